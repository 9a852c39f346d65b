/*
 * Mutable XBanner item whose image source is img, with extra type and text strings.
 */
package com.lordalia.baselibrary.bean.other

import com.stx.xhb.androidx.entity.SimpleBannerInfo

class BannerImg : SimpleBannerInfo() {
    var img = ""
    var type:String? = ""
    var text = ""

    override fun getXBannerUrl(): Any {
        return img
    }
}
