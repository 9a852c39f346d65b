/*
 * Provides an abstract data-binding dialog base: onCreateView inflates the subclass layout and
 * runs initView before returning the root, and onResume restyles the window and applies the cancel
 * policy taken from isCancelable.
 */
package com.belrofen.ailover.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<DB : ViewDataBinding> : DialogFragment(),
    DialogInterface.OnKeyListener {
    protected abstract fun getLayoutId(): Int
    lateinit var binding: DB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before initView runs, so subclasses can use it there.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initView()
        return binding.root
    }

    protected abstract fun initView()

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This is re-applied on each resume.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With the default isCancelable of false, the dialog ignores outside touches and no key
        // listener is attached.
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(isCancelable)
        if (isCancelable) dialog?.setOnKeyListener(this)
    }

    override fun isCancelable(): Boolean = false
    /**
     * Returning true for the back key consumes it before the dialog's own back handling sees it.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?) = keyCode == KeyEvent.KEYCODE_BACK


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
