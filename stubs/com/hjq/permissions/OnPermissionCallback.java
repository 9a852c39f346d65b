// Stand-in for XXPermissions' OnPermissionCallback: which of the requested permissions were granted or denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    /** @param doNotAskAgain true when the system will not ask again for at least one of them */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
