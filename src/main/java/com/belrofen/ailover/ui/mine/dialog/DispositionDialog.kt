/*
 * Shows an attached popup that lists `NeedDataBean` items and lets the user pick one. The adapter
 * starts out highlighting the `disposition` string passed to the constructor. Tapping an item
 * records its name, id and position, refreshes the highlight, sends the position to the
 * `PositionListener` and dismisses. Until a tap happens, `getChooseId` returns "", `getType`
 * returns the initial disposition and `choosePosition` is -1.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.callback.PositionListener
import com.lxj.xpopup.core.AttachPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogDispositionBinding
import com.belrofen.ailover.ui.mine.adapter.DispositionAdapter
import com.belrofen.ailover.util.DarkUtil

@SuppressLint("ViewConstructor")
class DispositionDialog(context: Context, disposition:String, data:MutableList<NeedDataBean>, callback: PositionListener) : AttachPopupView(context) {

    private var binding: DialogDispositionBinding?=null

    /**
     * The adapter and the click handler index this same list, so position `i` points to the same
     * item in both.
     */
    private val dataList = data
    private var chooseStr=""
    private var chooseId = ""
    var choosePosition = -1
    private var listener = callback

    init{
        this.chooseStr = disposition;
    }

    /**
     * Being lazy, the adapter is built on first use in `onCreate`. This happens after `init` has
     * set `chooseStr`, so the adapter receives the initial disposition rather than "".
     */
    private val dispositionAdapter by lazy {
        DispositionAdapter(dataList,chooseStr ).apply{
            animationEnable=false
            setOnItemClickListener { _, _, i ->
                chooseStr = dataList[i].name.toString()
                chooseId = dataList[i].id.toString()
                choosePosition = i
                // The new name goes to the adapter before `notifyDataSetChanged` redraws the rows,
                // so the highlight moves to the tapped item.
                updateChooseStr(chooseStr)
                notifyDataSetChanged()
                listener.onPositionChanges(choosePosition)
                dismiss()
            }
        }
    }



    override fun onCreate() {
        super.onCreate()
        // 绑定布局
        binding = DataBindingUtil.bind(popupImplView)
        binding!!.apply{
            // With the item animator removed, the full refresh after a tap redraws without change
            // animations.
            recyclerView.itemAnimator?.changeDuration = 0
            recyclerView.itemAnimator = null
            recyclerView.adapter  = dispositionAdapter

            rootLayout.setBackgroundColor(DarkUtil.getWhite())

        }

    }

    fun getChooseId(): String? = chooseId

    fun getType() = chooseStr

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_disposition
    }


}
