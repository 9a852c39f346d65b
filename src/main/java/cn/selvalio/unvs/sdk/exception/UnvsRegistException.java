/*
 * Checked exception whose message always asks to check the unvs.id meta-data in the manifest; the
 * cause is optional.
 */
package cn.selvalio.unvs.sdk.exception;

import androidx.annotation.Nullable;

public class UnvsRegistException extends Exception {
    public UnvsRegistException(@Nullable Throwable cause) {
        super("please check the meta-data setting of unvs.id in manifest.xml", cause);
    }

    public UnvsRegistException() {
        super("please check the meta-data setting of unvs.id in manifest.xml");
    }
}
