/*
 * Shows the signed-in user's profile page, opens other screens when its rows are tapped, and
 * shares a web link to social platforms. onResume copies the current user from UserMgr into
 * userBean and fills the header through setUser, and a user-info-updated event runs that same path
 * again. initData asks UserViewModel for share data and keeps the successful result in shareBean,
 * which both showShareDialog and shareType read. All taps go through one listener that switches on
 * view id. The share dialog returns a platform code, and shareType turns it into a ShareAction
 * whose callbacks come back to this fragment.
 */
package com.belrofen.ailover.ui.main.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.UserMgr
import com.lxj.xpopup.XPopup
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentMineV2Binding
import com.belrofen.ailover.ui.main.activity.FeedbackActivity
import com.belrofen.ailover.ui.mine.EditInfoActivity
import com.belrofen.ailover.ui.mine.MyLikeAndCpActivity
import com.belrofen.ailover.ui.mine.WalletDetailsActivity
import com.belrofen.ailover.ui.mine.WalletV2Activity
import com.belrofen.ailover.ui.mine.ai.AIGenerateV2Activity
import com.belrofen.ailover.ui.mine.ai.MyAIActivity
import com.belrofen.ailover.ui.mine.dialog.ShareDialog
import com.belrofen.ailover.ui.mine.setting.AboutusActivity
import com.belrofen.ailover.ui.mine.setting.SettingActivity
import com.belrofen.ailover.util.ImageGlideUtils
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.UserViewModel
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
/**
 * Acts as the page itself and also as the listener for the share SDK, so share callbacks come back
 * to the empty overrides at the end of the class.
 */
class MineV2Fragment : BaseFragment<FragmentMineV2Binding>(R.layout.fragment_mine_v2),
    UMShareListener {
    private val userModel: UserViewModel by viewModels()
    /**
     * Set in onResume. The create branch of the click listener reads it, so that branch depends on
     * onResume having run first.
     */
    private lateinit var userBean: UserBean
    /**
     * One listener is shared by every clickable view bound in initView. A view whose id matches no
     * branch does nothing when tapped.
     */
    private val mineClickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_edit -> ActivityUtils.startActivity(EditInfoActivity::class.java)
            R.id.rl_my_like -> ActivityUtils.startActivity(MyLikeAndCpActivity::class.java)
            R.id.rl_my_ai -> ActivityUtils.startActivity(MyAIActivity::class.java)
            R.id.rl_order -> ActivityUtils.startActivity(WalletDetailsActivity::class.java)
            R.id.rl_wallet -> WalletV2Activity.start(activity!!)
            R.id.rl_share -> showShareDialog()
            R.id.rl_setting -> ActivityUtils.startActivity(SettingActivity::class.java)
            R.id.rl_about_us -> ActivityUtils.startActivity(AboutusActivity::class.java)
            R.id.rl_feedback -> ActivityUtils.startActivity(FeedbackActivity::class.java)
            R.id.rl_create,R.id.tv_create -> {
                // The limit checks the raw ai_num and does not add the clone that setUser adds.
                // For example, ai_num 5 with is_clone 1 shows 6 on the page but still opens the
                // creation screen, while ai_num 6 shows the limit toast.
                if (userBean.ai_num > 5) {
                    MyToast.showShort("超出最大创建数量")
                } else {
                    val intent = Intent()
                    intent.setClass(requireContext(), AIGenerateV2Activity::class.java)
                    intent.putExtra("ai_uuid", "")
                    intent.putExtra("draftId", "")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Fills the profile header from a UserBean. Called from onResume, so every return to this page
     * redraws it.
     */
    private fun setUser(bean: UserBean) {
        ImageGlideUtils.loadHeadImg(binding.headImage, bean.avatar)
        binding.nameText.text = bean.nickName
        binding.coinText.text = "我的钻石：" + bean.coin.toString()
        binding.ageText.text = "${bean.age}岁"
        binding.cityText.text = bean.province
        binding.xingzuoText.text = bean.constellation
        // A cloned AI counts as one more created AI
        val ai_num=if (bean.is_clone==1){
            bean.ai_num+1
        }else{
            bean.ai_num
        }
        // Example: ai_num 0 with is_clone 1 gives 1, so the page shows the count text and the
        // created image instead of the not-created state.
        if (ai_num == 0) {
            binding.aiNumText.text = "尚未创建"
            binding.createStateImage.setImageResource(R.mipmap.bg_mine_uncreate)
        } else {
            binding.aiNumText.text = "目前已有 ${ai_num} 个"
            binding.createStateImage.setImageResource(R.mipmap.bg_mine_create)
        }

    }
    /**
     * Stays null until the share request succeeds, so sharing cannot happen before then.
     */
    var shareBean: ShareBean? = null;
    private fun showShareDialog() {
        // ObjectUtils.isNotEmpty is false for null, so tapping share before the data arrives opens
        // nothing.
        if (ObjectUtils.isNotEmpty(shareBean)){
            XPopup.Builder(requireContext())
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(ShareDialog(requireContext(),shareBean!!,object :StringCallback{
                          override fun onResult(result: String) {
                              // The dialog returns a platform code, and an empty result starts no
                              // share.
                              if(result.isNotEmpty()){
                                  shareType(result)
                              }
                          }
                      }))
                .show()
        }
    }

    override fun initData() {
        // Sends the share request, then collects the view model's result flow inside the lifecycle
        // scope, so collection is tied to the fragment's lifecycle.
        userModel.fetchShare()
        launchLifecycleScope {
            // ResultComplete is not shown here, errors are shown as a toast
            userModel.shareViewModel.collect { result ->
                when (result) {
                    is ResultLoading -> {
                        if (false) {
                            APP.helper.showLoading("加载中...")
                            System.out.println("loading3")
                        }


                    }
                    is ResultSuccess -> {
                        // The only place shareBean is assigned. Later successes overwrite it.
                        shareBean=result.data
                    }
                    is ResultIdle -> {}
                    is ResultFailure -> {
                        if (false) APP.helper.dismissLoading("加载中...")
                        // Shows the failure message to the user, and shareBean keeps its previous
                        // value.
                        if (true) APP.helper.showToast(result.exception.msg)
                        result.exception

                    }
                    is ResultComplete -> {
                        if (false) APP.helper.dismissLoading("加载中...")

                    }
                    else -> {}
                }

            }
        }
    }

    override fun initView() {
        binding.editImage.setOnClickListener(mineClickListener)
        binding.createText.setOnClickListener(mineClickListener)

        binding.myLikeLayout.setOnClickListener(mineClickListener)
        binding.myAiLayout.setOnClickListener(mineClickListener)
        binding.walletLayout.setOnClickListener(mineClickListener)
        binding.orderLayout.setOnClickListener(mineClickListener)
        binding.shareLayout.setOnClickListener(mineClickListener)
        binding.settingLayout.setOnClickListener(mineClickListener)
        binding.aboutUsLayout.setOnClickListener(mineClickListener)
        binding.feedbackLayout.setOnClickListener(mineClickListener)
        binding.createLayout.setOnClickListener(mineClickListener)

    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        // Only this event code matters here. Other events are handled only by the base class.
        if (it.code == "event_userinfo_updated") {
            // Calls onResume directly to read UserMgr.user again and redraw the header without
            // waiting for a real resume.
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so profile changes made in other screens appear when the
        // user comes back.
        userBean = UserMgr.user
        setUser(userBean)
    }

    // "1" WeChat, "2" WeChat moments, "3" Weibo
    fun shareType(type:String){
        // Defaults to WeChat, so any code other than "1", "2" or "3" also shares to WeChat.
        var shareType=SHARE_MEDIA.WEIXIN
        when(type){
            "1"-> shareType = SHARE_MEDIA.WEIXIN
            "2"-> shareType = SHARE_MEDIA.WEIXIN_CIRCLE
            "3"-> shareType = SHARE_MEDIA.SINA

        }
        // The non-null assertions depend on shareType being reached only through the dialog, which
        // opens only when shareBean is non-null.
        var web=UMWeb(shareBean!!.share_url);
        web.setTitle(shareBean!!.title)
        web.setThumb(UMImage(requireActivity(), shareBean!!.image_url))
        web.setDescription(shareBean!!.content)
        // Passing this as the callback sends share start, result, error and cancel events to the
        // overrides below.
        ShareAction(requireActivity()).withMedia(web).setPlatform(shareType).setCallback(this).share()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    /**
     * The share callbacks have empty bodies, so no progress or result of a share is shown on this
     * page.
     */
    override fun onStart(p0: SHARE_MEDIA?) {

    }

    override fun onResult(p0: SHARE_MEDIA?) {

    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
    }
}
