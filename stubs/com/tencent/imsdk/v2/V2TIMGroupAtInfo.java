// Stands in for the Tencent IM SDK's V2TIMGroupAtInfo (an @ mention in a group; the stand-in's groups carry none).
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    public static final int AT_TYPE_AT_ME = 1;
    public static final int AT_TYPE_AT_ALL = 2;

    private final long seq;
    private final int atType;

    V2TIMGroupAtInfo(long seq, int atType) {
        this.seq = seq;
        this.atType = atType;
    }

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
