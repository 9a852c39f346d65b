/*
 * Pins a dialog to the bottom of its window at full width and content height. Every setContentView
 * overload ends in the two-argument one, which records the view as contentView and sets window
 * gravity and size after the superclass installs the view.
 */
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

    override fun setContentView(view: View) {
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun setContentView(layoutResID: Int) {
        val view = layoutInflater.inflate(layoutResID, findViewById<ViewGroup>(android.R.id.content), false)
        setContentView(view, view.layoutParams)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        contentView = view
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnShowListener(listener: OnShowListener) {
        // Wraps the listener so the platform's DialogInterface argument is dropped and onShow
        // takes none.
        super.setOnShowListener { listener.onShow() }
    }
}
