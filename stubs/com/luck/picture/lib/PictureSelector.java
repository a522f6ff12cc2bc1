/*
 * Stand-in for PictureSelector's com.luck.picture.lib.PictureSelector (picture picker, a device
 * part not served here): opens the picker (PictureSelectorActivity) for an activity and reads the
 * media that it returns.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object media = data == null ? null
                : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return media == null ? new ArrayList<LocalMedia>() : (List<LocalMedia>) media;
    }
}
