/*
 * Serializable rule record that also acts as a banner item, exposing its content string as the
 * banner url.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable
import com.stx.xhb.androidx.entity.BaseBannerInfo

data class IntimacyRule(
    val content: String,
    val id: Int,
    val need_num: Int
) : Serializable, BaseBannerInfo {
    /**
     * Banner title is always an empty string.
     */
    override fun getXBannerTitle(): String = ""
    override fun getXBannerUrl(): Any = content

}
