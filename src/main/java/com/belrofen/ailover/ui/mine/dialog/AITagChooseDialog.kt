/*
 * A bottom popup for choosing at most three tags for the entry identified by ai_uuid. On creation
 * it requests the full tag set. The reply builds an editable list of custom tags and one tab page
 * per other category, then applies any preset choice. Custom tags come from a second request whose
 * returned id is paired with the typed name. The chooseCount getter recounts and refreshes the
 * counter and button after every change. Confirming hands custom tags plus the selected category
 * tags to the callback.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.other.AITagInfo
import com.lordalia.baselibrary.bean.other.AddLabBean
import com.lordalia.baselibrary.bean.other.AllAITagInfo
import com.lordalia.baselibrary.callback.AITagCallBack
import com.lordalia.baselibrary.callback.PositionListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogAiTagchooseBinding
import com.belrofen.ailover.ui.mine.adapter.AITagChooseAdapter
import com.belrofen.ailover.ui.mine.fragment.AITagChooseFragment

class AITagChooseDialog(
    context: Activity,
    var ai_uuid: String,
    listener: AITagCallBack
) :
    BottomPopupView(context), WebCallback<Any> {
    val WEB_GET_ALLAITAGS = "WEB_GET_ALLAITAGS"
    val WEB_ADD_LEBEL = "WEB_ADD_LEBEL"
    var titles = mutableListOf<String>()
    var fragments = mutableListOf<AITagChooseFragment>()
    var allAITagInfo: AllAITagInfo? = null
    var context: Activity
    var myTagAdapter: AITagChooseAdapter? = null
    var binding: DialogAiTagchooseBinding? = null
    var totalCount = 0
    var curLAbel = ""
    /**
     * Every custom tag counts, while category tags count only when is_selected is 1. Reading this
     * getter also sets the button state, the "(n/3)" label and totalCount, which is why bare
     * "chooseCount" statements appear below. Example: two custom tags and one selected category
     * tag give 3.
     */
    private val chooseCount: Int
        get() {
            var count = 0
            for (i in allAITagInfo!!.custom[0].children) {
                count++
            }
            for (category in allAITagInfo!!.other) {
                for (item in category.children) {
                    if (item.is_selected == 1) {
                        count++
                    }
                }
            }
            binding!!.tvNext.isSelected = count > 0
            binding!!.tvCount.text = "添加标签(${count}/3)"
            totalCount = count
            return count
        }
    var callback: AITagCallBack
    var userChooseList = mutableListOf<AITagInfo>()

    init {
        this.context = context!!
        callback = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ai_tagchoose
    }

    private fun initUIData() {
        //初始化自定义标签数据

        myTagAdapter = AITagChooseAdapter(context, allAITagInfo!!.custom[0].children)
        myTagAdapter!!.isEditable = true
        binding!!.rvCustom.adapter = myTagAdapter
        myTagAdapter!!.setPositionListener(object : PositionListener {
            override fun onPositionChanges(position: Int) {
                // A position equal to the custom list size is one past the last tag and opens the
                // input dialog, unless three tags are already chosen.
                if (position == allAITagInfo!!.custom[0].children.size) {
                    if (chooseCount >= 3){
                        ToastUtils.showShort("最多选择三个标签")
                        return
                    }
                    showInputDialog()
                } else {
                    // -1 only triggers a recount so the counter reflects the adapter's edits.
                    if (position == -1) {
                        chooseCount
                        return
                    }
                }
            }
        })
        //初始化其他标签数据

        for (item in allAITagInfo!!.other) {
            titles.add(item.name)
            var chooseFragment = AITagChooseFragment()
            chooseFragment.setData(item.children)
            chooseFragment.setPositionCallback(object : PositionListener {
                override fun onPositionChanges(position: Int) {
                    // Each listener captures its own category, so the position indexes that
                    // category's children.
                    if (position >= 0)
                        itemClick(item.children[position])
                }
            })
            fragments.add(chooseFragment)
        }
        binding!!.vpView.adapter = object : FragmentStateAdapter(context as FragmentActivity) {
            // Returns the same fragment instances kept in the list, so the data and callbacks set
            // above stay attached.
            override fun createFragment(position: Int): AITagChooseFragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size;
            }
        }
        // With 3 tabs this keeps 2 pages off-screen, so all of them stay alive. A single tab still
        // gets 1.
        binding!!.vpView.offscreenPageLimit = maxOf(titles.size - 1, 1)
        TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.vpView
        ) { tab, position -> tab.text = titles[position] }.attach();
    }

    private fun itemClick(data: AITagInfo) {
        // The count is taken before toggling, so a deselect always goes through. A select only
        // goes through while fewer than three tags are chosen.
        var count = chooseCount
        for (category in allAITagInfo!!.other) {
            for (item in category.children) {
                // Matches by id across all categories, so an id that appears in several tabs
                // toggles in each.
                if (item.id == data.id) {
                    if (item.is_selected == 0) {
                        if (count < 3) {
                            item.is_selected = 1
                        } else {
                            ToastUtils.showShort("最多设置3个标签")
                        }
                    } else
                        item.is_selected = 0
                }
            }
        }
        fragments.forEach {
            it.update()
        }
        chooseCount
    }

    /**
     * Does nothing until the tag set has loaded. A list passed earlier through setChooseLabel is
     * applied when onSuccess calls this again. It clears the custom tags and all selections first,
     * so repeated calls don't accumulate.
     */
    private fun setChooseData() {
        if (allAITagInfo != null) {
            if (userChooseList.isEmpty()) {
                allAITagInfo!!.custom[0].children.clear()
                for (category in allAITagInfo!!.other) {
                    for (item in category.children) {
                        item.is_selected = 0
                    }
                }
            } else {
                allAITagInfo!!.custom[0].children.clear()
                for (category in allAITagInfo!!.other) {
                    for (item in category.children) {
                        item.is_selected = 0
                    }
                }
                userChooseList.forEach {
                    var isChoose = false
                    for (category in allAITagInfo!!.other) {
                        for (item in category.children) {
                            if (item.id == it.id) {
                                item.is_selected = 1;
                                isChoose = true
                            }
                        }
                    }
                    // A chosen tag whose id matches no category tag is treated as custom. For
                    // example, ids 5 and 99, with only 5 in a category, select 5 and list 99 as
                    // custom.
                    if (!isChoose)
                        allAITagInfo!!.custom[0].children.add(it)
                }
            }
            for (fragment in fragments) {
                fragment.update();
            }
            myTagAdapter!!.notifyDataSetChanged()
            chooseCount
        }
    }

    private fun setResult() {
        var selectedItems = mutableListOf<AITagInfo>()
        // Custom tags come first, then the selected category tags in category order.
        selectedItems.addAll(allAITagInfo!!.custom[0].children)
        for (category in allAITagInfo!!.other) {
            for (item in category.children) {
                if (item.is_selected == 1) {
                    selectedItems.add(item)
                }
            }
        }
        callback.onResult(selectedItems)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(getPopupImplView())
        //关闭弹窗
        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
        binding!!.tvNext.setOnClickListener {
            // totalCount stays 0 until a chooseCount read, so confirming is refused before data
            // has loaded.
            if (totalCount == 0){
                ToastUtils.showShort("尚未选择任何标签")
                return@setOnClickListener
            }
            setResult();
        }
        getAllTags()
    }

    private fun showInputDialog() {
        DialogUtils.showInputDialog(
            context, "自定义标签",
            "请设置自定义标签(最多6个字)",
            6,
            object : StringCallback {
                override fun onResult(result: String) {
                    // The duplicate check is an exact, case-sensitive name comparison. With no
                    // custom tags yet there is nothing to compare, so the name is sent directly.
                    if (!allAITagInfo!!.custom[0].children.isEmpty()) {
                        var isExist = false;
                        for (item in allAITagInfo!!.custom[0].children) {
                            if (item.name.equals(result)) {
                                isExist = true
                            }
                        }
                        if (isExist) {
                            ToastUtils.showShort("已存在相同标签描述");
                            return;
                        }
                        // The name is kept here because the add reply supplies only the new id.
                        curLAbel = result
                        addLabel(result)
                    } else {
                        curLAbel = result
                        addLabel(result)
                    }
                }
            })
    }

    /**
     * Both requests report here, and methodName tells them apart. initUIData must run before
     * setChooseData because the latter uses myTagAdapter.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName.equals(WEB_GET_ALLAITAGS)) {
            allAITagInfo = result as AllAITagInfo;
            initUIData()
            setChooseData()
        } else if (methodName.equals(WEB_ADD_LEBEL)) {
            // Builds the new custom tag from the returned id and the name stored in curLAbel.
            var data = AITagInfo(
                (result as AddLabBean).id!!,
                1,
                curLAbel
            )
            allAITagInfo!!.custom[0].children.add(data)
            myTagAdapter!!.notifyDataSetChanged()
            fragments.forEach {
                it.update()
            }
            chooseCount
        }
    }

    /**
     * A failed request changes nothing, so the dialog keeps its previous state.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    fun setChooseLabel(chooseList: MutableList<AITagInfo>) {
        // The list is stored even when the tags haven't loaded, so the choice is applied on
        // arrival.
        userChooseList = chooseList
        setChooseData()
    }

    private fun addLabel(label: String) {
        LJWeb.sendRequest(
            LJWeb.service.addLabel(label),
            WEB_ADD_LEBEL,
            this
        )
    }

    private fun getAllTags() {
        LJWeb.sendRequest(
            LJWeb.service.getAllAITags(ai_uuid!!),
            WEB_GET_ALLAITAGS,
            this
        )
    }
}
