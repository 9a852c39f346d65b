/*
 * Shows a vertically stacked deck of AI profile cards whose playback is driven by telling the
 * adapter which card is current. getList fetches profiles ten per page into homeLoverList, a list
 * the adapter shares, and on a first-page load it also prefetches images through Glide and videos
 * through FileDownloader. The StackLayoutManager's item-changed callback moves curPosition, starts
 * playback for that card and requests the next page partway through each block of ten. Lifecycle
 * callbacks and event-bus events pause, resume or reload playback and the list. Like results
 * arrive through a HomeViewModel flow collected in initData.
 */
package com.belrofen.ailover.ui.main.fragment.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.bean.other.LikeAIInfo
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.callback.HomeAiListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentHomeRealAIBinding
import com.belrofen.ailover.ui.main.adapter.HomeAIListAdapter
import com.belrofen.ailover.ui.mine.dialog.ShareDialog
import com.belrofen.ailover.ui.view.MyRecyclerView
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ShareUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.view.stackview.StackLayoutManager
import com.belrofen.ailover.viewmodel.HomeViewModel
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * Implements UMShareListener so that shareType can pass the fragment itself as the share callback;
 * all four callbacks below are empty.
 */
class HomeRealAIFragment :
    BaseFragment<FragmentHomeRealAIBinding>(R.layout.fragment_home_real_a_i),
    UMShareListener {
    private var layoutManager: StackLayoutManager? = null
    private var videoController: StandardVideoController? = null
    private var errorView: ErrorView? = null
    private var completeView: CompleteView? = null
    /**
     * Index of the card on top of the stack, written by the item-changed listener and by
     * first-page loads, and restored when the fragment resumes or its tab is shown again.
     */
    private var curPosition = 0
    private var adapter: HomeAIListAdapter? = null
    /**
     * Set from the tapped position in the adapter listener before every use, so it is always
     * initialized by the time share, like or report reads it.
     */
    private lateinit var homeLover: HomeLoverBean
    /**
     * Sent as the "sex" request parameter; reloadBySex replaces it and reloads from page 1.
     */
    private var sex = 0
    private var lastPosition = 0
    /**
     * A value of 0 is sent as an empty catalog_id rather than "0".
     */
    private var catalogId = 0
    private var blacklisted = false

    /**
     * Must be supplied through setShareBean before showShareDialog or shareType runs, because both
     * dereference it with !!.
     */
    private var shareBean: ShareBean? = null
    private val homeModel by viewModels<HomeViewModel>()


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    /**
     * Hands -1 to the adapter as the current position, the same value getList uses to clear the
     * current card before a first-page refresh.
     */
    override fun onPause() {
        super.onPause()
        pause()
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "event_adopted" -> {
                // Marks every card whose ai_uuid matches the event content as adopted; content!!
                // throws if the event carries no content.
                for (i in 0 until homeLoverList.size) {
                    if (homeLoverList[i].ai_uuid == it.content!!) {
                        homeLoverList[i].is_adopt = 1
                    }
                }
                // A full refresh, because any number of cards may have matched.
                adapter!!.notifyDataSetChanged()
            }

            "event_black" -> {
                blacklisted = true
                // Resetting to page 1 makes getList's success branch replace the whole list
                // instead of appending.
                page = 1
                getList()
            }

            "event_ai_delete" -> {
                // 倒序遍历，删除后不影响未遍历的下标
                for (i in homeLoverList.size - 1 downTo 0) {
                    if (homeLoverList[i].ai_uuid == it.content!!) {
                        homeLoverList.removeAt(i)
                    }
                }
                // The loop above runs backwards so that removeAt does not shift cards not yet
                // visited.
                adapter!!.notifyDataSetChanged()
            }

            "event_maintab_position" -> {
                // A number of 0 pushes the saved curPosition back into the view and plays it; any
                // other or missing number sends -1 to the adapter.
                if (it.number != null && it.number!!.toInt() == 0) {
                    binding.rvLover.curPosition = curPosition
                    startPlay(curPosition)
                } else {
                    startPlay(-1)
                }
            }
        }
    }

    //预加载首页视频或图片
    private fun cacheImages() {
        // Each card's preload URL is home_video if present, otherwise home_photo; with both empty
        // an empty string is requested.
        for (bean in homeLoverList) {
            var homeVideo = ""
            if (bean.home_video.isNotEmpty()) {
                homeVideo = bean.home_video
            } else if (bean.home_photo.isNotEmpty()) {
                homeVideo = bean.home_photo
            }
            println("图片缓存：$homeVideo")
            Glide.with(requireContext())
                .load(homeVideo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true tells Glide the result was handled, so the preload target
                        // receives no further callback.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        println("图片缓存失败：")
                        return true
                    }
                })
                .preload()
        }
    }

    /**
     * Delegates to startPlay with -1, so the pause reaches the adapter 50 ms later and only while
     * the list is non-empty.
     */
    private fun pause() {
        startPlay(-1)
    }


    /**
     * Unlike startPlay, the delayed task reads curPosition when it runs, so a change within the 50
     * ms delay is still picked up.
     */
    private fun resume() {
        if (homeLoverList.isNotEmpty()) {
            ThreadUtils.runOnUiThreadDelayed({ syncAdapterPosition() }, 50)
        }
    }

    /**
     * The position is captured now and applied after 50 ms on the UI thread; nothing is posted for
     * an empty list.
     */
    private fun startPlay(position: Int) {
        if (homeLoverList.isNotEmpty()) {
            ThreadUtils.runOnUiThreadDelayed({ setAdapterPosition(position) }, 50)
        }
    }

    private fun syncAdapterPosition() {
        adapter!!.setCurPosition(curPosition)
    }

    private fun setAdapterPosition(position: Int) {
        adapter!!.setCurPosition(position)
    }


    private fun getList() {
        val map: HashMap<String, String> = HashMap()
        map["cate"] = "1"
        map["sex"] = sex.toString()
        map["role"] = "2"
        map["page"] = page.toString()
        map["limit"] = "10"
        // catalogId 0 becomes an empty parameter, other values are sent as their decimal text.
        if (catalogId == 0) {
            map["catalog_id"] = ""
        } else {
            map["catalog_id"] = catalogId.toString()
        }
        LJWeb.sendRequest(LJWeb.service.getAIList(map), object : WebCallback<List<HomeLoverBean>> {
            override fun onSuccess(
                methodName: String,
                message: String,
                result: List<HomeLoverBean>
            ) {
                // Before a refresh replaces existing cards, the adapter is told that no card is
                // current.
                if (homeLoverList.isNotEmpty() && page == 1) {
                    adapter!!.setCurPosition(-1)
                }
                // A full page of 10 means more may follow; for example 7 results set hasMore to
                // false, which stops further page requests from onItemChanged.
                hasMore = result.size == 10
                if (page == 1) {
                    if (result.isNotEmpty()) {
                        // A non-empty first page replaces the list, puts the stack back on card 0
                        // and syncs the view's maxCount before refreshing.
                        homeLoverList.clear()
                        homeLoverList.addAll(result)
                        curPosition = 0
                        binding.rvLover.maxCount = homeLoverList.size
                        binding.rvLover.curPosition = 0
                        adapter!!.notifyDataSetChanged()
                        showContent()
                        //预加载图片
                        cacheImages()
                        //预加载视频
                        preloadVideos()
                    } else {
                        // An empty first page shows the empty state but leaves any previously
                        // loaded cards in homeLoverList.
                        showEmpty(null, "暂无相关AI")
                    }
                } else {
                    if (result.isNotEmpty()) {
                        homeLoverList.addAll(result)
                        adapter!!.notifyDataSetChanged()
                        binding.rvLover.maxCount = homeLoverList.size
                    } else {
                        // Undoes the page++ from onItemChanged so the same page number is
                        // requested again next time.
                        page--
                    }
                }
            }

            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                errorData: String?
            ) {
                // On a first-page failure with cards already loaded, those cards stay on screen
                // and no message is shown.
                if (page == 1) {
                    if (homeLoverList.isEmpty()) {
                        showEmpty(null, message)
                    }
                } else {
                    // As on an empty result, rolling page back lets a later trigger retry the
                    // failed page.
                    page--
                }
            }
        })
    }


    /**
     * The first page is requested before the like-result collector starts.
     */
    override fun initData() {
        getList()
        launchLifecycleScope {
            val showLoading = false
            val loadingText = "加载中..."
            val showToast = true
            // Results of like requests. The loading indicator stays off because showLoading is
            // false. Only a ResultFailure shows anything, as a toast.
            homeModel.postLikeUserViewModel.collect()
            {
                when (it) {
                    is ResultLoading -> {
                        if (showLoading) {
                            APP.helper.showLoading(loadingText)
                            println("loading3")
                        }
                    }

                    is ResultSuccess -> {
                        val data = it.data
                    }

                    is ResultIdle -> {}

                    is ResultFailure -> {
                        if (showLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                        // 显示错误提示
                        if (showToast) {
                            APP.helper.showToast(it.exception.msg)
                        }
                    }

                    is ResultComplete -> {
                        if (showLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // Cards stack with scrolling from bottom to top.
        layoutManager = StackLayoutManager(StackLayoutManager.ScrollOrientation.BOTTOM_TO_TOP, 1)
        binding.rvLover.layoutManager = layoutManager
        binding.rvLover.setItemViewCacheSize(6)
        layoutManager!!.setItemChangedListener(object : StackLayoutManager.ItemChangedListener {
            override fun onItemChanged(position: Int) {
                LogUtils.d("onItemChanged", position)
                curPosition = position
                binding.rvLover.curPosition = curPosition
                startPlay(position)
                // Paging fires on the fifth card of each block of ten. At position 4, index is 0
                // and page 1 < 2, so page 2 loads; at 14, index 1 and page 2 < 3, so page 3 loads.
                // Returning to position 4 later finds page 2 not below 2, so no duplicate request
                // is sent.
                if (curPosition % 10 == 4) {
                    if (hasMore) {
                        val index = curPosition / 10
                        if (page < index + 2) {
                            page++
                            getList()
                        }
                    }
                }
            }
        })
        val recyclerView: MyRecyclerView = binding.rvLover
        initPageManager(recyclerView)
        showLoading()
        // The adapter holds the same list instance, so every add, remove or clear here becomes
        // visible after a notify call.
        adapter = HomeAIListAdapter(this, homeLoverList)
        adapter!!.setHasStableIds(true)
        adapter!!.setListener(object : HomeAiListener {
            override fun onResult(position: Int, content: String) {
                // Reads the card at the reported position, so that position must be within
                // homeLoverList.
                homeLover = homeLoverList[position]
                when (content) {
                    "share" -> {
                        ShareUtils.share(
                            requireActivity(),
                            "1",
                            homeLover.ai_uuid,
                        )
                    }

                    "like" -> {
                        // The local like state flips immediately, before the request finishes; the
                        // collector in initData only reports failures as a toast and does not
                        // restore the old value.
                        if (homeLover.is_like == 1) {
                            homeModel.postLikeMoment("un_like", homeLover.ai_uuid)
                            homeLover.is_like = -1
                        } else {
                            homeModel.postLikeMoment("like", homeLover.ai_uuid)
                            homeLover.is_like = 1
                        }
                        // Broadcasts the new like state with the card's uuid so other screens can
                        // update the same AI.
                        EventInfoUtils.postInfo(
                            "event_ai_like",
                            LikeAIInfo(
                                homeLover.ai_uuid,
                                homeLover.is_like
                            )
                        )
                    }

                    "report" -> {
                        println("举报2")
                        // Reporting is delegated by event; this fragment shows no dialog itself.
                        EventInfoUtils.postInfo(
                            "event_show_report_dialog",
                            homeLover.ai_uuid
                        )
                    }
                }
            }
        })
        val simpleItemAnimator: SimpleItemAnimator =
            binding.rvLover.itemAnimator as SimpleItemAnimator
        // With change animations off and a change duration of 0, the list refreshes without
        // cross-fading cards; both casts refer to the same animator and throw if it is not a
        // SimpleItemAnimator.
        simpleItemAnimator.supportsChangeAnimations = false
        val simpleItemAnimator1: SimpleItemAnimator =
            binding.rvLover.itemAnimator as SimpleItemAnimator
        simpleItemAnimator1.setChangeDuration(0)
        // Fixed size lets RecyclerView skip relayout of itself when only the adapter contents
        // change.
        binding.rvLover.setHasFixedSize(true)
        binding.rvLover.adapter = adapter
        initVideoView()

    }

    private fun showShareDialog() {
        XPopup.Builder(context)
            .hasStatusBarShadow(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                ShareDialog(
                    requireContext(), shareBean!!, object : StringCallback {
                        override fun onResult(result: String) {
                            // An empty choice from the dialog is ignored; any other string is
                            // passed to shareType as a platform code.
                            if (result.isNotEmpty()) {
                                shareType(result)
                            }
                        }
                    })
            ).show()
    }

    private fun initVideoView() {
        // Builds a controller with error and completion overlays; it is stored here but not
        // attached to any player in this class.
        videoController = StandardVideoController(requireActivity())
        errorView = ErrorView(requireActivity())
        videoController!!.addControlComponent(errorView)
        completeView = CompleteView(requireActivity())
        videoController!!.addControlComponent(completeView)
    }

    override fun onStart(p0: SHARE_MEDIA?) {
    }

    override fun onResult(p0: SHARE_MEDIA?) {
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
    }


    /**
     * Inflates the empty-state layout without a parent, sets its image from DarkUtil and its text,
     * and hides the confirm button.
     */
    private fun initEmptyView(context: Context): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_empty_cp, null)
        val tvUpdate = inflate.findViewById<TextView>(R.id.tv_confirm)
        val tvEmpty = inflate.findViewById<TextView>(R.id.tv_empty)
        val ivEmpty = inflate.findViewById<ImageView>(R.id.iv_empty)
        ivEmpty.setImageResource(DarkUtil.getEmpty())
        tvEmpty.text = "暂无数据"
        tvUpdate.visibility = View.GONE
        return inflate
    }

    fun getShareBean(): ShareBean? {
        return shareBean
    }

    fun setShareBean(shareBean: ShareBean?) {
        this.shareBean = shareBean
    }

    /**
     * Page 1 makes the successful response replace the current list with cards for the new sex
     * value.
     */
    fun reloadBySex(sex: Int) {
        this.sex = sex
        page = 1
        getList()
    }

    //预加载视频
    fun preloadVideos() {
        // One listener serves every task in the queue and only prints progress, errors and
        // completions.
        val queueSet = FileDownloadQueueSet(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun started(task: BaseDownloadTask?) {
                super.started(task)
                println("视频下载开始")
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                println("视频下载进度：$soFarBytes--$totalBytes")
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                e?.let {
                    println("视频下载出错：" + it.message)
                }
            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun completed(task: BaseDownloadTask?) {
                task?.let {
                    println("视频下载完成：" + it.filename)
                }
            }

            override fun warn(task: BaseDownloadTask?) {
            }

        })
        val tasks = ArrayList<BaseDownloadTask>()
        for (bean in homeLoverList) {
            // Each video is cached in the app's external Downloads folder as ai_uuid.mp4, so a
            // card's file is found again by its uuid.
            val file =
                requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/" + bean.ai_uuid + ".mp4"
            // Cards without a video, or whose file already exists, are skipped, so re-running this
            // only downloads what is missing.
            if (FileUtils.isFileExists(file) || bean.home_video.isEmpty()) {
                println("视频下载：已存在")
            } else {
                println("视频下载：需要")
                val task = FileDownloader.getImpl()
                    .create(bean.home_video)
                    .setPath(file)
                tasks.add(task)
            }
        }
        // The queue is started only if at least one file needs downloading.
        if (tasks.isNotEmpty()) {
            // Turns off progress callbacks, sets one automatic retry per failed task, and
            // downloads the tasks one after another rather than in parallel.
            queueSet.disableCallbackProgressTimes()
            // 下载失败时自动重试一次
            queueSet.setAutoRetryTimes(1)
            queueSet.downloadSequentially(tasks)
            queueSet.start()
        }
    }


    /**
     * Shared with the adapter by reference, so it must be mutated in place rather than reassigned.
     */
    private var homeLoverList: MutableList<HomeLoverBean> = mutableListOf()
    /**
     * Advanced by onItemChanged before a load and rolled back by getList when that page is empty
     * or fails.
     */
    private var page = 1
    private var hasMore = true
    private var lastPlayedPosition = -1

    /**
     * Codes "1" to "4" select WeChat, WeChat Moments, Sina and QQ; any other code keeps the WeChat
     * default.
     */
    fun shareType(type: String) {
        var platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN
        when (type) {
            "1" -> {
                platform = SHARE_MEDIA.WEIXIN
            }

            "2" -> {
                platform = SHARE_MEDIA.WEIXIN_CIRCLE
            }

            "3" -> {
                platform = SHARE_MEDIA.SINA
            }

            "4" -> {
                platform = SHARE_MEDIA.QQ
            }
        }
        // The shared link, title, thumbnail and description all come from shareBean, which must be
        // non-null here.
        val web = UMWeb(shareBean!!.share_url)
        web.setTitle(shareBean!!.title)
        web.thumb = UMImage(context, shareBean!!.image_url)
        web.description = shareBean!!.content
        ShareAction(requireActivity())
            .withMedia(web)
            .setPlatform(platform)
            .setCallback(this)
            .share()
    }
}
