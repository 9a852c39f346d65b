/*
 * Binds each AI companion into an item_my_ai card: a rounded cover, trimmed name, adoption state
 * with days left, public or private label, audit state and AI role. Status text is written in two
 * passes on the same tvState view. The adoption branch sets it first. The audit branch then
 * overwrites its text and color for status 0 or -1, or hides it for 1.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMyAiBinding
import com.belrofen.ailover.util.ImageGlideUtils

class MyAiAdapter(data: MutableList<HomeLoverBean>) :
    BaseQuickAdapter<HomeLoverBean, BaseDataBindingHolder<ItemMyAiBinding>>(
        R.layout.item_my_ai,
        data
    ) {


    /**
     * 计算给定的Unix时间戳（秒）到现在还剩多少天。
     *
     * @param futureTimestamp Unix时间戳（秒）
     * @return 剩余的天数
     */
    fun remainingDays(futureTimestamp: Long): Long {
        // The result is rounded up to whole days. A timestamp 36 hours ahead gives ceil(1.5) = 2,
        // one 12 hours past gives ceil(-0.5) = 0, and one 36 hours past gives -1.
        val futureDate = futureTimestamp * 1000 // 转换为毫秒
        val currentDate = System.currentTimeMillis()
        val timeDiff = futureDate - currentDate
        val msPerDay: Long = 1000 * 60 * 60 * 24 // 每天的毫秒数
        return Math.ceil((timeDiff.toDouble()) / msPerDay).toLong()
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemMyAiBinding>,
        item: HomeLoverBean
    ) {

        val mBinding = holder.dataBinding ?: return

        // Applies pending data-binding updates immediately, before the manual view changes below.
        mBinding.executePendingBindings()

        // Cover priority is home_video, then home_photo, then avatar; each goes through
        // loadRoundImg.
        if (item.home_video.isNotEmpty()){
            //优先使用主页视频
            ImageGlideUtils.loadRoundImg(mBinding.ivMain,item.home_video,12.0f)
        }else{
            //然后优先使用主页图片，最后使用默认头像
            val home_photo = item.home_photo
            ImageGlideUtils.loadRoundImg(
                mBinding.ivMain,
                if (home_photo.isEmpty()) item.avatar else home_photo,
                12.0f
            )
        }

        mBinding.nameText.text = item.nick_name.trim()

        // is_adopt 1 picks the adopted background, shows the heart and fills tvState with the days
        // left until svip_time, drawn in a gradient. Any other value uses the like background and
        // grey tvState text.
        if (item.is_adopt == 1) {
            //伴侣
            mBinding.bgBottom.setImageResource(R.mipmap.ic_mine_bottom_adopt)
            mBinding.ivHeart.visibility = View.VISIBLE

            //显示剩余可领取时间
            mBinding.tvState.text ="剩余" + remainingDays(item.svip_time.toLong()).toString() + "天"
            //设置渐变色
            mBinding.tvState.setGradientColor(intArrayOf(Color.parseColor("#F5E5CC"),Color.parseColor("#DCA1F2"),Color.parseColor("#8FB2EF")))
        }else{
            //关注
            mBinding.bgBottom.setImageResource(R.mipmap.ic_mine_bottom_like)
            mBinding.ivHeart.visibility = View.GONE
            mBinding.tvState.setTextColor(Color.parseColor("#9593B0"))
        }

        //显示公开或私密
        mBinding.tvOpenState.visibility = View.VISIBLE
        mBinding.tvOpenState.text = if (item.privacy == 1) "公开" else "私密"

        // Runs after the adoption branch, so for audit_status 0 or -1 its text and color replace
        // the days-left text, and for 1 tvState is hidden. Any other value keeps the adoption
        // branch's result.
        if (item.audit_status == 0){
            //审核中
            mBinding.tvState.text = "审核中"
            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvState.setTextColor(Color.parseColor("#ffffff"))
        }else if (item.audit_status == -1) {
            //审核失败
            mBinding.tvState.text = "审核失败"
            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvState.setTextColor(Color.parseColor("#FF6482"))
        }else if(item.audit_status == 1) {
            //审核成功
            mBinding.tvState.visibility = View.GONE
            mBinding.tvState.setTextColor(Color.parseColor("#DCA1F2"))
        }

        // role 2 is labeled as a streamer AI with the delete icon hidden; every other role is a
        // virtual AI with the delete icon shown.
        if (item.role == 2){
            mBinding.aiTypeText.text = "主播AI"
            mBinding.ivDelete.visibility = View.GONE
        }else{
            mBinding.aiTypeText.text = "虚拟AI"
            mBinding.ivDelete.visibility = View.VISIBLE
        }


    }

}
