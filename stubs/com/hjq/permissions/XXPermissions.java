// Stand-in for XXPermissions: checks permissions and requests the missing ones from the system
// through the activity, reporting granted and denied ones to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = activity(context);
        IPermissionInterceptor interceptor = this.interceptor != null ? this.interceptor : new IPermissionInterceptor() {
        };
        // An empty permission list passes this check and goes to onGranted with allGranted true,
        // whereas XXPermissions throws IllegalArgumentException when no permission is given.
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
        } else {
            interceptor.launchPermissionRequest(activity, permissions, callback);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the app's system settings page, where the user can grant what was denied for good. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permission list is ignored, so this always opens the app-details page, whereas
        // XXPermissions picks a settings page to suit the permissions passed.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("XXPermissions needs an activity context");
    }
}
