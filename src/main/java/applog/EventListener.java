/*
 * Observes tracked events by name with optional JSON data, and stats entries with a category, tag,
 * label, two long values and JSON text.
 */
package applog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEvent(@NonNull String eventName, @Nullable JSONObject eventData);

    void onStats(@NonNull String category, @NonNull String tag, String label, long value, long extValue, String extJson);
}
