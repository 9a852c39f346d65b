/*
 * Hands one JSON object to the implementer; AppLog registers such a callback through
 * addEventCallback.
 */
package applog;

import org.json.JSONObject;

public interface JsonCallback {
    void process(JSONObject jsonObject);
}
