/*
 * Renders chosen chat messages into one tall bitmap. For each adapter item whose msgID matches a
 * selected message, it builds a fresh view holder off-screen, binds and measures it at the list's
 * width, captures it as a bitmap keyed by msgID and adds its height to a running total. A single
 * ARGB_8888 bitmap of that total height is then filled with the list's background colour. The
 * captured bitmaps are stacked onto it in the order of the selection list, and each one is
 * recycled once drawn.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.LruCache
import android.view.View

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView

import java.util.ArrayList

object PhotoUtils {
    fun bitmapByRecyclerView(recyclerView: MessageRecyclerView, adapter: MessageAdapter, list: ArrayList<TUIMessageBean>): Bitmap? {
        println("生成列表长度：${adapter.itemCount}")
        println("生成数据长度：${adapter.dataSource.size}")
        println("生成选中长度：${list.size}")
        val itemCount = adapter.dataSource.size
        var bitmap: Bitmap?
        var cacheBitmap: Bitmap?
        val paint = Paint()
        var height = 0
        //准备一个LruCache用来保存view的cache。这个类是用来强引用缓存最近使用的对象，在缓存满之前移除旧的对象。
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // 使用最大可用内存值的1/8作为缓存的大小。
        val cacheSize = maxMemory / 8
        val bitmapCache = LruCache<String, Bitmap>(cacheSize)

        // Every data item is compared with every selected message by msgID, so selection order
        // does not affect which items get rendered.
        for (i in 0 until itemCount) {
            for(j in list.indices) {
                if (list[j].v2TIMMessage.msgID == adapter.dataSource[i].v2TIMMessage.msgID) {
                    println("生成位置：$i")
                    //关键的地方：模拟一个viewholder,填充内容，并计算尺寸、位置等
                    val holder = adapter.createViewHolder(recyclerView,adapter.getItemViewType(i+1))
                    adapter.onBindViewHolder(holder,i+1)
                    // Width is fixed to the list's width and height is left unspecified, so the
                    // item takes its full content height. The layout at 0,0 then lets it draw
                    // without being attached to a window.
                    holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                        recyclerView.width,
                        View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED))
                    holder.itemView.layout(0,
                        0,
                        holder.itemView.measuredWidth,
                        holder.itemView.measuredHeight)
                    holder.itemView.isDrawingCacheEnabled = true
                    holder.itemView.buildDrawingCache()
                    bitmap = holder.itemView.drawingCache
                    // drawingCache can come back null. In that case the view is drawn by hand into
                    // an RGB_565 bitmap of its laid-out size.
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(holder.itemView.width,
                            holder.itemView.height,
                            Bitmap.Config.RGB_565)
                        val canvas = Canvas(bitmap)
                        holder.itemView.draw(canvas)
                    }
                    if (bitmap != null) {
                        bitmapCache.put(list[j].v2TIMMessage.msgID, bitmap)
                    }
                    // This sum becomes the output height. For example, matched items of 120 and 80
                    // px give a 200 px tall result.
                    height += holder.itemView.measuredHeight
                }
            }
        }
        //生成的bitmap，最终要绘制在这之上
        cacheBitmap = Bitmap.createBitmap(recyclerView.measuredWidth, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(cacheBitmap)

        // Only a solid ColorDrawable background is painted. Any other background leaves the result
        // transparent.
        recyclerView.background?.let {
            if (it is ColorDrawable) {
                canvas.drawColor(it.color)
            }
        }

        // Running y offset. Each bitmap is placed directly below the previous one, in
        // selection-list order rather than adapter order.
        var iHeight = 0
        for (i in list.indices) {
            bitmap = bitmapCache[list[i].v2TIMMessage.msgID]
            if (bitmap == null) continue
            canvas.drawBitmap(bitmap, 0f, iHeight.toFloat(), paint)
            iHeight += bitmap.height
            // Frees each captured bitmap's pixels right after drawing. The cache lives only for
            // this call, so nothing reads these entries afterwards.
            bitmap.recycle()
        }

        return cacheBitmap
    }
}
