/*
 * Shows two on/off switches, one for push notices and one for personal recommendations, each
 * backed by a Boolean in MMKV. initView reads each stored value, which defaults to true when the
 * key was never saved. It then wires a listener that saves the new value at once and shows a
 * matching toast about 200 ms later.
 */
package com.belrofen.ailover.ui.mine.setting

import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lordalia.baselibrary.utils.MMKVUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityPersonSettingBinding
import com.belrofen.ailover.util.DarkUtil

class PersonSettingActivity : BaseActivity<ActivityPersonSettingBinding>(R.layout.activity_person_setting) {

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "个性化设置"
        binding.layoutTitleView.leftIcon.setOnClickListener(this::onBackClick)

        binding.cbNotice.setButtonDrawable(DarkUtil.getButtonDrawable())
        // The stored state is applied before the listener is attached, so this first assignment
        // neither saves nor shows a toast.
        binding.cbNotice.isChecked =  MMKVUtils.getBoolean("NOTICE_STATE", true)
        binding.cbNotice.setOnCheckedChangeListener(this::onNoticeSwitchChanged)

        binding.cbRecommand.setButtonDrawable(DarkUtil.getButtonDrawable())
        binding.cbRecommand.isChecked =  MMKVUtils.getBoolean("RECOMMAND_STATE", true)
        binding.cbRecommand.setOnCheckedChangeListener(this::onRecommendSwitchChanged)
    }

    override fun initData() {

    }

    private fun onBackClick(view: View){
        finish()
    }

    private fun onNoticeSwitchChanged(compoundButton: CompoundButton, isChecked: Boolean){
        // The toast is scheduled through ThreadUtils.runOnUiThreadDelayed with 200, but the new value is saved right away,
        // not inside that runnable.
        ThreadUtils.runOnUiThreadDelayed(Runnable {
            showNoticeToast(isChecked)
        }, 200)
        // Saved under the same key that initView reads, so the switch reopens in this state.
        MMKVUtils.save("NOTICE_STATE", isChecked)

    }

    private fun showNoticeToast(isChecked: Boolean){
        if (isChecked){
            showToast("开启推送通知")
        }else{
            showToast("已关闭推送通知")
        }
    }

    private fun onRecommendSwitchChanged(compoundButton: CompoundButton, isChecked: Boolean){
        // The toast text comes from the isChecked captured at this moment, so a quick second
        // toggle queues a second toast rather than changing the first one.
        ThreadUtils.runOnUiThreadDelayed(Runnable {
            showRecommendToast(isChecked)
        }, 200)
        MMKVUtils.save("RECOMMAND_STATE", isChecked)
    }

    private fun showRecommendToast(isChecked: Boolean){
        if (isChecked){
            showToast("已开启个性推荐")
        }else{
            showToast("已关闭个性推荐")
        }
    }
}
