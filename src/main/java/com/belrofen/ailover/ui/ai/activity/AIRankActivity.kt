/*
 * Shows a tabbed ranking screen: a ViewPager2 holds three AIRankFragment pages keyed "hot",
 * "soaring" and "new", plus a CreatorRankFragment page, and a TabLayoutMediator labels each tab
 * from titles at the same index. The caller passes a rank type through start, and initView uses it
 * to choose the opening page. Each page selection is reported through LJWeb with that tab's title.
 * applyTheme keeps a single page-change callback, so reapplying it after a configuration change
 * replaces the callback instead of adding another.
 */
package com.belrofen.ailover.ui.ai.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.web.LJWeb
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAirankBinding
import com.belrofen.ailover.ui.ai.fragment.AIRankFragment
import com.belrofen.ailover.ui.ai.fragment.CreatorRankFragment
import com.belrofen.ailover.util.DarkUtil

class AIRankActivity : BaseActivity<ActivityAirankBinding>(R.layout.activity_airank) {

    /**
     * fragments and titles must keep the same order and length, because the adapter, the tab
     * labels and the page report all index both by position.
     */
    var fragments = mutableListOf<Fragment>()
    var titles: MutableList<String> = mutableListOf()
    var rankType: String = ""
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        fun start(activity: Activity, rankType:String) {
            activity.let {
                val intent = Intent(it, AIRankActivity::class.java)
                intent.putExtra("rank_type", rankType)
                it.startActivity(intent)
            }
        }
    }

    private fun applyTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        // Removing the previous callback first keeps one report per page change after each
        // configuration change runs applyTheme again.
        pageCallback?.let { binding.vpView.unregisterOnPageChangeCallback(it) }
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard_cate", titles[position]))
            }
        }.also { binding.vpView.registerOnPageChangeCallback(it) }
    }

    override fun initView() {
        // A missing extra becomes the text "null" through toString. That matches no case below, so
        // the first page stays selected.
        rankType = intent.getStringExtra("rank_type").toString()

        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTop)
        binding.ivBack.setOnClickListener { finishTransition() }
        titles.add("热门榜")
        titles.add("飙升榜")
        titles.add("新人榜")
        titles.add("创作榜")
        fragments.add(AIRankFragment("hot"))
        fragments.add(AIRankFragment("soaring"))
        fragments.add(AIRankFragment("new"))
        fragments.add(CreatorRankFragment())

        binding.vpView.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        // With four pages, a limit of 3 on each side keeps every page attached at once.
        binding.vpView.offscreenPageLimit = 3
        TabLayoutMediator(binding.tabLayout, binding.vpView) { tab, i ->
            tab.text = titles[i]
        }.attach()

        if (rankType.isNotEmpty()) {
            // No value selects the creator page, and any unmatched value leaves page 0.
            when(rankType) {
                "hot" -> binding.vpView.setCurrentItem(0, true)
                "soaring" -> binding.vpView.setCurrentItem(1, true)
                "new" -> binding.vpView.setCurrentItem(2, true)
            }
        }

        applyTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is set up again before applyTheme reads the background color for the new
        // configuration.
        DarkUtil.init(this)
        applyTheme()
    }

    override fun initData() {
        // Reports the screen opening once with an empty category, separately from the per-tab
        // reports.
        LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard", ""))
    }

}
