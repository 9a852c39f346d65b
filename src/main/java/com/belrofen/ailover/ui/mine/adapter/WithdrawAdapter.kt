/*
 * Binds withdrawal records into rows showing the cash amount, the creation time, and a status
 * label with an icon. The label and icon are chosen from item.status. Text and divider colours
 * come from DarkUtil on each bind, so they follow the active day or night theme.
 */
package com.belrofen.ailover.ui.mine.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.WithdrawRecordInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemWithdrawDetailsBinding
import com.belrofen.ailover.util.DarkUtil

class WithdrawAdapter(data: MutableList<WithdrawRecordInfo>) :
    BaseQuickAdapter<WithdrawRecordInfo, BaseDataBindingHolder<ItemWithdrawDetailsBinding>>(
        R.layout.item_withdraw_details,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemWithdrawDetailsBinding>,
        item: WithdrawRecordInfo
    ) {
        if (holder.dataBinding != null) {
            val dataBinding = holder.dataBinding!!
            // cash_fee is shown as-is through a string template, with no currency formatting.
            dataBinding.numberText.text = "${item.cash_fee}"
            // create_time is stored in seconds, so it is scaled to milliseconds before being
            // formatted.
            dataBinding.timeText.text = TimeUtils.millis2String(item.create_time * 1000L, "yyyy-MM-dd HH:mm:ss")

            // 0 means under review, 1 means withdrawal succeeded and 2 means it failed. Any other
            // status leaves the text and icon from the row's previous binding.
            when (item.status) {
                0 -> {
                    // 审核中
                    dataBinding.stateText.text = "审核中"
                    dataBinding.stateIcon.setImageResource(R.mipmap.ic_withdraw_review)
                }
                1 -> {
                    // 提现成功
                    dataBinding.stateText.text = "提现成功"
                    dataBinding.stateIcon.setImageResource(R.mipmap.ic_withdraw_sccess)
                }
                2 -> {
                    // 提现失败
                    dataBinding.stateText.text = "提现失败"
                    dataBinding.stateIcon.setImageResource(R.mipmap.ic_withdraw_fail)
                }
            }

            // Paired colours are resolved from the current theme on every bind, so recycled rows
            // pick up a theme change.
            dataBinding.withdrawText.setTextColor(DarkUtil.getE4E4E4_F5F5FA())
            dataBinding.stateText.setTextColor(DarkUtil.get9593B0_AFADCC())
            dataBinding.timeText.setTextColor(DarkUtil.get9593B0_918DA6())
            dataBinding.moneyText.setTextColor(DarkUtil.get9593B0_AFADCC())
            dataBinding.divider.setBackgroundColor(DarkUtil.getE4E4E4_1E1E2B())
        }
    }
}
