/*
 * Builds each row of a plain list adapter that shows AI images being generated, drawing one of
 * three panels from AIImageInfo.status. getView inflates item_aiimage_create only when no recycled
 * row is passed in. It stores a ViewHolder in the row's tag, so later binds skip the findViewById
 * lookups. Status 0 shows the placeholder, 1 shows the rounded image and a check icon, and 2 or 3
 * show an error panel. Any other status leaves a reused row's panels as they were.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lordalia.baselibrary.bean.other.AIImageInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils

class AIImageCreatingItemAdapter(context: Context, data: MutableList<AIImageInfo>) :
        BaseAdapter() {
    /**
     * Kept as a public var and read on every call, so a new context applies to rows inflated
     * afterwards.
     */
    var context: Context
    /**
     * The list is read directly by getCount and getView, so edits to it only reach the screen
     * after the adapter is told its data changed.
     */
    var data: MutableList<AIImageInfo>

    init {
        this.context = context
        this.data = data
    }

    /**
     * Caches the views of one inflated row. The views are assigned once after inflation, and
     * getView dereferences them with !!, so each id used must exist in the layout.
     */
    inner class ViewHolder {
        var defaultImage: ImageView? = null
        var errorLayout: LinearLayout? = null
        var errorText: TextView? = null
        var errorImage: ImageView? = null
        var successLayout: RelativeLayout? = null
        var image: ImageView? = null
        var checkIcon: ImageView? = null
        var expandIcon: ImageView? = null
        var extraIcon: ImageView? = null
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * The position doubles as the ID, so an item's ID shifts whenever items before it are inserted
     * or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var contentView: View
        val holder: ViewHolder

        if (convertView == null) {
            holder = ViewHolder()
            contentView = LayoutInflater.from(context).inflate(
                    R.layout.item_aiimage_create,
                    null
            )

            holder.defaultImage = contentView.findViewById<View>(R.id.iv_default) as ImageView
            holder.errorLayout = contentView.findViewById<View>(R.id.ll_error) as LinearLayout
            holder.errorText = contentView.findViewById<View>(R.id.tv_error) as TextView
            holder.errorImage = contentView.findViewById<View>(R.id.iv_error) as ImageView

            holder.successLayout = contentView.findViewById<View>(R.id.rl_success) as RelativeLayout
            holder.image = contentView.findViewById<View>(R.id.image) as ImageView

            holder.checkIcon = contentView.findViewById<View>(R.id.iv_check) as ImageView
            holder.expandIcon = contentView.findViewById<View>(R.id.iv_expend) as ImageView

            // The holder rides on the row's tag so that the recycled branch below can get it back
            // without new lookups.
            contentView.tag = holder
        } else {
            contentView = convertView
            holder = contentView.tag as ViewHolder
        }

        val info = data[position]
        // Each branch sets all three panel visibilities because a recycled row still carries the
        // state of whatever item it showed last.
        if (info.status == 0) {
            holder.defaultImage!!.visibility = View.VISIBLE
            holder.errorLayout!!.visibility = View.GONE
            holder.successLayout!!.visibility = View.GONE
        } else if (info.status == 1) {
            // 图片生成成功
            holder.defaultImage!!.visibility = View.GONE
            holder.errorLayout!!.visibility = View.GONE
            holder.successLayout!!.visibility = View.VISIBLE

            // Stops any animation still attached to the placeholder, which this branch has just
            // hidden.
            holder.defaultImage!!.clearAnimation()

            // Loads info.url into the success image with rounded corners through the project's
            // Glide helper.
            ImageGlideUtils.loadRoundImg(holder.image!!, info.url, 7F)
            // Sets the check icon on every bind in both directions, so a recycled row never keeps
            // another item's checked state.
            if (info.choose) {
                holder.checkIcon!!.setImageResource(R.mipmap.ic_normal_checked)
            } else {
                holder.checkIcon!!.setImageResource(R.mipmap.ic_normal_uncheck)
            }
        } else if (info.status == 2 || info.status == 3) {
            // 图片生成失败 || 包含敏感信息
            holder.defaultImage!!.visibility = View.GONE
            holder.errorLayout!!.visibility = View.VISIBLE
            holder.successLayout!!.visibility = View.GONE

            holder.defaultImage!!.clearAnimation()

            // Status 2 means generation failed and 3 means the image contains sensitive content,
            // so only the message differs. Both cases share the same icon.
            if (info.status == 2) {
                holder.errorText!!.text = "图片生成失败"
            } else {
                holder.errorText!!.text = "包含敏感信息"
            }
            // Picks the night or day violation icon at bind time, so rows bound after a theme
            // switch match the new theme.
            if (DarkUtil.isDark()) {
                holder.errorImage!!.setImageResource(R.mipmap.ic_image_violation_night)
            } else {
                holder.errorImage!!.setImageResource(R.mipmap.ic_image_violation)
            }
        }
        return contentView
    }
}
