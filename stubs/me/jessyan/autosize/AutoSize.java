// Stand-in for AutoSize's AutoSize: sets an activity's (and the application's) density so that the
// design size in dp spans the screen's width or height.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /**
     * Only sets up this stub's config in the calling process, whereas the AutoSize library's
     * version queries its own content provider so that other processes get set up as well.
     */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init((Application) context.getApplicationContext());
    }

    /** Adapts to the manifest's design width; without design_width_in_dp nothing changes. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance().init(activity.getApplication());
        if (config.designWidthInDp > 0) autoConvertDensity(activity, config.designWidthInDp, true);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance().init(activity.getApplication());
        float density = (isBaseOnWidth ? config.screenWidth : config.screenHeight) / sizeInDp;
        set(activity, density, density * config.initScaledDensity / config.initDensity, (int) (density * 160));
    }

    public static void cancelAdapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance().init(activity.getApplication());
        set(activity, config.initDensity, config.initScaledDensity, config.initDensityDpi);
    }

    private static void set(Activity activity, float density, float scaledDensity, int densityDpi) {
        for (DisplayMetrics metrics : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(),
                activity.getApplication().getResources().getDisplayMetrics()}) {
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = densityDpi;
        }
    }
}
