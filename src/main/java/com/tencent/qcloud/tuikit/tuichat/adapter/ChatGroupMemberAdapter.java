/*
 * Renders group-chat member avatars and marks the member who is currently chatting with an SVGA
 * animation. Rows with an empty id stand for a random slot and show a text label in place of an
 * avatar. setChattingMember stores the highlighted member and rebinds every row. convert then
 * compares each row's id with it and either starts the animation, which playSvga decodes
 * asynchronously from an asset file, or hides it.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordalia.baselibrary.bean.other.ChatMemberInfo;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.io.File;
import java.util.List;

public class ChatGroupMemberAdapter extends BaseQuickAdapter<ChatMemberInfo, BaseViewHolder> {

    /**
     * Member whose row shows the chatting animation; null means that no row is highlighted. Rows
     * are matched by id, not by object identity.
     */
    private ChatMemberInfo chattingMember;


    public ChatGroupMemberAdapter(@Nullable List<ChatMemberInfo> data) {
        super(R.layout.item_chatgroup_member, data);

    }
    /**
     * Decodes the bundled SVGA asset; when parsing completes, sets the result as the view's
     * drawable and starts it. A parse error only prints a message and leaves the view without
     * animation.
     */
    private void playSvga(SVGAImageView iv_chatting){
        new SVGAParser(getContext())
                .decodeFromAssets("svga/group_chatting.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        iv_chatting.setImageDrawable(drawable);
                        iv_chatting.startAnimation();
                    }

                    @Override
                    public void onError() {
                        System.out.println("播放失败");
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {
                    }
                });
    }
    /**
     * The whole list is rebound because the previously highlighted row and the new one must both
     * update.
     */
    public void setChattingMember(ChatMemberInfo chattingMember) {
        this.chattingMember = chattingMember;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatMemberInfo item) {
        GlideImageView iv_avatar = helper.findView(R.id.iv_avatar);
        SVGAImageView iv_chatting = helper.findView(R.id.iv_chatting);

        BLTextView tv_random = helper.findView(R.id.tv_random);

        CardView cardView = helper.findView(R.id.card_view);
        // An empty id marks a placeholder slot: the avatar card is hidden and the random label is
        // shown. Each branch sets both visibilities because a recycled holder may still carry the
        // other state.
        if(item.getId().isEmpty()){
            cardView.setVisibility(View.GONE);
            tv_random.setVisibility(View.VISIBLE);
        }else{
            cardView.setVisibility(View.VISIBLE);
            tv_random.setVisibility(View.GONE);
            iv_avatar.setImageUrl(item.getAvatar());
        }
        // A highlight needs a non-null chatting member with a non-empty id that equals this row's
        // id, so placeholder rows with empty ids never match.
        if(chattingMember!=null&&!chattingMember.getId().isEmpty()&& chattingMember.getId().equals(item.getId())){
            iv_chatting.setVisibility(View.VISIBLE);
            playSvga(iv_chatting);
        }else{
            // Rows that do not match hide the animation view, so a holder recycled from the
            // highlighted row does not keep showing it.
            iv_chatting.setVisibility(View.GONE);
            iv_chatting.clearAnimation();
        }

    }

    public ChatMemberInfo getChattingMember() {
        return chattingMember;
    }
}
