/*
 * Binds coin packages into rows that show the name, sub-name and price, and marks the package
 * whose default is 1 with the selected background and purple price text.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.CoinPackage
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemPackageBinding

class PackageAdapter(data: MutableList<CoinPackage>) :
    BaseQuickAdapter<CoinPackage, BaseDataBindingHolder<ItemPackageBinding>>(
        R.layout.item_package, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemPackageBinding>, item: CoinPackage) {
        holder.dataBinding?.apply {
            mainLayout.setBackgroundResource(if (item.default ==1){ R.mipmap.ic_package_bg_sel }else{ R.mipmap.ic_package_bg_unsel })
            time.text = item.name
            description.text = item.sub_name
            price.text = item.price.toString()
            // corner is optional badge text: an empty string hides the badge, and the else branch
            // resets it for recycled rows.
            if (item.corner.isNotEmpty()){
                tvExtra.visibility = View.VISIBLE
                tvExtra.text = item.corner
            }else{
                tvExtra.visibility = View.GONE
            }

            // The price colour follows the same default flag as the background.
            if (item.default == 1){
                price.setTextColor(Color.parseColor("#8946F9"))
            }else{
                price.setTextColor(Color.parseColor("#191A24"))
            }
        }
    }
}
