/*
 * Shows a paged list of images for one AI, whose CreateAIImageInfo comes from the intent extra
 * "info". initView reads that extra and builds the adapter over a list that starts with a
 * background placeholder, then initData sends the first request. Pull-to-refresh, load-more and
 * the save event all call requestList, and onSuccess and onFailure update the shared page counter
 * and items list from the result. createInfo is dereferenced with !!, so initView must run before
 * initData and before any response or event arrives.
 */
package com.belrofen.ailover.ui.aiimage

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo
import com.lordalia.baselibrary.bean.other.MyAIImageInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiimageListBinding
import com.belrofen.ailover.ui.aiimage.adapter.AIImageListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AIImageListActivity : BaseActivity<ActivityAiimageListBinding>(R.layout.activity_aiimage_list),
    WebCallback<Any> {

    /**
     * Each list request carries this tag, and both callbacks ignore results whose methodName
     * differs, so other requests on this callback leave the list alone.
     */
    val webTag = "WEB_GET_LIST"

    var createInfo: CreateAIImageInfo? = null
    /**
     * One-based page of the latest request; load-more raises it before sending, and the callbacks
     * lower it when that page fails or comes back empty.
     */
    var page = 1
    var pageSize = 10
    /**
     * The adapter is built over this same list, so the screen updates by changing it and then
     * calling notifyDataSetChanged.
     */
    var items: MutableList<MyAIImageInfo> = mutableListOf()
    var adapter: AIImageListAdapter? = null

    /**
     * The answer arrives later in onSuccess or onFailure under webTag.
     */
    private fun requestList() {
        val params = hashMapOf<String, String>()
        params.put("page", page.toString())
        params.put("page_size", pageSize.toString())
        params.put("ai_uuid", createInfo!!.ai_uuid)
        LJWeb.sendRequest(LJWeb.service.getAIImages(params), webTag, this)
    }

    private fun setupList() {
        // Leading item that shows the AI's home background
        items.add(
            MyAIImageInfo(
                0,
                "",
                "",
                "",
                "",
                "",
                false,
                "",
                0,
                "",
                createInfo!!.ai_home_bg.toString(),
                "",
                0
            )
        )
        adapter = AIImageListAdapter(items)
        adapter!!.type = "user"
        adapter!!.createInfo = createInfo
        binding.recyclerView.setAdapter(adapter)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            public override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request so onSuccess sees the new value; if page 3
                // returns nothing or fails, the handlers set it back to 2.
                page++
                requestList()
            }

            public override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing the no-more-data flag lets load-more work again after an earlier short
                // page turned it off.
                binding.refreshLayout.resetNoMoreData()
                page = 1
                requestList()
            }
        })
    }

    override fun initData() {
        requestList()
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
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.setText("TA的图册")
        binding.titleView.leftIcon.setOnClickListener(this.clickListener)
        binding.titleView.rightIcon.setVisibility(View.GONE)
        binding.titleView.rightIcon.setImageResource(R.mipmap.ic_aiimage_otherway)
        binding.titleView.rightIcon.setOnClickListener(this.clickListener)

        // The cast has no null check, so starting this screen without a CreateAIImageInfo under
        // "info" fails here.
        createInfo = getIntent().getSerializableExtra("info") as CreateAIImageInfo
        setupList()
    }

    public override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == webTag) {
            val list = result as MutableList<MyAIImageInfo>
            binding.refreshLayout.closeHeaderOrFooter()
            // Page 1 means a fresh load (first load, refresh or save event), so the list is
            // rebuilt from the placeholder instead of appended to.
            if (page == 1) {
                items.clear()
                items.add(
                    MyAIImageInfo(
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        false,
                        "",
                        0,
                        "",
                        createInfo!!.ai_home_bg.toString(),
                        "",
                        0
                    )
                )
                if (list.isNotEmpty()) {
                    items.addAll(list)
                }
                adapter!!.notifyDataSetChanged()
                if (items.isEmpty()) {
                    showEmpty(title = "暂无AI图片")
                } else {
                    showContent()
                }
            } else {
                if (list.isNotEmpty()) {
                    items.addAll(list)
                    adapter!!.notifyDataSetChanged()
                } else {
                    // An empty later page is not counted, so the next load-more asks for the same
                    // page number again.
                    page--
                }
            }

            // A short page ends paging: with pageSize 10, a result of 7 items sets no-more-data,
            // while 10 items keep load-more on.
            if (list.isEmpty() || list.size < pageSize) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }
    }

    public override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        if (methodName == webTag) {
            ToastUtils.showShort(message)
            binding.refreshLayout.closeHeaderOrFooter()
            // Only load-more pages are rolled back; page stays at 1 so a retry reloads from the
            // start.
            if (page > 1) page--
        }
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        val newinfo = it
        val code: String = newinfo.code
        if (code == "EVENT_AIIMAGE_SAVE") {
            binding.refreshLayout.resetNoMoreData()
            page = 1
            requestList()
        } else if (code == "EVENT_AIIMAGE_LIKE") {
            val info = newinfo.info as MyAIImageInfo
            for (item in items) {
                if (item.picture_id == info.picture_id) {
                    item.is_collect = info.is_collect
                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }
}
