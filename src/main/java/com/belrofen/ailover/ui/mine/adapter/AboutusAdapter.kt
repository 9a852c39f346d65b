/*
 * Binds about-us entries into rows with a title and content, adding a copy button when content
 * exists and a clickable arrow when a URL exists. A click opens the URL either in the in-app web
 * page or through a system intent, chosen by url_type. Each bind also reapplies the theme colors
 * and a rounded background.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.AboutUsInfo
import com.lordalia.baselibrary.bean.other.WebBean
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAboutusBinding
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class AboutusAdapter (var activity: Activity, list: MutableList<AboutUsInfo>) :
    BaseQuickAdapter<AboutUsInfo, BaseDataBindingHolder<ItemAboutusBinding>>(R.layout.item_aboutus, list) {

    override fun convert(holder: BaseDataBindingHolder<ItemAboutusBinding>, item: AboutUsInfo) {

        holder.dataBinding?.let {

            it.tvTitle.text = item.title
            // Both branches set the text, visibility and listener, so a recycled row never keeps
            // the previous entry's content or copy button.
            if (item.content.isEmpty()) {
                it.tvContent.text = ""
                it.tvCopy.visibility = View.GONE
            } else {
                it.tvContent.text = item.content
                it.tvCopy.visibility = View.VISIBLE
                it.tvCopy.setOnClickListener {

                    ClipboardUtils.copyText(item.content)
                    ToastUtils.showShort("复制成功")
                }
            }


            if (item.url.isEmpty()) {
                it.ivArrow.visibility = View.GONE
                // Clearing the listener stops a reused row from still opening the previous entry's
                // link.
                it.rlItem.setOnClickListener(null)
            } else {
                it.ivArrow.visibility = View.VISIBLE
                it.rlItem.setOnClickListener {

                    // Types other than 1 and 2 still show the arrow, but the click does nothing.
                    when(item.url_type){
                        1-> UrlWebActivity.start(activity, WebBean(item.title, item.url))
                        2->{
                            // The intent carries only the parsed URI, so the system picks a
                            // handler by its scheme. If no activity can take it, startActivity
                            // throws, and the catch shows a toast instead of crashing.
                            val intent = Intent()
                            intent.data = Uri.parse(item.url)
                            try {
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                ToastUtils.showShort("未安装QQ，请先安装QQ")
                            }
                        }
                    }
                }
            }

            var drawable = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(activity,6f).toFloat())
                .setSolidColor(DarkUtil.getUncheckBgColor())
                .build()
            it.rlItem.setBackground(drawable)

            it.tvTitle.setTextColor(DarkUtil.getFontTitle())
            it.tvContent.setTextColor(DarkUtil.getUncheckTextColor())

        }

    }
}
