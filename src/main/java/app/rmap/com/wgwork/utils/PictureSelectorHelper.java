package app.rmap.com.wgwork.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture picker. Every picker answers the activity's onActivityResult with
 * PictureConfig.CHOOSE_REQUEST (188); PictureSelector.obtainMultipleResult reads the picked files.
 */
public class PictureSelectorHelper {

    /**
     * Several images, up to maxCount together with the selectedCount already chosen; each comes
     * back compressed (LocalMedia.getCompressPath).
     */
    public static void openMultiImagePicker(int maxCount, int selectedCount, Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxCount - selectedCount)
                .isCamera(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One image, as picked (LocalMedia.getPath).
     */
    public static void openImagePicker(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One image cropped to a square, for an avatar (LocalMedia.getCutPath).
     */
    public static void openImagePickerWithCrop(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
