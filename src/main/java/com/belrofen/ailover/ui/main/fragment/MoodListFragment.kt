/*
 * Shows a paged feed of mood posts in a pull-to-refresh list, with an optional banner header, and
 * lets the user like, comment on, report, delete or chat from each item. initData makes the first
 * page request and collects the view model's result flows. onRefresh and onLoadMore make further
 * requests whose results reach the same collector, where isRefresh and page decide whether a page
 * replaces or extends moodList. Item taps record the tapped post in homeMoodBean and curPos, and
 * later results read those fields, so the tap must come before the result it belongs to. Post
 * changes are sent as events and applied to moodList in onReceiveEventInfo.
 */
package com.belrofen.ailover.ui.main.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.bean.other.MoodListBean
import com.lordalia.baselibrary.bean.other.UnLockEventInfo
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.stx.xhb.androidx.XBanner
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentMoodListBinding
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.ui.mood.activity.MoodDetailActivity
import com.belrofen.ailover.ui.mood.activity.ReportActivity
import com.belrofen.ailover.ui.mood.activity.SendMoodActivity
import com.belrofen.ailover.ui.mood.adapter.MoodListAdapter
import com.belrofen.ailover.ui.mood.dialog.CustomEditTextBottomPopup
import com.belrofen.ailover.ui.mood.dialog.ReportDialog
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.MoodViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
/**
 * The fragment is its own adapter click listener, refresh listener and LJWeb callback, so all of
 * these UI and network callbacks land in this one instance.
 */
class MoodListFragment : BaseFragment<FragmentMoodListBinding>(R.layout.fragment_mood_list),
    OnItemChildClickListener, OnItemClickListener, OnRefreshLoadMoreListener, WebCallback<Any> {
    /**
     * Index into the adapter data of the last tapped item. It is set in onItemChildClick and read
     * when like and delete results arrive.
     */
    private var curPos: Int=0
    /**
     * The last tapped post, read by showReport, showInputDialog and the comment result. Reading it
     * before the first item tap throws UninitializedPropertyAccessException.
     */
    private lateinit var homeMoodBean: MoodListBean
    private var isDownSlide: Boolean = false
    /**
     * Method-name keys passed to LJWeb.sendRequest and matched in onSuccess and onFailure to tell
     * the two requests apart.
     */
    val WEB_GET_BANNERLIST: String = "WEB_GET_BANNERLIST"
    val WEB_GET_MOMENT_DETAIL: String = "WEB_GET_MOMENT_DETAIL"
    private val moodModel: MoodViewModel by viewModels()
    /**
     * Feed type sent with every page request. onCreate replaces it with the "type" argument.
     */
    private var type: Int = 5
    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a non-empty page
     * arrives.
     */
    private var page: Int = 1
    /**
     * Tells the list collector whether an arriving page replaces moodList (true) or is appended to
     * it (false).
     */
    var isRefresh = true
    /**
     * Backing list handed to the adapter. Edits made directly to it need an explicit notify call
     * before they show.
     */
    val moodList = mutableListOf<MoodListBean>()

    /**
     * Built on first access. Only taps on the child view ids listed below reach onItemChildClick.
     */
    private val homeMoodAdapter by lazy {
        MoodListAdapter(moodList, moodModel).apply {
            animationEnable = false
            addChildClickViewIds(
                R.id.iv_good,
                R.id.iv_dot,
                R.id.ll_add_comment,
                R.id.iv_head,
                R.id.tv_comment_more,
                R.id.blur_view,
                R.id.tv_chat
            )
            setOnItemChildClickListener(this@MoodListFragment)
            setOnItemClickListener(this@MoodListFragment)
        }
    }

    /**
     * Makes the first page request, then collects five view-model result flows inside
     * launchLifecycleScope. Each flow reports loading, success, failure and completion for one
     * kind of request.
     */
    override fun initData() {
        moodModel.getHomeMood(type, page)
        launchLifecycleScope {
            moodModel.homeMoodListViewModel.collect {
                when (it) {
                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }

                    is ResultSuccess -> {
                        val data = it.data
                        homeMoodAdapter.setType(data.tp)
                        val size = data.list.size
                        // A page with fewer than 10 items is treated as the last one, so load more
                        // is finished and disabled until onRefresh turns it back on. For example,
                        // if 7 items arrive, no further onLoadMore fires.
                        if (size < 10) {
                            binding.smRefresh.finishLoadMore(2)
                            binding.smRefresh.setEnableLoadMore(false)
                        }
                        // On refresh the old items are dropped first. On load more the page is
                        // appended, so 20 held items plus 10 arriving gives 30.
                        if (isRefresh) {
                            moodList.clear();
                            moodList.addAll(data.list)
                        } else {
                            moodList.addAll(data.list)
                        }
                        for (i in 0 until moodList.size) {
                            if (moodList[i].comment_page == 0) {
                                moodList[i].comment_page
                            }
                        }
                        // A whole-list notify is used because both paths change moodList directly
                        // instead of going through adapter calls.
                        homeMoodAdapter.notifyDataSetChanged()
                        // An empty page leaves page unchanged, so the next load more asks for the
                        // same page again.
                        if (data.list.isNotEmpty())
                            page += 1
                        onPauseRefreshLayout(binding.smRefresh)
                    }

                    is ResultIdle -> {
                        // The idle state clears the feed and shows an empty view built from the
                        // application context.
                        moodList.clear()
                        homeMoodAdapter.setList(moodList)
                        homeMoodAdapter.setEmptyView(initEmptyView(APP.context))
                    }

                    is ResultFailure -> {
                        // Failure only dismisses the loading indicator and shows the error
                        // message.
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(it.exception.msg)
                        it.exception
                    }

                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                        onPauseRefreshLayout(binding.smRefresh)
                    }
                }
            }
        }
        launchLifecycleScope {
            moodModel.postLikeMoodViewModel.collect {
                when (it) {
                    is ResultSuccess -> {
                        val data = it.data
                        // curPos was set by the like tap. The server's count is written to that
                        // item, and the item is broadcast so that onReceiveEventInfo redraws its
                        // row.
                        homeMoodAdapter.data[curPos].likes_num = data.like_num
                        EventInfoUtils.postInfo(
                            "event_moment_like",
                            homeMoodAdapter.data[curPos]
                        )
                    }
                    is ResultFailure -> {
                        APP.helper.showToast(it.exception.msg)
                        it.exception
                    }
                    else -> {}
                }
            }
        }
        launchLifecycleScope {
            moodModel.addCommentViewModel.collect {
                when (it) {
                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }

                    is ResultSuccess -> {
                        val data = it.data
                        // After a comment is added, the post is fetched again through
                        // getMomentDetail. The onSuccess broadcast for that fetch replaces the row
                        // with the fresh post. The !! throws if the post has no id.
                        getMomentDetail(homeMoodBean.id!!)
                    }

                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(it.exception.msg)
                        val exception = it.exception
                        // The input popup is closed, and the error is shown again 200 ms later as
                        // a second toast.
                        hideDialog()
                        ThreadUtils.runOnUiThreadDelayed({
                            ToastUtils.showShort(exception.msg)
                        }, 200L)
                    }

                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                    }

                    else -> {}
                }
            }
        }
        launchLifecycleScope {
            moodModel.bannerListViewModel.collect {
                when (it) {
                    is ResultSuccess -> {
                        val data = it.data
                        if (ObjectUtils.isNotEmpty(data)) {
                            println("获取到banner：${data.size}")
                            // The banner becomes the adapter header, which moves every item's
                            // adapter position up by one. Scrolling to 0 brings the banner into
                            // view.
                            homeMoodAdapter.addHeaderView(getBannerView(data))
                            binding.rvMood.smoothScrollToPosition(0)
                        } else {
                            println("获取到banner：0")
                        }
                    }

                    is ResultFailure -> {
                        APP.helper.showToast(it.exception.msg)
                        println("未获取到banner：${it.exception.message}")
                    }

                    is ResultComplete -> {
                        System.out.println("bannerfinish：")
                    }

                    else -> {}
                }
            }
        }
        launchLifecycleScope {
            moodModel.postMoodViewModel.collect {
                when (it) {
                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }

                    is ResultSuccess -> {
                        // Success is broadcast with the id of the item at curPos, which is the
                        // item whose menu opened showReport. onReceiveEventInfo then removes it
                        // from the list.
                        EventInfoUtils.postInfo(
                            "event_moment_delete",
                            moodList[curPos].id
                        )
                    }

                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(it.exception.msg)
                        it.exception
                    }

                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                    }

                    else -> {}
                }
            }
        }
    }

    override fun initView() {
        val itemAnimator: RecyclerView.ItemAnimator? = binding.rvMood.getItemAnimator()
        if (itemAnimator != null) {
            itemAnimator.changeDuration = 0
        }
        binding.rvMood.setItemAnimator(null);
        binding.rvMood.adapter = homeMoodAdapter
        // This empty view shows whenever moodList holds no items.
        homeMoodAdapter.setEmptyView(initEmptyView(requireContext()))
        binding.smRefresh.setOnRefreshLoadMoreListener(this)
        // The send button keeps its layout visibility and has no click handler unless the current
        // user may post (is_post == 1).
        if (UserMgr.user.is_post == 1) {
            binding.ivSend.visibility = View.VISIBLE
            binding.ivSend.setOnClickListener {
                ActivityUtils.startActivity(SendMoodActivity::class.java)
            }
        }
        binding.upIcon.setOnClickListener {
            binding.rvMood.scrollToPosition(0)
            // The up button is hidden 500 ms after the jump to the top.
            ThreadUtils.runOnUiThreadDelayed({
                binding.upIcon.visibility = View.INVISIBLE
            }, 500L)
        }
        // Other screens can ask for a reload by posting true on event_mood_refresh, and false is
        // ignored. Because the observer is tied to viewLifecycleOwner, delivery stops once the
        // view is destroyed.
        LiveEventBus.get<Boolean>("event_mood_refresh").observe(viewLifecycleOwner) {
            if (it) {
                page = 1
                onRefresh(binding.smRefresh)
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun getBannerView(bannerInfos: List<BannerInfo>): View {
        val view = layoutInflater.inflate(
            R.layout.layout_mood_banner, binding.rvMood, false
        )
        val banner = view.findViewById<XBanner>(R.id.banner)
        // 广告点击跳转网页
        banner.setOnItemClickListener { banner1, model, view1, position ->
            if (bannerInfos[position].url != null) {
                // Banners without a url do nothing when tapped. activity!! throws if the fragment
                // is detached.
                UrlWebActivity.launcher.start(
                    activity!!, WebBean(
                        bannerInfos[position].name, bannerInfos[position].url
                    )
                )
            }
        }

        // 广告页数据绑定
        banner.loadImage { banner1, model, itemView, position ->
            ImageGlideUtils.loadRoundImg(
                itemView as ImageView, bannerInfos[position].getXBannerUrl().toString(), 10f
            );
        }
        // Both callbacks above index bannerInfos by position, so they rely on this same list being
        // the banner data.
        banner.setBannerData(bannerInfos)
        return view
    }
    /**
     * Inflated with no parent, so the root layout params from the XML are dropped. The confirm
     * button is hidden, and the image comes from DarkUtil.getEmpty().
     */
    fun initEmptyView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty_cp, null)
        val linearJoin = view.findViewById<TextView>(R.id.tv_confirm)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)

        val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
        ivEmpty.setImageResource(DarkUtil.getEmpty())
        tvEmpty.text = "暂无数据"
        linearJoin.visibility = View.GONE
        return view;
    }

    private fun showInputDialog() {
        // The entered text is posted as a comment on homeMoodBean, and the outcome arrives in the
        // addCommentViewModel collector.
        val popup = CustomEditTextBottomPopup(requireActivity(), "说点什么…", object : StringCallback {
            override fun onResult(result: String) {
                moodModel.addComment(homeMoodBean.id.toString(), result, "", "1", "")
            }
        })
        XPopup.Builder(requireActivity())
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {}
                override fun onDismiss(popupView: BasePopupView?) {}
            }).asCustom(popup).show()
    }

    /**
     * Offers delete on the user's own post and report on anyone else's. The action runs in
     * onDismiss by reading dialog.type, and any type other than "delete" or "report" does nothing.
     */
    private fun showReport() {
        val list = mutableListOf<CommonInfo>();
        if (homeMoodBean.poster_uid != UserMgr.uid) list.add(
            CommonInfo(
                "report", "举报"
            )
        )
        else {
            list.add(CommonInfo("delete", "删除"))
        }
        val dialog = ReportDialog(requireContext(), list)
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {}
                override fun onDismiss(popupView: BasePopupView?) {
                    when (dialog.type) {
                        "delete" -> {
                            val builder = XPopup.Builder(this@MoodListFragment.getContext());
                            // Deleting needs a second confirmation before deleteMoment is called
                            // with the post id.
                            builder.asConfirm("提示", "是否删除此条动态?") {
                                moodModel.deleteMoment(homeMoodBean.id.toString())
                            }.show()
                        }

                        "report" -> {
                            startActivity(
                                Intent().setClass(
                                    requireContext(), ReportActivity::class.java
                                ).putExtra("moodId", homeMoodBean.id)
                            )
                        }
                    }
                }

            }).asCustom(dialog).show()
    }

    /**
     * Asks for page as the last non-empty result left it. isRefresh false makes the collector
     * append the result.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        moodModel.getHomeMood(type, page)
    }

    /**
     * Resets to page 1 and turns load more back on (a short page turns it off) before making the
     * request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        page = 1
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.resetNoMoreData()
        moodModel.getHomeMood(type, page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments exist but lack "type", getInt returns 0. With no arguments at all, type
        // stays 5.
        arguments?.let {
            //对传递的数据进行处理
            type = it.getInt("type")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The selection is recorded before the 1000 ms debounce check, so a rejected repeat tap
        // still updates homeMoodBean and curPos.
        homeMoodBean = homeMoodAdapter.data[position]
        curPos = position
        if (!DebouncingUtils.isValid(view, 1000)) return
        when (view.id) {
            R.id.iv_dot -> {
                showReport()
            }

            R.id.tv_comment_more -> {
                // Opens the post detail screen, passing the post id as a string.
                startActivity(
                    Intent().setClass(requireContext(), MoodDetailActivity::class.java)
                        .putExtra("id", moodList[position].id.toString())
                )
            }


            R.id.ll_add_comment -> {
                requireActivity().startActivity(
                    Intent().setClass(ActivityUtils.getTopActivity(), MoodDetailActivity::class.java)
                        .putExtra("id", homeMoodBean.id.toString())
                )
            }

            R.id.iv_good -> {
                // A null is_like counts as not liked. The flag is flipped locally before the
                // server answers, and the like count is set later from the response.
                if (homeMoodBean.is_like == null || homeMoodBean.is_like != 1) {
                    moodModel.postLikeMoment("support", homeMoodBean.id.toString())
                    homeMoodBean.is_like = 1
                } else {
                    moodModel.postLikeMoment("cancel_support", homeMoodBean.id.toString())
                    homeMoodBean.is_like = 0
                }
            }

            R.id.iv_head -> {
                // Tapping the avatar on the user's own post does nothing. On other posts, a post
                // whose AI is not adopted (is_adopt != 1) opens the AI detail screen, and an
                // adopted one opens chat.
                if (homeMoodBean.poster_uid != UserMgr.user.id) {

                    if (homeMoodBean.is_adopt != 1)
                        AIDetailV3Activity.launch(requireActivity(), homeMoodBean.poster_ai_uuid)
                    else
                        TUIConversationUtils.startChatActivity(homeMoodBean.poster_ai_uuid)

                }
            }

            R.id.blur_view -> {
                // Throws if the post lacks poster_ai_uuid or poster_nickname.
                EventInfoUtils.postInfo(
                    "event_show_adoptdialog", UnLockEventInfo(
                        homeMoodBean.poster_ai_uuid!!, homeMoodBean.poster_nickname!!, "2"
                    )
                )
            }

            R.id.tv_chat -> {
                if (homeMoodBean.poster_uid != UserMgr.user.id) {
                    TUIConversationUtils.startChatActivity(homeMoodBean.poster_ai_uuid)
                }
            }
        }
    }

    /**
     * Whole-row taps do nothing. Only the child views registered on the adapter react.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "event_moment_delete" -> {
                // Only the first item with a matching id is removed.
                for (i in moodList.indices) {
                    if (it.number == moodList[i].id) {
                        // The banner header takes adapter position 0, but removeAt takes a
                        // moodList index and adds the header offset itself.
                        if (homeMoodAdapter.hasHeaderLayout())
                            homeMoodAdapter.removeAt(i)
                        else
                            homeMoodAdapter.removeAt(i)
                        break
                    }
                }
            }

            "event_moment_like", "event_moment_comment" -> {
                // position stays 0 when no id matches, so row 0 is refreshed in that case. Every
                // matching item is replaced by the broadcast bean, which keeps the local is_show
                // value.
                var position = 0
                val bean = it.info as MoodListBean
                for (i in moodList.indices) {
                    if (bean.id == moodList[i].id) {
                        bean.is_show = moodList[i].is_show
                        moodList[i] = bean
                        position = i
                    }
                }
                // notifyItemChanged takes adapter positions, so the banner header adds one. A
                // match at index 2 refreshes position 3.
                if (homeMoodAdapter.hasHeaderLayout())
                    homeMoodAdapter.notifyItemChanged(position + 1)
                else
                    homeMoodAdapter.notifyItemChanged(position)
            }

            "event_adopted" -> {
                // Adopting an AI and blocking a user both reload the feed from the first page.
                page = 1
                onRefresh(binding.smRefresh)
            }

            "event_black" -> {
                page = 1
                onRefresh(binding.smRefresh)
            }

        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        // The result is cast to a type chosen by methodName, without any type check.
        if (methodName == WEB_GET_BANNERLIST) {
            val data = result as MutableList<BannerInfo>
            if (ObjectUtils.isNotEmpty(data)) {
                homeMoodAdapter.addHeaderView(getBannerView(data))
            }
        } else if (methodName == WEB_GET_MOMENT_DETAIL) {
            // The fetched post becomes homeMoodBean and is broadcast as event_moment_comment,
            // which swaps it into the list.
            val data = result as MoodListBean
            homeMoodBean = data;
            EventInfoUtils.postInfo("event_moment_comment", data);
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        // Only banner failures are logged. Failures of the detail fetch are ignored.
        if (methodName == WEB_GET_BANNERLIST) {
            println("获取banner失败：$message")
        }
    }

    private fun getBannerList() {
        // Requests the "friend" banner list. The answer arrives in onSuccess under
        // WEB_GET_BANNERLIST.
        LJWeb.sendRequest(LJWeb.service.getBannerList("friend"), WEB_GET_BANNERLIST, this)
    }

    fun getMomentDetail(id: Int) {
        // The answer arrives in onSuccess under WEB_GET_MOMENT_DETAIL.
        LJWeb.sendRequest(LJWeb.service.getMoodDetail(id.toString()),
            WEB_GET_MOMENT_DETAIL,
            this)
    }

    companion object {
        /**
         * The type stored here is read back in onCreate.
         */
        fun newInstance(type: Int): MoodListFragment {
            val fragment = MoodListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
