/*
 * Adapts a lambda to MyBottomSheet.ProgressListener, forwarding each progress value unchanged.
 */
package com.belrofen.ailover.view.bpttomsheet

class FunctionProgressListener(private val callback: (Float) -> Unit) : MyBottomSheet.ProgressListener {
    override fun onProgressChanged(progress: Float) {
        callback(progress)
    }
}
