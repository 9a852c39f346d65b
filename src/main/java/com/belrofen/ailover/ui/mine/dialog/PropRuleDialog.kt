/*
 * Shows a centered popup about a dress prop, taking its image and rule text from the
 * DressPropInfo. Tapping the buy button reports true to the callback and closes the popup. The
 * binding is created once in onCreate from the popup's inflated layout. A dark-theme check then
 * swaps in dark backgrounds and text colors, and only in dark mode; light mode keeps the layout's
 * styling.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import android.graphics.Color

import androidx.databinding.DataBindingUtil

import com.lordalia.baselibrary.bean.other.DressPropInfo
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lxj.xpopup.core.CenterPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogProUseRoleBinding
import com.belrofen.ailover.util.DarkUtil

class PropRuleDialog(context: Context, private var info: DressPropInfo, var callback: BooleanCallback): CenterPopupView(context){
    private var binding: DialogProUseRoleBinding?=null
    override fun getImplLayoutId()=R.layout.dialog_pro_use_role

    override fun onCreate() {
        super.onCreate()
        binding=DataBindingUtil.bind(popupImplView)
        binding?.run {
            ivProp.setImageUrl(info.image)
            tvRule.text=info.rule
            // The callback only ever receives true; closing the popup any other way never calls
            // it.
            tvBuy.setOnClickListener {
                callback.onResult(true)
                dismiss()
            }
        }
        if (DarkUtil.isDark()){
            binding!!.rootLayout.setBackgroundResource(R.mipmap.bg_proprule_dark)
            binding!!.tvBuy.setBackgroundResource(R.mipmap.bg_proprule_btn_dark)
            binding!!.tvTitle.setTextColor(Color.parseColor("#D5D9FF"))
            binding!!.tvRule.setTextColor(Color.parseColor("#C1C6FF"))
        }
    }
}
