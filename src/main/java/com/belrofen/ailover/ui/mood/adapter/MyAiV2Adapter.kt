/*
 * Binds each AI companion into an item_my_ai_v2 card whose text and background colors come from
 * DarkUtil, with separate values for dark and light themes. The row's adapter position picks one
 * of three accent palettes. audit_status chooses the bottom background variant and decides whether
 * the audit row and failure reason show. Views are set on every bind, with no per-item caching.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMyAiV2Binding
import com.belrofen.ailover.util.DarkUtil

class MyAiV2Adapter(data: MutableList<HomeLoverBean>) :
    BaseQuickAdapter<HomeLoverBean, BaseDataBindingHolder<ItemMyAiV2Binding>>(
        R.layout.item_my_ai_v2,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMyAiV2Binding>,
        item: HomeLoverBean
    ) {

        val mBinding = holder.dataBinding ?: return

        // Applies pending data-binding updates immediately, before the manual view changes below.
        mBinding.executePendingBindings()

        mBinding.coverImage.setImageUrl(item.avatar)

        // countText shows the nickname; nameText only receives a theme color here.
        mBinding.countText.text = item.nick_name
        mBinding.countText.setTextColor(DarkUtil.getFontTitle());
        mBinding.nameText.setTextColor(DarkUtil.getFontPurple())
        // sex 1 gets the man icon; every other value, including 0, gets the woman icon.
        if (item.sex == 1) {
            //男
            mBinding.rightIcon.setImageResource(R.mipmap.ic_man)
        } else {
            //女
            mBinding.rightIcon.setImageResource(R.mipmap.ic_woman)
        }

        if (item.privacy == 1) {
            mBinding.tagText.text = "公开"
        } else {
            mBinding.tagText.text = "私密"
        }
        // For example, chat_user_num 12 and adoptions 3 read "12人聊过 | 3人喜欢".
        mBinding.extraText.text = "${item.chat_user_num}人聊过 | ${item.adoptions}人喜欢"

        if (DarkUtil.isDark()) {
            mBinding.extraText.setTextColor(Color.parseColor("#AFADCC"))
        }  else {
            mBinding.extraText.setTextColor(Color.parseColor("#717599"))
        }

        // Palettes cycle by position: 0, 3, 6 take the first, 1, 4 the second, and 2, 5 the third.
        // Approved items (audit_status 1) use the small background variant, and all others use the
        // full one.
        when (holder.absoluteAdapterPosition % 3) {
            0 -> {
                //#B0A2FF
                if (item.audit_status == 1) {
                    mBinding.bottomLayout.setBackgroundResource(DarkUtil.getMyAiSmall1())
                } else {
                    mBinding.bottomLayout.setBackgroundResource(DarkUtil.getMyAi1())
                }
                mBinding.dividerTop.setBackgroundColor(Color.parseColor("#B0A2FF"))
            }

            1 -> {
                //#65C7F1
                if (item.audit_status == 1) {
                    mBinding.bottomLayout.setBackgroundResource(DarkUtil.getMyAiSmall2())
                } else {
                    mBinding.bottomLayout.setBackgroundResource(DarkUtil.getMyAi2())
                }

                mBinding.dividerTop.setBackgroundColor(Color.parseColor("#65C7F1"))
            }

            2 -> {
                //#F1CA65
                if (item.audit_status == 1) {
                    mBinding.bottomLayout.setBackgroundResource(DarkUtil.getMyAiSmall3())
                } else {
                    mBinding.bottomLayout.setBackgroundResource(DarkUtil.getMyAi3())
                }

                mBinding.dividerTop.setBackgroundColor(Color.parseColor("#F1CA65"))
            }
        }

        // 根据审核状态显示审核信息
        if (item.audit_status == 0) {
            //审核中
            mBinding.llAuditState.visibility = View.VISIBLE
            mBinding.viewDividerState.visibility = View.VISIBLE

            // Pending review shows the status line but hides both failure-reason views.
            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvFailReasonText.visibility = View.GONE
            mBinding.tvFailReason.visibility = View.GONE

            mBinding.tvState.text = "平台审核中..."
            mBinding.tvState.setTextColor(DarkUtil.get191924_F5F5FA())

        } else if (item.audit_status == -1) {
            //审核失败
            mBinding.llAuditState.visibility = View.VISIBLE
            mBinding.viewDividerState.visibility = View.VISIBLE

            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvFailReasonText.visibility = View.VISIBLE
            mBinding.tvFailReason.visibility = View.VISIBLE

            mBinding.tvState.text = "审核不通过"
            mBinding.tvState.setTextColor(DarkUtil.getfontred_DE4B64())

            // Only the rejected state shows fail_text. The reason label and the reason text each
            // get their own theme color.
            mBinding.tvFailReason.text = item.fail_text

            mBinding.tvFailReasonText.setTextColor(DarkUtil.getUncheckBg_918DA6())

            mBinding.tvFailReason.setTextColor(DarkUtil.getfontred_DE4B64())

        } else if (item.audit_status == 1) {
            //审核成功
            mBinding.llAuditState.visibility = View.GONE
            // Approved items hide the audit row and its divider. An audit_status outside 0, -1 and
            // 1 changes none of these views.
            mBinding.viewDividerState.visibility = View.GONE
        }

        // The divider color is set on every bind whatever the audit state, following the theme.
        mBinding.viewDividerState.setBackgroundColor(DarkUtil.get33A4A7C5_252536())

    }

}
