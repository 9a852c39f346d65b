/*
 * Wraps a voice message. The duration is copied from the sound element when the message is
 * processed, while the file path is read from the underlying SDK message on every call. The played
 * and playing flags only track playback state; playing is transient, so it is not kept when the
 * bean is serialized.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * 语音消息，时长单位秒
 */
public class SoundMessageBean extends TUIMessageBean {
    private int duration;
    private String soundText = "";
    private boolean played;
    private transient boolean playing;

    public V2TIMSoundElem getSoundElem() {
        return getV2TIMMessage() == null ? null : getV2TIMMessage().getSoundElem();
    }

    public int getDuration() {
        return duration;
    }

    public String getSoundText() {
        return soundText;
    }

    public void setSoundText(String soundText) {
        // Null is stored as an empty string, so getSoundText never returns null.
        this.soundText = soundText == null ? "" : soundText;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed() {
        this.played = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getDataPath() {
        // Returns null when the bean has no message or the message has no sound element.
        return getSoundElem() == null ? null : getSoundElem().getPath();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getSoundElem() != null) {
            duration = v2TIMMessage.getSoundElem().getDuration();
        }
        setExtra("[语音]");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
