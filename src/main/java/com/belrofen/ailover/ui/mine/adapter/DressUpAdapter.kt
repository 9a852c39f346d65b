/*
 * Binds DressUpInfo rows for avatar headers or chat bubbles. showValidity chooses between an owned
 * view, with validity text and a white bottom, and a shop view, with a price or a fixed label and
 * a tinted bottom. groupType "header" decides which image view shows, and expired items use the
 * grey image. selectedId marks the chosen row, and wear or is_have picks the corner badge.
 * updateSelectedId changes the selection and rebinds every row.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.DressUpInfo
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemDressupBinding
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class DressUpAdapter(data: MutableList<DressUpInfo>):BaseQuickAdapter<DressUpInfo,BaseDataBindingHolder<ItemDressupBinding>>(R.layout.item_dressup,data) {

    /**
     * When true, rows show validity text instead of the price line.
     */
    var showValidity:Boolean = false
    /**
     * Matched against whichever of id, chat_box_id or avatar_frame_id is positive.
     */
    var selectedId:Int = 0
    /**
     * Only the value "header" selects the head image; any other value, including the empty
     * default, selects the bubble image.
     */
    var groupType:String = ""

    override fun convert(holder: BaseDataBindingHolder<ItemDressupBinding>, item: DressUpInfo) {
        val binding:ItemDressupBinding? = holder.dataBinding
        if (binding == null){
            return
        }

        if (showValidity){
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.text = item.validity

            // Validity text containing "过期" is shown in red, and the same test picks the grey
            // image further down.
            if (item.validity.contains("过期")){
                binding.tvState.setTextColor(Color.parseColor("#FF0F0F"))
            }else{
                binding.tvState.setTextColor(Color.parseColor("#717599"))
            }

            // Only two of the four corners get the 6dp radius, converted to pixels for the current
            // screen.
            val bgColor = if (DarkUtil.isDark()) Color.parseColor("#2E2E42") else Color.parseColor("#ffffff")
            val background = DrawableCreator.Builder()
                .setCornersRadius(0f, 0f, AutoSizeUtils.dp2px(context, 6f).toFloat(), AutoSizeUtils.dp2px(context, 6f).toFloat())
                .setSolidColor(bgColor)
                .build()

            binding.bottomLayout.background = background
        }else{
            binding.tvState.visibility = View.GONE
            // rlType is made visible only in this branch.
            binding.rlType.visibility = View.VISIBLE

            val bgColor = if (DarkUtil.isDark()) Color.parseColor("#2E2E42") else Color.parseColor("#F9F8FF")
            val background = DrawableCreator.Builder()
                .setCornersRadius(0f, 0f, AutoSizeUtils.dp2px(context, 6f).toFloat(), AutoSizeUtils.dp2px(context, 6f).toFloat())
                .setSolidColor(bgColor)
                .build()

            binding.bottomLayout.background = background

            // get_type 1 shows a fixed label instead of the price and hides the diamond icon.
            if (item.get_type == 1){
                binding.subtitleText.text = "新春限定"
                binding.ivDiamond.visibility = View.GONE
            }else{
                binding.subtitleText.text = item.price
                binding.ivDiamond.visibility = View.VISIBLE
            }
        }

        binding.titleText.text = item.name

        if (groupType == "header"){
            binding.ivHead.visibility = View.VISIBLE
            binding.ivBubble.visibility = View.GONE

            // The grey image is used only when validity is shown and the text marks the item as
            // expired.
            if (showValidity && item.validity.contains("过期")){
                binding.ivHead.setImageUrl(item.grey_img_url)
            }else{
                binding.ivHead.setImageUrl(item.img_url)
            }
        }else{
            binding.ivHead.visibility = View.GONE
            binding.ivBubble.visibility = View.VISIBLE

            if (showValidity && item.validity.contains("过期")){
                binding.ivBubble.setImageUrl(item.grey_img_url)
            }else{
                binding.ivBubble.setImageUrl(item.img_url)
            }
        }

        // 按道具类型匹配当前选中项
        if (item.id>0){
            // These checks run in order and the last matching one wins, so an item with both id
            // and avatar_frame_id positive is matched by avatar_frame_id.
            binding.viewChoosed.visibility = if (selectedId==item.id) View.VISIBLE else View.GONE
        }
        if (item.chat_box_id>0){
            binding.viewChoosed.visibility = if (selectedId==item.chat_box_id) View.VISIBLE else View.GONE
        }
        if (item.avatar_frame_id>0){
            binding.viewChoosed.visibility = if (selectedId==item.avatar_frame_id) View.VISIBLE else View.GONE
        }

        // wear == 1 takes priority over is_have, so a worn item always shows the in-use badge.
        if (item.wear == 1){
            binding.ivWear.visibility = View.VISIBLE
            binding.ivWear.setImageResource(R.mipmap.ic_dressup_used)
        }else if (item.is_have){
            binding.ivWear.visibility = View.VISIBLE
            if (DarkUtil.isDark()){
                binding.ivWear.setImageResource(R.mipmap.ic_hased_dark)
            }else{
                binding.ivWear.setImageResource(R.mipmap.ic_hased_normal)
            }
        }else{
            binding.ivWear.visibility = View.GONE
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight and draws the new
     * one.
     */
    fun updateSelectedId(id:Int){
        selectedId = id
        notifyDataSetChanged()
    }


}
