/*
 * Bottom popup for choosing at most five topics. The caller passes addList, holding earlier picks,
 * and a callback. onCreate binds the layout, attaches an adapter over subjectBeans and then calls
 * initData. initData loads the topics and pre-selects those whose id matches an entry in addList.
 * count mirrors the number of selected beans and drives the "x/5" label. Confirm overwrites
 * addList in place with the selected beans and passes that same list to the callback.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordalia.baselibrary.bean.other.SubjectBean;
import com.lordalia.baselibrary.bean.other.SubjectList;
import com.lordalia.baselibrary.callback.SubjectListCallback;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.SubjectDialogAdapter;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogSubjectBinding;

import java.util.ArrayList;
import java.util.List;

public class SubjectDialog extends BottomPopupView {

    private SubjectDialogAdapter dialogAdapter;

    private DialogSubjectBinding binding;
    private List<SubjectBean> subjectBeans = new ArrayList<>();
    private List<SubjectBean> addList;
    /**
     * Number of beans currently marked selected; the click handler and the pre-selection loop each
     * update it together with the bean's isSel flag, which keeps the label in step.
     */
    int count = 0;
    private SubjectListCallback callback;

    /**
     * addList serves as both input and output: confirm clears and refills this same object, so the
     * caller's list is changed as well as being passed back.
     */
    public SubjectDialog(@NonNull Context context, List<SubjectBean> addList, SubjectListCallback callback) {
        super(context);
        this.addList = addList;
        this.callback =callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subject;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        subjectBeans = new ArrayList<>();
        dialogAdapter = new SubjectDialogAdapter(subjectBeans);

        binding.rvSubject.setAdapter(dialogAdapter);
        dialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a selected row always unselects it. Tapping an unselected row selects it
                // only while count is below 5. For example, with count at 5 a sixth tap shows a
                // toast and returns before notifyItemChanged, so the row is left unchanged.
                if (subjectBeans.get(position).isSel()) {
                    count--;
                    binding.tvSelNum.setText(String.format("已选 %d/5", count));
                    subjectBeans.get(position).setSel(false);
                } else {
                    if (count < 5) {
                        count++;
                        binding.tvSelNum.setText(String.format("已选 %d/5", count));
                        subjectBeans.get(position).setSel(true);
                    } else {
                        ToastUtils.showShort("最多选择5个话题");
                        return;
                    }
                }
                // Only the tapped row is rebound, since no other bean's flag changed.
                dialogAdapter.notifyItemChanged(position);
            }
        });

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared first so that topics unselected in this session drop out;
                // the refill then keeps the order of subjectBeans.
                addList.clear();
                for (SubjectBean bean : subjectBeans) {
                    if (bean.isSel()) {
                        addList.add(bean);
                    }
                }
                callback.onResult(addList);
               dismiss();
            }
        });

        initData();

    }

    private void initData() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getTopicList("2", "1", "1000"), new WebCallback<SubjectList>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String msg, SubjectList data) {
                // The loaded topics are appended to the list the adapter already holds, so rows
                // appear once the adapter is refreshed below.
                subjectBeans.addAll(data.getList());
                // Pre-select topics that were already chosen
                for (SubjectBean bean : subjectBeans) {
                    // Each id match adds one to count, so if addList held the same id twice, that
                    // topic would be counted twice.
                    for (SubjectBean subjectBean : addList) {
                        if (bean.getId() == subjectBean.getId()) {
                            count++;
                            binding.tvSelNum.setText(String.format("已选 %d/5", count));
                            bean.setSel(true);
                        }
                    }
                }
                // subjectBeans is the list already given to the adapter in onCreate; the full
                // refresh redraws every row, including the pre-selected ones.
                dialogAdapter.setNewData(subjectBeans);
                dialogAdapter.notifyDataSetChanged();

                // The total comes from the response and is shown as sent, independent of how many
                // rows were actually loaded.
                binding.tvAll.setText("全部话题数: "+data.getTotal());
            }

            @Override
            public void onFailure(@NonNull String code, int httpCode, @NonNull String msg, @Nullable String show_type) {

            }
        });
    }
}
