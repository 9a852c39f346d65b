/*
 * Records microphone audio as AAC in an MPEG-4 file under the app cache's record folder, one
 * recording at a time through the shared instance. startRecord sets up and starts a MediaRecorder
 * and notes the start time. stopRecord stops it, derives the duration and releases it. Either path
 * ends by posting the stored callback once on the main thread with the outcome. getPath and
 * getDuration describe the latest recording.
 */
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.File;

/**
 * 语音消息录制，录到 m4a 文件，stopRecord 后回调结果
 */
public class AudioRecorder {
    private static final String TAG = AudioRecorder.class.getSimpleName();
    private static final AudioRecorder sInstance = new AudioRecorder();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder mRecorder;
    private Callback mRecordCallback;
    private String mAudioRecordPath;
    private long mStartTime;
    private int mDuration;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return sInstance;
    }

    public void startRecord(Callback callback) {
        // Any recording still running is finished and reported to its own callback before this one
        // takes over.
        stopRecord();
        mRecordCallback = callback;
        mDuration = 0;
        try {
            File dir = new File(ServiceInitializer.getAppContext().getCacheDir(), "record");
            dir.mkdirs();
            mAudioRecordPath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mAudioRecordPath);
            mRecorder.prepare();
            mRecorder.start();
            // The start time is taken after start() returns, so setup time is not counted in the
            // duration.
            mStartTime = System.currentTimeMillis();
        } catch (Exception e) {
            TUIChatLog.w(TAG, "startRecord failed " + e);
            releaseRecorder();
            onRecordCompleted(false);
        }
    }

    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        boolean success = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            success = false;
        }
        // The duration is measured even on failure. For example, a start at 1000 ms and a stop at
        // 3500 ms give 2500.
        mDuration = (int) (System.currentTimeMillis() - mStartTime);
        releaseRecorder();
        onRecordCompleted(success);
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void onRecordCompleted(boolean success) {
        Callback callback = mRecordCallback;
        mRecordCallback = null;
        if (callback != null) {
            mainHandler.post(() -> callback.onCompletion(success));
        }
    }

    public String getPath() {
        return mAudioRecordPath;
    }

    /**
     * 录音时长，毫秒
     */
    public int getDuration() {
        return mDuration;
    }

    public interface Callback {
        void onCompletion(Boolean success);

        void onVoiceDb(double db);
    }
}
