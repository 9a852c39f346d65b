/*
 * Binds challenge ranking rows, one per HomeLoverBean, into a RecyclerView list. convert fills in
 * the rank number, nickname, avatar and the UID/record line. It then passes the row's adapter
 * position to bindRankStyle, which picks a rank badge and a left-to-right gradient background. The
 * badge and colours depend on the position, since only the first three rows get badges, and on the
 * rankType string given at construction. Each colour pair has a dark and a light variant, chosen
 * through DarkUtil.isDark() at bind time.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemChallengeRankBinding
import com.belrofen.ailover.util.DarkUtil

/**
 * rankType selects the badge set for the top three rows: "1", "2" and "3" each have their own
 * images and colours, and any other value gets the same look as "1".
 */
class ChallengeRankAdapter(data : MutableList<HomeLoverBean>, val rankType : String) :
    BaseQuickAdapter<HomeLoverBean, BaseDataBindingHolder<ItemChallengeRankBinding>>(R.layout.item_challenge_rank, data) {

    /**
     * Replaces the view's background with a new GradientDrawable running from leftColor at the
     * left edge to rightColor at the right edge; passing the same colour twice gives a flat fill,
     * as the rows after the third use.
     */
    private fun setGradientBackground(
        view: View,
        leftColor: Int,
        rightColor: Int
    ) {
        val gradient = GradientDrawable()
        gradient.colors = intArrayOf(leftColor, rightColor)
        gradient.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        view.background = gradient
    }

    /**
     * position is zero-based, so 0, 1 and 2 are ranks one to three; those rows hide the numeric
     * label and show a badge, while every later row shows the number, hides the badge and gets a
     * flat background. In dark mode every top-three gradient ends in #101014, the same colour the
     * plain dark rows use, so the tint fades into the list background.
     */
    private fun bindRankStyle(
        position: Int,
        rlRoot: RelativeLayout,
        ivRank: ImageView,
        tvNo: TextView
    ) {
        when (position) {
            0 -> {
                // First place: rankType picks the badge image and the tint used at the left edge
                // of the gradient.
                when (rankType) {
                    "1" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_soaring_one)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#163033"),Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#E0F4FE"), Color.parseColor("#F7F7FF"))
                        }
                    }
                    "2" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_new_one)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#0C2235"), Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#E0EFFE"), Color.parseColor("#F7F7FF"))
                        }
                    }
                    "3" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_challenge_one)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#362615"),Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#FFF5EA"), Color.parseColor("#F7F7FF"))
                        }
                    }
                    else -> {
                        // Unknown rankType values reuse the "1" badge and colours for first place.
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_soaring_one)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#163033"),Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#E0F4FE"), Color.parseColor("#F7F7FF"))
                        }
                    }
                }
            }

            // Second place, with the same rankType mapping; in light mode "1" and "3" share the
            // same tint and differ only in the badge.
            1 -> {
                when (rankType) {
                    "1" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_soaring_two)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#253020"),Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#EEFAEE"), Color.parseColor("#F7F7FF"))
                        }
                    }
                    "2" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_new_two)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#263436"), Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#F1FAFB"), Color.parseColor("#F7F7FF"))
                        }
                    }
                    "3" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_challenge_two)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#212B2F"),Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#EEFAEE"), Color.parseColor("#F7F7FF"))
                        }
                    }
                    else -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_soaring_two)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#253020"),Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#EEFAEE"), Color.parseColor("#F7F7FF"))
                        }
                    }
                }
            }
            // Third place; for rankType "3" the light gradient ends in its own colour instead of
            // #F7F7FF.
            2 -> {
                when (rankType) {
                    "1" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_soaring_three)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#281F15"),Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#FFF5EA"), Color.parseColor("#F7F7FF"))
                        }
                    }
                    "2" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_new_three)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#26262F"), Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#EDECFF"), Color.parseColor("#F7F7FF"))
                        }
                    }
                    "3" -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_challenge_three)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#2C1D25"),Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#FBF1F6"), Color.parseColor("#FFF9F6"))
                        }
                    }
                    else -> {
                        tvNo.visibility = View.GONE
                        ivRank.setImageResource(R.mipmap.ic_rank_soaring_three)
                        if (DarkUtil.isDark()){
                            setGradientBackground(rlRoot, Color.parseColor("#281F15"),Color.parseColor("#101014"))
                        }else{
                            setGradientBackground(rlRoot, Color.parseColor("#FFF5EA"), Color.parseColor("#F7F7FF"))
                        }
                    }
                }
            }

            else -> {
                // Rows from the fourth on: the number is shown and the badge hidden. This is the
                // only branch that changes ivRank's visibility; the top-three branches leave it as
                // it was.
                tvNo.visibility = View.VISIBLE
                ivRank.visibility = View.GONE
                if (DarkUtil.isDark()){
                    setGradientBackground(rlRoot, Color.parseColor("#101014"),Color.parseColor("#101014"))
                }else{
                    setGradientBackground(rlRoot, Color.parseColor("#F7F7FF"), Color.parseColor("#F7F7FF"))
                }
            }
        }
    }

    /**
     * Fills one row. The position comes from holder.absoluteAdapterPosition, so the numbering and
     * badge follow the row's place in the adapter, not any field of the item.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemChallengeRankBinding>, item: HomeLoverBean) {
        val viewBinding: ItemChallengeRankBinding? = holder.dataBinding
        if (viewBinding != null) {
            // Keeps this holder out of the recycling pool, so a view whose badge was hidden for a
            // lower rank is not reused for a top-three row, where bindRankStyle never sets the
            // badge visible again.
            holder.setIsRecyclable(false)
            //设置排序
            if (holder.absoluteAdapterPosition + 1 < 10){
                // Pads single-digit ranks with a leading zero: position 4 gives rank 5 and the
                // text "05", while position 9 gives rank 10, which takes the else branch and shows
                // "10".
                viewBinding.tvNo.text = "0" + (holder.absoluteAdapterPosition + 1)
            }else{
                viewBinding.tvNo.text = (holder.absoluteAdapterPosition + 1).toString()
            }
            //设置昵称
            viewBinding.nameText.text = item.nick_name
            //头像
            viewBinding.headImage.setImageUrl(item.avatar)
            //设置uid
            viewBinding.tagText.text = "UID：" + item.uid + "  记录：" + item.use_time
            //设置背景及排名
            val position = holder.absoluteAdapterPosition
            // Runs after the text is set; it decides tvNo's visibility, the badge and the row
            // background.
            bindRankStyle(position, viewBinding.rlRoot, viewBinding.ivRank, viewBinding.tvNo)
        }
    }
}
