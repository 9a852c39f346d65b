/*
 * Binds rows of a ranked AI list in which each row shows a rank number, name, avatar, up to three
 * tags, a chat button and theme colours from DarkUtil. Everything is set again on every bind,
 * including hiding the tag views, so a recycled row keeps nothing from the item it showed before.
 * Tapping a row opens the AI detail page for its ai_uuid, and tapping chat opens a conversation
 * and posts "event_say_hello" one second later.
 */
package com.belrofen.ailover.ui.ai.adapter

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAirankBinding
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class AIRankAdapter(activity: Activity, data: MutableList<HomeLoverBean>) :
    BaseQuickAdapter<HomeLoverBean, BaseDataBindingHolder<ItemAirankBinding>>(R.layout.item_airank, data) {

    var activity = activity

    override fun convert(holder: BaseDataBindingHolder<ItemAirankBinding>, item: HomeLoverBean) {
        holder.dataBinding?.run {
            // The rank is the position plus 3, padded to two digits below 10: position 0 shows
            // "03", position 6 shows "09", position 7 shows "10".
            if (holder.absoluteAdapterPosition + 3 < 10) {
                this.tvNo.text = "0${holder.absoluteAdapterPosition + 3}"
            } else {
                this.tvNo.text = "${holder.absoluteAdapterPosition + 3}"
            }
            this.name.text = item.nick_name
            this.head.setImageUrl(item.avatar)

            tvTag1.visibility = View.GONE
            tvTag2.visibility = View.GONE
            tvTag3.visibility = View.GONE
            divider1.visibility = View.GONE
            divider2.visibility = View.GONE

            // Each tag adds one view, and the second and third also show the divider before them:
            // two labels show tag1, divider1 and tag2; labels past the third are not shown.
            if (item.anchor_label!!.size >= 1) {
                tvTag1.visibility = View.VISIBLE
                tvTag1.text = item.anchor_label!![0].name
            }
            if (item.anchor_label!!.size >= 2) {
                tvTag2.visibility = View.VISIBLE
                tvTag2.text = item.anchor_label!![1].name
                divider1.visibility = View.VISIBLE
            }
            if (item.anchor_label!!.size >= 3) {
                tvTag3.visibility = View.VISIBLE
                tvTag3.text = item.anchor_label!![2].name
                divider2.visibility = View.VISIBLE
            }
            itemLayout.setOnClickListener {
                AIDetailV3Activity.launch(activity, item.ai_uuid)
            }

            chat.setOnClickListener {
                TUIConversationUtils.startChatActivity(item.ai_uuid)
                // The event is posted 1000 ms after the chat is opened, on the UI thread.
                ThreadUtils.runOnUiThreadDelayed({
                    EventInfoUtils.postInfo("event_say_hello")
                }, 1000)
            }

            itemLayout.setBackgroundColor(DarkUtil.getCommonBg())
            tvNo.setTextColor(DarkUtil.get9b9ebf_918DA6())
            name.setTextColor(DarkUtil.getFontTitle())
            chatNum.setTextColor(DarkUtil.getUncheckTextColor())
            tvTag1.setTextColor(DarkUtil.getUncheckTextColor())
            divider1.setBackgroundColor(DarkUtil.getE6E6F7_2E2E42())
            tvTag2.setTextColor(DarkUtil.getUncheckTextColor())
            divider2.setBackgroundColor(DarkUtil.getE6E6F7_2E2E42())
            tvTag3.setTextColor(DarkUtil.getUncheckTextColor())
            // The chat button gets a new 15dp rounded background each bind so its fill follows the
            // current theme colour.
            val normalBg = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context, 15f).toFloat())
                .setSolidColor(DarkUtil.getWhite_3A3A59())
                .build()
            chat.background = normalBg
            chat.setTextColor(DarkUtil.getFontPurple_F5F5FA())
        }
    }
}
