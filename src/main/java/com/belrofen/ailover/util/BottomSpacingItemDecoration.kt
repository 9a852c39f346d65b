/*
 * Sets only the bottom of each item's offset rectangle, last item included, so every item is
 * followed by the same gap and the other sides stay zero.
 */
package com.belrofen.ailover.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves bottomSpace pixels below every item of the list.
 */
class BottomSpacingItemDecoration(context: Context, private val bottomSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.bottom = bottomSpace
    }
}
