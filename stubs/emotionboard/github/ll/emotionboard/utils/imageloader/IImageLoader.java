// Stand-in for emotionboard (github.ll.emotionboard.utils.imageloader.IImageLoader): shows an image URI in an ImageView.
package github.ll.emotionboard.utils.imageloader;

import android.widget.ImageView;

public interface IImageLoader {

    void displayImage(String uri, ImageView imageView);
}
