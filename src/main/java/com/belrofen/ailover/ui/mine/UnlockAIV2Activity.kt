/*
 * Shows the coin packages for unlocking one AI and lets the user buy one with coins. The AI id and
 * unlock type come from the launching intent. Two requests, packages and the AI's profile, go out
 * through LJWeb with this activity as the callback. onSuccess tells the replies apart by their
 * method-name tag and fills the banner, the package list or the profile header. When a package is
 * chosen and the balance covers it, a confirm dialog sends the unlock request, and success opens
 * the chat and closes this screen.
 */
package com.belrofen.ailover.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.other.Banner
import com.lordalia.baselibrary.bean.other.BannerImg
import com.lordalia.baselibrary.bean.other.CoinPackage
import com.lordalia.baselibrary.bean.other.CoinPackageInfo
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.stx.xhb.androidx.XBanner
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityUnlockAiv2Binding
import com.belrofen.ailover.ui.dialog.CionNotEnoughDialog
import com.belrofen.ailover.ui.mood.adapter.PackageAdapter
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.ImageGlideUtils

class UnlockAIV2Activity : BaseActivity<ActivityUnlockAiv2Binding>(R.layout.activity_unlock_aiv2), WebCallback<Any> {

    companion object {
        /**
         * The extra keys "ai_uuid" and "type" must match the ones initView reads back.
         */
        fun start(activity: Activity, aiUuid: String?, type: Int) {
            val intent = Intent(activity, UnlockAIV2Activity::class.java)
            intent.putExtra("ai_uuid", aiUuid)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    /**
     * Each tag goes out with its request and comes back as methodName in onSuccess and onFailure,
     * so a reply can be matched to the request that made it.
     */
    val adoptPackageMethod = "WEB_ADOPT_PACKAGE"
    val aiInfoMethod = "WEB_AI_INFO"
    val unlockAiMethod = "WEB_UNLOCK_AI"

    var aiUuid: String? = null
    var unlockType: Int = 0
    var userInfo: OtherUserInfo? = null
    var banners: List<Banner>? = null
    var packages: List<CoinPackage>? = null
    var packageAdapter: PackageAdapter? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is fresh again after the user returns from the
        // wallet screen.
        binding.tvCoinCount.text = UserMgr.user.coin.toString()
    }

    override fun initData() {
        requestPackages()
        requestOtherUserInfo()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "会员中心"

        aiUuid = intent.getStringExtra("ai_uuid")
        // A missing type falls back to 1. Any type other than 1 or 3 leaves tvType as the layout
        // set it.
        unlockType = intent.getIntExtra("type", 1)
        when (unlockType) {
            1 -> binding.tvType.text = "基础版"
            3 -> binding.tvType.text = "畅享版"
            else -> {}
        }

        binding.layoutTitleView.leftIcon.setOnClickListener { finishTransition() }
        binding.tvCommit.setOnClickListener { unlockSelectedPackage() }
        binding.llChart.setOnClickListener { WalletV2Activity.start(this) }
    }

    /**
     * Every reply hides the loading dialog first, then is handled by its tag. The result is cast
     * to the type that request returns.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        hideDialog()
        if (methodName == adoptPackageMethod) {
            // Only the first element of the reply is read. Its pData holds both the banner list
            // and the package list.
            val list = result as MutableList<CoinPackageInfo>
            banners = list[0].pData.banner
            packages = list[0].pData.`package`
            setupBanners()
            setupPackageList()
        } else if (methodName == aiInfoMethod) {
            userInfo = result as OtherUserInfo
            bindUserInfo()
        } else if (methodName == unlockAiMethod) {
            // After a successful unlock the adoption event is posted, the chat with this AI opens
            // and the screen closes.
            EventInfoUtils.postInfo("event_adopted", aiUuid)
            TUIConversationUtils.startChatActivity(aiUuid)
            finishTransition()
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        // A failure only hides the dialog, so the screen keeps its current state.
        hideDialog()
    }

    private fun requestOtherUserInfo() {
        val url = LJWeb.service.getOtherUserInfo(aiUuid!!)
        LJWeb.sendRequest(url, aiInfoMethod, this)
    }

    private fun bindUserInfo() {
        val info = userInfo!!
        binding.ivHead.setImageUrl(info.avatar)
        binding.tvName.text = info.nick_name

        // With no adoption entries the header says there is no membership, and the expiry text is
        // skipped.
        if (info.adopt_list.isEmpty()) {
            binding.tvMemberType.text = "暂无会员"
            return
        }

        val adoptInfo = info.adopt_list[0]
        // vip_time is in seconds, so it is multiplied by 1000 to get milliseconds for
        // millis2String. A p_type other than 1 or 3 leaves the text unchanged.
        if (adoptInfo.p_type == 1) {
            binding.tvMemberType.text =
                TimeUtils.millis2String(adoptInfo.vip_time * 1000L, "yyyy-MM-dd") + " 基础版会员到期"
        } else if (adoptInfo.p_type == 3) {
            binding.tvMemberType.text =
                TimeUtils.millis2String(adoptInfo.vip_time * 1000L, "yyyy-MM-dd") + " 畅享版会员到期"
        }
    }

    private fun setupBanners() {
        val source = banners ?: return
        val bannerImages: MutableList<BannerImg> = mutableListOf()
        for (banner in source) {
            bannerImages.add(
                BannerImg().apply {
                    img = banner.img
                    text = banner.description!!
                    type = banner.type
                },
            )
        }

        binding.banner.setBannerData(R.layout.layout_adopt_banner, bannerImages)
        binding.banner.setOnItemClickListener { _, _, _, position ->
            val current = banners!!
            val type = current[position].type ?: return@setOnItemClickListener
            // Only banners of type "2" respond to a tap, and only when their url is not empty. The
            // page title is the banner's name.
            if (type == "2") {
                val url = current[position].url!!
                if (url.isNotEmpty()) {
                    UrlWebActivity.start(
                        this,
                        WebBean(current[position].name, current[position].url),
                    )
                }
            }
        }
        // Each banner view is filled by position from bannerImages, which is in the same order as
        // banners.
        binding.banner.loadImage { _: XBanner?, _: Any?, view: View?, position: Int ->
            val textView: TextView = view!!.findViewById(R.id.text)
            val imageView: ImageView = view.findViewById(R.id.image)
            textView.text = bannerImages[position].text
            ImageGlideUtils.loadBannerImg(imageView, bannerImages[position].xBannerUrl.toString())
        }
    }

    private fun setupPackageList() {
        val list = packages ?: return
        binding.rvPackage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        packageAdapter = PackageAdapter(list.toMutableList())
        binding.rvPackage.adapter = packageAdapter
        // Single choice: every package is cleared and the tapped one is set to 1. adapter.data is
        // a new list but holds the same CoinPackage objects, so unlockSelectedPackage sees the
        // change.
        packageAdapter!!.setOnItemClickListener { _, _, position ->
            val packageList = packages!!
            for (item in packageList) {
                item.default = 0
            }
            packageList[position].default = 1
            packageAdapter!!.notifyDataSetChanged()
        }
    }

    private fun unlockSelectedPackage() {
        val adapter = packageAdapter ?: return
        // The last package marked as default is the selected one
        val selected = adapter.data.lastOrNull { it.default == 1 }
        if (selected == null) {
            ToastUtils.showShort("请选择相关套餐")
            return
        }
        // An exact match is enough. A balance of 100 covers a price of 100.
        if (UserMgr.user.coin >= selected.price) {
            showUnlockConfirm(selected)
        } else {
            showNotEnoughDialog()
        }
    }

    private fun showUnlockConfirm(coinPackage: CoinPackage) {
        DialogUtils.showCustomConfirmDialog(
            this,
            "提示",
            "即将扣除钻石余额，是否支付",
            "确认",
            "取消",
            object : ConfirmListener {
                override fun onConfirm() {
                    showLoadingDialog()
                    // The chosen package's id goes with the AI id. The reply comes back through
                    // onSuccess under unlockAiMethod.
                    val url = LJWeb.service.unlockAIByCoin(
                        aiUuid!!,
                        coinPackage.id.toString(),
                    )
                    LJWeb.sendRequest(url, unlockAiMethod, this@UnlockAIV2Activity)
                }

                override fun onCancel() {
                }
            },
        )
    }

    private fun showNotEnoughDialog() {
        XPopup.Builder(this)
            .asCustom(
                CionNotEnoughDialog(
                    this,
                    object : ConfirmListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            // Confirming the not-enough dialog takes the user to the wallet to top
                            // up.
                            WalletV2Activity.start(this@UnlockAIV2Activity)
                        }
                    },
                ),
            ).show()
    }

    private fun requestPackages() {
        // Asks for the packages of the current unlockType. The reply is handled under
        // adoptPackageMethod.
        LJWeb.sendRequest(LJWeb.service.getCoinConsumePackage(unlockType.toString()), adoptPackageMethod, this)
    }
}
