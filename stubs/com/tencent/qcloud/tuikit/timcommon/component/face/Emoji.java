// Stands in for TIMCommon's Emoji (a small face the input can insert; the stand-in ships no face images).
package com.tencent.qcloud.tuikit.timcommon.component.face;

public class Emoji {
    private String faceKey;

    public String getFaceKey() {
        return faceKey;
    }
}
