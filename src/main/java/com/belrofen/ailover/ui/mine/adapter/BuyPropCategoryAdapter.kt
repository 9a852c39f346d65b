/*
 * Shows prop category chips, highlighting the one whose value equals selectedValue and showing a
 * corner badge when the item has corner text.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.DressPropInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemBuypropCategoryBinding

class BuyPropCategoryAdapter(data: MutableList<DressPropInfo>) :
    BaseQuickAdapter<DressPropInfo, BaseDataBindingHolder<ItemBuypropCategoryBinding>>(R.layout.item_buyprop_category, data) {

    private var selectedValue = ""

    fun getSelectedValue(): String {
        return selectedValue
    }

    /**
     * Only stores the value: rows that are already bound keep their old highlight until the caller
     * refreshes the adapter so that convert runs again.
     */
    fun setSelectedValue(value: String) {
        this.selectedValue = value
    }
    override fun convert(holder: BaseDataBindingHolder<ItemBuypropCategoryBinding>, item: DressPropInfo) {
        holder.dataBinding?.apply {
            content.text = item.value
            content.isSelected = selectedValue == item.value
            if (item.corner.isNotEmpty()){
                tvExtra.visibility = View.VISIBLE
                tvExtra.text = item.corner
            } else{
                // Both branches set visibility, so a recycled row does not keep the previous
                // item's badge.
                tvExtra.visibility = View.GONE
            }
        }

    }
}
