// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelectionModel): the picker's options; forResult asks the system for images.
package com.luck.picture.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The library's picker activity can't be had: forResult starts the system's content picker with
 * the options as extras, and the caller's onActivityResult reads the chosen media with
 * PictureSelector.obtainMultipleResult (a picker hands them back with PictureSelector.putIntentResult).
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        intent.setType("image/*");
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        if (selectionMode == PictureConfig.SINGLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        }
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    public void forResult(int requestCode) {
        try {
            selector.activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // no picker on this device: nothing is chosen
        }
    }
}
