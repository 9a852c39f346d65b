/*
 * Shows a bottom-sheet filter where the user picks a role, a sex, a sort order and a category for
 * the home list, then hands those picks to a HomeAiFilterCallBack. The constructor values drive
 * the initial styling in onCreate and also serve as the working state. Each button's click
 * listener restyles its own group and overwrites the matching field. The category pick lives only
 * in the adapter's selectedId until confirm. Confirm sends report events through LJWeb for sex and
 * sort, copies the category, calls the callback and dismisses.
 */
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
 * Expected values are 0, 1 or 2 for role and sex, and "", "hot" or "new" for sort. category is
 * compared with NeedDataBean.id values, and the reset button treats 0 as the default. A role, sex
 * or sort outside those values matches no branch in onCreate, so that group starts with nothing
 * highlighted.
 */
class HomepageFilterDialog(context: Context,
                           var role: Int,
                           var sex: Int,
                           var sort: String,
                           var category: Int,
                           var categoryList: List<NeedDataBean>,
                           var callback: HomeAiFilterCallBack
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate and read only by code set up there; reportData does not touch it, so it
     * can run without the binding.
     */
    private lateinit var binding: DialogHomeFilterBinding

    /**
     * Sends at most two requests, each a reportedData("index", event, "") call passed to
     * LJWeb.sendRequest. It is called only from the confirm button, and reads the fields as they
     * stand at that moment.
     */
    private fun reportData() {
        // Sex 0 sends no sex event. For example, sex 2 maps to index_sex_girl.
        if (sex > 0) {
            val data = when (sex) {
                1 -> "index_sex_boy"
                2 -> "index_sex_girl"
                else -> ""
            }
            LJWeb.sendRequest(LJWeb.service.reportedData("index", data, ""))
        }

        // The empty sort, which the recommended radio button sets, sends no sort event. For
        // example, "new" sends index_new_sort.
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
        // popupImplView is the view inflated from getImplLayoutId's layout. That layout has to be
        // a data-binding layout, or bind returns null and the !! throws.
        binding = DataBindingUtil.bind<DialogHomeFilterBinding>(popupImplView)!!
        binding.iconImage.setOnClickListener { dismiss() }

        // Initial sort styling: radioFirst is the "hot" option, radioSecond is "new", and radioThird is the empty
        // (recommended) sort. No listener is attached to the group yet, so setting isChecked here
        // fires nothing, and the colours have to be applied by hand. Any other sort value leaves
        // the group unstyled.
        when (sort) {
            "" -> {
                binding.radioThird.isChecked = true
                binding.radioThird.background = DarkUtil.getChecked()
                binding.radioSecond.background = DarkUtil.getUncheck()
                binding.radioFirst.background = DarkUtil.getUncheck()
                binding.radioThird.setTextColor(DarkUtil.getFontPurple())
                binding.radioSecond.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.radioFirst.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }

            "hot" -> {
                binding.radioFirst.isChecked = true
                binding.radioThird.background = DarkUtil.getUncheck()
                binding.radioSecond.background = DarkUtil.getUncheck()
                binding.radioFirst.background = DarkUtil.getChecked()
                binding.radioThird.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.radioSecond.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.radioFirst.setTextColor(DarkUtil.getFontPurple())
            }

            "new" -> {
                binding.radioSecond.isChecked = true
                binding.radioThird.background = DarkUtil.getUncheck()
                binding.radioSecond.background = DarkUtil.getChecked()
                binding.radioFirst.background = DarkUtil.getUncheck()
                binding.radioThird.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.radioSecond.setTextColor(DarkUtil.getFontPurple())
                binding.radioFirst.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }
        }

        // The corner radius is given in dp and converted to pixels. For example, 20 dp becomes 60
        // px on a screen of density 3.
        var cornerDrawable = DrawableCreator.Builder()
            .setCornersRadius(
                AutoSizeUtils.dp2px(
                    context,
                    20f
                ).toFloat()
            )
            .setSolidColor(DarkUtil.getUncheckBg_3A3A59())
            .build()
        // fifthLabel is the reset button, styled as a rounded pill with its own colours rather
        // than the checked or unchecked drawables.
        binding.fifthLabel.setTextColor(DarkUtil.getUncheckTextColor())
        binding.fifthLabel.background = cornerDrawable

        // Only the top corners of the panel are rounded
        val cornerDrawable2 = DrawableCreator.Builder()
            .setCornersRadius(
                0F, 0F,
                AutoSizeUtils.dp2px(context, 15f).toFloat(),
                AutoSizeUtils.dp2px(context, 15f).toFloat()
            )
            .setSolidColor(DarkUtil.getWhite_2E2E42())
            .build()
        binding.filterLayout.background = cornerDrawable2
        // The close icon and the title and footer colours come from DarkUtil, like every other
        // colour and drawable in this dialog.
        binding.iconImage.setImageResource(DarkUtil.getCloseGrey())
        binding.footerText.setTextColor(DarkUtil.getFontTitle())
        binding.titleText.setTextColor(DarkUtil.getFontTitle())

        // Role buttons: firstLabel -> 0, thirdLabel -> 1, secondLabel -> 2
        when (role) {
            // Each role branch sets the selected flag, the background and the text colour of all
            // three role buttons, so only one of them looks chosen.
            0 -> {
                binding.firstLabel.setSelected(true)
                binding.secondLabel.setSelected(false)
                binding.thirdLabel.setSelected(false)

                binding.firstLabel.background = DarkUtil.getChecked()
                binding.secondLabel.background = DarkUtil.getUncheck()
                binding.thirdLabel.background = DarkUtil.getUncheck()
                binding.firstLabel.setTextColor(DarkUtil.getFontPurple())
                binding.secondLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.thirdLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }

            1 -> {
                binding.secondLabel.setSelected(false)
                binding.thirdLabel.setSelected(true)
                binding.firstLabel.background = DarkUtil.getUncheck()
                binding.secondLabel.background = DarkUtil.getUncheck()
                binding.thirdLabel.background = DarkUtil.getChecked()
                binding.firstLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.secondLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.thirdLabel.setTextColor(DarkUtil.getFontPurple())
            }

            2 -> {
                binding.secondLabel.setSelected(true)
                binding.thirdLabel.setSelected(false)

                binding.firstLabel.background = DarkUtil.getUncheck()
                binding.secondLabel.background = DarkUtil.getChecked()
                binding.thirdLabel.background = DarkUtil.getUncheck()
                binding.firstLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.secondLabel.setTextColor(DarkUtil.getFontPurple())
                binding.thirdLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }
        }

        // Sex buttons: itemFirstLayout -> 0, itemThirdLayout -> 1, itemSecondLayout -> 2
        when (sex) {
            // The sex buttons itemFirstLayout, itemThirdLayout and itemSecondLayout carry the selected state and background, while the
            // matching labels sixthLabel, eighthLabel and seventhLabel carry the text colour.
            0 -> {
                binding.itemFirstLayout.setSelected(true)
                binding.itemThirdLayout.setSelected(false)
                binding.itemSecondLayout.setSelected(false)
                binding.itemFirstLayout.background = DarkUtil.getChecked()
                binding.itemThirdLayout.background = DarkUtil.getUncheck()
                binding.itemSecondLayout.background = DarkUtil.getUncheck()
                binding.sixthLabel.setTextColor(DarkUtil.getFontPurple())
                binding.eighthLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.seventhLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }

            1 -> {
                binding.itemFirstLayout.setSelected(false)
                binding.itemThirdLayout.setSelected(true)
                binding.itemSecondLayout.setSelected(false)
                binding.itemFirstLayout.background = DarkUtil.getUncheck()
                binding.itemThirdLayout.background = DarkUtil.getChecked()
                binding.itemSecondLayout.background = DarkUtil.getUncheck()
                binding.sixthLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.eighthLabel.setTextColor(DarkUtil.getFontPurple())
                binding.seventhLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            }

            2 -> {
                binding.itemFirstLayout.setSelected(false)
                binding.itemThirdLayout.setSelected(false)
                binding.itemSecondLayout.setSelected(true)
                binding.itemFirstLayout.background = DarkUtil.getUncheck()
                binding.itemThirdLayout.background = DarkUtil.getUncheck()
                binding.itemSecondLayout.background = DarkUtil.getChecked()
                binding.sixthLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.eighthLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                binding.seventhLabel.setTextColor(DarkUtil.getFontPurple())
            }
        }

        // The adapter is local to onCreate; the item-click, reset and confirm listeners all
        // capture this one instance. The click handler indexes categoryList by adapter position,
        // which only works because the adapter is built from this same list.
        val adapter = FilterCategoryAdapter(categoryList)
        // Seeds the highlight with the category passed in.
        adapter.selectedId = category
        binding.gridList.adapter = adapter

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter2: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each clicked item must have a non-null id, or the !! throws. Only the adapter is
                // updated here; the category field stays unchanged until confirm.
                adapter.selectedId = categoryList[position].id!!
                // Rebinds every cell, so cells that were bound with the previous selectedId are
                // bound again with the new one.
                adapter.notifyDataSetChanged()
            }
        })

        // Reset all filters to their defaults
        binding.fifthLabel.setOnClickListener {
            // The reset repeats the role 0 and sex 0 styling from the initial branches and from
            // the firstLabel and itemFirstLayout handlers, but it does not call them. A style
            // change made to those blocks has to be copied here as well.
            binding.firstLabel.setSelected(true)
            binding.secondLabel.setSelected(false)
            binding.thirdLabel.setSelected(false)
            binding.itemFirstLayout.setSelected(true)
            binding.itemThirdLayout.setSelected(false)
            binding.itemSecondLayout.setSelected(false)
            // Checking radioThird triggers the group listener, if radioThird was not already checked, and that
            // listener restyles the sort buttons. For this reason the sort colours are not set
            // here.
            binding.radioThird.isChecked = true
            binding.firstLabel.background = DarkUtil.getChecked()
            binding.secondLabel.background = DarkUtil.getUncheck()
            binding.thirdLabel.background = DarkUtil.getUncheck()
            binding.firstLabel.setTextColor(DarkUtil.getFontPurple())
            binding.secondLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.thirdLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.itemFirstLayout.background = DarkUtil.getChecked()
            binding.itemThirdLayout.background = DarkUtil.getUncheck()
            binding.itemSecondLayout.background = DarkUtil.getUncheck()
            binding.sixthLabel.setTextColor(DarkUtil.getFontPurple())
            binding.eighthLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.seventhLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())

            // Resets the fields as well as the views, so a confirm right after a reset reports
            // nothing for sex or sort and passes 0, 0, 0, "".
            role = 0
            sex = 0
            category = 0
            // Writes the default directly instead of relying on the radio listener, because the
            // listener does not fire when radioThird is already checked.
            sort = ""
            // Clears the adapter's highlight as well. Confirm reads the category from
            // adapter.selectedId, not from the category field, so this line is what actually
            // resets the category.
            adapter.selectedId = 0
            adapter.notifyDataSetChanged()
        }

        // Registered after the initial sort styling, so only user taps and the reset button reach
        // it. Each branch writes sort and restyles all three sort buttons, the same way the
        // initial branches do.
        binding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // An id outside the three sort buttons changes nothing. This includes the -1 that
                // RadioGroup passes when its check is cleared.
                when (checkedId) {
                    R.id.rb_sort_hot -> {
                        sort = "hot"
                        binding.radioThird.background = DarkUtil.getUncheck()
                        binding.radioSecond.background = DarkUtil.getUncheck()
                        binding.radioFirst.background = DarkUtil.getChecked()
                        binding.radioThird.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                        binding.radioSecond.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                        binding.radioFirst.setTextColor(DarkUtil.getFontPurple())
                    }

                    R.id.rb_sort_new -> {
                        sort = "new"
                        binding.radioThird.background = DarkUtil.getUncheck()
                        binding.radioSecond.background = DarkUtil.getChecked()
                        binding.radioFirst.background = DarkUtil.getUncheck()
                        binding.radioThird.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                        binding.radioSecond.setTextColor(DarkUtil.getFontPurple())
                        binding.radioFirst.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                    }

                    // Puts sort back to the empty string. reportData then skips the sort event for
                    // it, and onResult passes it on unchanged.
                    R.id.rb_sort_recommand -> {
                        sort = ""
                        binding.radioThird.background = DarkUtil.getChecked()
                        binding.radioSecond.background = DarkUtil.getUncheck()
                        binding.radioFirst.background = DarkUtil.getUncheck()
                        binding.radioThird.setTextColor(DarkUtil.getFontPurple())
                        binding.radioSecond.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                        binding.radioFirst.setTextColor(DarkUtil.getFontUnselect_AFADCC())
                    }
                }
            }
        })

        // Confirm: reportData must run first, because it reads the sex and sort fields that are
        // about to be handed over. Dismissing through iconImage instead skips the callback. The role, sex
        // and sort fields on this instance still hold the values that were edited.
        binding.fourthLabel.setOnClickListener {
            reportData()
            // Category is the only field copied at confirm time. A category picked and then closed
            // with the icon never reaches the category field, while role, sex and sort change on
            // every tap.
            category = adapter.selectedId
            // The arguments go in the order sex, role, category, sort, which differs from the
            // constructor's order of role before sex. For example: start with role 0, sex 0 and
            // sort "hot", tap itemThirdLayout and the new-sort button, then confirm. reportData
            // sends index_sex_boy and index_new_sort, and the callback gets (1, 0, category,
            // "new").
            callback.onResult(sex, role, category, sort)
            // Dismisses only after the callback has returned, so the callback runs while the
            // dialog is still showing.
            dismiss()
        }

        // Each role handler sets all three buttons, so tapping the chosen button again just
        // reapplies the same state. The role field changes here, but nothing is sent until
        // confirm.
        binding.firstLabel.setOnClickListener {
            binding.firstLabel.setSelected(true)
            binding.secondLabel.setSelected(false)
            binding.thirdLabel.setSelected(false)
            binding.firstLabel.background = DarkUtil.getChecked()
            binding.secondLabel.background = DarkUtil.getUncheck()
            binding.thirdLabel.background = DarkUtil.getUncheck()
            binding.firstLabel.setTextColor(DarkUtil.getFontPurple())
            binding.secondLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.thirdLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            // Set after the restyle. The field is what confirm sends; the selected flags on the
            // views are never read back.
            role = 0
        }

        // The role buttons are not in display order: secondLabel means role 2.
        binding.secondLabel.setOnClickListener {
            binding.firstLabel.setSelected(false)
            binding.secondLabel.setSelected(true)
            binding.thirdLabel.setSelected(false)
            binding.firstLabel.background = DarkUtil.getUncheck()
            binding.secondLabel.background = DarkUtil.getChecked()
            binding.thirdLabel.background = DarkUtil.getUncheck()
            binding.firstLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.secondLabel.setTextColor(DarkUtil.getFontPurple())
            binding.thirdLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            role = 2
        }

        // The thirdLabel button means role 1.
        binding.thirdLabel.setOnClickListener {
            binding.firstLabel.setSelected(false)
            binding.secondLabel.setSelected(false)
            binding.thirdLabel.setSelected(true)
            binding.firstLabel.background = DarkUtil.getUncheck()
            binding.secondLabel.background = DarkUtil.getUncheck()
            binding.thirdLabel.background = DarkUtil.getChecked()
            binding.firstLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.secondLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.thirdLabel.setTextColor(DarkUtil.getFontPurple())
            role = 1
        }

        // The sex handlers follow the same pattern as the role handlers. The layouts carry the
        // selected flag and the background, while sixthLabel, eighthLabel and seventhLabel carry
        // the text colour.
        binding.itemFirstLayout.setOnClickListener {
            binding.itemFirstLayout.setSelected(true)
            binding.itemThirdLayout.setSelected(false)
            binding.itemSecondLayout.setSelected(false)
            binding.itemFirstLayout.background = DarkUtil.getChecked()
            binding.itemThirdLayout.background = DarkUtil.getUncheck()
            binding.itemSecondLayout.background = DarkUtil.getUncheck()
            binding.sixthLabel.setTextColor(DarkUtil.getFontPurple())
            binding.eighthLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.seventhLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            sex = 0
        }

        // Sets sex 1, which reportData sends as index_sex_boy on confirm.
        binding.itemThirdLayout.setOnClickListener {
            binding.itemFirstLayout.setSelected(false)
            binding.itemThirdLayout.setSelected(true)
            binding.itemSecondLayout.setSelected(false)
            binding.itemFirstLayout.background = DarkUtil.getUncheck()
            binding.itemThirdLayout.background = DarkUtil.getChecked()
            binding.itemSecondLayout.background = DarkUtil.getUncheck()
            binding.sixthLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.eighthLabel.setTextColor(DarkUtil.getFontPurple())
            binding.seventhLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            sex = 1
        }

        // Sets sex 2, which reportData sends as index_sex_girl on confirm.
        binding.itemSecondLayout.setOnClickListener {
            binding.itemFirstLayout.setSelected(false)
            binding.itemThirdLayout.setSelected(false)
            binding.itemSecondLayout.setSelected(true)
            binding.itemFirstLayout.background = DarkUtil.getUncheck()
            binding.itemThirdLayout.background = DarkUtil.getUncheck()
            binding.itemSecondLayout.background = DarkUtil.getChecked()
            binding.sixthLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.eighthLabel.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.seventhLabel.setTextColor(DarkUtil.getFontPurple())
            sex = 2
        }
    }

    /**
     * This layout is inflated into popupImplView, which onCreate then binds as
     * DialogHomeFilterBinding, so the two have to stay in step.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_filter
    }
}
