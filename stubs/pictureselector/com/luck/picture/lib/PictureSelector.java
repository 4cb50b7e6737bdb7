// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector): starts a picker for result and reads the chosen media back from the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** The full-screen preview belongs to the library's own activity, which isn't here: nothing is shown. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
    }

    /** The result Intent a picker hands back for the chosen media. */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(data));
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Serializable s = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return s == null ? new ArrayList<LocalMedia>() : (List<LocalMedia>) s;
    }
}
