/*
 * Shows a user's memories in two swipeable pages, one sorted by likes and one by time, and offers
 * an entry into chat with that user's AI. The two tab labels and the pager are kept in step in
 * both directions. The OtherUserInfo comes from the arguments in onCreate, and initView and
 * checkHistoryEmpty both need it to be present. The chat entry is visible only when the
 * instant-messaging SDK returns stored one-to-one history for the AI id. Tapping it opens the chat
 * screen, and one second later event_open_create is posted.
 */
package com.belrofen.ailover.ui.ai.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentUserMemoryBinding
import com.belrofen.ailover.ui.mine.fragment.MemoryFragment

class UserMemoryFragment : BaseFragment<FragmentUserMemoryBinding>(R.layout.fragment_user_memory) {
    var userInfo: OtherUserInfo? = null
    /**
     * Page fragments built once in initView; the pager adapter returns them by position instead of
     * creating new ones.
     */
    var fragments = mutableListOf<MemoryFragment>()

    companion object UserMemoryFragmentFactory {
        /**
         * 创建实例
         */
        fun newInstance(info: OtherUserInfo): UserMemoryFragment {
            val fragment = UserMemoryFragment()
            val bundle = Bundle()

            bundle.putSerializable("info", info)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            userInfo = bundle.getSerializable("info") as OtherUserInfo
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // Matches page 0, where the pager starts, before any page callback fires.
        binding.tvHot.isSelected = true
        fragments.add(MemoryFragment.sortInstance(userInfo!!.ai_uuid,"like"))
        fragments.add(MemoryFragment.sortInstance(userInfo!!.ai_uuid,"time"))

        binding.vpView.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): MemoryFragment {
                return fragments[position]
            }
        }

        // Swipes update the tab labels, while the tab clicks below work the other way by setting
        // the current item.
        binding.vpView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.tvHot.isSelected = true
                    binding.tvNew.isSelected = false
                } else {
                    binding.tvHot.isSelected = false
                    binding.tvNew.isSelected = true
                }
            }
        })

        // With two pages this is 1, so the page not shown stays attached instead of being rebuilt.
        binding.vpView.offscreenPageLimit = fragments.size - 1

        binding.rlCreate.setOnClickListener {
            onChatClick(it)
        }

        binding.tvHot.setOnClickListener {
            selectFirstTab(it)
        }

        binding.tvNew.setOnClickListener {
            selectSecondTab(it)
        }
    }

    private fun onChatClick(view: View){
        startChatActivity(userInfo!!.ai_uuid)


        //开启
        ThreadUtils.runOnUiThreadDelayed({
            // Runs on the main thread one second after the chat screen is requested.
            postOpenCreateEvent()
        },1000)
    }

    private fun selectFirstTab(view: View){
        binding.tvHot.isSelected = true
        binding.tvNew.isSelected = false
        binding.vpView.setCurrentItem(0)
    }

    private fun selectSecondTab(view: View){
        binding.tvHot.isSelected = false
        binding.tvNew.isSelected = true
        binding.vpView.setCurrentItem(1)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        //检查聊天记录是否为空
        checkHistoryEmpty()
    }

    private fun checkHistoryEmpty(){
        // Asks for up to 20 one-to-one messages with the AI id; the null anchor message starts
        // from the newest.
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(
                userInfo!!.ai_uuid,
                20,
                null,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                        //返回为空，代表没有聊天记录
                        if (ObjectUtils.isNotEmpty(v2TIMMessages)){
                            binding.rlCreate.visibility = View.VISIBLE
                        }else{
                            binding.rlCreate.visibility = View.GONE
                        }
                    }

                    override fun onError(code: Int, desc: String) {

                    }
                }
            )
    }

    /**
     * Opens the screen registered with TUICore as ChatActivity, passing the id as chatId along
     * with the fixed chatType and flags below.
     */
    fun startChatActivity(uid: String?) {
        val param = Bundle()
        param.putInt("chatType", 1)
        param.putString("chatId", uid)
        param.putBoolean("isTopChat", false)
        param.putBoolean("faceUrl", false)

        TUICore.startActivity("ChatActivity", param)
    }

    private fun postOpenCreateEvent(){
        EventInfoUtils.postInfo(
            "event_open_create",
            true
        )
    }
}
