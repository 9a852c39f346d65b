/*
 * Binds each LabelBean group to a row with the group's name and a FlowLayout of its child tags. A
 * child tag is purple when is_selected is 1 and grey otherwise. Tag clicks post the tapped child
 * through TagClickListener2, and selection changes are logged by TagSelectListener.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.Children
import com.lordalia.baselibrary.bean.other.LabelBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemLabelBinding
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout

class LabelAdapter(data: MutableList<LabelBean>)
    : BaseQuickAdapter<LabelBean, BaseDataBindingHolder<ItemLabelBinding>>(R.layout.item_label,data) {

    private var labelId = 0

    override fun convert(holder: BaseDataBindingHolder<ItemLabelBinding>, item: LabelBean) {
        val binding:ItemLabelBinding? = holder.dataBinding
        if (binding == null){
            return
        }

        // Pending bindings are flushed first, so the manual text set below is not overwritten
        // later.
        binding.executePendingBindings()
        binding.nameText.text = item.name

        val list = item.children
        // A new FlowAdapter is built on every bind, so the tag views always reflect the current
        // children list.
        binding.flowLayout.adapter = object : FlowAdapter<Children>(list){
            override fun getView(parent: FlowLayout?, positionFlow: Int, t: Any?): View {
                val children = t as Children

                val view = LayoutInflater.from(context).inflate(R.layout.layout_label_custom,null)
                val tv:TextView = view.findViewById(R.id.tv_name)
                tv.text = children.name

                if (children.is_selected == 1){
                    tv.setTextColor(context.resources.getColor(R.color.font_purple))
                }else{
                    tv.setTextColor(Color.parseColor("#9593B0"))
                }
                return tv
            }
        }

        // The listener holds this group's item, so a click position indexes into this group's
        // children.
        binding.flowLayout.setOnTagClickListener(TagClickListener2(item))

        binding.flowLayout.setOnSelectListener(TagSelectListener())
    }
}
