/*
 * Binds one official notice per row: the icon follows the dark or light theme, and the tag, image
 * and content views are each shown only when their field is non-empty. A "go" label and a tap
 * handler appear when the notice has a url, opening it through UrlIntentUtils with the stored
 * activity. The date line is formatted from start_time read as seconds.
 */
package com.belrofen.ailover.ui.ai.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.OfficialNoticeInfo
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemOfficialNoticeBinding
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.UrlIntentUtils
import java.util.Date

/**
 * Adapter over a caller-owned mutable list of notices, inflating item_official_notice through data
 * binding.
 */
class OfficialNoticeAdapter(activity: Activity, data: MutableList<OfficialNoticeInfo>) : BaseQuickAdapter<OfficialNoticeInfo, BaseDataBindingHolder<ItemOfficialNoticeBinding>>(R.layout.item_official_notice,data) {

    /**
     * Used as the launch context when a notice link is tapped.
     */
    var activity: Activity = activity

    override fun convert(holder: BaseDataBindingHolder<ItemOfficialNoticeBinding>, item: OfficialNoticeInfo) {
        val itemOfficialNoticeBinding = holder.dataBinding

        // Without a data binding on the holder, nothing is bound.
        if (itemOfficialNoticeBinding != null) {

            if (DarkUtil.isDark()){
                itemOfficialNoticeBinding.noticeIcon.setImageResource(R.mipmap.ic_conversation_tongzhi_dark)
            }else{
                itemOfficialNoticeBinding.noticeIcon.setImageResource(R.mipmap.ic_conversation_tongzhi)
            }

            // Optional parts collapse with GONE when empty, so a notice without an image or tag
            // takes up no space for them.
            if (item.tag.isEmpty()){
                itemOfficialNoticeBinding.netTitleText.visibility = View.GONE
            }else{
                itemOfficialNoticeBinding.netTitleText.visibility = View.VISIBLE
                itemOfficialNoticeBinding.netTitleText.text = item.tag
            }
            if (item.img.isEmpty()){
                itemOfficialNoticeBinding.netImage.visibility = View.GONE
            }else{
                itemOfficialNoticeBinding.netImage.setImageUrl(item.img)
                itemOfficialNoticeBinding.netImage.visibility = View.VISIBLE
            }
            if (item.content.isEmpty()){
                itemOfficialNoticeBinding.netContentText.visibility = View.GONE
            }else{
                itemOfficialNoticeBinding.netContentText.text = item.content
                itemOfficialNoticeBinding.netContentText.visibility = View.VISIBLE
            }
            // The "go" hint only shows when there is a url to follow.
            itemOfficialNoticeBinding.netGoText.visibility = if (item.url.isNotEmpty()) View.VISIBLE else View.GONE

            itemOfficialNoticeBinding.netLayout.setOnClickListener {
                // The listener is always attached, but with no url the tap does nothing.
                if (!item.url.isNullOrEmpty()) {
                    UrlIntentUtils.go(activity, item.url, "活动详情")
                }
            }
            // start_time is in seconds and Date wants milliseconds: 1700 becomes Date(1700000).
            itemOfficialNoticeBinding.dateText.text = DateTimeUtil.getTimeFormatText(Date(item.start_time * 1000))
        }
    }
}
