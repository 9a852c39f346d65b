/*
 * Follows one upload from its start signal through progress as a loaded count to the JSON
 * response.
 */
package applog;

import org.json.JSONObject;

public interface UploadCallback {

    void onStart();

    void onProgress(long loaded);

    void onResponse(JSONObject response);
}
