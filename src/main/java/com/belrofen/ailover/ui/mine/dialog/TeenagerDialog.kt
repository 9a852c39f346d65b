/*
 * Shows a centered notice with theme-specific header images and two exits. One exit simply closes
 * the notice; the other opens TeenDescActivity and then closes it. Each theme branch sets both
 * images explicitly, so the layout's own image sources are always replaced.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogTeenagerBinding
import com.belrofen.ailover.ui.mine.setting.TeenDescActivity
import com.belrofen.ailover.util.DarkUtil

class TeenagerDialog(context: Context): CenterPopupView(context) {
    private var binding: DialogTeenagerBinding?=null
    override fun getImplLayoutId()=R.layout.dialog_teenager

    override fun onCreate() {
        super.onCreate()
        binding=DataBindingUtil.bind(popupImplView)
        if (DarkUtil.isDark()){
            binding!!.topImage.setImageResource(R.mipmap.ic_top_teenage_dialog_dark)
            binding!!.bgTopImage.setImageResource(R.mipmap.bg_top_teenager_dialog_dark)
        }else{
            binding!!.topImage.setImageResource(R.mipmap.ic_top_teenage_dialog)
            binding!!.bgTopImage.setImageResource(R.mipmap.bg_top_teenager_dialog)
        }
        binding!!.knowButton.setOnClickListener {
            dismiss()
        }
        binding!!.openText.setOnClickListener {
            // The activity is started first and the popup is dismissed afterwards; nothing is
            // passed back to whoever showed the dialog.
            ActivityUtils.startActivity(TeenDescActivity::class.java)
            dismiss()
        }
    }
}
