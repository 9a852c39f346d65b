/*
 * Renders filter category chips and highlights the one whose id equals selectedId with purple text
 * and the selected background state. Changing selectedId alone redraws nothing; rows show the new
 * value only when they are rebound.
 */
package com.belrofen.ailover.ui.mood.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemHomefilterCategoryBinding
import com.belrofen.ailover.util.DarkUtil

class FilterCategoryAdapter(data: List<NeedDataBean>) :
    BaseQuickAdapter<NeedDataBean, BaseDataBindingHolder<ItemHomefilterCategoryBinding>>(
        R.layout.item_homefilter_category, data.toMutableList()
    ) {

    /**
     * Compared with each item's id in convert; the default 0 highlights an item only if one has id
     * 0.
     */
    var selectedId = 0  // 当前选中的 ID

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomefilterCategoryBinding>,
        item: NeedDataBean
    ) {
        val binding = holder.dataBinding ?: return

        binding.categoryView.text = item.name

        // 根据选中状态设置文字颜色
        binding.categoryView.setTextColor(
            if (item.id == selectedId) DarkUtil.getFontPurple() else DarkUtil.getFontUnselect_AFADCC()
        )

        // A two-state background drawable is built on every bind, and the isSelected flag set
        // below decides which state shows.
        val drawable = DrawableCreator.Builder()
            .setSelectedDrawable(DarkUtil.getChecked())
            .setUnSelectedDrawable(DarkUtil.getUncheck())
            .build()
        binding.categoryView.background = drawable
        // 设置选中状态
        binding.categoryView.isSelected = item.id == selectedId
    }
}
