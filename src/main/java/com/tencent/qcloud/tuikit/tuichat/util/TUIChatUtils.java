/*
 * Shared chat helpers: null-tolerant wrappers around IUIKitCallback that tag errors with the
 * TUIChat module name, checks on chat type and topic IDs, and starters for the intimate-space,
 * voice, create-memory and edit-memory pages. Each starter fills the intent extras its page reads
 * and launches through one private helper, which adds FLAG_ACTIVITY_NEW_TASK when the context is
 * not an Activity.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.content.Intent;

import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.CreateMemoryV2Activity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.EditMemoryActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.IntimateSpaceActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIVoiceV3Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TUIChatUtils {
    /**
     * Passed as the module argument of every onError call made by callbackOnError.
     */
    public static final String MODULE = "TUIChat";

    /**
     * A null callback makes the call a no-op, as in the two helpers below, so callers may pass
     * null when they do not need a result.
     */
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callback, int errCode, String desc) {
        if (callback != null) {
            callback.onError(MODULE, errCode, desc);
        }
    }

    public static <T> void callbackOnProgress(IUIKitCallback<T> callback, Object data) {
        if (callback != null) {
            callback.onProgress(data);
        }
    }

    public static boolean isC2CChat(int chatType) {
        return chatType == ChatInfo.TYPE_C2C;
    }

    public static boolean isGroupChat(int chatType) {
        return chatType == ChatInfo.TYPE_GROUP;
    }

    /**
     * 话题的 id 形如 "群id@TGS#_话题"
     */
    public static boolean isTopicGroup(String groupID) {
        // A plain substring test: any ID containing "@TGS#_" counts as a topic, and a null ID does
        // not.
        return groupID != null && groupID.contains("@TGS#_");
    }

    /**
     * 亲密空间，页面从 "userInfo" 读取对方信息
     */
    public static void startIntimateSpaceActivity(Context context, OtherUserInfo otherUserInfo) {
        // A null user makes this return without starting anything; startVoiceActivity has no such
        // check.
        if (otherUserInfo == null) {
            return;
        }
        Intent intent = new Intent(context, IntimateSpaceActivity.class);
        intent.putExtra("userInfo", otherUserInfo);
        startActivity(context, intent);
    }

    /**
     * 语音通话，页面从 "chatInfo" 读取对方信息
     */
    public static void startVoiceActivity(Context context, OtherUserInfo otherUserInfo) {
        Intent intent = new Intent(context, TUIVoiceV3Activity.class);
        intent.putExtra("chatInfo", otherUserInfo);
        startActivity(context, intent);
    }

    /**
     * 用选中的聊天记录创建回忆录
     */
    public static void startCreateMemoryActivity(Context context, ChatInfo chatInfo, List<TUIMessageBean> selectedItem) {
        Intent intent = new Intent(context, CreateMemoryV2Activity.class);
        intent.putExtra("chatInfo", chatInfo);
        // The list is copied into an ArrayList, which is Serializable, so any List type can be
        // passed; its elements are serialised with it when the intent is delivered.
        intent.putExtra("chat_select_msg", (Serializable) new ArrayList<>(selectedItem));
        startActivity(context, intent);
    }

    /**
     * 从选中的聊天记录里挑选封面
     */
    public static void startEditMemoryActivity(Context context, List<TUIMessageBean> selectedItem, List<TUIMessageBean> coverItem) {
        Intent intent = new Intent(context, EditMemoryActivity.class);
        // Both lists are copied the same way, so later changes to the caller's lists do not alter
        // the extras.
        intent.putExtra("chat_select_msg", (Serializable) new ArrayList<>(selectedItem));
        intent.putExtra("chat_cover_msg", (Serializable) new ArrayList<>(coverItem));
        startActivity(context, intent);
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK; an Activity context launches without it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
