/*
 * Binds each mood post into an item_mood_v2 row: poster name, text, relative time and like state,
 * plus a single image, a grid of images or a video cover. Image work runs only when the row's
 * head-image tag differs from the post id, so rebinding the same post skips reloading its media.
 * The video part and the blur overlay run on every bind and can override the visibility the image
 * part set. For several images, FlowImageLayout calls back MoodImageLayoutListener once its cells
 * exist, and that listener binds the URLs and opens the image viewer.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.MoodListBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMoodV2Binding
import com.belrofen.ailover.ui.mood.activity.VideoPlayActivity
import com.belrofen.ailover.util.ImageGlideUtils
import com.belrofen.ailover.view.EaseDateUtils
import com.belrofen.ailover.view.FlowImageLayout
import com.belrofen.ailover.viewmodel.MoodViewModel

import java.util.Date

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Rows are inflated from R.layout.item_mood_v2 and reached through data binding; the view model
 * passed in is kept in moodViewModel.
 */
class MoodListAdapter(data: MutableList<MoodListBean>, moodModel: MoodViewModel) :
    BaseQuickAdapter<MoodListBean, BaseDataBindingHolder<ItemMoodV2Binding>>(R.layout.item_mood_v2, data) {


    private val moodViewModel = moodModel

    private var viewType = 0

    fun setType(type: Int) {
        this.viewType = type
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMoodV2Binding>,
        item: MoodListBean,
    ) {
        // When the holder has no binding, the row is left untouched.
        val mBinding = holder.dataBinding ?: return
        val position = holder.layoutPosition
        val hasHeader = hasHeaderLayout()
        mBinding.nameText.text = item.poster_nickname
        mBinding.contentText.text = item.content
        //时间显示
        mBinding.timeText.text = EaseDateUtils.getTimestampString(context, Date(item.create_time * 1000L));

        //喜欢图标显示
        mBinding.likesNumText.visibility = View.VISIBLE
        mBinding.likesNumText.text = "赞"

        mBinding.commentText.text = "评论"
        // The like icon is selected only when is_like is exactly 1; any other value clears it, so
        // a recycled row does not keep the previous post's state.
        mBinding.goodIcon.isSelected = item.is_like == 1

        println("图片尺寸：" + holder.bindingAdapterPosition + "---" + item.width + "----" + item.height);
        // 防止界面渲染历史数据问题
        if (item.id != mBinding.ivHead.getTag()) {
            // Reached only when ivHead's tag differs from item.id. The tag is set at the end of
            // this block, so a holder rebound with the same post skips reloading the avatar and
            // media.
            ImageGlideUtils.loadHeadImg(mBinding.ivHead, item.poster_header.toString());

            //视频标签默认隐藏
            mBinding.playIcon.visibility = View.GONE
            //判断是否展示图片 或 视频
            if (item.imgs!!.isNotEmpty()) {
                //图片不为空
                val imgList = splitImageUrls(item.imgs!!)
                // imgs is a comma-joined string: "a.jpg" splits to one entry and takes the
                // single-image path, while "a.jpg,b.jpg" gives two and takes the grid. imgs must
                // not be null, since the !! above throws otherwise.
                if (imgList?.size == 1) {
                    //展示单图
                    mBinding.imgLayout.visibility = View.GONE
                    mBinding.oneLayout.visibility = View.VISIBLE

                    //图片尺寸
                    val width = item.width;
                    val height = item.height;

                    // width and height must both be non-null, because !! throws on null. They must
                    // also be numeric strings for toInt. If either is empty, the image loads
                    // without a fixed box.
                    if (width!!.isNotEmpty() && height!!.isNotEmpty() && item.imgs!!.isNotEmpty()) {
                        // Portrait only when width is strictly less than height: "720" by "1280"
                        // gets a 225x270 dp box, while equal sides fall to the 225x180 landscape
                        // box. With one list entry, item.imgs itself is that URL.
                        if (width.toInt() < height.toInt()) {
                            /*
                            * 获取到图片的宽高，判断是横图还是竖图
                            * */
                            //竖图
                            ImageGlideUtils.loadMoodOneImg(
                                mBinding.ivOne,
                                AutoSizeUtils.dp2px(context, 225.0f),
                                AutoSizeUtils.dp2px(context, 270.0f),
                                item.imgs,
                                12.0f,
                                2
                            );
                        } else {
                            //横图
                            ImageGlideUtils.loadMoodOneImg(
                                mBinding.ivOne,
                                AutoSizeUtils.dp2px(context, 225.0f),
                                AutoSizeUtils.dp2px(context, 180.0f),
                                item.imgs,
                                12.0f,
                                2
                            );
                        }
                    } else {
                        //正常逻辑
                        ImageGlideUtils.loadMoodRoundImg(mBinding.ivOne, item.imgs!!, 12.0f);
                    }

                    //图片点击事件
                    mBinding.ivOne.setOnClickListener(View.OnClickListener { v: View? ->
                        run {
                            // Opens the full-screen viewer on imgList at index 0, with ivOne as
                            // the source view. The page-change callback does nothing, and saving
                            // is turned off.
                            XPopup.Builder(context)
                                .asImageViewer(
                                    mBinding.ivOne,
                                    0,
                                    imgList,
                                    { popupView: ImageViewerPopupView, position: Int -> },
                                    SmartGlideImageLoader()
                                )
                                .isShowSaveButton(false) // 隐藏保存按钮
                                .show()

                        }
                    })
                } else {
                    //展示多图
                    mBinding.oneLayout.visibility = View.GONE
                    // Cells are a fixed 170 square scaled by ConvertUtils.dp2px. URLs are bound only after
                    // FlowImageLayout reports its views through the listener.
                    mBinding.imgLayout.visibility = View.VISIBLE
                    //设置已知下宽高
                    mBinding.imgLayout.setSingleImageSize(
                        ConvertUtils.dp2px(170.0f),
                        ConvertUtils.dp2px(170.0f)
                    )
                    //根据图片总长度在相应的图片格式做不同的布局
                    mBinding.imgLayout.loadImage(
                        imgList.size,
                        MoodImageLayoutListener(imgList, this@MoodListAdapter)
                    )
                }
            } else {
                //图片为空，隐藏多图和单图
                mBinding.imgLayout.visibility = View.GONE
                // Image-less posts show neither layout here; a video below can still make
                // oneLayout visible again.
                mBinding.oneLayout.visibility = View.GONE
            }

            // Marks the row as bound to this post, so the next convert for the same id skips the
            // block above.
            mBinding.ivHead.setTag(item.id);
        }

        val video = item.video;
        // Runs on every bind, outside the tag check, and takes over oneLayout and imgLayout. A
        // post with both images and a video ends up showing the video cover with the play icon.
        // video must not be null.
        if (video!!.isNotEmpty()) {
            //视频展示
            mBinding.oneLayout.visibility = View.VISIBLE
            mBinding.playIcon.visibility = View.VISIBLE
            mBinding.imgLayout.visibility = View.GONE

            //判断是否有尺寸
            val width = item.width;
            val height = item.height;
            val videoHome = item.video_home;

            // When width, height and video_home are all non-empty, the cover loads from video_home
            // using those raw width and height values. Otherwise the cover is taken from the video
            // URL itself.
            if (width!!.isNotEmpty() && height!!.isNotEmpty() && videoHome!!.isNotEmpty()) {
                //正常加载尺寸
                ImageGlideUtils.loadMoodOneImg(
                    mBinding.ivOne,
                    width.toInt(),
                    height.toInt(),
                    videoHome,
                    12.0f,
                    1
                )
            } else {
                ImageGlideUtils.loadMoodRoundVideoImg(mBinding.ivOne, video, 12.0f);
            }

            //设置点击播放事件
            mBinding.ivOne.setOnClickListener(View.OnClickListener { v: View? -> playVideo(item, v); });
        }

        // The blur and the top fill appear only when is_show is exactly 0; null or any other value
        // hides them.
        mBinding.blurView.setVisibility(if (item.is_show != null && item.is_show == 0) View.VISIBLE else View.GONE)
        mBinding.viewFillTop.setVisibility(if (item.is_show != null && item.is_show == 0) View.VISIBLE else View.GONE)
    }

    private fun playVideo(
        item: MoodListBean,
        v: View?,
    ) {
        // Starts playback from whichever activity ActivityUtils reports on top, passing only the
        // post's video URL.
        VideoPlayActivity.launch(ActivityUtils.getTopActivity(), item.video)
    }


    /**
     * Keeps the URL list and the adapter. FlowImageLayout hands it the cell ImageViews once they
     * are laid out, and each cell is then bound by index.
     */
    class MoodImageLayoutListener(
        imageUrls: List<String>,
        adapter: MoodListAdapter,
    ) : FlowImageLayout.OnImageLayoutFinishListener {

        private val imageUrls: List<String>
        private val adapter: MoodListAdapter

        init {
            this.imageUrls = imageUrls
            this.adapter = adapter
        }

        override fun layoutFinish(images: List<ImageView>?) {

            // Cell i gets imageUrls[i], so images must not be null and must not outnumber
            // imageUrls. convert calls loadImage with imgList.size, which keeps the two counts
            // equal.
            for (i in images!!.indices) {
                var imgUrl = imageUrls[i]
                if (imgUrl.isEmpty()) {
                    imgUrl = imageUrls[i]
                }
                ImageGlideUtils.loadRoundImg(images[i], imgUrl, 12.0f)
                // The lambda captures i, so tapping a cell opens the viewer on that same picture.
                images[i].setOnClickListener({ v -> showImageAt(adapter, images, i, imageUrls, v) })
            }
        }

        /**
         * Opens the viewer over all the URLs, starting at the tapped index and animating from
         * images[i]. It uses the adapter's context and shows no save button.
         */
        private fun showImageAt(
            adapter: MoodListAdapter,
            images: List<ImageView>,
            i: Int,
            imageUrls: List<String>,
            v: View?,
        ) {
            XPopup.Builder(adapter.context)
                .asImageViewer(
                    images[i],
                    i,
                    imageUrls,
                    { popupView: ImageViewerPopupView, position: Int -> },
                    SmartGlideImageLoader()
                )
                .isShowSaveButton(false)
                .show()
        }

    }

    private fun splitImageUrls(joinedUrls: String): List<String> {
        // Splits on commas only, with no trimming. A trailing comma leaves an empty last entry
        // that still counts toward the size.
        return joinedUrls.split(",")
    }
}
