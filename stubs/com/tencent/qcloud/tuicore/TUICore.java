// Stands in for TUICore's TUICore: starts kit pages by name, and passes service calls and events between kit modules.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Services and listeners stay in static maps for the life of the process, with no way here to
 * remove one, unlike TUICore, which can unregister them; pages are found by the simple class name
 * of an activity in the app's manifest, read once on first use.
 */
public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, ITUIService> services = new HashMap<>();
    private static final Map<String, List<ITUINotification>> events = new HashMap<>();
    private static final AtomicInteger requestKey = new AtomicInteger();
    private static Map<String, String> pages;

    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param);
    }

    public static void startActivity(Context context, String activityName, Bundle param) {
        if (context == null) {
            context = ServiceInitializer.getAppContext();
        }
        Intent intent = intentFor(context, activityName, param);
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Fragment fragment, String activityName, Bundle param, ActivityResultCallback<ActivityResult> callback) {
        Intent intent = intentFor(fragment.requireContext(), activityName, param);
        if (intent != null) {
            launch(fragment, intent, callback);
        }
    }

    public static void startActivityForResult(Fragment fragment, Class<? extends Activity> activityClass, Bundle param, ActivityResultCallback<ActivityResult> callback) {
        Intent intent = new Intent(fragment.requireContext(), activityClass);
        if (param != null) {
            intent.putExtras(param);
        }
        launch(fragment, intent, callback);
    }

    public static void registerService(String serviceName, ITUIService service) {
        synchronized (services) {
            services.put(serviceName, service);
        }
    }

    /** Calls a method of the service registered under that name; null when no module offers it. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service;
        synchronized (services) {
            service = services.get(serviceName);
        }
        if (service == null) {
            Log.w(TAG, "callService: no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        synchronized (events) {
            events.computeIfAbsent(key + "/" + subKey, k -> new CopyOnWriteArrayList<>()).add(notification);
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list;
        synchronized (events) {
            list = events.get(key + "/" + subKey);
        }
        if (list != null) {
            for (ITUINotification n : list) {
                n.onNotifyEvent(key, subKey, param);
            }
        }
    }

    /** Extensions other kit modules add to a menu; no module here adds any. */
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        return new ArrayList<>();
    }

    /** The intent for the manifest activity whose simple class name is activityName, or null when there is none. */
    private static Intent intentFor(Context context, String activityName, Bundle param) {
        synchronized (TUICore.class) {
            if (pages == null) {
                pages = new HashMap<>();
                try {
                    ActivityInfo[] activities = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                    if (activities != null) {
                        for (ActivityInfo a : activities) {
                            pages.put(a.name.substring(a.name.lastIndexOf('.') + 1), a.name);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e(TAG, "no package info", e);
                }
            }
        }
        String className = pages.get(activityName);
        if (className == null) {
            Log.e(TAG, "startActivity: no activity " + activityName);
            return null;
        }
        Intent intent = new Intent().setClassName(context, className);
        if (param != null) {
            intent.putExtras(param);
        }
        return intent;
    }

    private static void launch(Fragment fragment, Intent intent, ActivityResultCallback<ActivityResult> callback) {
        List<ActivityResultLauncher<Intent>> holder = new ArrayList<>(1);
        holder.add(fragment.requireActivity().getActivityResultRegistry().register("TUICore#" + requestKey.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    holder.get(0).unregister();
                    callback.onActivityResult(result);
                }));
        holder.get(0).launch(intent);
    }
}
