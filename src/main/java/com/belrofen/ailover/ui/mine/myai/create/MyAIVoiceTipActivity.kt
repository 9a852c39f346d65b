/*
 * Explains the personalised voice service and asks the user to accept its terms before continuing.
 * A single agreed flag holds the user's choice. Tapping the check image or the agree text flips
 * the flag and updates the check icon, the next button's selected state and its background.
 * applyDarkTheme also reads the flag, so a theme change keeps the button consistent with it. Next
 * saves the acceptance with MMKV and opens MyAIVoiceActivity only when agreed, otherwise it shows
 * a toast; the policy link opens the audio policy page in UrlWebActivity.
 */
package com.belrofen.ailover.ui.mine.myai.create

import android.content.res.Configuration
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.utils.MMKVUtils
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyAivoiceTipBinding
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class MyAIVoiceTipActivity : BaseActivity<ActivityMyAivoiceTipBinding>(R.layout.activity_my_aivoice_tip) {

    override fun initData() {

    }

    /**是否同意协议*/
    var agreed = false
    /**
     * Each handler receives this activity explicitly and ignores the clicked view.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleTopLayout)
        binding.titleLeftImage.setOnClickListener { v: View? -> closeScreen(this, v) }
        binding.checkImage.setOnClickListener { v: View? -> toggleAgreementCheck(this, v) }
        binding.agreeText.setOnClickListener { v: View? -> toggleAgreementStyle(this, v) }
        binding.xieyiText.setOnClickListener { v: View? -> openPolicy(this, v) }
        binding.nextText.setOnClickListener { v: View? -> confirmAgreement(this, v) }
        applyDarkTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised with this activity before applyDarkTheme reads its colours
        // again.
        DarkUtil.init(this)
        applyDarkTheme()
    }
    private fun applyDarkTheme(){
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleLeftImage.setImageResource(DarkUtil.getBack())
        binding.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.lookText.setTextColor(DarkUtil.getFontTitle())
        // One 10dp rounded drawable instance is set as the background of all three numbered step
        // labels.
        val gradiDrawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 10f).toFloat())
            .setSolidColor(DarkUtil.getB0A2FF_907AFF())
            .build()
        binding.left1Text.background = gradiDrawable
        binding.view1.setBackgroundColor(DarkUtil.get3F3B65_907AFF())
        binding.right1Text.setTextColor(DarkUtil.getFontTitle())
        binding.rightContent1Text.setTextColor(DarkUtil.getUncheck_AFADCC())

        binding.left2Text.background = gradiDrawable
        binding.view2.setBackgroundColor(DarkUtil.get3F3B65_907AFF())
        binding.right2Text.setTextColor(DarkUtil.getFontTitle())
        binding.rightContent2Text.setTextColor(DarkUtil.getUncheck_AFADCC())

        binding.left3Text.background = gradiDrawable
        binding.right3Text.setTextColor(DarkUtil.getFontTitle())
        binding.rightContent3Text.setTextColor(DarkUtil.getUncheck_AFADCC())

        binding.xieyiText.setTextColor(DarkUtil.get9C9AB8_717599())
        // The next button shows the gradient when agreed and the theme's unchecked shape otherwise.
        binding.nextText.setBackgroundResource(
            if (agreed) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt()
        )

    }
    private fun closeScreen(activity: MyAIVoiceTipActivity, view: View?) {
        activity.finishTransition()
    }

    private fun toggleAgreementCheck(activity: MyAIVoiceTipActivity, view: View?) {
        activity.agreed = !activity.agreed
        if (activity.agreed) {
            activity.binding.checkImage.setImageResource(R.mipmap.ic_report_check)
        } else {
            activity.binding.checkImage.setImageResource(R.mipmap.ic_report_uncheck)
        }
        // The selected state and the background change here as they do in
        // toggleAgreementStyle.
        activity.binding.nextText.isSelected = activity.agreed
        activity.binding.nextText.setBackgroundResource(
            if (activity.agreed) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt()
        )
    }

    /**
     * Same steps as toggleAgreementCheck, so tapping the icon or the text has the same effect; two
     * taps return to unchecked.
     */
    private fun toggleAgreementStyle(activity: MyAIVoiceTipActivity, view: View?) {
        activity.agreed = !activity.agreed
        if (activity.agreed) {
            activity.binding.checkImage.setImageResource(R.mipmap.ic_report_check)
        } else {
            activity.binding.checkImage.setImageResource(R.mipmap.ic_report_uncheck)
        }
        activity.binding.nextText.isSelected = activity.agreed
        activity.binding.nextText.setBackgroundResource(
            if (activity.agreed) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt()
        )
    }

    private fun openPolicy(activity: MyAIVoiceTipActivity, view: View?) {
        // Throws NullPointerException if AppMgr.init has not been set.
        UrlWebActivity.start(activity, WebBean("个性音色定制服务条款", AppMgr.init!!.audio_policy))
    }

    /**
     * This screen is not finished, so going back from MyAIVoiceActivity returns here.
     */
    private fun confirmAgreement(activity: MyAIVoiceTipActivity, view: View?) {
        if (activity.agreed) {
            // The acceptance is stored under this key as true before the next screen opens;
            // unticking later does not reset it.
            MMKVUtils.save("agree_transaudio", true)
            ActivityUtils.startActivity(MyAIVoiceActivity::class.java)
        } else {
            activity.showToast("请勾选同意服务条款")
        }
    }
}
