// Stands in for the Tencent TTS SDK's error object.
package com.tencent.cloud.libqcloudtts;

public class TtsError {
    private final int code;
    private final String message;

    TtsError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Always null here; the SDK returns the service's error for server-side failures.
     */
    public ServiceError getServiceError() {
        return null;
    }

    public Throwable getThrowable() {
        return null;
    }

    public static class ServiceError {
        public String getCode() {
            return null;
        }

        public String getMessage() {
            return null;
        }

        public String getResponse() {
            return null;
        }
    }
}
