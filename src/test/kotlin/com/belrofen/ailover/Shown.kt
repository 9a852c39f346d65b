package com.belrofen.ailover

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import java.lang.ref.WeakReference

/** What the app shows besides screens: its latest toast and the popups laid over a screen. */
object Shown {
    /** The text of the latest ToastUtils toast (system or in-window), or null. */
    fun toast(): String? {
        // a system toast is kept by Robolectric; ToastUtils holds its own only weakly
        org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { v -> return (find(v) { it is TextView } as TextView?)?.text?.toString() }
        val f = ToastUtils::class.java.getDeclaredField("sWeakToast").apply { isAccessible = true }
        val t = (f.get(null) as WeakReference<*>?)?.get() ?: return null
        val v = Class.forName("com.blankj.utilcode.util.ToastUtils\$AbsToast").getDeclaredField("mToastView")
            .apply { isAccessible = true }.get(t) as View? ?: return null
        return (find(v) { it is TextView } as TextView?)?.text?.toString()
    }

    fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }
}
