/*
 * Shows a dress-up screen with a head-frame tab and a message-bubble tab, each a
 * DressCenterFragment built from a type string and the mySelf flag. The "isMySelf" extra, read in
 * initView, picks the mode: the own-items mode hides the top preview, while the full mode shows
 * the user's avatar preview and a right title button that reopens this activity in own-items mode.
 * Selections arrive as EventInfo events and load the chosen frame or bubble into the preview.
 * initTabs must run after mySelf is read, because the fragments capture that flag.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.DressUpInfo
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.SvgaUtils
import com.noober.background.drawable.DrawableCreator
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qcloud.tuikit.timcommon.util.LoadDian9TuUtil
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityDressCenterBinding
import com.belrofen.ailover.ui.mine.fragment.DressCenterFragment
import com.belrofen.ailover.util.DarkUtil
import statusbar.StatusBarHelper
import java.net.MalformedURLException
import java.net.URL
import java.security.NoSuchAlgorithmException
import me.jessyan.autosize.utils.AutoSizeUtils

class DressCenterActivity : BaseActivity<ActivityDressCenterBinding>(
    R.layout.activity_dress_center
) {

    /**
     * Set from the "isMySelf" extra in initView before initTabs runs, and checked again on each
     * page change.
     */
    var mySelf = false

    /**
     * Index of the selected ViewPager2 page, updated in onPageSelected; 0 is the head-frame tab
     * and 1 is the bubble tab.
     */
    var currentPosition = 0

    /**
     * Sends clicks to the companion's onViewClick, which debounces them and dispatches by view id.
     */
    private val clickListener = View.OnClickListener { onViewClick(this, it) }

    /**
     * initTabs fills the pages and the tab titles in the same order, so index i in each list
     * describes the same tab.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    var tabTitles: MutableList<String> = mutableListOf()

    override fun initView() {
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        // The default is false, so an intent without the extra opens the full centre with the
        // preview.
        mySelf = intent.getBooleanExtra("isMySelf", false)
        binding.titleView.leftIcon.setOnClickListener(clickListener)
        if (mySelf) {
            binding.rlTop.visibility = View.GONE
            binding.titleView.titleText.text = "我的装扮"
            binding.containerLayout.setBackgroundColor(DarkUtil.getCommonBg())
        } else {
            binding.rlTop.visibility = View.VISIBLE
            binding.titleView.titleText.text = "装扮中心"
            binding.containerLayout.setBackgroundResource(DarkUtil.getMineTopBg())
            binding.titleView.leftIcon.setOnClickListener(clickListener)
            binding.titleView.rightText.visibility = View.VISIBLE
            binding.titleView.rightText.text = "我的装扮"
            binding.titleView.rightText.setOnClickListener(clickListener)
            binding.titleView.rightText.setTextColor(resources.getColor(R.color.tv_title_right))
            // The fill colour of the bottom bar follows the dark-mode state at the moment the view
            // is built.
            val rect = if (DarkUtil.isDark()) {
                Color.parseColor("#1E1E2B")
            } else{
                Color.parseColor("#ffffff")
            }
            // Only the bottom two corners are rounded, by 18 dp converted to pixels.
            val drawable = DrawableCreator.Builder()
                .setCornersRadius(0f, 0f, AutoSizeUtils.dp2px(this, 18f).toFloat(), AutoSizeUtils.dp2px(this, 18f).toFloat())
                .setSolidColor(rect)
                .build()
            binding.bottomBar.setBackground(drawable)
            StatusBarHelper.setLightMode(true)
        }
        // 初始化TabLayout 与 ViewPager2
        initTabs()
    }

    /**
     * On a configuration change, such as a dark-mode switch, the theme helper is reinitialised and
     * the bottom bar is redrawn with the current colour.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyRoundedBackground()
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "EVENT_DRESSUP_CENTER_CHOOSE" -> {
                // The cast assumes this event code carries a DressUpInfo; type "header" loads the
                // animated frame, and any other type is treated as a nine-patch bubble image.
                val info = it.info as DressUpInfo
                if (info.type == "header") {
                   SvgaUtils.loadHeadSvg(info.svga_url, binding.ivHeadDress,this)
                } else {
                    LoadDian9TuUtil.loadDian9Tu(this, binding.ivBubble, info.android_url)
                }
            }
        }
    }

    override fun initData() {
        binding.firstGlideImage.setImageUrl(UserMgr.user.avatar)
    }

    private fun initTabs() {
        tabTitles.add("头像框")
        tabTitles.add("消息气泡")

        // These type strings match the DressUpInfo type that onReceiveEventInfo checks.
        fragments.add(DressCenterFragment.newInstance("header", mySelf))
        fragments.add(DressCenterFragment.newInstance("bubble", mySelf))

        // 绑定ViewPager2
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Returns the prebuilt instance from the list instead of creating a new fragment on
            // each call.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int = fragments.size
        }

        // 监听ViewPager2页面切换，切换头像框/气泡预览区域
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // In the own-items mode the preview is hidden, so only the page index is tracked.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                if (!mySelf) {
                    if (position == 0) {
                        binding.rlHeader.visibility = View.VISIBLE
                        binding.rlBubble.visibility = View.GONE
                    } else {
                        binding.rlHeader.visibility = View.GONE
                        binding.rlBubble.visibility = View.VISIBLE
                    }
                }
            }
        })

        // With two pages the limit is 1, which keeps the other tab alive while it is off screen.
        binding.viewPager.offscreenPageLimit = fragments.size - 1 // 缓存所有Fragment

        // 关联TabLayout与ViewPager2，设置Tab文本
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    /**
     * Builds the bottom-bar drawable with the same corner shape as initView, but takes its colour
     * from the theme helper.
     */
    private fun applyRoundedBackground() {
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(
                0f, 0f,
                AutoSizeUtils.dp2px(this, 18f).toFloat(),
                AutoSizeUtils.dp2px(this, 18f).toFloat()
            )
            .setSolidColor(DarkUtil.getWhite_101014()) // 动态获取颜色
            .build()
        binding.bottomBar.setBackground(drawable)
    }


    companion object {
        private fun onViewClick(activity: DressCenterActivity, view: View) {
            // Clicks on the same view within 1000 ms of the last valid click are ignored.
            if (DebouncingUtils.isValid(view, 1000L).not()) return
            when (view.id) {
                R.id.iv_title_left -> activity.finishTransition()
                // The right title text reopens this activity with "isMySelf" set to true, so it
                // shows the user's own items.
                R.id.tv_right_text -> {
                    val intent = Intent(activity, DressCenterActivity::class.java)
                    intent.putExtra("isMySelf", true)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Decodes the SVGA file at info.svga_url and plays it in the head-frame view once parsing
     * completes; a malformed URL throws from the URL constructor before decoding starts.
     */
    @Throws(MalformedURLException::class, NoSuchAlgorithmException::class)
    fun loadSvga(info: DressUpInfo) {
        val parser = SVGAParser(this)
        parser.decodeFromURL(
            URL(info.svga_url),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    binding.ivHeadDress.setImageDrawable(drawable)
                    binding.ivHeadDress.startAnimation()
                }

                override fun onError() {
                    // On a parse failure only a message is printed, and the view keeps its
                    // previous image.
                    println("svga出错")
                }
            },
            SvgaPlayCallback()
        )
    }
}
