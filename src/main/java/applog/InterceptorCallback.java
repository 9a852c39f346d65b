/*
 * Receives the outcome of an event interceptor or filter as a Result that holds one nullable
 * string, and may be called on any thread.
 */
package applog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public interface InterceptorCallback {

    @androidx.annotation.AnyThread
    void onResult(@NonNull Result result);

    public static final class Result {
        @Nullable
        public final String value;

        public Result(@Nullable String value) {
            this.value = value;
        }
    }
}
