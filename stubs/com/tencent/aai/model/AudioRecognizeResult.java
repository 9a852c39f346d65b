// Stands in for the Tencent real-time ASR SDK's recognition result (the stand-in client never produces one: no speech is heard).
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private String voiceId;
    private String text;
    private long startTime;
    private long endTime;
    private String resultJson;

    public String getVoiceId() {
        return voiceId;
    }

    public String getText() {
        return text;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getResultJson() {
        return resultJson;
    }
}
