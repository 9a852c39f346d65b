/*
 * Shows one MyAIImageInfo taken from the "info" extra and shares it on the platform the user taps.
 * Each button calls selectPlatform, which records shareType and then either shares at once or
 * first captures the view. The capture runs on a worker thread and saves the image to the album.
 * After a 200 ms delay on the UI thread it passes the path to onFileReady, which stores filePath
 * and calls share. Copy skips the file and puts picture_url on the clipboard.
 */
package com.belrofen.ailover.ui.aiimage

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.MyAIImageInfo
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiimageShareBinding
import java.io.File

/**
 * Renders contentLayout to a PNG on the first share tap other than copy and reuses that file for later taps.
 */
class AIImageShareActivity : BaseActivity<ActivityAiimageShareBinding>(R.layout.activity_aiimage_share) {

    var info: MyAIImageInfo? = null
    /**
     * Stays empty until a capture succeeds; selectPlatform reads empty as "not captured yet".
     */
    var filePath: String = ""
    /**
     * Set before a capture starts, so share uses the platform tapped last once the file is ready.
     */
    var shareType: String = ""

    fun captureAndSave() {
        binding.contentLayout.setDrawingCacheEnabled(true)
        binding.contentLayout.buildDrawingCache()

        Thread {
            val bitmap = binding.contentLayout.drawingCache
            val file =
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
            binding.contentLayout.destroyDrawingCache()

            ThreadUtils.runOnUiThreadDelayed({
                // If save2Album returns null, onFileReady is not called and filePath stays empty,
                // so the next tap captures again.
                file?.let {
                    onFileReady(it.absolutePath)
                }
            }, 200L)
        }.start()
    }

    private val clickListener = View.OnClickListener { v ->
        if (!DebouncingUtils.isValid(v, 1000L)) return@OnClickListener

        when (v.id) {
            R.id.tv_cancel -> {
                finishTransition()
            }

            R.id.tv_friend -> {
                selectPlatform("friend")
            }

            R.id.tv_wechat -> {
                selectPlatform("circle")
            }

            R.id.tv_qq -> {
                selectPlatform("qq")
            }

            R.id.tv_weibo -> {
                selectPlatform("weibo")
            }

            R.id.tv_copy -> {
                selectPlatform("copy")
            }
        }
    }

    private fun onFileReady(path: String) {
        filePath = path
        share()
    }

    private fun selectPlatform(type: String) {
        shareType = type
        // For example, a first tap on qq captures and then shares; a later weibo tap reuses
        // filePath and shares at once.
        if (filePath.isEmpty() && type != "copy") {
            captureAndSave()
        } else {
            share()
        }
    }

    private fun share() {
        var platform: com.umeng.socialize.bean.SHARE_MEDIA = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN
        // Each branch compares the hash and then checks with equals, so only an exact "weibo",
        // "qq", "friend" or "circle" changes the platform; any other value, "copy" included, keeps
        // WEIXIN.
        val hashCode: Int = shareType.hashCode()
        if (hashCode != -1360216880) {
            if (hashCode != -1266283874) {
                if (hashCode != 3616) {
                    if (hashCode == 113011944 && shareType.equals("weibo")) {
                        platform = com.umeng.socialize.bean.SHARE_MEDIA.SINA
                    }
                } else if (shareType.equals("qq")) {
                    platform = com.umeng.socialize.bean.SHARE_MEDIA.QQ
                }
            } else if (shareType.equals("friend")) {
                platform = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN
            }
        } else if (shareType.equals("circle")) {
            platform = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE
        }
        // Copy needs no image file and puts picture_url on the clipboard as text, so it works
        // before any capture has been made.
        if (shareType == "copy") {
            ClipboardUtils.copyText(info!!.picture_url)
            showToast(( "已复制到粘贴板"))
        } else {
            val image = UMImage(this, File(filePath))
            ShareAction(this)
                .withMedia(image)
                .setPlatform(platform)
                .share()
        }
    }

    override fun initData() {
        binding.cancelText.setOnClickListener(this.clickListener)
        binding.friendText.setOnClickListener(this.clickListener)
        binding.wechatText.setOnClickListener(this.clickListener)
        binding.qqText.setOnClickListener(this.clickListener)
        binding.weiboText.setOnClickListener(this.clickListener)
        binding.copyText.setOnClickListener(this.clickListener)

    }

    override fun initView() {
        info = getIntent().getSerializableExtra("info") as MyAIImageInfo
        binding.image.setImageUrl(info!!.picture_url)

    }
}
