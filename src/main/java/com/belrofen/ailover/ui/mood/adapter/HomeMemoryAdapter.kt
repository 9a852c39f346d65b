/*
 * Lists memory cards in a multi-type adapter. The row at position 3 is declared with the
 * hot-subject layout and every other row with the memory card layout, but convert fills only rows
 * of type 2. Each card nests a MemoryMessageAdapter for its covers. Clicks from that nested list
 * open MemoryDetailActivity for the item's id, throttled per view to one per second. The type
 * constructor argument decides which status markers show.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.MemoryListBean
import com.lordalia.baselibrary.callback.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.adapter.MemoryMessageAdapter
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMemoryBinding
import com.belrofen.ailover.ui.mine.MemoryDetailActivity

class HomeMemoryAdapter(data: MutableList<MemoryListBean>, private val type: String) :
    BaseDelegateMultiAdapter<MemoryListBean, BaseDataBindingHolder<ItemMemoryBinding>>(data) {
    init {
        // The delegate is set in init so it is in place before the adapter lays out any rows.
        setMultiTypeDelegate(ItemTypeDelegate())
    }

    class MemoryClickListener(
        private val bean: MemoryListBean
    ) : OnItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            // DebouncingUtils.isValid returns false for a repeat tap on the same view within 1000
            // ms, so a double tap opens the detail only once.
            if (!DebouncingUtils.isValid(view!!, 1000)) {
                return
            }
            MemoryDetailActivity.start(ActivityUtils.getTopActivity(), bean.id.toString())
        }
    }

    class ItemTypeDelegate : BaseMultiTypeDelegate<MemoryListBean>() {
        init {
            addItemType(1, R.layout.layout_hot_subject)
            addItemType(2, R.layout.item_memory)
        }

        override fun getItemType(data: List<MemoryListBean>, position: Int): Int {
            // Only absolute position 3 is special, and the list data is not consulted, so the
            // fourth row is type 1 whatever it holds.
            return if (position == 3) {
                1
            } else {
                2
            }
        }
    }

    /**
     * Only item and view are used here; adapter and position just match the click listener's
     * signature.
     */
    private fun openDetail(
        item: MemoryListBean,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (!DebouncingUtils.isValid(view, 1000)) {
            return
        }
        MemoryDetailActivity.start(ActivityUtils.getTopActivity(), item.id.toString())
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMemoryBinding>,
        item: MemoryListBean
    ) {
        if (holder.itemViewType == 2) {
            val binding = holder.dataBinding ?: return
            binding.executePendingBindings()
            binding.memory = item
            binding.executePendingBindings()
            binding.coverList.itemAnimator?.changeDuration = 0
            binding.coverList.itemAnimator = null
            // A new cover adapter is built on every bind, so a recycled row never keeps the
            // previous item's covers.
            val coverAdapter = MemoryMessageAdapter(
                item.cover,
                item.ai_avatar,
                item.user_avatar,
                item.user_avatar_frame,
                item.user_avatar_frame_img,
                item.cate,
                MemoryClickListener(item)
            )

            binding.coverList.adapter = coverAdapter
            coverAdapter.setOnItemClickListener { adapter, view, position ->
                openDetail(item, adapter, view, position)
            }
            // Only is_like == 1 shows the liked icon; any other value shows the unliked one.
            if (item.is_like==1) {
                val img = ContextCompat.getDrawable(context, R.mipmap.ic_aidetail_like)
                binding.likesText.setCompoundDrawablesRelativeWithIntrinsicBounds(img, null, null, null)
            }else{
                val img = ContextCompat.getDrawable(context, R.mipmap.ic_memory_unlike)
                binding.likesText.setCompoundDrawablesRelativeWithIntrinsicBounds(img, null, null, null)
            }
            binding.headerText.text = item.user_nickname
            // 'my' shows both the dot and the status text, 'home' shows only the dot, and any
            // other value shows neither.
            if (type == "my") {
                binding.dotImage.visibility = View.VISIBLE
                binding.stateText.visibility = View.VISIBLE
            } else if (type == "home") {
                binding.dotImage.visibility = View.VISIBLE
                binding.stateText.visibility = View.GONE
            } else {
                binding.dotImage.visibility = View.GONE
                binding.stateText.visibility = View.GONE
            }
            // A status other than 0, 1 or 2 leaves the text and color as they were. For status 1,
            // a visibility of "1" shows 公开 and any other value shows 私密.
            when (item.status) {
                0 -> {
                    binding.stateText.text = "审核中"
                    binding.stateText.setTextColor(context.getColor(R.color.font_purple))
                }

                1 -> {
                    if (item.visibility == "1") {
                        binding.stateText.text = "公开"
                    } else {
                        binding.stateText.text = "私密"
                    }
                    binding.stateText.setTextColor(context.getColor(R.color.color_A4A7C5))
                }

                2 -> {
                    binding.stateText.text = "审核不通过"
                    binding.stateText.setTextColor(context.getColor(R.color.font_red))
                }
            }
            // content_num fills the footer count, so 5 shows '- 共5条对话 -'.
            binding.footerText.text = "- 共${item.content_num}条对话 -"


        }
    }
}
