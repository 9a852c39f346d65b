// Stands in for the Tencent IM SDK's V2TIMCustomElem.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * The values are fixed when the element is built, with no setters, and a null description is kept
 * as an empty string; the SDK's custom element can be changed through setters.
 */
public class V2TIMCustomElem implements Serializable {
    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description == null ? "" : description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
