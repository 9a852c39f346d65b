/*
 * Renders FilterImage items as list rows from item_ai_imgs, loading each row's image from the
 * item's img URL. It reuses a recycled row when one is given, and logs whether it did. showActions
 * decides, for every row, whether the ll_bottom action area is shown.
 */
package com.belrofen.ailover.view.bottomdialog

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.lordalia.baselibrary.bean.other.FilterImage
import com.lordalia.baselibrary.views.image.GlideImageView
import com.belrofen.ailover.R

/**
 * objects is asserted non-null, so a null list throws when the adapter is built.
 */
class FilterImageAdapter(context: Context, textViewResourceId: Int, objects: List<FilterImage>?, val showActions: Boolean) :
    ArrayAdapter<FilterImage>(context, textViewResourceId, objects!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var conv = convertView
        // A null convertView means no recycled row was available and a new one is inflated.
        if (conv == null) {
            conv = View.inflate(context, R.layout.item_ai_imgs, null)
            Log.e("dq", "getView = 没用上缓存")
        } else {
            Log.e("dq", "getView = 用上缓存")
        }

        val item = getItem(position)
        val iv_image = conv!!.findViewById<View>(R.id.iv_image) as GlideImageView
        val tv_name = conv.findViewById<View>(R.id.tv_name) as TextView
        val tv_use = conv.findViewById<View>(R.id.tv_use) as TextView
        val ll_bottom = conv.findViewById<View>(R.id.ll_bottom) as LinearLayout

        // Visibility is set on every bind, so a recycled row never keeps a stale state.
        if(showActions) {
            ll_bottom.visibility = View.VISIBLE
        } else {
            ll_bottom.visibility = View.GONE
        }
        iv_image.setImageUrl(item!!.img)
        return conv
    }


}
