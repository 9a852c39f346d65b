/*
 * Binds chat messages into the rows of the memory-creation list, which uses the
 * item_mempry_message layout. convert picks one of three rows: own private, own group or other.
 * isSelf and isGroup decide which. Text messages are rendered with emoji and get a selectable-text
 * helper that stores the selection on the message. Sound messages show their duration, and
 * soundToText asks the SDK to convert the voice to text, writing the result into the row's content
 * view when it arrives. Only one SelectTextHelper lives per adapter, so binding a text row
 * destroys the helper of the row bound before it.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.noober.background.view.BLTextView;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.timcommon.util.TIMCommonLog;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemMempryMessageBinding;

import java.util.List;

public class MemoryCreateMessageAdapter extends BaseQuickAdapter<TUIMessageBean, BaseDataBindingHolder<ItemMempryMessageBinding>> {

    /**
     * Helper of the most recently bound text row; each call to setSelectableTextHelper destroys it
     * and builds a new one.
     */
    protected SelectTextHelper selectableTextHelper;
    private ChatInfo chatInfo;

    public MemoryCreateMessageAdapter(@Nullable List<TUIMessageBean> data, ChatInfo chatInfo) {
        super(R.layout.item_mempry_message, data);
        this.chatInfo = chatInfo;
    }


    /**
     * Casts msg to SoundMessageBean, so it may only be given sound messages; convert calls it only
     * from its SoundMessageBean branch.
     */
    private void soundToText(TUIMessageBean msg, BLTextView contentView) {
        SoundMessageBean soundMessageBean = (SoundMessageBean) msg;
        // Tags the view with this bean before the async call, so the callback can tell whether the
        // row was rebound meanwhile.
        contentView.setTag(soundMessageBean);
        soundMessageBean.getSoundElem().convertVoiceToText("",new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String text) {
                soundMessageBean.setSoundText(text);
                soundMessageBean.setPlayed();
                // The bean keeps the converted text in all cases. The view is updated only if its
                // tag is still this bean, so a recycled view showing another message is not
                // overwritten.
                if (contentView.getTag() == soundMessageBean) {
                    contentView.setText(text);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only a short toast is shown; the bean's sound text and the view are
                // left as they were.
                ToastUtils.showShort("转化失败");
            }
        });
    }


    /**
     * 划词功能
     */
    protected void setSelectableTextHelper(TUIMessageBean msg, TextView textView, boolean isEmoji) {

        // Tearing down the old helper first keeps a single live selection helper, attached to the
        // newest text row.
        if (selectableTextHelper != null) {
            selectableTextHelper.destroy();
        }

        selectableTextHelper = new SelectTextHelper.Builder(textView)
            .setCursorHandleColor(ServiceInitializer.getAppContext().getResources().getColor(com.tencent.qcloud.tuikit.timcommon.R.color.font_blue))
            .setCursorHandleSizeInDp(18)
            .setSelectedColor(ServiceInitializer.getAppContext().getResources().getColor(com.tencent.qcloud.tuikit.timcommon.R.color.test_blue))
            .setSelectAll(true)
            .setIsEmoji(isEmoji)
            .setScrollShow(false)
            .setSelectedAllNoPop(true)
            .setMagnifierShow(false)
            .build();
        // Mirrors the user's selection into the message's select text, so other code can read the
        // currently selected part.
        selectableTextHelper.setSelectListener(new SelectTextHelper.OnSelectListener() {
            @Override
            public void onTextSelected(CharSequence content) {
                String selectedText = content.toString();
                msg.setSelectText(selectedText);
                TIMCommonLog.d("TextMessageHolder", "onTextSelected selectedText = " + selectedText);
            }

            @Override
            public void onReset() {
                //UI重置的话，需要恢复数据进行再次加载显示
                msg.setSelectText(null);
                // On reset the select text ends up as the message's extra value; the null
                // assignment before it is overwritten immediately.
                msg.setSelectText(msg.getExtra());
            }

            @Override
            public void onScrolling() {
            }

            @Override
            public void onClick(View v) {
            }

            @Override
            public void onLongClick(View v) {
            }

            // Dismissing the selection also restores the select text from the message's extra
            // value.
            @Override
            public void onDismiss() {
                //UI重置的话，需要恢复数据进行再次加载显示
                msg.setSelectText(msg.getExtra());
            }

            @Override
            public void onDismissCustomPop() {
            }

            @Override
            public void onClickUrl(String url) {
            }

            @Override
            public void onSelectAllShowCustomPop() {
            }
        });
    }


    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMempryMessageBinding> holder, TUIMessageBean item) {

        ItemMempryMessageBinding binding = holder.getDataBinding();
        // With no data binding the row is left as it is and nothing is bound.
        if (binding != null) {
            //隐藏语音数
            binding.audioTimeTv.setVisibility(View.GONE);
            // All three duration labels are hidden first, because a recycled row may still show a
            // previous sound message's duration; the sound branch re-shows only the one it fills.
            binding.audioOtherTimeTv.setVisibility(View.GONE);
            binding.audioTimeTvGroup.setVisibility(View.GONE);

            // isSelf and isGroup together make exactly one of rlOther, rlMe and rlMeGroup visible,
            // and the avatar goes into that row's image view.
            if (item.isSelf()) {
                if (item.isGroup()) {
                    binding.ivMeGroup.setImageUrl(item.getFaceUrl());
                    binding.rlOther.setVisibility(View.GONE);
                    binding.rlMe.setVisibility(View.GONE);
                    binding.rlMeGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.ivMe.setImageUrl(item.getFaceUrl());
                    binding.rlOther.setVisibility(View.GONE);
                    binding.rlMe.setVisibility(View.VISIBLE);
                    binding.rlMeGroup.setVisibility(View.GONE);
                    // Only the own private row switches between the duration label and tvContent
                    // here; group and other rows keep their content view as it is.
                    if (item instanceof SoundMessageBean) {
                        binding.audioTimeTv.setVisibility(View.VISIBLE);
                        binding.tvContent.setVisibility(View.GONE);
                    } else if (item instanceof TextMessageBean) {
                        binding.audioTimeTv.setVisibility(View.GONE);
                        binding.tvContent.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                binding.ivOther.setImageUrl(item.getFaceUrl());
                binding.rlOther.setVisibility(View.VISIBLE);
                binding.rlMe.setVisibility(View.GONE);
                binding.rlMeGroup.setVisibility(View.GONE);
            }

            if (item instanceof TextMessageBean) {

                BLTextView contentView;
                if (item.isSelf()) {

                    if (item.isGroup()) {
                        //群里
                        contentView = binding.tvContentGroup;
                    } else {
                        //私人
                        contentView = binding.tvContent;
                    }

                } else {
                    //别人
                    contentView = binding.tvOtherContent;
                }

                contentView.setTag(item);
                TextMessageBean textMsg = (TextMessageBean) item;
                // Text source falls back in order: getText if non-null, else extra if non-empty,
                // else the unsupported-message string. handlerEmojiText's boolean result becomes
                // the helper's emoji flag.
                boolean isEmoji = textMsg.getText() != null ? FaceManager.handlerEmojiText(contentView, textMsg.getText(),
                    false)
                    : (!TextUtils.isEmpty(textMsg.getExtra()) ?
                    FaceManager.handlerEmojiText(contentView, textMsg.getExtra(), false)
                    : FaceManager.handlerEmojiText(contentView, ServiceInitializer.getAppContext().getString(R.string.no_support_msg),
                        false));
                setSelectableTextHelper(item, contentView, isEmoji);
            } else if (item instanceof SoundMessageBean) {
                SoundMessageBean soundMsg = ((SoundMessageBean) item);
                int duration = soundMsg.getDuration();
                // A zero duration is shown as one second, so 0 shows as 1'' and 7 shows as 7''.
                if (duration == 0) {
                    duration = 1;
                }
                if (item.isSelf()) {

                    if (item.isGroup()) {
                        //群里
                        binding.audioTimeTvGroup.setText(duration + "''");
                        binding.audioTimeTvGroup.setVisibility(View.VISIBLE);
                        // The converted voice text goes into the same content view a text message
                        // would use in this row, in this case the group one.
                        soundToText(item,binding.tvContentGroup);
                    } else {
                        //私人
                        binding.audioTimeTv.setText(duration + "''");
                        binding.audioTimeTv.setVisibility(View.VISIBLE);
                        soundToText(item,binding.tvContent);
                    }

                } else {
                    //别人
                    binding.audioOtherTimeTv.setText(duration + "''");
                    binding.audioOtherTimeTv.setVisibility(View.VISIBLE);
                    soundToText(item,binding.tvOtherContent);
                }
            }

        }
    }
}
