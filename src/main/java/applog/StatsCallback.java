/*
 * Receives an event name with a long time value in three cases: a plain event, a failure and a
 * success, where the first and last also carry metrics JSON.
 */
package applog;

import org.json.JSONObject;

public interface StatsCallback {
    void onEvent(long time, String event, JSONObject metrics);

    void onFailure(long time, String event);

    void onSuccess(long time, String event, JSONObject metrics);
}
