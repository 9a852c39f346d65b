// Stands in for the Tencent TTS SDK's player: there is no synthesized audio here, so nothing is played.
package com.tencent.cloud.libqcloudtts.MediaPlayer;

public class QCloudMediaPlayer {
    public QCloudMediaPlayer(QCloudPlayerCallback callback) {
    }

    public QPlayerError enqueue(byte[] data, String text, String utteranceId) {
        return null;
    }

    public void StopPlay() {
    }
}
