/*
 * Reads a SubjectBean from the intent in initView, fills the header from it, and builds two
 * MemoryFragment pages for the topic's id. The companion start function writes that bean under
 * GoCode.BEAN, the key initView reads. Each page's tab title comes from titles at the same
 * position.
 */
package com.belrofen.ailover.ui.mine

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.other.SubjectBean
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivitySubjectDetailBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.fragment.MemoryFragment

/**
 * One topic: its name, description and memory count over two MemoryFragment pages of the topic's
 * memories, "like" and "time".
 */
class SubjectDetailActivity :
    BaseActivity<ActivitySubjectDetailBinding>(R.layout.activity_subject_detail) {

    private lateinit var subject: SubjectBean
    private val titles = mutableListOf("最热", "最新")
    private val fragments = mutableListOf<Fragment>()

    companion object {
        // putExtra with a SubjectBean chooses the Serializable overload, which matches the
        // getSerializableExtra read in initView.
        fun start(context: Context, subject: SubjectBean) {
            val intent = Intent(context, SubjectDetailActivity::class.java)
            intent.putExtra(GoCode.BEAN, subject)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // The activity must be started through start or with the same extra. Without it, casting
        // null to SubjectBean throws.
        subject = intent.getSerializableExtra(GoCode.BEAN) as SubjectBean
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = subject.name
        binding.titleView.leftIcon.setOnClickListener { finishTransition() }
        binding.contentText.text = subject.desc
        // For example, a memoir_num of 12 shows as "12条内容".
        binding.infoText.text = "${subject.memoir_num}条内容"

        // The topic's id is passed as text together with a sort key, in the same order as titles:
        // "like" first, then "time".
        fragments.add(MemoryFragment.subInstance(subject.id.toString(), "like"))
        fragments.add(MemoryFragment.subInstance(subject.id.toString(), "time"))
        binding.mainViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // With two pages the limit is 1, which keeps both lists alive while switching tabs.
        binding.mainViewPager.offscreenPageLimit = fragments.size - 1
        TabLayoutMediator(binding.tabLayout, binding.mainViewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initData() {
    }
}
