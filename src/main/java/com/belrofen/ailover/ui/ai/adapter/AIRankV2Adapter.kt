/*
 * Binds ranked HomeLoverBean rows for a list whose styling is chosen by the constructor's type,
 * matched against "new", "hot" and "soaring". Each bind in convert writes the rank number, name,
 * avatar and up to three label tags, sets the row and chat click handlers, then passes the row's
 * adapter position to applyRankStyle. That method gives rows 0 to 2 a type-specific badge and a
 * left-to-right gradient, and gives every later row its plain number on a flat background. Colors
 * in each branch depend on DarkUtil.isDark() at bind time, so a theme change only shows on rows
 * bound after it.
 */
package com.belrofen.ailover.ui.ai.adapter

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAirankV2Binding
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.util.DarkUtil

/**
 * type is read only in applyRankStyle. Any value other than the three strings leaves rows 0 to 2
 * without a badge or gradient set here. activity is the context used to open the detail screen.
 */
class AIRankV2Adapter(
    var activity: Activity,
    data: MutableList<HomeLoverBean>,
    val type: String
) : BaseQuickAdapter<HomeLoverBean, BaseDataBindingHolder<ItemAirankV2Binding>>(
    R.layout.item_airank_v2, data
) {

    /**
     * BaseQuickAdapter calls this for each row it binds. Nothing happens if the holder has no data
     * binding.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemAirankV2Binding>,
        item: HomeLoverBean
    ) {
        // setIsRecyclable(false) stops RecyclerView from recycling this holder while the flag is
        // set, so the views bound here are not handed to another item.
        holder.dataBinding?.let { binding ->
            holder.setIsRecyclable(false)
            // The rank is the 1-based position, zero-padded below 10. Position 0 shows "01",
            // position 8 shows "09", position 9 shows "10" and position 99 shows "100".
            if (holder.absoluteAdapterPosition + 1 < 10) {
                binding.tvNo.text = "0${holder.absoluteAdapterPosition + 1}"
            } else {
                binding.tvNo.text = (holder.absoluteAdapterPosition + 1).toString()
            }
            binding.name.text = item.nick_name
            binding.head.setImageUrl(item.avatar)


            // Every tag and divider is hidden first, so the checks below only turn on what this
            // item needs and nothing is carried over from an earlier bind.
            binding.tvTag1.visibility = View.GONE
            binding.tvTag2.visibility = View.GONE
            binding.tvTag3.visibility = View.GONE
            binding.divider1.visibility = View.GONE
            binding.divider2.visibility = View.GONE
            // anchor_label must be non-null here, because !! throws on null. An empty list leaves
            // all three tags hidden, and labels past the third are never shown.
            if (item.anchor_label!!.size >= 1) {
                binding.tvTag1.visibility = View.VISIBLE
                binding.tvTag1.text = item.anchor_label!![0].name
            }
            // A divider appears only between two visible tags. With two labels, tag1, divider1 and
            // tag2 show, while divider2 and tag3 stay hidden.
            if (item.anchor_label!!.size >= 2) {
                binding.tvTag2.visibility = View.VISIBLE
                binding.tvTag2.text = item.anchor_label!![1].name
                binding.divider1.visibility = View.VISIBLE
            }
            if (item.anchor_label!!.size >= 3) {
                binding.tvTag3.visibility = View.VISIBLE
                binding.tvTag3.text = item.anchor_label!![2].name
                binding.divider2.visibility = View.VISIBLE
            }

            // Listeners are set again on every bind and replace the previous ones, so each lambda
            // captures the item currently bound.
            binding.rlRoot.setOnClickListener { onDetailClick(item, it) }
            binding.tvChat.setOnClickListener {
                onChatClick(item, it)
            }
            // Styling runs last, after the number text is written, because for the top three it
            // hides tvNo.
            applyRankStyle(
                position = holder.absoluteAdapterPosition,
                rlRoot = binding.rlRoot,
                ivRank = binding.ivRank,
                tvNo = binding.tvNo
            )
        }
    }

    private fun onDetailClick(item: HomeLoverBean, view: View) {
        // Opens the detail screen for the item's ai_uuid, using the adapter's activity as the
        // launching context.
        AIDetailV3Activity.launch(activity, item.ai_uuid)
    }

    /**
     * Starts the chat for the item's ai_uuid, then schedules the say-hello event on the UI thread
     * 1000 ms later. The delay is fixed and is not tied to the chat screen's state.
     */
    private fun onChatClick(item: HomeLoverBean, view: View) {
        TUIConversationUtils.startChatActivity(item.ai_uuid)
        ThreadUtils.runOnUiThreadDelayed(
            {
                postSayHelloEvent()
            },
            1000
        )
    }

    /**
     * Sends the event_say_hello key through EventInfoUtils.postInfo with no other data.
     */
    private fun postSayHelloEvent() {
        EventInfoUtils.postInfo("event_say_hello")
    }

    /**
     * Replaces the view's whole background with a new two-stop gradient drawn left to right.
     * Passing the same color twice gives a flat fill, which the else branch of applyRankStyle
     * relies on.
     */
    private fun applyGradientBackground(view: View, startColor: Int, endColor: Int) {
        val drawable = GradientDrawable().apply {
            colors = intArrayOf(startColor, endColor)
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
        view.background = drawable
    }

    // The first three rows get a rank badge and a tinted gradient; the rest show their number.
    private fun applyRankStyle(
        position: Int,
        rlRoot: RelativeLayout,
        ivRank: ImageView,
        tvNo: TextView
    ) {
        // position is the 0-based adapter position from convert, so rows 0, 1 and 2 are ranks 1 to
        // 3. In each top branch tvNo is hidden and ivRank gets the badge for that type and place.
        // ivRank's visibility is not changed there, so it keeps the visibility the layout gives
        // it.
        when (position) {
            0 -> {
                // If type matches none of the three branches, nothing runs here and tvNo, ivRank
                // and the background stay as they were.
                when (type) {
                    "new" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_new_one)
                        // Every dark variant fades to the same end color, #101014. In the top
                        // three, every light variant ends at #F7F7FF except hot row 2, which ends
                        // at #FFF9F6.
                        if (DarkUtil.isDark()) {
                            applyGradientBackground(
                                rlRoot,
                                "#0C2235".toColorInt(),
                                "#101014".toColorInt()
                            )
                        } else {
                            applyGradientBackground(
                                rlRoot,
                                "#E0EFFE".toColorInt(),
                                "#F7F7FF".toColorInt()
                            )
                        }
                    }

                    "hot" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_hot_one)
                        if (DarkUtil.isDark()) {
                            applyGradientBackground(
                                rlRoot,
                                "#280C2F".toColorInt(),
                                "#101014".toColorInt()
                            )
                        } else {
                            applyGradientBackground(
                                rlRoot,
                                "#FCF2FF".toColorInt(),
                                "#F7F7FF".toColorInt()
                            )
                        }
                    }

                    "soaring" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_soaring_one)
                        if (DarkUtil.isDark()) {
                            applyGradientBackground(
                                rlRoot,
                                "#163033".toColorInt(),
                                "#101014".toColorInt()
                            )
                        } else {
                            applyGradientBackground(
                                rlRoot,
                                "#E0F4FE".toColorInt(),
                                "#F7F7FF".toColorInt()
                            )
                        }
                    }
                }
            }

            1 -> {
                when (type) {
                    "new" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_new_two)
                        if (DarkUtil.isDark()) {
                            applyGradientBackground(
                                rlRoot,
                                "#263436".toColorInt(),
                                "#101014".toColorInt()
                            )
                        } else {
                            applyGradientBackground(
                                rlRoot,
                                "#F1FAFB".toColorInt(),
                                "#F7F7FF".toColorInt()
                            )
                        }
                    }

                    "hot" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_hot_two)
                        if (DarkUtil.isDark()) {
                            applyGradientBackground(
                                rlRoot,
                                "#0C2235".toColorInt(),
                                "#101014".toColorInt()
                            )
                        } else {
                            applyGradientBackground(
                                rlRoot,
                                "#EAF5FF".toColorInt(),
                                "#F7F7FF".toColorInt()
                            )
                        }
                    }

                    "soaring" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_soaring_two)
                        if (DarkUtil.isDark()) {
                            applyGradientBackground(
                                rlRoot,
                                "#253020".toColorInt(),
                                "#101014".toColorInt()
                            )
                        } else {
                            applyGradientBackground(
                                rlRoot,
                                "#EEFAEE".toColorInt(),
                                "#F7F7FF".toColorInt()
                            )
                        }
                    }
                }
            }

            2 -> {
                when (type) {
                    "new" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_new_three)
                        if (DarkUtil.isDark()) {
                            applyGradientBackground(
                                rlRoot,
                                "#26262F".toColorInt(),
                                "#101014".toColorInt()
                            )
                        } else {
                            applyGradientBackground(
                                rlRoot,
                                "#EDECFF".toColorInt(),
                                "#F7F7FF".toColorInt()
                            )
                        }
                    }

                    "hot" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_hot_three)
                        if (DarkUtil.isDark()) {
                            applyGradientBackground(
                                rlRoot,
                                "#271A13".toColorInt(),
                                "#101014".toColorInt()
                            )
                        } else {
                            applyGradientBackground(
                                rlRoot,
                                "#FBF6FC".toColorInt(),
                                "#FFF9F6".toColorInt()
                            )
                        }
                    }

                    "soaring" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_soaring_three)
                        if (DarkUtil.isDark()) {
                            applyGradientBackground(
                                rlRoot,
                                "#281F15".toColorInt(),
                                "#101014".toColorInt()
                            )
                        } else {
                            applyGradientBackground(
                                rlRoot,
                                "#FFF5EA".toColorInt(),
                                "#F7F7FF".toColorInt()
                            )
                        }
                    }
                }
            }

            else -> {
                // Rows from index 3 on show the padded number from convert and hide the badge.
                // They get a single flat color that matches the usual gradient end color for the
                // current theme.
                tvNo.visibility = View.VISIBLE
                ivRank.visibility = View.GONE
                if (DarkUtil.isDark()) {
                    applyGradientBackground(
                        rlRoot,
                        "#101014".toColorInt(),
                        "#101014".toColorInt()
                    )
                } else {
                    applyGradientBackground(
                        rlRoot,
                        "#F7F7FF".toColorInt(),
                        "#F7F7FF".toColorInt()
                    )
                }
            }
        }
    }

}
