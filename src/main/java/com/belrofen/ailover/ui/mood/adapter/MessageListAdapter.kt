/*
 * Binds each reply to an item_message row with the avatar, unread dot, name, sex icon, reply text,
 * time and a right-hand thumbnail. A tap on the row content either closes an open swipe menu, or
 * marks the reply read in the backing list, rebinds that row and opens MoodDetailActivity with the
 * reply id.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.content.Intent
import android.view.View
import com.android.db.swipemenulayout.SwipeMenuLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.ReplyInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMessageBinding
import com.belrofen.ailover.ui.mood.activity.MoodDetailActivity

class MessageListAdapter (data: MutableList<ReplyInfo>) :
    BaseQuickAdapter<ReplyInfo, BaseDataBindingHolder<ItemMessageBinding>>(R.layout.item_message, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemMessageBinding>, item: ReplyInfo) {

        holder.dataBinding?.run {

            ivHead.setImageUrl(item.poster_header)
            // Only is_read == 1 hides the dot, and any other value shows it.
            ivUnread.visibility = if(item.is_read==1) View.GONE else View.VISIBLE
            tvName.text = item.poster_nickname

            if(item.poster_sex==1){
                ivSex.setImageResource(R.mipmap.ic_man)
            }else{
                ivSex.setImageResource(R.mipmap.ic_woman)
            }

            tvContent.text="回复了你："+item.reply_content
            // reply_create_time is in seconds, so 90 becomes 90000 ms before formatting.
            tvTime.text=TimeUtils.millis2String(item.reply_create_time * 1000L,"yyyy-MM-dd HH:mm:ss")

            // Reset on every bind because a recycled row may still be INVISIBLE from an earlier
            // item.
            ivRight.visibility=View.VISIBLE

            // The video cover wins, then the first comma-separated image; with neither, the slot
            // is hidden but keeps its space.
            if(item.video_home.isNotEmpty()){
                ivRight.setImageUrl(item.video_home)
            }else if(item.imgs.isEmpty()){
                ivRight.visibility=View.INVISIBLE
            }else{
               // For "a.jpg,b.jpg" only a.jpg is shown.
               val imgList=splitImageUrls(item.imgs)
                ivRight.setImageUrl(imgList[0])
            }


            rlContent.setOnClickListener {

                this.let {
                    println("状态："+this.swipeMenuLayout.stateCache)

                    // While RIGHT_OPEN, the tap only calls resetStatus(). It neither marks the reply read
                    // nor opens the detail.
                    if(this.swipeMenuLayout.stateCache== SwipeMenuLayout.State.RIGHT_OPEN){
                        // 关闭
                        this.swipeMenuLayout.resetStatus()
                    }else{
                        // 已读
                        if(data[holder.absoluteAdapterPosition].is_read==0){

                            // The position is read at tap time, not at bind time, so it follows
                            // the row if items have shifted.
                            data[holder.absoluteAdapterPosition].is_read=1
                            // Rebinding runs convert again, which now hides ivUnread.
                            notifyItemChanged(holder.absoluteAdapterPosition)
                        }

                        val intent = Intent()
                        intent.setClass(ActivityUtils.getTopActivity(), MoodDetailActivity::class.java)
                        // The id is sent as a String extra.
                        intent.putExtra("id",item.id.toString())
                        ActivityUtils.getTopActivity().startActivity(intent)
                    }
                }
            }
        }
    }

    private fun splitImageUrls(joinedUrls: String): List<String> {
        return joinedUrls.split(",").map { it }
    }


}
