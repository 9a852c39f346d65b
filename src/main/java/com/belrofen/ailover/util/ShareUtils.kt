/*
 * Fetches share content for an item from the server, shows a share dialog with it, and shares the
 * chosen platform's link card through the Umeng share API. Control runs share, then getShareInfo,
 * then showShareDialog and finally shareType once the user picks a platform; the object itself is
 * registered as the listener on every ShareAction it builds.
 */
package com.belrofen.ailover.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.belrofen.ailover.ui.mine.dialog.ShareDialog

object ShareUtils : UMShareListener {

    fun share(context: Context, type: String, uu_id: String) {
        getShareInfo(context, type, uu_id, "")
    }

    /**
     * memoirId is sent with the request as given; the three-argument overload sends an empty
     * string instead.
     */
    fun share(context: Context, type: String, uu_id: String,memoirId:String) {
        getShareInfo(context, type, uu_id,memoirId)
    }

    /**
     * type is the string returned by the dialog: "1" to "4" select WEIXIN, WEIXIN_CIRCLE, SINA and
     * QQ, and any other value keeps the WEIXIN default. context must be an Activity, because the
     * cast below throws ClassCastException otherwise.
     */
    fun shareType(type: String, shareBean: ShareBean, context: Context) {
        var share_media = SHARE_MEDIA.WEIXIN
        when (type) {
            "1" -> {
                share_media = SHARE_MEDIA.WEIXIN
            }

            "2" -> {
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE
            }

            "3" -> {
                share_media = SHARE_MEDIA.SINA
            }

            "4" -> {
                share_media = SHARE_MEDIA.QQ
            }
        }
        // The link card is built entirely from the server's ShareBean: share_url is the target and
        // image_url is loaded as the thumbnail image.
        val web = UMWeb(shareBean.share_url)
        web.title = shareBean.title//标题
        web.setThumb(UMImage(context, shareBean.image_url))  //缩略图
        web.description = shareBean.content //描述
        ShareAction(context as Activity)
            .withMedia(web)
            .setPlatform(share_media) //传入平台
            .setCallback(this)//回调监听器
            .share()

    }

    private fun getShareInfo(context: Context, type: String, uu_id: String,memoirId:String) {
        // The request is asynchronous; the dialog opens only on success, while on failure the
        // server's message is toasted and nothing else happens.
        LJWeb.sendRequest(LJWeb.service.getShareInfo(type, uu_id,memoirId), object : WebCallback<ShareBean> {
            @SuppressLint("StaticFieldLeak")
            override fun onSuccess(methodName: String, message: String, result: ShareBean) {
                showShareDialog(context, result)
            }

            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                errorData: String?,
            ) {
                ToastUtils.showShort(message)
            }

        })


    }

    fun showShareDialog(context: Context, shareBean: ShareBean) {
        val xPopup = XPopup.Builder(context)
            .hasStatusBarShadow(true)
            .dismissOnTouchOutside(true)
            .asCustom(ShareDialog(context, shareBean, object : StringCallback {
                override fun onResult(result: String) {
                    // An empty result from the dialog means no platform was chosen, so nothing is
                    // shared.
                    if (result.isNotEmpty()) {
                        shareType(result, shareBean, context)
                    }
                }

            }))
        xPopup.show()
    }

    override fun onStart(p0: SHARE_MEDIA?) {}
    override fun onResult(p0: SHARE_MEDIA?) {}
    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {}
    override fun onCancel(p0: SHARE_MEDIA?) {}
}
