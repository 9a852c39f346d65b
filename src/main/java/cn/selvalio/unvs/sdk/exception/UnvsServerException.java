/*
 * Checked exception for failed requests: wrapping a cause gives a fixed message, otherwise the
 * caller supplies one.
 */
package cn.selvalio.unvs.sdk.exception;

import androidx.annotation.Nullable;

public class UnvsServerException extends Exception {
    public UnvsServerException(@Nullable Throwable cause) {
        super("Request unvs api failed", cause);
    }

    public UnvsServerException(String message) {
        super(message);
    }
}
