/*
 * Describes a page through a title, a path and extra JSON properties.
 */
package applog;

import org.json.JSONObject;

public interface PageData {

    String title();

    String path();

    JSONObject getExtra();
}
