/*
 * Centered popup that shows a promotion image, loaded by Glide from info.img. Tapping the image
 * opens info.url through UrlIntentUtils, and the close icon only dismisses. Views are looked up in
 * onCreate, so both fields stay null until the popup is created.
 */
package com.belrofen.ailover.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lordalia.baselibrary.bean.other.HomeActivityInfo
import com.lxj.xpopup.core.CenterPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.util.UrlIntentUtils

class HomeActivityDialog(context: Context,
                         var info: HomeActivityInfo
) : CenterPopupView(context) {
    var ivContent: ImageView? = null
    var ivClose: ImageView? = null

    override fun onCreate() {
        super.onCreate()
        ivContent = popupImplView.findViewById(R.id.iv_content)
        ivClose = popupImplView.findViewById(R.id.iv_close)
        Glide.with(context).load(info.img).into(ivContent!!);
        ivContent!!.setOnClickListener { onContentClicked(it) }
        ivClose!!.setOnClickListener { onCloseClicked(it) }

    }

    private fun onCloseClicked(it: View?) {
        dismiss()
    }

    /**
     * Uses the current top activity, not the popup's own context, as the launch host; the popup is
     * dismissed after the navigation call returns.
     */
    private fun onContentClicked(it: View?) {
        UrlIntentUtils.go(ActivityUtils.getTopActivity() , info.url , "活动详情");
        dismiss()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_activity
    }
}
