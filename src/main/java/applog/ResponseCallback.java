/*
 * Receives either a JSON config object or a raw JSON message string.
 */
package applog;

import org.json.JSONObject;

public interface ResponseCallback {
    void onConfig(JSONObject jsonObject);

    void onMessage(String json);
}
