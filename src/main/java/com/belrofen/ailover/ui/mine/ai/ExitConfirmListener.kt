/*
 * Handles the exit-generation prompt: confirming dismisses the activity's state dialog, and
 * cancelling does nothing.
 */
package com.belrofen.ailover.ui.mine.ai

import com.lordalia.baselibrary.callback.ConfirmListener

class ExitConfirmListener(private val activity: AutomacImageActivity) : ConfirmListener {
    override fun onCancel() {

    }

    override fun onConfirm() {
        activity.stateDialog!!.dismiss()
    }

}
