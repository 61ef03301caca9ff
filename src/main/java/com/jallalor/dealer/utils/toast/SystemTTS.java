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
    private final TextToSpeech textToSpeech;
    private boolean ready;

    private SystemTTS(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                int result = textToSpeech.setLanguage(Locale.CHINA);
                ready = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
            }
        });
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new SystemTTS(context);
        }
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
