/*
 * Shows short messages through ToastUtils' own view rather than a system toast, with a dark
 * background and white text, centred vertically.
 */
package com.lordalia.baselibrary.utils

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils

class MyToast {

    companion object {
        fun showShort(message:String) {
            ToastUtils.make().setNotUseSystemToast()
                .setBgColor(Color.parseColor("#060611")).setTextColor(Color.WHITE).setGravity(Gravity.CENTER_VERTICAL, 0, 0).show(message)
        }
    }
}
