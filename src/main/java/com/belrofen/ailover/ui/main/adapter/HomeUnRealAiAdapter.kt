/*
 * Binds each home-feed entry to a data-bound row that shows either one AI profile card or, when
 * the entry carries ranking data, a three-card leaderboard panel with hot, new and soaring tabs.
 * Profile rows load the avatar only once avatarsEnabled is set. They wire chat, detail, report and
 * voice-playback clicks, and cycle three background styles by position, shifted by one when
 * headerShifted is set. The leaderboard branch copies up to three entries from the list named by
 * rankType into adapter-level slots, then fills the cards from those slots. Tab clicks change
 * rankType and call notifyDataSetChanged, so the next bind of the ranking row reads the newly
 * chosen list.
 */
package com.belrofen.ailover.ui.main.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.callback.MediaPlayCallback
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MediaPlayUtils
import com.lordalia.baselibrary.web.LJWeb
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemHomeUnrealAiV2Binding
import com.belrofen.ailover.ui.ai.activity.AIRankV2Activity
import com.belrofen.ailover.ui.ai.adapter.AIRankTagMiddleAdapter
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Every row inflates item_home_unreal_ai_v2, which holds both the profile layout (llRoot) and the
 * ranking panel (middleRank); convert decides which of the two is visible.
 */
class HomeUnRealAiAdapter(data: MutableList<HomeLoverBean>) :
    BaseQuickAdapter<HomeLoverBean, BaseDataBindingHolder<ItemHomeUnrealAiV2Binding>>(
        R.layout.item_home_unreal_ai_v2, data
    ) {

    /**
     * Read only in convert: when true, layoutPosition is reduced by one before the background
     * style is picked, so the first data row below a header still gets the first style.
     */
    var headerShifted = false // 标记是否需要为 Header 腾出第一个位置
    /**
     * These three slots live on the adapter, not the row, so they keep their values across binds.
     * Slots are only overwritten when the selected list is not empty; slots past its end are then
     * cleared.
     */
    var firstRanked: HomeLoverBean? = null
    var secondRanked: HomeLoverBean? = null
    var thirdRanked: HomeLoverBean? = null

    /**
     * Avatar requests are made only while this is true; until then headerImageView keeps whatever
     * image it already had, including one left by a recycled row.
     */
    var avatarsEnabled = false
    /**
     * Shared by all rows: it holds the animation that started most recently, and onStopped in any
     * row's callback stops whatever this points to at that moment.
     */
    var voiceAnimation: AnimationDrawable? = null
    /**
     * Selects which ranking list the leaderboard row reads; a value other than hot, new or soaring
     * leaves the slots and tab states as they were.
     */
    var rankType: String = "hot"

    /**
     * notifyDataSetChanged rebinds every visible row, so rows already on screen run the avatar
     * request in convert too.
     */
    fun enableAvatars() {
        avatarsEnabled = true
        notifyDataSetChanged() // 重新刷新适配器
    }

    /**
     * Branches on aiRankTopInfo: null means a profile row, anything else the leaderboard row. Each
     * branch hides the other branch's container, so a recycled holder shows only one of them.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemHomeUnrealAiV2Binding>, item: HomeLoverBean) {
        holder.dataBinding?.run {
            if(item.aiRankTopInfo==null) {
                llRoot.visibility = View.VISIBLE
                middleRank.rlRankContent.visibility = View.GONE
                middleRank.rlRankContent.visibility = View.GONE
                if (avatarsEnabled) {
                    // RGB_565 uses 2 bytes per pixel and override with one value sizes both sides
                    // to 90dp in px; if that is 270 px, one avatar bitmap is 270*270*2 = 145,800
                    // bytes. DiskCacheStrategy.ALL caches both the source and the resized image.
                    Glide.with(context)
                        .asBitmap()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .load(item.avatar)
                        .override(AutoSizeUtils.dp2px(context, 90F))
                        .placeholder(R.mipmap.ic_default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .into(headerImageView)
                }
                nameView.text = item.nick_name
                nameView.setTextColor(DarkUtil.getUnselect_title())
                dividerView.setBackgroundColor(DarkUtil.getB0A2FF_585277())
                // Any sex value other than 1 shows the woman icon.
                if (item.sex == 1) {
                    sexView.setImageResource(R.mipmap.ic_man)
                } else {
                    sexView.setImageResource(R.mipmap.ic_woman)
                }
                // Any is_like value other than 1 shows the unlike icon.
                if (item.is_like == 1) {
                    likeView.setImageResource(R.mipmap.ic_unrealai_like)
                } else {
                    likeView.setImageResource(R.mipmap.ic_unrealai_unlike)
                }
                adoptCountView.text = item.adoptions.toString()
                // A fresh tag adapter is built on every bind, so the flow layout shows this item's
                // labels and not those of the row the holder showed before.
                val adapter = HomeUnRealAiTagAdapter(item.anchor_label)
                flowTagLayout.adapter = adapter
                descView.text = item.set_description
                descView.setTextColor(DarkUtil.getUncheck_AFADCC())
                wordsView.text = item.salutation
                // The click does not open a dialog itself; it only posts the event with this AI's
                // ai_uuid.
                dotView.setOnClickListener {
                    EventInfoUtils.postInfo(
                        "event_show_report_dialog", item.ai_uuid
                    )
                }
                llRoot.setOnClickListener {
                    AIDetailV3Activity.launchWithUrl(ActivityUtils.getTopActivity(), item.ai_uuid, item.home_photo)
                }
                // The chat opens first. event_say_hello is posted one second later on the UI
                // thread, while the click report request goes out at once.
                chatView.setOnClickListener {
                    TUIConversationUtils.startChatActivity(item.ai_uuid)
                    ThreadUtils.runOnUiThreadDelayed({ EventInfoUtils.postInfo("event_say_hello") }, 1000)
                    // 上报点击数据
                    LJWeb.sendRequest(LJWeb.service.reportedData("index", "say_hello", item.ai_uuid))
                }
                // The listener is cleared here because a recycled holder may still carry the
                // playback listener from a row that had a voice clip.
                if (item.voice.isEmpty()) {
                    bottomLeftLayout.setOnClickListener(null)
                    llTextmsgVoice.visibility = View.GONE
                    ivHi.visibility = View.VISIBLE
                } else {
                    llTextmsgVoice.visibility = View.VISIBLE
                    ivHi.visibility = View.GONE
                    // The seconds mark is appended to the raw number, e.g. a duration of 7 shows
                    // as 7″.
                    textMsgVoiceText.text = item.voice_duration.toString() + "″"
                    bottomLeftLayout.setOnClickListener {
                        // Playback starts only for a non-negative duration. onPlayed swaps in the
                        // animated icon and starts it; onStopped stops the shared animation and
                        // restores the static icon.
                        if (item.voice_duration >= 0) MediaPlayUtils.startPlay(
                            item.voice,
                            object : MediaPlayCallback {
                                override fun onPlayed() {
                                    textMsgVoiceIcon.setImageResource(R.drawable.play_home_voice_message)
                                    // The cast needs play_home_voice_message to be an
                                    // animation-list drawable; any other drawable type makes the
                                    // cast throw ClassCastException.
                                    voiceAnimation =
                                        textMsgVoiceIcon.drawable as AnimationDrawable
                                    voiceAnimation!!.start()
                                }

                                override fun onStopped() {
                                    if (voiceAnimation != null) {
                                        voiceAnimation!!.stop()
                                    }
                                    textMsgVoiceIcon.setImageResource(R.mipmap.ic_voice_home_3)
                                }
                            })
                    }
                }
                println("姓名：" + item.nick_name + "----" + item.home_photo)
                println("位置：" + holder.layoutPosition + "----" + holder.absoluteAdapterPosition + "----" + holder.bindingAdapterPosition)
                // 获取条目的逻辑位置（排除 Header）
                val searchPosition = if (headerShifted) {
                    holder.layoutPosition - 1 // Header 占位，调整逻辑位置
                } else {
                    holder.layoutPosition
                }

                // Logical positions 0, 3, 6 take style 1, positions 1, 4, 7 take style 2 and
                // positions 2, 5, 8 take style 3. In Kotlin -1 % 3 is -1, so a searchPosition of
                // -1 matches no branch and the row keeps its previous backgrounds.
                when (searchPosition % 3) {
                    0 -> {
                        llRoot.setBackgroundResource(DarkUtil.getHomeItem1())
                        bottomLeftLayout.setBackgroundResource(DarkUtil.getUnrealWords1())
                    }

                    1 -> {
                        llRoot.setBackgroundResource(DarkUtil.getHomeItem2())
                        bottomLeftLayout.setBackgroundResource(DarkUtil.getUnrealWords2())
                    }

                    2 -> {
                        llRoot.setBackgroundResource(DarkUtil.getHomeItem3())
                        bottomLeftLayout.setBackgroundResource(DarkUtil.getUnrealWords3())
                    }
                }
            }else{
                // Leaderboard branch: the item's own profile fields are not shown; all content
                // comes from aiRankTopInfo and the three adapter-level slots.
                llRoot.visibility = View.GONE
                middleRank.rlRankContent.visibility = View.VISIBLE

                middleRank.rlRankContent.setBackgroundResource(DarkUtil.getHomeRank())

                // selectedTabBackground marks the selected tab and unselectedTabBackground the unselected ones. Both
                // use a 13dp corner radius converted to px.
                val selectedTabBackground=  DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context, 13F).toFloat())
                    .setSolidColor(DarkUtil.getB0A2FF_907aff())
                    .build()
                val unselectedTabBackground=  DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context, 13F).toFloat())
                    .setSolidColor(DarkUtil.getf7f7f7_3c355e())
                    .build()
                // If the hot list is empty, nothing in this block runs, so the slots, tab
                // selection and tab backgrounds all keep their previous values. Otherwise, e.g. a
                // list of two sets slots 1 and 2 and leaves slot 3 null.
                if(rankType=="hot"){
                    if (!item.aiRankTopInfo!!.hot.isEmpty()){
                        secondRanked=null
                        thirdRanked=null
                        // Always true once the list is non-empty, so slot 1 is always replaced,
                        // while slots 2 and 3 rely on the nulling above.
                        if (item.aiRankTopInfo!!.hot.size>=1){
                            firstRanked=item.aiRankTopInfo!!.hot[0]
                        }
                        if (item.aiRankTopInfo!!.hot.size>=2){
                            secondRanked=item.aiRankTopInfo!!.hot[1]
                        }
                        if (item.aiRankTopInfo!!.hot.size>=3){
                            thirdRanked=item.aiRankTopInfo!!.hot[2]
                        }
                        middleRank.hotTab.isSelected=true
                        middleRank.newTab.isSelected=false
                        middleRank.soaringTab.isSelected=false

                        middleRank.hotTab.background=selectedTabBackground
                        middleRank.newTab.background=unselectedTabBackground
                        middleRank.soaringTab.background=unselectedTabBackground
                    }
                }

                // Applied on every bind, whatever rankType is, so the entry button is styled even
                // when no tab block runs.
                val rankEntryBackground=  DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context, 16F).toFloat())
                    .setSolidColor(DarkUtil.getf7f7f7_3c355e())
                    .build()
                middleRank.rankEntryLayout.background=rankEntryBackground
                middleRank.rankArrowIcon.setImageResource(DarkUtil.getArrowRight())
                middleRank.rankEntryText.setTextColor(DarkUtil.get717599_f5f5f5())

                // Same steps as the hot block, reading the new list and marking the new tab as
                // selected.
                if(rankType=="new"){
                    if (!item.aiRankTopInfo!!.new.isEmpty()){
                        secondRanked=null
                        thirdRanked=null
                        if (item.aiRankTopInfo!!.new.size>=1){
                            firstRanked=item.aiRankTopInfo!!.new[0]
                        }
                        if (item.aiRankTopInfo!!.new.size>=2){
                            secondRanked=item.aiRankTopInfo!!.new[1]
                        }
                        if (item.aiRankTopInfo!!.new.size>=3){
                            thirdRanked=item.aiRankTopInfo!!.new[2]
                        }
                        middleRank.hotTab.isSelected=false
                        middleRank.newTab.isSelected=true
                        middleRank.soaringTab.isSelected=false

                        middleRank.hotTab.background=unselectedTabBackground
                        middleRank.newTab.background=selectedTabBackground
                        middleRank.soaringTab.background=unselectedTabBackground
                    }
                }

                // Same steps again for the soaring list; only one of the three blocks can run per
                // bind, since rankType holds a single value.
                if(rankType=="soaring"){
                    if (!item.aiRankTopInfo!!.soaring.isEmpty()){
                        secondRanked=null
                        thirdRanked=null
                        if (item.aiRankTopInfo!!.soaring.size>=1){
                            firstRanked=item.aiRankTopInfo!!.soaring[0]
                        }
                        if (item.aiRankTopInfo!!.soaring.size>=2){
                            secondRanked=item.aiRankTopInfo!!.soaring[1]
                        }
                        if (item.aiRankTopInfo!!.soaring.size>=3){
                            thirdRanked=item.aiRankTopInfo!!.soaring[2]
                        }
                        middleRank.hotTab.isSelected=false
                        middleRank.newTab.isSelected=false
                        middleRank.soaringTab.isSelected=true

                        middleRank.hotTab.background=unselectedTabBackground
                        middleRank.newTab.background=unselectedTabBackground
                        middleRank.soaringTab.background=selectedTabBackground
                    }
                }

                // The selected state changes at once, but tab backgrounds and slots change only
                // when the rebind runs the matching rankType block, and only if that list is
                // non-empty.
                middleRank.hotTab.setOnClickListener {
                    middleRank.hotTab.isSelected=true
                    middleRank.newTab.isSelected=false
                    middleRank.soaringTab.isSelected=false
                    rankType="hot"
                    notifyDataSetChanged()
                }

                middleRank.newTab.setOnClickListener {
                    middleRank.hotTab.isSelected=false
                    middleRank.newTab.isSelected=true
                    middleRank.soaringTab.isSelected=false
                    rankType="new"
                    notifyDataSetChanged()
                }

                middleRank.soaringTab.setOnClickListener {
                    middleRank.hotTab.isSelected=false
                    middleRank.newTab.isSelected=false
                    middleRank.soaringTab.isSelected=true
                    rankType="soaring"
                    notifyDataSetChanged()
                }

                // Opens the full ranking screen; this button does not depend on any slot or tab.
                middleRank.rankEntryButton.setOnClickListener {
                    ActivityUtils.startActivity(AIRankV2Activity::class.java)
                }

                // When thirdRanked is non-null, this listener is replaced below. Otherwise it
                // stays, and the let skips a null slot, so a click does nothing.
                middleRank.thirdHelloButton.setOnClickListener {
                    thirdRanked?.let { TUIConversationUtils.startChatActivity(it.ai_uuid) }
                }

                // An empty second or third slot hides its card; an unfilled first slot leaves its card as laid out. anchor_label is
                // force-unwrapped, so every ranked entry needs a label list.
                if(firstRanked!=null){
                    // setImageUrl is called on every bind, so the avatar follows slot 1 even when
                    // the slot did not change.
                    middleRank.firstAvatar.setImageUrl(firstRanked!!.avatar)
                    middleRank.firstName.text=firstRanked!!.nick_name
                    middleRank.firstName.setTextColor(DarkUtil.get2B2E48_f5f5fa())

                    middleRank.firstTagList.adapter=AIRankTagMiddleAdapter(firstRanked!!.anchor_label!!)

                    // The listeners read firstRanked when clicked, not when bound. A later bind
                    // that replaces the slot therefore also changes what an older listener opens.
                    middleRank.firstHelloButton.setOnClickListener {
                        TUIConversationUtils.startChatActivity(firstRanked!!.ai_uuid)
                        ThreadUtils.runOnUiThreadDelayed({ EventInfoUtils.postInfo("event_say_hello") }, 1000)
                        // 上报点击数据
                        LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard_say_hello", firstRanked!!.ai_uuid))

                    }

                    // Opens the detail screen with the slot's home_photo and reports
                    // billboard_ai_detail, unlike the profile row's detail click, which sends no
                    // report.
                    middleRank.firstDetailView.setOnClickListener {
                        AIDetailV3Activity.launchWithUrl(ActivityUtils.getTopActivity(), firstRanked!!.ai_uuid, firstRanked!!.home_photo)
                        // 上报点击数据
                        LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard_ai_detail", firstRanked!!.ai_uuid))
                    }

                    // A 6dp corner radius is converted to px. Each card uses its own pair of
                    // gradient colors, so the three places look different.
                    val drawableRank1=  DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context, 6F).toFloat())
                        .setGradientColor(DarkUtil.getFFF0DC_AF8943(),DarkUtil.getWhite_1F1B3A())
                        .build()

                    middleRank.firstCardLayout.background=drawableRank1
                }

                // INVISIBLE rather than GONE keeps the empty card's space in the layout.
                middleRank.secondCardLayout.visibility = if (secondRanked!=null) View.VISIBLE else View.INVISIBLE
                if(secondRanked!=null) {
                    middleRank.secondAvatar.setImageUrl(secondRanked!!.avatar)
                    middleRank.secondName.text = secondRanked!!.nick_name
                    middleRank.secondName.setTextColor(DarkUtil.get2B2E48_f5f5fa())

                    // Each bind builds a new tag adapter from the slot's labels, replacing any
                    // adapter left from an earlier entry.
                    middleRank.secondTagList.adapter = AIRankTagMiddleAdapter(secondRanked!!.anchor_label!!)

                    // Like the first card, this reads secondRanked at click time and reports
                    // billboard_say_hello after opening the chat.
                    middleRank.secondHelloButton.setOnClickListener {
                        TUIConversationUtils.startChatActivity(secondRanked!!.ai_uuid)
                        ThreadUtils.runOnUiThreadDelayed({ EventInfoUtils.postInfo("event_say_hello") }, 1000)
                        // 上报点击数据
                        LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard_say_hello", secondRanked!!.ai_uuid))
                    }

                    middleRank.secondDetailView.setOnClickListener {
                        AIDetailV3Activity.launchWithUrl(ActivityUtils.getTopActivity(), secondRanked!!.ai_uuid, secondRanked!!.home_photo)
                        // 上报点击数据
                        LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard_ai_detail", secondRanked!!.ai_uuid))
                    }

                    val drawableRank2 =  DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context, 6F).toFloat())
                        .setGradientColor(DarkUtil.getEBE2FF_544891(),DarkUtil.getWhite_1F1B39())
                        .build()

                    middleRank.secondCardLayout.background=drawableRank2
                }

                // Same visibility rule as the second card: a null third slot keeps its space but
                // is hidden.
                middleRank.thirdCardLayout.visibility = if (thirdRanked!=null) View.VISIBLE else View.INVISIBLE
                if(thirdRanked!=null) {
                    middleRank.thirdAvatar.setImageUrl(thirdRanked!!.avatar)
                    middleRank.thirdName.text = thirdRanked!!.nick_name
                    middleRank.thirdName.setTextColor(DarkUtil.get2B2E48_f5f5fa())

                    middleRank.thirdTagList.adapter = AIRankTagMiddleAdapter(thirdRanked!!.anchor_label!!)

                    // Replaces the null-checked listener set earlier; this one also posts the
                    // delayed event and sends the billboard_say_hello report.
                    middleRank.thirdHelloButton.setOnClickListener {
                        TUIConversationUtils.startChatActivity(thirdRanked!!.ai_uuid)
                        ThreadUtils.runOnUiThreadDelayed({ EventInfoUtils.postInfo("event_say_hello") }, 1000)
                        // 上报点击数据
                        LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard_say_hello", thirdRanked!!.ai_uuid))
                    }

                    // Reads thirdRanked at click time, so it opens whichever entry the slot holds
                    // when the user taps.
                    middleRank.thirdDetailView.setOnClickListener {
                        AIDetailV3Activity.launchWithUrl(ActivityUtils.getTopActivity(), thirdRanked!!.ai_uuid, thirdRanked!!.home_photo)
                        // 上报点击数据
                        LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard_ai_detail", thirdRanked!!.ai_uuid))
                    }

                    val drawableRank3 =  DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context, 6F).toFloat())
                        .setGradientColor(DarkUtil.getE0F3FF_3C6B80(),DarkUtil.getWhite_1D1A37())
                        .build()

                    middleRank.thirdCardLayout.background=drawableRank3
                }
            }
        }
    }
}
