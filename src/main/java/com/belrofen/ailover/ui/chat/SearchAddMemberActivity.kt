/*
 * Lets the user search AI characters by text, pick up to maxCount of them and return the picks to
 * the calling screen. initData reads the limit and any preselected members, then builds a
 * horizontal strip over choosedMembers and a result list over candidateMembers. Both lists are
 * changed in place, then their adapters are refreshed. A tap on a result goes through
 * toggleMember, and submit returns a copy of choosedMembers with RESULT_OK.
 */
package com.belrofen.ailover.ui.chat

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.AiSearchInfo
import com.lordalia.baselibrary.bean.other.ChatMemberInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivitySearchAddMemberBinding
import com.belrofen.ailover.ui.chat.adapter.CreateChatGroupChatedAdapter
import com.belrofen.ailover.ui.chat.adapter.CreateChatGroupChoosedAdapter
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class SearchAddMemberActivity : BaseActivity<ActivitySearchAddMemberBinding>(R.layout.activity_search_add_member),WebCallback<Any> {

    var choosedAdapter: CreateChatGroupChoosedAdapter? = null
    var chatedAdapter: CreateChatGroupChatedAdapter? = null
    /**
     * Current picks, matched by id; this same list object is passed to the strip adapter and
     * copied on submit.
     */
    var choosedMembers=mutableListOf<ChatMemberInfo>()
    var maxCount=0
    /**
     * Search results, cleared and refilled rather than reassigned; the click listener indexes it
     * by adapter position, so its order must match the displayed rows.
     */
    var candidateMembers=mutableListOf<ChatMemberInfo>()

    override fun initData() {
        // Defaults to 3 when the caller passes no limit; toggleMember and the result adapter both
        // use it.
        maxCount=intent.getIntExtra("maxCount",3)
        // An absent or empty list leaves choosedMembers empty, so the strip starts hidden.
        val preselected=intent.getParcelableArrayListExtra<ChatMemberInfo>("list")
        if (preselected!=null&&preselected.size>0){
            preselected.forEach {
                choosedMembers.add(it)
            }
        }
        setupChoosedAdapter()
        setupChatedAdapter()
    }

    // 已选中的成员再次点击则取消选中，否则在未达上限时加入
    private fun toggleMember(member: ChatMemberInfo) {
        // The remove is followed at once by break, so the loop never advances after the list
        // changes. With maxCount 3 and two picks, tapping a new member makes three, tapping a
        // fourth only shows the limit toast, and tapping a picked one removes it at any count.
        var isChoosed=false
        for (item in choosedMembers) {
            if (item.id == member.id) {
                isChoosed = true
                choosedMembers.remove(item)
                break
            }
        }

        if (isChoosed == false) {
            if (choosedMembers.size < maxCount) {
                choosedMembers.add(member)
            } else {
                showToast("已达最大数量")
            }
        }
        // Every path, including a refused add, refreshes the strip, resends the picks to the
        // result adapter and updates the bottom views.
        choosedAdapter!!.notifyDataSetChanged()
        chatedAdapter!!.updateMembers(choosedMembers)
        chatedAdapter!!.notifyDataSetChanged()
        updateBottomLayout()
    }

    private fun setupChoosedAdapter() {
        var layoutManager = LinearLayoutManager(this)
        // A single horizontal row of picked members, spaced by a transparent 10 dp divider that
        // also sits before the first and after the last item.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.gvChoosed.setLayoutManager(layoutManager)
        val mSpacingDecoration = RecyclerViewLinearItemDecoration.Builder(this)
            .thickness(AutoSizeUtils.dp2px(this, 10f))
            .color(resources.getColor(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent))
            .lastLineVisible(true)
            .firstLineVisible(true)
            .create()
        binding.gvChoosed.addItemDecoration(mSpacingDecoration)
        choosedAdapter = CreateChatGroupChoosedAdapter(choosedMembers)
        choosedAdapter!!.deletable=false
        choosedAdapter!!.nameVisible=false
        binding.gvChoosed.setAdapter(choosedAdapter)
        updateBottomLayout()
    }
    private fun setupChatedAdapter() {
        chatedAdapter = CreateChatGroupChatedAdapter(candidateMembers)
        // The result adapter gets the limit and the current picks; toggleMember resends the picks
        // after each change.
        chatedAdapter!!.maxCount=maxCount
        binding.memberList.setAdapter(chatedAdapter)
        chatedAdapter!!.updateMembers(choosedMembers)
        // 设置点击监听器
        chatedAdapter!!.setOnItemClickListener { _, _, position->
            toggleMember(candidateMembers[position])
        }
    }

    private fun searchAi() {
        // Sends the raw input text. A failure clears the previous results.
        LJWeb.sendRequest(LJWeb.service.aiSearch(binding.searchInput.getText().toString()),object :WebCallback<List<AiSearchInfo>>{
            // Both branches clear the old results first. Each hit becomes a ChatMemberInfo from
            // ai_uuid, nick_name, avatar and sex, with null as the fourth argument.
            override fun onSuccess(methodName: String, message: String, result: List<AiSearchInfo>) {
                if (result.size==0){
                    candidateMembers.clear()
                    chatedAdapter!!.notifyDataSetChanged()
                    showToast("没有搜索到相关崽崽")
                }else{
                    candidateMembers.clear()
                    result.forEach {
                        candidateMembers.add(ChatMemberInfo(it.ai_uuid,it.nick_name,it.avatar,null,it.sex))
                    }
                    chatedAdapter!!.notifyDataSetChanged()
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                candidateMembers.clear()
                chatedAdapter!!.notifyDataSetChanged()
            }
        })
    }

    /**
     * With picks, the strip and bottom bar show and the search icon hides; with none, the reverse.
     */
    private fun updateBottomLayout() {
        if (choosedMembers.size > 0) {
            binding.gvChoosed.setVisibility(View.VISIBLE)
            binding.ivSearch.setVisibility(View.GONE)
            binding.rlBottom.setVisibility(View.VISIBLE)
        } else {
            binding.gvChoosed.setVisibility(View.GONE)
            binding.ivSearch.setVisibility(View.VISIBLE)
            binding.rlBottom.setVisibility(View.GONE)
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar);
        binding.titleView.titleText.text = "添加角色"
        binding.titleView.leftIcon.setOnClickListener {
            finish()
        }
        val drawable: Drawable =
            DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(this, 12f)
                .toFloat())
                .setSolidColor(DarkUtil.getUncheckBgColor())
                .build()
        binding.contentLayout.setBackground(drawable)
        binding.ivSearch.setImageResource(DarkUtil.getHomeSearch())
        // Only the search action with non-empty text hides the keyboard, searches and returns true
        // to consume the event; empty text and other actions return false.
        binding.searchInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                if (binding.searchInput.getText().toString().length>0){
                    KeyboardUtils.hideSoftInput(binding.searchInput)
                    searchAi()
                    true
                }else{
                    showToast("请输入您要查找的内容")
                    false
                }
            }else{
                false
            }
        }
        binding.submitText.setOnClickListener {
            // Taps within 1000 ms of the last accepted one are ignored.
            if (!DebouncingUtils.isValid(it,1000)) {
                return@setOnClickListener
            }
            if (choosedMembers.size==0){
                showToast("请选择相关ai")
            }else{
                var intent = Intent();
                // Copied into a new ArrayList, so later changes to choosedMembers do not reach the
                // extra.
                var selectedMembers = mutableListOf<ChatMemberInfo>()
                choosedMembers.forEach {
                    selectedMembers.add(it)
                }

                intent.putParcelableArrayListExtra("list", ArrayList(selectedMembers))

// 设置返回结果状态（RESULT_OK 表示成功，RESULT_CANCELED 表示取消）
                setResult(RESULT_OK, intent)
                finishTransition()
            }
        }
        KeyboardUtils.showSoftInput(binding.searchInput)
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {

    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

    }
}
