/*
 * Provides a loading dialog with a message, styled from the stored dark-mode flag. Settings made
 * through setText and setCanCancel before show are kept in fields and applied in onCreate. After
 * onCreate has run, they update the views directly.
 */
package com.lordalia.baselibrary.component.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.utils.MMKVUtils

class LoadingDialog constructor(context: Context) : Dialog(context, R.style.BaseDialog) {

    companion object {
        /**
         * Builds a new dialog on the current top activity on every call; DialogUtils holds the one
         * in use.
         */
        fun getInstance(): LoadingDialog {
            return LoadingDialog(ActivityUtils.getTopActivity())
        }
    }

    var mLlLoad: LinearLayout? = null
    var mTvMsg: TextView? = null
    private var canCancel = true
    /**
     * Defaults to the base_loading string resource and is read by onCreate when the view is first
     * built.
     */
    var text = context.resources.getString(R.string.base_loading)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_load_base)
        val isDarkMode = MMKVUtils.getBoolean("dark_mode_all")
        mLlLoad = findViewById(R.id.ll_load)
        mTvMsg = findViewById(R.id.tv_msg)
        mTvMsg!!.text = text
        mLlLoad!!.setBackgroundResource(if (isDarkMode) R.drawable.view_shape_load_bg_dark else R.drawable.view_shape_load_bg)
        setCancelable(canCancel)
    }

    fun setText(content: String?): LoadingDialog {
        text = content.toString()
        // mTvMsg is null until onCreate, so before the first show only text is updated.
        if (mTvMsg != null) {
            mTvMsg!!.text = content
        }
        return this
    }

    fun setCanCancel(canCancel: Boolean): LoadingDialog {
        // Stored for onCreate and applied at once so a dialog already shown picks it up.
        this.canCancel = canCancel
        setCancelable(canCancel)
        return this
    }

}
