package com.lordalia.baselibrary.utils

import android.content.Context
import kotlin.jvm.JvmStatic

/**
 * 类描述:  dimen工具类
 */
object DimenUtils {

    /**
     * dp转px
     * @param context
     * @param dipValue
     * @return
     */
    @JvmStatic
    fun dp2px(context: Context, dipValue: Float): Int {
        val metrics = context.resources.displayMetrics
        // Adding 0.5f before toInt rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
        // 0.5, which is 28px.
        return (dipValue * metrics.density + 0.5f).toInt()
    }

    /**
     * px转dp
     * @param context
     * @param pxValue
     * @return
     */
    @JvmStatic
    fun px2dp(context: Context, pxValue: Float): Int {
        val metrics = context.resources.displayMetrics
        // The same rounding applies: 28px at density 2.75 is about 10.18, which gives 10dp.
        return (pxValue / metrics.density + 0.5f).toInt()
    }
}
