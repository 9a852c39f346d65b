/*
 * Renders each label of a list as a styled TextView for a FlowLayout. FlowAdapter calls getView
 * once per item, and each call inflates a fresh TextView and gives it a rounded background built
 * in code.
 */
package com.belrofen.ailover.ui.mine.myai.create

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.lordalia.baselibrary.bean.other.Children
import com.belrofen.ailover.R
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout

/**
 * The activity serves only as the Context for inflation.
 */
class ChildLabelAdapter(
    mTitles: List<Children?>?,
    private val activity: MyAiEditInfoActivity
) : FlowAdapter<Children?>(mTitles) {
    override fun getView(parent: FlowLayout?, position: Int, t: Any?): View {
        // Inflating with a null root means the layout_* attributes on the XML root are not
        // applied; the FlowLayout decides placement.
        val tv = LayoutInflater.from(activity).inflate(R.layout.layout_label_tv, null) as TextView
        // The unchecked cast requires every item to be a non-null Children.
        val children = t as Children
        val drawable = GradientDrawable()
        // The radius is given as 18dp and converted to pixels, so the corners scale with screen
        // density.
        drawable.setCornerRadius(ConvertUtils.dp2px(18f).toFloat())
        drawable.setColor(Color.parseColor("#272336"))
        tv.text = children.name
        tv.setTextColor(Color.parseColor("#DCA1F2"))
        tv.setBackgroundDrawable(drawable)
        return tv
    }
}
