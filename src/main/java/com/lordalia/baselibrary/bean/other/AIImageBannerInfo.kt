package com.lordalia.baselibrary.bean.other

import banner.BannerItem

data class AIImageBannerInfo(
    var list: MutableList<AIImageInfo>,
) : BannerItem {
    /**
     * This item wraps a list of images, so URL and title stay empty.
     */
    override fun getXBannerUrl(): Any {
        return ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
