// Stand-in for BigImageViewPager (cc.shinichi.library.ImagePreview): keeps what to preview; start opens the
// stand-in's viewer (ImagePreviewActivity) on the list at the index.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview instance = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    /** Opens the viewer on the list at the index; the context is let go. */
    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class)
                .putExtra("index", index)
                .putExtra("imageInfoList", new ArrayList<>(imageInfoList)));
        context = null;
    }
}
