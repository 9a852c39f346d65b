/*
 * setTabData builds one inflated child per TabInfo and then applies currentTab again. The
 * currentTab setter marks the matching child as selected at full opacity and dims every other
 * child to half. A tap goes through the same setter before it calls the listener, so taps and code
 * leave the row in the same state.
 */
package com.belrofen.ailover.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belrofen.ailover.R
import com.lordalia.baselibrary.bean.other.TabInfo
import com.lordalia.baselibrary.callback.PositionListener

/**
 * Row of tabs built from TabInfo (icon, name, unread dot). A tap selects the tab and reports its
 * position to the listener; setting currentTab selects without reporting.
 */
class MyTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: PositionListener? = null

    /**
     * No bounds check is made: a value outside the children leaves every tab dimmed and
     * unselected.
     */
    var currentTab: Int = 0
        set(value) {
            field = value
            for (i in 0 until childCount) {
                getChildAt(i).isSelected = i == value
                getChildAt(i).alpha = if (i == value) 1f else 0.5f
            }
        }

    init {
        orientation = HORIZONTAL
    }

    fun setTabData(tabs: List<TabInfo>) {
        removeAllViews()
        tabs.forEachIndexed { position, tab ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_mytab, this, false)
            item.findViewById<ImageView>(R.id.iv_icon).setImageResource(tab.image)
            item.findViewById<TextView>(R.id.tv_title).text = tab.name
            item.findViewById<View>(R.id.iv_dot).visibility = if (tab.unRead) View.VISIBLE else View.GONE
            item.setOnClickListener {
                // The setter runs first, so the row already shows the new tab when the listener is
                // called.
                currentTab = position
                listener?.onPositionChanges(position)
            }
            addView(item)
        }
        // Assigning the property to itself runs the setter again, so the new children get the
        // selection state; the index is kept across rebuilds.
        currentTab = currentTab
    }

    fun setListener(listener: PositionListener) {
        this.listener = listener
    }
}
