/*
 * Lists unlock packages with single selection tracked by curPosition. Tapping a row's cover stores
 * that row's position and rebinds every row, so only the matching row draws the selected
 * background and check icon. Each row highlights a fixed phrase, meaning "includes basic-version
 * features", inside its text. Its pType picks the type icon.
 */
package com.belrofen.ailover.view.bottomdialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.UnlockPackageInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemUnlockPackageBinding

class UnlockAdapter(data: MutableList<UnlockPackageInfo>?) : BaseQuickAdapter<UnlockPackageInfo, BaseDataBindingHolder<ItemUnlockPackageBinding>>(R.layout.item_unlock_package, data) {

    /**
     * -1 means no row is selected.
     */
    private var curPosition = -1

    /**
     * Scans every index with a case-sensitive match, and each hit gets its own span, including
     * overlapping hits. For example, content "abcabc" and keyword "bc" give spans over 1..3 and
     * 4..6. Empty content returns an empty string.
     */
    private fun highlightKeywords(content: String, keywords: String): CharSequence {
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        val spannableString = SpannableStringBuilder(content)
        val length = content.length
        for (i in 0 until length) {
            if (content.regionMatches(i, keywords, 0, keywords.length, false)) {
                spannableString.setSpan(HighlightSpan(), i, if (keywords.length + i >= length) length else keywords.length + i, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return spannableString
    }

    override fun convert(holder: BaseDataBindingHolder<ItemUnlockPackageBinding>, item: UnlockPackageInfo) {
        holder.dataBinding!!.tvContent.text = highlightKeywords(item.text, "包含基础版功能")
        holder.dataBinding!!.tvTypeName.text = item.title
        // A new description adapter is built on every bind from the item's own list.
        val adapter = PackageItemDescAdapter(item.list)
        holder.dataBinding!!.lvDescription.adapter = adapter

        //点击事件
        holder.dataBinding!!.viewCover.setOnClickListener {
            // The position is read at click time, not bind time, so it stays correct if rows have
            // shifted. The full refresh clears the previously selected row.
            curPosition = holder.absoluteAdapterPosition
            notifyDataSetChanged()
        }

        // pType 1 gets the first type icon and every other value the second; the selected and
        // unselected styling is the same in both branches.
        if (item.pType == 1) {
            holder.dataBinding!!.ivType.setImageResource(R.mipmap.bg_packagetype1)
            if (curPosition == holder.absoluteAdapterPosition) {
                holder.dataBinding!!.rootLayout.setBackgroundResource(R.mipmap.bg_package_base_select)
                holder.dataBinding!!.ivCheck.setImageResource(R.mipmap.ic_report_check)
            } else {
                holder.dataBinding!!.rootLayout.setBackgroundResource(R.mipmap.bg_package_base_unselect)
                holder.dataBinding!!.ivCheck.setImageResource(R.mipmap.ic_report_uncheck)
            }
        } else {
            holder.dataBinding!!.ivType.setImageResource(R.mipmap.bg_packagetype2)
            if (curPosition == holder.absoluteAdapterPosition) {
                holder.dataBinding!!.rootLayout.setBackgroundResource(R.mipmap.bg_package_base_select)
                holder.dataBinding!!.ivCheck.setImageResource(R.mipmap.ic_report_check)
            } else {
                holder.dataBinding!!.rootLayout.setBackgroundResource(R.mipmap.bg_package_base_unselect)
                holder.dataBinding!!.ivCheck.setImageResource(R.mipmap.ic_report_uncheck)
            }
        }
    }

    fun setCurPosition(p: Int) {
        curPosition = p
        notifyDataSetChanged()
    }

    fun getCurPosition(): Int = curPosition

    /**
     * Changes the selection without a refresh, so rows show the new state only after the caller
     * triggers a rebind.
     */
    fun setCurPositionSilently(position: Int) {
        curPosition = position
    }

    /**
     * The click does nothing; the span only recolours matched text to a fixed colour and removes
     * the underline.
     */
    class HighlightSpan : ClickableSpan() {
        override fun onClick(view: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#8946F9")
            ds.isUnderlineText = false
        }
    }
}
