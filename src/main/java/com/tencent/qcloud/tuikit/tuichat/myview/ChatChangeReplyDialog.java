/*
 * Shows a bottom sheet where the user writes a replacement reply for an AI message and returns it
 * through a StringCallback. The five-argument constructor stores the message, AI name, prefill
 * text and callback, and onCreate reads them to fill the title, hint, current reply line and
 * editor. A TextWatcher keeps the confirm button's selected state and the character counter in
 * step with the editor. Confirm hands the editor text to the callback and then dismisses.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lordalia.baselibrary.callback.StringCallback;
import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class ChatChangeReplyDialog extends BottomPopupView {

    private TextView tvtitle, tvCurrentReply, tvCount;

    private BLTextView tvConfirm;

    private EditText etContent;

    private ImageView ivClose;
    //消息
    TUIMessageBean message;
    //ai名称
    String aiName;
    //修改为的内容
    private String editInfo;

    //回调
    StringCallback stringCallback;


    /**
     * This constructor leaves message, aiName, editInfo and stringCallback unset. onCreate then
     * builds its title from a null aiName and has no callback for confirm.
     */
    public ChatChangeReplyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvtitle = getPopupImplView().findViewById(R.id.tv_title);
        ivClose = getPopupImplView().findViewById(R.id.iv_close);
        tvCurrentReply = getPopupImplView().findViewById(R.id.tv_current_reply);
        etContent = getPopupImplView().findViewById(R.id.et_content);
        tvCount = getPopupImplView().findViewById(R.id.tv_count);
        tvConfirm = getPopupImplView().findViewById(R.id.tv_confirm);

        tvtitle.setText("改写“" + aiName + "”的回复");
        etContent.setHint("请写出你想要“" + aiName + "”回复的消息…");

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(etContent);
                dismiss();
            }
        });

        // The current reply line appears only for TextMessageBean messages. Any other type, or a
        // null message, hides it, because instanceof is false for null.
        if (message instanceof TextMessageBean) {
            String text = ((TextMessageBean) message).getText();
            tvCurrentReply.setText("当前回复：" + text);
            tvCurrentReply.setVisibility(View.VISIBLE);
        } else {
            tvCurrentReply.setVisibility(View.GONE);
        }


        // Prefill runs only when ObjectUtils.isNotEmpty(editInfo) is true. The cursor moves to the end and confirm
        // starts selected.
        if (ObjectUtils.isNotEmpty(editInfo)) {
            etContent.setText(editInfo);
            etContent.setSelection(editInfo.length());
            tvConfirm.setSelected(true);
            tvCount.setText(etContent.getText().toString().length() + "/200");
        }

        // The watcher is added after the prefill, so the setText above does not trigger it. That
        // is why the prefill branch sets the selected state and the counter itself.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Whitespace-only input counts as empty, so "   " deselects confirm even though
                // the counter below shows 3/200.
                if (etContent.getText().toString().trim().isEmpty()) {
                    tvConfirm.setSelected(false);
                } else {
                    tvConfirm.setSelected(true);
                }

                // The counter uses the untrimmed length, so "hi " shows 3/200.
                tvCount.setText(etContent.getText().toString().length() + "/200");
            }
        });

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state only changes how the button looks and never disables clicks.
                // That is why the same trimmed-empty check is repeated here, showing a toast
                // instead of closing.
                if (etContent.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入您希望ai回复的内容");
                } else {
                    // The callback receives the text exactly as typed, leading and trailing spaces
                    // included, and runs before dismiss.
                    stringCallback.onResult(etContent.getText().toString());
                    dismiss();
                }
            }
        });


    }

    public ChatChangeReplyDialog(@NonNull Context context, TUIMessageBean message, String aiName, String info, StringCallback stringCallback) {
        super(context);
        this.message = message;
        this.aiName = aiName;
        this.stringCallback = stringCallback;
        this.editInfo = info;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_reply;
    }

}
