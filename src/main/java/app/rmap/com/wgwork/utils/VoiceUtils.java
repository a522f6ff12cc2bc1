package app.rmap.com.wgwork.utils;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks reminders aloud through the system's text-to-speech engine, in Chinese.
 */
public class VoiceUtils implements TextToSpeech.OnInitListener {

    private static VoiceUtils instance;

    private TextToSpeech textToSpeech;
    private boolean ready;
    /**
     * The latest text not yet spoken; waits until the engine is ready.
     */
    private String pendingText;

    public static synchronized VoiceUtils getInstance() {
        if (instance == null) {
            instance = new VoiceUtils();
        }
        return instance;
    }

    /**
     * Voice reminders follow the phone's ringer: on only in normal mode, off when it is silent or
     * vibrating.
     */
    public boolean isEnabled() {
        AudioManager audioManager = (AudioManager) MyApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public synchronized void speak(String text) {
        pendingText = text;
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(MyApplication.getContext(), this);
        }
        speakPending();
    }

    @Override
    public synchronized void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            ready = true;
            speakPending();
        }
    }

    private void speakPending() {
        if (ready && textToSpeech != null && pendingText != null) {
            textToSpeech.setLanguage(Locale.CHINA);
            textToSpeech.speak(pendingText, TextToSpeech.QUEUE_FLUSH, null);
            pendingText = null;
        }
    }
}
