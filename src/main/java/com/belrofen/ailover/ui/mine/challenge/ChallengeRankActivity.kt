/*
 * Shows the challenge ranking screen, with one tab and one ChallengeRankFragment page per
 * challenge category fetched from the server. initView sets up the header and reads the requested
 * category id, then initData requests the categories and, on success, builds the fragments, the
 * pager adapter and the tabs. The tab icons come from image URLs in each category, picked by
 * selection state and dark theme. cateList, filled by the request, is read again by the tab icon
 * helpers whenever the selection changes.
 */
package com.belrofen.ailover.ui.mine.challenge

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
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
import com.belrofen.ailover.databinding.ActivityChallengeRankBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil

class ChallengeRankActivity : BaseActivity<ActivityChallengeRankBinding>(R.layout.activity_challenge_rank) {

    /**
     * Set only when the category request succeeds. The Tab icon helpers dereference it with !!, so
     * they must not run before that.
     */
    var cateList: ChallengeCateList? = null
    /**
     * Index of the category whose id matches challengeId. It stays 0 when none matches.
     */
    var selectedTab = 0
    /**
     * One fragment per category, in the server's list order, so a pager position is also an index
     * into cateList.list.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    var titles = mutableListOf<String>()
    var challengeId = ""

    companion object {
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, ChallengeRankActivity::class.java).apply {
                putExtra(GoCode.ID, id)
            }
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop)

        // A missing extra comes back as null, and toString turns it into the text "null". That
        // text matches no category id, so the first tab stays selected.
        challengeId = intent.getStringExtra(GoCode.ID).toString()

        binding.ivTitleLeft.setOnClickListener(this::closeActivity)
        binding.tvRightText.setOnClickListener(this::openRules)

        // The header background follows the current light or dark theme.
        if (DarkUtil.isDark()){
            binding.ivTop.setImageResource(R.mipmap.ic_challenge_rank_bg_dark)
        } else {
            binding.ivTop.setImageResource(R.mipmap.ic_challenge_rank_bg)
        }
    }

    override fun initData() {
        // Nothing is built when the request fails, because onFailure is empty and the screen keeps
        // no pages or tabs.
        LJWeb.sendRequest(LJWeb.service.challengeCate(), object : WebCallback<ChallengeCateList> {
            override fun onSuccess(methodName: String, message: String, result: ChallengeCateList) {
                // For categories with ids 7, 9 and 12 and challengeId "9", selectedTab ends as 1
                // and three fragments are created. Each fragment gets its category id and the
                // shared activity_id.
                result.list.forEachIndexed { index, challengeCateBean ->
                    if(challengeId == challengeCateBean.id.toString()) selectedTab = index
                    cateList = result
                    titles.add(challengeCateBean.name)
                    fragments.add(ChallengeRankFragment.newInstance(challengeCateBean.id.toString(), result.activity_id.toString()))
                }
                binding.vpView.adapter = object : FragmentStateAdapter(this@ChallengeRankActivity) {
                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getItemCount(): Int {
                        return fragments.size
                    }
                }
                // ViewPager2 rejects a limit of 0, so only set it when there is more than one page
                if (fragments.size > 1) {
                    // With three pages the limit is 2, so every page beyond the current one is
                    // kept alive instead of being recreated on swipe.
                    binding.vpView.offscreenPageLimit = fragments.size - 1
                }
                // Runs once per tab after attach. Tab 0 starts with its selected image, and the
                // other tabs get the dark-theme or normal unselected image.
                TabLayoutMediator(binding.tabLayout, binding.vpView) { tab, position ->
                    tab.setCustomView(R.layout.challenge_tab_layout)
                    val rootView = tab.customView
                    val imageView = rootView?.findViewById<ImageView>(R.id.iv_title)
                    if (position == 0) {
                        Glide.with(this@ChallengeRankActivity)
                            .load(result.list[position].select_image)
                            .into(imageView!!)
                    } else {
                        if (DarkUtil.isDark()){
                            Glide.with(this@ChallengeRankActivity)
                                .load(result.list[position].black_image)
                                .into(imageView!!)
                        } else {
                            Glide.with(this@ChallengeRankActivity)
                                .load(result.list[position].no_image_selected)
                                .into(imageView!!)
                        }
                    }
                    // The listener is added only after attach, so this selection does not pass
                    // through it.
                    if(position == selectedTab){
                        tab.select()
                    }
                }.attach()
                // These run after attach because they need the tabs that the mediator has just
                // created.
                setTabStyle()
                setTabListener()
                // Jumps straight to the requested category without a scroll animation.
                binding.vpView.setCurrentItem(selectedTab, false)
            }

            override fun onFailure(methodName: String, code: Int, message: String, content: String?) {}

        })
    }

    private fun closeActivity(view: View) {
        finishTransition()
    }

    private fun openRules(view: View) {
        UrlWebActivity.start(this, WebBean("规则及奖励", AppMgr.init!!.challenge_rule))
    }

    private fun setTabStyle() {
        // Visits the TabLayout's direct children and gives every LinearLayout among them a divider
        // between its items.
        for (i in 0..binding.tabLayout.tabCount) {
            val mTab = binding.tabLayout.getChildAt(i)
            if (mTab is LinearLayout) {
                //設置分割線
                mTab.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                mTab.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_tab_divider)
            }
        }
    }

    /**
     * Keeps RGB and scales only the alpha, truncating toward zero. For example, alpha 200 with
     * factor 0.5 gives 100.
     */
    fun scaleAlpha(@ColorInt color: Int, factor: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * factor).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun setTabListener(){
        // Selecting a tab swaps its icon to the selected image and moves the pager to that
        // position. The tab that loses selection gets its theme-dependent unselected image back.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { it.loadSelectedIcon() }
                tab?.let { binding.vpView.setCurrentItem(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { it.loadUnselectedIcon() }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Uses the tab's position as an index into cateList.list, which relies on tabs and categories
     * sharing the same order.
     */
    fun TabLayout.Tab.loadSelectedIcon() {
        customView?.let {
            val imageView = it.findViewById<ImageView>(R.id.iv_title)
            Glide.with(this@ChallengeRankActivity)
                .load(cateList!!.list[position].select_image)
                .into(imageView!!)
        }
    }

    fun TabLayout.Tab.loadUnselectedIcon() {
        customView?.let {
            val imageView = it.findViewById<ImageView>(R.id.iv_title)
            if (DarkUtil.isDark()){
                Glide.with(this@ChallengeRankActivity)
                    .load(cateList!!.list[position].black_image)
                    .into(imageView!!)
            }else{
                Glide.with(this@ChallengeRankActivity)
                    .load(cateList!!.list[position].no_image_selected)
                    .into(imageView!!)
            }
        }
    }

}
