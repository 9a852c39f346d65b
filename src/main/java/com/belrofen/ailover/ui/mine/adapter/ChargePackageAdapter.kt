/*
 * Binds recharge package cards. Each row shows the amount, a price prefixed with ￥, an optional
 * corner label, and a selected or unselected background chosen by the item's default flag. Text
 * colours and background drawables come from DarkUtil, so they follow the current theme.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.ChartPackageInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemChargePackageBinding
import com.belrofen.ailover.util.DarkUtil

import me.jessyan.autosize.AutoSize

class ChargePackageAdapter(data : MutableList<ChartPackageInfo>) :
    BaseQuickAdapter<ChartPackageInfo, BaseDataBindingHolder<ItemChargePackageBinding>>(R.layout.item_charge_package, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemChargePackageBinding>, item: ChartPackageInfo) {
        val viewBinding: ItemChargePackageBinding? = holder.dataBinding
        if (viewBinding != null) {
            viewBinding.countText.text = item.value.toString()
            viewBinding.priceText.text = "￥" + item.price
            // An empty corner string hides the label entirely instead of showing an empty tag.
            if (item.corner.isEmpty()){
                viewBinding.tvExtra.visibility = View.GONE
            }else{
                viewBinding.tvExtra.visibility = View.VISIBLE
                viewBinding.tvExtra.text = item.corner
            }
            viewBinding.countText.setTextColor(DarkUtil.getFontTitle())
            viewBinding.priceText.setTextColor(DarkUtil.get717599_a4a7c5())
            // Only default == 1 counts as selected; any other value gets the unselected
            // background.
            if (item.default == 1){
                viewBinding.packageLayout.setBackgroundResource(DarkUtil.getChargeitemSelect())
            }else{
                viewBinding.packageLayout.setBackgroundResource(DarkUtil.getChargeitemUnSelect())
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Cancels AutoSize adaptation for the host once the list is attached; context must be an
        // Activity here, or the cast throws ClassCastException.
        AutoSize.cancelAdapt(context as Activity)
    }
}
