/*
 * Hands over the resulting File as the single result of a recording.
 */
package recorder.callback;

import java.io.File;

public interface RecordResultCallback {
    /**
     * 录音结束回调
     */
    void onResult(File file);
}
