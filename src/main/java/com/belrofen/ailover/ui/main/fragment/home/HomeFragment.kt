/*
 * Shows two pages in a ViewPager2 under a TabLayout: an UnRealAIFragment first and a
 * HomeRealAIFragment second, with their order matching the titles list. initView sets up the title
 * bar and the click handlers, then calls initFragments. initFragments builds the adapter and links
 * the tabs to the pages. The selected tab gets a bold white custom TextView, which the tab
 * listener swaps in and out, and a page callback records the current page in selectedPosition.
 */
package com.belrofen.ailover.ui.main.fragment.home

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentHomeV2Binding
import com.belrofen.ailover.ui.main.activity.AiSearchActivity

class HomeFragment : BaseFragment<FragmentHomeV2Binding>(R.layout.fragment_home_v2) {


    lateinit var realAIFragment: HomeRealAIFragment
    lateinit var unRealAIFragment: UnRealAIFragment
    var fragments: MutableList<Fragment> = mutableListOf()
    var titles: MutableList<String> = mutableListOf()

    /**
     * Titles and fragments are appended in the same order, so index 0 pairs the first title with
     * unRealAIFragment; bindTabTitle relies on that pairing once the mediator attaches.
     */
    private fun initFragments() {

        titles.add("虚拟AI")
        titles.add("主播AI")
        unRealAIFragment = UnRealAIFragment()
        realAIFragment = HomeRealAIFragment()
        fragments.add(unRealAIFragment)
        fragments.add(realAIFragment)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        // 预加载
        binding.viewPager.offscreenPageLimit = 2
        // With two pages, the offscreen limit of 2 keeps both created. attach fills the tabs
        // through bindTabTitle, so titles must already be populated before this call.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            bindTabTitle(
                tab,
                position
            )
        }.attach()

        // The listener is added after attach, so it never sees the mediator's initial selection;
        // setTab is therefore applied to tab 0 directly to give the first tab its custom view.
        binding.tabLayout.addOnTabSelectedListener(createTabSelectedListener())
        setTab(binding.tabLayout.getTabAt(0))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedPosition = position
            }
        })
    }

    /**
     * Builds a fresh TextView on every call and installs it as the tab's custom view.
     * applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the size set is 19 sp.
     * The tab must be non-null, because tab!! throws.
     */
    private fun setTab(tab: TabLayout.Tab?) {
        val textView = TextView(activity)
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 19.0f, resources.displayMetrics)

        )
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        textView.text = tab!!.text
        tab.customView = textView
    }

    override fun initView() {
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout)
        binding.ivFilter.setOnClickListener { view -> this.onFilterClick(view) }
        binding.ivSearch.setOnClickListener {
            com.blankj.utilcode.util.ActivityUtils.startActivity(AiSearchActivity::class.java)
        }
        initFragments()
    }


    override fun initData() {

    }

    var selectedPosition = 0

    var tabPosition = 0
    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showFilterDialog() {
    }

    private fun createTabSelectedListener(): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Dropping the custom view lets the tab fall back to its default text rendering
                // until it is selected again.
                tab?.customView = null
            }


            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }

    private fun onFilterClick(view: View) {
        showFilterDialog()
    }
}
