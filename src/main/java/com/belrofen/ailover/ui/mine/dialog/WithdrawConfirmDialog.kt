/*
 * Asks the user to confirm a withdrawal by showing the amount, name and account passed in. It
 * reports true to a BooleanCallback only when the confirm button is tapped. onCreate binds the
 * layout, fills the three fields and wires the buttons. It then builds rounded backgrounds and
 * applies DarkUtil colors to the labels and values.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lordalia.baselibrary.callback.BooleanCallback
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogWithdrawConfirmBinding
import com.belrofen.ailover.util.DarkUtil

import me.jessyan.autosize.utils.AutoSizeUtils

class WithdrawConfirmDialog(context: Context, var count:String, var name:String, var account:String, var listener:BooleanCallback) : CenterPopupView(context) {
    private var binding: DialogWithdrawConfirmBinding?=null
    override fun getImplLayoutId()=R.layout.dialog_withdraw_confirm

    override fun onCreate() {
        super.onCreate()
        binding=DataBindingUtil.bind(popupImplView)
        // The amount is shown exactly as given, with a currency sign prepended and no formatting,
        // so a count of "12.5" displays as "￥12.5".
        binding!!.tvCount.text="￥"+count
        binding!!.tvName.text=name
        binding!!.tvAccount.text=account
        // Cancel and the close icon both just dismiss, so the listener hears nothing when the user
        // backs out.
        binding!!.tvDialogCancel.setOnClickListener {
            dismiss()
        }
        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
        binding!!.tvDialogConfirm.setOnClickListener {
            // The popup is dismissed before the listener runs, so anything the listener starts
            // happens after the dismiss call.
            dismiss()
            listener.onResult(true)
        }
        // Three backgrounds are built in code with radii converted from dp to pixels: 12 for the
        // whole dialog, 4 for the info block and 20 for the cancel button.
        val drawable=DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context,12f).toFloat())
            .setSolidColor(DarkUtil.getWhite_31314C()).build()
        binding!!.rootLayout.background=drawable
        binding!!.ivClose.setImageResource(DarkUtil.getCloseGrey())
        binding!!.tvTitle.setTextColor(DarkUtil.getFontTitle())
        val drawable1=DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context,4f).toFloat())
            .setSolidColor(DarkUtil.getUncheckBgColor_262640()).build()
        binding!!.llInfo.background=drawable1
        binding!!.tvMoney.setTextColor(DarkUtil.getFontTitle())
        binding!!.tvCount.setTextColor(DarkUtil.get717599_f5f5fa())
        binding!!.tvNameTitle.setTextColor(DarkUtil.getFontTitle())
        binding!!.tvName.setTextColor(DarkUtil.get717599_f5f5fa())
        binding!!.tvAccountTitle.setTextColor(DarkUtil.getFontTitle())
        binding!!.tvAccount.setTextColor(DarkUtil.get717599_f5f5fa())
        binding!!.tvWithdrawTitle.setTextColor(DarkUtil.getFontTitle())
        binding!!.tvWithdraw.setTextColor(DarkUtil.get717599_f5f5fa())
        val drawable2=DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context,20f).toFloat())
            .setSolidColor(DarkUtil.getUncheckBg_3A3A59()).build()
        binding!!.tvDialogCancel.background=drawable2
        binding!!.tvDialogCancel.setTextColor(DarkUtil.getUncheckTextColor())
    }
}
