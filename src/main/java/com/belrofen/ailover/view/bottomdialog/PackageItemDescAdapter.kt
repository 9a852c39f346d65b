/*
 * Binds each UnlockPackageItemInfo row of the item_package_desc layout. The item's content goes
 * into the text view, and its img is loaded into the image view through
 * ImageGlideUtils.loadCenterImg.
 */
package com.belrofen.ailover.view.bottomdialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.UnlockPackageItemInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemPackageDescBinding
import com.belrofen.ailover.util.ImageGlideUtils

class PackageItemDescAdapter(data:MutableList<UnlockPackageItemInfo>?) :
    BaseQuickAdapter<UnlockPackageItemInfo ,BaseDataBindingHolder<ItemPackageDescBinding>> (R.layout.item_package_desc,data){
    override fun convert(
        holder: BaseDataBindingHolder<ItemPackageDescBinding>,
        item: UnlockPackageItemInfo
    ) {
        // dataBinding is read with !!, so the row layout must be a data-binding layout.
        holder.dataBinding!!.content.text = item.content
        ImageGlideUtils.loadCenterImg(holder.dataBinding!!.image,item.img)
    }

}
