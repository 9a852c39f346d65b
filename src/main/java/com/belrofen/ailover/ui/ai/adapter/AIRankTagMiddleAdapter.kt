/*
 * Binds Children items into tag chips showing each name, with colours from DarkUtil and a new
 * rounded background on every bind. The constructor accepts a null list.
 */
package com.belrofen.ailover.ui.ai.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.Children
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemTagAirankMiddleBinding
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class AIRankTagMiddleAdapter(data: MutableList<Children>?) :
    BaseQuickAdapter<Children, BaseDataBindingHolder<ItemTagAirankMiddleBinding>>(R.layout.item_tag_airank_middle, data) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTagAirankMiddleBinding>,
        item: Children
    ) {
        holder.dataBinding?.run {
            this.tvContent.text = item.name
            this.tvContent.setTextColor(DarkUtil.getUncheck_AFADCC())
            // Rounded 11dp fill built on each bind, so a rebind after a theme change picks up the
            // current colour.
            val normalBg = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context, 11f).toFloat())
                .setSolidColor(DarkUtil.getUncheckBgColor_10FF())
                .build()
            this.tvContent.background = normalBg
        }
    }
}
