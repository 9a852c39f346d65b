/*
 * Splits a list of FilterImage items into pages of six, two rows of three, each page a GridView
 * inside a ViewPager. setGifts builds the pages, installs them through ViewListPagerAdapter and
 * returns how many there are. Each grid is tagged with its page index. When an item is tapped, the
 * tag turns the item's in-page position into an index into the whole list. The tap also stores
 * that index and the tapped item view, then notifies onItemSelectListener.
 */
package com.belrofen.ailover.view.bottomdialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.lordalia.baselibrary.bean.other.FilterImage
import com.belrofen.ailover.R

class ImagePagerView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : ViewPager(context!!, attrs) {

    interface OnItemSelectListener {
        fun onItemSelected(viewPager: ImagePagerView?, position: Int)
    }

    /**
     * Set only by a grid tap. getPreviewDrawable needs at least one tap first.
     */
    private var itemView: View? = null
    var onItemSelectListener: OnItemSelectListener? = null
    /**
     * Stays -1 until the first tap; after that it is an index into the full gift list.
     */
    var currentSelectGiftTag = -1

    private fun createPages(context: Context, giftList: List<FilterImage>, showActions: Boolean): List<GridView> {
        val listSize = giftList.size
        // Ceiling division by 6. For example, 14 items gives 14 / 6 = 2 with remainder 2, so 3
        // pages. 12 items gives 2 pages, and an empty list gives 0 pages.
        val pages = if (listSize % (pageCount * itemsPerPage) == 0) listSize / (pageCount * itemsPerPage) else (listSize / (pageCount * itemsPerPage)) + 1
        val gridViews: MutableList<GridView> = ArrayList<GridView>()
        for (page in 0 until pages) {
            val gridView = GridView(context)
            gridView.setSelector(ColorDrawable(Color.TRANSPARENT))
            gridView.setCacheColorHint(0)
            val gridPadding = dpToPx(7)
            gridView.setVerticalSpacing(gridPadding)
            gridView.setHorizontalSpacing(dpToPx(8))
            gridView.gravity = Gravity.CENTER
            gridView.numColumns = 3
            gridView.setPadding(gridPadding, gridPadding, gridPadding, 0)
            // onGridItemClick reads this page index back to compute the global position.
            gridView.tag = page
            val list: MutableList<FilterImage> = ArrayList()
            // Full pages take exactly six items, and the last page takes the rest. For example,
            // with 14 items, page 2 takes indices 12 until 14.
            if (page != pages - 1) {
                list.addAll(giftList.subList(page * (pageCount * itemsPerPage), (page + 1) * (pageCount * itemsPerPage)))
            } else {
                list.addAll(giftList.subList(page * (pageCount * itemsPerPage), listSize))
            }
            val adapter = FilterImageAdapter(context, 1, list, showActions)
            gridView.adapter = adapter
            // Routes taps to the companion function, passing this pager so it can update its
            // state.
            gridView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onGridItemClick(this, parent, view, position, id) }

            gridViews.add(gridView)
        }
        return gridViews
    }

    /**
     * 获取预览图
     * @return  预览图的 Drawable
     */
    fun getPreviewDrawable(): Drawable {
        // Looks up R.id.iv_image inside the last tapped item. Before any tap, itemView is null and
        // the !! throws.
        val previewImageView: ImageView = itemView!!.findViewById(R.id.iv_image)
        return previewImageView.getDrawable()
    }

    /**
     * 设置礼物数据
     * @param context   上下文
     * @param giftList  礼物列表
     * @return  页数
     */
    fun setGifts(context: Context, giftList: List<FilterImage>, showActions: Boolean): Int {
        val gridViews: MutableList<GridView> = ArrayList<GridView>()
        val pages = createPages(context, giftList, showActions)
        gridViews.addAll(pages)
        val listPagerAdapter = ViewListPagerAdapter(gridViews)
        // Replaces any earlier adapter, so each call rebuilds all pages.
        setAdapter(listPagerAdapter)
        return pages.size
    }

    companion object {
        // 常量
        private const val pageCount = 2
        private const val itemsPerPage = 3

        /**
         * Taken from the system Resources rather than the view's own context.
         */
        val density = Resources.getSystem().displayMetrics.density
        fun dpToPx(dpValue: Int): Int {
            return (dpValue * density + 0.5f).toInt()
        }

        /**
         * GridView 的点击事件
         * @param parent    GridView
         * @param view      GridItemView
         * @param position  GridItemView pos
         * @param id        id
         */
        private fun onGridItemClick(imagePagerView: ImagePagerView, parent: AdapterView<*>, view: View, position: Int, id: Long) {

            val filterImageAdapter = parent.getAdapter() as FilterImageAdapter

            // 当前的页数
            val gridViewPos = parent.getTag() as Int

            // For example, a tap at position 2 on page 1 gives 1 * 2 * 3 + 2 = 8.
            imagePagerView.currentSelectGiftTag = gridViewPos * pageCount * itemsPerPage + position
            imagePagerView.itemView = view

            // Notification is skipped when no listener is set, but the index and view are still
            // stored.
            imagePagerView?.onItemSelectListener?.onItemSelected(imagePagerView, imagePagerView.currentSelectGiftTag)
        }

    }
}
