/*
 * Shows a user's scripts on two ViewPager2 pages, "hot" and "new", and keeps two tab text views in
 * step with the current page. newInstance puts the OtherUserInfo into the arguments and onCreate
 * reads it back, so it must be set before initView, which dereferences it to build both
 * ScriptTabFragment pages from its ai_uuid. Tapping a tab sets the page directly, and swiping
 * updates the tabs through the page-change callback. The create button opens the script-creation
 * screen only when intimacy meets the required level; otherwise a dialog offers a route to the
 * intimacy rules screen.
 */
package com.belrofen.ailover.ui.ai.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.AppMgr
import com.tencent.qcloud.tuikit.tuichat.classicui.page.IntimateRuleActivity
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentUserScriptBinding
import com.belrofen.ailover.ui.ai.activity.CreateScriptActivity
import com.belrofen.ailover.ui.web.UrlWebActivity

class UserScriptFragment :
    BaseFragment<FragmentUserScriptBinding>(R.layout.fragment_user_script) {
    companion object {
        fun newInstance(info: OtherUserInfo) = UserScriptFragment().apply {
            val bundle = Bundle()
            // The "info" key must match the one onCreate reads.
            bundle.putSerializable("info", info)
            arguments = bundle
        }
    }

    var userInfo: OtherUserInfo? = null
    /**
     * Index 0 is the hot page and index 1 is the new page, matching the tab selection and the
     * currentItem values used below.
     */
    var fragments = mutableListOf<ScriptTabFragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, getSerializable returns null and the cast to a non-null type
            // throws.
            userInfo = it.getSerializable("info") as OtherUserInfo
        }
    }

    override fun initView() {
        binding.tvHot.isSelected = true
        // Clearing first makes every initView call leave exactly two pages, rather than adding to
        // those from an earlier call.
        fragments.clear()
        fragments.add(ScriptTabFragment.newInstance(userInfo!!.ai_uuid,"hot"))
        fragments.add(ScriptTabFragment.newInstance(userInfo!!.ai_uuid,"new"))
        binding.vpView.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): ScriptTabFragment {
                return fragments[position]
            }
        }
        binding.vpView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any position other than 0 selects the New tab; with two pages, that means only
                // position 1.
                if (position==0){
                    binding.tvHot.isSelected = true
                    binding.tvNew.isSelected=false
                }else{
                    binding.tvHot.isSelected = false
                    binding.tvNew.isSelected=true
                }
            }
        })
        // With two pages this is 1, so the page not on screen is kept alive and switching tabs
        // does not rebuild it.
        binding.vpView.offscreenPageLimit = fragments.size - 1
        binding.rlCreate.setOnClickListener {
            onCreateScriptClick(it)
        }
        // Setting currentItem in the tap handlers also fires onPageSelected, which sets the same
        // selection again.
        binding.tvHot.setOnClickListener {
            onHotTabClick(it)
        }
        binding.tvNew.setOnClickListener {
            onNewTabClick(it)
        }
        binding.tvPlayGuide.setOnClickListener { onGuideClick(it) }
    }

    private fun onCreateScriptClick(view: View) {
        // The check is inclusive: intimacy 50 with need_intimacy 50 passes, while 49 shows the
        // dialog, whose message quotes need_intimacy.
        if (userInfo!!.intimacy >= (userInfo!!.need_intimacy)) {
            val intent = Intent()
            intent.setClass(requireActivity(), CreateScriptActivity::class.java)
            intent.putExtra("ai_uuid",userInfo!!.ai_uuid)
            requireActivity().startActivity(intent)
        } else {
            DialogUtils.showCustomConfirmDialog(
                requireContext(),
                "温馨提示",
                "亲密度达到" + (userInfo!!.need_intimacy) + "才可以创建小剧场哦~",
                "升级方式",
                "我已知晓",
                object : ConfirmListener {
                    override fun onCancel() {}
                    // Only the confirm button does something, opening the intimacy rules screen;
                    // onCancel is empty.
                    override fun onConfirm() {
                        ActivityUtils.startActivity(IntimateRuleActivity::class.java)
                    }
                })
        }
    }

    private fun onHotTabClick(v: View){
        binding.tvHot.isSelected = true
        binding.tvNew.isSelected = false
        binding.vpView.currentItem = 0
    }
    private fun onNewTabClick(v: View){
        binding.tvHot.isSelected = false
        binding.tvNew.isSelected = true
        binding.vpView.currentItem = 1
    }
    private fun onGuideClick(view: View){
        // Throws if AppMgr.init has not been loaded. Otherwise it opens a web page built from
        // small_theater_tips with a fixed title.
        UrlWebActivity.launcher.start(requireActivity(),WebBean("玩法指南", AppMgr.init!!.small_theater_tips))
    }

    override fun initData() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
