/*
 * Builds outgoing chat messages: each method asks the IM SDK message manager for a V2TIMMessage of
 * one kind and wraps it in a UI bean, mostly through ChatMessageParser.createMessageBean, which
 * picks the bean class from the element type. Replies take a separate path. buildReplyPreviewBean
 * captures a summary of the quoted message, and buildReplyMessage serialises that summary with
 * Gson into the message's cloud custom data under ReplyPreviewBean.CLOUD_KEY before wrapping it in
 * a ReplyMessageBean by hand. Because of that data, the parser later recognises a received text
 * message of this shape as a reply.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;

import java.io.File;
import java.util.List;

/**
 * 构造要发送的消息
 */
public class ChatMessageBuilder {

    public static TUIMessageBean buildTextMessage(String message) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(message);
        return ChatMessageParser.createMessageBean(v2TIMMessage);
    }

    /**
     * 群聊 @ 人的文本，@ 的对象由服务端按 id 列表提醒
     */
    public static TUIMessageBean buildTextAtMessage(List<String> atUserList, String message) {
        return buildTextMessage(message);
    }

    /**
     * @param data        自定义数据，json
     * @param description 描述，会话列表里显示
     * @param extension   扩展字段
     */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        // getBytes encodes the JSON with the platform default charset; description and extension
        // are handed to the SDK as given.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description, extension);
        return ChatMessageParser.createMessageBean(v2TIMMessage);
    }

    /**
     * @param duration 录音时长，毫秒
     */
    public static TUIMessageBean buildAudioMessage(String recordPath, int duration) {
        // The SDK call takes whole seconds, so integer division truncates: 2500 ms becomes 2, and
        // any recording under 1000 ms becomes 0.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(recordPath, duration / 1000);
        return ChatMessageParser.createMessageBean(v2TIMMessage);
    }

    public static ReplyPreviewBean buildReplyPreviewBean(TUIMessageBean messageBean) {
        ReplyPreviewBean replyPreviewBean = new ReplyPreviewBean();
        replyPreviewBean.setMessageID(messageBean.getId());
        String sender = messageBean.getNickName();
        // Falls back to the sender ID when the nickname is null or empty, so the preview always
        // names someone the SDK knows.
        if (TextUtils.isEmpty(sender)) {
            sender = messageBean.getSender();
        }
        replyPreviewBean.setMessageSender(sender);
        // onGetDisplayString supplies the short text that stands for the quoted message in the
        // preview.
        replyPreviewBean.setMessageAbstract(messageBean.onGetDisplayString());
        replyPreviewBean.setMessageType(messageBean.getV2TIMMessage().getElemType());
        replyPreviewBean.setMessageTime(messageBean.getMessageTime());
        // The root ID marks where a reply thread starts. A reply to a plain message makes that
        // message the root, while a reply to a reply inherits that reply's root, so in the chain
        // A, B replying to A, C replying to B, C records A.
        String rootID = messageBean.getId();
        if (messageBean instanceof ReplyMessageBean && ((ReplyMessageBean) messageBean).getReplyPreviewBean() != null
                && !TextUtils.isEmpty(((ReplyMessageBean) messageBean).getReplyPreviewBean().getMessageRootID())) {
            rootID = ((ReplyMessageBean) messageBean).getReplyPreviewBean().getMessageRootID();
        }
        replyPreviewBean.setMessageRootID(rootID);
        replyPreviewBean.setOriginalMessageBean(messageBean);
        return replyPreviewBean;
    }

    public static TUIMessageBean buildReplyMessage(String message, ReplyPreviewBean replyPreviewBean) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(message);
        JsonObject cloudData = new JsonObject();
        // Gson turns the preview bean into a string, which is then reparsed into a JsonElement so
        // it nests under CLOUD_KEY as a JSON object rather than as a quoted string.
        cloudData.add(ReplyPreviewBean.CLOUD_KEY, JsonParser.parseString(new Gson().toJson(replyPreviewBean)));
        v2TIMMessage.setCloudCustomData(cloudData.toString());
        // Built directly instead of through createMessageBean so that the very preview object
        // passed in is set on the bean; the two calls that follow are the same pair
        // createMessageBean makes.
        ReplyMessageBean messageBean = new ReplyMessageBean();
        messageBean.setReplyPreviewBean(replyPreviewBean);
        messageBean.setCommonAttribute(v2TIMMessage);
        messageBean.onProcessMessage(v2TIMMessage);
        return messageBean;
    }

    public static TUIMessageBean buildAtReplyMessage(String message, List<String> atUserList, ReplyPreviewBean replyPreviewBean) {
        return buildReplyMessage(message, replyPreviewBean);
    }

    public static TUIMessageBean buildImageMessage(String imagePath) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(imagePath);
        return ChatMessageParser.createMessageBean(v2TIMMessage);
    }

    /**
     * @param duration 视频时长，毫秒
     */
    public static TUIMessageBean buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        // The container is fixed to mp4, and the duration is converted from milliseconds to whole
        // seconds by truncation, e.g. 61999 ms becomes 61.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath);
        return ChatMessageParser.createMessageBean(v2TIMMessage);
    }

    /**
     * 文件不存在时返回 null
     */
    public static TUIMessageBean buildFileMessage(Uri fileUri) {
        String filePath = FileUtil.getPathFromUri(fileUri);
        // Null is returned when the URI resolves to no path or to a path that does not exist on
        // disk, so callers must check the result.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return null;
        }
        // The file's own name, the last path segment, is sent as its display name.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createFileMessage(filePath, new File(filePath).getName());
        return ChatMessageParser.createMessageBean(v2TIMMessage);
    }

    /**
     * @param groupId  表情包序号
     * @param faceName 表情名
     */
    public static TUIMessageBean buildFaceMessage(int groupId, String faceName) {
        // faceName is sent as bytes in the platform default charset.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createFaceMessage(groupId, faceName.getBytes());
        return ChatMessageParser.createMessageBean(v2TIMMessage);
    }
}
