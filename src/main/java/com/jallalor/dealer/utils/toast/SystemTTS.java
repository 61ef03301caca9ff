package com.jallalor.dealer.utils.toast;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Reads texts aloud (push alerts) through Android's TextToSpeech, in Chinese.
 */
public class SystemTTS {
    private static SystemTTS instance;
    private TextToSpeech textToSpeech;
    private boolean ready;

    private SystemTTS(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.CHINA);
                ready = true;
            }
        });
    }

    /**
     * Called once, as the application starts.
     */
    public static void init(Context context) {
        if (instance != null) {
            instance.textToSpeech.shutdown();
        }
        instance = new SystemTTS(context);
    }

    public static SystemTTS getInstance() {
        return instance;
    }

    /**
     * Speaks the text, cutting off whatever is being spoken; nothing when the engine isn't ready.
     */
    public void playText(String text) {
        if (!ready || TextUtils.isEmpty(text)) {
            return;
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "push");
    }
}
