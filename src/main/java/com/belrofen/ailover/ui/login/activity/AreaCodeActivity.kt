/*
 * Shows a list of area phone entries and returns the tel of the tapped entry to the calling
 * activity. initView creates the adapter over the shared areaPhones list and wires up the list,
 * the side bar and the back icon. initData requests the codes from the view model and collects its
 * result states, filling areaPhones and refreshing the adapter. The adapter must be assigned
 * before a success result is handled, otherwise adapter!! throws.
 */
package com.belrofen.ailover.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.bean.AreaPhoneBean
import com.belrofen.ailover.databinding.ActivityAreaCodeBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.login.adapter.AreaCodeListAdapter
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.view.dlsdebar.DLSideBar
import com.belrofen.ailover.viewmodel.CommonVIewModel
import java.util.Collections
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

class AreaCodeActivity : BaseActivity<ActivityAreaCodeBinding>(R.layout.activity_area_code) {
    private var adapter: AreaCodeListAdapter? = null
    private val viewModel: CommonVIewModel by viewModels()

    /**
     * The adapter shows this list, success results append to it, and the side bar searches it. It
     * is kept in ComparatorPY order so that letter jumps land on the first entry of each letter.
     */
    private val areaPhones = ArrayList<AreaPhoneBean>()

    private val sideBarListener: DLSideBar.OnLetterChangedListener =
        object : DLSideBar.OnLetterChangedListener {
            override fun onLetterChanged(letter: String?) {
                // Scans from the top and selects the first entry whose fisrtSpell matches the
                // letter, ignoring case. If nothing matches, the list stays where it is. A null
                // fisrtSpell or letter throws at the !! operators.
                if (areaPhones.size > 0) {
                    for (i in 0 until areaPhones.size) {
                        val sortLetters: String? = areaPhones[i].fisrtSpell
                        if (sortLetters!!.compareTo(letter!!, true) == 0) {
                            binding.areaList.setSelection(i)
                            break
                        }
                    }
                }
            }
        }

    private val itemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        val areaPhoneBean = adapter!!.getBeans()[position]
        val intent = Intent()
        // The caller reads the tel under GoCode.STRING along with RESULT_OK. Leaving through the
        // back icon finishes without setting any result.
        intent.putExtra(GoCode.STRING, areaPhoneBean.tel)
        setResult(RESULT_OK, intent)
        finish()
    }


    @SuppressLint("CheckResult")
    private val backClickListener = View.OnClickListener { view ->
        if (!DebouncingUtils.isValid(view, 1000L)) return@OnClickListener
        when (view.id) {
            R.id.iv_title_left -> {
                finish()
            }
        }
    }

    override fun initData() {
        viewModel.getPhoneAreaCode()

        launchLifecycleScope {
            // These are fixed locals. With isShowLoading false, every loading and dismiss branch
            // below is skipped. With isShowError true, each failure shows result.exception.msg as
            // a toast.
            val isShowLoading = false
            val loadingText = "\u52a0\u8f7d\u4e2d..."
            val isShowError = true
            // Reacts to each state of the area code request
            viewModel.areaCodeViewModel.collect { result ->
                when (result) {
                    is ResultLoading -> {
                        if (isShowLoading) {
                            APP.helper.showLoading(loadingText)
                            println("loading3")
                        }
                    }
                    is ResultSuccess -> {
                        for (areaCodeBean in result.data) {
                            // Groups whose key equals this literal are skipped. Each entry in
                            // every other group becomes an AreaPhoneBean, and its sort value is
                            // used as both fisrtSpell and name_py.
                            if (areaCodeBean.key != "\u70ed\u95e8\u5730\u533a") {
                                for (areaCode in areaCodeBean.value) {
                                    val areaPhone = AreaPhoneBean()
                                    areaPhone.name = areaCode.name
                                    areaPhone.tel = areaCode.tel
                                    areaPhone.fisrtSpell = areaCode.sort
                                    areaPhone.name_py = areaCode.sort
                                    areaPhones.add(areaPhone)
                                }

                                // The list is re-sorted after each group is added, so it is fully
                                // ordered once the loop ends. areaPhones is never cleared, so a
                                // second success would add duplicate entries.
                                Collections.sort(areaPhones, AreaPhoneBean.ComparatorPY())
                            }
                        }

                        // This works because the adapter holds the same areaPhones instance that
                        // was just filled.
                        adapter!!.notifyDataSetChanged()
                    }
                    is ResultIdle -> {
                    }
                    is ResultFailure -> {
                        if (isShowLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                        if (isShowError) {
                            APP.helper.showToast(result.exception.msg)
                        }
                    }
                    is ResultComplete -> {
                        if (isShowLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                    }
                }
            }
        }

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout)
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2F).init()
        binding.titleLeftIcon.setOnClickListener(backClickListener)
        binding.areaList.isVerticalScrollBarEnabled = false
        binding.areaList.setFastScrollEnabled(false)
        // The adapter is handed areaPhones itself, which lets later appends show up after
        // notifyDataSetChanged.
        adapter = AreaCodeListAdapter(this, areaPhones)
        binding.areaList.adapter = adapter
        binding.areaList.onItemClickListener = itemClickListener
        binding.sideBar.setOnTouchingLetterChangedListener(sideBarListener)
    }
}
