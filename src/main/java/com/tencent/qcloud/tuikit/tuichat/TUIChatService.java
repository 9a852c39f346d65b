package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChallengeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustmCallMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MyRedbagMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MyScriptMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MyTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RestartMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SceneMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ShowDialogMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.ChallengeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomCallMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MyRedbagMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MyScriptMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MyTipsMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.RestartMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SceneMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ShowDialogMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SoundMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.interfaces.TotalUnreadCountListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天模块：登记消息类型（自定义消息的 businessID、列表的 viewType 和 holder），转发会话未读总数
 */
public class TUIChatService {
    private static TUIChatService instance;

    private final Map<String, Class<? extends TUIMessageBean>> customMessageMap = new HashMap<>();
    private final List<Class<? extends TUIMessageBean>> messageTypes = new ArrayList<>();
    private final List<TotalUnreadCountListener> unreadCountListeners = new CopyOnWriteArrayList<>();

    public static synchronized TUIChatService getInstance() {
        if (instance == null) {
            instance = new TUIChatService();
        }
        return instance;
    }

    private TUIChatService() {
        addMessageType(TextMessageBean.class, TextMessageHolder.class, false);
        addMessageType(SoundMessageBean.class, SoundMessageHolder.class, false);
        addCustomMessageType("vl_normalTips", MyTipsMessageBean.class, MyTipsMessageHolder.class, true);
        addCustomMessageType("vl_script", MyScriptMessageBean.class, MyScriptMessageHolder.class, true);
        addCustomMessageType("vl_restart", RestartMessageBean.class, RestartMessageHolder.class, true);
        addCustomMessageType("vl_scene", SceneMessageBean.class, SceneMessageHolder.class, true);
        addCustomMessageType("vl_stage", StageMessageBean.class, SceneMessageHolder.class, true);
        addCustomMessageType("vl_chat_showdialog", ShowDialogMessageBean.class, ShowDialogMessageHolder.class, true);
        addCustomMessageType("vl_challenge", ChallengeMessageBean.class, ChallengeMessageHolder.class, true);
        addCustomMessageType("red_bag", MyRedbagMessageBean.class, MyRedbagMessageHolder.class, false);
        addCustomMessageType("vl_call_time", CustmCallMessageBean.class, CustomCallMessageHolder.class, false);

        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long count) {
                notifyTotalUnreadCount(count);
            }
        });
    }

    private void addCustomMessageType(String businessID, Class<? extends TUIMessageBean> beanClass, Class<?> holderClass,
                                      boolean isNeedEmptyViewGroup) {
        customMessageMap.put(businessID, beanClass);
        addMessageType(beanClass, holderClass, isNeedEmptyViewGroup);
    }

    private void addMessageType(Class<? extends TUIMessageBean> beanClass, Class<?> holderClass, boolean isNeedEmptyViewGroup) {
        messageTypes.add(beanClass);
        ClassicUIService.getInstance().addMessageViewHolder(getViewType(beanClass), holderClass, isNeedEmptyViewGroup);
    }

    public Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return customMessageMap.get(businessID);
    }

    /**
     * 列表条目类型，从 1 开始；没有登记的类型（含其子类）按所属的父类算，都不是时为 0
     */
    public int getViewType(Class<? extends TUIMessageBean> beanClass) {
        int index = messageTypes.indexOf(beanClass);
        if (index < 0) {
            for (int i = 0; i < messageTypes.size(); i++) {
                if (messageTypes.get(i).isAssignableFrom(beanClass)) {
                    index = i;
                    break;
                }
            }
        }
        return index + 1;
    }

    public void addUnreadCountListener(TotalUnreadCountListener listener) {
        if (listener == null || unreadCountListeners.contains(listener)) {
            return;
        }
        unreadCountListeners.add(listener);
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                notifyTotalUnreadCount(count);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void notifyTotalUnreadCount(long count) {
        for (TotalUnreadCountListener listener : unreadCountListeners) {
            listener.onTotalUnreadCountChanged(count);
        }
    }
}
