/*
 * XBanner item that takes its image from img and its title from name; all other fields can only be
 * read from outside.
 */
package com.lordalia.baselibrary.bean.other

import com.stx.xhb.androidx.entity.SimpleBannerInfo

class BannerInfo : SimpleBannerInfo() {
    val description: String? = ""
    var id = 0
        private set
    var img = ""
    var name: String? = null
        private set
    var p_type: String? = null
        private set
    var position: String? = null
        private set
    var type: String? = null
        private set
    var url: String? = null
        private set
    /**
     * A null name yields an empty title instead of null.
     */
    override fun getXBannerTitle(): String {
        return name ?: ""
    }

    /**
     * img starts as an empty string and is the only property with a public setter.
     */
    override fun getXBannerUrl(): Any {
        return img
    }
}
