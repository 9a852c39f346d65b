/*
 * Shows the state of an AI image generation as one of three panels: in progress, success or
 * failure. The current state is kept in a string compared against three keys. initData reads the
 * serialized "info" bean and enters the in-progress state. A success or failure response for
 * generateInfoKey switches the panels. While the state is still in progress, pressing back asks
 * for confirmation before leaving.
 */
package com.belrofen.ailover.ui.mine.ai

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.AIImageAutoBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAutomacImageStateBinding

class AutomacImageStateActivity : BaseActivity<ActivityAutomacImageStateBinding>(R.layout.activity_automac_image_state),WebCallback<Any> {
    var imageAutoBean: AIImageAutoBean? = null
    val ingStateKey = "STATE_ING"
    val successStateKey = "STATE_SUCCESS"
    val failureStateKey = "STATE_FAILURE"
    val generateInfoKey = "WEB_GENERATE_INFO"
    /**
     * Starts as in-progress even before initData runs, so an early back press already shows the
     * exit confirmation.
     */
    var state = ingStateKey
    override fun initData() {
        // The cast is non-null, so a missing extra throws here rather than yielding null. When
        // this line succeeds, the let below always runs.
        imageAutoBean = intent.getSerializableExtra("info") as AIImageAutoBean
        imageAutoBean?.let { showIngState() }
    }

    private val backClickListener = View.OnClickListener {
        // Clicks that come within 1000 ms of the last accepted click on the same view are dropped.
        // Only the title bar's left icon is then handled.
        if (!DebouncingUtils.isValid(
                it,
                1000
            )
        ) return@OnClickListener
        if (it.id == R.id.iv_title_left) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        if(state == ingStateKey){
            DialogUtils.showCustomConfirmDialog(this,"退出生成"
                ,"返回后图片将不会继续生成，\n您确定要退出生成吗？","确定","取消",object : ConfirmListener {
                    override fun onConfirm() {
                        // Qualified super calls Activity's default back handling. Calling
                        // onBackPressed without it would reopen this dialog.
                        super@AutomacImageStateActivity.onBackPressed()
                    }

                    override fun onCancel() {

                    }
                })
        } else {
            super.onBackPressed()
        }
    }
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        // Responses for any other key are ignored, so only the generate-info request can move the
        // screen to success or failure.
        if(methodName == generateInfoKey){
            applyState(failureStateKey)
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if(methodName == generateInfoKey){
            applyState(successStateKey)
        }
    }

    private fun showIngState(){
        applyState(ingStateKey)
    }


    /**
     * Stores the state first, so onBackPressed checks the new value. A value that matches none of
     * the three keys is still stored but leaves the panels as they were.
     */
    private fun applyState(s:String){
        state = s
        if(state == ingStateKey){
            binding.llIng.visibility = View.VISIBLE
            binding.llSuccess.visibility = View.GONE
            binding.rlFailed.visibility = View.GONE
            binding.titleView.titleText.text = ""
            binding.titleView.rightText.text = ""
            binding.titleView.rightText.visibility = View.GONE
        }else if(state == successStateKey){
            binding.llIng.visibility = View.GONE
            binding.llSuccess.visibility = View.VISIBLE
            binding.rlFailed.visibility = View.GONE
            binding.titleView.titleText.text = "AI图片生成成功"
            // The save-image text appears in the title bar only in the success state. The other
            // two states hide it and clear it.
            binding.titleView.rightText.text = "保存图片"
            binding.titleView.rightText.visibility = View.VISIBLE
        }else if(state == failureStateKey){
            binding.llIng.visibility = View.GONE
            binding.llSuccess.visibility = View.GONE
            binding.rlFailed.visibility = View.VISIBLE
            binding.titleView.titleText.text = ""
            binding.titleView.rightText.text = ""
            binding.titleView.rightText.visibility = View.GONE
        }
    }

    override fun initView() {
        // Pushes the title bar down by the status-bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar);
    }
}
