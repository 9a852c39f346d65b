/*
 * Shows the server's list of AI drafts in a RecyclerView, lets a tap open a draft for editing, and
 * lets the delete icon remove a draft after a confirm dialog. loadDrafts fills the shared drafts
 * list in place and then refreshes the adapter, which holds that same list, so the list must be
 * changed before notifyDataSetChanged is called. It runs on the first data load, after each
 * successful delete, and whenever an event with code created_successfully arrives. Item positions
 * from the adapter index straight into drafts.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AiDraftBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyAiactivityBinding
import com.belrofen.ailover.ui.mine.adapter.AiDraftsAdapter

class MyAIDraftActivity : BaseActivity<ActivityMyAiactivityBinding>(R.layout.activity_my_aiactivity),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled, never replaced,
     * so the adapter always sees the current contents.
     */
    private val drafts: MutableList<AiDraftBean> = mutableListOf()

    /**
     * Created on first use in initView; only iv_delete is registered as a child click view, so
     * onItemChildClick fires for that icon alone.
     */
    private val adapter: AiDraftsAdapter by lazy {
        AiDraftsAdapter(drafts).apply {
            animationEnable = false
            setOnItemClickListener(this@MyAIDraftActivity)
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener(this@MyAIDraftActivity)
        }
    }

    /**
     * Reloads the whole list when another screen posts the created_successfully event, so new
     * saves show up here.
     */
    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        if (it.code == "created_successfully") {
            loadDrafts()
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "草稿箱"
        binding.layoutTitleView.leftIcon.setOnClickListener {
            finish()
        }

        // The change animation is set to zero length and the animator is then removed, so
        // full-list refreshes do not flash.
        val note=binding.recyclerView.itemAnimator;
        if(note != null) {
            note.changeDuration = 0L
        }
        binding.recyclerView.itemAnimator =null
        binding.recyclerView.adapter = adapter

        // Both pull gestures are off; the list changes only through loadDrafts calls.
        binding.smRefresh.setEnableLoadMore(false)
        binding.smRefresh.setEnableRefresh(false)
        binding.createButton.visibility=View.GONE

        initPageManager(binding.smRefresh)
    }

    override fun initData() {
        loadDrafts()
    }

    private fun loadDrafts() {
        // On success the list is replaced wholesale: for example, a result of 3 drafts after 5
        // were shown leaves exactly 3, and an empty result shows the empty-state view instead of
        // the content.
        LJWeb.sendRequest(LJWeb.service.getDraftList(), object : WebCallback<List<AiDraftBean>> {
            override fun onSuccess(methodName: String, message: String, result: List<AiDraftBean>) {
                binding.smRefresh.finishLoadMore()
                drafts.clear()
                if (result.isNotEmpty()) {
                    drafts.addAll(result)
                }
                adapter.notifyDataSetChanged()
                if (drafts.isEmpty()) {
                    showEmpty(null, "暂时还没有草稿~", null) {
                    }
                }else{
                    showContent()
                }
            }

            // On failure the drafts already on screen stay, and only the server message is shown.
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                ToastUtils.showShort(message)
                binding.smRefresh.finishLoadMore()
            }
        })

    }



    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent()
        intent.setClass(
            this@MyAIDraftActivity, AIGenerateV2Activity::class.java
        )
        intent.putExtra("ai_uuid", "")
        // The draft id is passed as a string along with an empty ai_uuid, and AIGenerateV2Activity
        // receives both.
        intent.putExtra("draftId", drafts[position].id.toString())
        startActivity(intent)

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            // The id is read before the dialog opens, so the confirm callback deletes the draft
            // that was tapped even if the list reloads in the meantime.
            val draftId = drafts[position].id.toString()
            DialogUtils.showCustomConfirmDialog(this@MyAIDraftActivity,
                "提示", "是否删除此草稿箱？", "确定", "取消", object : ConfirmListener {
                    override fun onCancel() {

                    }

                    override fun onConfirm() {
                        deleteDraft(draftId)
                    }

                })
        }
    }

    private fun deleteDraft(id: String) {
        // A successful delete shows a toast and reloads from the server rather than removing the
        // row locally; a failed delete shows nothing.
        LJWeb.sendRequest(LJWeb.service.delDraftList(id), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                showToast("删除成功")
                loadDrafts()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

            }
        })
    }
}
