/*
 * Static helpers that read the context's display metrics to report the screen size in pixels and
 * convert between dp and px.
 */
package cn.selvalio.unvs.sdk.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸相关工具类
 *
 */
public class ViewUtil {
    /**
     * 获取屏幕尺寸
     *
     * @return 返回屏幕尺寸，数组0，1分别表示宽和高
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static float dp2px(Context context, float dp) {
        // Adds 0.5 away from zero for later truncation: dp 10 at density 2.0 returns 20.5, which a
        // cast to int makes 20.
        return dp * context.getResources().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f);
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density + (px >= 0 ? 0.5f : -0.5f);
    }
}
