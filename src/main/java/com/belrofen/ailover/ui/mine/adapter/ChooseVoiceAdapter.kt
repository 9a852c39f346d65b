/*
 * Shows a list of voices in which one row at a time can be expanded to reveal speed and tone seek
 * bars, and lets the user play a sample clip of each voice. The shared fields curPosition and
 * usingVoiceId decide how convert draws each row, and every change to them is followed by a full
 * notifyDataSetChanged rebind. Seek bar values are written back into the item only when a drag
 * ends, so the next sample request sends the latest speed and tone. Pressing play runs
 * onPlayClick, then requestTryVoice, then MediaPlayUtils, and the playback callbacks set isPlaying
 * on the items with the matching id before redrawing the list.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View
import android.widget.SeekBar

import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.bean.other.TryVoiceInfo
import com.lordalia.baselibrary.callback.MediaPlayCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.MediaPlayUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemVoiceChooseV2Binding

class ChooseVoiceAdapter(data: MutableList<NeedDataBean>,  val aiuuId: String
) : BaseQuickAdapter<NeedDataBean, BaseDataBindingHolder<ItemVoiceChooseV2Binding>>(R.layout.item_voice_choose_v2, data) {

    /**
     * Holds the adapter position of the expanded row. Its starting value of -1 matches no
     * position, so no row starts expanded. The title click and the play click both set it.
     */
    var curPosition = -1
    /**
     * Each bind compares this with the item's voice_id. A row that matches shows tvUsing in place
     * of ivCheck. Nothing in this adapter assigns it.
     */
    var usingVoiceId = ""

    companion object {
        /**
         * Expanding the tapped row collapses any other row, because convert opens only the row
         * whose position equals curPosition. The full refresh redraws both the old row and the new
         * one.
         */
        private fun onHolderClick(adapter: ChooseVoiceAdapter, holder: BaseDataBindingHolder<ItemVoiceChooseV2Binding>, v: View) {
            adapter.curPosition = holder.adapterPosition
            adapter.notifyDataSetChanged()
        }

        private fun onPlayClick(item: NeedDataBean, adapter: ChooseVoiceAdapter, holder: BaseDataBindingHolder<ItemVoiceChooseV2Binding>, v: View) {
            // Tapping a playing item stops it and clears its flag. Otherwise any current playback
            // is stopped, the row is expanded, and the sample request is posted 100 ms later on
            // the UI thread.
            if (item.isPlaying) {
                MediaPlayUtils.stopPlay()
                item.isPlaying = false
                adapter.notifyDataSetChanged()
            } else {
                if (MediaPlayUtils.isPlaying()) {
                    MediaPlayUtils.stopPlay()
                }
                adapter.curPosition = holder.absoluteAdapterPosition
                adapter.notifyDataSetChanged()
                ThreadUtils.runOnUiThreadDelayed({
                    adapter.requestTryVoice(item)
                }, 100L)
            }
        }
    }


    override fun convert(holder: BaseDataBindingHolder<ItemVoiceChooseV2Binding>, item: NeedDataBean) {
        val binding = holder.dataBinding
        binding?.apply {
            nameText.text = item.name
            // These reset to hidden first so that a recycled holder never keeps the marks of its
            // previous item.
            ivCheck.visibility = View.GONE
            tvUsing.visibility = View.GONE
            if (holder.adapterPosition == curPosition) {
                ivCheck.visibility = View.VISIBLE
                tvUsing.visibility = View.GONE
                llContent.visibility = View.VISIBLE
                rootLayout.isSelected = true
                // Seek bars work in tenths of the speed and tone values
                speedSeekBar.min = (item.min_speed!! * 10).toInt()
                speedSeekBar.max = (item.max_speed!! * 10).toInt()
                toneSeekBar.min = (item.min_tone!! * 10).toInt()
                toneSeekBar.max = (item.max_tone!! * 10).toInt()
                speedSeekBar.progress = (item.sound_speed!! * 10).toInt()
                toneSeekBar.progress = (item.sound_tone!! * 10).toInt()
            } else {
                ivCheck.visibility = View.GONE
                tvUsing.visibility = View.GONE
                llContent.visibility = View.GONE
                rootLayout.isSelected = false
            }
            // This runs after both branches, so the using label replaces the check icon whether or
            // not the row is expanded.
            if (item.voice_id == usingVoiceId) {
                ivCheck.visibility = View.GONE
                tvUsing.visibility = View.VISIBLE
            }
            if (item.isPlaying) {
                playStateIcon.setImageResource(R.mipmap.ic_voicechoose_pause)
            } else {
                playStateIcon.setImageResource(R.mipmap.ic_voicechoose_play)
            }

            // The listener is replaced on each bind and captures this item. Progress is ignored
            // during a drag and stored only when the touch stops.
            speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // A progress of 12 is stored as 1.2f, and requestTryVoice later sends it as
                    // "1.2".
                    item.sound_speed = speedSeekBar.progress / 10f
                }
            })
            toneSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    item.sound_tone = toneSeekBar.progress / 10f
                }
            })
            // Click listeners are also reset on each bind so that they refer to the holder and
            // item currently bound.
            titleLayout.setOnClickListener { v -> onHolderClick(this@ChooseVoiceAdapter, holder, v) }
            playStateIcon.setOnClickListener { v -> onPlayClick(item, this@ChooseVoiceAdapter, holder, v) }

        }

    }

    /**
     * Sends the item's voice id, speed, tone and aiuuId as string parameters while a loading
     * dialog is shown. The dialog is dismissed on both success and failure.
     */
    private fun requestTryVoice(bean: NeedDataBean) {
        DialogUtils.showLoadingDialog("正在生成语音")
        val data: MutableMap<String, String> = HashMap()
        data["sound_id"] = bean.voice_id!!
        data["sound_speed"] = "${bean.sound_speed}"
        data["sound_tone"] = "${bean.sound_tone}"
        data["ai_uuid"] = aiuuId
        LJWeb.sendRequest(LJWeb.service.getTryVoice(data), object :
            WebCallback<TryVoiceInfo> {

            override fun onSuccess(methodName: String, message: String, result: TryVoiceInfo) {
                DialogUtils.dismissLoadingDialog()
                // If the URL is empty, nothing plays and the isPlaying flags are left unchanged.
                if (result.sound_url.isNotEmpty()) {
                    MediaPlayUtils.startPlay(result.sound_url, object : MediaPlayCallback {
                        override fun onPlayed() {
                            // Items are matched by id rather than by position, so every item with
                            // this bean's id gets the flag.
                            for (item in this@ChooseVoiceAdapter.data) {
                                if (item.id == bean.id) {
                                    item.isPlaying = true
                                }
                            }
                            notifyDataSetChanged()
                        }

                        override fun onStopped() {
                            for (item in this@ChooseVoiceAdapter.data) {
                                if (item.id == bean.id) {
                                    item.isPlaying = false
                                }
                            }
                            notifyDataSetChanged()
                        }
                    })
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                DialogUtils.dismissLoadingDialog()
            }
        })
    }


}
