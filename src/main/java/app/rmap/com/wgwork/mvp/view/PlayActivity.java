/*
 * Reads the "path" extra in onCreate and hands it straight to playVideo, which links the VideoView
 * and MediaController before starting playback. The lifecycle overrides only call through to the
 * superclass.
 */
package app.rmap.com.wgwork.mvp.view;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import app.rmap.com.wgwork.R;

/**
 * Plays the video at the given path in a VideoView with a MediaController.
 */
public class PlayActivity extends Activity {
    private VideoView videoView;

    private String path;

    private MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        videoView = (VideoView) findViewById(R.id.videoview);

        // A missing extra gives null, which is passed on to setVideoPath unchanged.
        path = getIntent().getStringExtra("path");

        playVideo(path);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void playVideo(String path){
        mediaController = new MediaController(this);
        videoView.setVideoPath(path);
        videoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(videoView);
        // The controller is linked to the view in both directions but hidden, so no playback
        // controls show.
        mediaController.setVisibility(View.INVISIBLE);
        // start is called before the listeners below are set; VideoView defers actual playback
        // until the media is prepared.
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {

                // Returning false leaves the error to VideoView's default handling, which then
                // calls the completion listener above.
                return false;
            }
        });
    }
}
