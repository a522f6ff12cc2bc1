/*
 * surfaceCreated opens the camera and starts its preview on this view's surface, record lends that
 * camera to a MediaRecorder, and releaseRecorder locks it again for the preview. A recording ends
 * through stop, which is called by the user, by the timeUp runnable posted to the view, or by
 * surfaceDestroyed, which then releases the camera. A non-null mediaRecorder marks a recording in
 * progress, and record and stop check it so that repeated calls do nothing.
 */
package app.rmap.com.wgwork.widget;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.rmap.com.wgwork.utils.LogUtils;

import java.io.File;
import java.io.IOException;

/**
 * Camera preview that records a video into a new MP4 file. record starts it; stop, or the end of
 * MAX_SECONDS, finishes the file and tells the OnRecordFinishListener. getmVecordFile gives the
 * last file, or null before the first recording. Errors are logged and end the recording.
 */
public class MovieRecorderView extends SurfaceView implements SurfaceHolder.Callback {

    public static final String TAG = "MovieRecorderView";
    /**
     * Length cap: record posts timeUp after MAX_SECONDS * 1000 = 10000 ms.
     */
    private static final int MAX_SECONDS = 10;

    public interface OnRecordFinishListener {

        void onRecordFinish();
    }

    private Camera camera;
    private MediaRecorder mediaRecorder;
    private File mVecordFile;
    private OnRecordFinishListener onRecordFinishListener;

    /**
     * Posted by record and removed by stop, so stopping before the limit cancels the pending call.
     */
    private final Runnable timeUp = new Runnable() {
        @Override
        public void run() {
            stop();
        }
    };

    public MovieRecorderView(Context context) {
        this(context, null);
    }

    public MovieRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public File getmVecordFile() {
        return mVecordFile;
    }

    public void record(OnRecordFinishListener listener) {
        // Set before the busy check, so a second call during a recording replaces the listener
        // that stop will call.
        onRecordFinishListener = listener;
        if (mediaRecorder != null) {
            return;
        }
        try {
            // getExternalFilesDir returns null when shared storage is unavailable, and then the
            // app's cache directory is used instead.
            File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            if (dir == null) {
                dir = getContext().getCacheDir();
            }
            dir.mkdirs();
            // createTempFile puts a unique number between prefix and suffix, so each call makes a
            // new file and no earlier recording is overwritten.
            mVecordFile = File.createTempFile("recording_", ".mp4", dir);

            mediaRecorder = new MediaRecorder();
            // The preview camera must be unlocked before MediaRecorder can take it over.
            if (camera != null) {
                camera.unlock();
                mediaRecorder.setCamera(camera);
            }
            // MediaRecorder needs this order: sources, then output format, then encoders and size,
            // then output file and preview surface, then prepare before start. A call out of order
            // throws IllegalStateException, which the catch below handles.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoSize(640, 480);
            mediaRecorder.setOutputFile(mVecordFile.getAbsolutePath());
            mediaRecorder.setPreviewDisplay(getHolder().getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
            postDelayed(timeUp, MAX_SECONDS * 1000);
        } catch (IOException | RuntimeException e) {
            // The OnRecordFinishListener is not called here, so a failed start reports nothing to
            // it.
            LogUtils.logError(TAG, "record failed: " + e);
            releaseRecorder();
        }
    }

    public void stop() {
        // Removed first, so the timer cannot call stop again after a manual stop.
        removeCallbacks(timeUp);
        // No recording in progress: returns without calling the listener.
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped right after starting: the file holds no frames.
            LogUtils.logError(TAG, "stop failed: " + e);
        }
        releaseRecorder();
        if (onRecordFinishListener != null) {
            onRecordFinishListener.onRecordFinish();
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                // Takes the camera back from MediaRecorder so the preview can keep using it.
                camera.lock();
            } catch (RuntimeException e) {
                LogUtils.logError(TAG, "camera lock failed: " + e);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open opens the first back-facing camera and returns null when there is none.
            camera = Camera.open();
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (IOException | RuntimeException e) {
            LogUtils.logError(TAG, "camera failed: " + e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Ends any recording first, which relocks the camera, before the camera is stopped and
        // released.
        stop();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
