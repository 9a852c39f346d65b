// Stands in for TUICore's TUIThemeManager: theme attributes and the current language.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

import java.util.Locale;

public class TUIThemeManager {
    private static final TUIThemeManager instance = new TUIThemeManager();

    public static TUIThemeManager getInstance() {
        return instance;
    }

    /** The resource the context's theme gives the attribute, or 0. */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attrId, value, true);
        return value.resourceId;
    }

    public String getCurrentLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
