/*
 * Stand-in for AudioWaveView's com.shuyu.waveview.FileUtils (audio recorder/player, a device part
 * not served here): the folder for recordings and deleting a recording.
 */
package com.shuyu.waveview;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    /**
     * The folder for recordings on the device's storage, ending with a separator.
     */
    public static String getAppPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "waveview" + File.separator;
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
