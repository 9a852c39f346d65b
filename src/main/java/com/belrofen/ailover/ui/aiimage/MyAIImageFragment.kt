/*
 * Shows a paged list of the user's AI images, fetched from the liked or created endpoint according
 * to the "type" argument. onCreate reads that argument, initView wires the adapter and the
 * refresh/load-more listener, and initData requests the first page. Every request is tagged
 * WEB_GET_LIST, and its result comes back through onSuccess or onFailure, which update the shared
 * list and the refresh footer. Like events from elsewhere in the app change or remove entries in
 * that same list, and the adapter is redrawn after each change.
 */
package com.belrofen.ailover.ui.aiimage

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.MyAIImageInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentMyAIImageBinding
import com.belrofen.ailover.ui.aiimage.adapter.AIImageListAdapter
import java.util.HashMap

class MyAIImageFragment : BaseFragment<FragmentMyAIImageBinding>(R.layout.fragment_my_a_i_image),WebCallback<Any> {

    /**
     * Handed to the adapter at construction and changed in place afterwards, so the adapter and
     * the fragment work on the same items.
     */
    var list: MutableList<MyAIImageInfo> = mutableListOf()
    var adapter: AIImageListAdapter?=null

    val WEB_GET_LIST = "WEB_GET_LIST"
    /**
     * One-based page counter. Load-more raises it before the request, and it is lowered again when
     * that page comes back empty or fails.
     */
    var page = 1
    var per_page = 10
    /**
     * Only "like" and "create" choose an endpoint. Any other value makes getListData send no
     * request.
     */
    var type = ""

    companion object {
        fun newInstance(type:String): MyAIImageFragment {
            val fragment = MyAIImageFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        initPageManager(binding.refreshlayout)
        initList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument becomes the text "null" here, which matches neither endpoint.
            this.type = it.getString("type").toString()
        }
    }

    override fun initData() {
        getListData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initList(){
        adapter = AIImageListAdapter(list)
        // Fixed to "ai", so image rows show the AI's avatar and nickname instead of the user's.
        adapter!!.type = "ai"
        binding.recyclerView.adapter = adapter
        binding.refreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page ++
                getListData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the footer's no-more-data state so load-more can run again after a
                // refresh.
                binding.refreshlayout.resetNoMoreData()
                page = 1
                getListData()
            }
        })
    }

    private fun getListData() {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["page_size"] = per_page.toString()
        if (type == "like"){
            LJWeb.sendRequest(LJWeb.service.getMyLikeAIImages(params), WEB_GET_LIST, this)
        }else if (type == "create"){
            LJWeb.sendRequest(LJWeb.service.getMyCreateAIImages(params), WEB_GET_LIST, this)
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == WEB_GET_LIST){
            val dataList = result as MutableList<MyAIImageInfo>
            binding.refreshlayout.closeHeaderOrFooter()
            // Page 1 replaces the whole list. An empty first page shows the empty-state view
            // instead of the list.
            if (page == 1) {
                list.clear()
                if (!dataList.isNullOrEmpty()) {
                    list.addAll(dataList)
                }
                adapter!!.notifyDataSetChanged()
                if (list.isEmpty()) {
                    showEmpty(null,"暂无AI图片",null,null,null)
                } else {
                    showContent()
                }
            }else{
                if (!dataList.isNullOrEmpty()) {
                    list.addAll(dataList)
                    adapter!!.notifyDataSetChanged()
                } else {
                    // Example: page becomes 3 on load-more and comes back empty. page drops back
                    // to 2, so the next load-more asks for page 3 again.
                    page--
                }
            }
            // Example: with per_page 10, a page of 7 items marks the end of the data, and the
            // footer stops offering load-more.
            if (dataList.isNullOrEmpty() || dataList.size < per_page){
                binding.refreshlayout.setNoMoreData(true)
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        if (methodName == WEB_GET_LIST){
            ToastUtils.showShort(message)
            binding.refreshlayout.closeHeaderOrFooter()
            // A failed first page leaves page at 1. A failed later page undoes the increment made
            // on load-more.
            if (page > 1){
                page--
            }
        }
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        if (it.code == "EVENT_AIIMAGE_LIKE"){
            val info = it.info as MyAIImageInfo
            // iterate over a copy so items can be removed from the list
            for (item in list.toList()){
                if (item.picture_id == info.picture_id){
                    // In the liked list, an image that is no longer liked is removed. In the
                    // created list, only its like flag is updated.
                    if (type == "like"){
                        if (!info.is_collect){
                            list.remove(item)
                        }
                    }else if (type == "create"){
                        item.is_collect = info.is_collect
                    }
                }
            }
            adapter!!.notifyDataSetChanged()

            // Removing the last liked item leaves the list empty, so the empty-state view is
            // shown.
            if (list.size == 0){
                showEmpty()
            }
        }
    }
}
