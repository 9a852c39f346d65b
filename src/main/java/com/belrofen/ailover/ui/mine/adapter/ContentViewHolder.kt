/*
 * Holds the four child views of one content row, looked up by id once when the holder is created,
 * so binding code reads these fields instead of calling findViewById on every bind.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.belrofen.ailover.R

class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val contentText: BLTextView = itemView.findViewById(R.id.tv_content)
    val emptyCircleText: BLTextView = itemView.findViewById(R.id.tv_empty_circle)
    val contentLayout: BLLinearLayout = itemView.findViewById(R.id.ll_content)
    val closeIcon: ImageView = itemView.findViewById(R.id.iv_close)
}
