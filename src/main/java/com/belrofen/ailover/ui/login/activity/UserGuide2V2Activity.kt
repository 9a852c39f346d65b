/*
 * Lets the user pick interest tags from groups loaded from the backend, then saves the choice.
 * initData requests the tags, and onSuccess fills tagGroups with the ai_type group first and the
 * other groups after it. Each selection change reported by the adapter runs refreshSelection,
 * which updates hasSelection and the next button. submitInterests sends the ids selected in the
 * first group as interest_ids and those from all later groups as tag_ids. Whether MainActivity is
 * already in the stack decides which buttons show and where leaving the screen goes.
 */
package com.belrofen.ailover.ui.login.activity

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.other.AllAITagInfo
import com.lordalia.baselibrary.bean.other.Other
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityUserGuide2V2Binding
import com.belrofen.ailover.ui.login.adapter.InterestTagAdapter
import com.belrofen.ailover.ui.main.activity.MainActivity

class UserGuide2V2Activity :
    BaseActivity<ActivityUserGuide2V2Binding>(R.layout.activity_user_guide2_v2),
    WebCallback<Any> {
    /**
     * Index 0 always holds the ai_type group after a load, and submitInterests depends on that
     * position.
     */
    private val tagGroups: MutableList<Other> = ArrayList()
    /**
     * These method names tag each request so that onSuccess can tell the two responses apart.
     */
    private val aiTypeMethod = "DATA_AI_TYPE"
    private val setInterestMethod = "SET_INTEREST"
    private var interestTagAdapter: InterestTagAdapter? = null
    /**
     * Only refreshSelection sets this flag, and onNextClicked checks it before submitting.
     */
    private var hasSelection = false
    private var cameFromMain = false

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitle)
        this.binding.ivBack.setOnClickListener { onBackClicked() }
        // The adapter's result string is ignored; any change leads to a full rescan of the
        // selections.
        this.interestTagAdapter = InterestTagAdapter(tagGroups, object : com.lordalia.baselibrary.callback.StringCallback {
            override fun onResult(result: String) {
                refreshSelection()
            }
        })
        this.binding.lvTag.adapter = this.interestTagAdapter
        // The mode is fixed once here. From MainActivity the screen shows back and "确定"; otherwise
        // it shows skip and "立即体验".
        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            this.cameFromMain = true
            this.binding.ivBack.visibility = View.VISIBLE
            this.binding.tvJump.visibility = View.GONE
            this.binding.tvNext.text = "确定"
        } else {
            this.cameFromMain = false
            this.binding.ivBack.visibility = View.GONE
            this.binding.tvJump.visibility = View.VISIBLE
            this.binding.tvNext.text = "立即体验"
        }
        this.binding.tvJump.setOnClickListener { onSkipClicked() }
        this.binding.tvNext.setOnClickListener { onNextClicked() }
    }

    override fun initData() {
        // The reply comes back through onSuccess under aiTypeMethod.
        LJWeb.sendRequest(LJWeb.service.getUserTags(), aiTypeMethod, this)
    }

    /**
     * 跳过编辑
     */
    private fun onSkipClicked() {
        DialogUtils.showCustomConfirmDialog(this, "跳过编辑", "跳过之后可以在个人中心-编辑资料内进行编辑，确定要跳过吗？", "留下", "跳过编辑",
            object : ConfirmListener {
                override fun onConfirm() {
                }

                // The onCancel path opens MainActivity and closes this guide. onConfirm does
                // nothing, so the user stays on this screen.
                override fun onCancel() {
                    ActivityUtils.startActivity(MainActivity::class.java)
                    finishTransition()
                }
            })
    }

    /**
     * 提交
     */
    private fun onNextClicked() {
        if (this.hasSelection) {
            submitInterests()
        } else {
            showToast("请选择您感兴趣的词条")
        }
    }

    /**
     * 返回事件
     */
    private fun onBackClicked() {
        finishTransition()
    }

    /**
     * 调用后台设置用户喜欢的标签接口
     */
    private fun submitInterests() {
        // Example: with ids 3 and 5 selected in the first group, 7 in the second and 9 in the
        // third, the result is interest_ids "3,5" and tag_ids "7,9".
        var interestIds = ""
        var tagIds = ""
        var i = 0
        val size = tagGroups.size
        while (i < size) {
            val type = tagGroups[i]
            for (tagInfo in type.children) {
                if (tagInfo.is_selected == 1) {
                    if (i == 0) {
                        interestIds = interestIds + tagInfo.id + ","
                    } else {
                        tagIds = tagIds + tagInfo.id + ","
                    }
                }
            }
            i++
        }
        val bodyMap: MutableMap<String, String> = HashMap()
        if (interestIds.isNotEmpty()) {
            // Drops the trailing comma left by the loop.
            interestIds = interestIds.substring(0, interestIds.length - 1)
            bodyMap["interest_ids"] = interestIds
        } else {
            // Both keys are always sent, holding an empty string when nothing is selected.
            bodyMap["interest_ids"] = ""
        }
        if (tagIds.isNotEmpty()) {
            tagIds = tagIds.substring(0, tagIds.length - 1)
            bodyMap["tag_ids"] = tagIds
        } else {
            bodyMap["tag_ids"] = ""
        }
        LJWeb.sendRequest(LJWeb.service.updateUserInfo(bodyMap), setInterestMethod, this)
    }

    /**
     * 刷新选中
     */
    private fun refreshSelection() {
        // The flag is reset on every call, so clearing all selections turns it off again.
        hasSelection = false
        var i = 0
        val size = tagGroups.size
        while (i < size) {
            val type = tagGroups[i]
            for (tagInfo in type.children) {
                if (tagInfo.is_selected == 1) {
                    hasSelection = true
                }
            }
            i++
        }
        // This only changes how the button looks; the submit check reads hasSelection.
        binding.tvNext.isSelected = hasSelection
    }

    override fun onBackPressed() {
        // If the guide was not opened from MainActivity, going back opens it rather than just
        // closing the guide.
        if (!cameFromMain) {
            ActivityUtils.startActivity(MainActivity::class.java)
            finishTransition()
        } else {
            finishTransition()
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == aiTypeMethod) {
            // The cast assumes the aiTypeMethod reply is an AllAITagInfo. Clearing the list first
            // stops a repeated load from duplicating groups.
            val info = result as AllAITagInfo
            tagGroups.clear()
            tagGroups.add(info.ai_type)
            tagGroups.addAll(info.other)
            interestTagAdapter!!.notifyDataSetChanged()
            // Tags that the server already marks as selected enable the next button right away.
            refreshSelection()
        } else if (methodName == setInterestMethod) {
            showToast("设置成功")
            // Leaves the screen the same way onBackPressed does.
            if (!cameFromMain) {
                ActivityUtils.startActivity(MainActivity::class.java)
                finishTransition()
            } else {
                finishTransition()
            }
        }
    }

    /**
     * Failures from both requests are ignored, with no message shown.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }
}
