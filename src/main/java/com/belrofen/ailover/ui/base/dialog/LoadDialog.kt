/*
 * Loading dialog whose text and cancel flag are set with chained setters and kept in fields;
 * onCreate applies both once the layout exists.
 */
package com.belrofen.ailover.ui.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.belrofen.ailover.R

class LoadDialog(context: Context) : Dialog(context, R.style.BaseDialog) {
    private var content = "加载中..."
    private var isCancel = false
    var tvContent: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_load)
        tvContent = findViewById(R.id.tv_msg)
        tvContent!!.text = content
        setCancelable(isCancel)
        setCanceledOnTouchOutside(isCancel)
    }

    /**
     * If the dialog is already created the text changes at once; otherwise it waits in the field
     * for onCreate.
     */
    fun setContent(content: String): LoadDialog {
        this.content = content
        if (tvContent != null) {
            tvContent!!.text = content
        }
        return this
    }

    /**
     * Only takes effect when called before the dialog is first created, since the flag is applied
     * only in onCreate.
     */
    fun setCancel(isCancel: Boolean): LoadDialog {
        this.isCancel = isCancel
        return this
    }
}
