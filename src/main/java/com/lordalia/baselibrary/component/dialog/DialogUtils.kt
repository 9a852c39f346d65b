/*
 * Static entry points that open app dialogs: a platform AlertDialog, XPopup-based confirm and
 * input popups, and one shared loading dialog. The loading dialog stays in loadingDialog between
 * show and dismiss. Each show overload first calls initLoadingDialog, and the dismiss listener
 * sets the field back to null, so the next show starts fresh.
 */
package com.lordalia.baselibrary.component.dialog

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lxj.xpopup.XPopup

object DialogUtils {
    //加载的dialog
    var loadingDialog: LoadingDialog? = null

    /**
     * Reuses the existing instance while its activity is alive; the dismiss listener clears it, and
     * a dialog whose activity is finishing or destroyed is replaced, so the next show builds a new
     * dialog on whichever activity is on top.
     */
    private fun initLoadingDialog() {
        if (loadingDialog == null || !ActivityUtils.isActivityAlive(loadingDialog!!.context)) {
            loadingDialog = LoadingDialog.getInstance()
            loadingDialog!!.setOnDismissListener {
                loadingDialog = null
            }
        }
    }

    //关闭dialog
    fun dismissLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                // Dismissing fires the listener set in initLoadingDialog, which clears
                // loadingDialog.
                loadingDialog!!.dismiss()
            }
        }
    }

    fun showCommonDialog(context: Context, content: String, listener: BooleanCallback) {
        val build = android.app.AlertDialog.Builder(context)
        build.setTitle("提示")
        build.setMessage(content)
        // Either button reports its choice through the callback; closing the dialog with back or
        // an outside touch calls no callback.
        build.setPositiveButton("确定") { dialog, which ->
            listener.onResult(true)
        }
        build.setNegativeButton("取消") { dialog, which ->
            listener.onResult(false)
        }
        build.show()
    }

    fun showCustomConfirmDialog(context: Context, title: String? = "", content: String? = "", confirmText: String? = "", cancelText: String? = "", listener: ConfirmListener, keywords: String? = "") {
        // keywords comes last here but is passed sixth to the constructor, before listener.
        XPopup.Builder(context).asCustom(CustomConfirmDialog(context, title, content, confirmText, cancelText, keywords, listener)).show()
    }

    fun showInputDialog(context: Context, title: String, hint: String, maxLenth: Int?, listener: StringCallback) {
        XPopup.Builder(context).asCustom(CenterInputDialog(context, title, hint, maxLenth, listener)).show()
    }

    //显示Loading dialog
    fun showLoadingDialog() {
        initLoadingDialog()
        // Sets no text, so a dialog reused while still referenced keeps the text of an earlier
        // call, and a new one shows the default loading string.
        loadingDialog!!.setCanCancel(false)
        loadingDialog!!.show()
    }

    //显示Loading dialog
    fun showLoadingDialog(content: String) {
        initLoadingDialog()
        loadingDialog!!.setText(content)
            .setCanCancel(false)
            .show()
    }

    fun showLoadingDialog(content: String, cancelable: Boolean) {
        initLoadingDialog()
        loadingDialog!!.setText(content)
            .setCanCancel(cancelable)
            .show()
    }

}
