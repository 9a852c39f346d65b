/*
 * Shows a bottom popup asking the user to confirm or cancel setting a background, and reports the
 * choice to the given ConfirmListener. onCreate wires the confirm and cancel text views to
 * handlers that each call the matching listener method first and then dismiss the popup.
 */
package com.belrofen.ailover.ui.aiimage.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.lordalia.baselibrary.callback.ConfirmListener
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R

@SuppressLint("ViewConstructor")
class AIImageSetBgDialog(context: Context, var callback: ConfirmListener) :
    BottomPopupView(context) {

    /**
     * The listener runs before dismiss, so it is called while the popup is still showing.
     */
    private fun handleConfirm(view: View) {
        callback.onConfirm()
        dismiss()
    }

    private fun handleCancel(view: View) {
        callback.onCancel()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(::handleConfirm)
        popupImplView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(::handleCancel)
    }

    /**
     * This layout must contain tv_confirm and tv_cancel for onCreate to wire.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_aiimage_setbg
    }

}
