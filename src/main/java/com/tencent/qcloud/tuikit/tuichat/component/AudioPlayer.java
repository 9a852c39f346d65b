/*
 * Plays one local audio file at a time through the process-wide instance, which holds at most one
 * MediaPlayer. Starting a new file first stops the current one. Every end of playback goes through
 * onPlayCompleted: a natural end, an error, a failure to start, or stopPlay. onPlayCompleted
 * releases the player and posts the stored callback once on the main thread.
 */
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * 语音消息播放，同一时间只播放一条
 */
public class AudioPlayer {
    private static final String TAG = AudioPlayer.class.getSimpleName();
    private static final AudioPlayer sInstance = new AudioPlayer();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private Callback mPlayCallback;
    private String mAudioPath;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    public void startPlay(String filePath, Callback callback) {
        // This runs before the new callback is stored, so the previous caller is told false, not
        // the new one.
        stopPlay();
        mAudioPath = filePath;
        mPlayCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(filePath);
            mPlayer.setOnCompletionListener(mp -> onPlayCompleted(true));
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                onPlayCompleted(false);
                // Returning true marks the error as handled, so MediaPlayer does not also fire the
                // completion listener and report success.
                return true;
            });
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            TUIChatLog.w(TAG, "startPlay failed " + e);
            onPlayCompleted(false);
        }
    }

    public void stopPlay() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mPlayer.release();
            // The field is cleared before onPlayCompleted so that method does not release the same
            // player a second time.
            mPlayer = null;
            onPlayCompleted(false);
        }
    }

    private void onPlayCompleted(boolean success) {
        Callback callback = mPlayCallback;
        mPlayCallback = null;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (callback != null) {
            mainHandler.post(() -> callback.onCompletion(success));
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public String getPath() {
        return mAudioPath;
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
