// Stands in for the Tencent TTS SDK's engine modes (the ones the app names).
package com.tencent.cloud.libqcloudtts;

public enum TtsMode {
    ONLINE, MIX
}
