/*
 * Centered XPopup dialog whose close icon and confirm button report to the given ConfirmListener
 * and then dismiss it. The handlers are bound in onCreate, after the base class has inflated the
 * layout named by getImplLayoutId.
 */
package com.belrofen.ailover.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import com.belrofen.ailover.R

class CionNotEnoughDialog(context: Context,
    var listener: ConfirmListener) : CenterPopupView(context) {



    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCancelClicked(it) }
        popupImplView.findViewById<BLTextView>(R.id.tv_confirm).setOnClickListener { onConfirmClicked(it) }
    }

    /**
     * Notifies the listener before dismissing, so onCancel runs while the popup is still showing.
     */
    private fun onCancelClicked(view: View?) {
        listener.onCancel()
        dismiss()
    }

    private fun onConfirmClicked(view: View?) {
        listener.onConfirm()
        dismiss()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coin_not_enough
    }
}
