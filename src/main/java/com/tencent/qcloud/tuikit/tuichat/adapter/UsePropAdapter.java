/*
 * Lists usable props (PropUseInfo) with image, name and remaining count, looking up row views by
 * id instead of through data binding. The chosen prop is held by its id in propId, not by
 * position. setPropId stores it and rebinds all rows, so only rows whose props_id matches show the
 * chosen marker. The row background switches to the dark variant when the app's dark setting is 2
 * or DarkUtil reports dark mode.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrofen.ailover.util.DarkUtil;
import com.lordalia.baselibrary.bean.other.PropUseInfo;
import com.lordalia.baselibrary.data.AppMgr;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

/**
 * 道具使用
 */
public class UsePropAdapter extends BaseQuickAdapter<PropUseInfo, BaseViewHolder> {
    public UsePropAdapter(@Nullable List<PropUseInfo> data) {
        super(R.layout.item_use_prop, data);
    }

    /**
     * Starts at 0, so no row is marked until setPropId is called, unless some prop has id 0.
     */
    int propId = 0;

    /**
     * Rebinds every row because both the old and the new chosen rows need redrawing.
     */
    public void setPropId(int propId) {
        this.propId = propId;
        notifyDataSetChanged();
    }

    String ai_uuid = "";
    int prop_type = 0;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PropUseInfo item) {
        BLLinearLayout ll_root = helper.findView(R.id.ll_root);
        GlideImageView iv_prop = helper.findView(R.id.iv_prop);
        TextView tv_title = helper.findView(R.id.tv_title);
        TextView tv_left = helper.findView(R.id.tv_left);
        View view_choose = helper.findView(R.id.view_choosed);
        iv_prop.setImageUrl(item.getImage());
        tv_title.setText(item.getName());
        // The label reads "remaining:" followed by the count, e.g. 剩余：3.
        tv_left.setText("剩余："+item.getCount());
        //选中图标
        if(item.getProps_id() == propId){
            view_choose.setVisibility(View.VISIBLE);
        }else{
            view_choose.setVisibility(View.GONE);
        }
        //深色模式背景
        if(AppMgr.INSTANCE.getDark() == 2 || DarkUtil.isDark() ){
            // Either test alone selects the dark background: the stored dark setting equal to 2,
            // or DarkUtil.isDark() returning true.
            ll_root.setBackgroundResource(R.drawable.bg_prop_item_dark);
        }else{
            ll_root.setBackgroundResource(R.drawable.bg_prop_item);
        }

    }

    /**
     * Returns the id last set, or 0 if setPropId was never called.
     */
    public int getPropId() {
        return propId;
    }

    public void setAi_uuid(String ai_uuid) {
        this.ai_uuid = ai_uuid;
    }

    public void setProp_type(int prop_type) {
        this.prop_type = prop_type;
    }
}
