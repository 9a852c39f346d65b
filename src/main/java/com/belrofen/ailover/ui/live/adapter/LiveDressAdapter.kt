/*
 * Binds a list of drawable resource IDs to item_live_dress cells and sets each ID as the
 * background of dressImage. When mode is 1 or 2, each image also gets 10 dp start and end margins.
 */
package com.belrofen.ailover.ui.live.adapter

import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemLiveDressBinding

class LiveDressAdapter(data: MutableList<Int>): BaseQuickAdapter<Int, BaseDataBindingHolder<ItemLiveDressBinding>>(R.layout.item_live_dress, data) {
    /**
     * The owner sets this to its fragment type, and it is read on every bind, so a change only
     * affects cells bound afterwards.
     */
    var mode=0

    override fun convert(holder: BaseDataBindingHolder<ItemLiveDressBinding>, item: Int) {
        bindDataBinding(holder,item)

    }

    protected fun bindDataBinding(binding: BaseDataBindingHolder<ItemLiveDressBinding>, item: Int) {
        binding.dataBinding?.apply {
            executePendingBindings()
            dressImage.setBackgroundResource(item)
            if (mode==1 || mode==2){
                LogUtils.e("设置了")
                val params = dressImage.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = dpToPx(10)
                params.marginEnd = dpToPx(10)
                dressImage.layoutParams = params
            }
        }
    }
    /**
     * Scales by screen density and truncates, so 10 dp at density 2.0 gives 20 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
