package app.rmap.com.wgwork.utils;

import android.os.Environment;

import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;

import java.io.File;

/**
 * Settings for the small-video recorder (MediaRecorderActivity.goSmallVideoRecorder): clips of
 * 1.5 to 10 seconds at 480x360 with a cover picture; the recorder keeps them under DCIM.
 */
public class SmallVideoHelper {

    private static boolean cachePathSet;

    public static MediaRecorderConfig createRecorderConfig() {
        if (!cachePathSet) {
            File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            JianXiCamera.setVideoCachePath(new File(dcim, "wgwork").getPath() + File.separator);
            JianXiCamera.initialize(false, null);
            cachePathSet = true;
        }
        return new MediaRecorderConfig.Buider()
                .smallVideoWidth(360)
                .smallVideoHeight(480)
                .recordTimeMax(10 * 1000)
                .recordTimeMin(1500)
                .captureThumbnailsTime(1)
                .build();
    }
}
