/*
 * Forwards each displayImage call to the replaceable loader field, which starts as
 * DefaultImageLoader.
 */
package com.lorvelix.utils.emoji

import android.widget.ImageView

import github.ll.emotionboard.utils.imageloader.IImageLoader

object ImageLoader : IImageLoader {

    var loader: IImageLoader = DefaultImageLoader()

    override fun displayImage(uri: String, imageView: ImageView) {
        loader.displayImage(uri, imageView)
    }
}
