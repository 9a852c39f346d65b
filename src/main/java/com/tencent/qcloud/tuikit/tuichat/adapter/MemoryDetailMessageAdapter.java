/*
 * Binds CoverBean memory entries into detail rows and adds tap-to-play audio. A user_send value of
 * 1 marks the user's own entries, and a chatType of 2 selects the group row for them. Text entries
 * are rendered with emoji and made selectable. Sound entries show their duration and the text
 * stored in msg. Playback goes through the shared AudioPlayer singleton. onSoundMessageClicked
 * sets the item's playing flag and refreshes the list, and convert then starts or stops the voice
 * animation according to isPlaying.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lordalia.baselibrary.bean.other.CoverBean;
import com.lordalia.baselibrary.utils.SvgaUtils;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemMempryMessageDetailBinding;

import java.util.List;

public class MemoryDetailMessageAdapter extends BaseQuickAdapter<CoverBean, BaseDataBindingHolder<ItemMempryMessageDetailBinding>> {

    protected SelectTextHelper selectableTextHelper;
    /**
     * Handler tied to the looper of the thread that builds the adapter; its pending callbacks and
     * messages are cleared on each sound tap.
     */
    private final Handler soundPlayHandler = new Handler();
    /**
     * Animation most recently started by convert, shared by all rows; binding any non-playing item
     * stops it.
     */
    private AnimationDrawable animationDrawable;
    private String aiAvatar;
    private String userSvgAvatar;
    private String userImgAvatar;
    private String userAvatar;
    private int chatType;

    public MemoryDetailMessageAdapter(@Nullable List<CoverBean> data,  String aiAvatar,  String userAvatar, String userSvgAvatar, String userImgAvatar, int chatType) {
        super(R.layout.item_mempry_message_detail, data);
        this.aiAvatar = aiAvatar;
        this.userAvatar = userAvatar;
        this.userSvgAvatar = userSvgAvatar;
        this.userImgAvatar = userImgAvatar;
        this.chatType = chatType;
    }



    /**
     * Works as a toggle. If the player is busy it is stopped, and when the tapped entry's URL
     * equals the current path it stops there. Example: tapping A while A plays only stops A, while
     * tapping B while A plays stops A and starts B.
     */
    public void onSoundMessageClicked(CoverBean messageBean) {
        // 当前处于播放状态
        soundPlayHandler.removeCallbacksAndMessages(null);
        if (AudioPlayer.getInstance().isPlaying()) {
            // 停止播放
            AudioPlayer.getInstance().stopPlay();
            soundPlayHandler.removeCallbacksAndMessages(null);

            // TextUtils.equals treats two nulls as equal and does not throw on a null path.
            if (TextUtils.equals(AudioPlayer.getInstance().getPath(), messageBean.getMsg_url())) {
                return;
            }
        }
        // 播放音频
        messageBean.setPlaying(true);
        // A full refresh lets convert redraw the rows and start the animation for the item now
        // flagged as playing.
        notifyDataSetChanged();

        AudioPlayer.getInstance().startPlay(messageBean.getMsg_url(), new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                // The success flag is not checked, so the playing state and animation are cleared
                // on both normal and failed completion.
                messageBean.setPlaying(false);
                notifyDataSetChanged();

            }
        });

    }


    /**
     * 划词功能
     */
    protected void setSelectableTextHelper(TextView textView, boolean isEmoji) {

        // Only one helper is kept; the previous row's helper is destroyed before the new one is
        // built.
        if (selectableTextHelper != null) {
            selectableTextHelper.destroy();
        }

        // Only builds the helper; no select listener is attached here, so selections are not
        // stored on the item.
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
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMempryMessageDetailBinding> holder, CoverBean item) {

        ItemMempryMessageDetailBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Own entries go to the group row when chatType is 2 and to the private row otherwise;
            // all others go to rlOther.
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
            //隐藏语音布局
            binding.rlAudio.setVisibility(View.GONE);
            // Audio containers and the group duration label are hidden before the type branch, so
            // a recycled row does not keep a previous entry's audio UI.
            binding.rlOtherAudio.setVisibility(View.GONE);
            binding.audioTimeTvGroup.setVisibility(View.GONE);
            // Headdress order is the SVGA source if set, else the image URL, else hidden. These
            // are adapter-level fields, so every row shows the same headdress whoever sent it.
            if (ObjectUtils.isNotEmpty(userSvgAvatar)) {
                binding.ivHeadDress.setVisibility(View.VISIBLE);
                SvgaUtils.INSTANCE.loadHeadSvg(userSvgAvatar, binding.ivHeadDress, getContext().getApplicationContext());
            } else if (ObjectUtils.isNotEmpty(userImgAvatar)) {
                binding.ivHeadDress.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(userImgAvatar).into(binding.ivHeadDress);
            }else {
                binding.ivHeadDress.setVisibility(View.GONE);
            }

            // Only the two message types TIMTextElem and TIMSoundElem fill content; for other
            // types the content views keep whatever they held.
            if (item.getMsg_type().equals("TIMTextElem")) {
                binding.rlAudio.setVisibility(View.GONE);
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
                // A null msg falls back to the unsupported-message string; the emoji flag from
                // handlerEmojiText configures the selection helper.
                boolean isEmoji = item.getMsg() != null ? FaceManager.handlerEmojiText(contentView, item.getMsg(), false)
                    : (FaceManager.handlerEmojiText(contentView, ServiceInitializer.getAppContext().getString(R.string.no_support_msg), false));

                setSelectableTextHelper( contentView, isEmoji);

            } else if (item.getMsg_type().equals("TIMSoundElem")) {

                // rlAudio is the clickable audio container shown for sound entries; the text view
                // below it gets the stored msg rather than a live conversion.
                binding.rlAudio.setVisibility(View.VISIBLE);
                binding.tvContent.setVisibility(View.GONE);

                int duration = item.getLength();
                // Zero length displays as 1'', for example; other lengths show as given, such as
                // 12 as 12''.
                if (duration == 0) {
                    duration = 1;
                }
                if (item.getUser_send() == 1){
                    if (chatType==2){
                        //群里
                        binding.audioTimeTvGroup.setText(duration + "''");
                        binding.audioTimeTvGroup.setVisibility(View.VISIBLE);
                        binding.tvContentGroup.setText(item.getMsg());
                    }else {
                        //私人
                        binding.tvAudio.setText(duration + "''");
                        binding.tvAudio.setVisibility(View.VISIBLE);
                        binding.tvContent.setText(item.getMsg());
                    }

                    }else {
                    //别人
                    binding.audioOtherTimeTv.setText(duration + "''");
                    binding.audioOtherTimeTv.setVisibility(View.VISIBLE);
                    binding.tvOtherContent.setText(item.getMsg());
                }
            }
            // The playing state picks the icon: own entries use ivAudio and others use
            // ivAudioOther. Playing rows get the animated drawable, and the animation is started.
            if (item.isPlaying()){
                if (item.getUser_send() == 1){
                    binding.ivAudio.setImageResource(R.drawable.play_my_voice_memory);
                    // The cast requires the play drawable resources to inflate to an
                    // AnimationDrawable.
                    animationDrawable = (AnimationDrawable) binding.ivAudio.getDrawable();
                }else {
                    binding.ivAudioOther.setImageResource(R.drawable.play_voice_memory);
                    animationDrawable = (AnimationDrawable) binding.ivAudioOther.getDrawable();
                }
                animationDrawable.start();

            }else {
                // Stops the shared animation whenever a non-playing item is bound, then shows the
                // static audio icon.
                if (animationDrawable!=null){
                    animationDrawable.stop();
                }
                if (item.getUser_send() == 1){
                    binding.ivAudio.setImageResource(R.drawable.ic_me_audio);
                }else {
                    binding.ivAudioOther.setImageResource(R.drawable.ic_other_audio);
                }
            }
            // Listeners are set on every bind so the lambda captures the item currently shown in
            // this recycled row.
            binding.rlAudio.setOnClickListener((v)->{

                onSoundMessageClicked(item);
            });
            binding.rlOtherAudio.setOnClickListener((v)->{

                onSoundMessageClicked(item);
            });
        }
    }

}
