/*
 * Shows and manages the user's linked QQ and WeChat accounts, along with a masked phone number.
 * initData fetches the bound platforms and writes each row's name and button label. A click on a
 * row either starts SDK authorization, which leads to a bind request, or asks for confirmation and
 * sends an unbind request. After either request succeeds, initData runs again to repaint the rows.
 * The button labels are the only bind state that clicks read, so every path that changes binding
 * ends by reloading them from the server.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.ThirdLoginInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAccountInfoBinding
import com.belrofen.ailover.util.DarkUtil

/**
 * 账号绑定页
 */
class AccountInfoActivity : BaseActivity<ActivityAccountInfoBinding>(R.layout.activity_account_info) {

    /**
     * Holds the last non-empty list returned by thirdInfo. Each successful reload replaces it as a
     * whole.
     */
    private var thirdLoginInfos: MutableList<ThirdLoginInfo> = mutableListOf()

    /**
     * The button text is the bind state. The QQ and WeChat buttons start authorization when they
     * read 去绑定 and ask to unbind otherwise, so the labels set in initData decide which path a
     * click takes.
     */
    private val clickListener = View.OnClickListener { v: View ->
        if (!DebouncingUtils.isValid(v, 1000)) {
            return@OnClickListener
        }
        when (v.id) {
            R.id.tv_bind_phone -> { //绑定手机号
                ActivityUtils.startActivity(ConfirmPhoneActivity::class.java)
            }
            R.id.tv_qq_bind -> { //qq绑定
                if (binding.tvQqBind.text == "去绑定") {
                    // Authorization is tried only when the client app is installed. Otherwise a
                    // toast asks the user to install it and nothing else happens.
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        authorizePlatform(SHARE_MEDIA.QQ)
                    } else {
                        ToastUtils.showShort("请先安装QQ")
                    }
                } else {
                    confirmUnbind("qq")
                }
            }
            R.id.tv_wx_bind -> { //微信绑定
                if (binding.tvWxBind.text == "去绑定") {
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        authorizePlatform(SHARE_MEDIA.WEIXIN)
                    } else {
                        ToastUtils.showShort("请先安装微信")
                    }
                } else {
                    confirmUnbind("wx")
                }
            }
        }
    }


    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "账号信息"
        binding.layoutTitleView.leftIcon.setOnClickListener { finish() }
        binding.tvBindPhone.setOnClickListener(clickListener)
        binding.tvQqBind.setOnClickListener(clickListener)
        binding.tvWxBind.setOnClickListener(clickListener)
    }


    /**
     * Fetches the user's bound platforms and repaints both rows. It also runs again after every
     * successful bind or unbind.
     */
    override fun initData() {
        LJWeb.sendRequest(LJWeb.service.thirdInfo(),
            object : WebCallback<MutableList<ThirdLoginInfo>> {

            override fun onSuccess(
                methodName: String,
                message: String,
                result: MutableList<ThirdLoginInfo>
            ) {
                // A non-empty list first resets both rows to unbound, then marks each listed
                // platform as bound. An entry whose platform is neither wx nor qq changes nothing,
                // so a list holding only such entries leaves both rows unbound.
                if (ObjectUtils.isNotEmpty(result)) {
                    thirdLoginInfos = result
                    //先重置为未绑定状态，再按返回的平台更新
                    binding.tvQqName.text = "未绑定"
                    binding.tvWxName.text = "未绑定"
                    binding.tvQqBind.text = "去绑定"
                    binding.tvWxBind.text = "去绑定"
                    for (info in result) {
                        when (info.platform) {
                            "wx" -> {
                                binding.tvWxName.text = info.nick_name
                                binding.tvWxBind.text = "解绑"
                            }
                            "qq" -> {
                                binding.tvQqName.text = info.nick_name
                                binding.tvQqBind.text = "解绑"
                            }
                        }
                    }

                } else { //未绑定任何三方
                    binding.tvQqName.text = "未绑定"
                    binding.tvWxName.text = "未绑定"
                    binding.tvQqBind.text = "去绑定"
                    binding.tvWxBind.text = "去绑定"
                }
            }

            // On failure the rows keep the labels they already had, so clicks act on the last
            // state that was shown.
            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                errorData: String?
            ) {
            }

        })

        // This config goes onto the shared UMShareAPI instance, which the getPlatformInfo call in
        // authorizePlatform uses. It is applied again each time initData reruns.
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).shareConfig = config

    }


    //授权三方
    private fun authorizePlatform(share_media: SHARE_MEDIA?) {

        // The result arrives later in the listener below, once onActivityResult has passed the
        // login result to the SDK.
        UMShareAPI.get(this).getPlatformInfo(this, share_media, object : UMAuthListener {

            override fun onStart(share_media: SHARE_MEDIA) {
                LogUtils.e("onStart 授权开始")
            }

            override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>) {
                LogUtils.e("onComplete 授权完成")

                //在这边进行后续操作
                val uid = map["uid"] //唯一标识id
                val openid = map["openid"] //微信的Id
                val unionid = map["unionid"] //与用户软件包用户关联id
                val access_token = map["access_token"]
                val refresh_token = map["refresh_token"]
                val expires_in = map["expires_in"]
                val name = map["name"] //用户名
                val gender = map["gender"] //性别
                val iconurl = map["iconurl"] //头像

                LogUtils.e("name=$name,gender=$gender,openid=$openid")

                // Maps the SDK enum to the server's platform codes. For example, SHARE_MEDIA.QQ
                // gives qq, and any other platform gives an empty string.
                val platform = when (share_media) {
                    SHARE_MEDIA.QQ -> {
                        "qq"
                    }
                    SHARE_MEDIA.WEIXIN -> {
                        "wx"
                    }
                    else -> {
                        ""
                    }
                }

                // Only openid decides whether binding goes ahead. A null or empty openid ends the
                // flow after logging, and the row stays unbound.
                if (ObjectUtils.isNotEmpty(openid)) { //调用绑定
                    bindPlatform(openid, platform, name)
                }

            }

            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                LogUtils.e("onError 授权失败", i)
            }

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                LogUtils.e("onCancel 授权取消")
            }
        })
    }


    //回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets the SDK finish the QQ or WeChat login flow and call the
        // UMAuthListener set up in authorizePlatform.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil.init runs before updateArrowIcons so that the icons are chosen after the
        // configuration change.
        DarkUtil.init(this)
        updateArrowIcons()
    }


    /**
     * 更新ArrowIcons
     */
    private fun updateArrowIcons() {
        binding.ivRight1.setImageResource(DarkUtil.getArrowRight())
        binding.ivRight2.setImageResource(DarkUtil.getArrowRight())
        binding.ivRight3.setImageResource(DarkUtil.getArrowRight())
        binding.ivRight4.setImageResource(DarkUtil.getArrowRight())
    }


    override fun onResume() {
        super.onResume()

        //手机号码
        val mobile = UserMgr.phone
        // Replaces each digit that has three digits before it and four after it. For example,
        // 12345678901 becomes 123****8901.
        val regex = Regex("(?<=\\d{3})\\d(?=\\d{4})")
        val converMobile = mobile.replace(regex, "*")
        binding.tvPhone.text = converMobile
    }

    //绑定三方
    private fun bindPlatform(openid: String?, platform: String, nick_name: String?) {
        // The !! depends on onComplete having checked that openid is not empty, and a null name is
        // sent as an empty string. On success initData reloads, so the button switches to 解绑.
        LJWeb.sendRequest(LJWeb.service.thirdBind(openid!!, platform, nick_name ?: ""),
            object : WebCallback<String> {
                override fun onSuccess(methodName: String, message: String, result: String) {
                    ToastUtils.showShort("绑定成功")

                    //刷新数据
                    initData()

                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                }
            }, true)
    }

    //解绑三方
    private fun unbindPlatform(platform: String) {
        LJWeb.sendRequest(LJWeb.service.thirdUnBind(platform),
            object : WebCallback<String> {
                override fun onSuccess(methodName: String, message: String, result: String) {
                    ToastUtils.showShort("解绑成功")

                    // Any platform other than wx clears the QQ authorization, and confirmUnbind is
                    // only ever passed qq or wx. Removing the stored authorization means the next
                    // bind authorizes again.
                    if (platform == "wx") {
                        UMShareAPI.get(this@AccountInfoActivity)
                            .deleteOauth(this@AccountInfoActivity, SHARE_MEDIA.WEIXIN, null)
                    } else {
                        UMShareAPI.get(this@AccountInfoActivity)
                            .deleteOauth(this@AccountInfoActivity, SHARE_MEDIA.QQ, null)
                    }

                    //刷新数据
                    initData()
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                }
            }, true)
    }

    /**
     * 确认解绑
     */
    private fun confirmUnbind(platform: String) {
        // The unbind request is sent only after the user confirms. Cancelling leaves everything
        // unchanged.
        DialogUtils.showCustomConfirmDialog(
            this@AccountInfoActivity, "提示",
            "确定要解绑吗？", "确定", "取消",
            object : ConfirmListener {
                override fun onConfirm() {
                    unbindPlatform(platform)
                }

                override fun onCancel() {}
            })
    }


}
