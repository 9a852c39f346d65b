/*
 * Binds each DressPropInfo to an item row in one of two modes chosen by editMode. Edit mode shows
 * the remaining count and marks selection by props_id; shop mode shows the price, the corner badge
 * with the original price, the countdown and the discount tag, and marks selection by id. Both
 * modes then pick a background from dark mode and editMode, and size a divider to rlOr's width
 * once layout is done. A countdown that reports true is passed on to the callback given to the
 * constructor. Callers change editMode or selectedPropId and must rebind the rows before the
 * change shows.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View
import android.view.ViewTreeObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.DressPropInfo
import com.lordalia.baselibrary.callback.BooleanCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemDressPropBinding
import com.belrofen.ailover.util.DarkUtil

/**
 * 装扮道具
 */
class DressPropAdapter(data: MutableList<DressPropInfo>,callback:BooleanCallback)
    : BaseQuickAdapter<DressPropInfo, BaseDataBindingHolder<ItemDressPropBinding>>(R.layout.item_dress_prop,data)  {
    /**
     * Changing this has no visible effect until the rows are rebound through convert.
     */
    var editMode = false
    /**
     * Compared with props_id in edit mode and with id otherwise, so the same number can select
     * different items in the two modes.
     */
    var selectedPropId = 0
    /**
     * Receives true when any row's countdown reports a true result.
     */
    var callback = callback

    override fun convert(holder: BaseDataBindingHolder<ItemDressPropBinding>, item: DressPropInfo) {
        // Rows without a data binding are left unbound.
        val binding:ItemDressPropBinding? = holder.dataBinding
        if (binding == null){
            return
        }

        binding.ivProp.setImageUrl(item.image)
        binding.tvTitle.text = item.name

        // Every shop-only widget is hidden explicitly, because a recycled row may still show them
        // from an earlier shop-mode bind.
        if (editMode){
            binding.tvLeft.visibility = View.VISIBLE
            binding.llPrice.visibility = View.GONE
            binding.tvExtra.visibility = View.GONE
            binding.rlTime.visibility = View.GONE
            binding.llOriginal.visibility = View.GONE
            binding.rlDiscount.visibility = View.GONE

            binding.viewChoosed.visibility = if (selectedPropId==item.props_id) View.VISIBLE else View.GONE

            binding.tvLeft.text = "剩余：${item.count}"
        }else{
            binding.tvLeft.visibility = View.GONE
            // Shown by default; the corner branch below hides it again in favour of the
            // original-price layout.
            binding.llPrice.visibility = View.VISIBLE

            binding.viewChoosed.visibility = if (selectedPropId==item.id) View.VISIBLE else View.GONE

            binding.tvPrice.text = "${item.discount_price}"

            //角标
            if (item.corner.isNotEmpty()){
                // With a corner text, the discounted and original prices replace the plain price;
                // with an empty corner, only the plain price shows.
                binding.tvExtra.visibility = View.VISIBLE
                binding.llOriginal.visibility = View.VISIBLE
                binding.llPrice.visibility = View.GONE

                binding.tvExtra.text = item.corner
                binding.tvDisPrice.text = "${item.discount_price}"
                binding.tvOrPrice.text = "${item.price}"
            }else{
                binding.tvExtra.visibility = View.GONE
                binding.llOriginal.visibility = View.GONE
            }

            //倒计时时间
            if (item.activity_end_time>0){
                binding.rlTime.visibility = View.VISIBLE

                // activity_end_time is multiplied by 1000 before being passed to setRemainTime, so
                // 90 becomes 90000.
                val millis = item.activity_end_time*1000
                // The countdown is reset and restarted on every bind, including binds of recycled
                // rows.
                binding.countDownView.setRemainTime(millis)
                binding.countDownView.start()

                // Each bind sets a new listener on the row's countdown, and only a true result is
                // sent on to the adapter callback.
                binding.countDownView.setCallListener(object:BooleanCallback{
                    override fun onResult(result: Boolean) {
                        if (result){
                            callback.onResult(true)
                        }
                    }
                })
                binding.countDownView.addTimerEndListener {  }
            }else{
                binding.rlTime.visibility = View.GONE
            }

            //折扣标签
            if (item.discount_img.isNotEmpty()){
                binding.rlDiscount.visibility = View.VISIBLE
                binding.tvDis.text = item.discount_img
            }else{
                binding.rlDiscount.visibility = View.GONE
            }
        }

        //处理暗色模式
        if (DarkUtil.isDark()){
            // In dark mode both modes share one background; in light mode edit mode gets its own.
            binding.llRoot.setBackgroundResource(R.mipmap.bg_prop_item_dark)
        }else{
            if (editMode)
                binding.llRoot.setBackgroundResource(R.mipmap.bg_prop_item_white)
            else
                binding.llRoot.setBackgroundResource(R.mipmap.bg_prop_item)
        }

        //动态设置间隔线长度
        binding.rlOr.viewTreeObserver.addOnGlobalLayoutListener (object:ViewTreeObserver.OnGlobalLayoutListener{
            // This runs after layout, when rlOr has a measured width; before layout its width
            // would still be 0.
            override fun onGlobalLayout() {
                val width = binding.rlOr.width
                val layoutParams = binding.viewLine.layoutParams
                layoutParams.width = width
                binding.viewLine.layoutParams = layoutParams
                //确保回调只被执行一次
                binding.rlOr.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
