/*
 * Runs the dress-up shop screen: a ViewPager2 with three tabs (prop cards, avatar frames, message
 * bubbles) sits under a preview area that changes with the selected tab. With the "isMySelf" extra
 * set, the top preview area is hidden and page changes switch nothing. Without it, the shop layout
 * is shown, plus a "my props" link that reopens this same activity in that mode. Selections arrive
 * as events in onReceiveEventInfo, which update the preview and store the chosen prop in propInfo.
 * The rule, buy and success dialogs read that stored prop in that order.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.DressPropInfo
import com.lordalia.baselibrary.bean.other.DressUpInfo
import com.lordalia.baselibrary.bean.other.TryStatusBean
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.DressPropCallback
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.ImageUtils
import com.lordalia.baselibrary.utils.SvgaUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qcloud.tuikit.timcommon.util.LoadDian9TuUtil
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityDressCenterBinding
import com.belrofen.ailover.ui.mine.WalletV2Activity
import com.belrofen.ailover.ui.mine.dialog.BuyProSuccessDialog
import com.belrofen.ailover.ui.mine.dialog.BuyPropDialog
import com.belrofen.ailover.ui.mine.dialog.PropRuleDialog
import com.belrofen.ailover.ui.mine.fragment.DressCenterFragment
import com.belrofen.ailover.ui.mine.fragment.DressPropFragment
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ReportUtils
import java.io.File
import java.net.URL
import me.jessyan.autosize.utils.AutoSizeUtils
import statusbar.StatusBarHelper

class DressCenterActivity : BaseActivity<ActivityDressCenterBinding>(R.layout.activity_dress_center) {

    /**
     * Read from the "isMySelf" extra in initView before the pages are built, and passed to every
     * page fragment; when true, updateSectionVisibility changes nothing.
     */
    var mySelf = false
    /**
     * Last page index reported by the pager; it is only written, in updateSectionVisibility.
     */
    var currentPosition: Int = 0

    /**
     * Null until an EVENT_DRESSUP_PROP event arrives; while null, showPropRuleDialog opens
     * nothing.
     */
    var propInfo:DressPropInfo?=null
    /**
     * Set from the try-status response; a failed request leaves it at false.
     */
    var trying=false
    var fragments = mutableListOf<Fragment>() // 存放 Fragment
    /**
     * Kept parallel to fragments, so tab i shows tabTitles[i] over fragments[i].
     */
    var tabTitles = mutableListOf<String>()   // 存放标题


    /**
     * mySelf must be read before setupViewPager runs at the end, because the fragments are created
     * with its value.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        mySelf = intent.getBooleanExtra("isMySelf", false)
        binding.titleView.leftIcon.setOnClickListener(clickListener)
        binding.statusText.setOnClickListener(clickListener)
        binding.titleText.setOnClickListener(clickListener)
        // Shows the coin count cached in UserMgr; it is refreshed only by the "update_user_info"
        // event.
        binding.subtitleText.text = UserMgr.user.coin.toString()

        if (mySelf) {
            binding.rlTop.visibility = View.GONE
            binding.titleView.titleText.text="我的"

            binding.containerLayout.setBackgroundColor(DarkUtil.getCommonBg())

        } else {
            binding.rlTop.visibility = View.VISIBLE
            binding.titleView.titleText.text="道具中心"

            binding.containerLayout.setBackgroundResource(DarkUtil.getMineTopBg())
            binding.titleView.leftIcon.setOnClickListener(clickListener)
            binding.titleView.rightText.visibility=View.VISIBLE
            binding.titleView.rightText.setText("我的道具")
            binding.titleView.rightText.setOnClickListener(clickListener)
            binding.titleView.rightText.setTextColor(resources.getColor(R.color.tv_title_right))
            // One dark-mode check picks both the matching backgrounds and the bottom bar fill
            // colour.
            val colorValue = if (DarkUtil.isDark()) {
                binding.rlProp.setBackgroundResource(R.mipmap.bg_top_dressprop_dark)
                binding.leftImage.setBackgroundResource(R.mipmap.ic_prop_bottom_dark)
                Color.parseColor("#1E1E2B")
            } else {
                binding.rlProp.setBackgroundResource(R.mipmap.bg_top_dressprop)
                binding.leftImage.setBackgroundResource(R.mipmap.ic_prop_bottom)
                Color.parseColor("#ffffff")
            }

            // The first two corner radii are 0 and the last two are 18dp converted to pixels for
            // this screen.
            val background = DrawableCreator.Builder()
                .setCornersRadius(
                    0F, 0F,
                    AutoSizeUtils.dp2px(this, 18f).toFloat(),
                    AutoSizeUtils.dp2px(this, 18f).toFloat()
                )
                .setSolidColor(colorValue)
                .build()

            binding.bottomBar.background = background

            StatusBarHelper.setLightMode(true)

        }
        setupViewPager()
    }

    /**
     * Re-initialises DarkUtil and rebuilds only the bottom bar fill from the new theme; the other
     * themed backgrounds set in initView are not reapplied. This runs in both modes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        val colorValue = DarkUtil.getWhite_101014()
        val background = DrawableCreator.Builder()
            .setCornersRadius(
                0f, 0f,
                AutoSizeUtils.dp2px(this, 18f).toFloat(),
                AutoSizeUtils.dp2px(this, 18f).toFloat()
            )
            .setSolidColor(colorValue)
            .build()
        binding.bottomBar.background = background
    }

    /**
     * Each event code carries its own payload type, and the casts below fail if an event carries
     * any other type.
     */
    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)
        when (eventInfo.code) {
            "EVENT_DRESSUP_PROP" -> {
                propInfo=eventInfo.info as DressPropInfo
                binding.secondGlideImage.setImageUrl(propInfo!!.image)
                binding.nameText.text=propInfo!!.name
                binding.descriptionText.text=propInfo!!.description
                // The discount label is shown only when discount_info is non-empty; otherwise it
                // is hidden.
                if (propInfo!!.discount_info.isNotEmpty()){
                    binding.tvDisInfo.visibility=View.VISIBLE
                    binding.tvDisInfo.setText(propInfo!!.discount_info)
                }else{
                    binding.tvDisInfo.visibility=View.GONE
                }


            }
            "EVENT_DRESSUP_CENTER_CHOOSE" -> {
                var info:DressUpInfo=eventInfo.info as DressUpInfo
                // Only the type "header" updates the head-dress preview; every other type is
                // treated as a bubble.
                if (info.type=="header"){
                    binding.ivHeadDress.clearAnimation()
                    // A missing or empty svga_url falls back to the static img_url.
                    if (info.svga_url.isNullOrEmpty()){
                        ImageUtils.displayNetImage(this,info.img_url,binding.ivHeadDress)
                    }else{
                        SvgaUtils.loadHeadSvg(info.svga_url,binding.ivHeadDress,this)
                    }

                }else{
                    // An empty compress_files_url shows the static nine-patch bubble from
                    // android_url. Otherwise the animated view is shown and loaded from
                    // dynamic_address, and the two views' visibility is always swapped as a pair.
                    if (info.compress_files_url.isNullOrEmpty()){
                        binding.ivBubble.visibility=View.VISIBLE
                        binding.ivBubbleDynamic.visibility=View.GONE
                        LoadDian9TuUtil.loadDian9Tu(this, binding.ivBubble, info.android_url)
                    }else{
                        binding.ivBubble.visibility=View.GONE
                        binding.ivBubbleDynamic.visibility=View.VISIBLE
                        binding.ivBubbleDynamic.clearAnimation()
                        SvgaUtils.loadHeadSvg(info.dynamic_address,binding.ivBubbleDynamic,this)
                    }

                }

            }
            "update_user_info" -> {
                // Waits 1500 ms before reading the coin count from UserMgr again.
                ThreadUtils.runOnUiThreadDelayed({
                    binding.subtitleText.text = UserMgr.user.coin.toString()
                }, 1500)

            }
        }
    }

    /**
     * Shows the current user's avatar in the first preview image.
     */
    override fun initData() {
        binding.firstGlideImage.setImageUrl(UserMgr.user.avatar)

    }

    /**
     * Asks the server for the try status and keeps only result.trying. Failures are ignored.
     */
    private fun loadTryStatus() {
        LJWeb.sendRequest(LJWeb.service.getTryStatus(), object : WebCallback<TryStatusBean> {
            override fun onSuccess(methodName: String, message: String, result: TryStatusBean) {
                trying=result.trying
            }

            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                content: String?
            ) {
            }

        })
    }

    private fun setupViewPager() {
        tabTitles.add("道具卡")
        tabTitles.add("头像框")
        tabTitles.add("消息气泡")

// 初始化所有 Fragment
        fragments.add(DressPropFragment.newInstance(mySelf))
        fragments.add(DressCenterFragment.newInstance("header", mySelf))
        fragments.add(DressCenterFragment.newInstance("bubble", mySelf))

// 设置适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateSectionVisibility(position)
            }
        })
        // With three fragments this is 2, so every page stays alive while off screen.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        com.google.android.material.tabs.TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Fired once, after the pager is set up.
        loadTryStatus()
    }

    /**
     * In shop mode, each page shows exactly one of the prop, avatar-frame and bubble preview
     * sections and reports a page-view event for that tab. In self mode only the position is
     * recorded.
     */
    private fun updateSectionVisibility(position: Int) {
        currentPosition = position
        if (!mySelf){
            when (position) {
                0 -> {
                    binding.rlHeader.visibility=View.GONE
                    binding.rlBubble.visibility=View.GONE
                    binding.rlProp.visibility=View.VISIBLE
                    ReportUtils.innerReportData("shop", "index","props")
                }

                1 -> { // 头像框
                    binding.rlHeader.visibility=View.VISIBLE
                    binding.rlBubble.visibility=View.GONE
                    binding.rlProp.visibility=View.GONE
                    ReportUtils.innerReportData("shop", "index","avatar_frame")
                }

                2 -> { // 消息气泡
                    binding.rlHeader.visibility=View.GONE
                    binding.rlBubble.visibility=View.VISIBLE
                    binding.rlProp.visibility=View.GONE
                    ReportUtils.innerReportData("shop", "index","chat_box")
                }
            }
        }

    }

    private val clickListener = View.OnClickListener {
        // Clicks on the same view within 1000 ms of the last accepted one are dropped.
        if (!DebouncingUtils.isValid(it, 1000)) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.iv_title_left -> {
                finishTransition()
            }

            // Opens the wallet screen.
            R.id.tv_buy -> {
                WalletV2Activity.start(this)


            }

            R.id.tv_prop_rule -> {
                showPropRuleDialog()
            }
            // Opens a new instance of this activity in self mode, stacked on top of the current
            // one.
            R.id.tv_right_text -> {
                val intent: Intent = Intent(this@DressCenterActivity, DressCenterActivity::class.java)
                intent.putExtra("isMySelf", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Builds the buy dialog for the stored propInfo; a completed purchase callback leads on to the
     * success dialog.
     */
    private fun showBuyPropDialog() {

        XPopup.Builder(this)
            .asCustom(BuyPropDialog(this, propInfo,ArrayList(),object :DressPropCallback{
                override fun onResult(curInfo: DressPropInfo) {
                    showBuySuccessDialog(curInfo)
                }

            },false,1))
            .show()
    }

    /**
     * Built on whatever activity is on top at that moment rather than on this one.
     */
    private fun showBuySuccessDialog(curInfo: DressPropInfo) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(BuyProSuccessDialog(ActivityUtils.getTopActivity(),curInfo))
            .show()

    }

    /**
     * Without a selected prop nothing opens. Any result from the rule dialog, true or false, goes
     * on to the buy dialog.
     */
    private fun showPropRuleDialog() {
        if (propInfo!=null){
            XPopup.Builder(this)
                .asCustom(PropRuleDialog(this,propInfo!!, object : BooleanCallback {
                    override fun onResult(result: Boolean) {
                        showBuyPropDialog()
                    }
                }))
                .show()
        }

    }

    /**
     * Decodes the SVGA animation straight from info.svga_url and, once parsing finishes, sets it
     * on the head-dress view and starts it.
     */
    fun playSvga(info:DressUpInfo) {

        SVGAParser(this).decodeFromURL(URL(info.svga_url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable: Drawable = SVGADrawable(videoItem)
                binding.ivHeadDress.setImageDrawable(drawable)
                binding.ivHeadDress.startAnimation()
            }

            override fun onError() {
                // A parse error is only printed, and the head-dress view keeps its previous image.
                println("svga出错")
            }
        }, object : SVGAParser.PlayCallback {
            override fun onPlay(file: List<File>) {

            }

        })

    }
}
