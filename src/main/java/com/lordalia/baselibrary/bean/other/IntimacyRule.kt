package com.lordalia.baselibrary.bean.other

import java.io.Serializable
import xbanner.XBannerEntity

data class IntimacyRule(
    val content: String,
    val id: Int,
    val need_num: Int
) : Serializable, XBannerEntity {
    /**
     * The empty string means banner items from these rules carry no title.
     */
    override val xBannerTitle: String
        get() = ""
    /**
     * Rule text is handed to the banner as its url value.
     */
    override val xBannerUrl: Any
        get() = content

}
