/*
 * Shows the signed-in user's own mood posts as a paged list that can be refreshed and extended,
 * and lets each post be liked, commented on or deleted. Each action is sent through MoodViewModel,
 * and one coroutine per result stream updates the list or posts an app event. onItemChildClick
 * records the tapped post in homeMoodBean and curPos, and the result handlers read those fields
 * later. Like, comment and delete results are posted as event_moment_like, event_moment_comment
 * and event_moment_delete, and onReceiveEventInfo handles those same codes by changing the
 * matching row in moodList. page and isRefresh decide whether a list response replaces the rows or
 * is appended to them.
 */
package com.belrofen.ailover.ui.mine.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.CommentOkBean
import com.lordalia.baselibrary.bean.other.LikeOkBean
import com.lordalia.baselibrary.bean.other.MoodBean
import com.lordalia.baselibrary.bean.other.MoodListBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentMyMoodBinding
import com.belrofen.ailover.ui.mood.activity.SendMoodActivity
import com.belrofen.ailover.ui.mood.adapter.MyMoodListAdapter
import com.belrofen.ailover.ui.mood.dialog.CustomEditTextBottomPopup
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.MoodViewModel
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
class MyMoodFragment : BaseFragment<FragmentMyMoodBinding>(R.layout.fragment_my_mood),
    OnItemChildClickListener, OnItemClickListener,
    OnRefreshLoadMoreListener, WebCallback<Any> {


    /**
     * The post the user last acted on, set by onItemChildClick and replaced by the detail in
     * onSuccess; reading it before either has run throws UninitializedPropertyAccessException.
     */
    lateinit var homeMoodBean: MoodListBean

    /**
     * Request tag given to LJWeb.sendRequest and matched in onSuccess to route the detail
     * response.
     */
    val WEB_GET_MOMENT_DETAIL = "WEB_GET_MOMENT_DETAIL"


    private var isDownSlide = false

    private val moodModel: MoodViewModel by viewModels()

    /**
     * Next page to request: reset to 1 on refresh and increased only after a non-empty page
     * arrives.
     */
    var page = 1
    /**
     * True for a pull-to-refresh or first load, so the response replaces the rows; false for
     * load-more, so it is appended.
     */
    var isRefresh = true
    /**
     * Rows indexed by position in the delete handler and by id in onReceiveEventInfo; the adapter
     * is built over this same list.
     */
    var moodList: MutableList<MoodListBean> = mutableListOf()

    /**
     * Created lazily on first use; only taps on the like, delete and comment views are routed to
     * onItemChildClick.
     */
    private val homeMoodAdapter: MyMoodListAdapter by lazy {
        MyMoodListAdapter(moodList, moodModel).apply {
            animationEnable = false
            setEmptyView(initEmptyView(APP.context))
            addChildClickViewIds(
                R.id.iv_good,
                R.id.tv_del,
                R.id.tv_comment,
                R.id.iv_comment
            )
            setOnItemChildClickListener(this@MyMoodFragment)
            setOnItemClickListener(this@MyMoodFragment)
        }
    }



    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    /**
     * Sends the first page request, then starts the collectors that apply list, like, comment and
     * delete results.
     */
    override fun initData() {
        moodModel.getHomeMood(3, page)


        launchLifecycleScope {
            moodModel.homeMoodListViewModel.collect {
                when (it) {
                    is ResultSuccess -> {
                        val data = it.data as MoodBean
                        homeMoodAdapter.setType(data.tp)
                        // A page with fewer than 10 items is taken as the last one: load-more is
                        // finished and disabled until onRefresh enables it again. For example, 10
                        // items on page 1 moves page to 2 and keeps load-more on, and 4 items on
                        // page 2 disables it.
                        if (data.list.size < 10) {
                            binding.smRefresh.finishLoadMore(2)
                            binding.smRefresh.setEnableLoadMore(false)
                        }

                        // A refresh clears moodList and refills it before handing the new rows to
                        // the adapter; load-more only appends and redraws the whole list.
                        if (isRefresh) {
                            moodList.clear()
                            moodList.addAll(data.list)
                            homeMoodAdapter.setList(data.list)
                        } else {
                            moodList.addAll(data.list)
                            homeMoodAdapter.notifyDataSetChanged()
                        }

                        // An empty page leaves page unchanged, so the next load-more asks for the
                        // same page again.
                        if (data.list.isNotEmpty()) {
                            page++
                        }

                        onPauseRefreshLayout(binding.smRefresh)
                    }

                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }

                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(it.exception.msg)
                    }

                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                        onPauseRefreshLayout(binding.smRefresh)
                    }

                    is ResultIdle -> {

                    }

                    else -> {}
                }
            }
        }

        launchLifecycleScope {
            moodModel.postLikeMoodViewModel.collect {
                when (it) {
                    is ResultSuccess -> {
                        // curPos is the row tapped when the like was sent; the new count is
                        // written there and the whole item is posted as event_moment_like.
                        val data = it.data as LikeOkBean
                        homeMoodAdapter.data[curPos].likes_num = data.like_num
                        EventInfoUtils.postInfo(
                            "event_moment_like",
                            homeMoodAdapter.data[curPos]
                        )
                    }

                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }

                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(it.exception.msg)
                    }

                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                    }

                    is ResultIdle -> {

                    }

                    else -> {}
                }
            }
        }

        launchLifecycleScope {
            moodModel.addCommentViewModel.collect {
                when (it) {
                    is ResultSuccess -> {
                        // A comment does not return the updated post, so the post's detail is
                        // fetched again and onSuccess then posts it as event_moment_comment.
                        val data = it.data as CommentOkBean
                        //请求动态接口，插入评论
                        getMomentDetail(homeMoodBean.id!!)
                    }

                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(it.exception.msg)
                        // The exception is kept in a local so the delayed toast, shown 200 ms
                        // after the dialog is hidden, can still read its message.
                        val exception = it.exception
                        hideDialog()
                        ThreadUtils.runOnUiThreadDelayed(Runnable {
                            ToastUtils.showShort(exception.msg)
                        }, 200)
                    }

                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }
                    is ResultIdle -> {}
                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                    }
                }
            }
        }


        launchLifecycleScope {
            moodModel.postMoodViewModel.collect {
                when (it) {
                    is ResultSuccess -> {
                        // Only the deleted post's id is posted; onReceiveEventInfo removes the row
                        // whose id matches.
                        EventInfoUtils.postInfo(
                            "event_moment_delete",
                            moodList[curPos].id
                        )
                    }

                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }

                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(it.exception.msg)
                    }

                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                    }

                    is ResultIdle -> {

                    }

                    else -> {}
                }
            }
        }

    }

    override fun initView() {
        binding.rvMood.itemAnimator?.changeDuration = 0
        // With no item animator, notifyItemChanged redraws a row in place instead of running a
        // change animation.
        binding.rvMood.itemAnimator = null

        // Puts the adapter in self mode for the user's own posts before it is attached.
        homeMoodAdapter.setSelfMode(true)
        binding.rvMood.adapter = homeMoodAdapter
        binding.smRefresh.setOnRefreshLoadMoreListener(this)


        binding.ivSend.setOnClickListener {
            ActivityUtils.startActivity(SendMoodActivity::class.java)
        }

        // Another screen can post true on event_mood_refresh to reload from page 1; observing with
        // viewLifecycleOwner stops delivery once this view is destroyed.
        LiveEventBus.get<Boolean>("event_mood_refresh").observe(viewLifecycleOwner) {
            if (it) {
                page = 1
                onRefresh(binding.smRefresh)
            }
        }
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)

        when (it.code) {
            "event_moment_comment", "event_moment_like" -> {
                // The incoming post replaces each row with the same id but keeps that row's local
                // is_show value. If no id matches, changedIndex stays 0 and the first row is
                // redrawn.
                val data = it.info as MoodListBean
                var changedIndex = 0
                for (index in 0 until moodList.size) {
                    if (data.id == moodList[index].id) {
                        data.is_show = moodList[index].is_show
                        moodList[index] = data
                        changedIndex = index
                    }
                }
                //如果有头布局
                if (homeMoodAdapter.hasHeaderLayout()) {
                    homeMoodAdapter.notifyItemChanged(changedIndex + 1)
                } else {
                    homeMoodAdapter.notifyItemChanged(changedIndex)
                }
            }

            "event_moment_delete" -> {
                // Only the first row whose id equals the event's number is removed; removeAt
                // updates both the adapter data and the display.
                for (index in 0 until moodList.size) {
                    if (it.number == moodList[index].id) {
                        homeMoodAdapter.removeAt(index)
                        break
                    }
                }
            }
        }
    }








    /**
     * Re-enables load-more, which a short page may have turned off, and requests page 1 in replace
     * mode.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        println("刷新动态")
        isRefresh = true
        binding.smRefresh.setEnableLoadMore(true)
        page = 1
        moodModel.getHomeMood(3, page)
    }


    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    /**
     * Only the detail request is handled. Its result becomes homeMoodBean and is posted so the
     * matching row shows the new comment.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {

        when (methodName) {
            WEB_GET_MOMENT_DETAIL -> {
                homeMoodBean = result as MoodListBean
                EventInfoUtils.postInfo("event_moment_comment", homeMoodBean)
            }

        }
    }








    //显示评论输入对话框
    private fun showInputDialog() {
        // The post id is read from homeMoodBean when the text is submitted, not when the dialog
        // opens.
        val callback = object : StringCallback {
            override fun onResult(result: String) {
                moodModel.addComment(homeMoodBean.id.toString(), result, "", "1", "")

            }
        }

        val customEditTextBottomPopup =
            CustomEditTextBottomPopup(
                requireActivity(),
                "说点什么…", callback
            )
        // The popup opens the soft keyboard and focuses the input field as soon as it is shown.
        XPopup.Builder(requireActivity())
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {

                }

                override fun onDismiss(popupView: BasePopupView?) {

                }
            })
            .asCustom(customEditTextBottomPopup)
            .show()
    }


    /**
     * Inflated without a parent. The empty view's confirm button opens the same compose screen as
     * ivSend.
     */
    private fun initEmptyView(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.view_empty_mood, null).apply {
            this.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                ActivityUtils.startActivity(SendMoodActivity::class.java)
            }
        }
    }


    /**
     * Requests the current page without resetting it; the response is appended because isRefresh
     * is false.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        moodModel.getHomeMood(3, page)
    }


    /**
     * Adapter position of the last tapped child view, read by the like and delete result handlers.
     */
    private var curPos = 0

    /**
     * The tapped post and its position are stored before any request is sent, so their results are
     * applied to this row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        homeMoodBean = homeMoodAdapter.data[position]
        this@MyMoodFragment.curPos = position
        when (view.id) {
            R.id.iv_good -> {
                //调用点赞接口
                if (!(homeMoodBean.is_like == 1)) {
                    moodModel.postLikeMoment("support", homeMoodBean.id.toString())
                    homeMoodBean.is_like = 1
                } else {
                    moodModel.postLikeMoment("cancel_support", homeMoodBean.id.toString())
                    homeMoodBean.is_like = 0
                }
            }

            R.id.iv_comment, R.id.tv_comment -> {
                //评论的dialog
                showInputDialog()
            }

            R.id.tv_del -> {
                // The delete request is sent only when the user confirms the dialog.
                XPopup.Builder(context)
                    .asConfirm(
                        "提示",
                        "确定删除该动态吗?"
                    ) {
                        //删除动态
                        moodModel.deleteMoment(homeMoodBean.id.toString())
                    }
                    .show()
            }
        }
    }




    /**
     * The tag lets onSuccess tell this response apart, and this fragment receives the callback as
     * the WebCallback.
     */
    internal fun getMomentDetail(id: Int) {
        LJWeb.sendRequest(LJWeb.service.getMoodDetail(id.toString()), WEB_GET_MOMENT_DETAIL, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
