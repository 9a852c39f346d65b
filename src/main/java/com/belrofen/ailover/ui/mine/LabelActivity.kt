/*
 * Lets the user choose up to ten profile labels from grouped lists, shows the choices as tags and
 * saves them as the user's personal labels. initData asks UserViewModel for the groups and
 * collects its result states. On success it keeps the groups, adds an entry item to each group
 * whose name contains "自定义", marks the chosen children and hands the groups to the RecyclerView
 * adapter. Selection changes come in as Children events on the LiveEventBus and as clicks on the
 * selected-tag flow layout. Both change selectedLabels and then call refreshLabelStates to copy
 * the selection into each child's is_selected flag.
 */
package com.belrofen.ailover.ui.mine

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.Children
import com.lordalia.baselibrary.bean.other.LabelBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityLabelBinding
import com.belrofen.ailover.ui.mine.adapter.LabelAdapter
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout
import com.belrofen.ailover.viewmodel.UserViewModel
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
/**
 * Implements WebCallback so that the custom-label request made by addLabel2 reports back to
 * onSuccess, which tells it apart from other requests by addLabelTag.
 */
class LabelActivity : BaseActivity<ActivityLabelBinding>(R.layout.activity_label), WebCallback<Any> {

    companion object {
        const val EXTRA_TYPE = "type"

        fun launch(context: Context, type: Int){
            val intent = Intent(context, LabelActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }

    private val userViewModel: UserViewModel by viewModels()
    /**
     * Replaced with the server list on every successful load, so each load is followed by
     * adapter.setList with the new list.
     */
    private var labelBeans = mutableListOf<LabelBean>()
    /**
     * Holds the current selection in display order, and tag positions in the flow layout index
     * straight into this list.
     */
    private val selectedLabels  = mutableListOf<Children>()
    private var dataLoaded = false

    /**
     * Used only in the counter text, while the limit checks compare against the literal 10.
     */
    private val maxSelected = 10
    private var page = 1


    val addLabelTag = "WEB_ADD_LEBEL"
    override fun initData() {
        userViewModel.getLabel()
        launchLifecycleScope {
            // Each state emitted by the view model drives the loading indicator, the list contents
            // or an error toast.
            userViewModel.getLabelViewModel.collect { state ->
                when (state) {
                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }
                    is ResultSuccess -> {
                        labelBeans = state.data as MutableList<LabelBean>

                        // 自定义分组末尾追加一个"添加自定义标签"的入口项
                        for (labelBean in labelBeans) {
                            if (labelBean.name.contains("自定义")){
                                // Id -1 marks the add-entry item. Its text counts the group's
                                // children before the entry is added, so a group with 3 children
                                // shows "(3/10)".
                                val children = Children(-1,0, false,false,"自定义标签(${labelBean.children.size}/10) +")
                                labelBean.children.add(children)
                            }
                        }
                        // The selection flags are set before setList, so the newly bound rows
                        // already show which labels are chosen.
                        refreshLabelStates()
                        adapter.setList(labelBeans)
                    }
                    is ResultIdle -> {
                    }
                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(state.exception.msg)
                    }
                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                    }
                }
            }
        }
    }


    /**
     * 添加标签
     */
    fun addLabel2(label: String){
        // The result reaches onSuccess or onFailure of this activity under addLabelTag.
        LJWeb.sendRequest(LJWeb.service.addLabel(label), addLabelTag, this)

    }

    private val clickListener = View.OnClickListener {
        onViewClick(it)
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlContainer)
        binding.thirdText.text = "我的标签"
        binding.blText.setOnClickListener(clickListener)
        binding.ivImage.setOnClickListener(clickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator?.changeDuration = 0
        binding.recyclerView.itemAnimator = null
        // Reading adapter here is the first access, so the lazy adapter is built now with the list
        // as it stands at this point.
        binding.recyclerView.adapter = adapter

        // Loads the saved selection before the label list arrives, so refreshLabelStates can mark
        // those children once the list loads.
        initSelectedLabel()
        LiveEventBus.get("event_edit_label", Children::class.java).observe(this, Observer {
            onEditLabelEvent(it)
        })
    }


    private fun initSelectedLabel(){
        if (UserMgr.user.personal_label.isNotEmpty()){
            selectedLabels.addAll(UserMgr.user.personal_label)
            binding.firstText.text = "("+ selectedLabels.size  +"/"+maxSelected+")"
            renderSelectedTags(selectedLabels)
        }else{
            binding.firstText.text = "(0/"+maxSelected+")"
            binding.blText.isSelected = false
        }
    }

    private fun onEditLabelEvent(item: Children){
        // A tap on the add-entry item opens the input dialog instead of toggling a selection.
        if (item.id == -1){
            for (i in 0 until labelBeans.size){
                if (labelBeans[i].name.contains("自定义")  ) {
                    // Leaves out the id -1 entry, so a group holding 10 real labels plus the entry
                    // counts 10 and gets the limit toast.
                    if (labelBeans[i].children.count { it.id != -1 } < 10){
                        DialogUtils.showInputDialog(this, "自定义标签", "请设置自定义标签", 6, object : StringCallback {
                            override fun onResult(result: String) {
                                addLabel2(result)
                            }

                        })
                    }else{
                        showToast("最多可设置十个自定义标签")
                    }
                }
            }
            return
        }

        var removeBefore = false
        for (i in 0 until selectedLabels.size){
            // A match needs both id and name. When one is found, the label is removed and
            // removeBefore becomes true, so a second tap deselects.
            if (selectedLabels[i].id == item.id && selectedLabels[i].name == item.name){
                selectedLabels.removeAt(i)
                removeBefore = !removeBefore
                break
            }
        }
        //不包含时添加
        if (!removeBefore){
            // Once 10 labels are chosen, any further tap on an unselected label only shows a toast
            // and the selection stays the same.
            if (selectedLabels.size < 10){
                selectedLabels.add(item)
            }else{
                showToast("最多选择10个标签")
            }
        }

        binding.firstText.text = "("+ selectedLabels.size  +"/"+maxSelected+")"
        refreshLabelStates()
        renderSelectedTags(selectedLabels)
    }


    private val adapter: LabelAdapter by lazy {
        LabelAdapter(labelBeans).apply {
            animationEnable = false

        }
    }

    private fun onViewClick(view: View) {
        val interval:Long = 1000
        // A second click on the same view within 1000 ms is ignored.
        if(!DebouncingUtils.isValid(view, interval)) { return }
        when(view.id) {
            R.id.iv_title_left -> {
                finish()
            }
            R.id.tv_title_right -> {
                val newLabel = mutableListOf<String>()
                // With nothing selected no update is sent and the screen just closes.
                if (selectedLabels.isNotEmpty()){
                    for (label in selectedLabels){
                        newLabel.add(label.id.toString())
                    }
                    // Sends the selected ids in selection order as one comma-separated string, for
                    // example ids 4 and 9 become "4,9".
                    userViewModel.updateUserInfo("personal_label",newLabel.joinToString(","))
                }
                finish()
            }
        }
    }

    private fun renderSelectedTags(bean: MutableList<Children>){
        // The title-right button is shown as selected only while at least one label is chosen.
        binding.blText.isSelected = bean.isNotEmpty()
        //设置适配器 展示标签列表
        binding.tagFlowLayout.adapter = object : FlowAdapter<Children>(bean) {
            override fun getView(parent: FlowLayout?, position: Int, data: Any?): View {
                val tv = LayoutInflater.from(this@LabelActivity).inflate(R.layout.layout_my_label, null) as TextView
                tv.text = (data as Children).name
                tv.setTextColor(resources.getColor(R.color.font_purple))
                return tv
            }
        }
        // position matches an index in selectedLabels because the flow adapter was built from that
        // same list.
        binding.tagFlowLayout.setOnTagClickListener { _, position, _ ->
            selectedLabels[position].is_selected = 0
            selectedLabels.removeAt(position)
            renderSelectedTags(selectedLabels)
            refreshLabelStates()
            // Rebinds the grouped list so the label removed through its tag also appears
            // unselected there.
            adapter.setList(labelBeans)
            binding.firstText.text = "("+ selectedLabels.size  +"/"+maxSelected+")"
            true
        }
    }

    /**
     * Every child is reset to 0 and then set to 1 when any selected label has the same id. Names
     * are ignored here, unlike the match used for toggling.
     */
    private fun refreshLabelStates(){
        for (bean in labelBeans){
            for (child in bean.children){
                child.is_selected = 0
                for (selected in selectedLabels){
                    if (child.id == selected.id){
                        child.is_selected = 1
                    }
                }
            }
        }
        // Redraws the whole list, because any number of flags may have changed.
        adapter.notifyDataSetChanged()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        // Reloads the groups, and that load comes back through the ResultSuccess branch in
        // initData.
        if (methodName == addLabelTag) {
            // Reloading runs the ResultSuccess branch again, which appends a fresh add-entry item
            // to the reloaded list.
            userViewModel.getLabel()
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        TODO("Not yet implemented")
    }


}
