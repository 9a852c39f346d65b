/*
 * Wraps a Dialog that pops up a single line of text over a background, which the side bar uses for
 * the current letter. The constructor inflates the layout, styles the text and sizes the window.
 * showText then updates the text and shows the dialog if it is hidden, and dismissDialog hides it.
 */
package com.belrofen.ailover.view.dlsdebar

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.belrofen.ailover.R

@SuppressLint("MissingInflatedId")
class SideBarDialog {
    private val dialog: Dialog?
    private val layout: RelativeLayout
    private val textView: TextView?

    constructor(context: Context, weight: Int, hight: Int, textColor: Int, textSize: Float, bg: Drawable?) {
        dialog = Dialog(context, R.style.BaseDLDialog)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dl_dialog, null)
        layout = dialogView.findViewById<View>(R.id.rl) as RelativeLayout
        textView = dialogView.findViewById<View>(R.id.txt) as TextView
        layout.background = bg
        textView!!.setTextColor(textColor)
        textView.textSize = textSize
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setBackgroundDrawableResource(R.color.lucency)
        dialog.window!!.decorView.setPadding(0, 0, 0, 0)
        // weight and hight become the window's width and height, and the CENTER gravity set here
        // replaces the BOTTOM gravity applied just above.
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = weight
        layoutParams.height = hight
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams
        dialog.setContentView(dialogView)
    }

    /**
     * 取消Dialog
     */
    fun dismissDialog() {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * 显示Dialog，并显示更新内容
     * @param text
     */
    fun showText(text: String?) {
        if (textView != null) {
            textView.text = text
        }
        // Showing the dialog only when it is hidden lets repeated calls during a drag just change
        // the text of the dialog already on screen.
        if (dialog != null && !dialog.isShowing) {
            // 显示Dialog
            dialog.show()
        }
    }
}
