/*
 * Shows a bottom popup with the creator's nickname and the creation time of an AI image, taken
 * from the MyAIImageInfo passed in.
 */
package com.belrofen.ailover.ui.aiimage.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.lordalia.baselibrary.bean.other.MyAIImageInfo
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R

@SuppressLint("ViewConstructor")
class AIImageInfoDialog(context: Context, var info: MyAIImageInfo) : BottomPopupView(context) {

    /**
     * The text views are filled only here, so later changes to info are not shown unless onCreate
     * runs again.
     */
    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<TextView>(R.id.tv_create_name).text = info.user_nickname
        popupImplView.findViewById<TextView>(R.id.tv_create_time).text = info.created_at
    }

    /**
     * This layout must contain tv_create_name and tv_create_time, which onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_aiimage_info
    }

}
