/*
 * Binds CoverBean memory entries into rows of the item_mempry_message layout and forwards taps on
 * text entries to an OnItemClickListener together with the entry's data position. A user_send
 * value of 1 and a chatType of 2 choose among the own-group, own-private and other rows. The
 * headdress comes from the adapter's SVGA or image field. Text entries are rendered with emoji and
 * a selection helper whose click callback reports the position. Sound entries show their duration
 * and the text stored in msg.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lordalia.baselibrary.bean.other.CoverBean;
import com.lordalia.baselibrary.callback.OnItemClickListener;
import com.lordalia.baselibrary.utils.SvgaUtils;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemMempryMessageBinding;

import java.util.List;

public class MemoryMessageAdapter extends BaseQuickAdapter<CoverBean, BaseDataBindingHolder<ItemMempryMessageBinding>> {

    private String aiAvatar;
    private String userSvgAvatar;
    private String userImgAvatar;
    private String userAvatar;
    /**
     * Single helper for the most recently bound text row; rebuilding it destroys the one before.
     */
    protected SelectTextHelper selectableTextHelper;
    private OnItemClickListener listener;
    private int chatType;

    public MemoryMessageAdapter(@Nullable List<CoverBean> data, String aiAvatar,  String userAvatar, String userSvgAvatar, String userImgAvatar, int chatType,OnItemClickListener listener) {
        super(R.layout.item_mempry_message, data);
        this.aiAvatar = aiAvatar;
        this.userAvatar = userAvatar;
        this.userSvgAvatar = userSvgAvatar;
        this.userImgAvatar = userImgAvatar;
        this.listener = listener;
        this.chatType = chatType;
    }


    /**
     * 划词功能
     */
    protected void setSelectableTextHelper(TextView textView, boolean isEmoji,int position) {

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
        selectableTextHelper.setSelectListener(new SelectTextHelper.OnSelectListener() {
            @Override
            public void onTextSelected(CharSequence content) {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onScrolling() {
            }

            @Override
            public void onClick(View v) {
                // The listener may be null, in which case taps on the text are ignored.
                if (listener!=null){
                    listener.onItemClick(v,position);
                }
            }

            @Override
            public void onLongClick(View v) {

            }

            @Override
            public void onDismiss() {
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
    protected void convert(@NonNull BaseDataBindingHolder<ItemMempryMessageBinding> holder, CoverBean item) {

        ItemMempryMessageBinding binding = holder.getDataBinding();
        if (binding != null) {

            // Exactly one of rlOther, rlMe and rlMeGroup is made visible, and the entry's avatar
            // goes into that row's image.
            if (item.getUser_send() == 1) {
                if (chatType==2){
                    binding.ivMeGroup.setImageUrl(item.getAvatar());
                    binding.rlOther.setVisibility(View.GONE);
                    binding.rlMe.setVisibility(View.GONE);
                    binding.rlMeGroup.setVisibility(View.VISIBLE);
                }else {
                    binding.ivMe.setImageUrl(item.getAvatar());
                    binding.rlOther.setVisibility(View.GONE);
                    binding.rlMe.setVisibility(View.VISIBLE);
                    binding.rlMeGroup.setVisibility(View.GONE);
                }

            } else {
                binding.ivOther.setImageUrl(item.getAvatar());
                binding.rlOther.setVisibility(View.VISIBLE);
                binding.rlMe.setVisibility(View.GONE);
                binding.rlMeGroup.setVisibility(View.GONE);
            }

            // The SVGA headdress wins over the image headdress; with neither set the view is
            // hidden. The same value applies to every row.
            if (ObjectUtils.isNotEmpty(userSvgAvatar)) {
                binding.ivHeadDress.setVisibility(View.VISIBLE);
                SvgaUtils.INSTANCE.loadHeadSvg(userSvgAvatar, binding.ivHeadDress, getContext());
            } else if (ObjectUtils.isNotEmpty(userImgAvatar)) {
                binding.ivHeadDress.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(userImgAvatar).into(binding.ivHeadDress);
            }else {
                binding.ivHeadDress.setVisibility(View.GONE);
            }

            // Only the two message types TIMTextElem and TIMSoundElem are bound; for other types
            // the content views keep earlier text.
            if (item.getMsg_type().equals("TIMTextElem")) {
                binding.audioTimeTv.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.VISIBLE);
                BLTextView contentView;
                if (item.getUser_send() == 1){
                    if (chatType==2){
                        //群里
                        contentView = binding.tvContentGroup;
                    }else {
                        //私人
                        contentView = binding.tvContent;
                    }
                }else {
                    //别人
                    contentView = binding.tvOtherContent;
                }
             // A null msg falls back to the unsupported-message string, and the emoji flag from
             // handlerEmojiText configures the helper.
             boolean isEmoji = item.getMsg() != null ? FaceManager.handlerEmojiText(contentView, item.getMsg(), false)
                    : (FaceManager.handlerEmojiText(contentView, ServiceInitializer.getAppContext().getString(R.string.no_support_msg), false));

                // Subtracting the header count turns the layout position into a data index; with
                // one header, layout position 3 gives index 2.
                setSelectableTextHelper( contentView, isEmoji,holder.getLayoutPosition() - getHeaderLayoutCount());

            } else if (item.getMsg_type().equals("TIMSoundElem")) {

                int duration = item.getLength();
                // A zero length is shown as one second, so 0 displays as 1''.
                if (duration == 0) {
                    duration = 1;
                }

                // audioTimeTv is made visible for every sound entry before the branch below picks
                // the label that gets the duration.
                binding.audioTimeTv.setVisibility(View.VISIBLE);
                binding.tvContent.setVisibility(View.GONE);
                // Own voice entries use the group row in a group (chatType 2), else audioTimeTv and tvContent.
                if (item.getUser_send() == 1 && chatType==2){
                    binding.audioTimeTvGroup.setText(duration + "''");
                    binding.audioTimeTvGroup.setVisibility(View.VISIBLE);
                    binding.tvContentGroup.setText(item.getMsg());
                }else if (item.getUser_send() == 1){
                    binding.audioTimeTv.setText(duration + "''");
                    binding.audioTimeTv.setVisibility(View.VISIBLE);
                    binding.tvContent.setText(item.getMsg());
                }else {
                    binding.audioOtherTimeTv.setText(duration + "''");
                    binding.audioOtherTimeTv.setVisibility(View.VISIBLE);
                    binding.tvOtherContent.setText(item.getMsg());
                }
            }
        }
    }
}
