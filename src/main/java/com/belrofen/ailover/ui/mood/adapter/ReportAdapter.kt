/*
 * Binds report reasons into rows whose check icon and name colour follow each item's isCheck flag,
 * with the colours taken from DarkUtil.
 */
package com.belrofen.ailover.ui.mood.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.ReportTypeInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemReportBinding
import com.belrofen.ailover.util.DarkUtil

class ReportAdapter(data: MutableList<ReportTypeInfo>) :
    BaseQuickAdapter<ReportTypeInfo, BaseDataBindingHolder<ItemReportBinding>>(
        R.layout.item_report, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemReportBinding>, item: ReportTypeInfo) {
        holder.dataBinding?.apply {
            name.text = item.name
            // Both branches set the icon and the colour, so a recycled row never keeps the
            // previous item's checked look.
            if (item.isCheck){
                check.setImageResource(R.mipmap.ic_report_check)
                name.setTextColor(DarkUtil.getFontPurple())
            }else{
                check.setImageResource(R.mipmap.ic_report_uncheck)
                name.setTextColor(DarkUtil.getUncheckTextColor())
            }
        }
    }
}
