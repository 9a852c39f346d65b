/*
 * Lists feedback types and marks at most one as selected. That row gets purple text and a checked
 * icon, and every other row gets the DarkUtil unchecked color and icon.
 */
package com.belrofen.ailover.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemFeedbackTypeBinding
import com.belrofen.ailover.util.DarkUtil

class FeedbackTypeAdapter(data: MutableList<CommonInfo>?) :
    BaseQuickAdapter<CommonInfo, BaseDataBindingHolder<ItemFeedbackTypeBinding>>(
        R.layout.item_feedback_type,
        data
    ) {
    //当前被选中项
    var selectedPosition = -1

    override fun convert(
        holder: BaseDataBindingHolder<ItemFeedbackTypeBinding>,
        item: CommonInfo
    ) {
        // The initial selectedPosition of -1 equals no adapter position, so every row starts
        // unchecked. The match uses the holder's absolute adapter position, so callers must pass
        // positions in that numbering.
        val binding = holder.dataBinding;
        binding?.apply {
            tvContent.text = item.name
            // 设置选中状态图标和颜色
            if (holder.absoluteAdapterPosition == selectedPosition) {
                tvContent.setTextColor(context.resources.getColor(R.color.font_purple))
                ivCheck.setImageResource(DarkUtil.getReportCheck1())
            } else {
                tvContent.setTextColor(DarkUtil.getUncheckTextColor())
                ivCheck.setImageResource(DarkUtil.getReportUNCheck1())
            }
        }
    }

    // 更新选中位置并刷新列表
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row, so the previously selected row also reverts to unchecked.
        notifyDataSetChanged()
    }
}
