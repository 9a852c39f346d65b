package recorder.callback;

import com.zlw.main.recorderlib.recorder.b_2;

/**
 * 录音监听
 */
public interface RecordStateListener {
    /**
     * 录音状态改变
     */
    void onStateChange(b_2.h_2 state);

    /**
     * 录音异常
     */
    void onError(String error);
}
