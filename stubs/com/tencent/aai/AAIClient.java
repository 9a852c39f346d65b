// Stands in for the Tencent real-time ASR client: recording starts and stops as reported by the SDK, but no speech is ever recognised.
package com.tencent.aai;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

/**
 * No microphone is opened and the credentials are ignored. A start only posts onStartRecord to the
 * main thread, and a stop or cancel posts onStopRecord once for the pending request. A second
 * stop, or a stop after release, reports nothing.
 */
public class AAIClient {
    private AudioRecognizeRequest request;
    private AudioRecognizeResultListener resultListener;
    private AudioRecognizeStateListener stateListener;

    public AAIClient(Context context, int appId, int projectId, String secretId, String secretKey,
                     AbsCredentialProvider credentialProvider) throws ClientException {
    }

    public synchronized void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                                 AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        this.request = request;
        this.resultListener = resultListener;
        this.stateListener = stateListener;
        new Handler(Looper.getMainLooper()).post(() -> stateListener.onStartRecord(request));
    }

    /** Ends the recording; with nothing heard, the final result is empty. */
    public synchronized void stopAudioRecognize() {
        AudioRecognizeRequest r = end();
        if (r != null) {
            AudioRecognizeResultListener l = resultListener;
            new Handler(Looper.getMainLooper()).post(() -> l.onSuccess(r, ""));
        }
    }

    public synchronized boolean cancelAudioRecognize() {
        return end() != null;
    }

    public synchronized void release() {
        request = null;
    }

    private AudioRecognizeRequest end() {
        AudioRecognizeRequest r = request;
        request = null;
        if (r != null) {
            AudioRecognizeStateListener l = stateListener;
            new Handler(Looper.getMainLooper()).post(() -> l.onStopRecord(r));
        }
        return r;
    }
}
