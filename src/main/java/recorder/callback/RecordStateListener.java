package recorder.callback;

import com.zlw.main.recorderlib.recorder.RecordHelper;

/**
 * 录音监听
 */
public interface RecordStateListener {
    /**
     * 录音状态改变
     */
    void onStateChange(RecordHelper.RecordState state);

    /**
     * 录音异常
     */
    void onError(String error);
}
