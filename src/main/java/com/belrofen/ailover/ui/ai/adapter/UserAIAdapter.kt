/*
 * Binds each AiInfo into an item_airank row, showing the nickname, avatar, chat count and up to
 * three label tags with dividers between them. Tapping the row opens the AI detail screen for the
 * item's ai_uuid. Tapping the chat button opens a conversation keyed by the same ai_uuid and posts
 * a greeting event one second later on the UI thread. The Activity passed in is used only as the
 * context for launching the detail screen.
 */
package com.belrofen.ailover.ui.ai.adapter

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.AiInfo
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAirankBinding
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity

class UserAIAdapter (var activity: Activity, data: MutableList<AiInfo>) : BaseQuickAdapter<AiInfo, BaseDataBindingHolder<ItemAirankBinding>>(
    R.layout.item_airank,data){
    override fun convert(holder: BaseDataBindingHolder<ItemAirankBinding>, item: AiInfo) {
        holder.dataBinding?.let {
            it.tvNo.visibility=View.GONE
            it.name.text = item.ai_nick_name
            it.head.setImageUrl(item.ai_avatar)
            // Every tag and divider is hidden first because holders are recycled: a row that
            // showed three tags would otherwise keep them when rebound to an item with fewer
            // labels.
            it.tvTag1.visibility = View.GONE
            it.tvTag2.visibility = View.GONE
            it.tvTag3.visibility = View.GONE
            it.divider1.visibility = View.GONE
            it.divider2.visibility = View.GONE
            it.chatNum.text = "${item.ai_user_num}人聊过"
            // A null label list throws a NullPointerException here, while an empty list leaves
            // every tag hidden.
            val labels = item.ai_anchor_label!!
            // The checks add up: with 2 labels, tvTag1, tvTag2 and divider1 show while tvTag3 and
            // divider2 stay hidden. Labels past the third are never shown.
            if (labels.size >= 1) {
                it.tvTag1.visibility = View.VISIBLE
                it.tvTag1.text = labels[0].name
            }
            if (labels.size >= 2) {
                it.tvTag2.visibility = View.VISIBLE
                it.tvTag2.text = labels[1].name
                it.divider1.visibility = View.VISIBLE
            }
            if (labels.size >= 3) {
                it.tvTag3.visibility = View.VISIBLE
                it.tvTag3.text = labels[2].name
                it.divider2.visibility = View.VISIBLE
            }
            // The listeners are set again on every bind so that each one captures the item
            // currently bound to this holder.
            it.itemLayout.setOnClickListener { v->
                openDetail(item,v)
            }
            it.chat.setOnClickListener { v ->
                onChatClick(item,v)
            }
        }
    }
    private fun openDetail(item:AiInfo, view: View){
        AIDetailV3Activity.launch(activity,item.ai_uuid)
    }
    private fun onChatClick(item: AiInfo,view: View){
        TUIConversationUtils.startChatActivity(item.ai_uuid)
        // report the greeting event one second after opening the chat
        ThreadUtils.runOnUiThreadDelayed({
            postSayHelloEvent()
        },1000)
    }
    private fun postSayHelloEvent(){
        EventInfoUtils.postInfo("event_say_hello")
    }

}
