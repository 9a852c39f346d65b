/*
 * Collects feedback: the user picks one of two categories, a type from a server-loaded grid, a
 * whole-star rating and text, then submits. Both requests go through LJWeb with this activity as
 * callback, and onSuccess routes replies by method name. Switching category reloads the type list,
 * whose reply refills the list the adapter shares and preselects its first entry.
 */
package com.belrofen.ailover.ui.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RatingBar
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.other.CallFeedbackTypeInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChatFeedbackBinding
import com.belrofen.ailover.ui.chat.adapter.CallFeedbackTypeAdapter
import com.belrofen.ailover.util.DarkUtil

class ChatFeedbackActivity : BaseActivity<ActivityChatFeedbackBinding>(R.layout.activity_chat_feedback), WebCallback<Any> {
    /**
     * These strings tag each request so onSuccess can tell the type-list reply from the commit
     * reply.
     */
    val typeListMethod = "WEB_GET_TYPELIST"
    val commitMethod = "WEB_COMMIT_INFO"
    var feedbackTypes: MutableList<CallFeedbackTypeInfo> = mutableListOf()
    /**
     * The adapter holds the same list instance that onSuccess clears and refills, so
     * notifyDataSetChanged shows new items without handing over a new list.
     */
    var typeAdapter: CallFeedbackTypeAdapter = CallFeedbackTypeAdapter(feedbackTypes)

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        binding.ivBack.setOnClickListener(::onCloseClick)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Dims submit to half opacity while the content is empty, and clears the field's
            // selected state once text is entered.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etContent.text.toString().isEmpty()) {
                    binding.tvCommit.alpha = 0.5f
                } else {
                    binding.tvCommit.alpha = 1.0f
                    binding.etContent.isSelected = false
                }
            }
        })
        binding.llFunError.setOnClickListener(::onGoodClick)
        binding.llFunImprove.setOnClickListener(::onBadClick)
        binding.tvCommit.setOnClickListener(::onSubmitClick)
        // Keep user ratings whole and at least one star
        binding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                // A touch rating of 0.5 is raised to 1, and 3.5 is cut down to 3.
                if (rating < 1) {
                    binding.ratingBar.rating = 1f
                } else {
                    binding.ratingBar.rating = rating.toInt().toFloat()
                }
            }
        }
        // Category 1 starts selected to match the list that initData requests with "1".
        setFunTypeSelected(1)
        setupTypeList()
        applyDarkTheme()
    }

    override fun initData() {
        LJWeb.sendRequest(LJWeb.service.getCallFeedbackList("1"), typeListMethod, this)
    }

    private fun setupTypeList() {
        binding.gvTypes.setAdapter(typeAdapter)
        typeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Stores the clicked type's id, not its position, then redraws every item so the
                // adapter can mark the new selection.
                typeAdapter.selectedId = feedbackTypes[position].id
                typeAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun applyDarkTheme() {
        if (DarkUtil.isDark()) {
            binding.root.setBackgroundResource(R.mipmap.bg_chat_feedback_dark)
            binding.ivIcon.setImageResource(R.mipmap.ic_chat_feedback_dark)
            binding.ivBack.setImageResource(R.mipmap.ic_back_white)
        }
    }

    private fun onCloseClick(view: View) {
        finishTransition()
    }

    /**
     * Selects category 1 and reloads its types; the reply replaces the current list and resets the
     * selection.
     */
    private fun onGoodClick(view: View) {
        setFunTypeSelected(1)
        LJWeb.sendRequest(LJWeb.service.getCallFeedbackList("1"), typeListMethod, this)
    }

    private fun onBadClick(view: View) {
        setFunTypeSelected(2)
        LJWeb.sendRequest(LJWeb.service.getCallFeedbackList("2"), typeListMethod, this)
    }

    private fun onSubmitClick(view: View) {
        // Empty content sets the field's selected state and shows a toast instead of sending
        // anything.
        if (binding.etContent.text.toString().isEmpty()) {
            binding.etContent.isSelected = true
            showMiddleToast("您有信息未填写")
        } else {
            submitFeedback()
        }
    }

    /**
     * Type 1 selects llFunError and its two labels and deselects the other row; any other value
     * does the reverse.
     */
    private fun setFunTypeSelected(type: Int) {
        if (type == 1) {
            binding.llFunError.isSelected = true
            binding.tvFunError1.isSelected = true
            binding.tvFunError2.isSelected = true
            binding.llFunImprove.isSelected = false
            binding.tvFunImprove1.isSelected = false
            binding.tvFunImprove2.isSelected = false
        } else {
            binding.llFunError.isSelected = false
            binding.tvFunError1.isSelected = false
            binding.tvFunError2.isSelected = false
            binding.llFunImprove.isSelected = true
            binding.tvFunImprove1.isSelected = true
            binding.tvFunImprove2.isSelected = true
        }
    }

    private fun submitFeedback() {
        // Sends the selected type id, the rating as a whole number, the content and the contact
        // text, all as strings.
        val feedbackCall = LJWeb.service.callFeedback(
            typeAdapter.selectedId.toString(),
            binding.ratingBar.rating.toInt().toString(),
            binding.etContent.text.toString(),
            binding.etContact.text.toString()
        )
        LJWeb.sendRequest(feedbackCall, commitMethod, this)
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == commitMethod) {
            showToast("感谢您的反馈，我们会尽快处理")
            finishTransition()
        } else if (methodName == typeListMethod) {
            feedbackTypes.clear()
            // Copies the reply into the shared list; a non-empty list preselects its first id,
            // while an empty one leaves the previous selectedId in place.
            feedbackTypes.addAll(result as MutableList<CallFeedbackTypeInfo>)
            if (feedbackTypes.isNotEmpty()) {
                typeAdapter.selectedId = feedbackTypes[0].id
            }
            typeAdapter.notifyDataSetChanged()
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, content: String?) {
    }
}
