/*
 * Shows the notice screen for creating a virtual likeness, loading its image from AppMgr.init. The
 * next button opens AuthCenterActivity and then finishes this screen, so going back from the
 * center does not return here. Both the back and next clicks go through a 1000 ms debounced
 * handleClick.
 */
package com.belrofen.ailover.ui.auth

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.data.AppMgr
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAuthCreateBinding
import com.belrofen.ailover.util.ImageGlideUtils

class AuthCreateActivity : BaseActivity<ActivityAuthCreateBinding>(R.layout.activity_auth_create) {

    /**
     * 初始化视图数据
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "虚拟形象创建须知"
        binding.titleView.leftIcon.setOnClickListener(clickListener)
        binding.nextText.setOnClickListener(clickListener)

        // AppMgr.init must already be non-null when this screen opens, because !! throws
        // NullPointerException otherwise.
        ImageGlideUtils.loadCountryImg(binding.image, AppMgr.init!!.ai_photo)

    }

    /**
     * 初始化数据
     */
    override fun initData() {
    }

    /**
     * 点击事件
     */
    private fun handleClick(v: View) {
        if (DebouncingUtils.isValid(v, 1000)) {
            when (v.id) {
                R.id.iv_title_left -> {
                    finishTransition()
                }
                R.id.tv_to_next -> {
                    ActivityUtils.startActivity(AuthCenterActivity::class.java)
                    finishTransition()
                }
            }
        }
    }

    /**
     * The back icon and the next text share this listener and are told apart by id in handleClick.
     */
    private val clickListener: View.OnClickListener =
        View.OnClickListener{ v -> handleClick(v) }
}
