/*
 * A guide screen whose lifecycle hooks and WebCallback methods all have empty bodies, so it loads
 * nothing, sends no requests and ignores any response.
 */
package com.belrofen.ailover.ui.login.activity

import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityUserGuide2Binding

class UserGuide2Activity :
    BaseActivity<ActivityUserGuide2Binding>(R.layout.activity_user_guide2),
    WebCallback<Any> {

    override fun initData() {
    }

    override fun initView() {
    }

    private fun onEmptyAction() {
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }
}
