/*
 * Binds each AI search result to a row and tints every occurrence of the current keyword purple in
 * the name, UID, tag and creator texts. The keyword field is shared state that convert reads each
 * time a row is bound. setSearchKeyword only stores it, so rows already on screen keep their old
 * highlighting until they are bound again.
 */
package com.belrofen.ailover.ui.main.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.AiSearchInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAiSearchBinding

class AiSearchAdapter(data: MutableList<AiSearchInfo>?) :
    BaseQuickAdapter<AiSearchInfo, BaseDataBindingHolder<ItemAiSearchBinding>>(
        R.layout.item_ai_search,
        data
    ) {


    /**
     * Search term used by convert; matching against it is case-sensitive.
     */
    var keyword: String = ""

    // 将文本中所有与关键字相同的部分标为紫色
    private fun highlightKeywords(text: String, keyword: String): CharSequence {
        if (TextUtils.isEmpty(text)) return ""

        val spannable = SpannableStringBuilder(text)
        val textLength = text.length
        val keywordLength = keyword.length

        // Every start index is tested, so overlapping matches each get a span. For example, in
        // "aaa" with keyword "aa", spans cover 0–2 and 1–3.
        for (i in 0 until textLength) {
            if (text.regionMatches(i, keyword, 0, keywordLength, ignoreCase = false)) {
                // The span only recolors the match: updateDrawState sets purple and turns off the
                // underline a ClickableSpan would otherwise draw.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color =
                            context.resources.getColor(R.color.font_purple) // 设置文本颜色
                        ds.isUnderlineText = false
                    }
                }, i, i + keywordLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return spannable
    }


    override fun convert(holder: BaseDataBindingHolder<ItemAiSearchBinding>, item: AiSearchInfo) {
        val binding = holder.dataBinding
        binding?.apply {
            //主播头像对象
            avatarImage.setImageUrl(item.avatar)
            tagText.text = highlightKeywords(item.nick_name, keyword)
            actionText.text = highlightKeywords("UID:" + item.id, keyword)
            // Rows are recycled, so all tags and dividers are hidden first and re-shown only for
            // labels this item has. For example, two labels show tvTag1, divider1 and tvTag2,
            // while tvTag3 and divider2 stay hidden.
            tvTag1.visibility = View.GONE
            tvTag2.visibility = View.GONE
            tvTag3.visibility = View.GONE
            divider1.visibility = View.GONE
            divider2.visibility = View.GONE
            if (item.anchor_label.size >= 1) {
                tvTag1.visibility = View.VISIBLE
                tvTag1.text = highlightKeywords(item.anchor_label.get(0).name, keyword)
            }
            if (item.anchor_label.size >= 2) {
                tvTag2.visibility = View.VISIBLE
                tvTag2.text = highlightKeywords(item.anchor_label.get(1).name, keyword)
                divider1.visibility = View.VISIBLE
            }
            if (item.anchor_label.size >= 3) {
                tvTag3.visibility = View.VISIBLE
                tvTag3.text = highlightKeywords(item.anchor_label.get(2).name, keyword)
                divider2.visibility = View.VISIBLE
            }
            // Only sex value 1 gets the male icon; any other value shows the female icon.
            if (item.sex == 1) {
                arrowIcon.setImageResource(R.mipmap.ic_man)
            } else {
                arrowIcon.setImageResource(R.mipmap.ic_woman)
            }
            timeText.text = item.set_description
            subtitleText.text = highlightKeywords("创作者@"+ item.creator_nickname, keyword)
            titleText.text = item.use_num.toString() + "人聊过"
        }
    }

    fun setSearchKeyword(keyword: String) {
        this.keyword = keyword
    }

}
