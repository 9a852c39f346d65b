/*
 * Builds the home screen, with a banner strip, a tab of AI-role pages for each category, and a
 * filter dialog. initData sends two LJWeb requests with this fragment as the callback, and
 * onSuccess routes each result by its request key. The category result becomes parallel titles,
 * fragments and a ViewPager2. The banner result refills bannerList, which both a RecyclerView
 * adapter and a row of inflated views read. Filter state lives here: it is copied from the
 * selected page on each page change and pushed to that page when the dialog returns. setDark
 * reapplies the DarkUtil colours and icons at view setup, on configuration change and on the
 * dark-mode event.
 */
package com.belrofen.ailover.ui.main.fragment.home

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.callback.HomeAiFilterCallBack
import com.lordalia.baselibrary.views.image.GlideImageView
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentHomeV4Binding
import com.belrofen.ailover.ui.main.activity.AiSearchV2Activity
import com.belrofen.ailover.ui.main.adapter.HomeV4BannerAdapter
import com.belrofen.ailover.ui.mine.ai.AIGenerateV2Activity
import com.belrofen.ailover.ui.mood.dialog.HomepageFilterDialog
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.UrlIntentUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeV4Fragment : BaseFragment<FragmentHomeV4Binding>(R.layout.fragment_home_v4),
    WebCallback<Any> {

    /**
     * Index of the selected page, set in onPageSelected; it chooses which page receives dialog
     * filter results.
     */
    var pagerPosition = 0
    /**
     * Mirrors the selected page's filterSex, so the dialog opens showing that page's current
     * state.
     */
    var filterSex = 0
    /**
     * Changed only by the dialog result and passed back into the next dialog; it is not sent to
     * pages.
     */
    var filterCategory = 0
    var bannerAdapter: HomeV4BannerAdapter? = null

    //获取分类数据key
    val dataTypeKey = "DATA_AI_TYPE"

    //获取banner key
    val bannerRequestKey = "WEB_GET_BANNER"

    //需求类型
    var needDataList = mutableListOf<NeedDataBean>()

    //ai分类角色
    var fragments = mutableListOf<HomeUnRealAiFragment>()

    /**
     * Parallel to fragments by index and read by bindTabTitle.
     */
    var titles = mutableListOf<String>()

    //筛选条件 排序方式
    var filterSort = ""
    /**
     * Refilled in place rather than replaced, because setupBannerList handed this same list object
     * to the adapter and renderBanners also iterates it.
     */
    var bannerList = mutableListOf<BannerInfo>()

    /**
     * Sets up a horizontal banner list whose item click opens the banner's url through
     * UrlIntentUtils.
     */
    private fun setupBannerList() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        bannerAdapter = HomeV4BannerAdapter(bannerList)
        binding.recyclerView.adapter = bannerAdapter
        bannerAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // DebouncingUtils.isValid returns false for a repeat click on the same view within
                // 1000 ms, so double taps open only one page.
                if (com.blankj.utilcode.util.DebouncingUtils.isValid(view, 1000L)) {
                    UrlIntentUtils.go(
                        activity!!,
                        bannerList[position].url,
                        bannerList[position].name
                    )

                }
            }
        })
    }

    /**
     * Clears topLayout, then inflates one item per banner into ll_banner, each image sized 102 by
     * 140 dp.
     */
    private fun renderBanners() {
        binding.topLayout.removeAllViews()

        val infos = bannerList
        for (info in infos) {
            // With a null root the inflated item gets no parent layout params, so the image size
            // is set explicitly below.
            val v = View.inflate(requireActivity(), R.layout.item_homev4_banner, null)
            val imageView = v.findViewById<GlideImageView>(R.id.image)

            imageView.setImageUrl(info.img)
            val layoutParams = LinearLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 102f),
                AutoSizeUtils.dp2px(context, 140f)
            )
            imageView.layoutParams = layoutParams
            // The listener debounces on the whole item view v, not on the image that was clicked.
            imageView.setOnClickListener(BannerClickListener(v, this, info))
            println("添加view")
            requireView().findViewById<LinearLayout>(R.id.ll_banner).addView(v)

        }
    }


    /**
     * Opens the banner and then sends a fire-and-forget report carrying "index", "banner" and the
     * banner id.
     */
    private class BannerClickListener(
        private val view: View,
        private val fragment: HomeV4Fragment,
        private val info: BannerInfo
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            if (!com.blankj.utilcode.util.DebouncingUtils.isValid(view, 1000L)) {
                return
            }
            UrlIntentUtils.go(fragment.activity!!, info.url, info.name)
            LJWeb.sendRequest(LJWeb.service.reportedData("index", "banner", info.id.toString()))
        }
    }

    /**
     * Builds one tab and one HomeUnRealAiFragment per needDataList entry. For example, 3 server
     * categories plus "全部" give 4 tabs and an offscreen limit of 3.
     */
    private fun setupViewPager() {
        for (i in needDataList.indices) {
            // The name and id are non-null asserted, so a null value throws here while the pager
            // is being built.
            titles.add(needDataList[i].name!!)
            fragments.add(HomeUnRealAiFragment.newInstance(needDataList[i].id!!))
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): HomeUnRealAiFragment {
                // Returns the prebuilt instances, so the fragments list holds the exact objects
                // that applyFilter and loadData later reach.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Keeps every page alive. coerceAtLeast(1) stops a single-tab list from producing 0, which
        // ViewPager2 rejects.
        binding.viewPager.offscreenPageLimit = (fragments.size - 1).coerceAtLeast(1)
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position -> bindTabTitle(tab, position) }.attach()


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagerPosition = position
                // Each selection reloads the page, reports its category id, then copies that
                // page's filters so the dialog reflects them.
                fragments.get(position).loadData()
                LJWeb.sendRequest(
                    LJWeb.service.reportedData(
                        "index",
                        "ai_cate", needDataList[position].id.toString()
                    )
                )
                filterSex = fragments[position].filterSex
                filterSort = fragments[position].filterSort
            }
        })
    }

    /**
     * One listener serves the three header views; handleClick branches on the clicked view's id
     * after a 1000 ms debounce.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v -> handleClick(v) }

    private fun handleClick(view: View) {
        if (!com.blankj.utilcode.util.DebouncingUtils.isValid(view, 1000L)) {
            return
        }
        when (view.id) {
            R.id.ll_search -> {
                com.blankj.utilcode.util.ActivityUtils.startActivity(AiSearchV2Activity::class.java)
            }

            R.id.iv_top_add -> {
                val intent = Intent()
                intent.setClass(
                    requireContext(), AIGenerateV2Activity::class.java
                )
                intent.putExtra("ai_uuid", "")
                intent.putExtra("draftId", "")
                startActivity(intent)
            }

            R.id.iv_filter -> {
                showFilterDialog()
            }
        }
    }


    /**
     * Called from initView, onConfigurationChanged and the dark-mode event, so it must be safe to
     * run again on an existing view.
     */
    private fun setDark() {
        binding.fourthImage.setImageResource(DarkUtil.getHomev4())
        binding.bottomLayout.setBackgroundColor(DarkUtil.getCommonBg())
        val create: Drawable =
            DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context, 12f).toFloat())
                .setSolidColor(DarkUtil.getUncheckBgColor())
                .build()
        binding.blLayout.background = create
        binding.secondImage.setImageResource(DarkUtil.getHomeSearch())
        binding.firstImage.setImageResource(DarkUtil.getHomeFilter())
        binding.thirdImage.setImageResource(DarkUtil.getHomeTopadd())
        binding.tabLayout.setSelectedTabIndicator(DarkUtil.getTabSelect())
        binding.tabLayout.setTabTextColors(DarkUtil.getUncheckTextColor(), DarkUtil.getFontTitle())
        val selectedTabPosition = binding.tabLayout.selectedTabPosition
        //先切到其他tab再切回当前tab
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(if (selectedTabPosition == 0) 1 else 0))
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectedTabPosition))
    }

    /**
     *筛选弹出框
     */
    private fun showFilterDialog() {
        // The dialog is seeded with the current sex, sort and category plus the full category
        // list.
        XPopup.Builder(context).asCustom(
            HomepageFilterDialog(
                requireContext(),
                1,
                filterSex,
                filterSort,
                filterCategory,
                needDataList,
                object : HomeAiFilterCallBack {
                    override fun onResult(
                        sex1: Int,
                        role1: Int,
                        category: Int,
                        sort1: String
                    ) {
                        filterSex = sex1
                        filterCategory = category
                        filterSort = sort1
                        // getOrNull skips the apply when the pager has not been built yet, instead
                        // of throwing.
                        fragments.getOrNull(pagerPosition)?.applyFilter(filterSex, filterSort)
                    }
                })).show()
    }

    /**
     * The two requests are independent; each result comes back through onSuccess under its own
     * tag.
     */
    override fun initData() {
        requestNeedData()
        requestBanners()
    }

    override fun initView() {
        // Pushes the title bar below the status bar.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout)
        binding.thirdImage.setOnClickListener(clickListener)
        binding.blLayout.setOnClickListener(clickListener)
        binding.firstImage.setOnClickListener(clickListener)
        // This must run before banners arrive so that bannerAdapter exists; onSuccess only
        // notifies it through ?. .
        setupBannerList()
        setDark()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-initialises DarkUtil for the new configuration before setDark reads its values.
        DarkUtil.init(context)
        setDark()
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        if (it.code == "EVENT_DARK_MODE") {
            setDark()
        }
    }

    /**
     * Dispatches on the tag given in sendRequest. The list casts are unchecked beyond being a
     * list, so element types are trusted as they arrive.
     */
    override fun onSuccess(
        methodName: String,
        message: String,
        result: Any
    ) {
        if (methodName == dataTypeKey) {
            // Adds the local "全部" tab with id 0 ahead of the server categories.
            needDataList.add(NeedDataBean(0, "全部"))
            needDataList.addAll(result as MutableList<NeedDataBean>)
            setupViewPager()
        } else if (methodName == bannerRequestKey) {
            bannerList.clear()
            bannerList.addAll(result as MutableList<BannerInfo>)
            // The adapter is notified, then renderBanners rebuilds the separate view row from the
            // same list.
            bannerAdapter?.notifyDataSetChanged()
            renderBanners()
        }
    }

    /**
     * Failures are ignored, so the tabs and banners keep whatever they held before.
     */
    override fun onFailure(
        methodName: String,
        code: Int,
        message: String,
        errorData: String?
    ) {

    }

    /**
     * Used by TabLayoutMediator; the position indexes titles, which is filled in the same loop as
     * fragments.
     */
    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }


//获取需求数据
    private fun requestNeedData() {
        LJWeb.sendRequest(
            LJWeb.service.fetchNeedData(4, 100, 1),
            dataTypeKey, this
        )
    }

    private fun requestBanners() {
        LJWeb.sendRequest(
            LJWeb.service.getBannerList("home"), bannerRequestKey, this
        )
    }

}
