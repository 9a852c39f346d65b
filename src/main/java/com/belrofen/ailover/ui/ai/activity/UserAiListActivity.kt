/*
 * Shows one creator's profile header and the list of AIs they created, both filled from a single
 * request keyed by the "id" extra that start() puts on the intent. initData reads that extra and,
 * when it is not empty, calls requestCreatorInfo; on success the result is stored in creatorInfo,
 * a second request loads the avatar frame, and the header and list are filled before the page
 * content is shown. creatorInfo is set only in that success callback, and showCreatorInfo and
 * onItemClick both read it with !!, so they rely on it being set first.
 */
package com.belrofen.ailover.ui.ai.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.other.UserCreatorAIInfo
import com.lordalia.baselibrary.bean.other.UserDress
import com.lordalia.baselibrary.utils.SvgaUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityUserAiListBinding
import com.belrofen.ailover.ui.ai.adapter.UserAIAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserAiListActivity :
    BaseActivity<ActivityUserAiListBinding>(R.layout.activity_user_ai_list),
    OnItemClickListener,
    OnRefreshLoadMoreListener,
    OnItemChildClickListener {
    var userId = ""
    var creatorInfo: UserCreatorAIInfo? = null
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTop)
        binding.ivBack.setOnClickListener {
            finishTransition()
        }
        // Refresh and load-more are turned off because the whole list arrives in one response,
        // which leaves onRefresh and onLoadMore with nothing to do.
        binding.smRefresh.setEnableRefresh(false)
        binding.smRefresh.setEnableLoadMore(false)
        initPageManager(binding.llContent)
    }

    override fun initData() {
        userId = intent.getStringExtra("id").toString()
        if (userId.isNotEmpty()) {
            requestCreatorInfo()
        }
    }

    /**
     * A failed request closes the screen, so the page is never left showing an empty header.
     */
    private fun requestCreatorInfo() {
        LJWeb.sendRequest(
            LJWeb.service.getUserAiList(userId),
            object : WebCallback<UserCreatorAIInfo> {
                override fun onSuccess(methodName: String, message: String, result: UserCreatorAIInfo) {
                    creatorInfo = result
                    // The frame request runs on its own callback, so it may finish before or after
                    // the header is drawn; it only touches ivHeadDress.
                    requestDressUp(creatorInfo!!.uid)
                    showCreatorInfo()
                    showContent()
                }

                override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                    finishTransition()
                }
            }
        )
    }

    private fun showCreatorInfo() {
        binding.ivHeader.setImageUrl(creatorInfo!!.avatar)
        binding.tvNickname.text = "创作者：" + creatorInfo!!.nick_name
        binding.tvAiNum.text = "创建AI：" + creatorInfo!!.ai_num + "个"
        binding.tvChatNum.text = "累计聊天：" + creatorInfo!!.user_num + "人"
        binding.tvUid.text = "UID:" + creatorInfo!!.uid
        // A positive top_num shows the rank badge with that number (for example 3 shows "3"); zero
        // or below hides the badge.
        if (creatorInfo!!.top_num > 0) {
            binding.rlRankNo.visibility = View.VISIBLE
            binding.tvRankNo.text = creatorInfo!!.top_num.toString()
        } else {
            binding.rlRankNo.visibility = View.GONE
        }
        // The list is built from a copy of ai_info in its order, so a list position maps to the
        // same index in creatorInfo.ai_info.
        val adapter = UserAIAdapter(this, creatorInfo!!.ai_info.toMutableList())
        binding.rvAiList.adapter = adapter
    }

    // 请求头像框
    private fun requestDressUp(uid: Int) {
        LJWeb.sendRequest(
            LJWeb.service.getOtherUserDressUp(uid.toString()),
            object : WebCallback<UserDress> {
                override fun onSuccess(methodName: String, message: String, result: UserDress) {
                    if (result.avatar_svga_url.isNotEmpty()) {
                        binding.ivHeadDress.visibility = View.VISIBLE
                        SvgaUtils.loadHeadSvg(
                            result.avatar_svga_url, binding.ivHeadDress, this@UserAiListActivity
                        )
                    } else if (!result.avatar_img_url.isNullOrEmpty()) {
                        binding.ivHeadDress.visibility = View.VISIBLE
                        Glide.with(this@UserAiListActivity).load(result.avatar_img_url)
                            .into(binding.ivHeadDress)
                    } else {
                        binding.ivHeadDress.visibility = View.GONE
                    }
                }

                // A failed frame request is ignored and leaves ivHeadDress with whatever
                // visibility the layout gave it.
                override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

                }
            }
        )
    }

    /**
     * Sends a report event for the tapped AI, looking up its uuid in creatorInfo.ai_info at the
     * tapped position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LJWeb.sendRequest(
            LJWeb.service.reportedData(
                "index", "billboard_ai_detail", creatorInfo!!.ai_info[position].ai_uuid
            )
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    companion object {
        /**
         * Puts the creator id under the "id" key that initData reads back.
         */
        fun start(activity: Activity, id: String) {
            activity.startActivity(
                Intent(activity, UserAiListActivity::class.java).putExtra("id", id)
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
