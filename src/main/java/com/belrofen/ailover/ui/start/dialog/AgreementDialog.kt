/*
 * Shows a consent dialog whose body text has its agreement phrases turned into links, and either
 * records consent or exits the app. setupLinks reads the inflated body text, and buildLinkText
 * spans each tag match with a ClickableSpan that opens UrlWebActivity. initView then routes both
 * buttons through one shared listener that branches on the view id.
 */
package com.belrofen.ailover.ui.start.dialog

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.data.AppMgr
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseDialogFragment
import com.belrofen.ailover.databinding.DialogAgreementBinding
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil

import me.jessyan.autosize.utils.AutoSizeUtils

class AgreementDialog : BaseDialogFragment<DialogAgreementBinding>() {
    /**
     * setupLinks appends to this list on each call rather than replacing it.
     */
    private var redTags: ArrayList<String> = ArrayList()

    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener { view ->
        handleClick(view)
    }

    /**
     * Every index is tested with a case-sensitive regionMatches, so each occurrence gets its own
     * span; a 4-character tag matching at index 10 is spanned over 10 to 14.
     */
    private fun buildLinkText(content: String, redTag: List<String>): CharSequence {
        if (TextUtils.isEmpty(content)) {
            return ""
        } else {
            val spannableStringBuilder = SpannableStringBuilder(content)

            // Mark every occurrence of each tag as a clickable link
            for (tag in redTag) {
                for (start in 0 until content.length) {
                    if (content.regionMatches(start, tag, 0, tag.length, false)) {
                        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either
                        // end of a span would join it.
                        spannableStringBuilder.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // A tag containing 用户 opens the first WebBean; any other tag, such
                                // as 隐私政策, opens the second.
                                UrlWebActivity.start(requireActivity(),
                                    if(tag.contains("用户"))
                                        WebBean("用户协议", "https://api.service.example/user_agreement_android")
                                    else WebBean("隐私政策", "https://api.service.example/privacy_policy_android"))
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = DarkUtil.get1C8AFB_995EE8()
                                ds.isUnderlineText = true //是否有下划线
                            }
                        }, start, start + tag.length, 18)
                    }
                }
            }
            return spannableStringBuilder
        }
    }

    private fun handleClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                // Declining exits the whole app, not just the dialog.
                AppUtils.exitApp()
                dismissAllowingStateLoss()
            }
            R.id.tv_dialog_confirm -> {
                // Consent is saved before initAfterAgreement, which runs only when ProcessUtils.isMainProcess() is
                // true.
                AppMgr.saveAgreement(true)
                if (ProcessUtils.isMainProcess()) {
                    APP.initAfterAgreement();
                }
                // Observers of the agreement key hear of consent only after it is saved;
                // dismissAllowingStateLoss does not throw if the fragment state is already saved.
                LiveEventBus.get<Boolean>("agreement").post(true)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setupLinks() {
        val contentText = binding.tvDialogCon.text.toString()
        redTags.add("用户协议")
        redTags.add("隐私政策")
        binding.tvDialogCon.text = buildLinkText(contentText, redTags)
        // LinkMovementMethod routes taps on the text to the ClickableSpan handlers; without it the
        // links would draw but not respond.
        binding.tvDialogCon.movementMethod = LinkMovementMethod.getInstance() //设置事件
    }

    override fun initView() {
        setupLinks()
        binding.ivClose.setOnClickListener(clickListener)
        binding.tvDialogConfirm.setOnClickListener(clickListener)

        // All four corners are rounded at 12dp.
        val bg = DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context,12f).toFloat())
            .setSolidColor(DarkUtil.getWhite_31314C()).build()
        binding.rl.background = bg

        binding.tvTitle.setTextColor(DarkUtil.getColor333_F5F5FA())
        binding.tvDialogCon.setTextColor(DarkUtil.get666_AFADCC())
        binding.ivClose.setTextColor(DarkUtil.getA9A8AE_A4A7C5())
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
