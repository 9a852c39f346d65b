// Stands in for the Tencent real-time ASR SDK's recognition configuration (the settings are accepted and unused).
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {
    public static class Builder {
        public Builder setSilentDetectTimeOut(boolean enable) {
            return this;
        }

        public Builder setSilentDetectTimeOutAutoStop(boolean autoStop) {
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int millis) {
            return this;
        }

        public Builder minVolumeCallbackTime(int millis) {
            return this;
        }

        public Builder isCompress(boolean compress) {
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration();
        }
    }
}
