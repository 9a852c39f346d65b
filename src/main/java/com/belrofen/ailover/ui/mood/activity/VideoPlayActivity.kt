/*
 * Plays one video full screen. A caller passes the URL to launch, which carries it in the intent
 * extra keyed by GoCode.BEAN. initView reads it back, attaches a standard controller and starts
 * playback at once. The player is paused in onStop and released in onDestroy before the base
 * class's onDestroy runs.
 */
package com.belrofen.ailover.ui.mood.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityVideoPlayBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.util.ProxyVideoCacheManager
import xyz.doikki.videocontroller.StandardVideoController

class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding>(R.layout.activity_video_play) {
    private var videoUrl: String? = null

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        BarUtils.addMarginTopEqualStatusBarHeight(binding.icClose)
        binding.icClose.setOnClickListener { finishActivity(it) }

        videoUrl = intent.getStringExtra(GoCode.BEAN)
        val proxy = ProxyVideoCacheManager.getProxy(this)
        // The player gets the proxy's URL instead of videoUrl itself, so the stream is fetched
        // through the cache proxy.
        val proxyUrl = proxy.getProxyUrl(videoUrl)

        binding.player.setUrl(proxyUrl)
        val controller = StandardVideoController(this)
        controller.addDefaultControlComponent("标题", false)
        binding.player.setVideoController(controller)
        binding.player.start()
    }

    private fun finishActivity(view: View) {
        finish()
    }

    override fun initData() {
    }

    override fun onDestroy() {
        binding.player.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        binding.player.pause()
    }
    companion object {
        fun launch(
            activity: Activity,
            videoUrl: String?
        ) {
            val intent = Intent(activity, VideoPlayActivity::class.java)
            // The same GoCode.BEAN key must be used here and in initView, or the player receives
            // no URL.
            intent.putExtra(GoCode.BEAN, videoUrl)
            activity.startActivity(intent)
        }
    }
}
