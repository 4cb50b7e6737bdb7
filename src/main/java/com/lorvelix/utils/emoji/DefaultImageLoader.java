package com.lorvelix.utils.emoji;

import android.net.Uri;
import android.widget.ImageView;

import github.ll.emotionboard.utils.imageloader.IImageLoader;

/** Shows an emoticon's URI (an android.resource:// or file URI) in its ImageView. */
public class DefaultImageLoader implements IImageLoader {

    @Override
    public void displayImage(String uri, ImageView imageView) {
        imageView.setImageURI(Uri.parse(uri));
    }
}
