// Stands in for the Tencent real-time ASR SDK's client timeouts.
package com.tencent.aai.config;

public class ClientConfiguration {
    public static void setAudioRecognizeConnectTimeout(int millis) {
    }

    public static void setAudioRecognizeWriteTimeout(int millis) {
    }
}
