/*
 * Binds blocked-user rows with avatar, name and block time. Text and background colors are read
 * from DarkUtil on every bind, so recycled rows follow the current theme.
 */
package com.belrofen.ailover.ui.mine.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.BlackInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemBlackUserBinding
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils

class BlackUserAdapter(data:MutableList<BlackInfo>) :
    BaseQuickAdapter<BlackInfo,BaseDataBindingHolder<ItemBlackUserBinding>>
        (R.layout.item_black_user,data){
    override fun convert(holder: BaseDataBindingHolder<ItemBlackUserBinding>, item: BlackInfo) {
        val binding = holder.dataBinding
        binding?.apply {
            executePendingBindings()
            ImageGlideUtils.loadHeadImg(head,item.ai_avatar)
            name.text = item.ai_name
            // time is stored in seconds
            time.text = "拉黑时间："+TimeUtils.millis2String(item.time * 1000L, "yyyy-MM-dd HH:mm")
            name.setTextColor(DarkUtil.getFontTitle())
            this.time.setTextColor(DarkUtil.getUncheckTextColor())
            view.setBackgroundColor(DarkUtil.getEFEFFA_1e1e2b())
        }
    }

}
