/*
 * Binds each string in a list to a rounded tag label and highlights only the row at adapter
 * position 0. Every other row gets the muted text color and background. Both backgrounds are
 * rebuilt on each bind, and the one that matches the selected state is applied.
 */
package com.belrofen.ailover.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.belrofen.ailover.R
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class AIDetailTagAdapter(data : MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_aidetail_tag,data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        var tvName = holder.getView<BLTextView>(R.id.tv_content)
        tvName.setText(item)
        // Selection comes from position alone, so whichever string sits first is the highlighted
        // tag, and inserting or moving items shifts the highlight.
        tvName.isSelected = (holder.absoluteAdapterPosition == 0)
        tvName.setTextColor(if (tvName.isSelected) context.getColor(R.color.white) else DarkUtil.getFont_AFADCC())
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context,13f).toFloat())
            .setSolidColor(DarkUtil.getB0A2FF_6558A7())
            .build()
        val unselectedDrawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context,13f).toFloat())
            .setSolidColor(DarkUtil.getCommon_4B4B73())
            .build()
        tvName.setBackgroundDrawable(if (tvName.isSelected) drawable else unselectedDrawable)
    }

}
