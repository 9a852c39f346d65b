/*
 * A plain RecyclerView adapter that inflates resId for every row and binds list strings as tags.
 * When canAdd is set, it adds one trailing slot showing addText. onCreateViewHolder builds a
 * MyViewHolder that caches the three views. onBindViewHolder then picks tag or add styling by
 * comparing position with list.size, and installs click listeners that forward to the optional
 * TagClickListener. Both branches build the same rounded light background, whose 17dp corner
 * radius AutoSizeUtils converts to pixels.
 */
package com.lordalia.baselibrary.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lordalia.baselibrary.callback.TagClickListener
import com.noober.background.drawable.DrawableCreator

import me.jessyan.autosize.utils.AutoSizeUtils

class MyTagAdapter
    (
    var context: Context,
    var resId:Int,     //我自定义的 标签view
    var list: MutableList<String>,
    var callBack: TagClickListener? = null
) : RecyclerView.Adapter<MyViewHolder>() {
      var canAdd = false
      var showEditImage = false
      var addText = "自定义标签 +"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(resId, parent, false)
        return MyViewHolder(view)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        println("位置：" + position + "---" + itemCount)
        //一，还有其他自定义标签Item的处理逻辑
        if (position < list.size) {
            holder.tvContent.text = list.get(position)
            holder.ivEdit.visibility = if (showEditImage) View.VISIBLE else View.GONE
            holder.tvContent.setTextColor(Color.parseColor("#8946F9"))
            val drawable: Drawable = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context, 17f).toFloat())
                .setSolidColor(Color.parseColor("#FAFAFC"))
                .build()
            // A new drawable is set on every bind, so a recycled view that last showed the add
            // slot gets tag styling again.
            holder.rlRoot.background = drawable
        } else {
            //二，最后一个Item添加逻辑
            holder.tvContent.text = addText
            holder.ivEdit.visibility = View.GONE
            // The text color alone marks the add slot. Because views are recycled, each branch
            // sets every property it changes.
            holder.tvContent.setTextColor(Color.parseColor("#717599"))
            val drawable: Drawable = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context, 17f).toFloat())
                .setSolidColor(Color.parseColor("#FAFAFC"))
                .build()
            holder.rlRoot.background = drawable
        }
        holder.ivEdit.setOnClickListener {
            // layoutPosition is read at click time, so the edit target follows the row's current
            // place rather than the bound one.
            if (callBack != null && holder.getLayoutPosition()< list.size) {
                callBack!!.onEditClick(holder.getLayoutPosition())
            }
        }
        holder.rlRoot.setOnClickListener {
            // The add-slot test uses the position captured at bind time, while onContentClick
            // receives layoutPosition read at click time.
            if (callBack == null || position >= list.size) {
                callBack?.onAddClick()
            } else {
                callBack?.onContentClick(holder.getLayoutPosition())
            }
        }
    }
    // With canAdd true and 9 tags this returns 10, and onBindViewHolder treats position 9 as the
    // add slot.
    override fun getItemCount(): Int {
        return if (canAdd) {
            list.size + 1
        } else list.size
    }

}
