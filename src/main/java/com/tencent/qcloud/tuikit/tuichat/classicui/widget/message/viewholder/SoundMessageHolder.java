/*
 * Binds a voice message into a chat bubble: the length followed by a double quote, an optional
 * transcript below it, an unread dot, and either a running or a still wave icon. The three views
 * are looked up once in the constructor and refilled on every bind. Taps on the bubble are passed
 * to the adapter, which owns starting and stopping playback.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;

/**
 * 语音气泡：时长、播放动画，转成的文字显示在下面。点气泡播放/停止
 */
public class SoundMessageHolder extends MessageContentHolder {
    private final ImageView audioPlayImage;
    private final TextView audioTimeText;
    private final TextView audioText;

    public SoundMessageHolder(View itemView) {
        super(itemView);
        audioPlayImage = itemView.findViewById(R.id.audio_play_iv);
        audioTimeText = itemView.findViewById(R.id.audio_time_tv);
        audioText = itemView.findViewById(R.id.audio_text_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_message_audio;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof SoundMessageBean)) {
            return;
        }
        SoundMessageBean message = (SoundMessageBean) msg;
        // A zero or negative duration is shown as 1, so a message that reports 0 renders as 1''.
        int duration = Math.max(message.getDuration(), 1);
        audioTimeText.setText(duration + "''");
        audioText.setText(message.getSoundText());
        // TextUtils.isEmpty also counts null as empty, so a missing transcript hides the line
        // instead of leaving a blank gap.
        audioText.setVisibility(TextUtils.isEmpty(message.getSoundText()) ? View.GONE : View.VISIBLE);
        // The unread marker comes from the base holder. It shows only on incoming messages not yet
        // played, and it is set back to GONE otherwise because holders are reused.
        unreadAudioText.setVisibility(!msg.isSelf() && !message.isPlayed() ? View.VISIBLE : View.GONE);
        if (message.isPlaying()) {
            audioPlayImage.setImageResource(msg.isSelf() ? R.drawable.play_my_voice_message : R.drawable.play_voice_message);
            if (audioPlayImage.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) audioPlayImage.getDrawable()).start();
            }
        } else {
            audioPlayImage.setImageResource(msg.isSelf() ? R.drawable.voice_msg_my_playing_3 : R.drawable.voice_msg_playing_3);
        }
        // The listener is replaced on every bind, so a recycled holder acts on the message it now
        // shows and not on an earlier one.
        msgArea.setOnClickListener(v -> {
            if (mAdapter instanceof MessageAdapter) {
                ((MessageAdapter) mAdapter).onSoundMessageClicked(message);
            }
        });
    }
}
