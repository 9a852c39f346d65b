/*
 * Maps a permission type code to one Android runtime permission and asks for it. A permission that
 * is already granted calls onGranted at once; otherwise XXPermissions prompts from the top
 * activity and forwards the user's answer to the caller's two-method callback.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 按类型申请权限：1 麦克风，2 相机，3 存储。已有权限时直接回调 onGranted
 */
public class PermissionHelper {
    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;
    public static final int PERMISSION_STORAGE = 3;

    public static void requestPermission(int type, PermissionCallback callback) {
        String permission;
        if (type == PERMISSION_MICROPHONE) {
            permission = Manifest.permission.RECORD_AUDIO;
        } else if (type == PERMISSION_CAMERA) {
            permission = Manifest.permission.CAMERA;
        } else if (type == PERMISSION_STORAGE) {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        } else {
            // Any other type code is reported as denied without showing a prompt.
            callback.onDenied();
            return;
        }
        if (PermissionUtils.isGranted(permission)) {
            callback.onGranted();
            return;
        }
        // The request is attached to whatever activity is on top, so callers pass no Activity of
        // their own.
        XXPermissions.with(ActivityUtils.getTopActivity()).permission(permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // Only a full grant is forwarded; with one permission per request this is the
                // usual outcome of a grant.
                if (all) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // The permanent-denial flag is dropped, so callers see a one-time denial and a
                // permanent one the same way.
                callback.onDenied();
            }
        });
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
