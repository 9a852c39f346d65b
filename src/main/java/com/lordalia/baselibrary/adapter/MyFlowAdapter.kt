/*
 * Binds a list of tag strings into BaseQuickAdapter rows and, when canAdd is set, appends one
 * extra slot that shows addText. getItemCount, getItemViewType and getItem all treat any position
 * at or past list.size as that slot. As a result, convert receives addText there and styles it in
 * a separate color. The click listeners send taps on that slot to onAddClick instead of the
 * content or edit callbacks.
 */
package com.lordalia.baselibrary.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.callback.TagClickListener
import com.noober.background.view.BLRelativeLayout

class MyFlowAdapter(
    redId: Int,
    var list: MutableList<String>,
    var callBack: TagClickListener? = null
) : BaseQuickAdapter<String, BaseViewHolder>(redId, list) {


    var canAdd = false
    var showEditImage = false
    var addText = "自定义标签 +"

    /**
     * With canAdd set and a list of 3, positions 0 to 2 are tags and position 3 is the add slot.
     */
    override fun getItemCount(): Int {
        return if (canAdd) {
            list.size + 1
        } else list.size
    }

    // The add slot takes the tag layout and binds addText, not a load-more view or a list item.
    override fun getItemViewType(position: Int): Int {
        return if (position < list.size) super.getItemViewType(position) else getDefItemViewType(position)
    }

    /**
     * Returning addText past the end keeps super.getItem from indexing beyond the list for the add
     * slot.
     */
    override fun getItem(position: Int): String {
        return if (position < list.size) super.getItem(position) else addText
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val ivEdit = holder.getView<ImageView>(R.id.iv_edit)
        val rlRoot = holder.getView<BLRelativeLayout>(R.id.rl_root)

        println("位置：" + holder.layoutPosition + "---" + itemCount)
        //一，还有其他自定义标签Item的处理逻辑
        if (holder.layoutPosition < list.size) {
            tvContent.text = item
            ivEdit.visibility = if (showEditImage) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvContent.setTextColor(Color.parseColor("#E79EF7"))
        } else {
            //二，最后一个Item添加逻辑
            tvContent.text = addText
            ivEdit.visibility = View.GONE
            tvContent.setTextColor(Color.parseColor("#302C4F"))
        }
        // Edit taps on the add slot are ignored. layoutPosition is read at click time, so the
        // reported index follows the row's current place.
        ivEdit.setOnClickListener {
            if (callBack != null && holder.layoutPosition < list.size) {
                callBack!!.onEditClick(holder.layoutPosition)
            }
        }
        // Tags go to onContentClick when a callback is set, and the add slot goes to onAddClick.
        // When callBack is null, nothing fires.
        rlRoot.setOnClickListener {
            if (!(callBack == null || holder.layoutPosition >= list.size)) {
                callBack!!.onContentClick(holder.layoutPosition)
            } else {
                callBack?.onAddClick()
            }
        }
    }
}
