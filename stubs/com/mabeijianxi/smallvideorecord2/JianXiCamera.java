/*
 * Stand-in for small-video-record's com.mabeijianxi.smallvideorecord2.JianXiCamera (video
 * recorder, a camera device part not served here): where the recorder keeps its clips.
 */
package com.mabeijianxi.smallvideorecord2;

public class JianXiCamera {
    private static String videoCachePath;

    public static void setVideoCachePath(String path) {
        videoCachePath = path;
    }

    public static String getVideoCachePath() {
        return videoCachePath;
    }

    /**
     * There is no native encoder to set up, so this does nothing.
     */
    public static void initialize(boolean isDebug, String logPath) {
    }
}
