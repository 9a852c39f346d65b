/*
 * Shows a bottom sheet for adopting the AI identified by aiId, with three package tabs, a banner
 * carousel and a pay button. On creation it binds the layout and requests the package list; the
 * WebCallback onSuccess then routes each reply by its request tag: the package list fills
 * dataAllList and selects the first tab, and the Alipay or WeChat order replies hand the payment
 * to PayUtils. Payment success arrives either through the PayListener callback or as a true value
 * on the "pay_wechat_type" LiveEventBus channel, and either way ends in onPaySuccess, which closes
 * the sheet and posts "event_adopted".
 */
package com.belrofen.ailover.ui.mood.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.AliPayInfo
import com.lordalia.baselibrary.bean.other.BannerImg
import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.bean.other.Package
import com.lordalia.baselibrary.bean.other.PackageBean
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.bean.other.WechatPayInfo
import com.lordalia.baselibrary.callback.PayListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.PayUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogAdoptBinding
import com.belrofen.ailover.ui.dialog.PayPopup
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.ImageGlideUtils

/**
 * Description: 认领弹窗
 */
class AdoptDialog(context: Context, aiId: String) : BottomPopupView(context), WebCallback<Any>, PayListener {

    val type = 0

    private lateinit var binding: DialogAdoptBinding
    /**
     * Request tags passed to LJWeb.sendRequest and matched again in onSuccess to tell the replies
     * apart, so each value must stay distinct.
     */
    val WEB_ADOPT_PACKAGE = "WEB_ADOPT_PACKAGE"
    val WEB_ALIPAY_INFO = "WEB_ALIPAY_INFO"
    val WEB_WECHAT_INFO = "WEB_WECHAT_INFO"

    /**
     * Holds the packages of the selected tab; chooseType rebuilds it in place on every tab switch.
     */
    private var dataList: MutableList<PackageBean> = mutableListOf() //设置要显示的套餐数据
    /**
     * One Package per tab, where tab n reads index n - 1; it is filled only from the package reply
     * in onSuccess.
     */
    private var dataAllList: MutableList<Package> = mutableListOf() //保存 全部套餐数据
    /**
     * Display copies of bannerAlList, used by the carousel's loadImage callback, so the two lists
     * share indices.
     */
    private var bannerList: MutableList<BannerImg> = mutableListOf() //设置要显示的banner数据

    private var bannerAlList: MutableList<BannerInfo> = mutableListOf() //banner数据集合


    var aiId = aiId

    private fun checkData() {
        var packageId = ""

        if (packageId.isEmpty()) {
            ToastUtils.showShort("请选择相关套餐")
            return
        }

        // The pay-method popup reports the choice as a string: TYPE_WECHAT and TYPE_ALIPAY each
        // start the matching order request with the same package id, and any other result does
        // nothing.
        val payPopup = PayPopup(context, object : StringCallback {
            override fun onResult(result: String) {
                if (result == PayPopup.TYPE_WECHAT) {
                    getWechatPayInfo(packageId)
                } else if (result == PayPopup.TYPE_ALIPAY) {
                    getAliParams(packageId)
                }
            }
        })
        XPopup.Builder(context).asCustom(payPopup).show()
    }

    /**
     * 切换套餐类别，显示对应的套餐和banner
     */
    @SuppressLint("ResourceType")
    private fun chooseType(type: Int) {
        //设置套餐
        dataList.clear()
        // Tab numbers are 1-based, so type 2 reads dataAllList[1], which onSuccess took from
        // element 2 of the server list.
        dataList.addAll(dataAllList[type - 1].packageList)
        // The views are not in tab order: tvPacThree is tab 2 and tvPacTwo is tab 3, matching the
        // click listeners in onCreate.
        binding.tvPacOne.isSelected = (type == 1)
        binding.tvPacThree.isSelected = (type == 2)
        binding.tvPacTwo.isSelected = (type == 3)

        //设置banner
        bannerAlList.clear()
        bannerAlList.addAll(dataAllList[type - 1].bannerList)
        bannerList.clear()
        //解耦banner数据
        for (index in bannerAlList) {
            val banner = BannerImg()
            banner.img = index.img
            banner.text = index.description!!
            banner.type = index.type
            bannerList.add(banner)
        }
        binding.banner.setBannerData(R.layout.layout_adopt_banner, bannerList)

        // Only the selected tab gets the highlight background; the others get resource 0, which
        // clears their background.
        when (type) {
            1 -> {
                binding.tvPacOne.setBackgroundResource(R.mipmap.ic_tv_type_bg)
                binding.tvPacThree.setBackgroundResource(0)
                binding.tvPacTwo.setBackgroundResource(0)
            }
            2 -> {
                binding.tvPacOne.setBackgroundResource(0)

                binding.tvPacThree.setBackgroundResource(R.mipmap.ic_tv_type_bg)
                binding.tvPacTwo.setBackgroundResource(0)
            }
            3 -> {
                binding.tvPacOne.setBackgroundResource(0)
                binding.tvPacThree.setBackgroundResource(0)
                binding.tvPacTwo.setBackgroundResource(R.mipmap.ic_tv_type_bg)
            }
        }
    }

    /**
     * 调用支付宝支付接口
     */
    private fun getAliParams(packageId: String) {
        LJWeb.sendRequest(LJWeb.service.getAdoptPackageAliPay(packageId, aiId), WEB_ALIPAY_INFO, this)
    }

    /**
     * 调用微信支付接口
     */
    private fun getWechatPayInfo(packageId: String) {
         LJWeb.sendRequest(LJWeb.service.getAdoptPackageWechat(packageId, aiId), WEB_WECHAT_INFO, this)
    }

    //将字符串按","分割
    private fun toList(genreIdString: String): List<String> {
        return genreIdString.split(",").map { it }
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must be set before initData, because the package reply calls chooseType, which
        // writes to binding.
        binding = DataBindingUtil.bind<DialogAdoptBinding>(popupImplView)!!

        initData()

        binding.rvPackage.itemAnimator?.changeDuration = 0L
        binding.rvPackage.itemAnimator = null
        binding.rvPackage.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        //click事件，点击图片跳转web
        binding.banner.setOnItemClickListener { banner, model, view, position ->
            if (bannerAlList[position].type != null && bannerAlList[position].type!! == "2" && bannerAlList[position].url!!.isNotEmpty()) {
                UrlWebActivity.launcher.start(context as Activity,WebBean(bannerAlList[position].name, bannerAlList[position].url))
            }
        }
        //轮播图设置
        binding.banner.loadImage { banner, model, view, position ->
            val textView = view.findViewById<TextView>(R.id.text)
            val imageView = view.findViewById<ImageView>(R.id.image)
            textView.text = bannerList[position].text
            ImageGlideUtils.loadBannerImg(imageView, bannerList[position].getXBannerUrl().toString())
        }

        binding.tvPacOne.setOnClickListener {
            chooseType(1)
        }
        binding.tvPacThree.setOnClickListener {
            chooseType(2)
        }
        binding.tvPacTwo.setOnClickListener {
            chooseType(3)
        }

        binding.tvToPay.setOnClickListener {
            checkData()
        }

        //微信支付回调
        LiveEventBus.get<Boolean>("pay_wechat_type").observe(this) {
            if (it) {
                onPaySuccess()
            }
        }


    }

    //第三方支付回调
    override fun onPaySuccess() {
        // Shows the success text, closes the sheet, then posts "event_adopted" with aiId to tell
        // other screens this AI was adopted.
        ToastUtils.showShort(activity.resources.getString(R.string.pay_success))
        dismiss()
        EventInfoUtils.postInfo("event_adopted", aiId)
    }

    override fun onPayFail() {

    }

    private val pacAdapter by lazy {

    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == WEB_ADOPT_PACKAGE) {
            // The reply must contain at least three packages: elements 0 and 2 become tabs 1 and
            // 2, and element 1 is skipped.
            val extData = result as MutableList<Package>
            dataAllList.add(extData[0])
            dataAllList.add(extData[2])
            // Shows the first tab as soon as data arrives, so the package list and banners are
            // filled with no tap.
            chooseType(1)
        } else if (methodName == WEB_ALIPAY_INFO) {
            val payData = result as AliPayInfo
            // The Alipay reply carries a ready pay_param string, while the WeChat reply is passed
            // whole; this dialog is the PayListener for both.
            PayUtils(context as Activity, this).startAliPay(payData.pay_param)
        } else if (methodName == WEB_WECHAT_INFO) {
            val payData = result as WechatPayInfo
            PayUtils(context as Activity, this).startWechatPay(payData)
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }


    /**
     * 获取领养套餐
     */
    private fun getAdoptPackage() {
          LJWeb.sendRequest(LJWeb.service.fetchPackage(), WEB_ADOPT_PACKAGE, this)
    }


    private fun initData() {
        getAdoptPackage()
    }

    override fun getImplLayoutId() = R.layout.dialog_adopt

}
