/*
 * Supplies a map of string parameters when asked; AppLog installs one through setParamsProvider.
 */
package applog;

import java.util.Map;

public interface ParamsProvider {
    public Map<String, String> getParams();
}
