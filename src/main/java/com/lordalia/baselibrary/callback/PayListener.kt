/*
 * Two parameterless hooks that separate a payment's success outcome from its failure.
 */
package com.lordalia.baselibrary.callback

interface PayListener {
    fun onPaySuccess()
    fun onPayFail()
}
