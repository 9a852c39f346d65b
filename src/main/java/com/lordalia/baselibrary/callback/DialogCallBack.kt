/*
 * Single-method contract receiving one nullable string message through its success hook.
 */
package com.lordalia.baselibrary.callback

interface DialogCallBack {
    fun success(msg:String?)
}
