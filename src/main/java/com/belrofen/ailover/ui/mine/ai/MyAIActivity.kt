/*
 * Shows the user's own AIs as a paged list with pull-to-refresh and load-more, and lets the user
 * open, delete or create one. The page counter is shared state: onResume, refresh, the creation
 * event and a successful delete all reset it to 1 and reload, while load-more raises it. Each
 * request remembers the page it asked for, and a reply whose page no longer matches the counter is
 * dropped, so a late load-more reply cannot append to a list that was reset meanwhile. Page 1
 * replaces the list and chooses between the empty placeholder and the content; later pages append.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyAiactivityBinding
import com.belrofen.ailover.ui.mood.adapter.MyAiV2Adapter
import com.belrofen.ailover.util.DarkUtil

class MyAIActivity :
    BaseActivity<ActivityMyAiactivityBinding>(R.layout.activity_my_aiactivity),
    OnItemClickListener,
    OnRefreshLoadMoreListener,
    OnItemChildClickListener {

    private var page = 1
    /**
     * Compared with the reply size to detect the last page; the request sends the limit as the
     * literal "10", so the two have to stay equal.
     */
    private var pageSize = 10
    private var isRefreshing = true

    private var aiList: MutableList<HomeLoverBean> = mutableListOf()
    /**
     * Built on first use in initView; the delete icon is registered as a child click, so taps on
     * it reach onItemChildClick instead of onItemClick.
     */
    private val adapter by lazy {
        MyAiV2Adapter(aiList).apply {
            animationEnable = false
            setOnItemClickListener(this@MyAIActivity)
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener(this@MyAIActivity)
        }
    }

    override fun initData() {}

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "我的AI"
        binding.layoutTitleView.leftIcon.setOnClickListener { finish() }

        binding.layoutTitleView.rightText.apply {
            visibility = View.VISIBLE
            setTextColor(getColor(R.color.uncheck_text_color))
            text = "草稿箱"
            setOnClickListener { view ->
                if (!DebouncingUtils.isValid(view, 1000)) return@setOnClickListener
                ActivityUtils.startActivity(MyAIDraftActivity::class.java)
            }
        }

        binding.recyclerView.itemAnimator?.changeDuration = 0L
        // With no item animator, the frequent notifyDataSetChanged calls redraw rows without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        binding.smRefresh.apply {
            setOnRefreshLoadMoreListener(this@MyAIActivity)
            setEnableLoadMore(true)
            setEnableRefresh(true)
        }

        binding.createButton.setOnClickListener { view ->
            if (!DebouncingUtils.isValid(view, 1000)) return@setOnClickListener
            val intent = Intent(this, AIGenerateV2Activity::class.java)
            intent.putExtra("ai_uuid", "")
            intent.putExtra("draftId", "")
            startActivity(intent)
        }

        // Inflated with the RecyclerView as parent but not attached, so its layout params fit the
        // list, then added as a footer below all items.
        val footerView = layoutInflater.inflate(R.layout.footer_myai, binding.recyclerView, false)
        adapter.addFooterView(footerView)
        initPageManager(binding.smRefresh)

        applyDarkTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyDarkTheme()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            val aiUuid = aiList[position].ai_uuid
            DialogUtils.showCustomConfirmDialog(
                this,
                "提示",
                "是否删除此AI？",
                "确定",
                "取消",
                object : ConfirmListener {
                    // The AI is the one read at click time, even if the list reloads before the
                    // user confirms.
                    override fun onConfirm() = deleteAi3(aiUuid)
                    override fun onCancel() {}
                }
            )
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent()
        intent.setClass(this, AIPreviewV2Activity::class.java)
        // position indexes aiList directly, which lines up because only a footer, not a header, is
        // added to the adapter.
        intent.putExtra("ai_uuid", aiList[position].ai_uuid)
        startActivity(intent)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefreshing = false
        // The page is raised before the request; loadAiList lowers it again if that page comes
        // back empty or fails.
        page++
        loadAiList() // 获取列表
    }

    private fun applyDarkTheme() {
        // 背景
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        // Rebinds every row so the list is drawn again after the colours change.
        adapter.notifyDataSetChanged()
        // 标题栏
        binding.layoutTitleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.layoutTitleView.titleText.setTextColor(DarkUtil.getFontTitle())
    }

    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)
        // Restarts from page 1 so a newly created AI shows up in the list.
        if (eventInfo.code == "created_successfully") {
            page = 1
            loadAiList() // 获取列表
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh indicator closes at once rather than after the reply; page 1 is then
        // reloaded.
        binding.smRefresh.finishRefresh()
        isRefreshing = true
        page = 1
        loadAiList() // 获取列表
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list current after returning from preview, creation
        // or drafts, and drops any extra pages already loaded back to page 1.
        page = 1
        loadAiList() // 获取列表
    }

    private fun loadAiList() {
        val body = HashMap<String, String>()
        // Captured so the reply can be checked against the page counter as it stands when the
        // reply arrives.
        val requestPage = page
        body["cate"] = "4"
        body["page"] = page.toString()
        body["limit"] = "10"
        LJWeb.sendRequest(
            LJWeb.service.getMyAIList(body),
            object : WebCallback<List<HomeLoverBean>> {
                override fun onSuccess(methodName: String, message: String, result: List<HomeLoverBean>) {
                    // Called before the staleness check so the load-more spinner stops even for a
                    // reply that is dropped.
                    binding.smRefresh.finishLoadMore()
                    // Example: load-more raises page to 3, then onResume resets it to 1; the page
                    // 3 reply arrives with requestPage 3, which differs from 1, and is ignored.
                    if (requestPage != page) return
                    if (requestPage == 1) {
                        // A fresh first page turns load-more back on in case an earlier reply
                        // switched it off.
                        binding.smRefresh.setNoMoreData(false)
                        aiList.clear()
                        if (result.isNotEmpty()) aiList.addAll(result)
                        adapter.notifyDataSetChanged()
                        if (aiList.isEmpty()) { // 列表为空显示占位图
                            showEmpty(null, "尚未创建虚拟AI形象", null) { view ->
                                val intent = Intent()
                                intent.setClass(this@MyAIActivity, AIGenerateV2Activity::class.java)
                                intent.putExtra("ai_uuid", "")
                                intent.putExtra("draftId", "")
                                startActivity(intent)
                            }
                        } else {
                            showContent() // 列表不为空显示内容
                        }
                    } else {
                        if (result.isNotEmpty()) {
                            aiList.addAll(result)
                            adapter.notifyDataSetChanged()
                        } else {
                            // An empty later page undoes the raise from onLoadMore, so the next
                            // load-more asks for the same page again.
                            page--
                        }
                    }
                    // Fewer items than pageSize marks the last page; e.g. 7 items against a
                    // pageSize of 10 stops further load-more, while exactly 10 keeps it on.
                    if (result.isEmpty() || result.size < pageSize) binding.smRefresh.setNoMoreData(true)
                }

                override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                    ToastUtils.showShort(message)
                    binding.smRefresh.finishLoadMore()
                    // Only a failure of the current load-more request rolls back its raise; page 1
                    // is never lowered, and a stale failure leaves the counter alone.
                    if (requestPage == page && page > 1) page--
                }
            }
        )
    }

    private fun deleteAi3(ai_uuid: String) {
        val call = object : WebCallback<Void> {
            // Reloads from page 1 so the removed AI leaves the list, then posts event_ai_delete
            // with its uuid for other listeners.
            override fun onSuccess(methodName: String, message: String, result: Void) {
                showToast("删除成功")
                page = 1
                loadAiList()
                EventInfoUtils.postInfo("event_ai_delete", ai_uuid)
            }

            // A failed delete shows nothing and leaves the list as it is.
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {}
        }
        LJWeb.sendRequest(LJWeb.service.deleteAi(ai_uuid), call)
    }

    /**
     * Builds a full-size placeholder with the theme's empty image, a message and a button that
     * opens AIGenerateV2Activity with the same empty ai_uuid and draftId extras as the create
     * button.
     */
    private fun createEmptyView(context: Context): View {
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.view_empty_cp, null)

        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        emptyView.layoutParams = params
        val tvConfirm = emptyView.findViewById<BLTextView>(R.id.tv_confirm)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        ivEmpty.setImageResource(DarkUtil.getEmpty())
        tvEmpty.text = "尚未创建虚拟AI形象"
        tvConfirm.text = "立即创建"
        // 加点击事件
        tvConfirm.setOnClickListener {
            val intent = Intent(this, AIGenerateV2Activity::class.java)
            intent.putExtra("ai_uuid", "")
            intent.putExtra("draftId", "")
            startActivity(intent)
        }
        return emptyView
    }
}
