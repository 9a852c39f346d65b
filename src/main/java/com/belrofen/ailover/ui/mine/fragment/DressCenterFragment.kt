/*
 * Shows a paged list of dress-up items of one kind ("header" or "bubble"), either the user's own
 * items or the store's, and drives two buttons whose labels and actions depend on the selected
 * item's ownership, wear and expiry state. Every server call goes through LJWeb with a string tag,
 * and the replies come back to onSuccess or onFailure, which branch on that tag. The list, the
 * current selection dressUpInfo and page are shared by every handler. onCreate must read the
 * arguments before initView builds the adapter and initData loads page 1. Other screens learn of
 * changes through posted events, and this fragment listens for store reloads and bubble unzip
 * completion.
 */
package com.belrofen.ailover.ui.mine.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.DressUpInfo
import com.lordalia.baselibrary.bean.other.SvgaImageBean
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.utils.ChatBubbleUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.SvgaUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentDressCenterBinding
import com.belrofen.ailover.ui.mine.WalletV2Activity
import com.belrofen.ailover.ui.mine.adapter.DressUpAdapter
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.ReportUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DressCenterFragment: BaseFragment<FragmentDressCenterBinding>(
    R.layout.fragment_dress_center
), WebCallback<Any> {

    /**
     * Tags passed with each request and matched in onSuccess and onFailure to tell which call
     * answered; changing one string without the other drops the reply.
     */
    val WEB_GET_LIST = "WEB_GET_LIST"
    val WEB_DELETE = "WEB_DELETE"
    val WEB_USE = "WEB_USE"
    val WEB_CANCEL = "WEB_CANCEL"
    val WEB_BUY = "WEB_BUY"

    var adapter: DressUpAdapter? = null
    /**
     * Read from arguments in onCreate. Only "header" and "bubble" trigger requests. A missing
     * argument becomes the string "null", so nothing is loaded.
     */
    var type = ""
    /**
     * True for the user's own items and false for the store. The mode changes which endpoints are
     * used, which id field is sent, and whether the adapter shows validity.
     */
    var isMySelf = false
    /**
     * The item the buttons act on. It is null until the first non-empty load, and it is reset to
     * null before the reloads in the WEB_DELETE and event handlers.
     */
    var dressUpInfo: DressUpInfo? = null
    /**
     * Backing list handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    var list = mutableListOf<DressUpInfo>()

    /**
     * Not sent with the requests. Page 1 replaces the list, and any higher page appends to it.
     */
    var page = 1
    /**
     * Used only as a threshold: a reply with fewer items than this ends paging.
     */
    var per_page = 10
    /**
     * Set only while this fragment waits for a bubble zip it started, so an unzip event from
     * elsewhere does not trigger onWear here.
     */
    private var waitingBubbleUnzip = false


    /**
     * Picks one of four list endpoints from isMySelf and type, and every reply is tagged
     * WEB_GET_LIST.
     */
    private fun getListData() {
        if (isMySelf){  // 如果是自己有哪些装扮
            if (type == "header"){
                LJWeb.sendRequest(LJWeb.service.getMyDressUpHeaderList(), WEB_GET_LIST,this)
            }else if (type == "bubble"){
                LJWeb.sendRequest(LJWeb.service.getMyDressUpBubbleList(), WEB_GET_LIST,this)
            }
        }else{      // 装扮商店
            if (type == "header"){
                LJWeb.sendRequest(LJWeb.service.getDressUpHeaderList(), WEB_GET_LIST,this)
            }else if (type == "bubble"){
                LJWeb.sendRequest(LJWeb.service.getDressUpBubbleList(), WEB_GET_LIST,this)
            }
        }

    }

    private fun initList(){
        // The adapter wraps the same list instance, which is why the later in-place edits show up
        // after a notify.
        adapter = DressUpAdapter(list)
        adapter?.let {
            it.groupType = type
            it.showValidity = isMySelf
            binding.recyclerViewDress.adapter = it
            it.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>, view: View, position: Int
                ) {
                    onItemChoose(position)
                }

            })
        }

        // Pull-to-refresh is turned off, so new pages come from load-more and reloads come from
        // the handlers that reset page themselves.
        binding.refreshlayout.setEnableRefresh(false)
        binding.refreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the request. onSuccess on an empty page and onFailure both
                // lower it again, so a failed load-more does not skip a page.
                page++
                getListData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                binding.refreshlayout.resetNoMoreData()
                page = 1
                getListData()
            }
        })
        // The footer is added once, after the list items.
        val footerView = layoutInflater.inflate(R.layout.footer_myai,binding.recyclerViewDress,false)
        adapter?.let {
            it.addFooterView(footerView)
        }

    }

    // 装扮列表点击
    private fun onItemChoose(position: Int) {
        // Skips reselecting the current item. The store compares id, while the own list compares
        // avatar_frame_id or chat_box_id by type, because own items are identified by those fields
        // in setClickEvent.
        dressUpInfo?.let {
            if (!isMySelf && it.id == list[position].id) return
            if (isMySelf){  // 如果是自己有哪些装扮
                if (type == "header"){
                    if (it.avatar_frame_id == list[position].avatar_frame_id) return
                }else if (type == "bubble"){
                    if (it.chat_box_id == list[position].chat_box_id) return
                }
            }
        }


        dressUpInfo = list[position]
        // Each positive id is passed to the adapter in this order (id, chat_box_id,
        // avatar_frame_id), so the last positive one is the final call.
        if (list[position].id > 0){
            adapter?.updateSelectedId(list[position].id)
        }
        if (list[position].chat_box_id > 0){
            adapter?.updateSelectedId(list[position].chat_box_id)
        }
        if (list[position].avatar_frame_id > 0){
            adapter?.updateSelectedId(list[position].avatar_frame_id)
        }
        // Only store selections are broadcast, with the type copied onto the item so receivers
        // know its kind.
        if (!isMySelf){
            dressUpInfo?.type = type
            EventInfoUtils.postInfo("EVENT_DRESSUP_CENTER_CHOOSE",dressUpInfo!!)
        }
        setButtonUI()
    }

    /**
     * Called only after the server accepts a wear. It marks every item 2 and the selection 1, so
     * at most one item shows as worn. Example: with three items and the third worn, all become 2
     * and then the third becomes 1 again.
     */
    private fun onWear() {
        hideDialog()
        ToastUtils.showShort("佩戴成功")
        list.forEach {
            it.wear = 2
        }
        dressUpInfo!!.wear = 1
        setButtonUI()
        adapter?.let {
            it.notifyDataSetChanged()
        }
        // Posted only from the own list. The store instance receives it and reloads, while the own
        // instance ignores it.
        if (isMySelf){
            EventInfoUtils.postInfo("update_dress_center",dressUpInfo)
        }

        EventInfoUtils.postInfo("update_user_dress", true)

    }


    /**
     * Sets the two buttons from dressUpInfo, so it must run only after a selection exists. tvDel's
     * text is later read by its click listener to choose between cancel and delete.
     */
    private fun setButtonUI(){
        if (isMySelf){
            if (dressUpInfo!!.wear == 1){
                binding.rlSet.visibility = View.GONE
                binding.tvDel.visibility = View.VISIBLE
                binding.tvDel.text = "恢复默认"
            }else{
                binding.tvSet.text = "立即佩戴"
                binding.rlSet.visibility = View.VISIBLE
                binding.tvDel.visibility = View.GONE
            }
            // Checked after the wear branch so it overrides it. A worn but expired item shows "删除"
            // instead of "恢复默认".
            if (dressUpInfo!!.validity.contains("过期")){
                binding.rlSet.visibility = View.GONE
                binding.tvDel.visibility = View.VISIBLE
                binding.tvDel.text = "删除"
            }

        }else{
            if (dressUpInfo!!.is_have){ //拥有
                if (dressUpInfo!!.wear == 1){
                    binding.rlSet.visibility = View.GONE
                    binding.tvDel.visibility = View.VISIBLE
                    binding.tvDel.text = "恢复默认"
                }else{
                    binding.tvSet.text = "立即佩戴"
                    binding.rlSet.visibility = View.VISIBLE
                    binding.tvDel.visibility = View.GONE
                    binding.ivDiamond.visibility = View.GONE
                    binding.tvRight.visibility = View.GONE
                }
            }else{  // 没拥有
                binding.tvDel.visibility = View.GONE
                binding.rlSet.visibility = View.VISIBLE
                // get_type 1 marks an activity item, which shows no price icons. Any other value
                // shows the price.
                if (dressUpInfo!!.get_type == 1){
                    binding.tvSet.text = "参与活动"
                    binding.ivDiamond.visibility = View.GONE
                    binding.tvRight.visibility = View.GONE
                }else{
                    binding.tvSet.text = "立即获取 (${dressUpInfo!!.price}"
                    binding.ivDiamond.visibility = View.VISIBLE
                    binding.tvRight.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Mirrors setButtonUI's branches so each label maps to one request. Own items send
     * avatar_frame_id or chat_box_id, while store items send id.
     */
    private fun setClickEvent(){
        if (isMySelf){
            if (dressUpInfo!!.wear == 1){
                // cancelDressUp takes "1" for header and "2" for any other type.
                LJWeb.sendRequest(if (type == "header") LJWeb.service.cancelDressUp("1") else LJWeb.service.cancelDressUp("2"),WEB_CANCEL,this)
            }else{
                if (type == "header") LJWeb.sendRequest(LJWeb.service.useAvatarFrame(dressUpInfo!!.avatar_frame_id.toString()),WEB_USE,this)
                else if (type == "bubble") LJWeb.sendRequest(LJWeb.service.useChatBox(dressUpInfo!!.chat_box_id.toString()),WEB_USE,this)
            }
        }else{
            if (dressUpInfo!!.is_have){ //拥有
                if (dressUpInfo!!.wear == 1){
                    LJWeb.sendRequest(if (type == "header") LJWeb.service.cancelDressUp("1") else LJWeb.service.cancelDressUp("2"),WEB_CANCEL,this)
                }else{
                    if (type == "header") LJWeb.sendRequest(LJWeb.service.useAvatarFrame(dressUpInfo!!.id.toString()),WEB_USE,this)
                    else if (type == "bubble") LJWeb.sendRequest(LJWeb.service.useChatBox(dressUpInfo!!.id.toString()),WEB_USE,this)
                }
            }else{ //没拥有
                // get_type 1 opens the activity page only when a URL exists, and 2 buys. Other
                // values do nothing.
                if (dressUpInfo!!.get_type == 1){   //类型为活动
                    if (dressUpInfo!!.activity_url.isNotEmpty()){
                        //跳转活动H5
                        UrlWebActivity.launcher.start(activity as Activity, WebBean("活动",dressUpInfo!!.activity_url))
                    }
                }else if (dressUpInfo!!.get_type == 2){      //类型为购买
                    LJWeb.sendRequest(LJWeb.service.buyDressUp(if (type == "header") "1" else "2",dressUpInfo!!.id.toString()),WEB_BUY,this)

                }

            }
        }
    }



    override fun initView() {
        initPageManager(binding.refreshlayout)
        initList()

        binding.rlSet.setOnClickListener {
            // No selection exists before the first non-empty load or after a reset, so the tap is
            // ignored.
            if (dressUpInfo == null) return@setOnClickListener
            setClickEvent()
        }
        binding.tvDel.setOnClickListener {
            if (dressUpInfo == null) return@setOnClickListener
            // The label set by setButtonUI decides the action: "恢复默认" cancels wear, and any other
            // text deletes the item by its frame or box id.
            if (binding.tvDel.text == "恢复默认"){
                LJWeb.sendRequest(LJWeb.service.cancelDressUp(if (type == "header") "1" else "2"),WEB_CANCEL,this)
            }else{
                if (type == "header") LJWeb.sendRequest(LJWeb.service.deleteDressUp("1",dressUpInfo!!.avatar_frame_id.toString()),WEB_DELETE,this)
                else if (type == "bubble") LJWeb.sendRequest(LJWeb.service.deleteDressUp("2",dressUpInfo!!.chat_box_id.toString()),WEB_DELETE,this)
            }
        }

    }

    override fun initData() {
        getListData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString("type").toString()
            isMySelf = it.getBoolean("isMySelf",false)
        }
    }

    /**
     * Only list and buy failures get handling here. Failures of use, cancel and delete leave the
     * UI unchanged.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        if (methodName == WEB_GET_LIST){
            ToastUtils.showShort(message)
            binding.rlSet.visibility = View.GONE
            binding.refreshlayout.closeHeaderOrFooter()
            // A failed later page rolls page back for the next load-more. A failed first page
            // shows the empty state with the server message.
            if (page > 1){
                page--
            }else{
                showEmpty(null,message)
            }
        }
        if(methodName == WEB_BUY){
           // Code -3 on a buy is treated as a balance shortfall: it reports the event and opens
           // the wallet.
           if (code == -3){ // 跳转充值页面
               ReportUtils.innerReportData("shop","coin_buy",if (type == "header") "avatar_frame" else "chat_box")
               WalletV2Activity.start(requireActivity())
           }
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == WEB_GET_LIST) {
            // Unchecked cast. The list endpoints are expected to yield DressUpInfo lists.
            val curList = result as MutableList<DressUpInfo>
            binding.refreshlayout.closeHeaderOrFooter()
            if (page == 1){
                list.clear()
                if(curList.isNotEmpty()){
                    list.addAll(curList)
                }
                adapter?.let {
                    it.notifyDataSetChanged()
                }
                if (list.isEmpty()){
                    binding.rlSet.visibility = View.GONE
                    showEmpty(null,"暂无装扮")
                }else{
                    showContent()
                    // Selects the worn item, then falls back to the first. Example: in [a, b(wear
                    // 1), c] b is selected, and with none worn and no prior selection, a is
                    // selected.
                    list.forEachIndexed { index, item ->
                        if (item.wear == 1){
                            onItemChoose(index)
                        }
                    }
                    if (dressUpInfo == null){
                        onItemChoose(0)
                    }
                }
            }else{
                if(curList.isNotEmpty()){
                    list.addAll(curList)
                    adapter?.let {
                        it.notifyDataSetChanged()
                    }
                }else{
                    page--
                }
            }

            // Ends paging on a short page. Example: 7 items with per_page 10 marks no more data.
            if (curList.isEmpty() || curList.size < per_page){
                binding.refreshlayout.setNoMoreData(true)
            }
            if (curList.isNotEmpty()){
                // Only the new page's items are cached, not the whole list.
                saveSvga(curList)
            }
        }else if (methodName == WEB_DELETE){
            // Clearing the selection lets the reload pick a fresh item, since the deleted one is
            // gone.
            dressUpInfo = null
            binding.refreshlayout.resetNoMoreData()
            page = 1
            getListData()
        }else if (methodName == WEB_CANCEL){
            ToastUtils.showShort("取消成功")
            // Only the selection is cleared, so after this no item in the list is marked worn.
            dressUpInfo!!.wear = 2
            setButtonUI()
            adapter?.let {
                it.notifyDataSetChanged()
            }
            if (isMySelf){
                EventInfoUtils.postInfo("update_dress_center",dressUpInfo)
            }

            EventInfoUtils.postInfo("update_user_dress", true)
        }else if (methodName == WEB_USE){
            // Bubbles with a zip need its files unpacked before wearing. If they are already
            // present, wearing is immediate. Otherwise a blocking dialog stays up until the unzip
            // event reaches onReceiveEventInfo.
            if (type == "bubble"){    //获取气泡需要下载设置
                if (!dressUpInfo!!.compress_files_url.isNullOrEmpty()){
                    if (ChatBubbleUtils.hasUnZipBubble(dressUpInfo!!.compress_files_url)){
                        onWear()
                    }else{
                        showDialog("正在设置", false)
                        waitingBubbleUnzip = true
                        ChatBubbleUtils.downloadZip(dressUpInfo!!.compress_files_url)
                    }
                }else{
                    onWear()
                }
            }else{
                onWear()
            }
        }else if(methodName == WEB_BUY){
            ToastUtils.showShort("购买成功")
            // A bought item is also treated as worn, with the same single-worn rule as onWear.
            dressUpInfo!!.is_have = true
            list.forEach {
                it.wear = 2
            }
            dressUpInfo!!.wear = 1
            if (isMySelf){
                EventInfoUtils.postInfo("update_dress_center",dressUpInfo)
            }
            setButtonUI()
            adapter?.let {
                it.notifyDataSetChanged()
            }
            EventInfoUtils.postInfo("update_user_dress", true)
            if (type == "header"){
                // The report is sent without a tag or callback, so its result is never handled.
                LJWeb.sendRequest(LJWeb.service.reportedData("shop", "avatar_frame_buy",dressUpInfo!!.id.toString()))
            }else if (type == "bubble"){
                LJWeb.sendRequest(LJWeb.service.reportedData("shop","chat_box_buy",dressUpInfo!!.id.toString()))
            }
        }
    }

    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)
        if (eventInfo.code == "update_dress_center"){     // 页面刷新
            // Only the store reloads from page 1 with its selection cleared, so it reflects wear
            // changes made in the own list.
            if(!isMySelf){  // 自己的不需要
                val curChange = eventInfo.info as DressUpInfo
                dressUpInfo = null
                binding.refreshlayout.resetNoMoreData()
                page = 1
                getListData()
            }
        }
        else if (eventInfo.code == "EVENT_UNZIP_BUBBLE_SUCCESS" && waitingBubbleUnzip){
            // The flag is cleared first so a repeated unzip event does not wear the item twice.
            waitingBubbleUnzip = false
            hideDialog()
            onWear()
        }
    }


    /**
     * Builds one entry per item, preferring svga_url over dynamic_address and skipping items that
     * have neither. It calls SvgaUtils only when there is at least one entry.
     */
    private fun saveSvga(curList: MutableList<DressUpInfo>){
        var svgaImageList = mutableListOf<SvgaImageBean>()
        curList.forEach {
            if (!it.svga_url.isNullOrEmpty()){
                svgaImageList.add(SvgaImageBean(it.name,it.svga_url,""))
            }else if(!it.dynamic_address.isNullOrEmpty()){
                svgaImageList.add(SvgaImageBean(it.name,it.dynamic_address,""))
            }
        }
        if (svgaImageList.isNotEmpty()){
            SvgaUtils.saveGiftSvg(svgaImageList)
        }


    }

    companion object{
        /**
         * Stores the arguments under the keys that onCreate reads back.
         */
        fun newInstance(type: String, isMySelf: Boolean): DressCenterFragment {
            val fragment  = DressCenterFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putBoolean("isMySelf", isMySelf)
            fragment.arguments = args
            return fragment
        }
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
