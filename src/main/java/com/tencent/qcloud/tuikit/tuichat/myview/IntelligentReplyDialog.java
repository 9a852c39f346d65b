/*
 * Bottom popup that requests suggested replies for one message (identified by uuid and msgId),
 * lists them for selection and passes the chosen text to an OnReplyClickListener. The confirm
 * button reports mode 1 and the edit button reports mode 2. onCreate binds the layout, seeds
 * placeholders, starts the request and builds the adapter over the shared data list. The remaining
 * count decides whether the list or an empty panel shows. The buy buttons fetch props of type 1,
 * and the replies reload after a prop is used or bought.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.AutoReplyInfo;
import com.lordalia.baselibrary.bean.other.GetAndShowBuyPropInfo;
import com.lordalia.baselibrary.bean.other.PropUseInfo;
import com.lordalia.baselibrary.callback.OnReplyClickListener;
import com.lordalia.baselibrary.callback.StringCallback;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.RecreateReplyAdapter;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogRecreateReplyBinding;

import java.util.ArrayList;
import java.util.List;

public class IntelligentReplyDialog extends BottomPopupView  {

    private DialogRecreateReplyBinding binding;
    /**
     * Shared list: the adapter holds it, each success response clears and refills it, and the
     * confirm and edit handlers read the selected reply from it by the adapter's position.
     */
    private List<String> data = new ArrayList<>();
    RecreateReplyAdapter adapter;
    private String msgId;
    private String uuid;
    private OnReplyClickListener listener;

    public IntelligentReplyDialog(@NonNull Context context,String uuid,String msgId,OnReplyClickListener listener) {
        super(context);
        this.msgId=msgId;
        this.uuid=uuid;
        this.listener=listener;
    }

    private void initData() {
        // Called from onCreate and again after a prop is used or bought, so each call replaces the
        // list instead of appending to it.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.intelligentReply(uuid,msgId), false,new WebCallback<AutoReplyInfo>() {
            @Override
            public void onSuccess(@NonNull String s, @NonNull String s1, AutoReplyInfo autoReplyInfo) {
                // A null body leaves the placeholders and the current visibility as they are.
                if (autoReplyInfo!=null){
                    data.clear();
                    data.addAll(autoReplyInfo.getReply());
                    adapter.setList(data);
                    // Free and paid counts are summed. For example, 2 free plus 1 paid shows 3 and
                    // keeps the list visible, while 0 plus 0 switches to the empty panel.
                    setLeftTimeUI(autoReplyInfo.getFree_time()+autoReplyInfo.getPay_times());
                }
            }

            @Override
            public void onFailure(@NonNull String methodName, int code, @NonNull String message, @Nullable String errorData) {
                // Code -2 only swaps to the empty panel with the layout's own text. Any other
                // failure also shows the server message, relabels tvBuyTwo and hides llBottom, and
                // the tvBuyTwo handler checks that label to dismiss instead of fetching props.
                if (code==-2){
                    binding.llTime.setVisibility(View.GONE);
                    binding.lvOtherReply.setVisibility(View.GONE);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                }else {
                    binding.llTime.setVisibility(View.GONE);
                    binding.lvOtherReply.setVisibility(View.GONE);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                    binding.tvContent.setText(message);
                    binding.tvBuyTwo.setText("我知道了");
                    binding.llBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initList() {
        // The adapter wraps the same data list, so the placeholders show at once and later setList
        // calls refresh from it. initData's success callback writes to this adapter.
        adapter = new RecreateReplyAdapter(data);
        binding.lvOtherReply.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // A negative curPosition means nothing is chosen, and the confirm and edit
                // handlers reject that with a toast. Full alpha marks the confirm button as usable
                // once a row is picked.
                adapter.setCurPosition(position);
                binding.tvConfirm.setAlpha(1.0f);
            }
        });
    }

    /**
     * The list and time row toggle together against the empty panel, so only one of the two groups
     * is visible after each update.
     */
    private void setLeftTimeUI(int leftTimes){
        binding.tvNum.setText(String.valueOf(leftTimes));
        if (leftTimes>0){
            binding.lvOtherReply.setVisibility(View.VISIBLE);
            binding.llTime.setVisibility(View.VISIBLE);
            binding.rlEmpty.setVisibility(View.GONE);
        }else {
            binding.lvOtherReply.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.GONE);
            binding.rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recreate_reply;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before initData and initList run, because both reach into its
        // views.
        binding=DataBindingUtil.bind(getPopupImplView());
        // three empty placeholders until the replies are loaded
        data.clear();
        data.add("");
        data.add("");
        data.add("");
        initData();
        initList();

        binding.tvConfirm.setOnClickListener(view -> {
            // Dismiss happens before the listener runs, and only when a listener exists; without a
            // listener the tap does nothing beyond the selection check.
            if (adapter.getCurPosition()<0){
                ToastUtils.showShort("请选择您希望发送的回复");
                return;
            }
            if (listener!=null){
                dismiss();
                listener.onReplyClick(data.get(adapter.getCurPosition()),1);
            }
        });

        // Same flow as confirm, but reports mode 2 to the listener.
        binding.tvEdit.setOnClickListener(view -> {
            if (adapter.getCurPosition()<0){
                ToastUtils.showShort("请选择您希望编辑的回复");
                return;
            }
            if (listener!=null){
                dismiss();
                listener.onReplyClick(data.get(adapter.getCurPosition()),2);
            }
        });

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isValid rejects another tap on the same view within 1000 ms, so a quick double
                // tap sends one props request.
                if (DebouncingUtils.isValid(view, 1000L)) {
                    getMyProps();
                } else {
                    return;
                }
            }
        });

        binding.tvBuyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DebouncingUtils.isValid(view, 1000L)) {
                    // The label written by the generic failure branch turns this button into a
                    // close button.
                    if (binding.tvBuyTwo.getText().equals("我知道了")){
                        dismiss();
                    }else {
                        getMyProps();
                    }
                } else {
                    return;
                }
            }
        });

        // Observed with this popup as lifecycle owner. A purchase event whose
        // GetAndShowBuyPropInfo payload has type_id 1 reloads the replies and the remaining count.
        LiveEventBus.get(EventInfo.class).<EventInfo>observe(this, info -> {
            if (info.getCode().equals("EVENT_PROP_BUYED")) {
                if (((GetAndShowBuyPropInfo)info.getInfo()).getType_id()==1){
                    initData();
                }
            }
        });
    }

    private void getMyProps() {
        // Requests the user's props of type "1". A non-empty list opens the chooser. A null or
        // empty list posts EVENT_GET_AND_SHOW_BUYPROP_DIALOG with type 1 for another observer to
        // handle. Failures are ignored.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getMyPrpsByType("1"), new WebCallback<List<PropUseInfo>>() {
            @Override
            public void onSuccess(@NonNull String s, @NonNull String s1, List<PropUseInfo> propUseInfos) {
                if (propUseInfos!=null&&!propUseInfos.isEmpty()){
                    showUseDialog(propUseInfos);
                }else {
                    GetAndShowBuyPropInfo getAndShowBuyPropInfo=new GetAndShowBuyPropInfo("",1,true);
                    EventInfoUtils.INSTANCE.postInfo("EVENT_GET_AND_SHOW_BUYPROP_DIALOG",getAndShowBuyPropInfo);
                }
            }

            @Override
            public void onFailure(@NonNull String s, int i, @NonNull String s1, @Nullable String s2) {

            }
        });
    }

    private void showUseDialog(List<PropUseInfo> propUseInfoList) {
        // The chooser is built on the current top activity rather than this popup's context. A
        // result of "1" reloads the replies, and any other result leaves this dialog unchanged.
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .asCustom(new ChooseUsePropDialog(ActivityUtils.getTopActivity(), "" ,"1",propUseInfoList, new StringCallback() {
                    @Override
                    public void onResult(@NonNull String result) {
                           if (result.equals("1")){
                               initData();
                           }
                    }
                }))
                .show();
    }
}
