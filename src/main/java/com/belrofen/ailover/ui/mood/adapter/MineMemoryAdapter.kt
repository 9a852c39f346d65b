/*
 * Renders memory posts as item_memory cards whose look depends on the type string fixed at
 * construction. Each bind installs a nested MemoryMessageAdapter for the covers, and both of its
 * click paths open MemoryDetailActivity behind a one-second debounce. bindDescribe turns each #tag
 * in the description into a colored, tappable span when it matches an entry in the item's
 * topic_list. For type "home", the row at position 2 also shows a hot-subject grid built from the
 * list last passed to updateSubjectList. That method does not notify, so a new list appears only
 * when that row is bound again.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.MemoryListBean
import com.lordalia.baselibrary.bean.other.SubjectBean
import com.lordalia.baselibrary.callback.OnItemClickListener
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuikit.tuichat.adapter.MemoryMessageAdapter
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMemoryBinding
import com.belrofen.ailover.ui.mine.MemoryDetailActivity
import com.belrofen.ailover.ui.mine.SubjectDetailActivity
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class MineMemoryAdapter(data: MutableList<MemoryListBean>, type: String) :
    BaseQuickAdapter<MemoryListBean, BaseDataBindingHolder<ItemMemoryBinding>>(R.layout.item_memory, data) {
    /**
     * Chooses the card background, the dot and state visibility, and whether the hot-subject grid
     * can appear.
     */
    private val type: String
    private var subjectList: List<SubjectBean> = ArrayList()
    private var selectedTopicId: String  = ""

    init {
        this.type = type
    }


    /**
     * Returns the run of non-whitespace after the first '#', so "#cat nap" gives "cat"; with no
     * '#' it returns an empty string.
     */
    private fun extractTopicNameFor(input: String): String {
        // 提取符号#后的主题名
        val regex = """#(\S+)""".toRegex()
        val matchResult = regex.find(input)
        return matchResult?.groupValues?.get(1) ?: ""
    }

    /**
     * A tag ends at the next whitespace or '#', or at the end of the text. For "hi #cat #dog", the
     * tags cover indices 3..7 ("#cat") and 8..12 ("#dog"), and the lookups compare "cat" and
     * "dog".
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindDescribe(
        view: TextView, bean: MemoryListBean
    ) {
        val spanString = SpannableString(bean.describe)
        // 开始位置
        var indexBegin = bean.describe.indexOf("#", 0)
        while (indexBegin != -1) {
            var indexEnd = Regex("[\\s#]").find(bean.describe, indexBegin + 1)?.range?.first ?: -1
            if (indexEnd == -1) {
                indexEnd = bean.describe.length
            }
            val topicName = bean.describe.substring(indexBegin + 1, indexEnd)
            val clickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    bean.topic_list.forEach {
                        // A tap skips the topic whose id equals selectedTopicId, and an empty
                        // selection lets any match through. Each matching entry in topic_list
                        // starts its own activity.
                        if (topicName == extractTopicNameFor(it.name) && (selectedTopicId.isEmpty() || selectedTopicId!= it.id.toString())){
                            SubjectDetailActivity.start(ActivityUtils.getTopActivity(), it)
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            val colorSpan =
                ForegroundColorSpan(context.resources.getColor(R.color.tv_open_teen))
            // Spans are set only when the tag matches a topic name, so unmatched hashtags stay
            // plain text.
            bean.topic_list.forEach {
                if (topicName == extractTopicNameFor(it.name)) {
                    spanString.setSpan(clickSpan, indexBegin, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanString.setSpan(colorSpan, indexBegin, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // indexEnd is always past indexBegin, so the loop advances. Since indexEnd can itself
            // be a '#', adjacent tags like "#a#b" are both found.
            indexBegin = bean.describe.indexOf("#", indexEnd)
        }
        view.text = spanString
        // Without LinkMovementMethod, taps on a ClickableSpan do not fire.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseDataBindingHolder<ItemMemoryBinding>, item: MemoryListBean) {

        holder.dataBinding?.run {
            memory = item
            executePendingBindings()
            // The nested list's animator is then removed entirely, so rebinding its covers does
            // not animate.
            if (coverList.getItemAnimator() != null) {
                coverList.getItemAnimator()!!.changeDuration = 0
            }
            coverList.setItemAnimator(null)

            // 图片展示
            val adapter = MemoryMessageAdapter(
                item.cover,
                item.ai_avatar,
                item.user_avatar,
                item.user_avatar_frame,
                item.user_avatar_frame_img,
                item.cate,
                object : OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // A null view throws here. A second tap within 1000 ms on the same view is
                        // ignored.
                        if (!DebouncingUtils.isValid(view!!, 1000)) {
                            return
                        }

                        MemoryDetailActivity.start(ActivityUtils.getTopActivity(), item.id.toString())
                    }
                })

            coverList.setAdapter(adapter)

            // This item click and the constructor callback lead to the same detail screen, each
            // with its own debounce.
            adapter.setOnItemClickListener { adapter, view, position ->
                if (!DebouncingUtils.isValid(view, 1000)) {
                    return@setOnItemClickListener
                }
                MemoryDetailActivity.start(ActivityUtils.getTopActivity(), item.id.toString())

            }

            // home、my、like、time 类型使用白色背景，其余类型使用 White_252536
            if (type == "home" || type == "my" || type.equals(
                    "like"
                ) || type.equals("time")
            ) {
                // These four types also give the hot-subject panel the same rounded drawable,
                // while other types paint only the card.
                val drawable = DrawableCreator.Builder()
                    .setCornersRadius(AutoSizeUtils.dp2px(context, 6f).toFloat()).setSolidColor(
                        DarkUtil.getWhite()
                    ).build()
                memoryLayout.setBackground(drawable)
                hotSubjectBinding.layout.setBackground(drawable)
            } else {
                val drawable = DrawableCreator.Builder()
                    .setCornersRadius(AutoSizeUtils.dp2px(context, 6f).toFloat()).setSolidColor(
                        DarkUtil.getWhite_252536()
                    ).build()
                memoryLayout.setBackground(drawable)
            }
            val sayDrawable = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context, 6f).toFloat()).setSolidColor(
                    DarkUtil.getF2F2F5_2E2E42()
                ).build()
            sayText.setBackground(sayDrawable)
            titleText.setTextColor(DarkUtil.getFontTitle())
            createTimeText.setTextColor(DarkUtil.getColorA4A7C5_918DA6())
            describeText.setTextColor(DarkUtil.getFontTitle())


            // Runs on every bind, replacing describeText's text with the spanned version built
            // from describe.
            bindDescribe(describeText, item)


            commentsText.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(DarkUtil.getComment()), null, null, null);
            // Only is_like == 1 shows the liked icon; any other value shows the unliked one.
            if (item.is_like == 1) {
                val drawable2 = ContextCompat.getDrawable(context, R.mipmap.ic_aidetail_like)
                likesText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable2, null, null, null);
            } else{
                val drawable2 = ContextCompat.getDrawable(context, R.mipmap.ic_memory_unlike)
                likesText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable2, null, null, null);
            }

            headerText.setText(item.user_nickname)
            headerText.setTextColor(DarkUtil.getUncheck_AFADCC())

            // 状态
            when (type) {
                "my" -> {
                    dotImage.visibility = View.VISIBLE
                    stateText.visibility = View.VISIBLE
                }

                "home" -> {

                    // Only the row at position 2 hosts the grid. Every other home row sets it
                    // GONE, which also clears it from a recycled view that once held it.
                    if (holder.position == 2) {
                        if ( hotSubjectBinding.layout.getVisibility() == View.GONE) {
                             hotSubjectBinding.layout.setVisibility(View.VISIBLE)
                        }

                        // A new two-row, horizontally scrolling grid and a new adapter are created
                        // each time this row binds.
                        val manager =
                            GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                         hotSubjectBinding.recyclerView.setLayoutManager(manager)
                        // Captured so that clicks index the same list the grid shows, even if
                        // updateSubjectList replaces subjectList later.
                        val boundSubjects = subjectList
                        val adapter = HomeHotSubjectAdapter(boundSubjects)
                         hotSubjectBinding.recyclerView.setAdapter(adapter)
                        adapter.setOnItemClickListener { adapter, view, position ->
                            SubjectDetailActivity.start(ActivityUtils.getTopActivity(), boundSubjects[position])
                        }
                    } else {
                         hotSubjectBinding.layout.visibility = View.GONE
                    }
                    dotImage.visibility = View.VISIBLE
                    stateText.visibility = View.GONE
                }

                else -> {

                    dotImage.visibility = View.GONE
                    stateText.visibility = View.GONE
                }
            }

            // Statuses 0, 1 and 2 each set their own label and color. Within 1, visibility "1"
            // picks one label and any other value the other. Any other status keeps whatever text
            // and color a recycled row last had.
            when (item.status) {
                0 -> {
                    stateText.text = "审核中"
                    stateText.setTextColor(DarkUtil.getfontpurple_907AFF())
                }

                1 -> {
                    if (item.visibility == "1") {
                        stateText.text = "公开"
                    } else {
                        stateText.text = "私密"
                    }
                    stateText.setTextColor(DarkUtil.getA4A7C5_918DA6())
                }

                2 -> {
                    stateText.text = "审核不通过"
                    stateText.setTextColor(DarkUtil.getfontred_DE4B64())
                }
            }

            // content_num 12 gives "- 共12条对话 -".
            footerText.text ="- 共" + item.content_num + "条对话 -"
            footerText.setTextColor(DarkUtil.getWhite_AFADCC())

        }

    }

    /**
     * Rows already on screen keep their old grid until they are bound again.
     */
    fun updateSubjectList(subList: List<SubjectBean>) {
        subjectList = subList
    }

    /**
     * Checked at tap time by the topic spans, so a new id applies at once without a rebind.
     */
    fun updateSelectedTopicId(id: String) {
        selectedTopicId = id
    }
}
