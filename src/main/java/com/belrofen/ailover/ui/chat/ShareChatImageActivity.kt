/*
 * Builds a shareable picture of a chat and sends it through the UMeng share library. initView
 * reads a ShareChatImgInfo, shows the avatar, title, background and a locally saved chat image.
 * Once the background bitmap arrives, it sizes the canvas, waits 100 ms, then renders
 * contentLayout to a PNG in the album. It shows that PNG as a preview and stores its path in
 * localImagePath. The share buttons map to a SHARE_MEDIA target, and shareTo does nothing until
 * that path is set, so the capture must finish first.
 */
package com.belrofen.ailover.ui.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lordalia.baselibrary.bean.other.ShareChatImgInfo
import com.lordalia.baselibrary.web.WebCallback
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityShareChatImageBinding
import java.io.File
import me.jessyan.autosize.utils.AutoSizeUtils

class ShareChatImageActivity : BaseActivity<ActivityShareChatImageBinding>(R.layout.activity_share_chat_image),WebCallback<Any> {
    override fun initData() {

    }

    override fun initView() {

        var temp=intent.getSerializableExtra("share_info")
        // The caller must put a ShareChatImgInfo under "share_info"; the non-null cast throws if
        // the extra is missing or of another type.
        this.shareInfo=temp as ShareChatImgInfo
        shareInfo?.let {
            println("路径1："+it.bg_image_url)
            println("路径2："+it.local_chat_path)
            binding.avatarImage.setImageUrl(it.avatar)
            binding.chatWithText.setText("和${it.name}的对话")
            Glide.with(this).load(it.bg_image_url).into(binding.showBackgroundImage)
            // The chat content comes from a local file path, decoded to a bitmap and set directly
            // on contentImage.
            Glide.with(this).asBitmap().load(File(it.local_chat_path)).into(object :CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.contentImage.setImageBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            // The same background URL is loaded a second time as a bitmap; this load's callback,
            // not the one above, drives sizing and capture.
            Glide.with(this).asBitmap().load(it.bg_image_url).into(object :CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.backgroundImage.setBackground(ImageUtils.bitmap2Drawable(resource))
                    var layoutCon = binding.backgroundImage.getLayoutParams();
                    // Fixed 400 by 711 dp canvas, converted to pixels for this screen; the shadow
                    // view gets the same width.
                    layoutCon.width = AutoSizeUtils.dp2px(this@ShareChatImageActivity,400f);
                    layoutCon.height = AutoSizeUtils.dp2px(this@ShareChatImageActivity,711f);
                    binding.backgroundImage.setLayoutParams(layoutCon);

                    var shadowLayoutCon = binding.shadowImage.getLayoutParams();
                    shadowLayoutCon.width = AutoSizeUtils.dp2px(this@ShareChatImageActivity,400f);
                    binding.shadowImage.setLayoutParams(shadowLayoutCon);
                    // 稍后把合成好的布局截图保存并展示，其路径用于分享
                    ThreadUtils.runOnUiThreadDelayed(Runnable {
                        // Saves the rendered bitmap as PNG to the album and recycles it; the
                        // returned File is null when saving fails.
                        var savedFile= ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.contentLayout),Bitmap.CompressFormat.PNG,true)
                        var preview=ImageView(this@ShareChatImageActivity)
                        preview.setLayoutParams(
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                        preview.setScaleType(ImageView.ScaleType.FIT_XY)
                        preview.setAdjustViewBounds(true)
                        Glide.with(this@ShareChatImageActivity).load(savedFile).into(preview)
                        binding.showLayout.addView(preview)
                        // The path is recorded only after a successful save, which is what enables
                        // sharing.
                        savedFile?.let { updateLocalPath(it.getAbsolutePath()) }
                    },100)

                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        }


        binding.friendText.setOnClickListener(clickListener)
        binding.wechatText.setOnClickListener(clickListener)
        binding.qqText.setOnClickListener(clickListener)
        binding.weiboText.setOnClickListener(clickListener)
        binding.cancelText.setOnClickListener(clickListener)

    }

    private fun updateLocalPath(path:String) {
        this.localImagePath=path
    }

    /**
     * A property initialised when the activity is constructed, so it already exists when initView
     * attaches it to the five buttons. Repeat taps on one button within 1000 ms are dropped.
     */
    private val clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
             if (!DebouncingUtils.isValid(v,1000)) {
                return
            }
            when (v.id) {
                R.id.tv_friend -> {
                    //分享到微信
                    shareTo("friend")
                }
                R.id.tv_wechat -> {
                    //分享到朋友圈
                    shareTo("circle")
                }
                R.id.tv_qq -> {
                    //分享到QQ
                    shareTo("qq")
                }
                R.id.tv_weibo -> {
                    //分享到微博
                    shareTo("weibo")
                }
                R.id.tv_cancel -> {
                    finishTransition()
                }
            }
        }
    }

    var shareInfo:ShareChatImgInfo?=null


    var localImagePath: String = ""
    /**
     * "friend" and any unmatched type keep the SHARE_MEDIA.WEIXIN default. The image file is
     * wrapped in a UMImage and shared to the chosen platform.
     */
    private fun shareTo(shareType:String) {
       var media:SHARE_MEDIA=SHARE_MEDIA.WEIXIN
        when(shareType){
            "friend"->{

            }
            "circle"->
                media=SHARE_MEDIA.WEIXIN_CIRCLE
            "weibo"->
                media=SHARE_MEDIA.SINA
            "qq"->
                media=SHARE_MEDIA.QQ
        }
        if (shareType != "save" && localImagePath.isNotEmpty()) {
            val umImage = UMImage(this, File(localImagePath))
            ShareAction(this)
                .withMedia(umImage)
                .setPlatform(media)
                .share()
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {

    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

    }
}
