/*
 * Builds request header name-value pairs from the given sign parameters; AppLog installs one
 * through setHeaderProcessor.
 */
package applog;

import java.util.HashMap;

public interface ParamsFilter {
    HashMap<String, String> buildHeaders(SignParams params);
}
