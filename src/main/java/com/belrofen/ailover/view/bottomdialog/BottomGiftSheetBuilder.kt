/*
 * Builds a bottom-sheet dialog that pages through a list of FilterImage items with a page
 * indicator, a header and a confirm button, and reports sheet events to an OnGiftSheetListener.
 * createDialog must run before show, because show finds every view through dialog with non-null
 * assertions. show caches the views, sets the header by isFilter and binds the list. After that,
 * page scrolling moves the indicator, and item taps go through PagerSelectListener to update
 * selectedImage. The confirm button reads the pager's currentSelectGiftTag as an index into the
 * same list, and dismissal detaches the indicator before notifying the listener.
 */
package com.belrofen.ailover.view.bottomdialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.bean.other.FilterImage
import com.belrofen.ailover.R

class BottomGiftSheetBuilder(private val context: Context) : ViewPager.OnPageChangeListener, BottomSheetDialog.OnShowListener, DialogInterface.OnDismissListener {
    var dialog: BottomSheetDialog? = null

    private var bottomLayout: LinearLayout? = null
    private var confirmButton: TextView? = null
    private var titleView: TextView? = null
    private var infoView: TextView? = null
    private var indicatorView: GiftIndicatorView? = null
    private var pagerView: ImagePagerView? = null

    var selectedImage: FilterImage? = null
        private set
    private var listener: OnGiftSheetListener? = null

    /**
     * An empty list only hides the pager and indicator; the listeners and confirm handler are
     * still attached, so confirm then shows the no-selection toast as long as the tag stays -1.
     */
    private fun bindGifts(context: Context, giftList: List<FilterImage>, isFilter: Boolean) {
        if (giftList.isEmpty()) {
            pagerView!!.visibility = View.INVISIBLE
            indicatorView!!.visibility = View.INVISIBLE
        } else {
            pagerView!!.visibility = View.VISIBLE
            indicatorView!!.visibility = View.VISIBLE
            // setGifts returns how many pages it built, and the indicator is cleared first so it
            // ends with exactly that many dots instead of adding to old ones.
            val pageCount = pagerView!!.setGifts(context, giftList, isFilter)

            indicatorView!!.removeAllViews()
            indicatorView!!.initIndicators(pageCount)
        }
        pagerView!!.addOnPageChangeListener(this)
        pagerView!!.onItemSelectListener = PagerSelectListener(giftList, this)
        confirmButton!!.setOnClickListener {
            // -1 means nothing is selected, so the listener is not called and a short "not
            // selected" toast appears instead.
            if (pagerView!!.currentSelectGiftTag == -1) {
                ToastUtils.showShort("未选择")
                return@setOnClickListener
            }
            // The tag is used directly as a list index, so it must lie within the giftList passed
            // to this call.
            val image = giftList[pagerView!!.currentSelectGiftTag]
            if (listener != null) {
                listener!!.onGiftChosen(this, image)
            }
        }
    }

    /**
     * Creates the dialog with the inflated layout at full width and wrap-content height, and
     * registers this builder for show and dismiss events.
     */
    fun createDialog(): BottomSheetDialog {
        dialog = BottomSheetDialog(context)
        val contentView = View.inflate(context, R.layout.dialog_ai_image, null) as LinearLayout
        dialog!!.setContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog!!.setOnShowListener(this)
        dialog!!.setOnDismissListener(this)
        return dialog!!
    }

    /**
     * Only fills the views and binds data; it does not display the dialog. It throws if
     * createDialog has not run or if context is null.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun show(context: Context?, isFilter: Boolean, giftList: List<FilterImage>, listener: OnGiftSheetListener?) {
        this.listener = listener
        pagerView = dialog!!.findViewById<View>(R.id.pager_view) as ImagePagerView
        indicatorView = dialog!!.findViewById<View>(R.id.indicator_view) as GiftIndicatorView
        bottomLayout = dialog!!.findViewById<View>(R.id.ll_bottom) as LinearLayout
        confirmButton = dialog!!.findViewById<View>(R.id.tv_confirm) as TextView
        titleView = dialog!!.findViewById<View>(R.id.tv_title) as TextView
        infoView = dialog!!.findViewById<View>(R.id.tv_info) as TextView

        // Filter mode hides ll_bottom and shows the filter-recommendation texts; otherwise
        // ll_bottom is visible and the header asks the user to pick an AI persona.
        if (isFilter) {
            bottomLayout!!.visibility = View.GONE

            titleView!!.text = "滤镜推荐"
            infoView!!.text = "使用滤镜，提升图片生成质量"

        } else {
            bottomLayout!!.visibility = View.VISIBLE

            titleView!!.text = "选择形象"
            infoView!!.text = "选择你想要生成的AI形象"
        }

        updateGifts(context!!, isFilter, giftList)
    }

    /**
     * indicatorView is set only in show, so a dismiss before show fails on the non-null assertion.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        indicatorView!!.onDetachedFromWindow()
        if (listener != null) {
            listener!!.onSheetDismissed(this)
        }
    }

    override fun onShow() {
        if (listener != null) {
            listener!!.onSheetShown(this)
        }
    }

    private fun updateGifts(context: Context, isFilter: Boolean, giftList: List<FilterImage>) {
        bindGifts(context, giftList, isFilter)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Called repeatedly during a drag; position is the page currently at the left edge, so the
     * indicator can change before the scroll settles.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicatorView!!.selectIndicator(position)
    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * Callbacks the sheet reports to its owner; every builder argument is the sheet that raised
     * the event.
     */
    interface OnGiftSheetListener {
        fun onSheetShown(builder: BottomGiftSheetBuilder?)
        fun onItemSelected(builder: BottomGiftSheetBuilder?, bean: FilterImage?, position: Int)
        fun onGiftChosen(builder: BottomGiftSheetBuilder?, bean: FilterImage?)
        fun onSheetCancel(builder: BottomGiftSheetBuilder?)
        fun onSheetDismissed(builder: BottomGiftSheetBuilder?)
    }

    /**
     * Maps a pager position to its FilterImage, stores it as the builder's selectedImage and
     * forwards it with the position; position must index giftList.
     */
    class PagerSelectListener(private val giftList: List<FilterImage>, private val builder: BottomGiftSheetBuilder) : ImagePagerView.OnItemSelectListener {
        override fun onItemSelected(viewPager: ImagePagerView?, position: Int) {
            val image = giftList[position]
            builder.selectedImage = image
            if (builder.listener != null) {
                builder.listener!!.onItemSelected(builder, image, position)
            }
        }

    }
}
