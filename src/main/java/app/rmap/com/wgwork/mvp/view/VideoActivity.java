/*
 * Records a video through MovieRecorderView and plays the recorded file on a SurfaceView, using
 * one MediaPlayer. The player and savedPosition are shared between the buttons, the lifecycle
 * methods and the surface callback. onPause stores the playback position and stops the player.
 * When the surface is created again, surfaceCreated replays the file and seeks back to that
 * position. onDestroy releases the player, so no listener may touch it afterwards.
 */
package app.rmap.com.wgwork.mvp.view;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.MovieRecorderView;

public class VideoActivity extends AppCompatActivity {

    /**
     * Supplies the file that playRecordedVideo plays, through getmVecordFile.
     */
    private MovieRecorderView recorderView;
    private Button startButton, stopButton, playButton, pauseButton;
    private SurfaceView surfaceView;
    /**
     * Reused for every playback: playRecordedVideo resets it instead of creating a new one, and
     * onDestroy releases it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Position in milliseconds to restore on the next surfaceCreated; 0 means there is nothing to
     * restore.
     */
    int savedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceStat) {
        super.onCreate(savedInstanceStat);
        setContentView(R.layout.activity_video);
        // bindButtons sets listeners on the buttons that bindViews finds, so this order is
        // required.
        bindViews();
        bindButtons();
        initPlayer();
    }

    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        surfaceView = (SurfaceView) findViewById(R.id.play_surfaceV);
        // On older Android versions this type is needed for MediaPlayer to push frames to the
        // surface; newer versions set it themselves.
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // 恢复暂停前的播放进度
                if (savedPosition > 0) {
                    try {
                        // playRecordedVideo starts from the beginning, so seekTo jumps back. If
                        // stopped at 4500 ms, the file restarts, seeks to 4500, and savedPosition
                        // becomes 0 so a later surface creation does not seek again; if seekTo
                        // throws, the value stays for the next try.
                        playRecordedVideo();
                        mediaPlayer.seekTo(savedPosition);
                        savedPosition = 0;
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    private void bindViews() {
        recorderView = (MovieRecorderView) findViewById(R.id.moive_rv);
        startButton = (Button) findViewById(R.id.start_btn);
        stopButton = (Button) findViewById(R.id.stop_btn);
        playButton = (Button) findViewById(R.id.play_btn);
        pauseButton = (Button) findViewById(R.id.pause_btn);
    }

    private void bindButtons() {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finish callback is empty, so nothing happens in this activity when recording
                // ends.
                recorderView.record(new MovieRecorderView.OnRecordFinishListener() {
                    @Override
                    public void onRecordFinish() {

                    }
                });
            }
        });
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recorderView.stop();
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playRecordedVideo();
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles: a playing video pauses, and any other state calls start.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // The position is saved only while playing; a paused player leaves savedPosition
        // unchanged, so no resume seek is set up.
        if (mediaPlayer.isPlaying()) {
            savedPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; the player cannot be used after this.
        mediaPlayer.release();
        super.onDestroy();
    }

    private void playRecordedVideo() {
        try {
            LogUtils.logDebug("play:", "");
            // reset returns the player to its idle state, so the same instance accepts a new data
            // source after an earlier play or stop.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String path = recorderView.getmVecordFile().getAbsolutePath();
            mediaPlayer.setDataSource(path);
            LogUtils.logDebug("play:", path);
            mediaPlayer.setDisplay(surfaceView.getHolder());
            // prepare is synchronous and blocks the calling thread until the file is ready; any
            // exception in this block ends the attempt silently.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
        }
    }

}
