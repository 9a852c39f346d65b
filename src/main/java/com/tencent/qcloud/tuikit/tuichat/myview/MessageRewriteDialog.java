/*
 * Bottom sheet that offers server-suggested rewrites of one chat message and hands the chosen text
 * back through MessageRewriteCallBack. onCreate fills the list with five blank placeholder rows
 * and wires the buttons. It then calls initData, which requests suggestions using the msg_id found
 * in the message's cloud custom data. The answer arrives in onSuccess, which refills the same list
 * that the adapter and the row click handler use. Tapping a row stores its name in reply; confirm
 * and edit refuse to act while reply is empty, and each action button dismisses the sheet after
 * reporting.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordalia.baselibrary.bean.other.ReportTypeInfo;
import com.lordalia.baselibrary.bean.other.RewriteBean;
import com.lordalia.baselibrary.callback.MessageRewriteCallBack;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.MessageRewriteAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogMessageRewriteBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageRewriteDialog extends BottomPopupView implements WebCallback<Object> {
    //改写接口
    private static final String WEB_REPLY = "WEB_REPLY";
    private DialogMessageRewriteBinding binding;
    private ChatInfo chatInfo;
    /**
     * Backing list shared by the adapter, the row click handler and onSuccess; it is cleared and
     * refilled in place, never replaced by another instance.
     */
    private List<ReportTypeInfo> list = new ArrayList<>();
    private MessageRewriteAdapter messageRewriteAdapter;
    private TUIMessageBean tuiMessageBean;
    /**
     * Text of the selected row. It stays empty until a row with a non-empty name is tapped, and
     * that emptiness is what the confirm and edit checks test.
     */
    private String reply = "";
    private MessageRewriteCallBack callBack;

    public MessageRewriteDialog(@NonNull Context context, ChatInfo chatInfo, TUIMessageBean tuiMessageBean, MessageRewriteCallBack callBack) {
        super(context);
        this.chatInfo = chatInfo;
        this.tuiMessageBean = tuiMessageBean;
        this.callBack = callBack;
    }

    /**
     * Builds the suggestion request from the message's cloud custom data. When that data is empty
     * it shows a toast, closes the shared loading dialog and sends nothing, so the placeholder
     * rows stay. Otherwise the data is parsed as JSON; optString yields an empty string when
     * msg_id is absent, and a malformed payload is rethrown as an unchecked exception. The
     * response comes back to this dialog's onSuccess or onFailure under WEB_REPLY.
     */
    private void initData() {
        String cloudCustomData = tuiMessageBean.getV2TIMMessage().getCloudCustomData();
        try {
            if (cloudCustomData.isEmpty()) {
                ToastUtils.showShort("该条消息不支持更改");
                DialogUtils.INSTANCE.dismissLoadingDialog();
                return;
            }
            JSONObject object = new JSONObject(cloudCustomData);
            String msgId = object.optString("msg_id");
            //  发送请求 id,ai_uuid,
            HashMap<String, String> map = new HashMap<>();
            map.put("im_msg_id", msgId);
            // The AI conversation is identified by the chat's id.
            map.put("ai_uuid", chatInfo.getId());
            LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getAiReply(map), WEB_REPLY, this);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_message_rewrite;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        list.clear();
        // Five blank rows fill the list until suggestions arrive. Because they are built from
        // empty strings, picking one leaves reply empty, and confirm then only shows its toast.
        list.add(new ReportTypeInfo("", "", false));
        list.add(new ReportTypeInfo("", "", false));
        list.add(new ReportTypeInfo("", "", false));
        list.add(new ReportTypeInfo("", "", false));
        list.add(new ReportTypeInfo("", "", false));
        messageRewriteAdapter = new MessageRewriteAdapter(list);
        binding.rvContent.setAdapter(messageRewriteAdapter);
        messageRewriteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: every row is unchecked before the tapped one is checked, and
                // the full redraw repaints both the old and the new row.
                for (ReportTypeInfo info : list) {
                    info.setCheck(false);
                }
                // Confirm is raised to full opacity as soon as any row is picked.
                binding.tvConfirm.setAlpha(1f);
                reply = list.get(position).getName();
                list.get(position).setCheck(true);
                messageRewriteAdapter.notifyDataSetChanged();

            }
        });
        binding.tvTitle.setText("为“" + tuiMessageBean.getNickName() + "”换一句话");
        // The current text is shown only for plain text messages; other element types hide the
        // line rather than show an empty one.
        if (tuiMessageBean.getV2TIMMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            binding.tvCurrentReply.setVisibility(VISIBLE);
            binding.tvCurrentReply.setText("当前回复：" + tuiMessageBean.getV2TIMMessage().getTextElem().getText());
        } else {
            binding.tvCurrentReply.setVisibility(GONE);
        }
        // The request goes out only after the adapter exists, since onSuccess writes into it.
        initData();
        binding.tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isEmpty(reply)) {
                    ToastUtils.showShort("请选择要改写的内容");
                    return;
                }
                // Confirm reports code 1 with the chosen text, edit reports 3 with it, and the
                // remaining button reports 2 with an empty string.
                callBack.onResult(1, reply);
                dismiss();
            }
        });
        binding.tvEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isEmpty(reply)) {
                    ToastUtils.showShort("请选择要编辑的内容");
                    return;
                }
                callBack.onResult(3, reply);
                dismiss();
            }
        });
        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Unlike confirm and edit, this action needs no selection, and it runs only when a
        // callback was supplied.
        binding.tvMineRe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onResult(2, "");
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onSuccess(@NonNull String tag, @NonNull String msg, Object result) {
        switch (tag) {
            case WEB_REPLY:
                // Each string in the answer becomes an unchecked row, so any earlier selection
                // mark disappears, while reply keeps its previous value.
                RewriteBean bean = (RewriteBean) result;
                list.clear();
                for (String s : bean.getReply()) {
                    list.add(new ReportTypeInfo("", s, false));
                }
                // The adapter receives the same list instance it already holds, followed by a full
                // redraw.
                messageRewriteAdapter.setNewInstance(list);
                messageRewriteAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onFailure(@NonNull String tag, int noMoreCount, @NonNull String errorMsg, @Nullable String isOriError) {

    }
}
