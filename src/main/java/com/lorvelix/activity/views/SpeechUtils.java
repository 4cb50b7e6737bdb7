package com.lorvelix.activity.views;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 语音朗读：one TextToSpeech engine for the app, speaking Chinese text.
 */
public class SpeechUtils {
    private static SpeechUtils singleton;
    private final TextToSpeech textToSpeech;
    private boolean ready;
    private String pending;

    private SpeechUtils(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.CHINA);
                    ready = true;
                    if (pending != null) {
                        speakText(pending);
                        pending = null;
                    }
                }
            }
        });
    }

    public static synchronized SpeechUtils getInstance(Context context) {
        if (singleton == null) {
            singleton = new SpeechUtils(context);
        }
        return singleton;
    }

    /** Speaks the text, replacing anything still being read. Text given before the engine is ready is kept and spoken once it is. */
    public void speakText(String text) {
        if (!ready) {
            pending = text;
            return;
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "SpeechUtils");
    }
}
