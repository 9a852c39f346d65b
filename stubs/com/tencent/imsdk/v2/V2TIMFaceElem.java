// Stands in for the Tencent IM SDK's V2TIMFaceElem.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFaceElem implements Serializable {
    private final int index;
    private final byte[] data;

    V2TIMFaceElem(int index, byte[] data) {
        this.index = index;
        this.data = data;
    }

    public int getIndex() {
        return index;
    }

    public byte[] getData() {
        return data;
    }
}
