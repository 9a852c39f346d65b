/*
 * Shows a bottom sheet of action rows picked by the ids in the given CommonInfo list, and records
 * which row was tapped. onCreate binds the layout, applies DarkUtil colours, hides some rows, then
 * shows and wires one row per recognised id. Tapping a row stores its id in type and dismisses the
 * popup; type stays empty if the sheet closes any other way.
 */
package com.belrofen.ailover.ui.mood.dialog

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogReportBinding
import com.belrofen.ailover.util.DarkUtil

import me.jessyan.autosize.utils.AutoSizeUtils

class ReportDialog(context: Context,private val list:List<CommonInfo>) : BottomPopupView(context) {

    /**
     * Null until onCreate binds it; every later access uses !! and so relies on onCreate having
     * run first.
     */
    private var binding: DialogReportBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogReportBinding>(popupImplView)

        // Only the last two radius arguments are 12dp, converted to pixels for the device density,
        // so two corners are rounded and two stay square.
        val bg = DrawableCreator.Builder()
            .setCornersRadius(0f, 0f,
                AutoSizeUtils.dp2px(context, 12f).toFloat(),
                AutoSizeUtils.dp2px(context, 12f).toFloat())
            .setSolidColor(DarkUtil.getUncheckBgColor()).build()
        binding!!.rootLayout.background = bg

        binding!!.tvCancel.setOnClickListener { dismiss() }

        binding!!.tvCancel.setTextColor(DarkUtil.getUncheckTextColor())
        binding!!.tvBlock.setTextColor(DarkUtil.getFontTitle())
        binding!!.tvShare.setTextColor(DarkUtil.getFont_AFADCC())
        binding!!.tvDelect.setTextColor(DarkUtil.getFontTitle())
        binding!!.tvReport.setTextColor(DarkUtil.getfontred_DE4B64())
        binding!!.dividerView.setBackgroundColor(DarkUtil.getColorE6_2E())

        // Delete, report and edit start hidden and show only if their id is in list; the private,
        // black and share rows are not reset here and keep the layout's visibility until matched.
        binding!!.rlDel.visibility = View.GONE
        binding!!.rlReport.visibility = View.GONE
        binding!!.rlEdit.visibility = View.GONE

        // Ids outside the six handled strings are ignored. A repeated id shows the same row again
        // and installs an identical listener, so order and duplicates in list don't change the
        // result.
        for (info in list) {
            when (info.id) {
                "delete" -> {
                    binding!!.rlDel.visibility = View.VISIBLE
                    binding!!.rlDel.setOnClickListener {
                        type = "delete"
                        dismiss()
                    }
                }
                "report" -> {
                    binding!!.rlReport.visibility = View.VISIBLE
                    binding!!.rlReport.setOnClickListener {
                        type = "report"
                        dismiss()
                    }
                }
                "private" -> {
                    binding!!.rlPrivate.visibility = View.VISIBLE
                    binding!!.rlPrivate.setOnClickListener {
                        type = "private"
                        dismiss()
                    }
                }
                "edit" -> {
                    binding!!.rlEdit.visibility = View.VISIBLE
                    binding!!.rlEdit.setOnClickListener {
                        type = "edit"
                        dismiss()
                    }
                }
                "black" -> {
                    binding!!.rlBlack.visibility = View.VISIBLE
                    binding!!.rlBlack.setOnClickListener {
                        type = "black"
                        dismiss()
                    }
                }
                "share" -> {
                    binding!!.rlShare.visibility = View.VISIBLE
                    binding!!.rlShare.setOnClickListener {
                        type = "share"
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Set only by the row listeners just before dismiss and never cleared, so it holds the last
     * row tapped.
     */
    var type:String = ""
        private set

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report
    }

}
