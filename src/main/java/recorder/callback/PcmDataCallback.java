/*
 * Receives raw PCM audio as a byte array, one buffer per call.
 */
package recorder.callback;

public interface PcmDataCallback {
    void onPcmData(byte[] bs);
}
