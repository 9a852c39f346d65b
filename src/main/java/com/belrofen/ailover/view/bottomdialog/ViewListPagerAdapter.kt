/*
 * Pages through a fixed list of ready-made views, using each view itself as the page key, so
 * isViewFromObject compares by identity.
 */
package com.belrofen.ailover.view.bottomdialog

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class ViewListPagerAdapter(private val views: List<View>) : PagerAdapter() {

    /**
     * The container is cast to ViewPager, so this adapter works only inside one.
     */
    override fun instantiateItem(container: View, position: Int): Any {
        (container as ViewPager).addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewPager).removeView(views[position])
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
