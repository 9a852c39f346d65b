/*
 * Shows a four-page ranking screen: a ViewPager2 holds three AIRankV2Fragment lists keyed "hot",
 * "soaring" and "new" plus a CreatorRankV2Fragment. Two TabLayouts are bound to the same pager, so
 * a tap in either strip moves the pager, and the pager updates both strips. The top strip shows a
 * picture for each tab position and state, while the other strip gives only its selected tab a
 * bold text view. As the AppBarLayout collapses, the toolbar background fades in over
 * slideDistance pixels, and the title and tab row appear once that distance is passed. The
 * rank_type extra picks the first page, and each page change swaps the header picture and sends a
 * report.
 */
package com.belrofen.ailover.ui.ai.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lordalia.baselibrary.web.LJWeb
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAirankV2Binding
import com.belrofen.ailover.ui.ai.fragment.AIRankV2Fragment
import com.belrofen.ailover.ui.ai.fragment.CreatorRankV2Fragment
import com.belrofen.ailover.util.DarkUtil

import kotlin.math.abs

class AIRankV2Activity : BaseActivity<ActivityAirankV2Binding>(R.layout.activity_airank_v2) {

    /**
     * Filled in initView; index i here, in tabTitles and in the pager is the same page, and the
     * adapter hands out these same instances.
     */
    var fragments = mutableListOf<Fragment>()
    /**
     * Tab labels for both strips, also sent as the value of each page-change report.
     */
    var tabTitles = mutableListOf<String>()
    /**
     * Read from the rank_type extra in initView; a missing extra becomes the text "null" through
     * the string template, which matches no rank key, so the pager stays on page 0.
     */
    var rankType: String = ""
    private var headerHeight: Int = 0
    /**
     * Stays 0 until ivBg is laid out with a positive height; while it is 0, any collapse takes the
     * past-the-range branch of the offset listener.
     */
    private var slideDistance: Int = 0
    /**
     * False until initView's first refreshTabIcons call, so rankType steers the pager that one
     * time only.
     */
    private var rankTabApplied = false

    companion object {
        /**
         * The rank key goes into the "rank_type" extra, which initView reads back to choose the
         * first page.
         */
        fun start(activity: Activity, rankType: String) {
            val intent = Intent(activity, AIRankV2Activity::class.java).apply {
                putExtra("rank_type", rankType)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * 根据 rankType 刷新 Tab 选中状态和 ViewPager 位置
     */
    private fun refreshTabIcons() {
        // Each top-strip icon follows tabLayout's selected position; both strips share one pager,
        // so they hold the same selection.
        for (i in 0 until binding.tabTopLayout.tabCount) {
            val tab = binding.tabTopLayout.getTabAt(i)!!
            // 先设置选中/未选中图标
            if (i == binding.tabLayout.selectedTabPosition) {
                setTabIcon(tab, true)
            } else {
                setTabIcon(tab, false)
            }
            // 再根据 rankType 覆盖当前位置的样式
            if (rankType.isNotEmpty() && !rankTabApplied) {
                // Only the first refresh, from initView, follows rankType and moves the pager;
                // later refreshes, such as after a theme change, keep the current page.
                when (rankType) {
                    "hot" -> {
                        if (i == 0) setTabIcon(tab, true) else setTabIcon(tab, false)
                        binding.vpView.setCurrentItem(0, true)
                    }
                    "soaring" -> {
                        if (i == 1) setTabIcon(tab, true) else setTabIcon(tab, false)
                        binding.vpView.setCurrentItem(1, true)
                    }
                    "new" -> {
                        if (i == 2) setTabIcon(tab, true) else setTabIcon(tab, false)
                        binding.vpView.setCurrentItem(2, true)
                    }
                }
            }
        }
    }

    /**
     * 根据 tab position 和选中状态设置对应的图标
     */
    private fun setTabIcon(tab: TabLayout.Tab, isSelected: Boolean) {
        // Chooses the picture by tab position and selected state, using the dark variant when
        // DarkUtil reports dark mode; a position outside 0..3 gets null, which clears the tab
        // background.
        val drawable = when (tab.position) {
            0 -> {if (isSelected) getDrawable(if (DarkUtil.isDark()) R.mipmap.ic_rank_tab_one_sel_dark else R.mipmap.ic_rank_tab_one_sel) else getDrawable(if (DarkUtil.isDark()) R.mipmap.ic_rank_tab_one_unsel_dark else R.mipmap.ic_rank_tab_one_unsel)}
            1 -> {if (isSelected) getDrawable(if (DarkUtil.isDark()) R.mipmap.ic_rank_tab_two_sel_dark else R.mipmap.ic_rank_tab_two_sel) else getDrawable(if (DarkUtil.isDark()) R.mipmap.ic_rank_tab_two_unsel_dark else R.mipmap.ic_rank_tab_two_unsel)}
            2 -> {if (isSelected) getDrawable(if (DarkUtil.isDark()) R.mipmap.ic_rank_tab_three_sel_dark else R.mipmap.ic_rank_tab_three_sel) else getDrawable(if (DarkUtil.isDark()) R.mipmap.ic_rank_tab_three_unsel_dark else R.mipmap.ic_rank_tab_three_unsel)}
            3 -> {if (isSelected) getDrawable(if (DarkUtil.isDark()) R.mipmap.ic_rank_tab_four_sel_dark else R.mipmap.ic_rank_tab_four_sel) else getDrawable(if (DarkUtil.isDark()) R.mipmap.ic_rank_tab_four_unsel_dark else R.mipmap.ic_rank_tab_four_unsel)}
            else -> null
        }
        ViewCompat.setBackground(tab.view, drawable)
    }

    /**
     * 根据状态栏是否是深色主题，设置状态栏背景色和字体颜色
     */
    private fun setStatusBarDark(darkTheme: Boolean) {
        // darkTheme goes straight to statusBarDarkFont, so true asks for dark status bar text; the
        // status bar color stays R.color.reveal in both cases.
        if (darkTheme) {
            ImmersionBar.with(this)
                .statusBarDarkFont(darkTheme)
                .statusBarColor(R.color.reveal)
                .keyboardEnable(true)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(darkTheme)
                .statusBarColor(R.color.reveal)
                .keyboardEnable(true)
                .init()
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is refreshed first because setTabIcon reads DarkUtil.isDark() for each tab
        // during the refresh below.
        DarkUtil.init(this)
        setUITheme()
        // 系统主题切换后重新刷新 Tab 图标
        refreshTabIcons()
    }

    override fun initView() {
        rankType = "${intent.getStringExtra("rank_type")}"

        binding.ivTitle.setImageResource(if (DarkUtil.isDark()) R.mipmap.ic_rank_title_dark else R.mipmap.ic_rank_title)

        binding.ivBack.setOnClickListener {
            finishTransition()
        }

        tabTitles.add("热门榜")
        tabTitles.add("飙升榜")
        tabTitles.add("新人榜")
        tabTitles.add("创作榜")
        fragments.add(AIRankV2Fragment("hot"))
        fragments.add(AIRankV2Fragment("soaring"))
        fragments.add(AIRankV2Fragment("new"))
        fragments.add(CreatorRankV2Fragment())

        // On each layout pass where ivBg has a height, slideDistance is the header height minus
        // dp_size_80, and a further 20 px less in dark mode. For example, a 600 px header with
        // dp_size_80 at 240 px gives 360, or 340 in dark mode.
        binding.ivBg.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (binding.ivBg.height > 0) {
                headerHeight = binding.ivBg.height // 更新头部高度
                // 计算渐变的最大滑动距离
                if (DarkUtil.isDark()) {
                    slideDistance =  headerHeight - resources.getDimension(R.dimen.dp_size_80).toInt() - 20
                } else {
                    slideDistance =  headerHeight - resources.getDimension(R.dimen.dp_size_80).toInt()
                }
                LogUtils.e("slideMaxHeight",slideDistance)
            }
        }
        // verticalOffset is 0 when the bar is fully expanded and becomes negative as it collapses;
        // the expanded case gives a transparent toolbar, a hidden title and tab row, and a white
        // back arrow.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            LogUtils.e("verticalOffset", verticalOffset)
            if (verticalOffset < 0) {
                // The fade branch overrides this with setStatusBarDark(false), so only the
                // past-the-range branch keeps dark status bar text.
                setStatusBarDark(true)
                val slideHeight = abs(verticalOffset)
                LogUtils.e("slideHeight",slideHeight)
                // Inside the fade range, alpha = slideHeight / slideDistance * 255; with
                // slideDistance 360 and an offset of -90, progress is 0.25 and alpha is 63. Here
                // slideHeight is at least 1, so the branch needs slideDistance above 1, and the
                // division never sees zero.
                if (slideHeight < slideDistance) {
                    LogUtils.e("33333333333333333")
                    val progress = slideHeight / slideDistance.toFloat()
                    val alpha = (progress * 255).toInt()
                    val background = if (DarkUtil.isDark()) {
                        Color.argb(alpha,16,16,20)
                    } else {
                        Color.argb(alpha,247,247,255)
                    }
                    //重新设置状态栏颜色
                    setStatusBarDark(false)
                    binding.toolbar.setBackgroundColor(background)
                    binding.ivTitle.visibility = View.GONE
                    binding.rlTab.visibility = View.GONE
                    binding.ivBack.setImageResource(R.mipmap.ic_back_white)
                } else {
                    LogUtils.e("2222222222222222")
                    // Past slideDistance, the toolbar turns opaque common_bg and shows the title
                    // and the tab row. Only light mode switches to the black arrow; dark mode
                    // leaves the arrow image as it was.
                    binding.ivTitle.visibility = View.VISIBLE
                    binding.rlTab.visibility = View.VISIBLE
                    LogUtils.e("xianshile")
                    if (!DarkUtil.isDark()) {
                        binding.ivBack.setImageResource(R.mipmap.ic_back_black)
                    }

                    binding.toolbar.setBackgroundColor(getColor(R.color.common_bg))
                }
            } else {
                LogUtils.e("11111111111")
                //重新设置状态栏颜色
                setStatusBarDark(false)
                binding.ivTitle.visibility = View.GONE
                binding.rlTab.visibility = View.GONE
                binding.toolbar.setBackgroundColor(getColor(R.color.reveal))
                binding.ivBack.setImageResource(R.mipmap.ic_back_white)
            }
        })

        binding.vpView.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        // With four pages, a limit of 3 keeps every page's fragment alive, whichever page is
        // current.
        binding.vpView.offscreenPageLimit = 3

        TabLayoutMediator(binding.tabLayout, binding.vpView) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        TabLayoutMediator(binding.tabTopLayout, binding.vpView) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // 图标 Tab：切换选中/未选中背景
        binding.tabTopLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The top strip swaps the pictures of the tab gaining selection and the tab losing it.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabIcon(tab!!, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabIcon(tab!!, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only tabLayout's selected tab carries the bold TextView; onTabUnselected removes
                // it, so that tab falls back to its default view.
                setTabCustomView(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setCustomView(null)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.vpView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // The header picture changes with the page, and the page is then reported
                        // by its tab title.
                        binding.ivBg.setImageResource(R.mipmap.ic_rank_top_bg_one)
                    }
                    1 -> {
                        binding.ivBg.setImageResource(R.mipmap.ic_rank_top_bg_two)
                    }
                    2 -> {
                        binding.ivBg.setImageResource(R.mipmap.ic_rank_top_bg_three)
                    }
                    3 -> {
                        binding.ivBg.setImageResource(R.mipmap.ic_rank_top_bg_four)
                    }
                }
                //上报事件
                LJWeb.sendRequest(
                    LJWeb.service.reportedData(
                        "index",
                        "billboard_cate",
                        tabTitles[position]
                    )
                )

            }
        })

        if (rankType.isNotEmpty()) {
            when (rankType) {
                "hot" -> {
                    // The page-change callback is registered before this point, so this jump
                    // reaches it.
                    binding.vpView.setCurrentItem(0, true)
                }
                "soaring" -> {
                    binding.vpView.setCurrentItem(1, true)
                }
                "new" -> {
                    binding.vpView.setCurrentItem(2, true)
                }
            }
        }

        // 初始化 Tab 状态（根据 rankType 设置初始图标和选中的 Tab 内容）
        refreshTabIcons()
        // Set only after the first refresh, so later calls from onConfigurationChanged keep the
        // current page.
        rankTabApplied = true
        // The tab selected when the mediator attaches gets no listener call, so the selected
        // tab's custom view has to be set here.
        setTabCustomView(binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition))
    }

    fun setTabCustomView(tab: TabLayout.Tab?) {
        val textView = TextView(this)
        // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the text ends up at 16 sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, resources.displayMetrics))
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)  // 设置为粗体
        textView.gravity = Gravity.CENTER
        textView.setTextColor(resources.getColor(R.color.font_title))
        // The tab must be non-null here, or the assertion throws.
        textView.text = tab!!.text
        tab.customView = textView
    }

    /**
     * Starts fade_in for VISIBLE, or fade_out for INVISIBLE and GONE, then sets the visibility at
     * once; any other value neither animates nor changes the view.
     */
    fun setVisibilityAnimated(view: View, visibility: Int) {
        val context = view.context
        val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        when (visibility) {
            View.VISIBLE -> {
                view.startAnimation(fadeInAnimation)
                view.visibility = visibility
            }
            View.INVISIBLE, View.GONE -> {
                view.startAnimation(fadeOutAnimation)
                view.visibility = visibility
            }
        }
    }

    /**
     * Sends the screen-level "billboard" report, apart from the per-page "billboard_cate" report
     * sent on each page change.
     */
    override fun initData() {
        //上报事件
        LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard", ""))
    }
}
