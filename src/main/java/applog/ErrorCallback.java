/*
 * Receives a path string together with the throwable reported for it.
 */
package applog;

public interface ErrorCallback {
    void onError(String path, Throwable throwable);
}
