/*
 * Hosts two MyAIImageFragment pages, "create" and "like", in a ViewPager2 linked to a TabLayout.
 * setupTabs fills titles and fragments in the same order, because the tab at each position shows
 * the title at that position and the pager shows the fragment at that position. initView sets up
 * the title bar and then builds the tabs; initData does nothing.
 */
package com.belrofen.ailover.ui.aiimage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyAiimageBinding

class MyAIImageActivity : BaseActivity<ActivityMyAiimageBinding>(R.layout.activity_my_aiimage) {

    var fragments: MutableList<Fragment> = mutableListOf()
    var titles: MutableList<String> = mutableListOf()

    private fun setupTabs() {
        titles.add("我生成的")
        titles.add("我收藏的")
        fragments.add(MyAIImageFragment.newInstance("create"))
        fragments.add(MyAIImageFragment.newInstance("like"))
        binding.vpView.setAdapter(object : FragmentStateAdapter(this) {
            // Returns the instance built in advance, so a given position always shows the same
            // fragment object.
            public override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            public override fun getItemCount(): Int {
                return fragments.size
            }
        })
        // With two pages the limit is 1, so the tab that is not shown keeps its fragment alive
        // offscreen.
        binding.vpView.setOffscreenPageLimit(fragments.size - 1)
        TabLayoutMediator(
            binding.tabLayout,
            binding.vpView
        ) { tab: TabLayout.Tab, position: Int -> tab.setText(titles[position]) }.attach()
    }

    override fun initData() {
    }

    private val clickListener = View.OnClickListener { v ->
        if (!DebouncingUtils.isValid(v, 1000L)) return@OnClickListener

        when (v.id) {
            R.id.iv_title_left -> {
                finishTransition()
            }
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.setText("我的图册")
        binding.layoutTitleView.leftIcon.setOnClickListener(this.clickListener)
        setupTabs()
    }
}
