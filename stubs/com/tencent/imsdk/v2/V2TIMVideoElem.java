// Stands in for the Tencent IM SDK's V2TIMVideoElem.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Only paths and duration, without the SDK's UUIDs and sizes.
 */
public class V2TIMVideoElem implements Serializable {
    private final String videoPath;
    private final int duration;
    private final String snapshotPath;

    V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }
}
