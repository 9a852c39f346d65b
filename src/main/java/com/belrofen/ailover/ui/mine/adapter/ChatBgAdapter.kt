/*
 * Binds chat background choices as named thumbnails, with a check mark on each entry whose url
 * equals selectedUrl. For entries with an empty url, showDefault decides between a fixed built-in
 * image and a default text label. updateSelectedUrl changes the selection and redraws every row.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.ChatBgInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemChatbgBinding
import com.belrofen.ailover.util.DarkUtil

class ChatBgAdapter(data : MutableList<ChatBgInfo>) :
    BaseQuickAdapter<ChatBgInfo, BaseDataBindingHolder<ItemChatbgBinding>>(R.layout.item_chatbg, data) {

    /*地址为空时是否显示默认背景图*/
    var showDefault : Boolean = false
    var selectedUrl : String = "" /*选中的地址*/

    override fun convert(holder: BaseDataBindingHolder<ItemChatbgBinding>, item: ChatBgInfo) {
        val viewBinding: ItemChatbgBinding? = holder.dataBinding
        if (viewBinding != null) {
            // Flushes pending data-binding work first, so it cannot overwrite the view changes
            // made by hand below.
            viewBinding.executePendingBindings()
            viewBinding.imageLayout.setBackgroundColor(DarkUtil.getWhite())
            viewBinding.nameText.text = item.name
            viewBinding.nameText.setTextColor(DarkUtil.getFontTitle())
            if (item.url.isNotEmpty()){
                viewBinding.image.setImageUrl(item.url)
                viewBinding.image.visibility = View.VISIBLE
                viewBinding.tvDefault.visibility = View.GONE
            }else{
                //初始化背景图片
                if (showDefault){
                    viewBinding.image.visibility = View.VISIBLE
                    viewBinding.tvDefault.visibility = View.GONE
                    // Shows a fixed built-in drawable, referenced by its numeric resource id, for
                    // entries without a url.
                    viewBinding.image.setImageResource(2131230836)
                }else{
                    viewBinding.image.visibility = View.GONE
                    viewBinding.tvDefault.visibility = View.VISIBLE
                }
            }
            //选中标志
            if (item.url == selectedUrl){
                viewBinding.checkImage.setImageResource(R.mipmap.ic_chatbg_checked)
            }else{
                viewBinding.checkImage.setImageResource(R.mipmap.ic_chatbg_uncheck)
            }
        }
    }

    fun updateSelectedUrl(url: String) {
        this.selectedUrl = url
        // Rebinds all rows instead of one, because both the previously checked row and the newly
        // checked row must redraw, and the adapter keeps no record of which row was checked
        // before.
        notifyDataSetChanged()
    }
}
