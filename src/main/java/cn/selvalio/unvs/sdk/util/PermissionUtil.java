/*
 * Thin static wrappers over the AndroidX permission helpers: two overloads request permissions,
 * one checks whether a permission is granted, and one asks whether to show a rationale. The list
 * overload converts to an array and delegates to the array overload, and both reject null or empty
 * input with IllegalArgumentException before anything reaches the framework.
 */
package cn.selvalio.unvs.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 权限相关工具类
 *
 */
public class PermissionUtil {

    public static void requestPermissions(Activity activity,
                                                 List<String> permissions,
                                                 int requestCode) {
        if (permissions == null || permissions.isEmpty()) {
            throw new IllegalArgumentException("permissions can't be null or empty");
        }
        String[] permissionArray = new String[permissions.size()];
        // Copies into the presized array; toArray fills and returns that same array because it is
        // large enough.
        permissionArray = permissions.toArray(permissionArray);
        requestPermissions(activity, permissionArray, requestCode);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("permissions can't be null or empty");
        }
        // The outcome arrives later in the activity's onRequestPermissionsResult with this
        // requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
