// Stand-in for iFlytek speech (com.iflytek.cloud.SpeechSynthesizer): there is no iFlytek engine here; creating reports it, and every synthesis ends at once with that error.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {

    /** The error code for an engine that isn't installed. */
    public static final int ERROR_NO_ENGINE = 21001;

    private static SpeechSynthesizer synthesizer;

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ERROR_NO_ENGINE));
        }
        return synthesizer;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    /** Accepted; there is no engine to use it. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    /** Writes nothing: the listener is told at once that no engine is installed. */
    public int synthesizeToUri(String text, String uri, SynthesizerListener listener) {
        if (listener != null) {
            listener.onCompleted(new SpeechError(ERROR_NO_ENGINE, "no speech engine installed"));
        }
        return ERROR_NO_ENGINE;
    }

    public boolean destroy() {
        synchronized (SpeechSynthesizer.class) {
            if (synthesizer == this) {
                synthesizer = null;
            }
        }
        return true;
    }
}
