/*
 * Sends two requests through LJWeb with this fragment as the callback, and onSuccess routes each
 * response by the request name it was sent with. A banner response fills and configures the
 * XBanner, or hides it when the list is empty. A type response gets a leading entry with id 0 and
 * then drives setupPages, which builds one HomeUnRealAiFragment per type under matching tabs.
 * currentPosition tracks the visible page so that filters and avatar refreshes reach the right
 * child, and the pager stays empty until the type response arrives.
 */
package com.belrofen.ailover.ui.main.fragment.home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.stx.xhb.androidx.XBanner
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentHomeUnRealAIV2Binding
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.ImageGlideUtils

class UnRealAIFragment : BaseFragment<FragmentHomeUnRealAIV2Binding>(R.layout.fragment_home_un_real_a_i_v2),
    WebCallback<Any> {


    /**
     * Applies only to the visible page. fragments stays empty until the type list arrives, so
     * the filter is skipped before setupPages has run.
     */
    fun applyFilter(sex: Int, sort: String) {
        fragments.getOrNull(currentPosition)?.applyFilter(sex, sort)
    }

    override fun initView() {
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each name tags one request in the send calls below and is compared with methodName in
     * onSuccess to tell the two responses apart.
     */
    val bannerRequestName = "WEB_GET_BANNER"
    val aiTypeRequestName = "DATA_AI_TYPE"

    override fun initData() {
        requestBanners()
        requestNeedData()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == bannerRequestName) {
            val bannerList = result as MutableList<BannerInfo>
            if (bannerList.isNotEmpty()) {
                binding.banner.visibility = View.VISIBLE
                binding.banner.curPosition = 0
                binding.banner.setOnItemClickListener { banner: XBanner, model: Any?, view: View?, position: Int ->
                    onBannerClick(
                        bannerList,
                        banner,
                        model,
                        view,
                        position
                    )
                }
                binding.banner.loadImage { banner: XBanner, model: Any?, view: View?, position: Int ->
                    loadBannerImage(
                        bannerList,
                        banner,
                        model,
                        view,
                        position
                    )
                }
                binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        binding.banner.curPosition = position
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                binding.banner.setBannerData(bannerList)
                // A single banner stays still with autoplay off; two or more start cycling at
                // once.
                if (bannerList.size == 1) {
                    binding.banner.setAutoPlayAble(false)
                } else {
                    binding.banner.setAutoPlayAble(true)
                    binding.banner.startAutoPlay()
                }
            } else {
                binding.banner.visibility = View.GONE
            }
        } else if (methodName == aiTypeRequestName) {
            // The id 0 entry is placed ahead of the server's types, so three returned types give
            // four pages. Nothing clears needDataList, so each response extends it, and setupPages
            // appends to titles and fragments in turn.
            needDataList.add(
                NeedDataBean(0, "全部")
            )
            needDataList.addAll(result as MutableList<NeedDataBean>)
            setupPages()
        }
    }

    var currentPosition = 0

    /**
     * Failures are ignored here, so after a failed type request no pages exist and applyFilter
     * does nothing.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    var needDataList: MutableList<NeedDataBean> = arrayListOf()



    var fragments: MutableList<HomeUnRealAiFragment> = mutableListOf()
    var titles: MutableList<String> = mutableListOf()


    /**
     * Each entry's name and id must be non-null, since the !! operators throw otherwise. Titles
     * and fragments are filled in the same order, so tab i and page i describe the same type.
     */
    private fun setupPages() {
        // 初始化数据
        for (titleItem in needDataList) {
            titles.add(titleItem.name!!)
            fragments.add(HomeUnRealAiFragment.newInstance(titleItem.id!!))
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): HomeUnRealAiFragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        // 预加载
        binding.viewPager.offscreenPageLimit = (fragments.size - 1).coerceAtLeast(1)
        // The offscreen limit above keeps every page except the current one alive; for example, 4
        // pages give a limit of 3. coerceAtLeast holds it at 1 for a single page, because
        // ViewPager2 rejects 0.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            bindTabTitle(
                tab,
                position
            )
        }.attach()

        // The page callback is registered after this, so page 0 gets its first avatar refresh
        // here. The list holds at least the prepended entry by this point.
        if (needDataList.isNotEmpty()) {
            fragments[0].refreshAvatars()
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Recording the position here is what lets applyFilter reach the visible child.
                currentPosition = position
                fragments[position].refreshAvatars()
            }
        })
    }

    private fun loadBannerImage(
        bannerList: MutableList<BannerInfo>,
        banner: XBanner?,
        model: Any?,
        view: View?,
        position: Int
    ) {
        // The item view is cast to ImageView, and the banner image is drawn with a corner radius
        // of 10.
        ImageGlideUtils.loadRoundImg(
            view as ImageView,
            bannerList[position].xBannerUrl.toString(),
            10f
        )
    }


    private fun onBannerClick(
        bannerList: MutableList<BannerInfo>,
        banner: XBanner?,
        model: Any?,
        view: View?,
        position: Int
    ) {
        // Only banners with a non-empty url open UrlWebActivity, which receives the banner's name
        // and url; taps on other banners do nothing.
        val url = bannerList[position].url
        if (url != null && url.isNotEmpty()) {
            UrlWebActivity.start(activity as Activity, WebBean(bannerList[position].name,bannerList[position].url))
        }

    }

    private fun requestNeedData() {
        val call = LJWeb.service.fetchNeedData(
            4,
            100,
            1
        )
        LJWeb.sendRequest(call, aiTypeRequestName, this)
    }

    private fun requestBanners() {
        val call = LJWeb.service.getBannerList("home")
        LJWeb.sendRequest(call, bannerRequestName, this)
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
