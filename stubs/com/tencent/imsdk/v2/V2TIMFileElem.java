// Stands in for the Tencent IM SDK's V2TIMFileElem.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Only path and name are kept, unlike the SDK's file element, which also gives size and download.
 */
public class V2TIMFileElem implements Serializable {
    private final String path;
    private final String fileName;

    V2TIMFileElem(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }
}
