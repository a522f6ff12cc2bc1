/*
 * Stand-in for AudioWaveView's com.shuyu.waveview.AudioPlayer (audio player, a device part not
 * served here): plays a path or URL through MediaPlayer and reports to the handler: 2 with the
 * duration (ms, an Integer) once prepared, 1 with the position every half second while playing,
 * 0 when it ends or is stopped, -28 when it can't be played.
 */
package com.shuyu.waveview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one audio source at a time: playUrl releases any earlier player, then prepares the new one
 * asynchronously, and the prepared listener starts playback and the tick, which reposts itself
 * every 500 ms only while playing, so a pause ends the position reports. Completion, error and
 * stop each go through release, which cancels the tick before freeing the player.
 */
public class AudioPlayer {
    private static final int HANDLER_COMPLETE = 0;
    private static final int HANDLER_CUR_TIME = 1;
    private static final int HANDLER_PREPARED = 2;
    private static final int HANDLER_ERROR = -28;

    private final Handler handler;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                send(HANDLER_CUR_TIME, mediaPlayer.getCurrentPosition());
                ticker.postDelayed(this, 500);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        this.handler = handler;
    }

    public void playUrl(String url) {
        release();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                send(HANDLER_PREPARED, mp.getDuration());
                ticker.post(tick);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                release();
                send(HANDLER_COMPLETE, 0);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                release();
                send(HANDLER_ERROR, what);
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            send(HANDLER_ERROR, 0);
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            release();
            send(HANDLER_COMPLETE, 0);
        }
    }

    private void release() {
        ticker.removeCallbacks(tick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void send(int what, int value) {
        handler.sendMessage(handler.obtainMessage(what, Integer.valueOf(value)));
    }
}
