/*
 * Stand-in for small-video-record's com.mabeijianxi.smallvideorecord2.MediaRecorderActivity (video
 * recorder, a camera device part not served here). There is no camera: what it records is the
 * newest video file (mp4, 3gp, mkv, webm) in the device's Movies folder
 * (Environment.getExternalStoragePublicDirectory(DIRECTORY_MOVIES)). It writes the clip as
 * <millis>.mp4 with a cover <millis>.jpg (the frame at captureThumbnailsTime, or a grey picture
 * of the clip's size when no frame can be read) into <videoCachePath>/<millis>/, then opens the
 * activity named by goSmallVideoRecorder again (brought to the front, onNewIntent) with the
 * extras "video_uri" and "video_screenshot", and closes. With no clip in Movies it closes at once.
 */
package com.mabeijianxi.smallvideorecord2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaRecorderActivity extends Activity {
    public static final String OVER_ACTIVITY_NAME = "over_activity_name";
    public static final String MEDIA_RECORDER_CONFIG_KEY = "media_recorder_config_key";
    public static final String VIDEO_URI = "video_uri";
    public static final String VIDEO_SCREENSHOT = "video_screenshot";

    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mkv", "webm");

    public static void goSmallVideoRecorder(Activity context, String overGOActivityName,
                                            MediaRecorderConfig mediaRecorderConfig) {
        context.startActivity(new Intent(context, MediaRecorderActivity.class)
                .putExtra(OVER_ACTIVITY_NAME, overGOActivityName)
                .putExtra(MEDIA_RECORDER_CONFIG_KEY, mediaRecorderConfig));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaRecorderConfig config =
                (MediaRecorderConfig) getIntent().getSerializableExtra(MEDIA_RECORDER_CONFIG_KEY);
        File source = newestClip();
        if (source == null || config == null) {
            Toast.makeText(this, "没有可录制的视频", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String name = String.valueOf(System.currentTimeMillis());
        String cachePath = JianXiCamera.getVideoCachePath() != null
                ? JianXiCamera.getVideoCachePath() : getCacheDir().getPath() + File.separator;
        File folder = new File(cachePath, name);
        File video = new File(folder, name + ".mp4");
        File cover = new File(folder, name + ".jpg");
        try {
            folder.mkdirs();
            // The clip is copied byte for byte, so the configured width, height and length limits
            // never shape it, whereas the library encodes its camera recording under those
            // settings.
            copy(source, video);
            writeCover(video, cover, config);
            Intent over = new Intent(this, Class.forName(getIntent().getStringExtra(OVER_ACTIVITY_NAME)));
            over.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            over.putExtra(VIDEO_URI, video.getPath());
            over.putExtra(VIDEO_SCREENSHOT, cover.getPath());
            startActivity(over);
        } catch (IOException | ClassNotFoundException e) {
            Toast.makeText(this, "视频录制失败", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    private static File newestClip() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .listFiles();
        File newest = null;
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName().toLowerCase(Locale.US);
                if (file.isFile() && VIDEO_TYPES.contains(fileName.substring(fileName.lastIndexOf('.') + 1))
                        && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest;
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static void writeCover(File video, File cover, MediaRecorderConfig config)
            throws IOException {
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getPath());
            frame = retriever.getFrameAtTime(config.getCaptureThumbnailsTime() * 1000000L);
        } catch (RuntimeException e) {
            frame = null;
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException ignored) {
            }
        }
        if (frame == null) {
            frame = Bitmap.createBitmap(Math.max(1, config.getSmallVideoWidth()),
                    Math.max(1, config.getSmallVideoHeight()), Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
        }
        try (OutputStream out = new FileOutputStream(cover)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }
}
