/*
 * Turns received IM SDK messages into UI message beans. parseMessage filters first, dropping
 * nulls, typing notifications and custom messages that have no registered bean class. It then
 * hands the message to createMessageBean, which picks a bean by element type, falls back to a text
 * bean, and runs setCommonAttribute and then onProcessMessage on it. A custom message is matched
 * through a key taken from the businessID in its JSON data, or from its description when that is
 * missing, looked up in TUIChatService's registry. The same key identifies typing notifications,
 * whose status getTypingStatus reads.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageTyping;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 把 IM 消息转成界面用的消息对象。自定义消息按数据里的 businessID（没有时按 description）找注册的类型
 */
public class ChatMessageParser {
    private static final String TAG = ChatMessageParser.class.getSimpleName();

    /**
     * 正在输入的通知和不认识的消息返回 null，不进列表
     */
    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        // Typing notifications signal state rather than carry chat content, so they never become
        // list items.
        if (v2TIMMessage == null || isTypingMessage(v2TIMMessage)) {
            return null;
        }
        // Unregistered custom messages are dropped here rather than being shown as the text
        // fallback that createMessageBean would otherwise produce.
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                && TUIChatService.getInstance().getMessageBeanClass(getCustomKey(v2TIMMessage.getCustomElem())) == null) {
            TUIChatLog.w(TAG, "unregistered custom message " + getCustomKey(v2TIMMessage.getCustomElem()));
            return null;
        }
        return createMessageBean(v2TIMMessage);
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> v2TIMMessageList) {
        List<TUIMessageBean> messageBeans = new ArrayList<>();
        // A null input yields an empty list, not null. Messages that are skipped simply shorten
        // the result, so input and output positions need not line up.
        if (v2TIMMessageList == null) {
            return messageBeans;
        }
        for (V2TIMMessage v2TIMMessage : v2TIMMessageList) {
            TUIMessageBean messageBean = parseMessage(v2TIMMessage);
            if (messageBean != null) {
                messageBeans.add(messageBean);
            }
        }
        return messageBeans;
    }

    /**
     * 总是返回一个消息对象：不认识的类型按文本处理，显示“不支持的消息”
     */
    public static TUIMessageBean createMessageBean(V2TIMMessage v2TIMMessage) {
        TUIMessageBean messageBean = null;
        int elemType = v2TIMMessage.getElemType();
        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            // A text message counts as a reply when its cloud custom data decodes to a
            // ReplyPreviewBean, the form written by ChatMessageBuilder.buildReplyMessage.
            if (ReplyPreviewBean.fromCloudCustomData(v2TIMMessage.getCloudCustomData()) != null) {
                messageBean = new ReplyMessageBean();
            } else {
                messageBean = new TextMessageBean();
            }
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            messageBean = new SoundMessageBean();
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
            messageBean = new FileMessageBean();
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // The registry is looked up again here because the builder calls this method directly,
            // and on that path no parseMessage filtering has taken place.
            Class<? extends TUIMessageBean> beanClass =
                    TUIChatService.getInstance().getMessageBeanClass(getCustomKey(v2TIMMessage.getCustomElem()));
            if (beanClass != null) {
                try {
                    // newInstance needs an accessible no-argument constructor. If it throws, the
                    // failure is logged and the text fallback below is used.
                    messageBean = beanClass.newInstance();
                } catch (Exception e) {
                    TUIChatLog.e(TAG, "create " + beanClass + " failed " + e);
                }
            }
        }
        // Any element type without a branch above, an unregistered custom key or a failed
        // instantiation all end as a TextMessageBean, so the method never returns null.
        if (messageBean == null) {
            messageBean = new TextMessageBean();
        }
        messageBean.setCommonAttribute(v2TIMMessage);
        messageBean.onProcessMessage(v2TIMMessage);
        return messageBean;
    }

    /**
     * 回复、引用预览里消息类型的文字，文本消息为空
     */
    public static String getMsgTypeStr(int elemType) {
        // Text and every unlisted type map to an empty string, so callers can prefix the result
        // without checking it; an image, for example, gives "[图片]".
        switch (elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                return "[文件]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                return "[表情]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return "[自定义消息]";
            default:
                return "";
        }
    }

    public static boolean isTypingMessage(V2TIMMessage v2TIMMessage) {
        // The message must be non-null. Because getCustomKey falls back to the description, a
        // description equal to MessageTyping.BUSINESS_ID is enough to mark a message as typing.
        return v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                && MessageTyping.BUSINESS_ID.equals(getCustomKey(v2TIMMessage.getCustomElem()));
    }

    /**
     * 对方输入状态：1 正在输入，0 停止，不是输入通知时为 -1
     */
    public static int getTypingStatus(V2TIMMessage v2TIMMessage) {
        if (!isTypingMessage(v2TIMMessage)) {
            return -1;
        }
        try {
            // optInt returns 0 when typingStatus is absent or not numeric, so such a notification
            // reads as "stopped"; only data that fails to parse as JSON gives -1.
            return new JSONObject(new String(v2TIMMessage.getCustomElem().getData())).optInt("typingStatus");
        } catch (Exception e) {
            return -1;
        }
    }

    private static String getCustomKey(V2TIMCustomElem customElem) {
        // A null element gives an empty key, so registry lookups and equals checks never see null.
        if (customElem == null) {
            return "";
        }
        // Data that is missing, empty, not a JSON object or without a non-empty businessID falls
        // through to the description; for example {"businessID":"x"} yields x, while plain-text
        // data yields the description.
        if (customElem.getData() != null && customElem.getData().length > 0) {
            try {
                String businessID = new JSONObject(new String(customElem.getData())).optString("businessID");
                if (!TextUtils.isEmpty(businessID)) {
                    return businessID;
                }
            } catch (Exception ignored) {
            }
        }
        // A null description becomes an empty string.
        return customElem.getDescription() == null ? "" : customElem.getDescription();
    }
}
