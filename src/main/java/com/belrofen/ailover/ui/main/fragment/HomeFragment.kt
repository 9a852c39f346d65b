/*
 * Shows AI companion cards in a stacked RecyclerView, plays the card on top and keeps it in sync
 * with list results and app-wide events. initData collects two view-model flows: the home list
 * flow swaps the contents of userList, and the like flow only reports failures. The layout
 * manager's item-changed callback stores curPosition and calls startPlay, which passes the
 * position on to the adapter after a short delay; the value -1 is used to stop playback on pause
 * or when another tab is shown. userList is one list instance shared with the adapter, so each
 * change to it is followed by an adapter notify. Success handling uses mAdapter and
 * mStackLayoutManager with !!, so initView must have created them before a result arrives.
 */
package com.belrofen.ailover.ui.main.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.bean.other.LikeAIInfo
import com.lordalia.baselibrary.callback.HomeAiListener
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentHomeBinding
import com.belrofen.ailover.ui.main.activity.AiSearchActivity
import com.belrofen.ailover.ui.main.adapter.HomeAIListAdapter
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.view.stackview.StackLayoutManager
import com.belrofen.ailover.viewmodel.HomeViewModel
import com.belrofen.ailover.viewmodel.PayViewModel

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    private val homeModel: HomeViewModel by viewModels()
    private val payModel: PayViewModel by viewModels()

    private var role = 0
    private var sex = 0

    internal var mStackLayoutManager: StackLayoutManager? = null
    /**
     * The adapter gets this same instance in initView, so it shows whatever this list holds after
     * a notify; entries are also changed in place (is_like, is_adopt).
     */
    internal val userList: MutableList<HomeLoverBean> = mutableListOf()
    internal var mAdapter: HomeAIListAdapter? = null
    private lateinit var homeLoverBean: HomeLoverBean

    private var page = 1

    private var mCurPos = -1
    private var mLastPos = -1
    /**
     * Index of the top card as last reported by the layout manager; it is reset to 0 when a new
     * non-empty list arrives and is replayed when the home tab becomes visible again.
     */
    internal var curPosition = 0
    private var mController: StandardVideoController? = null
    private var mErrorView: ErrorView? = null
    private var mCompleteView: CompleteView? = null

    /**
     * Set by "event_black" just before the list is reloaded, so that reload does not scroll to and
     * auto-play the first card; it is cleared after the next success result is handled.
     */
    internal var isBlackRef = false


    @SuppressLint("NonConstantResourceId")
    private val homeClick = View.OnClickListener { v ->
        when (v.id) {

        }
    }


    private fun getList() {
        val map: MutableMap<String, String> = HashMap()
        if (sex == 0 && role == 0) {
            map["cate"] = "1"
        } else {
            map["cate"] = "5"
            if (sex > 0) {
                map["sex"] = sex.toString()
            }

            if (role > 0) {
                map["role"] = role.toString()
            }
        }
        map["page"] = page.toString()
        map["limit"] = "10"
    }

    private fun initEmptyView(context: Context): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_empty_cp, null)
        val tv_confirm = inflate.findViewById<TextView>(R.id.tv_confirm)
        val tvEmpty = inflate.findViewById<TextView>(R.id.tv_empty)
        val imgEmpty = inflate.findViewById<ImageView>(R.id.iv_empty)
        imgEmpty.setImageResource(DarkUtil.getEmpty())
        tvEmpty.text = "暂无数据"
        tv_confirm.visibility = View.GONE
        return inflate
    }



    override fun initData() {

        getList()

        launchLifecycleScope {
            homeModel.homeLoveViewModel.collect { result ->
                when (result) {
                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        System.out.println("loading3")
                    }
                    is ResultSuccess -> {
                        val list = result.data
                        //刷新时第一条item回位
                        if (userList.isNotEmpty()) {
                            // Sends -1, the same value pause() uses, so the old top card stops
                            // before its entries are replaced.
                            mAdapter!!.setCurPosition(-1)
                        }
                        // The list is cleared only inside this block, so until it runs the adapter
                        // still shows the old entries. An empty result clears userList and shows
                        // the empty view.
                        ThreadUtils.runOnUiThreadDelayed({
                            userList.clear()
                            if (list.isNotEmpty()) {
                                curPosition = 0
                                userList.addAll(list)
                                LogUtils.e("数量：" + userList.size)
                                mAdapter!!.notifyDataSetChanged()
                                showContent()
                                if (!isBlackRef) {
                                    // Posting defers the scroll and play until the RecyclerView
                                    // has laid out the new items.
                                    binding.rvLover.post {
                                        LogUtils.e("自动播放第一个")
                                        mStackLayoutManager!!.scrollToPosition(0)
                                        startPlay(0)
                                    }
                                }
                            } else {
                                mAdapter!!.notifyDataSetChanged()
                                showEmpty()
                            }
                            // Cleared in both the non-empty and empty branches, so the suppression
                            // lasts for one reload only.
                            isBlackRef = false

                        }, 200)
                    }
                    is ResultIdle -> {
                        // Unlike the success path, this hands the emptied list to the adapter
                        // through setList right away, with no delay.
                        userList.clear()
                        mAdapter!!.setList(userList)
                        ThreadUtils.runOnUiThread {
                            showEmpty()
                        }
                    }
                    is ResultFailure -> {
                        // Failure and Complete both dismiss the loading dialog that Loading
                        // showed; failure also shows the exception message.
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(result.exception.msg)
                    }
                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                    }
                    else -> {}
                }
            }
        }

        launchLifecycleScope {
            // Only failures are shown, as a toast. The is_like flag already flipped locally in
            // onResult is not rolled back.
            homeModel.postLikeUserViewModel.collect { result ->
                if (result is ResultFailure) {
                    APP.helper.showToast(result.exception.msg)
                }
            }
        }
    }


    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTop)
        mStackLayoutManager = StackLayoutManager(StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT, 1)
        binding.rvLover.layoutManager = mStackLayoutManager
        // Each time a different card reaches the top, its index is recorded and playback moves to
        // it.
        mStackLayoutManager!!.setItemChangedListener(object : StackLayoutManager.ItemChangedListener {
            override fun onItemChanged(position: Int) {
                LogUtils.e("onItemChanged", position)
                curPosition = position
                startPlay(position)
            }
        })
        initPageManager(binding.rvLover)
        showLoading()

        mAdapter = HomeAIListAdapter(this@HomeFragment, userList)
        // The adapter is told its ids are stable, so the notifyDataSetChanged calls can reuse
        // views by id.
        mAdapter!!.setHasStableIds(true)
        mAdapter!!.setListener(object : HomeAiListener {
            override fun onResult(position: Int, content: String) {
                // position indexes userList directly, so it must still be valid when the callback
                // fires.
                homeLoverBean = userList[position]
                if (content == "like") {
                    // Toggle rule: 1 sends "un_like" and stores -1; any other value, such as 0 or
                    // -1, sends "like" and stores 1. For example, is_like 0 becomes 1, and
                    // pressing again turns it into -1.
                    if (homeLoverBean.is_like == 1) {
                        homeModel.postLikeMoment("un_like", homeLoverBean.ai_uuid)
                        homeLoverBean.is_like = -1
                    } else {
                        homeModel.postLikeMoment("like", homeLoverBean.ai_uuid)
                        homeLoverBean.is_like = 1
                    }
                    // Broadcasts the uuid with the updated flag, so other screens can follow the
                    // new like state.
                    EventInfoUtils.postInfo("event_ai_like", LikeAIInfo(homeLoverBean.ai_uuid, homeLoverBean.is_like))
                } else if (content == "report") {
                    System.out.println("举报2")
                    // The report dialog is left to whoever receives this event; only the uuid is
                    // sent.
                    EventInfoUtils.postInfo("event_show_report_dialog", homeLoverBean.ai_uuid)
                }
            }
        })
        (binding.rvLover.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        (binding.rvLover.itemAnimator as SimpleItemAnimator).setChangeDuration(0)
        // Together with the two animator settings above, this keeps a card from flashing when the
        // adapter redraws it.
        binding.rvLover.setHasFixedSize(true)
        binding.rvLover.adapter = mAdapter
        binding.ivFilter.setOnClickListener {
            showFilterDialog()
        }
        binding.ivSearch.setOnClickListener {
            ActivityUtils.startActivity(AiSearchActivity::class.java)
        }

        initVideoView()
    }

    /**
     * 开始播放
     */
    internal fun startPlay(position: Int) {
        // With an empty list nothing is sent. Otherwise the position reaches the adapter 50 ms
        // later, so a later call can override an earlier one that is still pending.
        if (userList.isNotEmpty()) {
            ThreadUtils.runOnUiThreadDelayed({
                mAdapter!!.setCurPosition(position)
            }, 50)
        }
    }

    private fun initVideoView() {
        //创建视频播放器
        mController = StandardVideoController(requireActivity())
        mErrorView = ErrorView(requireActivity())
        mController!!.addControlComponent(mErrorView)
        mCompleteView = CompleteView(requireActivity())
        mController!!.addControlComponent(mCompleteView)
    }

    private fun releaseVideoView() {
        LogUtils.e("releaseVideoView")
        mCurPos = -1
    }

    private fun removeViewFormParent(v: View?) {
        if (v == null) {
            return
        }
        val parent = v.parent
        if (parent is FrameLayout) {
            LogUtils.e("移除了")
            parent.removeView(v)
        }
    }

    override fun onPause() {
        super.onPause()
        pause()
    }

    private fun pause() {
        // -1 stops the current card; onResume does not restart it, and only
        // "event_maintab_position" with 0 replays curPosition.
        startPlay(-1)
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "event_adopted" -> {
                // Every entry whose ai_uuid matches is marked adopted, not only the first.
                // content!! throws if the event has no content.
                for (i in 0 until userList.size) {
                    if (userList[i].ai_uuid == it.content!!) {
                        userList[i].is_adopt = 1
                    }
                }
                mAdapter!!.notifyDataSetChanged()
            }
            "event_black" -> {
                isBlackRef = true
                // Reloads the list with auto-play turned off for that one reload.
                getList()
            }
            "event_ai_delete" -> {
                // Walk backwards so removing an entry does not shift the indices still to visit
                for (i in userList.size - 1 downTo 0) {
                    if (userList[i].ai_uuid == it.content!!) {
                        userList.removeAt(i)
                    }
                }
                mAdapter!!.notifyDataSetChanged()
            }

            "event_maintab_position" -> {
                // A null number or any value other than 0 means another tab is active, so playback
                // stops. With 0, the card at curPosition plays again. For example, 2 leads to
                // startPlay(-1), and 0 with curPosition 3 leads to startPlay(3).
                val content = it.number
                if (content == null || content.toInt() != 0) {
                    startPlay(-1)
                } else {
                    startPlay(curPosition)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resume()

    }

    private fun resume() {

    }

    private fun showFilterDialog() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
