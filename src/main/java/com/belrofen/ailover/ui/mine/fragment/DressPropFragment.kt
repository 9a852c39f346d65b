/*
 * Shows a grid of dress props, either the user's own props or the shop list, chosen by the
 * isMySelf argument read in onCreate. Every request goes through LJWeb with a string tag, and all
 * responses come back to the shared onSuccess or onFailure, which branch on that tag. The adapter
 * keeps the chosen prop in selectedPropId, and tvSet's selected state gates the bottom button. On
 * the own-props tab that button either opens ChooseConversationActivity or sends a use request; on
 * the shop tab it opens the buy dialog.
 */
package com.belrofen.ailover.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.other.DressPropInfo
import com.lordalia.baselibrary.bean.other.TryStatusBean
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.DressPropCallback
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.views.GridRecyclerView
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentDressPropBinding
import com.belrofen.ailover.ui.chat.ChooseConversationActivity
import com.belrofen.ailover.ui.mine.adapter.DressPropAdapter
import com.belrofen.ailover.ui.mine.dialog.BuyProSuccessDialog
import com.belrofen.ailover.ui.mine.dialog.BuyPropDialog
import kotlin.jvm.JvmStatic

/**
 * One WebCallback<Any> serves every request, so each response is told apart only by the tag passed
 * with it, and its result is cast to the type expected for that tag.
 */
class DressPropFragment : BaseFragment<FragmentDressPropBinding>(R.layout.fragment_dress_prop),
    WebCallback<Any> {
    var isMySelf: Boolean = false

    companion object {
        /**
         * 道具列表；isMySelf 为 true 时显示我的道具
         */
        @JvmStatic
        fun newInstance(isMySelf: Boolean) = DressPropFragment().apply {
            // The flag goes into the fragment arguments, so it is read back in onCreate, including
            // when the fragment is recreated.
            arguments = Bundle().apply {
                putBoolean("isMySelf", isMySelf)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isMySelf = it.getBoolean("isMySelf", false)
        }
    }

    /**
     * These tags are passed to LJWeb.sendRequest and compared by string equality in onSuccess, so
     * each tag must be unique.
     */
    val WEB_GET_LIST = "WEB_GET_LIST"
    val WEB_GET_STATUS = "WEB_GET_STATUS"
    val WEB_GET_PROP_CATEGORIES = "WEB_GET_PROP_CATEGORIES"
    val WEB_USE = "WEB_USE"
    /**
     * The adapter holds this same list instance, so responses refill it in place; assigning a new
     * list here would detach it from the adapter.
     */
    var list: MutableList<DressPropInfo> = mutableListOf()
    /**
     * False until the status response arrives; it only decides which purchase event is reported.
     */
    var isTrying: Boolean = false

    /**
     * Whenever the adapter reports a result, true or false, the list is reloaded.
     */
    var adapter: DressPropAdapter = DressPropAdapter(list, object : BooleanCallback {
        override fun onResult(result: Boolean) {
            loadList()
        }
    })

    override fun initData() {
        loadList()
        getPropStatus()
    }

    override fun initView() {
        initList()
        binding.rlSet.setOnClickListener(onClick)
        initPageManager(binding.recyclerViewDress)
        if (isMySelf) {
            binding.tvSet.text = "立即使用"
        } else {
            binding.tvSet.text = "立即获取"
        }
    }

    override fun onResume() {
        super.onResume()
        // The own-props list is reloaded on every resume, so returning from
        // ChooseConversationActivity shows the current state.
        if (isMySelf) loadList()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (WEB_GET_LIST == methodName) {
            list.clear()
            // The list is cleared and refilled from the response rather than replaced.
            list.addAll(result as MutableList<DressPropInfo>)
            adapter.notifyDataSetChanged()
            if (list.isEmpty()) {
                showEmpty()
            } else {
                showContent()
                // On the shop tab the first item is auto-selected and posted, and the button is
                // marked selected, so buying works without a tap. On the own-props tab the
                // selection is left as it is.
                if (!isMySelf) {
                    adapter.selectedPropId = list[0].id
                    adapter.notifyDataSetChanged()
                    EventInfoUtils.postInfo("EVENT_DRESSUP_PROP", list[0])
                    if (!binding.tvSet.isSelected) {
                        binding.tvSet.isSelected = true
                    }
                }
            }
        } else if (WEB_GET_STATUS == methodName) {
            isTrying = (result as TryStatusBean).trying
        } else if (WEB_GET_PROP_CATEGORIES == methodName) {

        } else if (WEB_USE == methodName) {
            ToastUtils.showShort("道具已使用，快去体验吧")
            loadList()
        }
    }

    /**
     * Any failed request, including status or use, replaces the content with the error page
     * showing the server message.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        showError(title = message)
    }

    /**
     * 道具列表
     */
    private fun loadList() {
        // Both endpoints reply under WEB_GET_LIST, so one onSuccess branch handles either tab.
        if (isMySelf) {
            LJWeb.sendRequest(
                LJWeb.service.getMyDressPropList(),
                WEB_GET_LIST,
                this
            )
        } else {
            LJWeb.sendRequest(
                LJWeb.service.getDressPropList(),
                WEB_GET_LIST,
                this
            )
        }

    }

    /**
     * 道具体验状态
     */
    private fun getPropStatus() {
        LJWeb.sendRequest(
            LJWeb.service.getTryStatus(),
            WEB_GET_STATUS,
            this
        )
    }

    /**
     * 获取道具分类
     */
    private fun getDressPropCategories() {
        LJWeb.sendRequest(
            LJWeb.service.getDressPropCategories(adapter.selectedPropId.toString()),
            WEB_GET_PROP_CATEGORIES,
            this
        )
    }

    /**
     * 点击事件
     */
    private val onClick = View.OnClickListener { v ->
        if (!DebouncingUtils.isValid(v, 1000L)) return@OnClickListener
        // A click on the same view within 1000 ms of the previous one is dropped before reaching
        // this point.
        when (v.id) {
            R.id.rl_set -> {
                // The selected state of tvSet marks that an item has been chosen; it is set by an
                // item tap or by the shop tab's auto-selection.
                if (binding.tvSet.isSelected) {
                    if (isMySelf) {
                        for (info in list) {
                            // selectedPropId holds props_id on this tab and id on the shop tab,
                            // matching the item-click handler. The loop does not break, so every
                            // matching entry triggers its action.
                            if (info.props_id == adapter.selectedPropId) {
                                // When need_ai is 1, a conversation is chosen first, and the prop
                                // id and name are passed along. Otherwise the prop is used
                                // directly.
                                if (info.need_ai == 1) {
                                    val fans = Intent()
                                    fans.setClass(
                                        ActivityUtils.getTopActivity(), ChooseConversationActivity::class.java
                                    )
                                    fans.putExtra("id", adapter.selectedPropId)
                                    fans.putExtra("name", info.name)
                                    ActivityUtils.getTopActivity().startActivity(fans)
                                } else {
                                    use()
                                }
                            }
                        }
                    } else {
                        for (info in list) {
                            if (info.id == adapter.selectedPropId) {
                                showBuyDialog(info)
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort("请先选择您要购买的道具")
                }
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        adapter.notifyDataSetChanged()
        adapter.editMode = isMySelf
        // This needs the created view, because requireView throws otherwise.
        val recyclerView: GridRecyclerView =
            requireView().findViewById(R.id.recyclerView)
        recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (isMySelf) {
                    // For example, tapping position 2 on this tab stores list[2].props_id, while
                    // on the shop tab it stores list[2].id and posts that item.
                    this@DressPropFragment.adapter.selectedPropId = list[position].props_id
                } else {
                    this@DressPropFragment.adapter.selectedPropId = list[position].id
                    EventInfoUtils.postInfo("EVENT_DRESSUP_PROP", list[position])
                }
                this@DressPropFragment.adapter.notifyDataSetChanged()
                if (!binding.tvSet.isSelected) {
                    binding.tvSet.isSelected = true
                }
            }
        })
        // The footer is inflated without attaching it to the parent, then added to the adapter.
        val footer: View = layoutInflater.inflate(R.layout.footer_myai, binding.recyclerViewDress, false)
        this.adapter.addFooterView(footer)
        // Load-more and pull-to-refresh are both off, so the list changes only through loadList.
        binding.refreshlayout.setEnableLoadMore(false)
        binding.refreshlayout.setEnableRefresh(false)
    }

    /**
     * 显示购买对话框
     */
    private fun showBuyDialog(info: DressPropInfo) {
        // This report is sent with no tag or callback, so its response never reaches onSuccess.
        LJWeb.sendRequest(
            LJWeb.service.reportedData("shop", "props_detail", info.id.toString())
        )
        XPopup.Builder(requireContext())
            .asCustom(
                BuyPropDialog(
                    requireContext(),
                    info, ArrayList(), object : DressPropCallback {
                        override fun onResult(info: DressPropInfo) {
                            // The purchase event name depends on the try status fetched in
                            // initData.
                            if (isTrying) {
                                LJWeb.sendRequest(LJWeb.service.reportedData("shop", "props_buy_trying", info.id.toString()))
                            } else {
                                LJWeb.sendRequest(LJWeb.service.reportedData("shop", "props_buy_tryend", info.id.toString()))
                            }
                            // The reload and the success dialog start together. The dialog is
                            // attached to the top activity rather than this fragment's context.
                            loadList()
                            showBuySuccessDialog(info)
                        }
                    }, false, 1)
            )
            .show()
    }

    /**
     * 显示购买成功对话框
     */
    private fun showBuySuccessDialog(curInfo: DressPropInfo) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(BuyProSuccessDialog(ActivityUtils.getTopActivity(), curInfo))
            .show()
    }

    /**
     * 使用
     */
    private fun use() {
        // The second argument is sent as an empty string, and the id is the props_id stored on the
        // own-props tab.
        LJWeb.sendRequest(
            LJWeb.service.useDressProp(adapter.selectedPropId.toString(), ""),
            WEB_USE,
            this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
