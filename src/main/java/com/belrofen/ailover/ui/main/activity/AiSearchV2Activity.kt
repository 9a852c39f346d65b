/*
 * Runs a search screen for AI entries. A query comes from the keyboard's search action or from a
 * tapped history tag. It is saved to the MMKV-backed history, sent to the search service, and the
 * layout then switches between the history and recommend panels, the result list and the empty
 * view. Separately, initData loads the recommend list once and builds three SearchFragment pages
 * into a ViewPager2, whose tab labels come from tabTitles filled by initTabs. History is kept as
 * one string joined by AppConfig.SPLIT and is reloaded into historyList after every change, which
 * also rebuilds the tag flow adapter.
 */
package com.belrofen.ailover.ui.main.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.effective.android.panel.utils.PanelUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.other.AiSearchInfo
import com.lordalia.baselibrary.bean.other.RecommendBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.constant.AppConfig
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.view.BLTextView
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiSearchV2Binding
import com.belrofen.ailover.ui.main.adapter.AiSearchAdapter
import com.belrofen.ailover.ui.main.fragment.SearchFragment
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout
import com.belrofen.ailover.view.flow.TagFlowLayout

class AiSearchV2Activity : BaseActivity<ActivityAiSearchV2Binding>(R.layout.activity_ai_search_v2) {

    /**
     * Assigned in initView; performSearch and the item click use it with !!, so they rely on
     * initView having run first.
     */
    var searchAdapter : AiSearchAdapter ?=null
    /**
     * The adapter holds this same list, so results are replaced in place with clear and addAll
     * rather than by reassigning the field.
     */
    var searchResults: MutableList<AiSearchInfo> = ArrayList()
    /**
     * Newest first, rebuilt from storage by loadHistory with at most 10 non-empty entries; tag
     * positions index straight into it.
     */
    var historyList:MutableList<String> = ArrayList()

    /**
     * SearchPagerAdapter reads pages from here by position; it is only filled when the recommend
     * request succeeds.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Indexed by tab position in the TabLayoutMediator, so it must line up with the order of
     * fragments.
     */
    var tabTitles: MutableList<String> = ArrayList()

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout)

        binding.cancelText.setOnClickListener { onBackClick(it) }
        binding.deleteIcon.setOnClickListener { onClearHistoryClick(it) }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                // An empty query shows a prompt toast and returns false, leaving the event
                // unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.etSearch.text.toString().isNotEmpty()){
                        saveHistory(binding.etSearch.text.toString())
                        binding.llHistory.visibility= View.VISIBLE
                        performSearch()
                        handled = true
                    }else{
                        showToast("请输入您要查找的内容")
                    }
                }
                return handled
            }

        })
        // Only beforeTextChanged and onTextChanged are empty; afterTextChanged shows the clear
        // icon whenever there is any text.
        binding.etSearch.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.isNullOrEmpty()){
                    binding.ivClear.visibility = View.GONE
                }else{
                    binding.ivClear.visibility = View.VISIBLE
                }
            }

        })
        binding.ivClear.setOnClickListener { onClearInputClick(it) }
        binding.etSearch.setOnFocusChangeListener(View.OnFocusChangeListener { view: View, hasFocus: Boolean -> onSearchFocusChanged(view, hasFocus) })
        binding.etSearch.setOnClickListener { onSearchBoxClicked(it) }
        binding.tagFlowTable.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener{
            override fun onTagClick(view: View?,  position: Int,  parent: FlowLayout?): Boolean {
                // Fills the box with the tapped entry and moves the cursor to its end; saveHistory
                // then moves that entry to the front, so tapping c in [a, b, c] gives [c, a, b].
                binding.etSearch.setText(historyList[position])
                binding.etSearch.setSelection(binding.etSearch.text.toString().length)
                saveHistory(historyList[position])
                performSearch()
                return true
            }
        })

        searchAdapter = AiSearchAdapter(searchResults)
        binding.resultList.adapter = searchAdapter
        // Opens the detail screen, passing the tapped result's ai_uuid under the extra "id".
        searchAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent()
                intent.setClass(this@AiSearchV2Activity, AIDetailV3Activity::class.java)
                intent.putExtra("id", searchResults[position].ai_uuid)
                startActivity(intent)
            }
        })
        PanelUtil.showKeyboard(binding.etSearch)
        initTabs()
    }

    override fun initData() {
        loadHistory()

        // On failure nothing happens, so the pager keeps no adapter and the tabs stay empty.
        LJWeb.sendRequest(LJWeb.service.recommendList(), object : WebCallback<RecommendBean> {
            override fun onSuccess(methodName: String, message: String, result: RecommendBean) {
                fragments.add(SearchFragment("1", result))
                fragments.add(SearchFragment("2", result))
                fragments.add(SearchFragment("3", result))
                // A limit of 3 keeps all three pages alive next to the current one.
                binding.viewPager.offscreenPageLimit = 3
                binding.viewPager.adapter = SearchPagerAdapter(this@AiSearchV2Activity)
                // Three titles and three fragments give matching counts, so tabTitles[position] is
                // always in range here.
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager
                ) { tab: TabLayout.Tab, position: Int ->
                    tab.setText(
                        tabTitles[position]
                    )
                }.attach()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

            }
        })
    }

    // The latest search goes to the front of the stored history
    private fun saveHistory(content:String){
        // With no history yet, only this entry is written, e.g. "cat" followed by SPLIT.
        if(historyList.isNullOrEmpty()){
            MMKVUtils.save("ai_search_history", content+ AppConfig.SPLIT)
        }else{
            // Drops an existing copy so each query appears once, e.g. [a, b, c] saving b becomes
            // [b, a, c].
            if(historyList.contains(content)){
                historyList.remove(content)
            }
            historyList.add(0,content)
            var str = ""
            // Empty entries are skipped. The list can hold 11 items here, one more than
            // loadHistory keeps, and the extra one is cut off on the next load.
            for (item in historyList) {
                if(item.isNotEmpty()){
                    str=str.plus(item+AppConfig.SPLIT)
                }
            }
            MMKVUtils.save("ai_search_history", str)
        }
        loadHistory()
    }

    private fun loadHistory(){
        val str = MMKVUtils.getString("ai_search_history", "")
        println("历史记录：$str")
        historyList.clear()
        if(str.isNotEmpty()){
            // The trailing SPLIT yields an empty last piece, so "a" SPLIT "b" SPLIT splits into
            // [a, b, ""]. That piece counts toward the limit of 10 before it is removed.
            val index = str.split(AppConfig.SPLIT)
            if(index.size>10){
                historyList.addAll(index.subList(0,10))
            }else{
                historyList.addAll(index)
            }
        }else{
            // The history panel is hidden only when storage is empty; it is never shown here.
            binding.llHistory.visibility = View.GONE
        }
        // remove drops just the first empty string, which is normally the trailing piece from
        // split.
        historyList.remove("")
        setHistoryAdapter(historyList)
    }

    private fun clearHistory(){
        // Writing an empty string makes loadHistory hide the panel and load an empty tag list.
        MMKVUtils.save("ai_search_history", "")
        loadHistory()
    }

    private fun onBackClick(view: View){
        finishTransition()
    }

    private fun performSearch(){
        // The adapter gets the query before the request is sent; the request uses the text as it
        // stands at that moment.
        searchAdapter!!.setKeyword(binding.etSearch.text.toString())
        LJWeb.sendRequest(LJWeb.service.aiSearch(binding.etSearch.text.toString()), object : WebCallback<List<AiSearchInfo>> {
            override fun onSuccess(methodName: String, message: String, result: List<AiSearchInfo>) {
                PanelUtil.hideKeyboard(this@AiSearchV2Activity)
                // An empty result keeps the previous searchResults in the adapter and only swaps
                // to the empty view.
                if (result.isNotEmpty()){
                    searchResults.clear()
                    searchResults.addAll(result)
                    searchAdapter!!.notifyDataSetChanged()
                    binding.llHistory.visibility = View.GONE
                    binding.llRecommend.visibility= View.GONE
                    binding.rlResult.visibility = View.VISIBLE
                    binding.rlEmpty.visibility = View.GONE
                }else{
                    binding.llHistory.visibility = View.GONE
                    binding.llRecommend.visibility = View.GONE
                    binding.rlResult.visibility = View.GONE
                    binding.rlEmpty.visibility = View.VISIBLE
                }
                // Sent without a callback after either branch. It rereads the box text at response
                // time, which may differ from what was searched.
                LJWeb.sendRequest(LJWeb.service.reportedData("index","search",binding.etSearch.text.toString()))
            }
            // A failed search only hides the keyboard; the visible panels stay as they were.
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                PanelUtil.hideKeyboard(this@AiSearchV2Activity)
            }
        })
    }

    private fun onClearHistoryClick(view: View) {
        DialogUtils.showCustomConfirmDialog(this,"是否清除搜索历史？","","确定","取消",object :ConfirmListener{
            override fun onConfirm() {
                clearHistory()
            }

            override fun onCancel() {

            }

        })
    }

    /**
     * Restores the start state: history if any exists, recommend always, and hides results and
     * empty view.
     */
    private fun onClearInputClick(view: View) {
        binding.etSearch.setText("")
        if(historyList.isNotEmpty()){
            binding.llHistory.visibility = View.VISIBLE
        }
        binding.llRecommend.visibility = View.VISIBLE
        binding.rlResult.visibility = View.GONE
        binding.rlEmpty.visibility = View.GONE
    }

    /**
     * On gaining focus, results and empty view are hidden but the recommend panel is not shown
     * again.
     */
    private fun onSearchFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if(historyList.isNotEmpty()){
                binding.llHistory.visibility = View.VISIBLE
            }
            binding.rlResult.visibility = View.GONE
            binding.rlEmpty.visibility = View.GONE
        }
    }

    /**
     * A focus listener only fires when focus changes, so this repeats the same panel switch for
     * taps on an already focused box.
     */
    private fun onSearchBoxClicked(v: View) {
        if(historyList.isNotEmpty()){
            binding.llHistory.visibility = View.VISIBLE
        }
        binding.rlResult.visibility = View.GONE
        binding.rlEmpty.visibility = View.GONE
    }


    private fun setHistoryAdapter( bean: List<String>) {
        binding.tagFlowTable.setAdapter(HistoryTagAdapter(bean,this))
    }

    /**
     * Inflates a new BLTextView for each tag with no parent and shows the item's toString text.
     */
    internal class HistoryTagAdapter(mDatas: List<String>,private val activity: AiSearchV2Activity) : FlowAdapter<String>(mDatas) {
        override fun getView(parent: FlowLayout?,  position: Int,  t: Any?): View {
            val textView = LayoutInflater.from(activity).inflate(R.layout.item_aisearch_history, null) as BLTextView
            textView.text = t.toString()
            return textView
        }
    }

    /**
     * Also clears fragments, so it must run before the recommend response fills them or the pager
     * would lose its pages.
     */
    private fun initTabs() {
        tabTitles.clear()
        fragments.clear()
        tabTitles.add("热门")
        tabTitles.add("飙升榜")
        tabTitles.add("创作榜")
    }

    /**
     * Hands back the fragment instances stored on the activity instead of building new ones, and
     * takes its item count from that list.
     */
    internal class SearchPagerAdapter(private val activity: AiSearchV2Activity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return activity.fragments[position]
        }

        override fun getItemCount(): Int {
            return activity.fragments.size
        }
    }

}
