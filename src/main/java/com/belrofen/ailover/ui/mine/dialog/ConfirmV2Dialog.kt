/*
 * Shows a centred two-button dialog; the title and content are hidden when null or empty. The
 * button labels come from the constructor. Each button calls the matching ConfirmListener method
 * and then dismisses the dialog.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lordalia.baselibrary.callback.ConfirmListener
import com.lxj.xpopup.core.CenterPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogBuypropSuccessBinding

class ConfirmV2Dialog(
    context: Context,
    var title: String? = "",
    var content: String? = "",
    var confirmText: String? = "确定",
    var cancelText: String? = "取消",
    var listener: ConfirmListener,
) : CenterPopupView(context) {
    private lateinit var binding: DialogBuypropSuccessBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buyprop_success
    }

    override fun onCreate() {
        super.onCreate()
        // If binding fails, onCreate returns early and the views stay unconfigured and without
        // click handlers.
        binding = DataBindingUtil.bind(popupImplView) as DialogBuypropSuccessBinding?
            ?: return
        when (title.isNullOrEmpty()) {
            true -> binding.titleText.visibility = View.GONE
            else -> {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = title
            }
        }
        when (content.isNullOrEmpty()) {
            true -> binding.contentText.visibility = View.GONE
            else -> {
                binding.contentText.visibility = View.VISIBLE
                binding.contentText.text = content
            }
        }
        binding.cancelText.text = cancelText
        binding.confirmText.text = confirmText
        // The listener is called before dismiss, so its callback runs while the dialog is still
        // showing.
        binding.cancelText.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        binding.confirmText.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }
}
