/*
 * Stand-in for PictureSelector's com.luck.picture.lib.config.PictureMimeType (picture picker, a
 * device part not served here): the kind of media to choose.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
