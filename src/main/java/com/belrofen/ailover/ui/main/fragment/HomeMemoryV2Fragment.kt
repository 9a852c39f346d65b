/*
 * Builds two MemoryFragment instances once in initView and serves them to the ViewPager2 by
 * position. TabLayoutMediator labels each tab from titles at the same index. The post button sends
 * an event instead of opening a screen, and the filter button opens SubjectHotListActivity.
 */
package com.belrofen.ailover.ui.main.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentDynamicsBinding
import com.belrofen.ailover.ui.mine.SubjectHotListActivity
import com.belrofen.ailover.ui.mine.fragment.MemoryFragment

/**
 * Main tab 1: the memory square, two MemoryFragment("home") pages sorted by "like" and "time".
 */
class HomeMemoryV2Fragment : BaseFragment<FragmentDynamicsBinding>(R.layout.fragment_dynamics) {

    /**
     * The titles and fragments lists are read by the same position, so they must stay the same
     * length and in the same order.
     */
    private val titles = mutableListOf("最热", "最新")
    private val fragments = mutableListOf<Fragment>()

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlBar)
        fragments.add(MemoryFragment.sortInstance("home", "like"))
        fragments.add(MemoryFragment.sortInstance("home", "time"))
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the instance built in initView instead of creating a new one, so each
                // page keeps its arguments.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // 2 - 1 = 1, so the page next to the current one stays alive and both lists stay loaded.
        binding.vp.offscreenPageLimit = fragments.size - 1
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()

        // 回忆录从聊天记录中创建，发布时先去消息页选择聊天
        binding.ivPost.setOnClickListener {
            // Only posts "home_page_jump" with 2; this fragment opens nothing itself.
            EventInfoUtils.postInfo("home_page_jump", 2)
        }
        binding.tvFilter.setOnClickListener {
            ActivityUtils.startActivity(SubjectHotListActivity::class.java)
        }
    }

    override fun initData() {
    }
}
