/*
 * Shows one paged list of AI scripts for a category and an AI id taken from the fragment
 * arguments, and keeps it current. getListData requests the current page under the WEB_GET_LIST
 * tag. onSuccess and onFailure then settle the shared page counter, the list and the refresh
 * layout's no-more-data state. Pull-to-refresh and several posted events reset page to 1 and fetch
 * again, load-more increments page first, and like and comment events patch single rows in place.
 * setDark redraws the adapter and the empty placeholder for the current theme.
 */
package com.belrofen.ailover.ui.ai.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AIScriptInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentScriptTabBinding
import com.belrofen.ailover.ui.ai.activity.ScriptDetailActivity
import com.belrofen.ailover.ui.ai.adapter.ScriptListAdapter
import com.belrofen.ailover.util.DarkUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ScriptTabFragment : BaseFragment<FragmentScriptTabBinding>(R.layout.fragment_script_tab),
    WebCallback<Any> {
    /**
     * Sent as cate and ai_uuid and filled from the arguments in onCreate; a non-empty aiUuid also
     * turns off pull-to-refresh in initView.
     */
    var type = ""
    var aiUuid = ""
    /**
     * The adapter is given this same list object, so it is changed in place and each change is
     * followed by a notify call.
     */
    var list = mutableListOf<AIScriptInfo>()
    /**
     * One-based page of the latest request; load-more increments it before the request, and an
     * empty or failed later page steps it back so the next load-more asks for that page again.
     */
    private var page = 1
    /**
     * A response shorter than this is treated as the last page.
     */
    private var pageSize = 10
    /**
     * Tag passed with the request and matched in onSuccess to choose the branch.
     */
    val WEB_GET_LIST = "WEB_GET_LIST"
    private var adapter: ScriptListAdapter? = null

    companion object ScriptTabFragmentFactory {
        /**
         * 创建实例
         */
        fun newInstance(aiUuid: String, type: String): ScriptTabFragment {
            // Stores both values under the keys that onCreate reads back.
            val fragment = ScriptTabFragment()
            val bundle = Bundle()
            bundle.putString("ai_uuid", aiUuid)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, which runs before the view exists, so initView and initData see the
        // values.
        arguments?.let { bundle ->
            type = bundle.getString("type").toString()
            aiUuid = bundle.getString("ai_uuid").toString()
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        initList()
        initPageManager(binding.smRefresh)

        // When scoped to one AI the list cannot be pulled to reload, but load-more stays enabled.
        if(aiUuid.isNotEmpty()){
            binding.smRefresh.setEnableRefresh(false)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        getListData()
        setDark()
    }

    /**
     * Uses whatever page holds, so callers set it first: refresh paths assign 1 and load-more
     * increments it.
     */
    private fun getListData() {
        val param = HashMap<String, String>()
        param["ai_uuid"] = aiUuid
        param["cate"] = type
        param["page"] = page.toString()
        param["limit"] = "10"
        LJWeb.sendRequest(LJWeb.service.getScriptList(param), WEB_GET_LIST, this)
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        adapter = ScriptListAdapter(requireActivity(), list)

        adapter!!.ai_uuid = aiUuid

        adapter!!.addFooterView(LayoutInflater.from(requireContext()).inflate(R.layout.item_empty_20, null, false))

        binding.recyclerView.adapter = adapter

        // Indexes list directly and gives the detail screen that row's own ai_uuid and story_id,
        // not this fragment's aiUuid.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.setClass(requireActivity(), ScriptDetailActivity::class.java)
            intent.putExtra("ai_uuid", list[position].ai_uuid)
            intent.putExtra("id", list[position].story_id)
            requireActivity().startActivity(intent)
        }



        binding.smRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getListData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears an earlier end-of-data state so load-more works again after the reload.
                binding.smRefresh.resetNoMoreData()

                page = 1
                getListData()
            }

        })
    }

    private fun setDark() {
        // Full redraw so rows pick up the current theme; the empty placeholder is shown again with
        // the dark or light icon only when there are no rows.
        adapter!!.notifyDataSetChanged()
        if (list.isEmpty()) {
            showEmpty(if (DarkUtil.isDark()) R.mipmap.ic_empty_data_dark else R.mipmap.ic_empty_data, marginTop = 50)

        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is set up from the new configuration before setDark reads isDark.
        DarkUtil.init(context)
        setDark()
    }

    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)

        when (eventInfo.code) {
            "EVENT_DARK_MODE" -> {
                setDark()
            }

            "EVENT_SCRIPT_CREATED" -> {
                // Creating, hiding, deleting and editing a script all restart from page 1, the
                // same way a pull-to-refresh does.
                binding.smRefresh.resetNoMoreData()

                page = 1
                getListData()
            }
            "EVENT_SCRIPT_LIKE" -> {
                // The event carries the updated script; every row with that story_id is replaced
                // by it and redrawn on its own, with no new request.
                val info = eventInfo.info as AIScriptInfo

                var size = list.size

                for (i in 0..<size) {
                    if (list[i].story_id == info.story_id) {
                        list[i] = info
                        adapter!!.notifyItemChanged(i)
                    }
                }
            }

            "EVENT_SCRIPT_COMMENT" -> {
                val info = eventInfo.info as AIScriptInfo

                var size = list.size

                for (i in 0..<size) {
                    if (list[i].story_id == info.story_id) {
                        list[i] = info
                        adapter!!.notifyItemChanged(i)
                    }
                }
            }

            "EVENT_SCRIPT_GONE" -> {
                binding.smRefresh.resetNoMoreData()

                page = 1
                getListData()
            }
            "EVENT_SCRIPT_DELETED" -> {
                binding.smRefresh.resetNoMoreData()

                page = 1
                getListData()
            }
            "EVENT_SCRIPT_EDIT" -> {
                binding.smRefresh.resetNoMoreData()

                page = 1
                getListData()
            }


        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        when (methodName) {
            WEB_GET_LIST -> {
                val data = result as MutableList<AIScriptInfo>

                // Ends whichever refresh or load-more animation is running.
                binding.smRefresh.closeHeaderOrFooter()

                if (page == 1) {
                    list.clear()

                    if (data.isNotEmpty()) {
                        list.addAll(data)
                    }


                    if (list.isEmpty()) {
                        showEmpty(if (DarkUtil.isDark()) R.mipmap.ic_empty_data_dark else R.mipmap.ic_empty_data, marginTop = 50)
                    } else {
                        // Example: 7 rows on page 1 is fewer than 10, so load-more is switched off
                        // at once.
                        if (list.size < pageSize) {
                            binding.smRefresh.setNoMoreData(true)
                        }
                        adapter!!.notifyDataSetChanged()
                        showContent()
                    }
                } else {
                    if (data.isEmpty()) {
                        binding.smRefresh.setNoMoreData(true)
                        // An empty later page means the end of data, and page goes back to the
                        // last page that had rows.
                        page--
                    } else {
                        // A short but non-empty page, for example 3 rows, is still appended and
                        // also ends paging.
                        if (result.size < pageSize) {
                            binding.smRefresh.setNoMoreData(true)
                        }

                        list.addAll(result as MutableList<AIScriptInfo>)
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        binding.smRefresh.closeHeaderOrFooter()

        // A failed first page replaces the content with an error view showing the message; a
        // failed later page keeps the rows and undoes the increment.
        if (page == 1) {
            showError(title = message)
        } else {
            page--
        }
    }


}
