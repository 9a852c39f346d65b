/*
 * Binds wallet history entries (PurseInfo), treating action 1 as income and any other value as
 * spending. Income rows hide the user name and type and show a purple amount with a plus sign.
 * Spending rows show a pink amount with a minus sign, plus the package line when pak_type is
 * present. Unit, title, time and theme-dependent text colours are then set the same way for both
 * kinds.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.PurseInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemWalletDetailsBinding
import com.belrofen.ailover.util.DarkUtil

class WalletAdapter(data: MutableList<PurseInfo>) :
        BaseQuickAdapter<PurseInfo, BaseDataBindingHolder<ItemWalletDetailsBinding>>(
                R.layout.item_wallet_details,
                data
        ) {
    override fun convert(
            holder: BaseDataBindingHolder<ItemWalletDetailsBinding>,
            item: PurseInfo
    ) {
        if (holder.dataBinding != null) {
            val dataBinding = holder.dataBinding!!
            // Applies any pending data-binding updates now, before the views are set by hand
            // below.
            dataBinding.executePendingBindings()

            // Every action value other than 1, including 0 or unknown codes, falls into the
            // spending branch.
            when (item.action) {
                1 -> {
                    // 收入
                    dataBinding.tvUserName.visibility = View.GONE
                    dataBinding.tvType.visibility = View.GONE
                    dataBinding.imageView.setImageResource(DarkUtil.getShouru())
                    dataBinding.numberText.text = "+${item.balance}"
                    dataBinding.numberText.setTextColor(Color.parseColor("#8946F9"))
                }
                else -> {
                    // 支出
                    if (item.pak_type.isNullOrEmpty()) {
                        dataBinding.openLayout.visibility = View.INVISIBLE
                    } else {
                        dataBinding.openLayout.visibility = View.VISIBLE
                        dataBinding.tvUserName.visibility = View.VISIBLE
                        dataBinding.tvType.visibility = View.VISIBLE
                        dataBinding.tvType.text = item.pak_type
                        // Shows the AI name in quotes after a label meaning "activate".
                        dataBinding.tvUserName.text = "开通“${item.ai_name}”"
                    }
                    dataBinding.imageView.setImageResource(DarkUtil.getZhichu())
                    dataBinding.numberText.text = "-${item.balance}"
                    dataBinding.numberText.setTextColor(Color.parseColor("#FF6482"))
                }
            }
            dataBinding.unitText.text = item.unit
            dataBinding.titleText.text = item.type
            // create_time is in seconds and is multiplied to milliseconds before formatting. For
            // example, 1 becomes 1000 ms.
            dataBinding.timeText.text = TimeUtils.millis2String(item.create_time * 1000L, "yyyy-MM-dd HH:mm:ss")

            // Colours come from DarkUtil on every bind, so recycled rows follow the current day or
            // night theme.
            dataBinding.titleText.setTextColor(DarkUtil.getFontTitle())
            dataBinding.tvUserName.setTextColor(DarkUtil.getFontTitle())
            dataBinding.tvType.setTextColor(DarkUtil.getFF6482_DE4B64())
            dataBinding.timeText.setTextColor(DarkUtil.getUncheckTextColor())
        }
    }
}
