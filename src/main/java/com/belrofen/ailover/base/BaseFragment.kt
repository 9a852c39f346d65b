/*
 * Supplies an abstract fragment base that binds a data-binding layout, applies the stored
 * night-mode setting and wires shared loading, toast and event streams before subclasses take
 * over. onViewCreated binds the view, sets the theme, starts three observers, then schedules
 * initView and initData on the UI thread 50 ms later. The page-state helpers for loading, error,
 * empty and content only act once initPageManager has created a PageManager. showDialog creates
 * the LoadDialog lazily, then it and hideDialog reuse that same instance.
 */
package com.belrofen.ailover.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hss01248.pagestate.PageManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.data.AppMgr
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.ui.base.dialog.LoadDialog
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.launchLifecycleScope
import me.jessyan.autosize.internal.CustomAdapt
import me.jessyan.autosize.utils.AutoSizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The layout id goes to the Fragment constructor, which inflates it; with the default 0 no view is
 * inflated, so a subclass must supply its own view for onViewCreated to run.
 */
abstract class BaseFragment<DB : ViewDataBinding>(@LayoutRes layoutId: Int = 0) :
    Fragment(layoutId), CustomAdapt {
    lateinit var binding: DB
    private var loadDialog: LoadDialog? = null
    private var pageManager: PageManager? = null
    override fun onResume() {
        super.onResume()

    }

    /**
     * For AutoSize, false means screens are scaled by height against a design height of 812 dp.
     */
    override fun isBaseOnWidth(): Boolean = false

    override fun getSizeInDp(): Float = 812F

    /**
     * 处理 SmartRefreshLayout 状态可能进入的异常
     */
    fun onPauseRefreshLayout(refreshLayout: RefreshLayout?) {
        // A null layout is ignored; otherwise any refresh or load-more still in progress is
        // finished.
        refreshLayout ?: return
        if (refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh()
        }
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The inflated root must be a data-binding layout, or bind returns null and the !! throws.
        binding = DataBindingUtil.bind(view)!!
        // 默认屏幕设置
        setUITheme()
        // Loading 状态监听
        initLoadingObserver()
        // toast 信息监听
        initToastObserver()
        // 事件监听
        initEventObserver()
        // The try only covers scheduling the task; an exception thrown later inside initView or
        // initData is not caught here.
        try {
            ThreadUtils.runOnUiThreadDelayed({
                initView()
                initData()
            }, 50)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置ui主题
     */
    fun setUITheme() {
        // 1. 判断是否跟随系统
        if (AppMgr.darkSystem) {
            AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
        } else {
            // Any stored value other than MODE_NIGHT_YES or MODE_NIGHT_NO leaves the current
            // default mode unchanged.
            when (AppMgr.dark) {
                MODE_NIGHT_YES -> {
                    AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES)
                }

                MODE_NIGHT_NO -> {
                    AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
                }
            }
        }
    }

    fun showContent() {
        pageManager?.showContent()
    }

    fun showDialog() {
        print("loading4")
        showDialog("加载中", false)
    }

    /**
     * Does nothing until initPageManager has run; a null title keeps whatever loading text is
     * already shown.
     */
    fun showLoading(title: String? = null) {
        pageManager?.let {
            val loading = it.container.findViewById<TextView>(com.lordalia.baselibrary.R.id.tv_loading)
            title?.let { 文字 ->
                loading.text = 文字
            }
            it.showLoading()
        }
    }

    fun showError(
        imageRes: Int? = null,
        title: String? = null,
        buttonText: String? = null,
        listener: View.OnClickListener? = null
    ) {
        pageManager?.let {
            // The error view is shown first and then customised; image and title change only when
            // given, so values from an earlier call persist, and a null listener keeps any earlier
            // click listener.
            it.showError("")
            val iv = it.container.findViewById<ImageView>(R.id.iv_error)
            val tv = it.container.findViewById<TextView>(R.id.tv_error)
            val btn = it.container.findViewById<BLTextView>(com.lordalia.baselibrary.R.id.btn_error)
            imageRes?.let { 图标 ->
                iv.setImageResource(图标)
            }
            title?.let { 文字 ->
                tv.text = 文字
            }
            if (buttonText != null) {
                btn.visibility = View.VISIBLE
                btn.text = buttonText
                listener?.let {
                    btn.setOnClickListener(it)
                }
            } else {
                btn.visibility = View.GONE
            }
        }
    }

    fun showEmpty(
        imageRes: Int? = null,
        title: String? = null,
        buttonText: String? = null,
        listener: View.OnClickListener? = null,
        marginTop: Int? = 0
    ) {
        pageManager?.let {
            it.showEmpty()
            val iv = it.container.findViewById<ImageView>(R.id.iv_empty)
            val tv = it.container.findViewById<TextView>(R.id.tv_empty)
            val btn = it.container.findViewById<BLTextView>(com.lordalia.baselibrary.R.id.btn_empty)
            val ll = it.container.findViewById<LinearLayout>(com.lordalia.baselibrary.R.id.ll_empty_content)
            // A null marginTop throws, and 0 or less leaves the margin as it is; for example, 40
            // sets a top margin of 40 dp converted to pixels. The cast assumes the parent is a
            // RelativeLayout.
            if (marginTop!! > 0) {
                val lp = ll.layoutParams as RelativeLayout.LayoutParams
                lp.setMargins(
                    0,
                    AutoSizeUtils.dp2px(ActivityUtils.getTopActivity(), marginTop + 0F),
                    0,
                    0
                )
                ll.layoutParams = lp
                ll.requestLayout()
            }
            // Without an explicit image, the default picture follows DarkUtil.isDark.
            imageRes?.let { 图标 ->
                iv.setImageResource(图标)
            } ?: run {
                if (DarkUtil.isDark()) {
                    iv.setImageResource(R.mipmap.ic_empty_data_dark)
                } else {
                    iv.setImageResource(R.mipmap.ic_empty_data)
                }
            }
            title?.let { 文字 ->
                tv.text = 文字
            }
            if (buttonText != null) {
                btn.visibility = View.VISIBLE
                btn.text = buttonText
                listener?.let {
                    btn.setOnClickListener(it)
                }
            } else {
                btn.visibility = View.GONE
            }
        }
    }

    fun initPageManager(view: View) {
        pageManager = PageManager.init(view, null)
    }

    fun hideDialog() {
        // The dialog is cancelled but kept, so the next showDialog reuses it.
        loadDialog?.cancel()
    }


    /**
     * Message and cancel flag apply only when the dialog is first created. For example,
     * showDialog("A", false) then showDialog("B", true) shows "A" again, still not cancelable.
     */
    fun showDialog(msg: String, isCancel: Boolean) {
        if (loadDialog == null) {
            loadDialog = LoadDialog(requireActivity()).setContent(msg).setCancel(isCancel)
        }
        println("loading2")
        loadDialog?.show()
    }

    protected abstract fun initView()

    protected abstract fun initData()
    private fun initEventObserver() {
        // Observing with the view's lifecycle owner ties delivery to the current view's lifecycle.
        LiveEventBus.get(EventInfo::class.java).observe(viewLifecycleOwner) {
            println("EventInfo:${it.code}")
            onReceiveEventInfo(it)
        }
    }

    private fun initLoadingObserver() {
        // Each emitted loading state either shows or hides the shared dialog; because of reuse,
        // its message only takes effect if no dialog exists yet.
        launchLifecycleScope(this) {
            APP.helper.loadingFlow.collect {
                if (it.isShow) {
                    showDialog(it.message, true)
                } else {
                    hideDialog()
                }
            }
        }
    }

    private fun initToastObserver() {
        launchLifecycleScope(this) {
            APP.helper.toastFlow.collect {
                // Null and empty strings are skipped, so only non-empty messages produce a toast.
                if (it?.isNotEmpty() == true) {
                    ToastUtils.showShort(it)
                }
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to bus events.
     */
    open fun onReceiveEventInfo(it: EventInfo<*>) {

    }

    /**
     * Returns the shared player manager instance; subclasses may override it to supply another or
     * null.
     */
    protected open fun getVideoViewManager(): xyz.doikki.videoplayer.player.VideoViewManager? {
        return xyz.doikki.videoplayer.player.VideoViewManager.instance()
    }

}
