/*
 * Shows one category's AI character list as a vertical feed with pull-to-refresh and load-more,
 * filtered by sex and sort and fetched one page at a time. The first onResume builds the list and
 * requests page 1. Each response either replaces the shared `list` (page 1) or appends to it, and
 * the adapter reads that same list. A rank card fetched once can be placed at index 3. App-wide
 * events edit rows in place (adoption, like, delete), reload the list, or reapply the dark or
 * light background, and pausing stops media playback.
 */
package com.belrofen.ailover.ui.main.fragment.home

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AIRankTopInfo
import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.bean.other.LikeAIInfo
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MediaPlayUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentHomeUnRealAiBinding
import com.belrofen.ailover.ui.main.adapter.HomeUnRealAiAdapter
import com.belrofen.ailover.ui.view.MyBanner
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils
import com.belrofen.ailover.viewmodel.HomeViewModel
import me.jessyan.autosize.utils.AutoSizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeUnRealAiFragment : BaseFragment<FragmentHomeUnRealAiBinding>(R.layout.fragment_home_un_real_ai) {

    /**
     * Fragment-scoped view model, used here only to post like and unlike actions.
     */
    private val homeModel by viewModels<HomeViewModel>()
    var adapter: HomeUnRealAiAdapter? = null
    /**
     * Sent as the sex request parameter; applyFilter replaces it and reloads from page 1.
     */
    var sex = 0
    /**
     * Read from the arguments in onCreate. A value of 0 sends an empty catalog_id and is the only
     * case that fetches the rank card.
     */
    var category = 0
    var sort = ""
    /**
     * Fetched once per fragment instance; after that, each page-1 load inserts it without another
     * request.
     */
    private var rankInfo: AIRankTopInfo? = null
    /**
     * Makes onResume build the list and load data only the first time it runs.
     */
    private var initialized = false

    companion object {
        /**
         * The category goes into the arguments Bundle rather than a field, so onCreate can read it
         * back when the system recreates the fragment.
         */
        fun newInstance(category: Int): HomeUnRealAiFragment {
            val fragment = HomeUnRealAiFragment()
            val bundle = Bundle()
            bundle.putInt("category", category)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, which means all catalogs.
            category = it.getInt("category")
        }
    }

    override fun initData() {
    }

    override fun initView() {

        initList()
        initPageManager(binding.refreshlayout)

        setDark()

    }

    /**
     * The page number starts at 1. Load-more increments it before the request, and an empty or
     * failed later page rolls it back. per_page is only compared with the size of the returned
     * batch.
     */
    var page = 1
    var per_page = 10



    /**
     * Adds the banner as an adapter header on a non-empty result and hides viewTop; an empty
     * result shows viewTop instead. A failed request changes nothing.
     */
    private fun loadBanners() {
        LJWeb.sendRequest(LJWeb.service.getBannerList("home"),object :WebCallback<List<BannerInfo>> {
            override fun onSuccess(methodName: String, message: String, result: List<BannerInfo>) {
                if(ObjectUtils.isNotEmpty(result)){
                    println("获取到banner：${result.size}")
                    adapter!!.addHeaderView(getBannerView(result))
                    adapter!!.headerShifted = true
                    binding.recyclerView.smoothScrollToPosition(0)
                    adapter!!.notifyDataSetChanged()
                    binding.viewTop.setVisibility(View.GONE)
                }else{
                    println("获取到banner：0")
                    binding.viewTop.setVisibility(View.VISIBLE)
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }

        })
    }

    /**
     * The banner reports touch state through its callback into recyclerView.headerTouch. Clicks
     * open a web page only when the item has a url.
     */
    private fun getBannerView(bannerInfos: List<BannerInfo>): View {
        val topView =
            layoutInflater.inflate(R.layout.layout_mood_banner, binding.recyclerView, false)
        val banner = topView.findViewById<MyBanner>(R.id.banner)
        banner.callback = object : BooleanCallback {
            override fun onResult(result: Boolean) {
                binding.recyclerView.headerTouch = result
            }
        }
        banner.maxCount = bannerInfos.size
        banner.curPosition = 0
        banner.setOnItemClickListener { banner, model, view, position ->
            if (bannerInfos[position].url != null) {
                UrlWebActivity.start(
                    activity as Activity,
                    WebBean(
                        bannerInfos[position].name,
                        bannerInfos[position].url
                    )
                )
            }
        }
        banner.loadImage { banner, model, view, position ->
            val imageView = view as ImageView
            ImageGlideUtils.loadRoundImg(
                imageView,
                bannerInfos[position].getXBannerUrl().toString(),
                10f
            )
        }

        banner.setOnPageChangeListener(BannerPageListener(banner))
        banner.setBannerData(bannerInfos)
        return topView
    }

    /**
     * Warms Glide's disk cache for each non-empty home_photo in the batch, so rows can later draw
     * these images from cache; preload attaches no view.
     */
    private fun prefetchImages(list: List<HomeLoverBean>) {

        val imageUrls = ArrayList<String>()

        for (bean in list) {
            if (bean.home_photo.length > 0) {
                imageUrls.add(bean.home_photo)
            }
        }

        for (url in imageUrls) {
            println("缓存的url:${url}")
            Glide.with(requireContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(GlideImageListener())
                .preload()
        }
    }

    /**
     * The adapter holds this same list object, so every change here must be followed by a notify
     * call.
     */
    var list: MutableList<HomeLoverBean> = ArrayList()
    private fun insertRankItem() {
        // Needs both the rank data and at least one row; otherwise nothing is inserted.
        if (rankInfo != null && list.size != 0) {

            // With 2 rows the card is appended at index 2. With 10 rows it goes to index 3, and
            // the old fourth row moves to index 4.
            if (list.size <= 3) {
                val item = HomeLoverBean(aiRankTopInfo = rankInfo)
                item.aiRankTopInfo = rankInfo
                list.add(item)
                adapter!!.notifyDataSetChanged()
            } else {
                val item = HomeLoverBean(aiRankTopInfo = rankInfo)
                item.aiRankTopInfo = rankInfo
                list.add(3, item)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the query from page, sort, sex and category. Page 1 replaces the list and later pages
     * append to it.
     */
    private fun getListData() {

        val params = HashMap<String, String>()
        params["cate"] = "1"
        params["page"] = page.toString()
        params["limit"] = "10"
        params["role"] = "1"
        params["sort"] = sort
        params["sex"] = sex.toString()
        if (category == 0) {
            params["catalog_id"] = ""
        } else {
            params["catalog_id"] = category.toString()
        }

        LJWeb.sendRequest(LJWeb.service.getHomeAIList(params), object :
            WebCallback<List<HomeLoverBean>> {
            override fun onSuccess(methodName: String, message: String, result: List<HomeLoverBean>) {
                // Stops the load-more footer spinner whatever the outcome.
                binding.refreshlayout.finishLoadMore()
                if (page == 1) {
                    list.clear()
                    if (!result.isEmpty()) {
                        list.addAll(result)
                    }
                    if (list.isEmpty()) {
                        showEmpty()
                    } else {
                        // A first page shorter than per_page disables load-more; for example, 7
                        // rows against 10.
                        binding.refreshlayout.setNoMoreData(list.size < per_page)
                        // The list already holds the new rows, but enableAvatars and the adapter
                        // notify run 100 ms later on the UI thread, followed by showContent.
                        ThreadUtils.runOnUiThreadDelayed({
                            adapter!!.enableAvatars()
                            adapter!!.notifyDataSetChanged()
                            showContent()
                        }, 100)

                        // In a non-zero category rankInfo stays null, so insertRankItem returns
                        // without changes. In category 0, once the rank data is cached, later
                        // reloads reinsert it directly.
                        if (rankInfo == null && category == 0) {
                            loadRankTop()
                        } else {
                            insertRankItem()
                        }
                    }
                } else {

                    // An empty later page ends paging and undoes the increment. If page 3 comes
                    // back empty, page returns to 2.
                    if (result.isEmpty()) {
                        binding.refreshlayout.setNoMoreData(true)
                        page = page - 1
                    } else {
                        // A short but non-empty batch is still appended, and it is marked as the
                        // end.
                        if (result.size < per_page) {
                            binding.refreshlayout.setNoMoreData(true)
                        }

                        list.addAll(result)
                        adapter!!.notifyDataSetChanged()
                    }
                }
                // Only the newly received batch is prefetched, never the whole list.
                if (!result.isEmpty()) {

                    prefetchImages(result)
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                binding.refreshlayout.finishLoadMore()
                // A first-page failure shows an error whose retry action resets to page 1 and
                // reloads. A later-page failure only undoes the increment.
                if (page == 1) {
                    showError(null, message, "重新获取") {
                        showLoading()
                        page = 1
                        getListData()
                    }
                } else {
                    page = page - 1
                }
            }

        })
    }


    private fun initList() {
        // Runs from initView and again on the first onResume. Each run creates a new adapter over
        // the same list and registers the listeners again.
        val manager = LinearLayoutManager(context)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.recyclerView.setLayoutManager(manager)

        val decoration = RecyclerViewLinearItemDecoration.Builder(context)
            .thickness(AutoSizeUtils.dp2px(context, 12f))
            .color(resources.getColor(R.color.transparent))
            .lastLineVisible(true)
            .firstLineVisible(true)
            .create()
        // Stops a second initList call from adding a second 12 dp spacer.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(decoration)
        }


        adapter = HomeUnRealAiAdapter(list)
        binding.recyclerView.setAdapter(adapter!!)
        adapter!!.addChildClickViewIds(R.id.ll_like)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_like) {
                // An is_like of 1 means liked. Unliking sets it to -1, and both branches change
                // adoptions by one locally without waiting for the server. Only the like branch
                // reports the like_ai data.
                if (list[position].is_like == 1) {
                    homeModel.postLikeMoment("un_like", list[position].ai_uuid)
                    list[position].is_like = -1
                    list[position].adoptions = list[position].adoptions - 1
                } else {
                    homeModel.postLikeMoment("like", list[position].ai_uuid)
                    list[position].is_like = 1
                    list[position].adoptions = list[position].adoptions + 1
                    LJWeb.sendRequest(
                        LJWeb.service.reportedData(
                            "index", "like_ai", list[position].ai_uuid
                        )
                    )
                }
                // Posts the uuid and new is_like value, which is the payload the event_ai_like
                // branch below reads.
                val info = LikeAIInfo(list[position].ai_uuid, list[position].is_like)
                EventInfoUtils.postInfo("event_ai_like", info)
            }
        }


        binding.refreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Increments first; getListData rolls the page back if the batch is empty or the
            // request fails.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page = page + 1
                getListData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Hides the refresh header at once, while the page-1 request replaces the list
                // when it returns.
                binding.refreshlayout.finishRefresh()
                page = 1
                getListData()
            }
        })

    }


    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {

            "event_adopted" -> {
                for (i in 0 until list.size) {
                    // content is force-unwrapped, so an event_adopted event without content
                    // throws.
                    if (list[i].ai_uuid == it.content!!) {
                        list[i].is_adopt = 1
                    }
                }
                adapter!!.notifyDataSetChanged()
            }

            "event_black" -> {
                // 重新加载列表
                page = 1
                getListData()
            }
            "EVENT_DARK_MODE" -> {


                setDark()
            }

            "event_ai_like" -> {
                // The cast throws if info is not a LikeAIInfo. Only is_like is copied, and
                // adoptions stays unchanged.
                var info = it.info as LikeAIInfo

                for (bean in list) {
                    if (bean.ai_uuid.equals(info.uu_id)) {
                        bean.is_like = info.isLike
                    }
                }
                adapter!!.notifyDataSetChanged()
            }

            "event_ai_delete" -> {
                // 倒序遍历，删除元素后下标仍然有效
                for (i in list.size - 1 downTo 0) {
                    if (list[i].ai_uuid == it.content!!) {
                        list.removeAt(i)
                    }
                }
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun setDark() {

        // Needs a built adapter, which initView ensures by calling initList before setDark. The
        // notify lets rows redraw for the current mode.
        adapter!!.notifyDataSetChanged()
        if (DarkUtil.isDark()) {
            binding.refreshlayout.setBackgroundResource(R.color.common_bg_dark)
        } else {
            binding.refreshlayout.setBackgroundResource(R.color.color_F7F7FF)
        }
    }

    override fun onResume() {
        super.onResume()

        // 首次显示时初始化并加载列表
        if (!initialized) {
            println("初始化：${category}")
            // Set before loading, so a later resume does not rebuild the adapter or request again.
            initialized = true
            initList()
            getListData()
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops any playback when the fragment leaves the foreground.
        MediaPlayUtils.stopPlay()
    }

    private fun loadRankTop() {
        LJWeb.sendRequest(LJWeb.service.getAIRankTop(),object : WebCallback<AIRankTopInfo> {
            override fun onSuccess(methodName: String, message: String, result: AIRankTopInfo) {
                // Caches the result before inserting. If the list is empty at that moment, only
                // the cache is set.
                rankInfo = result
                insertRankItem()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing until initList has created the adapter.
     */
    fun refreshAvatars() {
        adapter?.enableAvatars()
    }

    /**
     * Resetting to page 1 makes the response replace the list instead of appending to it.
     */
    fun applyFilter(sex: Int, sort: String) {
        this.sex = sex
        this.sort = sort
        page = 1
        getListData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reinitialises DarkUtil from the new configuration before setDark reads isDark.
        DarkUtil.init(context)
        setDark()
    }

    private class BannerPageListener(private val banner: MyBanner) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Keeps banner.curPosition equal to the page shown.
         */
        override fun onPageSelected(position: Int) {
            banner.curPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Both callbacks return false, so Glide carries on with its default handling of each prefetch
     * result.
     */
    private class GlideImageListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
