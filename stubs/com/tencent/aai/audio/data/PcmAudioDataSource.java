// Stands in for the Tencent real-time ASR SDK's PCM source type (the stand-in client reads no audio from it).
package com.tencent.aai.audio.data;

public interface PcmAudioDataSource {
}
