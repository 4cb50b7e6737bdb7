// Stand-in for iFlytek speech (com.iflytek.cloud.SpeechError): an error code and its description.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }

    @Override
    public String toString() {
        return getMessage() + " (code " + errorCode + ")";
    }
}
