/*
 * Shows the user's withdrawal records in a list. initData sends one request, and its reply is
 * appended to records, the same list the adapter was built on, and then the adapter is notified.
 * The adapter is created lazily with an empty view that is shown while no records exist. initView
 * turns off both pull-to-refresh and load-more, and applyDarkTheme runs again on each
 * configuration change.
 */
package com.belrofen.ailover.ui.mine

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.WithdrawRecordInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityWalletBinding
import com.belrofen.ailover.ui.mine.adapter.WithdrawAdapter
import com.belrofen.ailover.util.DarkUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WithdrawDetailsActivity :
    BaseActivity<ActivityWalletBinding>(R.layout.activity_wallet), OnRefreshLoadMoreListener {

    private var pageIndex = 1
    private var hasMore = true
    /**
     * Backing list handed to WithdrawAdapter. Changes made here appear only after a notify call.
     */
    private val records = mutableListOf<WithdrawRecordInfo>()
    /**
     * Created on first access, which is in initView when the adapter is attached to the
     * RecyclerView.
     */
    private val adapter by lazy {
        WithdrawAdapter(records).apply {
            animationEnable = false
            setEmptyView(createEmptyView(APP.context))
        }
    }

    /**
     * Builds the view shown when records is empty: it shows the themed empty image and hides the
     * confirm button.
     */
    private fun createEmptyView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty_cp, null)
        val button = view.findViewById<TextView>(R.id.tv_confirm)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)
        val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)

        ivEmpty.setImageResource(DarkUtil.getEmpty())
        button.visibility = View.GONE
        tvEmpty.text = "暂无记录"
        return view
    }

    private val backClickListener = View.OnClickListener { view ->
        handleBackClick(view)
    }


    private fun applyDarkTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.radioGroup.setBackgroundColor(DarkUtil.getUncheckBgColor())
        val drawable = DrawableCreator.Builder()
            .setCheckedTextColor(DarkUtil.getFontPurple())
            .setUnCheckedTextColor(DarkUtil.getUncheckTextColor())
            .build()
        binding.radioOne.background = drawable
        binding.radioTwo.background = drawable
        binding.radioThree.background = drawable

        // Rebinds all rows after the theme changes.
        adapter.notifyDataSetChanged()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        hasMore = true
        pageIndex = 1
    }

    /**
     * Sends a single request with no page argument. The result is appended rather than replacing
     * records, so each call adds to what is already listed.
     */
    private fun loadRecords() {
        LJWeb.sendRequest(
            LJWeb.service.withdrawRecord(),
            object : WebCallback<List<WithdrawRecordInfo>> {
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: List<WithdrawRecordInfo>
                ) {
                    records.addAll(result)
                    adapter.notifyDataSetChanged()
                }

                // Failures are ignored, so the list keeps its current contents, or shows the empty
                // view if nothing has loaded.
                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                }

            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        hasMore = false
    }

    override fun initData() {
        loadRecords()
    }

    private fun handleBackClick(view: View) {
        // Ignore repeated clicks within one second
        if (!DebouncingUtils.isValid(view, 1000L)) {
            return
        }
        if (view.id == R.id.iv_title_left) {
            finish()
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "明细"

        binding.titleView.leftIcon.setOnClickListener(backClickListener)

        binding.recyclerView.itemAnimator?.changeDuration = 0L
        // With no item animator, notifyDataSetChanged redraws rows without animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        // With both disabled, the layout's gestures do not trigger onRefresh or onLoadMore.
        // Records come only from the request sent in initData.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)

        applyDarkTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is set up again with this activity before applyDarkTheme reads the colors for
        // the new configuration.
        DarkUtil.init(this)
        applyDarkTheme()

    }
}
