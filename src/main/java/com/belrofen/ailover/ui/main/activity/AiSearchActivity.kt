/*
 * Runs a search screen for AI entries, made of a text field, a flow of past queries, and a result
 * list, with history, results and empty panes that the code toggles. Submitting from the keyboard
 * or tapping a history tag first records the query and then calls performSearch, whose callback
 * fills searchResults and switches panes. History is kept in MMKV under "ai_search_history" as one
 * string of queries, each followed by AppConfig.SPLIT. Every change to it ends in loadHistory,
 * which re-reads it into historyList and rebuilds the tag adapter. Colours come from DarkUtil
 * through applyTheme, which runs again on configuration changes.
 */
package com.belrofen.ailover.ui.main.activity

import android.content.Intent
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.effective.android.panel.utils.PanelUtil
import com.lordalia.baselibrary.bean.other.AiSearchInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.constant.AppConfig
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiSearchBinding
import com.belrofen.ailover.ui.main.adapter.AiSearchAdapter
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout
import com.belrofen.ailover.view.flow.TagFlowLayout
import me.jessyan.autosize.utils.AutoSizeUtils

class AiSearchActivity : BaseActivity<ActivityAiSearchBinding>(R.layout.activity_ai_search) {

    /**
     * Created in initView and dereferenced with !! in performSearch, so a search relies on
     * initView having run first.
     */
    var adapter: AiSearchAdapter? = null
    /**
     * Backing list handed to the adapter and indexed by position on item clicks. It is replaced
     * only on a non-empty result, so after an empty result it still holds the previous hits behind
     * the hidden pane.
     */
    var searchResults: MutableList<AiSearchInfo> = mutableListOf()
    /**
     * The same list instance is given to HistoryTagAdapter, so a tag's position maps straight to
     * historyList[position]. After loadHistory it holds at most 10 entries.
     */
    var historyList: MutableList<String> = mutableListOf()

    /**
     * Builds one rounded tag view per history entry. The drawable is created on each call, so its
     * fill uses the value DarkUtil.getWhite returns when the tags are rebuilt.
     */
    class HistoryTagAdapter(mTags: MutableList<String>, private val activity: AiSearchActivity) : FlowAdapter<String>(mTags) {

        override fun getView(parent: FlowLayout?, position: Int, t: Any?): View {
            // The root of item_aisearch_history must be a BLTextView, or this cast throws.
            val view = LayoutInflater.from(activity).inflate(R.layout.item_aisearch_history, null) as com.noober.background.view.BLTextView
            view.text = t.toString()
            view.background = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(activity, 12f).toFloat()).setSolidColor(DarkUtil.getWhite()).build()
            return view
        }

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout)
        binding.cancelText.setOnClickListener { finishTransition() }
        // Only onConfirm clears the history; cancelling leaves it untouched.
        binding.deleteIcon.setOnClickListener {
            DialogUtils.showCustomConfirmDialog(this, "是否清除搜索历史？", "",
                "确定", "取消", object : ConfirmListener {
                    override fun onCancel() {

                    }

                    override fun onConfirm() {
                        clearHistory()
                    }
                })
        }

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is handled. It is consumed (true) only when a search
                // starts; an empty field shows a toast and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.etSearch.text.toString().isNotEmpty()) {
                        //发起搜索
                        addToHistory(binding.etSearch.text.toString())
                        performSearch()
                        return true
                    } else {
                        showToast("请输入您要查找的内容")
                    }
                }
                return false
            }
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field has text. Tapping ivClear sets empty
                // text, which runs this watcher again and hides the icon.
                binding.ivClear.visibility = if (s == null || s.toString().isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

        })

        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
        }

        // Focus gain brings back the history pane and hides the other two.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.llHistory.visibility = View.VISIBLE
                binding.rlResult.visibility = View.GONE
                binding.rlEmpty.visibility = View.GONE
            }
        }

        // Covers taps while the field already has focus, where no focus change fires, so the
        // history pane still returns.
        binding.etSearch.setOnClickListener {
            binding.llHistory.visibility = View.VISIBLE
            binding.rlResult.visibility = View.GONE
            binding.rlEmpty.visibility = View.GONE
        }

        binding.tagFlowTable.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Fills the field and puts the cursor at its end, then records and searches the
                // tag. addToHistory moves the tag to the front, so tag order changes after the
                // click.
                binding.etSearch.setText(historyList[position])
                binding.etSearch.setSelection(binding.etSearch.text.toString().length)
                addToHistory(historyList[position])
                performSearch()
                return true
            }

        })

        adapter = AiSearchAdapter(searchResults)
        binding.resultList.adapter = adapter

        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent()
                intent.setClass(this@AiSearchActivity, AIDetailV3Activity::class.java)
                // The detail screen receives the entry's ai_uuid under the "id" extra.
                intent.putExtra("id", searchResults[position].ai_uuid)
                startActivity(intent)
            }
        })

        PanelUtil.showKeyboard(binding.etSearch)

        applyTheme()
    }

    private fun applyTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        val editBg = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 12f).toFloat())
            .setSolidColor(DarkUtil.getUncheckBgColor())
            .build()
        binding.searchTopLayout.background = editBg
        binding.searchIcon.setImageResource(DarkUtil.getHomeSearch())
        binding.etSearch.setTextColor(DarkUtil.getFontTitle())
        binding.etSearch.setHintTextColor(DarkUtil.get757283_A4A7C5())
        binding.ivClear.setImageResource(DarkUtil.getClear())
        binding.cancelText.setTextColor(DarkUtil.getUncheckTextColor())
        binding.historyTitleText.setTextColor(DarkUtil.getFontTitle())
        binding.deleteIcon.setImageResource(DarkUtil.getDelect())
        binding.emptyIcon.setImageResource(DarkUtil.getEmpty())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyTheme()
    }

    override fun initData() {
        loadHistory()
    }

    /**
     * An empty stored string makes loadHistory find no entries and show an empty tag flow.
     */
    private fun clearHistory() {
        MMKVUtils.save("ai_search_history", "")
        loadHistory()
    }

    // 历史记录以 SPLIT 拼接成一个字符串保存，最多显示 10 条
    private fun loadHistory() {
        // Example: a stored "cat"+SPLIT+"dog"+SPLIT splits into ["cat","dog",""]. The trailing
        // empty piece is dropped by remove(""), which removes only its first occurrence. With more
        // than 10 pieces, only the first 10 are kept.
        var history = MMKVUtils.getString("ai_search_history", "")
        println("历史记录："+history)
        historyList.clear()
        if (history.isNotEmpty()) {
            val tags = history.split(AppConfig.SPLIT)
            if (tags.size > 10) {
                historyList.addAll(tags.subList(0, 10))
            } else {
                historyList.addAll(tags)
            }
        }
        historyList.remove("")
        setHistoryTags(historyList)
    }

    private fun addToHistory(content: String) {
        // When history is empty, the stored string is overwritten with just this query.
        if (historyList.isEmpty()) {
            MMKVUtils.save("ai_search_history", content + AppConfig.SPLIT)
        } else {
            // Removing an existing copy before inserting at index 0 keeps entries unique and
            // newest first. Example: ["b","a"] plus "a" gives ["a","b"]. With 10 entries, a new
            // query stores 11, and the next load trims back to 10, dropping the oldest.
            if (historyList.contains(content)) {
                historyList.remove(content)
            }
            historyList.add(0, content)
            var tagStr = ""
            // Empty entries are skipped, so no empty query is written between separators.
            for (tag in historyList) {
                if (tag.isNotEmpty()) {
                    tagStr += (tag + AppConfig.SPLIT)
                }
            }
            MMKVUtils.save("ai_search_history", tagStr)
        }
        // The reload rebuilds the tags from what was just stored, rather than from the in-memory
        // list.
        loadHistory()
    }

    private fun performSearch() {
        // The adapter's keyword is taken from the field before the request is sent.
        adapter!!.keyword = binding.etSearch.text.toString()
        LJWeb.sendRequest(LJWeb.service.aiSearch(binding.etSearch.text.toString()), object : WebCallback<MutableList<AiSearchInfo>> {
            // On success the keyboard is hidden and the panes are switched. A report request then
            // goes out with the field's text as read when the response arrives.
            override fun onSuccess(methodName: String, message: String, result: MutableList<AiSearchInfo>) {
                PanelUtil.hideKeyboard(this@AiSearchActivity)
                // An empty result shows only the empty pane and leaves searchResults and the
                // adapter unchanged.
                if (result.isEmpty()) {
                    binding.llHistory.visibility = View.GONE
                    binding.rlResult.visibility = View.GONE
                    binding.rlEmpty.visibility = View.VISIBLE
                } else {
                    searchResults.clear()
                    searchResults.addAll(result)
                    adapter!!.notifyDataSetChanged()
                    binding.llHistory.visibility = View.GONE
                    binding.rlResult.visibility = View.VISIBLE
                    binding.rlEmpty.visibility = View.GONE
                }
                //上报搜索数据
                LJWeb.sendRequest(LJWeb.service.reportedData("index", "search", binding.etSearch.text.toString()))
            }

            // Failure only hides the keyboard; the panes stay as they were.
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                PanelUtil.hideKeyboard(this@AiSearchActivity)
            }
        })
    }

    private fun setHistoryTags(tags: MutableList<String>) {
        // A new adapter is built on every history change, with historyList itself as its data.
        binding.tagFlowTable.adapter = HistoryTagAdapter(tags, this)
    }

}
