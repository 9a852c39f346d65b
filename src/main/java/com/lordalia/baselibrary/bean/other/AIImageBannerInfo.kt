/*
 * Wraps a mutable list of AIImageInfo as one XBanner entry, whose URL and title are always empty
 * strings.
 */
package com.lordalia.baselibrary.bean.other

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class AIImageBannerInfo(
    var list: MutableList<AIImageInfo>,
) : BaseBannerInfo {
    override fun getXBannerUrl(): Any {
        return ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
