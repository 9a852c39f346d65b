/*
 * Shows a bottom sheet with a grid of the props the caller passes in, lets the user pick one, and
 * asks the server to use that prop for the given ai_uuid. Tapping a grid item stores its props_id
 * in the adapter and marks the use button as selected. The use button checks only that selected
 * state before it sends the request. After a successful response the sheet shows a toast, reports
 * "1" through the callback and closes itself.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordalia.baselibrary.bean.other.PropUseInfo;
import com.lordalia.baselibrary.callback.StringCallback;
import com.lordalia.baselibrary.views.GridRecyclerView;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.UsePropAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseUsePropDialog extends BottomPopupView {
    BLTextView tvUse;

    GridRecyclerView gvProp;
    /**
     * Starts empty, and the one-argument constructor leaves it that way, so that sheet shows an
     * empty grid. The click listener looks up items in this same list by adapter position.
     */
    List<PropUseInfo> list = new ArrayList<>();
    StringCallback callback;

    public ChooseUsePropDialog(@NonNull Context context) {
        super(context);
    }

    public ChooseUsePropDialog(@NonNull Context context, String ai_uuid, String prop_type_id, List<PropUseInfo> list, StringCallback callback) {
        super(context);
        this.list = list;
        this.ai_uuid = ai_uuid;
        this.callback = callback;
        this.prop_type_id = prop_type_id;
    }

    String ai_uuid = "";
    String prop_type_id;

    @Override
    protected void onCreate() {
        super.onCreate();

        tvUse = getPopupImplView().findViewById(R.id.tv_use);
        gvProp = getPopupImplView().findViewById(R.id.gv_prop);

        adapter = new UsePropAdapter(list);
        gvProp.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The chosen id lives in the adapter, and useProp reads it back from there.
                // Nothing in this class clears the use button's selected state, so once any item
                // is picked the button stays enabled.
                adapter.setPropId(list.get(position).getProps_id());
                tvUse.setSelected(true);
            }
        });

        tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected flag stands in for "a prop has been chosen". Until then a tap only
                // shows a toast.
                if (tvUse.isSelected()) {
                    useProp();
                } else {
                    ToastUtils.showShort("请选择要使用的道具");
                }

            }
        });

    }

    UsePropAdapter adapter;

    private void useProp() {
        // The id becomes a String through concatenation with "". With the one-argument constructor
        // ai_uuid is still its default "".
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.getService().useDressProp(adapter.getPropId() + "", ai_uuid), new WebCallback<Void>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String msg, Void data) {
                ToastUtils.showShort("道具已使用");
                // The caller hears "1" before the sheet dismisses itself.
                callback.onResult("1");


                dismiss();
            }

            @Override
            public void onFailure(@NonNull String code, int hand_code, @NonNull String msg, @Nullable String response) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain tv_use and gv_prop, because onCreate looks both up by id.
        return R.layout.dialog_use_prop;
    }


}
