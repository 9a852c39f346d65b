// Stands in for TIMCommon's ActivityResultResolver: takes a photo or video, or picks a file, through the activity result registry.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityResultResolver {
    private static final AtomicInteger key = new AtomicInteger();

    public static void takePicture(Fragment fragment, Uri uri, TUIValueCallback<Boolean> callback) {
        launch(fragment.requireActivity(), new ActivityResultContracts.TakePicture(), uri, callback);
    }

    public static void takeVideo(Fragment fragment, Uri uri, TUIValueCallback<Boolean> callback) {
        launch(fragment.requireActivity(), new ActivityResultContracts.CaptureVideo(), uri, callback);
    }

    public static void getSingleContent(FragmentActivity activity, String type, TUIValueCallback<Uri> callback) {
        launch(activity, new ActivityResultContracts.GetContent(), type, callback);
    }

    private static <I, O> void launch(FragmentActivity activity, ActivityResultContract<I, O> contract, I input, TUIValueCallback<O> callback) {
        List<ActivityResultLauncher<I>> holder = new ArrayList<>(1);
        holder.add(activity.getActivityResultRegistry().register("ActivityResultResolver#" + key.incrementAndGet(), contract, result -> {
            holder.get(0).unregister();
            callback.onSuccess(result);
        }));
        holder.get(0).launch(input);
    }
}
