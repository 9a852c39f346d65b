package com.belrofen.ailover.view.bottomdialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * A dialog that sits at the bottom of the screen and keeps the view it was given as contentView.
 */
class BottomSheetDialog(context: Context) : Dialog(context) {

    interface OnShowListener {
        fun onShow()
    }

    var contentView: View? = null
        private set

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        contentView = view
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnShowListener(listener: OnShowListener) {
        super.setOnShowListener { listener.onShow() }
    }
}
