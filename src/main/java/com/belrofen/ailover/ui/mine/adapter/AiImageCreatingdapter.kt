/*
 * Binds AI image entries to creation cards whose look follows item.status. Status 0 shows a
 * gender-based placeholder under a sweeping animation, 1 shows the generated image with selection
 * marks, and 2 or 3 show a themed error panel. A successful image is loaded only when the view's
 * tag holds a different URL. It can be revealed by a two-stage flip, which clears the item's
 * isFilp flag once the first stage ends.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.AIImageInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAiimageCreateBinding
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils

class AiImageCreatingdapter(list :MutableList<AIImageInfo>) :
    BaseQuickAdapter<AIImageInfo, BaseDataBindingHolder<ItemAiimageCreateBinding>>(R.layout.item_aiimage_create, list) {

    /**
     * The value 1 selects the man placeholder and any other value selects the woman placeholder.
     * It is read on every bind and is also passed to loadAiImg.
     */
    var gender = 1

    override fun convert(holder: BaseDataBindingHolder<ItemAiimageCreateBinding>, item: AIImageInfo) {

        holder.dataBinding?.apply {

            when(item.status){
                0 ->{
                    ivDefault.visibility = View.VISIBLE
                    llError.visibility = View.GONE
                    rlSuccess.visibility = View.GONE
                    if (gender == 1){
                        ivDefault.setImageResource(R.mipmap.ic_creating_man)
                    }else {
                        ivDefault.setImageResource(R.mipmap.ic_creating_woman)
                    }
                    // Slides ivAnime horizontally from 0 to 800 pixels over 1000 ms, repeating, as
                    // a sweep across the placeholder.
                    val anim: Animation = TranslateAnimation(
                        0.0f,
                        800.0f,
                        0.0f,
                        0.0f
                    )
                    anim.duration = 1000
                    anim.repeatCount = 1000
                    ivAnime.visibility = View.VISIBLE
                    ivAnime.startAnimation(anim)

                }
                1->{
                    ivDefault.visibility = View.VISIBLE
                    llError.visibility = View.GONE
                    rlSuccess.visibility = View.VISIBLE

                    // The sweep from status 0 must be stopped here, or a card that has finished
                    // generating would keep animating.
                    ivAnime.clearAnimation()
                    ivAnime.visibility = View.GONE

                    LogUtils.e("isFlip",item.isFilp)

                    // The tag marks an image that has already been loaded into this view
                    if (ivDefault.getTag() == null || ivDefault.getTag().toString() != item.url){
                        // The tag stores the URL. Later binds of this view skip loading while the
                        // tag still matches item.url.
                        ivDefault.setTag(item.url)
                        // Loads a 10% scaled thumbnail through the OSS resize parameter
                        if (item.isFilp){
                            ImageGlideUtils.loadAiImg(ivDefault,item.url+"?x-oss-process=image/resize,p_10",7f,gender)
                            // The flip runs only inside the tag check, so rebinding the same URL
                            // in the same view never replays it.
                            playFlipAnimation(holder.dataBinding,item)
                        }else{
                            ImageGlideUtils.loadAiImg(ivDefault,item.url+"?x-oss-process=image/resize,p_10",7f,gender)
                        }
                    }


                    // Selection marks are applied on every bind, outside the tag check, so
                    // toggling choose and refreshing updates them without reloading the image.
                    if (item.choose){
                        ivCheck.setImageResource(R.mipmap.ic_normal_checked)
                        ivChoosed.visibility = View.VISIBLE
                    }else{
                        ivCheck.setImageResource(R.mipmap.ic_normal_uncheck)
                        ivChoosed.visibility = View.GONE
                    }
                }
                2, 3 ->{
                    ivDefault.visibility = View.GONE
                    llError.visibility = View.VISIBLE
                    rlSuccess.visibility = View.GONE
                    ivDefault.clearAnimation()

                    if (item.status == 2) tvError.text = "图片生成失败" else tvError.text = "包含敏感信息"

                    if (DarkUtil.isDark()){
                        ivError.setImageResource(R.mipmap.ic_image_violation_night)
                    }else{
                        ivError.setImageResource(R.mipmap.ic_image_violation)
                    }
                }
            }

        }



    }

    /**
     * Turns ivDefault around its vertical axis from 180 to 0 degrees over 2000 ms with
     * ease-in-out. The listener then chains the second stage onto the same set.
     */
    private fun playFlipAnimation(item:ItemAiimageCreateBinding?,info:AIImageInfo) {
        val animatorSet = AnimatorSet()
        val firstAnimator = ObjectAnimator.ofFloat(item!!.ivDefault, "rotationY", 180f, 0f)
        firstAnimator.duration = 2000
        firstAnimator.interpolator = AccelerateDecelerateInterpolator()
        firstAnimator.addListener(FlipAnimatorListener(item,animatorSet,info))
        animatorSet.play(firstAnimator)
        animatorSet.start()
    }

    internal class FlipAnimatorListener(private val binding:ItemAiimageCreateBinding,private val set :AnimatorSet,private val info :AIImageInfo) : Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // The second stage runs from 180 to 360 degrees over 1500 ms, giving 3500 ms of motion
            // in all. Since 360 equals 0, it ends at the orientation the first stage reached.
            val secondAnimator = ObjectAnimator.ofFloat(binding.ivDefault, "rotationY", 180f, 360f)
            secondAnimator.duration = 1500
            secondAnimator.interpolator = AccelerateDecelerateInterpolator()
            // Detaching this listener before restarting the set keeps a later end of the first
            // animator from calling back here and chaining another turn.
            animation.removeListener(this)
            set.play(secondAnimator)
            set.start()
            // Clearing the flag on the shared item means a later load of this entry, such as into
            // a recycled view, shows the image without flipping.
            info.isFilp = false
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

}
