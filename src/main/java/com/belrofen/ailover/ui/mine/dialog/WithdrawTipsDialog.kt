/*
 * Shows a centered popup with withdrawal tips. When the popup is created, it colors the rounded
 * background, both texts and the close icon from DarkUtil. Tapping the close icon dismisses it.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogWithdrawTipsBinding
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class WithdrawTipsDialog(context: Context) : CenterPopupView(context) {

    private var binding: DialogWithdrawTipsBinding? = null

    override fun onCreate() {
        super.onCreate()
        // Binds the view inflated from getImplLayoutId; binding stays null until here, so the
        // non-null assertions below rely on this running first.
        binding = DataBindingUtil.bind(popupImplView)
        // The 12dp corner radius is converted to pixels through AutoSizeUtils before building the
        // drawable.
        val bg_day = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 12.0f).toFloat())
            .setSolidColor(DarkUtil.getWhite_31314C())
            .build()
        binding!!.rootLayout.background = bg_day
        binding!!.tvContent.setTextColor(DarkUtil.getFontTitle())
        binding!!.tvTitle.setTextColor(DarkUtil.getFontTitle())
        binding!!.ivClose.setImageResource(DarkUtil.getBackClose())
        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_tips
    }
}
