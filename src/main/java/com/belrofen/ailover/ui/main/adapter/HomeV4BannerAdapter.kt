/*
 * BaseQuickAdapter inflates item_homev4_banner for each BannerInfo. convert loads that item's img
 * URL into the GlideImageView with id image.
 */
package com.belrofen.ailover.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.views.image.GlideImageView
import com.belrofen.ailover.R

class HomeV4BannerAdapter(data: MutableList<BannerInfo>?) :
    BaseQuickAdapter<BannerInfo, BaseViewHolder>(R.layout.item_homev4_banner, data) {

    override fun convert(holder: BaseViewHolder, item: BannerInfo) {
        holder.getView<GlideImageView>(R.id.image).setImageUrl(item.img)
    }
}
