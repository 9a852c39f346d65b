/*
 * Renders one chat message in one of several layouts: own or other text, own or other voice, or a
 * scene or stage card. setInfo stores the bean, and initDetail hides every layout before showing
 * the one that matches the bean type and isSelf, so a reused view never keeps the previous
 * message's layout. Tapping a voice bubble flips the bean's playing flag, swaps in an animated
 * drawable and asks the callback to play or stop. finishVoicePlay later returns the bubble to its
 * still frame. Tapping the resend icon asks the callback to resend and spins the icon until
 * stopAnimation or the next bind clears it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lordalia.baselibrary.callback.OnMessageViewCallBack;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SceneMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class OneMessageView extends RelativeLayout {

    BLLinearLayout ll_scene;
    BLLinearLayout ll_other_voice;
    BLTextView tv_other_text;
    BLTextView tv_my_text;
    BLLinearLayout ll_my_voice;
    ImageView iv_my_sound,iv_resend;
    TextView tv_my_sound_time;
    TextView tv_other_sound_time;
    TextView tv_other_sound_text;
    TextView tv_scene_content;

    ImageView iv_other_sound;
    TUIMessageBean messageInfo;

    LinearLayout ll_other;

    OnMessageViewCallBack callback;

    /**
     * Holds whichever voice animation was started last, by either bubble, so finishVoicePlay can
     * stop it without knowing which side played.
     */
    private AnimationDrawable animationDrawable;


    /**
     * Loaded on the first resend tap and reused afterwards; null means no spin has ever started,
     * which lets hideAllView skip clearAnimation.
     */
    Animation rotateAnim;

    public OneMessageView(Context context) {
        super(context);
        initViews();
    }

    private void hideAllView() {
        ll_scene.setVisibility(GONE);
        tv_other_text.setVisibility(GONE);
        tv_my_text.setVisibility(GONE);
        ll_my_voice.setVisibility(GONE);
        ll_other_voice.setVisibility(GONE);
        ll_scene.setVisibility(GONE);
        iv_resend.setVisibility(GONE);

        if (rotateAnim!=null){
            iv_resend.clearAnimation();
        }

    }

    private void initDetail() {
        hideAllView();
        if (messageInfo instanceof TextMessageBean){
            TextMessageBean info= (TextMessageBean) messageInfo;
            // Only incoming text shows the resend icon; the user's own text never does.
            if (info.isSelf()){
                tv_my_text.setVisibility(VISIBLE);
                tv_my_text.setText(info.getText());
            }else {
                tv_other_text.setVisibility(VISIBLE);
                tv_other_text.setText(info.getText());
                iv_resend.setVisibility(VISIBLE);
            }
            invalidate();
        }else if (messageInfo instanceof SoundMessageBean){
           SoundMessageBean info= (SoundMessageBean) messageInfo;
            if (info.isSelf()){
                ll_my_voice.setVisibility(VISIBLE);
                // The duration gets two apostrophes as a seconds mark, e.g. 5 shows as 5''.
                tv_my_sound_time.setText(info.getDuration()+"''");
                iv_my_sound.setImageResource(R.drawable.voice_msg_my_playing_3);
                // The own-side icon is turned 180 degrees; finishVoicePlay reapplies this after
                // playback ends.
                iv_my_sound.setRotation(180);
                ll_my_voice.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The playing state is read from and written to the bean, so one tap
                        // starts playback and the next stops it, and the callback is told each
                        // time.
                        if (info.isPlaying()){
                            iv_my_sound.setImageResource(R.drawable.voice_msg_my_playing_3);
                            info.setPlaying(false);

                            if (callback!=null){
                                callback.stopVoice();
                            }
                        }else {
                            iv_my_sound.setImageResource(R.drawable.play_my_voice_message);
                            // The drawable set just above must be an animation-list for this cast
                            // to succeed; the reference is kept in the shared field so
                            // finishVoicePlay can stop it.
                            animationDrawable = (AnimationDrawable) iv_my_sound.getDrawable();
                            animationDrawable.start();
                            info.setPlaying(true);

                            if (callback!=null){
                                callback.playVoice();
                            }
                        }
                    }
                });
            }else {
                iv_resend.setVisibility(VISIBLE);
                ll_other_voice.setVisibility(VISIBLE);
                iv_other_sound.setImageResource(R.drawable.voice_msg_playing_3);
                tv_other_sound_time.setText(info.getDuration()+"''");
                // A voice message with an empty transcript hides the text line, so no blank row
                // remains under the bubble.
                if (info.getSoundText().isEmpty()){
                    tv_other_sound_text.setVisibility(GONE);
                }else {
                    tv_other_sound_text.setVisibility(VISIBLE);
                    tv_other_sound_text.setText(info.getSoundText());
                }

                ll_other_voice.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (info.isPlaying()){
                            iv_other_sound.setImageResource(R.drawable.voice_msg_playing_3);
                            info.setPlaying(false);

                            if (callback!=null){
                                callback.stopVoice();
                            }
                        }else {
                            iv_other_sound.setImageResource(R.drawable.play_voice_message);
                            animationDrawable = (AnimationDrawable) iv_other_sound.getDrawable();
                            animationDrawable.start();
                            info.setPlaying(true);


                            if (callback!=null){
                                callback.playVoice();
                            }
                        }
                    }
                });
            }
        }else if (messageInfo instanceof SceneMessageBean){
            // Scene and stage messages share one card; only the class the text is read from
            // differs.
            ll_scene.setVisibility(VISIBLE);
            tv_scene_content.setText(((SceneMessageBean) messageInfo).getText());
        }else if (messageInfo instanceof StageMessageBean){
            ll_scene.setVisibility(VISIBLE);
            tv_scene_content.setText(((StageMessageBean) messageInfo).getText());
        }
        invalidate();
    }



    private void initViews() {
        // Inflates layout_one_message into this view; every id looked up below must exist there,
        // since the views are used without null checks.
        inflate(getContext(), R.layout.layout_one_message,this);
        tv_other_text = findViewById(R.id.tv_other_text);
        tv_my_text = findViewById(R.id.tv_my_text);
        ll_other_voice = findViewById(R.id.ll_other_voice);
        iv_other_sound = findViewById(R.id.iv_other_sound);
        tv_other_sound_time = findViewById(R.id.tv_other_sound_time);
        tv_other_sound_text = findViewById(R.id.tv_other_sound_text);
        ll_my_voice = findViewById(R.id.ll_my_voice);
        iv_my_sound = findViewById(R.id.iv_my_sound);
        tv_my_sound_time = findViewById(R.id.tv_my_sound_time);
        ll_scene = findViewById(R.id.ll_scene);
        tv_scene_content = findViewById(R.id.tv_scene_content);
        ll_other = findViewById(R.id.ll_other);
        iv_resend = findViewById(R.id.iv_resend);
        iv_resend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                callback.resendLastMessage();

                if (rotateAnim==null){
                    rotateAnim= AnimationUtils.loadAnimation(view.getContext(), R.anim.animation_rotate);
                }

                // Whatever the animation resource defines keeps running until stopAnimation, or
                // hideAllView on the next setInfo, cancels it.
                iv_resend.startAnimation(rotateAnim);

            }
        });
    }

    /**
     * Resets the bound voice bubble after playback. It stops the last started animation, clears
     * the bean's playing flag and restores the still icon for the side given by isSelf. It reads
     * messageInfo, so setInfo must have run first.
     */
    public void finishVoicePlay(){
        if (animationDrawable!=null){
            animationDrawable.stop();
        }

        if (messageInfo instanceof SoundMessageBean){
            ((SoundMessageBean) messageInfo).setPlaying(false);
        }

        if (messageInfo.isSelf()){
            iv_my_sound.setImageResource(R.drawable.voice_msg_my_playing_3);
        }else {
            iv_other_sound.setImageResource(R.drawable.voice_msg_playing_3);
        }

        if (messageInfo.isSelf()){
            iv_my_sound.setRotation(180);
        }
    }

    /**
     * Each call rebinds the voice bubble click listeners to the new bean, so earlier beans no
     * longer receive toggles from this view.
     */
    public void setInfo(TUIMessageBean info) {
        this.messageInfo = info;
        initDetail();
    }

    public OneMessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OneMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public TUIMessageBean getInfo() {
        return messageInfo;
    }


    public void setCallback(OnMessageViewCallBack callback) {
        this.callback = callback;
    }

    /**
     * Clears only the resend spin; voice animations are stopped through finishVoicePlay instead.
     */
    public void stopAnimation(){
        iv_resend.clearAnimation();
    }
}
