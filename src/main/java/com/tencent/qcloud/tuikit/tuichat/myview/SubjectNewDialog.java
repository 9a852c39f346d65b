/*
 * Popup attached to an anchor view that lists topic suggestions for the key given at construction.
 * onCreate creates an empty list and adapter, then initData fills the list from a request keyed by
 * that key. Tapping a row passes that single bean to the callback and closes the popup.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordalia.baselibrary.bean.other.SubjectBean;
import com.lordalia.baselibrary.callback.SubjectCallback;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.core.AttachPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.SubjectDialogNewAdapter;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogSubjectNewBinding;

import java.util.ArrayList;
import java.util.List;

public class SubjectNewDialog extends AttachPopupView {

    private SubjectDialogNewAdapter dialogAdapter;

    private DialogSubjectNewBinding binding;
    private List<SubjectBean> subjectBeans;

    private SubjectCallback callback;
    private String key;

    /**
     * key is forwarded unchanged to getLikeList, and callback receives exactly one bean per tap.
     */
    public SubjectNewDialog(@NonNull Context context, String key, SubjectCallback callback) {
        super(context);
        this.key = key;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subject_new;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        subjectBeans = new ArrayList<>();
        dialogAdapter = new SubjectDialogNewAdapter(subjectBeans);

        binding.rvSubject.setAdapter(dialogAdapter);
        dialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
               // position indexes subjectBeans, which is the same list the adapter displays, so
               // the bean handed out matches the tapped row.
               callback.onResult(subjectBeans.get(position));
               dismiss();
            }
        });


        initData();
    }

    private void initData() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getLikeList(key), new WebCallback<List<SubjectBean>>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String msg, List<SubjectBean> data) {
                // The list is recreated empty in each onCreate, so this append never duplicates
                // earlier results. On failure it stays empty and there is nothing to tap.
                subjectBeans.addAll(data);

                dialogAdapter.setNewData(subjectBeans);
                dialogAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull String code, int httpCode, @NonNull String msg, @Nullable String show_type) {

            }
        });
    }
}
