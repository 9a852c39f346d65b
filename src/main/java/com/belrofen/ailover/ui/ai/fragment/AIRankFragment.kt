/*
 * Loads a ranked list of AI characters for one type from the server and shows it in a
 * RecyclerView. The first three entries go into a header with three fixed slots, and any later
 * entries become adapter rows with a footer below them. initView sets up the page manager.
 * initData then makes the request, and onSuccess refills the cached list and picks the layout by
 * result size. Header taps open a chat or a detail screen and report an event tagged with the
 * entry's ai_uuid. A configuration change re-initialises DarkUtil and rebinds the rows.
 */
package com.belrofen.ailover.ui.ai.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentAIRankBinding
import com.belrofen.ailover.databinding.HeaderAirankBinding
import com.belrofen.ailover.ui.ai.adapter.AIRankAdapter
import com.belrofen.ailover.ui.ai.adapter.AIRankTagAdapter
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.util.DarkUtil

/**
 * <p>类描述: AI排行</p>
 * The type is kept in the arguments, so a fragment the system re-creates loads the same list.
 */
class AIRankFragment() :
    BaseFragment<FragmentAIRankBinding>(R.layout.fragment_a_i_rank) {

    /**
     * Stores the type in the arguments rather than in a field, so the type getter reads it back
     * after re-creation.
     */
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * Throws if the fragment was built with the no-argument constructor and no arguments were set,
     * or if the "type" key is absent.
     */
    val type: String get() = requireArguments().getString("type")!!

    override fun initView() {
        initPageManager(binding.recyclerview)
        setDark()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised first so that the rebind in setDark runs after it.
        DarkUtil.init(context)
        setDark()
    }

    override fun initData() {
        // The request is keyed by type. Each success replaces the cached list rather than
        // appending to it.
        LJWeb.sendRequest(LJWeb.service.getAIRankList(type), object : WebCallback<List<HomeLoverBean>> {
            override fun onSuccess(methodName: String, message: String, result: List<HomeLoverBean>) {
                // Clearing first keeps a repeated load from duplicating entries.
                list.clear()
                list.addAll(result)
                if (list.size == 0) {
                    showEmpty()
                } else if (list.size <= 3) {
                    // With one to three results, everything is shown in the header and the adapter
                    // gets an empty list, so no footer is added. For example, 2 results fill the
                    // first and second slots and leave the third slot as inflated.
                    val adapter = AIRankAdapter(requireActivity(), arrayListOf())
                    adapter.addHeaderView(getHeaderView(list))
                    binding.recyclerview.adapter = adapter
                    showContent()
                } else {
                    // With 5 results, indices 0–2 go to the header and indices 3–4 become rows.
                    // These subList views share storage with list.
                    val headerList = list.subList(0, 3)
                    val remainingList = list.subList(3, list.size)

                    val adapter = AIRankAdapter(requireActivity(), remainingList)
                    adapter.addHeaderView(getHeaderView(headerList))
                    adapter.addFooterView(getFooterView())
                    binding.recyclerview.adapter = adapter
                    showContent()
                }
            }

            // A failed request changes nothing: no list update and no empty or content state.
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }
        })
    }

    //头部和底布局
    private fun getHeaderView(headerList: List<HomeLoverBean>): View {
        // Inflated with the RecyclerView as parent for layout params, but not attached to it. The
        // adapter attaches it as a header.
        val headerView = layoutInflater.inflate(R.layout.header_airank, binding.recyclerview, false)
        // If bind returns null, the apply block is skipped and the header shows without data or
        // click handlers.
        val headerBinding = androidx.databinding.DataBindingUtil.bind(headerView) as HeaderAirankBinding?
        headerBinding?.apply {
            background.setImageResource(DarkUtil.getRank())
            headFirst.setImageUrl(headerList[0].avatar)
            nameFirst.text = headerList[0].nick_name
            // anchor_label must be non-null for every shown entry, or the !! throws.
            tagListFirst.adapter = AIRankTagAdapter(headerList[0].anchor_label!!)
            // Tapping the call button opens the chat, queues the say-hello event for 1000 ms later
            // on the UI thread, and reports billboard_say_hello for this entry.
            callFirst.setOnClickListener {
                TUIConversationUtils.startChatActivity(headerList[0].ai_uuid)

                //上传聊天
                ThreadUtils.runOnUiThreadDelayed({ postFirstSayHelloEvent() }, 1000)
                LJWeb.sendRequest(
                    LJWeb.service.reportedData(
                        "index",
                        "billboard_say_hello",
                        headerList[0].ai_uuid
                    )
                )
            }
            // Tapping the slot opens the detail screen and reports billboard_ai_detail for the
            // same ai_uuid.
            layoutFirst.setOnClickListener {
                AIDetailV3Activity.launch(requireActivity(), headerList[0].ai_uuid)
                LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard_ai_detail", headerList[0].ai_uuid))
            }

            // The second and third slots are bound only when enough entries exist. Otherwise they
            // keep their inflated defaults and have no click handlers.
            if (headerList.size >= 2) {
                headSecond.setImageUrl(headerList[1].avatar)
                nameSecond.text = headerList[1].nick_name
                tagListSecond.adapter = AIRankTagAdapter(headerList[1].anchor_label!!)
                callSecond.setOnClickListener {
                    TUIConversationUtils.startChatActivity(headerList[1].ai_uuid)

                    //上传聊天
                    ThreadUtils.runOnUiThreadDelayed({ postSecondSayHelloEvent() }, 1000)
                    LJWeb.sendRequest(
                        LJWeb.service.reportedData(
                            "index",
                            "billboard_say_hello",
                            headerList[1].ai_uuid
                        )
                    )
                }
                layoutSecond.setOnClickListener {
                    AIDetailV3Activity.launch(requireActivity(), headerList[1].ai_uuid)
                    LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard_ai_detail", headerList[1].ai_uuid))
                }
            }

            if (headerList.size >= 3) {
                headThird.setImageUrl(headerList[2].avatar)
                nameThird.text = headerList[2].nick_name
                tagListThird.adapter = AIRankTagAdapter(headerList[2].anchor_label!!)
                callThird.setOnClickListener {
                    TUIConversationUtils.startChatActivity(headerList[2].ai_uuid)

                    //上传聊天
                    ThreadUtils.runOnUiThreadDelayed({ postThirdSayHelloEvent() }, 1000)
                    LJWeb.sendRequest(
                        LJWeb.service.reportedData(
                            "index",
                            "billboard_say_hello",
                            headerList[2].ai_uuid
                        )
                    )
                }
                layoutThird.setOnClickListener {
                    AIDetailV3Activity.launch(requireActivity(), headerList[2].ai_uuid)
                    LJWeb.sendRequest(LJWeb.service.reportedData("index", "billboard_ai_detail", headerList[2].ai_uuid))
                }
            }
        }

        return headerView
    }

    /**
     * Does nothing until the rank list has loaded and set an adapter.
     */
    private fun setDark() {
        // Rebinds every row and the header and footer holders, but does not re-run getHeaderView,
        // so the header background set there stays as it was.
        binding.recyclerview.adapter?.notifyDataSetChanged()
    }

    private fun postFirstSayHelloEvent() {
        EventInfoUtils.postInfo("event_say_hello")
    }

    private fun postSecondSayHelloEvent() {
        EventInfoUtils.postInfo("event_say_hello")
    }

    private fun postThirdSayHelloEvent() {
        EventInfoUtils.postInfo("event_say_hello")
    }

    private fun getFooterView(): View {
        // The footer has no data or listeners. It is only added when there are more than three
        // results.
        val footerView = layoutInflater.inflate(R.layout.footer_airank, binding.recyclerview, false)
        return footerView
    }

    //缓存数据
    var list: MutableList<HomeLoverBean> = ArrayList()
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
