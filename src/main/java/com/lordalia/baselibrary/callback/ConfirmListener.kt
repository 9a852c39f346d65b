/*
 * Two parameterless hooks for reacting separately to confirm or to cancel.
 */
package com.lordalia.baselibrary.callback

interface ConfirmListener {

    fun onConfirm()

    fun onCancel()

}
