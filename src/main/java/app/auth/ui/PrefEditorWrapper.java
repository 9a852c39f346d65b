/*
 * Wraps a SharedPreferences editor so each long is stored under the key PrefKeyUtil.convertKey
 * produces.
 */
package app.auth.ui;

import android.content.SharedPreferences;

public class PrefEditorWrapper {
    public final SharedPreferences.Editor editor;

    public PrefEditorWrapper(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public void putLong(String key, long value) {
        editor.putLong(PrefKeyUtil.convertKey(key), value);
    }
}
