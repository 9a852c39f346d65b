package com.belrofen.ailover.ui.mood.dialog

import android.content.Context
import android.view.View
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.callback.HomeAiFilterCallBack
import com.lordalia.baselibrary.web.LJWeb
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogHomeFilterBinding
import com.belrofen.ailover.ui.mood.adapter.FilterCategoryAdapter
import com.belrofen.ailover.util.DarkUtil

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Bottom sheet for editing the role, sex, sort and category filters. The chosen values reach the
 * caller only through callback.onResult, which takes sex before role.
 */
class HomepageFilterDialog(context: Context,
                           var role: Int,
                           var sex: Int,
                           var sort: String,
                           var category: Int,
                           var categoryList: List<NeedDataBean>,
                           var callback: HomeAiFilterCallBack
) : BottomPopupView(context) {
    private lateinit var binding: DialogHomeFilterBinding

    /**
     * Sends one report per filter that differs from the default: sex 0 and an empty sort send
     * nothing. A sex other than 1 or 2, or a sort other than "hot" or "new", still sends a report,
     * with an empty label.
     */
    private fun reportData() {
        if (sex > 0) {
            val data = when (sex) {
                1 -> "index_sex_boy"
                2 -> "index_sex_girl"
                else -> ""
            }
            LJWeb.sendRequest(LJWeb.service.reportedData("index", data, ""))
        }

        if (sort.isNotEmpty()) {
            val data = when (sort) {
                "hot" -> "index_hot_sort"
                "new" -> "index_new_sort"
                else -> ""
            }
            LJWeb.sendRequest(LJWeb.service.reportedData("index", data, ""))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must be assigned before any of the listeners below can run, since every one
        // of them reads it.
        binding = DataBindingUtil.bind(popupImplView) as DialogHomeFilterBinding
        binding.b.setOnClickListener { dismiss() }

        // Initial sort styling: d is the "hot" option, e is "new", and f is the empty
        // (recommended) sort. No listener is attached to the group yet, so setting isChecked here
        // fires nothing, and the colours have to be applied by hand. Any other sort value leaves
        // the group unstyled.
        when (sort) {
            "" -> {
                binding.f.isChecked = true
                binding.f.background = DarkUtil.getChecked()
                binding.e.background = DarkUtil.getUncheck()
                binding.d.background = DarkUtil.getUncheck()
                binding.f.setTextColor(DarkUtil.getFontPurple())
                binding.e.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.d.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }

            "hot" -> {
                binding.d.isChecked = true
                binding.f.background = DarkUtil.getUncheck()
                binding.e.background = DarkUtil.getUncheck()
                binding.d.background = DarkUtil.getChecked()
                binding.f.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.e.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.d.setTextColor(DarkUtil.getFontPurple())
            }

            "new" -> {
                binding.e.isChecked = true
                binding.f.background = DarkUtil.getUncheck()
                binding.e.background = DarkUtil.getChecked()
                binding.d.background = DarkUtil.getUncheck()
                binding.f.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.e.setTextColor(DarkUtil.getFontPurple())
                binding.d.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }
        }

        // The reset button gets a pill shape with a 20dp radius, converted to pixels. For example,
        // on a density of 3.0 the radius is 60px.
        var cornerDrawable = DrawableCreator.Builder()
            .setCornersRadius(
                AutoSizeUtils.dp2px(
                    context,
                    20f
                ).toFloat()
            )
            .setSolidColor(DarkUtil.getUncheckBg_3A3A59())
            .build()
        binding.o.setTextColor(DarkUtil.getUncheckTextColor())
        binding.o.background = cornerDrawable

        // Only the top corners of the panel are rounded
        val cornerDrawable2 = DrawableCreator.Builder()
            .setCornersRadius(
                0F, 0F,
                AutoSizeUtils.dp2px(context, 15f).toFloat(),
                AutoSizeUtils.dp2px(context, 15f).toFloat()
            )
            .setSolidColor(DarkUtil.getWhite_2E2E42())
            .build()
        binding.c.background = cornerDrawable2
        binding.b.setImageResource(DarkUtil.getCloseGrey())
        binding.t.setTextColor(DarkUtil.getFontTitle())
        binding.p.setTextColor(DarkUtil.getFontTitle())

        // Role buttons: k -> 0, m -> 1, l -> 2
        when (role) {
            // Role values outside 0..2 leave all three buttons in their layout state.
            0 -> {
                binding.k.setSelected(true)
                binding.l.setSelected(false)
                binding.m.setSelected(false)

                binding.k.background = DarkUtil.getChecked()
                binding.l.background = DarkUtil.getUncheck()
                binding.m.background = DarkUtil.getUncheck()
                binding.k.setTextColor(DarkUtil.getFontPurple())
                binding.l.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.m.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }

            1 -> {
                binding.l.setSelected(false)
                binding.m.setSelected(true)
                binding.k.background = DarkUtil.getUncheck()
                binding.l.background = DarkUtil.getUncheck()
                binding.m.background = DarkUtil.getChecked()
                binding.k.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.l.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.m.setTextColor(DarkUtil.getFontPurple())
            }

            2 -> {
                binding.l.setSelected(true)
                binding.m.setSelected(false)

                binding.k.background = DarkUtil.getUncheck()
                binding.l.background = DarkUtil.getChecked()
                binding.m.background = DarkUtil.getUncheck()
                binding.k.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.l.setTextColor(DarkUtil.getFontPurple())
                binding.m.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }
        }

        // Sex buttons: h -> 0, j -> 1, i -> 2
        when (sex) {
            // The sex buttons h, j and i carry the selected state and background, while the
            // matching labels q, s and r carry the text colour.
            0 -> {
                binding.h.setSelected(true)
                binding.j.setSelected(false)
                binding.i.setSelected(false)
                binding.h.background = DarkUtil.getChecked()
                binding.j.background = DarkUtil.getUncheck()
                binding.i.background = DarkUtil.getUncheck()
                binding.q.setTextColor(DarkUtil.getFontPurple())
                binding.s.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.r.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }

            1 -> {
                binding.h.setSelected(false)
                binding.j.setSelected(true)
                binding.i.setSelected(false)
                binding.h.background = DarkUtil.getUncheck()
                binding.j.background = DarkUtil.getChecked()
                binding.i.background = DarkUtil.getUncheck()
                binding.q.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.s.setTextColor(DarkUtil.getFontPurple())
                binding.r.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }

            2 -> {
                binding.h.setSelected(false)
                binding.j.setSelected(false)
                binding.i.setSelected(true)
                binding.h.background = DarkUtil.getUncheck()
                binding.j.background = DarkUtil.getUncheck()
                binding.i.background = DarkUtil.getChecked()
                binding.q.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.s.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.r.setTextColor(DarkUtil.getFontPurple())
            }
        }

        // The selected category lives only in the adapter until the confirm click copies it into
        // category.
        val adapter = FilterCategoryAdapter(categoryList)
        adapter.selectedId = category
        binding.a.adapter = adapter

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter2: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A null id in the list throws here, because of the !!.
                val id = categoryList[position].id
                adapter.selectedId = id!!
                // A full refresh is used so that the item that was highlighted before is redrawn
                // as well.
                adapter.notifyDataSetChanged()
            }
        })

        // Reset all filters to their defaults
        binding.o.setOnClickListener {
            binding.k.setSelected(true)
            binding.l.setSelected(false)
            binding.m.setSelected(false)
            binding.h.setSelected(true)
            binding.j.setSelected(false)
            binding.i.setSelected(false)
            // Checking f triggers the group listener, if f was not already checked, and that
            // listener restyles the sort buttons. For this reason the sort colours are not set
            // here.
            binding.f.isChecked = true
            binding.k.background = DarkUtil.getChecked()
            binding.l.background = DarkUtil.getUncheck()
            binding.m.background = DarkUtil.getUncheck()
            binding.k.setTextColor(DarkUtil.getFontPurple())
            binding.l.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.m.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.h.background = DarkUtil.getChecked()
            binding.j.background = DarkUtil.getUncheck()
            binding.i.background = DarkUtil.getUncheck()
            binding.q.setTextColor(DarkUtil.getFontPurple())
            binding.s.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.r.setTextColor(DarkUtil.getFontUnselect_AFADCC())

            role = 0
            sex = 0
            category = 0
            sort = ""
            adapter.selectedId = 0
            adapter.notifyDataSetChanged()
        }

        // Keeps sort and the sort-button styling in step with the checked radio button. It fires
        // for user taps and also for the reset button.
        binding.g.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_sort_hot -> {
                        sort = "hot"
                        binding.f.background = DarkUtil.getUncheck()
                        binding.e.background = DarkUtil.getUncheck()
                        binding.d.background = DarkUtil.getChecked()
                        binding.f.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                        binding.e.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                        binding.d.setTextColor(DarkUtil.getFontPurple())
                    }

                    R.id.rb_sort_new -> {
                        sort = "new"
                        binding.f.background = DarkUtil.getUncheck()
                        binding.e.background = DarkUtil.getChecked()
                        binding.d.background = DarkUtil.getUncheck()
                        binding.f.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                        binding.e.setTextColor(DarkUtil.getFontPurple())
                        binding.d.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                    }

                    R.id.rb_sort_recommand -> {
                        sort = ""
                        binding.f.background = DarkUtil.getChecked()
                        binding.e.background = DarkUtil.getUncheck()
                        binding.d.background = DarkUtil.getUncheck()
                        binding.f.setTextColor(DarkUtil.getFontPurple())
                        binding.e.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                        binding.d.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                    }
                }
            }
        })

        // Confirm: reportData must run first, because it reads the sex and sort fields that are
        // about to be handed over. Dismissing through b instead skips the callback. The role, sex
        // and sort fields on this instance still hold the values that were edited.
        binding.n.setOnClickListener {
            reportData()
            category = adapter.selectedId
            callback.onResult(sex, role, category, sort)
            dismiss()
        }

        // The role click handlers write role immediately. These values reach the caller only on
        // confirm.
        binding.k.setOnClickListener {
            binding.k.setSelected(true)
            binding.l.setSelected(false)
            binding.m.setSelected(false)
            binding.k.background = DarkUtil.getChecked()
            binding.l.background = DarkUtil.getUncheck()
            binding.m.background = DarkUtil.getUncheck()
            binding.k.setTextColor(DarkUtil.getFontPurple())
            binding.l.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.m.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            role = 0
        }

        // The role buttons are not in display order: l means role 2.
        binding.l.setOnClickListener {
            binding.k.setSelected(false)
            binding.l.setSelected(true)
            binding.m.setSelected(false)
            binding.k.background = DarkUtil.getUncheck()
            binding.l.background = DarkUtil.getChecked()
            binding.m.background = DarkUtil.getUncheck()
            binding.k.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.l.setTextColor(DarkUtil.getFontPurple())
            binding.m.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            role = 2
        }

        // The m button means role 1.
        binding.m.setOnClickListener {
            binding.k.setSelected(false)
            binding.l.setSelected(false)
            binding.m.setSelected(true)
            binding.k.background = DarkUtil.getUncheck()
            binding.l.background = DarkUtil.getUncheck()
            binding.m.background = DarkUtil.getChecked()
            binding.k.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.l.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.m.setTextColor(DarkUtil.getFontPurple())
            role = 1
        }

        binding.h.setOnClickListener {
            binding.h.setSelected(true)
            binding.j.setSelected(false)
            binding.i.setSelected(false)
            binding.h.background = DarkUtil.getChecked()
            binding.j.background = DarkUtil.getUncheck()
            binding.i.background = DarkUtil.getUncheck()
            binding.q.setTextColor(DarkUtil.getFontPurple())
            binding.s.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.r.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            sex = 0
        }

        binding.j.setOnClickListener {
            binding.h.setSelected(false)
            binding.j.setSelected(true)
            binding.i.setSelected(false)
            binding.h.background = DarkUtil.getUncheck()
            binding.j.background = DarkUtil.getChecked()
            binding.i.background = DarkUtil.getUncheck()
            binding.q.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.s.setTextColor(DarkUtil.getFontPurple())
            binding.r.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            sex = 1
        }

        binding.i.setOnClickListener {
            binding.h.setSelected(false)
            binding.j.setSelected(false)
            binding.i.setSelected(true)
            binding.h.background = DarkUtil.getUncheck()
            binding.j.background = DarkUtil.getUncheck()
            binding.i.background = DarkUtil.getChecked()
            binding.q.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.s.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.r.setTextColor(DarkUtil.getFontPurple())
            sex = 2
        }
    }

    /**
     * BottomPopupView inflates this layout as popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_filter
    }
}
