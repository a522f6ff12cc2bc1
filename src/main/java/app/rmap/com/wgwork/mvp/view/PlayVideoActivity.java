/*
 * Plays one video in a loop and, when the caller allows it, offers a delete action that hands the
 * path back to the caller. The path and the deletable flag arrive as intent extras. The caller
 * reads the delete choice as result code 104 with the path attached. The back button closes the
 * screen without setting a result.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseSmallActivity;
import app.rmap.com.wgwork.widget.OkToolBar;

public class PlayVideoActivity extends BaseSmallActivity implements View.OnClickListener {

    /**
     * These constants are used as extra keys only through String.valueOf, so the actual key is the
     * string "1000". EXTRA_DELETABLE works the same way with "1001". Callers must build their keys
     * the same way.
     */
    public static final int EXTRA_PATH = 1000;
    public static final int EXTRA_DELETABLE = 1001;
    private String videoPath;
    private boolean deletable;
    OkToolBar toolbar;
    VideoView videoView;

    @Override
    public void initLayout() {

        setContentView(R.layout.activity_playvideo);
        videoPath = getIntent().getStringExtra(String.valueOf(EXTRA_PATH));
        // A missing flag defaults to false, which keeps the delete action hidden in initListener.
        deletable = getIntent().getBooleanExtra(String.valueOf(EXTRA_DELETABLE), false);
    }

    @Override
    public void initView() {

        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        videoView = (VideoView) findViewById(R.id.m_video);
    }

    @Override
    public void initData() {

        setSupportActionBar(toolbar);
        videoView.setVideoPath(videoPath);
        videoView.start();

        // 开启循环播放
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                mp.start();
                // Looping is switched on once the player is prepared, so playback repeats from the
                // same source.
                mp.setLooping(true);
            }
        });

        // 播放结束后重新播放
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Restarting goes back through setVideoPath with the stored path rather than
                // seeking, so the player loads the file again.
                videoView.setVideoPath(videoPath);
                videoView.start();
            }
        });
    }

    @Override
    public void initListener() {

        // initData must call setSupportActionBar(toolbar) before this runs, or
        // getSupportActionBar() will not return this toolbar.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.small_video));
        if (deletable) {
            toolbar.setRightText(getString(R.string.delete)).setRightClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                Intent intent = getIntent();
                intent.putExtra(String.valueOf(EXTRA_PATH), videoPath);
                // The caller gets back the intent it sent, now carrying the path under the "1000"
                // key, and can tell this result apart by code 104.
                setResult(104, intent);
                finish();
                break;
        }
    }
}
