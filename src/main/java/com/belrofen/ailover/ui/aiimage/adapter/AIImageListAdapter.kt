/*
 * Binds each MyAIImageInfo to a list row in one of two modes: an image row when picture_url is
 * set, or a "create" placeholder row when it is not. The type field decides whether an image row
 * credits the AI or the user. The createInfo field is passed on to the create screen. Taps open
 * the image detail, the AI detail or the create screen from the top activity, and each tap is
 * debounced for one second per view.
 */
package com.belrofen.ailover.ui.aiimage.adapter

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo
import com.lordalia.baselibrary.bean.other.MyAIImageInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMyAiimageBinding
import com.belrofen.ailover.ui.aiimage.AIImageDetailActivity
import com.belrofen.ailover.ui.aiimage.MyAIImageCreateActivity
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity

class AIImageListAdapter(data: MutableList<MyAIImageInfo>) :
    BaseQuickAdapter<MyAIImageInfo, BaseDataBindingHolder<ItemMyAiimageBinding>>(
        R.layout.item_my_aiimage, data) {

    /**
     * "ai" shows the AI's avatar and nickname. Any other value shows the user's avatar and a
     * created-by caption.
     */
    var type = "ai"
    /**
     * Sent as the "info" extra when the placeholder is tapped. It stays null unless a caller sets
     * it.
     */
    var createInfo:CreateAIImageInfo?=null

    override fun convert(holder: BaseDataBindingHolder<ItemMyAiimageBinding>, item: MyAIImageInfo) {
        val binding = holder.dataBinding
        binding!!.run {
            // An empty picture_url means the item has no generated image yet, so the placeholder
            // is shown instead.
            if (item.picture_url.isNotEmpty()){
                rlCreate.visibility = View.GONE
                rlImage.visibility = View.VISIBLE

                // Uses the resized image when one exists and falls back to the full picture_url
                // otherwise.
                if (!item.resize_picture_url.isNullOrEmpty()){
                    contentImage.setImageUrl(item.resize_picture_url)
                }else{
                    contentImage.setImageUrl(item.picture_url)
                }

                if (type == "ai"){
                    headerImage.setImageUrl(item.ai_avatar)
                    creatorText.text = item.ai_nickname
                }else{
                    headerImage.setImageUrl(item.user_avatar)
                    creatorText.text = "由 ${item.user_nickname} 创建"
                }
            }else{
                rlCreate.visibility = View.VISIBLE
                rlImage.visibility = View.GONE
                if (!item.ai_home_bg.isNullOrEmpty()){
                    defaultImage.setImageUrl(item.ai_home_bg)
                }
            }

            // Listeners are set again on every bind so that each lambda captures the item now
            // bound to a recycled row.
            rlImage.setOnClickListener {
                openImageDetail(item,it)
            }
            aiInfoLayout.setOnClickListener {
                openAIDetail(item,it)
            }
            // One shared listener for every placeholder row. It chooses its action from the
            // clicked view's id.
            rlCreate.setOnClickListener(clickListener)
        }
        
    }

    private fun openImageDetail(info: MyAIImageInfo, view: View) {
        // DebouncingUtils.isValid rejects another click on the same view within 1000 ms, which
        // prevents duplicate screens from opening.
        if (!DebouncingUtils.isValid(view, 1000L)) return
        ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), AIImageDetailActivity::class.java)
            .putExtra("info",info)
        )
    }
    
    private fun openAIDetail(info: MyAIImageInfo, view: View){
        if (!DebouncingUtils.isValid(view, 1000L)) return
        // Only the AI's uuid is passed to the AI detail screen.
        AIDetailV3Activity.launch(ActivityUtils.getTopActivity(), info.ai_uuid)
    }

    private val clickListener = View.OnClickListener {
        onCreateClick(it)
    }

    private fun onCreateClick(v: View) {
        if (!DebouncingUtils.isValid(v, 1000L)) return
        // rl_create opens the create screen and passes createInfo as the "info" extra.
        when (v.id) {
            R.id.rl_create -> {
                ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), MyAIImageCreateActivity::class.java)
                    .putExtra("info",createInfo)
                )
            }
            R.id.rl_image -> {
                ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), MyAIImageCreateActivity::class.java)
                    .putExtra("info",createInfo)
                )
            }
        }
    }

}
