package com.lordalia.baselibrary.ImageViewPopup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lordalia.baselibrary.bean.other.AIImageInfo
import com.lordalia.baselibrary.callback.ImageViewCallBack
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

/**
 * Image viewer over AI images, with a bar of actions on the page shown (set as chat background,
 * share, save, collect) that go to the ImageViewCallBack with the page's position.
 */
class MyImageViewerPopupView(context: Context) : ImageViewerPopupView(context) {
    private var bgColor = Color.BLACK
    private var longPressListener: OnImageViewerLongPressListener? = null
    private var imageViewCallBack: ImageViewCallBack? = null

    override fun setSrcView(srcView: ImageView?, position: Int): MyImageViewerPopupView {
        super.setSrcView(srcView, position)
        return this
    }

    /** The items are AIImageInfo; each page shows the image at its url. */
    override fun setImageUrls(urls: List<Any?>?): MyImageViewerPopupView {
        super.setImageUrls(urls!!.map { (it as AIImageInfo).url })
        return this
    }

    /** Pages do not loop. */
    fun isInfinite(isInfinite: Boolean): MyImageViewerPopupView = this

    /** The viewer opens without XPopup's transition, so no placeholder is drawn over the source view. */
    fun isShowPlaceholder(isShow: Boolean): MyImageViewerPopupView = this

    fun setPlaceholderColor(color: Int): MyImageViewerPopupView = this

    fun setPlaceholderStrokeColor(color: Int): MyImageViewerPopupView = this

    fun setPlaceholderRadius(radius: Int): MyImageViewerPopupView = this

    override fun isShowSaveButton(isShow: Boolean): MyImageViewerPopupView {
        super.isShowSaveButton(isShow)
        return this
    }

    fun setBgColor(color: Int): MyImageViewerPopupView {
        bgColor = color
        return this
    }

    fun setSrcViewUpdateListener(listener: MyOnSrcViewUpdateListener?): MyImageViewerPopupView {
        super.setSrcViewUpdateListener(listener?.let { OnSrcViewUpdateListener { _, position -> it.onSrcViewUpdate(this, position) } })
        return this
    }

    fun setXPopupImageLoader(loader: MyXPopupImageLoader?): MyImageViewerPopupView {
        super.setXPopupImageLoader(loader?.let { XPopupImageLoader(it::loadImage) })
        return this
    }

    fun setLongPressListener(listener: OnImageViewerLongPressListener?): MyImageViewerPopupView {
        longPressListener = listener
        return this
    }

    fun setImageViewCallBack(callBack: ImageViewCallBack): MyImageViewerPopupView {
        imageViewCallBack = callBack
        return this
    }

    override fun onCreateImplView(parent: ViewGroup?): View {
        val pager = super.onCreateImplView(parent)
        pager.setBackgroundColor(bgColor)
        longPressListener?.let { listener ->
            pager.setOnLongClickListener {
                listener.onLongPressed(this, position)
                true
            }
        }
        val root = FrameLayout(context)
        root.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        root.addView(pager)
        val bar = LinearLayout(context)
        val padding = (16 * resources.displayMetrics.density).toInt()
        bar.setPadding(0, padding, 0, padding)
        addAction(bar, "设为背景") { it.onSetBg(position) }
        addAction(bar, "分享") { it.onShare(position) }
        addAction(bar, "保存") { it.onSave(position) }
        addAction(bar, "收藏") { it.onLike(position) }
        root.addView(bar, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        return root
    }

    private fun addAction(bar: LinearLayout, text: String, action: (ImageViewCallBack) -> Unit) {
        val button = TextView(context)
        button.text = text
        button.setTextColor(Color.WHITE)
        button.gravity = Gravity.CENTER
        button.setOnClickListener { imageViewCallBack?.let(action) }
        bar.addView(button, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
