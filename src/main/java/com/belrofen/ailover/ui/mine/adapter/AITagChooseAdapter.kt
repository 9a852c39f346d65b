/*
 * Adapts a list of AITagInfo into tag chips for a RecyclerView, with a normal mode and an edit
 * mode switched by isEditable. In normal mode there is one chip per tag, highlighted when
 * is_selected is 1. In edit mode getItemCount adds one trailing "custom tag +" chip, and every
 * real tag shows as selected with a close icon. Tapping a chip's text reports its position through
 * PositionListener. Tapping the close icon removes the tag, rebinds all rows and reports -1.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.lordalia.baselibrary.bean.other.AITagInfo
import com.lordalia.baselibrary.callback.PositionListener
import com.belrofen.ailover.R
import me.jessyan.autosize.utils.AutoSizeUtils

class AITagChooseAdapter(context: Context, list: MutableList<AITagInfo>) :
        RecyclerView.Adapter<ContentViewHolder>() {
    var context: Context
    var list: MutableList<AITagInfo>
    /**
     * Changing this changes getItemCount, so the adapter must be notified afterwards for
     * RecyclerView's count to stay consistent.
     */
    var isEditable = false
    private var positionListener: PositionListener? = null
    /**
     * Only affects the trailing custom-tag chip, and only when that chip is the sole row.
     */
    var isCustomTagEnabled=false

    init {
        this.context = context
        this.list = list
    }

    fun getPositionListener(): PositionListener? {
        return positionListener
    }

    fun setPositionListener(callback: PositionListener) {
        this.positionListener = callback
    }

    /**
     * Accepts null to clear the listener. Delete taps still need a listener, because
     * onDeleteTagClick dereferences it with !!.
     */
    fun setNullablePositionListener(positionListener: PositionListener?) {
        this.positionListener = positionListener
    }

    /**
     * With no listener set, a tap on a chip's text does nothing.
     */
    private fun onChooseTagClick(adapter: AITagChooseAdapter, position: Int, view: View) {
        adapter.positionListener?.onPositionChanges(position)
    }

    private fun onDeleteTagClick(adapter: AITagChooseAdapter, position: Int, view: View) {
        // The position was captured when the row was bound. notifyDataSetChanged then rebinds
        // every row, so the remaining chips get fresh positions for their click handlers.
        adapter.list.removeAt(position)
        adapter.notifyDataSetChanged()
        // -1 tells the listener that a tag was deleted rather than chosen.
        adapter.positionListener!!.onPositionChanges(-1)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // Reset on every bind because only the custom-tag case below turns the circle back on.
        holder.emptyCircleText.visibility = View.GONE
        // A position equal to list.size only occurs in edit mode, where it is the extra custom-tag
        // row.
        if (position < list.size) {
            if (isEditable) {
                holder.contentText.text = list[position].name
                holder.contentText.isSelected = true
                holder.contentLayout.isSelected = true
                holder.closeIcon.visibility = View.VISIBLE
            } else {
                holder.contentText.text = list[position].name
                // is_selected equal to 1 marks the tag as selected.
                holder.contentText.isSelected = list[position].is_selected == 1
                holder.contentLayout.isSelected = list[position].is_selected == 1
                holder.closeIcon.visibility = View.GONE
            }
        } else {
            // 自定义标签
            holder.contentLayout.isSelected = false
            holder.contentText.isSelected = false
            holder.contentText.text = "自定义标签 +"
            holder.closeIcon.visibility = View.GONE

            // In edit mode itemCount is list.size + 1, so itemCount == 1 means the tag list is
            // empty. For example, with 0 tags there is 1 row and the circle shows.
            if (isCustomTagEnabled&& itemCount==1) {
                // 圆圈
                holder.emptyCircleText.visibility = View.VISIBLE
            }
        }

        // Listeners are reattached on each bind with the current position. On the custom-tag row a
        // text tap reports list.size, and its close icon is hidden.
        holder.contentText.setOnClickListener { onChooseTagClick(this, position, it) }
        holder.closeIcon.setOnClickListener { onDeleteTagClick(this, position, it) }

        // Forces each chip to wrap its width and to have a height of 38dp, converted to pixels by
        // AutoSizeUtils.
        holder.contentLayout.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                AutoSizeUtils.dp2px(context, 38F)
        )
    }

    override fun getItemCount(): Int {
        if (isEditable) return list.size + 1
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_aichoose_tag, parent, false)
        return ContentViewHolder(view)
    }
}
