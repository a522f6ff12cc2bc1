/*
 * Stand-in for PictureSelector's com.luck.picture.lib.config.PictureConfig (picture picker, a
 * device part not served here): the request code and selection modes that the app uses, and the
 * key under which the picked media come back.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
