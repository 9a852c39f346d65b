/*
 * Shows wallet transaction records in a list that a three-way radio group filters. initData loads
 * the unfiltered list, and each radio change sets filterType before reloading. loadRecords records
 * which filter it was sent for and replaces the shared list only if that filter is still selected
 * when the response arrives. Pull-to-refresh and load-more are disabled, and the colours are
 * re-applied whenever the configuration changes.
 */
package com.belrofen.ailover.ui.mine

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.PurseInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityWalletBinding
import com.belrofen.ailover.ui.mine.adapter.WalletAdapter
import com.belrofen.ailover.util.DarkUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WalletDetailsActivity :
    BaseActivity<ActivityWalletBinding>(R.layout.activity_wallet),
    OnRefreshLoadMoreListener {
    /**
     * Created in initView; applyDarkTheme dereferences it with !!, so it must exist before the
     * theme is applied.
     */
    private var adapter: WalletAdapter? = null
    /**
     * Backs the adapter and is refilled in place, so the adapter keeps the same list instance.
     */
    private val purseList: MutableList<PurseInfo> = ArrayList()
    /**
     * "" for all records, "1" for rb_in and "2" for rb_out, sent unchanged to purseRecord.
     */
    private var filterType = ""
    private var page = 1
    private var refresh = true
    private val backClickListener =
        View.OnClickListener { v -> this@WalletDetailsActivity.handleBackClick(v) }

    /**
     * Inflated without a parent; the confirm button is hidden so only the image and text show.
     */
    private fun createEmptyView(context: Context): View {
        val emptyView: View =
            LayoutInflater.from(context).inflate(R.layout.view_empty_cp, null)
        val emptyBtn = emptyView.findViewById<TextView>(R.id.tv_confirm)
        val emptyText = emptyView.findViewById<TextView>(R.id.tv_empty)
        val emptyImage = emptyView.findViewById<ImageView>(R.id.iv_empty)
        emptyImage.setImageResource(DarkUtil.getEmpty())
        emptyBtn.setVisibility(View.GONE)
        emptyText.setText("暂无记录")
        return emptyView
    }

    protected override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.setText("钱包明细")
        binding.titleView.leftIcon.setOnClickListener(this.backClickListener)
        adapter = WalletAdapter(purseList)
        // The empty view is built from the application context, not this activity.
        adapter!!.setEmptyView(this.createEmptyView(APP.context))
        val animator = binding.recyclerView.getItemAnimator()
        if (animator != null) {
            animator.changeDuration = 0
        }
        // With the animator removed, notifyDataSetChanged redraws rows without change animations.
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.setAdapter(adapter)
        // With both disabled, the layout's gestures that would reach onRefresh and onLoadMore are
        // turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        // Every filter change sends a new request. Only a response for the currently selected
        // filter replaces the list.
        binding.radioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_all -> {
                    filterType = ""
                    this.loadRecords()
                }

                R.id.rb_in -> {
                    filterType = "1"
                    this.loadRecords()
                }

                R.id.rb_out -> {
                    filterType = "2"
                    this.loadRecords()
                }
            }
        })

        // Called last because it needs the adapter created above.
        applyDarkTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Re-reads the current light or dark mode before applyDarkTheme fetches colours.
        DarkUtil.init(this)
        applyDarkTheme()
    }

    private fun applyDarkTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())

        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())



        binding.radioGroup.setBackgroundColor(DarkUtil.getUncheckBgColor())


        // One drawable instance is shared by all three radio buttons.
        val btnBg: Drawable = DrawableCreator.Builder()
            .setSelectedTextColor(DarkUtil.getFontPurple())
            .setUnSelectedTextColor(DarkUtil.getUncheckTextColor())
            .build()

        binding.radioOne.setBackground(btnBg)
        binding.radioTwo.setBackground(btnBg)
        binding.radioThree.setBackground(btnBg)

        adapter!!.notifyDataSetChanged()
    }

    private fun handleBackClick(view: View) {
        // Taps within 1000 ms of an accepted tap are ignored; only the view with id iv_title_left
        // closes the screen.
        if (DebouncingUtils.isValid(view, 1000)) {
            when (view.getId()) {
                R.id.iv_title_left -> this.finish()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh = true
        page = 1
        loadRecords()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refresh = false
    }

    private fun loadRecords() {
        // Example: tapping In and then Out sends "1" and "2"; if the "1" reply comes back after
        // the tap on Out, requestType "1" no longer equals filterType "2", so that reply is
        // dropped.
        val requestType = filterType
        LJWeb.sendRequest(
            LJWeb.service.purseRecord(filterType),
            object : WebCallback<MutableList<PurseInfo>> {
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: MutableList<PurseInfo>
                ) {
                    // Every stale response is discarded whole, so rows from two filters are never
                    // mixed.
                    if (requestType != filterType) return
                    purseList.clear()
                    purseList.addAll(result)
                    adapter!!.notifyDataSetChanged()
                }

                // A failure leaves the list showing the previous results.
                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                }
            })
    }

    /**
     * Starts with filterType "", the unfiltered list, before any radio button is tapped.
     */
    override fun initData() {
        this.loadRecords()
    }
}
