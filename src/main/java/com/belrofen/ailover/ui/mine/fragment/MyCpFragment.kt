/*
 * Shows a paged, pull-to-refresh list of AI entries: either the user's liked AIs or the "cp"
 * category, chosen by a "type" argument. onCreate reads the type and requests the first page.
 * Refresh resets to page 1 and load-more advances the page, and each request is tagged with its
 * page number. onSuccess and onFailure use that tag to ignore stale replies and then replace or
 * append rows in the list the adapter shares. Dark-mode changes re-theme the view, and like,
 * delete or adopt events start a refresh.
 */
package com.belrofen.ailover.ui.mine.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.bean.other.MoodListBean
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentMyCpBinding
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.ui.mood.adapter.MineCpAdapter
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.viewmodel.MoodViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.HashMap

class MyCpFragment : BaseFragment<FragmentMyCpBinding>(R.layout.fragment_my_cp), OnItemClickListener,
    OnRefreshLoadMoreListener, WebCallback<Any> {
    private val moodModel by viewModels<MoodViewModel>()
    /**
     * Request tags are this prefix plus "_" plus the page, e.g. "WEB_GET_LIST_3"; onSuccess reads
     * the page back from the text after the last underscore.
     */
    private val WEB_GET_LIST = "WEB_GET_LIST"
    /**
     * Only "like" and "cp" lead to a request in getAIList; any other value sends nothing.
     */
    private var type = ""
    private var page = 1
    /**
     * A reply with fewer rows than this is taken as the last page.
     */
    private var limit = 10
    private var isRefresh = true
    /**
     * The adapter holds this same list instance, so changing it and then notifying the adapter
     * updates the rows.
     */
    private var list = mutableListOf<HomeLoverBean>()
    /**
     * Built on first use, which is initView; the empty view is inflated with the application
     * context.
     */
    private val mineCpAdapter: MineCpAdapter by lazy {
        MineCpAdapter(list).apply {
            animationEnable = false
            setEmptyView(initEmptyView(APP.context))
            setOnItemClickListener(this@MyCpFragment)
        }
    }
    private var curPos = 0
    private var homeMoodBean: MoodListBean? = null

    companion object {
        /**
         * The type goes into the arguments so that a recreated fragment reads it again in
         * onCreate.
         */
        fun newInstance(type: String): MyCpFragment {
            val fragment = MyCpFragment()
            val args = Bundle().apply {
                putString("type", type)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun getAIList(){
        val queryMap = HashMap<String, String>()
        queryMap["page"] = page.toString()
        queryMap["limit"] = "10"
        // The page number is part of the tag, so each reply can be matched to the page it was
        // asked for.
        val tag = "${WEB_GET_LIST}_$page"
        if(type == "like"){
            LJWeb.sendRequest(LJWeb.service.getMyLikeAIList(queryMap),tag,this)
        }else if(type == "cp"){
            // "cp" uses the general list endpoint with cate=2 added.
            queryMap["cate"] = "2"
            LJWeb.sendRequest(LJWeb.service.getAIList(queryMap),tag,this)
        }

    }

    private fun initEmptyView(context: Context): View {
        // Inflated without a parent, so fill-parent layout params are set by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty_cp, null)
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)
        val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
        ivEmpty.setImageResource(DarkUtil.getEmpty())
        tvEmpty.text ="暂时还没有喜欢的AI，去首页探索吧！"

        tvConfirm.setOnClickListener {
            // The confirm button only posts the "home_page_jump" event.
            EventInfoUtils.postInfo("home_page_jump",0)
        }
        return view

    }

    private fun setDark() {
        binding.refreshLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.refreshLayout.setPrimaryColors(
            DarkUtil.get727598_918DA6())
        // A new empty view is built so its image and colours follow the current theme.
        mineCpAdapter.setEmptyView(initEmptyView(APP.context))
        mineCpAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        mineCpAdapter.updateCate(type)
        binding.cpList.itemAnimator?.changeDuration = 0
        binding.cpList.itemAnimator = null
        binding.cpList.adapter = mineCpAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(this@MyCpFragment)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        setDark()

    }

    override fun initData() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised before setDark so the colours it returns can follow the new
        // configuration.
        DarkUtil.init(context)
        setDark()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            // If arguments exist but have no "type", the !! throws.
            type = it.getString("type")!!
        }
        getAIList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions map straight onto list because the adapter shows that same list.
        AIDetailV3Activity.launch(requireActivity(),list[position].ai_uuid)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        page++
        getAIList()
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        if(it.code == "EVENT_DARK_MODE"){
            setDark()
        }
        if(it.code == "event_ai_like" && type == "like"){
            // A like or delete refreshes only the liked list; an adoption refreshes only the cp
            // list.
            binding.refreshLayout.autoRefresh()
        }else if(it.code == "event_ai_delete" && type == "like"){
            binding.refreshLayout.autoRefresh()
        }else if(it.code == "event_adopted" && type == "cp"){
            binding.refreshLayout.autoRefresh()
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        println("刷新${type}")
        // The refresh indicator is closed at once, before the request's reply arrives.
        binding.refreshLayout.finishRefresh()
        isRefresh = true
        page = 1
        getAIList()

    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        if(methodName.startsWith(WEB_GET_LIST)){
            ToastUtils.showShort(message)
            binding.refreshLayout.finishLoadMore()
            // Steps back so the next load-more asks for the failed page again: page 3 fails, page
            // becomes 2, and the next load-more asks for 3.
            if(page > 1){
                page --
            }
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if(methodName.startsWith(WEB_GET_LIST)){
            val reqPage = methodName.substringAfterLast("_").toIntOrNull() ?: page
            // Drops replies for a page beyond the current one. For example, page 3 is loading, a
            // refresh sets page to 1, and the page-3 reply then arrives: 3 > 1, so it is ignored.
            if(reqPage > page) return
            val tResult = result as MutableList<HomeLoverBean>
            binding.refreshLayout.finishLoadMore()
            // Page 1 always replaces the list, even when the reply is empty, so the empty view can
            // show.
            if(reqPage==1){
                list.clear()
                if(tResult.isNotEmpty()){
                    list.addAll(tResult)
                }
                mineCpAdapter.notifyDataSetChanged()
            }else{
                if(tResult.isNotEmpty()){
                    list.addAll(tResult)
                    mineCpAdapter.notifyDataSetChanged()
                }
            }
            // For example, 7 rows with limit 10 marks the end of the data and stops further
            // load-more.
            if(tResult.isEmpty() || tResult.size < limit){
                binding.refreshLayout.setNoMoreData(true)
            }
        }
    }

}
