/*
 * Checked exception carrying a caller-supplied message and, optionally, a cause that may be null.
 */
package cn.selvalio.unvs.sdk.exception;

import androidx.annotation.Nullable;

public class UnvsFlowException extends Exception {
    public UnvsFlowException(String message) {
        super(message);
    }

    public UnvsFlowException(String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
