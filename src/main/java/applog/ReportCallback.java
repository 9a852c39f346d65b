/*
 * Receives reporting outcomes: each sent body, send failures, config load success or failure with
 * the send switch and a headers object, and upload results with their request details. Callers of
 * onUploadResult must handle the JSONException it may throw.
 */
package applog;

import org.json.JSONException;
import org.json.JSONObject;

public interface ReportCallback {

    void onSend(String category, String event, String body);

    void onSendFailed(String event, String message);

    void onConfigLoaded(boolean sendSwitch, JSONObject headersPool);

    void onUploadResult(boolean success, String url, String postParameters, String customParameters,
                        String appId, String event, String timestamp) throws JSONException;

    void onConfigFailed(boolean sendSwitch, JSONObject headersPool);
}
