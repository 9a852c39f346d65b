/*
 * Binds mood posts into rows with their text, time stamps, an image or video preview, a blur cover
 * for hidden posts and, in self mode, a paged comment list. convert drives each row: it splits the
 * comma-joined image string into URLs and hands them either to the single ivOne view or to a
 * FlowImageLayout, whose ImageLayoutListener loads them and opens an XPopup viewer on tap. The
 * selfMode flag decides which controls show, and rows already on screen keep their old look until
 * they are bound again. The comment page count is written back into the list item, so it survives
 * rebinding.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.MoodListBean
import com.lordalia.baselibrary.bean.other.UnLockEventInfo
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemTimeMoodBinding
import com.belrofen.ailover.ui.mood.activity.VideoPlayActivity
import com.belrofen.ailover.util.ImageGlideUtils
import com.belrofen.ailover.view.FlowImageLayout
import com.belrofen.ailover.viewmodel.MoodViewModel

class MyMoodListAdapter(data: MutableList<MoodListBean>,private val moodModel: MoodViewModel) :
    BaseQuickAdapter<MoodListBean, BaseDataBindingHolder<ItemTimeMoodBinding>>(
        R.layout.item_time_mood, data
    ) {
    /**
     * Set by setType and read only by the log line in convert.
     */
    private var type = 0
    /**
     * Set by setSelfMode; true shows the delete action and the comment list and hides likes, while
     * false hides the delete action and all comment views.
     */
    private var selfMode = true

    /**
     * Receives the ImageViews that FlowImageLayout has laid out and fills them from list by
     * matching index, so list must hold at least as many URLs as there are views.
     */
    internal class ImageLayoutListener(private val list: kotlin.collections.List<String>,private val adapter: MyMoodListAdapter) : FlowImageLayout.OnImageLayoutFinishListener {
        override fun layoutFinish(images: List<ImageView>?) {
            for (position in images!!.indices) {
                val image = images[position]
                val imgUrl = list[position].ifEmpty { list[position] }
                ImageGlideUtils.loadRoundImg(image, imgUrl, 12f)
                // Each tap opens the viewer at that image's index, with the tapped view as the
                // source view, over every URL of the post.
                image.setOnClickListener { view ->
                    XPopup.Builder(adapter.context)
                        .asImageViewer(images[position], position,  list,
                            {  popupView, position ->
                                onImageViewerPageChange(popupView, position)
                            }, SmartGlideImageLoader())
                        .isShowSaveButton(false)
                        .show()
                }
            }
        }

        /**
         * 监听到滚动到新的位置
         *
         * @param popupView
         * @param position  新的位置
         */
        private fun onImageViewerPageChange(popupView: ImageViewerPopupView, position: Int) {
            // 无需处理
        }
    }

    /**
     * Serves the single-image case, so the viewer always opens at index 0 from ivOne, with the
     * save button hidden.
     */
    private fun showImageViewer(adapter: MyMoodListAdapter, binding: ItemTimeMoodBinding, list: List<String>, view: View) {
        XPopup.Builder(adapter.context)
            .asImageViewer(binding.ivOne, 0, list,
                { popupView, position ->
                    onImageViewerPageChange(popupView, position)
                }, SmartGlideImageLoader())
            .isShowSaveButton(false)
            .show()
    }

    private fun onImageViewerPageChange(popupView: ImageViewerPopupView, position: Int) {
        // 无需处理
    }

    private fun postAdoptDialogEvent(item: MoodListBean,view: View) {
            // Both poster fields are forced non-null, so a post missing either one throws here
            // when its blur cover is tapped.
            EventInfoUtils.postInfo("event_show_adoptdialog", UnLockEventInfo(item.poster_ai_uuid!!,item.poster_nickname!!,"2"))
    }

    private fun splitImageUrls(joinedUrls: String): List<String> {
        // imgs holds the URLs as one comma-joined string; for example "a,b" gives two entries.
        return joinedUrls.split(",")
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTimeMoodBinding>, item: MoodListBean) {
        holder.dataBinding?.apply {
            this.mood = item
            ivDot.visibility = View.GONE
            tvDel.visibility = View.VISIBLE

            this.tvContent.text = item.content
            // create_time is in seconds and TimeUtils expects milliseconds, hence the factor of
            // 1000.
            this.tvTime.text = TimeUtils.millis2String(item.create_time * 1000L, "(HH:mm)")
            this.tvDay.text = TimeUtils.millis2String(item.create_time * 1000L, "MM/dd")
            // No divider is drawn above the first row.
            dividerTop.visibility = if (holder.layoutPosition ==0){ View.GONE }else{ View.VISIBLE }
            println("进入的地方：$type")
            if (selfMode) {
                this.ivGood.visibility = View.GONE
                this.tvLikesNum.visibility = View.GONE
                this.tvComment.visibility = View.GONE
                this.ivComment.visibility = View.GONE
                if (item.comments.isEmpty()) {
                    rvHomeComment.visibility = View.GONE
                    tvCommentMore.visibility = View.GONE
                } else {
                    rvHomeComment.visibility = View.VISIBLE
                    val itemAnimator = rvHomeComment.itemAnimator
                    itemAnimator?.changeDuration = 0L
                    rvHomeComment.itemAnimator = null
                    rvHomeComment.setLayoutManager(LinearLayoutManager(context))
                    println("页数2：" + item.comment_page)
                    // A page of 0 means the list was never expanded; it is stored back as 1 in the
                    // adapter data so later binds of this row use the same page.
                    if (item.comment_page == 0){
                        data[holder.layoutPosition].comment_page = 1
                    }
                    // Shows 6 comments per page: with 14 comments, page 1 shows 6, page 2 shows 12
                    // and page 3 shows all 14.
                    val commentList = if (item.comments.size>6*data[holder.layoutPosition].comment_page) item.comments.subList(0,6*data[holder.layoutPosition].comment_page) else item.comments
                    val commentListAdapter = HomeCommentAdapter(commentList)
                    rvHomeComment.adapter = commentListAdapter
                    if (item.comments.size > 6) {
                        tvCommentMore.visibility = View.VISIBLE
                    }
                    // Once the adapter has every comment, the more link is hidden again, which
                    // also covers lists of 6 or fewer.
                    if (commentListAdapter.data.size == item.comments.size){
                        tvCommentMore.visibility = View.GONE
                    }
                }
                ivDot.visibility = View.GONE
                tvDel.visibility = View.VISIBLE
                llLikeComment.visibility = View.VISIBLE
                rlComment.visibility = View.VISIBLE
            } else {
                ivDot.visibility = View.VISIBLE
                // Outside self mode the delete action, the like row and the comment area are all
                // hidden.
                tvDel.visibility = View.GONE
                llLikeComment.visibility = View.GONE
                rlComment.visibility = View.GONE
                tvCommentMore.visibility = View.GONE
                ivDot.visibility = View.GONE
            }

            //图片或视频
            if (item.id != this.tvComment.tag) {
                // Runs only when tvComment's tag, used as a record of the post id last bound to
                // this row, differs from this post, so rebinding the same post skips reloading its
                // images.
                this.ivPlay.visibility = View.GONE
                if (item.imgs.isNotEmpty()) {
                    val list = splitImageUrls(item.imgs)
                    // A single URL goes to ivOne, and more than one go to the flow layout.
                    if (list.size == 1) {
                        this.imgLayout.visibility = View.GONE
                        this.rlOne.visibility = View.VISIBLE
                        // width and height are strings parsed with toInt, so they must be numeric
                        // whenever they are non-empty.
                        if (item.width.isNotEmpty() && item.height.isNotEmpty() && item.imgs.isNotEmpty()){
                            ImageGlideUtils.loadMoodOneImg(this.ivOne, item.width.toInt(),item.height.toInt(),item.imgs, 12f,2)
                        }else{
                            ImageGlideUtils.loadMoodRoundImg(this.ivOne, item.imgs, 12f)
                        }
                        this.ivOne.setOnClickListener {
                            showImageViewer(this@MyMoodListAdapter, this, list,it)
                        }
                    } else {
                        this.rlOne.visibility = View.GONE
                        this.imgLayout.visibility = View.VISIBLE
                        // Each image in the flow layout gets 170 dp, converted to pixels.
                        this.imgLayout.setSingleImageSize(ConvertUtils.dp2px(170f), ConvertUtils.dp2px(170f))
                        this.imgLayout.loadImage(list.size, ImageLayoutListener(list,this@MyMoodListAdapter))
                    }
                } else {
                    this.imgLayout.visibility = View.GONE
                    this.rlOne.visibility = View.GONE
                }
                this.tvComment.tag = item.id
            }

            //视频
            if (item.video.isNotEmpty()) {
                // A video overrides any image layout: ivOne shows the cover with a play icon, and
                // its tap opens the player instead of the viewer. This block runs on every bind,
                // outside the tag check.
                this.rlOne.visibility = View.VISIBLE
                this.ivPlay.visibility = View.VISIBLE
                this.imgLayout.visibility = View.GONE
                // The cover comes from video_home when the dimensions exist; otherwise it is
                // loaded from the video URL itself.
                if (item.width.isNotEmpty() && item.height.isNotEmpty() && item.video_home.isNotEmpty()){
                    ImageGlideUtils.loadMoodOneImg(this.ivOne, item.width.toInt(),item.height.toInt(),item.video_home, 12f,1)
                }else{
                    ImageGlideUtils.loadMoodRoundVideoImg(this.ivOne, item.video, 12f)
                }
                this.ivOne.setOnClickListener {
                    openVideoPlayer(item, it)
                }
            }
            // is_show of 0 marks a covered post, and tapping the cover posts the adopt-dialog
            // event.
            blurView.visibility = if (item.is_show == 0){ View.VISIBLE }else{ View.GONE }
            blurView.setOnClickListener {
                postAdoptDialogEvent(item,it)
            }
            rlTip.visibility = View.GONE
            // The tip appears only on the row at position 3, and only when that post is covered.
            if (holder.layoutPosition ==3 && item.is_show ==0){
                rlTip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 打开视频播放页面
     */
    private fun openVideoPlayer(item: MoodListBean, view: View) {
        // Uses whatever activity is on top as the launch context, not the view's own context.
        VideoPlayActivity.launch(ActivityUtils.getTopActivity(), item.video)
    }

    /**
     * Does not refresh the list, so call it before rows are bound or notify the adapter afterward.
     */
    fun setSelfMode(self: Boolean) {
        selfMode = self
    }

    fun setType(t:Int){
        type = t
    }
}
