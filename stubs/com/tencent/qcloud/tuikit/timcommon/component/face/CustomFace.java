// Stands in for TIMCommon's CustomFace (a sticker sent as a face message; the stand-in ships no stickers).
package com.tencent.qcloud.tuikit.timcommon.component.face;

public class CustomFace {
    private String faceKey;

    public String getFaceKey() {
        return faceKey;
    }
}
