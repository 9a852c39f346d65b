/*
 * Shows the user's blacklist and lets each entry be removed. Loading the list and removing an
 * entry both go through UserViewModel, and their results return on two flows collected in
 * initData. A successful removal requests the list again, and that result replaces the rows or,
 * when idle, clears them so the empty view shows. The blackUsers list is shared by the adapter and
 * the remove handler. DarkUtil supplies the theme colours and images, which are reapplied when the
 * configuration changes.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.other.BlackInfo
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityOrderBinding
import com.belrofen.ailover.ui.mine.adapter.BlackUserAdapter
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.UserViewModel
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
class BlackUserActivity : BaseActivity<ActivityOrderBinding>(R.layout.activity_order), OnItemClickListener, OnItemChildClickListener {
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Row positions are looked up in this list. Every change is followed by adapter.setList with
     * this same list, so the two stay in step.
     */
    private var blackUsers: MutableList<BlackInfo> = ArrayList()

    private val adapter by lazy {
        BlackUserAdapter(blackUsers).apply {
            animationEnable = false
            // tv_remove is the only child view registered, so onItemChildClick fires only for the
            // remove button.
            addChildClickViewIds(R.id.tv_remove)
            setOnItemChildClickListener(this@BlackUserActivity)
            setOnItemClickListener(this@BlackUserActivity)
        }
    }

    /**
     * Tapping a row itself does nothing; only the remove button acts.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The dialog opened here is closed by hideDialog when updateUserViewModel reports success
        // or failure. The "del" action targets the row's ai_uuid, and the row is not dropped
        // locally: the list is fetched again after success.
        showLoadingDialog()
        userViewModel.userBlack(blackUsers[position].ai_uuid,"del")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is reinitialised from this activity before refreshTheme reads colours and
        // images from it, so they follow the new configuration.
        DarkUtil.init(this)
        refreshTheme()
    }

    private fun createEmptyView(context: Context): View {
        //emptyView设置
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.view_empty_cp, null)
        val tvConfirm = emptyView.findViewById<TextView>(R.id.tv_confirm)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(DarkUtil.getEmpty())
        tvEmpty.text = "还未拉黑过任何人"
        // The confirm button is hidden, so this empty view shows only the image and text.
        tvConfirm.visibility = View.GONE
        return emptyView
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    protected override fun initData() {
        userViewModel.blackUserList()
        // Shows the loaded blacklist, or the empty view when there is none
        launchLifecycleScope {
            userViewModel.blackUserViewModel.collect { result ->
                when (result) {
                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }
                    is ResultSuccess -> {
                        // The whole list is replaced rather than edited in place. blackUsers is
                        // reassigned and handed to setList so that position lookups in
                        // onItemChildClick match the displayed rows.
                        blackUsers = result.data.toMutableList()
                        adapter.setList(blackUsers)
                    }
                    is ResultIdle -> {
                        // ResultIdle means there is nothing to show. The rows are cleared and the empty
                        // view is rebuilt so it carries the current theme's image.
                        blackUsers.clear()
                        adapter.setList(blackUsers)
                        adapter.setEmptyView(createEmptyView(APP.context))
                    }
                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(result.exception.msg)
                    }
                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                    }
                }
            }
        }

        // Reloads the blacklist after a user was removed from it
        launchLifecycleScope {
            userViewModel.updateUserViewModel.collect { result ->
                when (result) {
                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }
                    is ResultSuccess -> {
                        hideDialog()
                        // Success only refetches; the updated rows arrive through the
                        // blackUserViewModel collector above. Posting event_black lets other
                        // listeners know the blacklist changed.
                        userViewModel.blackUserList()
                        EventInfoUtils.postInfo("event_black")
                    }
                    is ResultIdle -> {
                    }
                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(result.exception.msg)
                        hideDialog()
                    }
                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                    }
                }
            }
        }
    }

    protected override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "黑名单"
        binding.titleView.leftIcon.setOnClickListener { onBackClicked(it) }
        binding.rvList.itemAnimator?.setChangeDuration(0L)
        // With no item animator, row updates redraw without change animations.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = adapter
        adapter.setEmptyView(createEmptyView(APP.context))
        refreshTheme()
    }

    private fun refreshTheme() {
        binding.rootView.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())
        // The empty view is rebuilt because its image is chosen from DarkUtil when it is inflated.
        // notifyDataSetChanged rebinds the existing rows after the theme change.
        adapter.setEmptyView(createEmptyView(APP.context))
        adapter.notifyDataSetChanged()
    }
}
