package com.lordalia.baselibrary.views.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.databinding.DialogCreateLiveNameBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Asks for the name of the Live2D character. Confirm hands the trimmed input to the callback, which
 * decides what an empty name means; cancel closes without a result.
 */
class LiveNameDialog(context: Context, private val callback: StringCallback) : CenterPopupView(context) {
    private var binding: DialogCreateLiveNameBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_create_live_name
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding!!.tvCancel.setOnClickListener { dismiss() }
        binding!!.tvConfirm.setOnClickListener {
            callback.onResult(binding!!.edName.text.toString().trim())
            dismiss()
        }
    }
}
