package recorder.callback;

/**
 * Receives raw audio bytes repeatedly while a recording runs.
 */
public interface AudioDataCallback {
    /**
     * 获取录音中返回的实时音频数据
     *
     * @param bs 录音音频数据
     */
    void onAudioData(byte[] bs);
}
