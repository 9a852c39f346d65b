/*
 * Shows a centered withdrawal-success notice whose only action is a confirm button that closes it;
 * nothing is reported back to the caller. onCreate binds the layout and gives the root a rounded
 * 12dp background. The image and text colors come from DarkUtil, so they follow the values its
 * getters return.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogWithdrawSuccessBinding
import com.belrofen.ailover.util.DarkUtil

import me.jessyan.autosize.utils.AutoSizeUtils

class WithdrawSuccessDialog(context: Context) : CenterPopupView(context) {
    private var binding: DialogWithdrawSuccessBinding? = null
    override fun getImplLayoutId() = R.layout.dialog_withdraw_success

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        val drawable=DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context,12f).toFloat())
            .setSolidColor(DarkUtil.getWhite_31314C()).build()
        binding!!.rootLayout.background=drawable
        binding!!.ivWithdraw.setImageResource(DarkUtil.getWithdraw())
        binding!!.tvTitle.setTextColor(DarkUtil.getFontTitle())
        binding!!.tvTitle.setTextColor(DarkUtil.getFontTitle())
        binding!!.tvContent.setTextColor(DarkUtil.getUncheckTextColor())
        // Confirm only dismisses, since the popup takes no callback.
        binding!!.tvDialogConfirm.setOnClickListener {
            dismiss()
        }
    }
}
