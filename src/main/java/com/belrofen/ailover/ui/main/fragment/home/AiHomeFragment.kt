/*
 * Hosts two swipeable pages in a ViewPager2 that stays in step with a custom tab bar, plus a title
 * bar with filter and search buttons. initView builds the tabs and pages, and initData requests
 * the filter options, which onSuccess stores behind a leading "all" entry. The filter dialog opens
 * with the last chosen sex, sort and category and those options. Its result is saved here and
 * forwarded only to the page of the currently selected tab.
 */
package com.belrofen.ailover.ui.main.fragment.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.bean.other.TabInfo
import com.lordalia.baselibrary.callback.HomeAiFilterCallBack
import com.lordalia.baselibrary.callback.PositionListener
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentHomeV3Binding
import com.belrofen.ailover.ui.main.activity.AiSearchActivity
import com.belrofen.ailover.ui.mood.dialog.HomepageFilterDialog

class AiHomeFragment : BaseFragment<FragmentHomeV3Binding>(R.layout.fragment_home_v3), WebCallback<Any> {

    /**
     * Both page fragments are created in initFragments, which initView calls, and the filter
     * callback reads them directly.
     */
    lateinit var realAIFragment: HomeRealAIFragment
    lateinit var unRealAIFragment: UnRealAIFragment
    /**
     * Set by onPageSelected. A value of 0 sends filter results to unRealAIFragment, and any other
     * value sends them to realAIFragment.
     */
    var currentTab: Int = 0
    /**
     * The sex, sort and category fields hold the last dialog result, so the dialog reopens with
     * the same selection.
     */
    var sex: Int = 0
    var sort: String = ""
    var category:Int=0
    private val dataAiTypeKey = "DATA_AI_TYPE"

    /**
     * The adapter returns these exact instances by position, so their order must match titles:
     * index 0 is unRealAIFragment and index 1 is realAIFragment.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    var titles: MutableList<TabInfo> = mutableListOf()
    /**
     * Filled by onSuccess. The dialog receives this same list object.
     */
    private val needDataList: MutableList<NeedDataBean> = mutableListOf()

    private fun initFragments() {
        titles.add(TabInfo("虚拟AI", R.mipmap.ic_tab_unrealai, false))
        titles.add(TabInfo("主播AI", R.mipmap.ic_tab_realai, false))

        binding.tabLayout.setTabData(titles)

        // A tab tap scrolls the pager, and onPageSelected below writes the position back to the
        // tab bar, so both stay in sync either way.
        binding.tabLayout.setListener(object : PositionListener {
            override fun onPositionChanges(position: Int) {
                binding.viewPager.setCurrentItem(position, true)
            }
        })
        unRealAIFragment = UnRealAIFragment()
        realAIFragment = HomeRealAIFragment()

        fragments.add(unRealAIFragment)
        fragments.add(realAIFragment)

        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(this@AiHomeFragment) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }

            // With only two pages, a limit of 2 keeps both page fragments alive while the other
            // one is shown.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentTab = position
                    binding.tabLayout.currentTab = currentTab
                }
            })

        }
    }

    private fun showFilterDialog() {
        XPopup.Builder(context)
            .asCustom(HomepageFilterDialog(
                requireContext(),
                1,
                sex,
                sort,
                category,
                needDataList,
                object : HomeAiFilterCallBack {
                    override fun onResult(sex1: Int,role1:Int,category:Int,sort1:String) {
                        sex = sex1
                        sort = sort1
                        this@AiHomeFragment.category = category
                        // For example, with currentTab = 1 only realAIFragment.reloadBySex(sex1)
                        // runs. The new sort and category are stored but not passed to that page.
                        if (currentTab == 0) {
                            // The sort passed here is the field just assigned from sort1.
                            unRealAIFragment.applyFilter(sex1, sort)
                        } else {
                            realAIFragment.reloadBySex(sex1)
                        }
                    }
                })).show()

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout)
        binding.ivFilter.setOnClickListener { view -> onFilterClick(view) }
        binding.ivSearch.setOnClickListener { ActivityUtils.startActivity(AiSearchActivity::class.java) }
        initFragments()
    }

    override fun initData() {
        // The response comes back through onSuccess under dataAiTypeKey, which is how it is told
        // apart from other requests.
        LJWeb.sendRequest(
            LJWeb.service.fetchNeedData(4, 100, 1),
            dataAiTypeKey,
            this
        )
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == dataAiTypeKey) {
            // Leading "all" entry ahead of the fetched filter options
            needDataList.add(NeedDataBean(0, "全部"))
            needDataList.addAll(result as MutableList<NeedDataBean>)
        }
    }

    /**
     * Nothing is done on failure, so needDataList stays empty and the dialog gets no options.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    private fun onFilterClick(view: View) {
        showFilterDialog()
    }
}
