/*
 * Builds a tabbed challenge screen: one request fetches the challenge categories, and each
 * category becomes a tab title and a ChallengeListFragment page in a ViewPager2. The fragments
 * list is filled before the adapter is set, because ChallengeFragmentAdapter reads the activity's
 * fragments directly. Tab icons are image URLs from the category list. The tab at position 0 gets
 * select_image when the tabs are built, and the other tabs get black_image in dark mode or
 * no_image_selected otherwise. The response is kept in cateList so the tab listener can reload
 * icons when the selection changes.
 */
package com.belrofen.ailover.ui.mine.challenge

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.other.ChallengeCateList
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChallengeBinding
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil

/**
 * 挑战赛列表
 */
class ChallengeActivity : BaseActivity<ActivityChallengeBinding>(R.layout.activity_challenge) {

    /**
     * Stays null until the category request succeeds; loadSelectedIcon and loadUnselectedIcon
     * dereference it with !!, so they rely on the listener being added only after it is set.
     */
    var cateList: ChallengeCateList? = null
    /**标题对应的视图*/
    var fragments = mutableListOf<Fragment>()
    /**导航标题*/
    var tabTitles: MutableList<String> = mutableListOf()

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeContainer)
        binding.headerImage.setOnClickListener {
            finishTransition()
        }
        binding.linearContainer.setBackgroundColor(DarkUtil.getCommonBg())

        // The rules page URL comes from AppMgr.init, which must already be loaded when this is
        // tapped.
        binding.firstText.setOnClickListener {
            UrlWebActivity.launcher.start(this, WebBean("规则及奖励",AppMgr.init!!.challenge_rule))
        }

    }

    override fun initData() {
        LJWeb.sendRequest(
            LJWeb.service.challengeCate(),
            object : WebCallback<ChallengeCateList> {
                override fun onSuccess(methodName: String, message: String, result: ChallengeCateList) {
                    // Each category appends one title and one fragment in the same order, so index
                    // i in tabTitles, fragments and result.list refers to the same category. Each
                    // fragment gets the category id and the shared activity_id as strings.
                    result.list.forEach { cate ->
                        cateList = result
                        tabTitles.add(cate.name)
                        fragments.add(ChallengeListFragment.newInstance(cate.id.toString(),result.activity_id.toString()))
                    }

                    binding.viewPager.adapter =ChallengeFragmentAdapter(this@ChallengeActivity)
                    // ViewPager2 only accepts a limit of at least 1
                    binding.viewPager.offscreenPageLimit = maxOf(fragments.size - 1, 1)
                    TabLayoutMediator(
                        binding.tabLayout, binding.viewPager
                    ) { tab, position ->
                        tab.apply {
                            setCustomView(R.layout.challenge_tab_layout)
                            val iv_title=customView?.findViewById<ImageView>(R.id.iv_title)
                            if (position == 0){
                                Glide.with(this@ChallengeActivity).load(result.list.get(position).select_image).into(iv_title!!)
                            }else{
                                if(DarkUtil.isDark()){
                                    Glide.with(this@ChallengeActivity).load(result.list.get(position).black_image).into(iv_title!!)

                                }else{
                                    Glide.with(this@ChallengeActivity).load(result.list.get(position).no_image_selected).into(iv_title!!)
                                }
                            }
                        }
                    }.attach()
                    applyTabDividers()
                    addTabListener()
                }


                override fun onFailure(methodName: String, code: Int, message: String, content: String?) {

                }

            })
    }


    /**
     * 动态应用分割线样式
     */
    private fun applyTabDividers() {
        // Walks child indices 0 through the tab count inclusive and gives a middle divider to each
        // LinearLayout child found; a null child past the end fails the is-check and is skipped.
        for (i in 0..binding.tabLayout.getTabCount()) {
            val child = binding.tabLayout.getChildAt(i)

            if (child is LinearLayout) {
                child.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                child.dividerDrawable = ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_tab_divider
                )
            }
        }
    }

    /**
     * 选中 Tab 时切换图标并同步页面
     */
    private fun addTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // Swaps the icon and moves the pager to the same index, so the tab and the page
                // stay in step.
                tab?.let { loadSelectedIcon(it) }
                tab?.let { binding.viewPager.setCurrentItem(it.position) }
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // Only the tab losing selection is redrawn; the listener keeps no state of its
                // own.
                tab?.let { loadUnselectedIcon(it) }
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }
        })

    }

    /**
     * 加载选中状态的图标
     */
    fun loadSelectedIcon(tab: com.google.android.material.tabs.TabLayout.Tab) {
        // Tabs without a custom view are skipped; the icon URL is looked up in cateList by tab
        // position.
        val customView = tab.customView ?: return
        val iv_title = customView.findViewById<ImageView>(R.id.iv_title)
        Glide.with(this).load(cateList!!.list[tab.position].select_image).into(iv_title!!)
    }

    /**
     * 加载未选中状态的图标，适配夜间模式
     */
    fun loadUnselectedIcon(tab: com.google.android.material.tabs.TabLayout.Tab) {
        val customView = tab.customView ?: return
        val iv_title = customView.findViewById<ImageView>(R.id.iv_title)
        // Picks the dark or light unselected image on every call, so a theme change takes effect
        // on the next tab switch.
        val imageUrl = if (DarkUtil.isDark()) {
            cateList!!.list[tab.position].black_image
        } else {
            cateList!!.list[tab.position].no_image_selected
        }
        Glide.with(this).load(imageUrl).into(iv_title!!)
    }

}
