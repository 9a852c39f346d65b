/*
 * Shows a screen whose only actions lead back: the title bar's left icon and the back text share
 * one listener that ignores repeat clicks and finishes with a transition. initView pushes the
 * title bar below the status bar, and initData reads the id passed in the intent into a field.
 */
package com.belrofen.ailover.ui.auth

import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAuthUpSuccessBinding
import com.belrofen.ailover.viewmodel.UploadFileViewModel

class AuthUpSuccessActivity : BaseActivity<ActivityAuthUpSuccessBinding>(R.layout.activity_auth_up_success) {

    private val uploadViewModel: UploadFileViewModel by viewModels()

    private var aiUuid = ""

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.leftIcon.setOnClickListener(clickListener)
        binding.tvBack.setOnClickListener(clickListener)
    }

    override fun initData() {
        // A missing "ai_uuid" extra becomes the text "null" here, because toString is called on a
        // nullable String.
        aiUuid = intent.getStringExtra("ai_uuid").toString()
    }


    private val clickListener = View.OnClickListener {
        // Ignore repeated clicks within one second
        if (!DebouncingUtils.isValid(it, 1000L)) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.tv_back, R.id.iv_title_left -> finishTransition()

        }
    }

}
