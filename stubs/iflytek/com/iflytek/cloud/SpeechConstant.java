// Stand-in for iFlytek speech (com.iflytek.cloud.SpeechConstant): names of the synthesizer's parameters.
package com.iflytek.cloud;

/**
 * Holds only eight names; iFlytek's SpeechConstant defines many more, such as VOICE_NAME.
 */
public final class SpeechConstant {
    public static final String PARAMS = "params";
    public static final String SPEED = "speed";
    public static final String PITCH = "pitch";
    public static final String VOLUME = "volume";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TTS_AUDIO_PATH = "tts_audio_path";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String STREAM_TYPE = "stream_type";
}
