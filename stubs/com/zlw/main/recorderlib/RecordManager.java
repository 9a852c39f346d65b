// Stands in for ZlwAudioRecorder's RecordManager (not served; a microphone is not rebuilt): it keeps
// the configuration, reports the states of a take, and a finished take is a second of silence in the record directory.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import java.io.File;
import java.io.IOException;

import recorder.callback.AudioDataCallback;
import recorder.callback.RecordResultCallback;
import recorder.callback.RecordStateListener;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private RecordConfig config = new RecordConfig();
    private RecordStateListener stateListener;
    private RecordResultCallback resultListener;
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores both arguments, unlike the library, which keeps the application and turns its
     * logging on or off.
     */
    public void init(Application application, boolean showLog) {
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void changeRecordConfig(RecordConfig config) {
        this.config = config;
    }

    public void changeRecordDir(String dir) {
        config.setRecordDir(dir);
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultCallback listener) {
        resultListener = listener;
    }

    public void setRecordDataListener(AudioDataCallback listener) {
        // No microphone here, so no audio data ever arrives.
    }

    public void start() {
        setState(RecordHelper.RecordState.RECORDING);
    }

    public void pause() {
        if (state == RecordHelper.RecordState.RECORDING) setState(RecordHelper.RecordState.PAUSE);
    }

    public void resume() {
        if (state == RecordHelper.RecordState.PAUSE) setState(RecordHelper.RecordState.RECORDING);
    }

    public void stop() {
        if (state != RecordHelper.RecordState.RECORDING && state != RecordHelper.RecordState.PAUSE) return;
        setState(RecordHelper.RecordState.STOP);
        File dir = new File(config.getRecordDir());
        File file = new File(dir, "record_" + System.currentTimeMillis() + config.getFormat().getExtension());
        try {
            dir.mkdirs();
            // Writes 32,000 zero bytes with no header, whatever format or sample rate is set,
            // which is one second only of 16-bit mono at 16 kHz; the library instead encodes
            // recorded audio into the chosen format.
            java.nio.file.Files.write(file.toPath(), new byte[16000 * 2]);
        } catch (IOException e) {
            if (stateListener != null) main.post(() -> stateListener.onError(e.getMessage()));
            return;
        }
        if (resultListener != null) main.post(() -> resultListener.onResult(file));
    }

    private void setState(RecordHelper.RecordState newState) {
        state = newState;
        if (stateListener != null) main.post(() -> stateListener.onStateChange(newState));
    }
}
