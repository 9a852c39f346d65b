package com.belrofen.ailover.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo
import xyz.doikki.videoplayer.player.VideoView

/**
 * One page of the AI detail banner: a video or image url, and the player bound to it once its
 * page is shown.
 */
class AiDetailBannerInfo(var text: String) : BaseBannerInfo {
    var videoView: VideoView? = null

    override fun getXBannerUrl(): Any {
        return text
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
