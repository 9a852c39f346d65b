/*
 * Binds each Children tag into a data-binding row showing its name, with text color and a rounded
 * solid background both taken from DarkUtil getters at bind time.
 */
package com.belrofen.ailover.ui.main.adapter

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.Children
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemHomeUnrealaiTagBinding
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeUnRealAiTagAdapter(data: MutableList<Children>?) : BaseQuickAdapter<Children, BaseDataBindingHolder<ItemHomeUnrealaiTagBinding>>(
    R.layout.item_home_unrealai_tag, data) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeUnrealaiTagBinding>,
        item: Children
    ) {
        val binding = holder.dataBinding
        // With no binding on the holder the row is left unstyled.
        if (binding != null) {
            binding.contentView.text = item.name
            binding.contentView.setTextColor(DarkUtil.getUncheck_AFADCC())
            // The 11 dp corner radius is converted to pixels through AutoSizeUtils, and a new
            // drawable is built on every bind.
            val drawable = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context,11f).toFloat())
                .setSolidColor(DarkUtil.getUncheckBgColor_10FF())
                .build()
            binding.contentView.background = drawable
        }
    }

}
