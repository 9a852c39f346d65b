/*
 * Supplies rows for a list of area phone codes, each showing a name, the code prefixed with "+",
 * and an uppercase initial header. The header appears only when a row's initial differs from the
 * previous row's. Rows are inflated once and then reused through a holder kept in the view's tag.
 * setBeans swaps the whole list and asks the list to redraw.
 */
package com.belrofen.ailover.ui.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.belrofen.ailover.R
import com.belrofen.ailover.bean.AreaPhoneBean
import java.util.Locale

class AreaCodeListAdapter(private val context: Context, beans: ArrayList<AreaPhoneBean>) :
    BaseAdapter() {
    /**
     * Replaced only by setBeans; getBeans hands back this same list reference.
     */
    private var mBeans = beans

    override fun getCount(): Int {
        return mBeans.size
    }

    override fun getItem(position: Int): Any {
        return mBeans[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_area, parent, false)
            holder.nameView = convertView.findViewById<View>(R.id.txt_name) as TextView
            holder.tagView = convertView.findViewById<View>(R.id.txt_tag) as TextView
            holder.numView = convertView.findViewById<View>(R.id.txt_num) as TextView
            // Storing the holder in the tag lets recycled rows skip the findViewById lookups in
            // the else branch.
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // Each row's view id is set to its current position, so a reused view gets a new id on
        // every bind.
        convertView!!.id = position

        holder.nameView!!.text = mBeans[position].name
        holder.numView!!.text = "+" + mBeans[position].tel

        // Every bean's fisrtSpell must be non-null, since the previous row's is read too and !!
        // throws on null.
        val currentItemInital = mBeans[position].fisrtSpell!!.uppercase(Locale.getDefault())
        // Example: initials a, A, b give headers "A" at 0, none at 1 and "B" at 2, because the
        // compare runs after uppercasing; it relies on the list being grouped by initial.
        if (position == 0) {
            holder.tagView!!.visibility = View.VISIBLE
            holder.tagView!!.text = currentItemInital
        } else {
            val lastItemInitial: String? = mBeans[position - 1].fisrtSpell!!.uppercase(Locale.getDefault())
            if (currentItemInital == lastItemInitial) {
                // Visibility is set in every branch because a recycled row may still show a header
                // from its last use.
                holder.tagView!!.visibility = View.GONE
            } else {
                holder.tagView!!.visibility = View.VISIBLE
                holder.tagView!!.text = currentItemInital
            }
        }
        return convertView
    }

    fun getBeans(): ArrayList<AreaPhoneBean> {
        return mBeans
    }

    fun setBeans(beans: ArrayList<AreaPhoneBean>) {
        this.mBeans = beans
        notifyDataSetChanged()
    }

    private inner class ViewHolder {
        var nameView: TextView? = null
        var tagView: TextView? = null
        var numView: TextView? = null
    }
}
