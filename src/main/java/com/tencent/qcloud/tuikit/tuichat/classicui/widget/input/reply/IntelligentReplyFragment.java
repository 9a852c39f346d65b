/*
 * Shows suggested reply texts for one chat message and lets the user pick one or buy more uses.
 * When the view is created, the list is filled with three blank rows and a request for replies
 * goes out using the uuid and msgId set earlier. A successful reply fills the same list and shows
 * the remaining count, or the empty panel when none are left. Tapping the counter or buy button
 * loads the user's type "1" props. If there are any, a use dialog opens; if not, an event asks for
 * the purchase dialog. A later purchase event or a successful use reloads the replies.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.reply;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.AutoReplyInfo;
import com.lordalia.baselibrary.bean.other.DressPropInfo;
import com.lordalia.baselibrary.bean.other.GetAndShowBuyPropInfo;
import com.lordalia.baselibrary.bean.other.PropUseInfo;
import com.lordalia.baselibrary.callback.StringCallback;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.XPopup;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.IntelligentReplyAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.BaseInputFragment;
import com.tencent.qcloud.tuikit.tuichat.myview.ChooseUsePropDialog;

import java.util.ArrayList;
import java.util.List;

public class IntelligentReplyFragment extends BaseInputFragment {
    private OnReplyClickListener listener;
    /**
     * The adapter is built on this same list object, so it is only ever cleared and refilled,
     * never replaced; click positions index into it directly.
     */
    private List<String> data = new ArrayList<>();
    private RecyclerView rvReply;
    private IntelligentReplyAdapter replyAdapter;
    private BLLinearLayout llAutoTimes;
    private TextView tvAutoTimes;

    private RelativeLayout rlEmpty;
    private BLTextView tvBuy;
    private String msgId;

    private String uuid;

    /**
     * Reads uuid and msgId, so setUuid and setMsgId must run before onCreateView. It is also
     * called again after a prop is used or bought, to refresh both the replies and the counter.
     */
    private void initData() {
        // 已发送消息后返回自动回复列表
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.intelligentReply(uuid, msgId), false, new WebCallback<AutoReplyInfo>() {
            @Override
            public void onFailure(@NonNull String methodName, int code, @NonNull String message, @Nullable String errorData) {
                // Code -2 is handled the same way as zero uses left: the counter is hidden and the
                // empty/buy panel is shown. Any other failure leaves the views unchanged.
                if (code == -2) {
                    llAutoTimes.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(@NonNull String s, @NonNull String s1, AutoReplyInfo autoReplyInfo) {
                if (autoReplyInfo != null) {
                    data.clear();
                    data.addAll(autoReplyInfo.getReply());
                    replyAdapter.setList(data);
                    // Free and paid uses are added together. For example, 2 free and 3 paid show
                    // "剩余次数 5".
                    int total = autoReplyInfo.getFree_time() + autoReplyInfo.getPay_times();
                    setLeftTimeUI(total);
                }
            }
        });
    }

    private void initViews() {
        data.clear();
        // Three blank placeholders give the list three rows before the request returns. The
        // isEmpty check in the click listener makes taps on these rows do nothing.
        data.add("");
        data.add("");
        data.add("");
        replyAdapter = new IntelligentReplyAdapter(data);
        rvReply.setAdapter(replyAdapter);
        replyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The emptiness test uses the raw text, but the listener receives the trimmed
                // text.
                if (!data.get(position).isEmpty()) {
                    if (listener != null) {
                        listener.onReplyClick(data.get(position).trim());
                    }
                }
            }
        });
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on the same view within 1000 ms of the last accepted one is ignored, so
                // rapid taps do not start several prop requests.
                if (DebouncingUtils.isValid(v, 1000L)) {
                    getMyProps();
                } else {
                    return;
                }

            }
        });
        llAutoTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DebouncingUtils.isValid(v, 1000L)) {
                    getMyProps();
                } else {
                    return;
                }

            }
        });
        // The observer is bound to this fragment's lifecycle. Because && short-circuits, the cast
        // to GetAndShowBuyPropInfo runs only after the code matches, and only type id 1 purchases
        // reload.
        LiveEventBus.get(EventInfo.class).observe(this, eventInfo -> {
            if (eventInfo.getCode().equals("EVENT_PROP_BUYED") && ((GetAndShowBuyPropInfo) eventInfo.getInfo()).getType_id() == 1) {
                // 道具购买完成 重新查询列表
                initData();
            }
        });
    }

    /**
     * Only a positive total shows the counter. Zero or a negative total shows the empty panel
     * instead.
     */
    private void setLeftTimeUI(int total) {
        if (total > 0) {
            tvAutoTimes.setText("剩余次数 " + total);
            llAutoTimes.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            llAutoTimes.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showUseDialog(List<PropUseInfo> myProps) {

        XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity());
        // The dialog reports "1" when it needs the data reloaded, and that result calls initData.
        // Any other result leaves the list as it is.
        ChooseUsePropDialog custom = new ChooseUsePropDialog(ActivityUtils.getTopActivity(), "", "1", myProps, new StringCallback() {
            @Override
            public void onResult(@NonNull String result) {
                if (result.equals("1")) {
                    initData();
                }
            }
        });
        builder.asCustom(custom).show();

    }

    @Override
    public void onAttach(Activity activity) {
        if (activity instanceof OnReplyClickListener) {
            listener = (OnReplyClickListener) activity;
        }
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up before initViews because it sets listeners on them. initViews runs
        // before initData because the request callback uses replyAdapter.
        View view = inflater.inflate(R.layout.fragment_reply, container, false);
        rvReply = view.findViewById(R.id.rv_reply);
        llAutoTimes = view.findViewById(R.id.ll_auto_times);
        tvAutoTimes = view.findViewById(R.id.tv_auto_times);
        rlEmpty = view.findViewById(R.id.rl_empty);
        tvBuy = view.findViewById(R.id.tv_buy);
        initViews();
        initData();
        return view;
    }

    public void setMsgId(String msgId) {
        // Besides keeping the id for the reply request, it stores it through UserMgr.
        UserMgr.INSTANCE.saveMessageID(msgId);
        this.msgId = msgId;
    }

    //  获取智能回复套餐
    private void getAutoPackage() {
        // Loads prop categories of type "1". A non-empty result goes to showBuyDialog; an empty
        // one shows a toast.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getDressPropCategories("1"), new WebCallback<List<DressPropInfo>>() {
            @Override
            public void onFailure(@NonNull String s, int i, @NonNull String s1, @Nullable String s2) {
            }

            @Override
            public void onSuccess(@NonNull String s, @NonNull String s1, List<DressPropInfo> dressPropInfos) {
                if (!dressPropInfos.isEmpty()) {
                    showBuyDialog(dressPropInfos);
                } else {
                    ToastUtils.showShort("未找到相关套餐");
                }
            }
        });
    }

    private void getMyProps() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getMyPrpsByType("1"), new WebCallback<List<PropUseInfo>>() {
            @Override
            public void onSuccess(@NonNull String s, @NonNull String s1, List<PropUseInfo> myProps) {
                if (myProps != null && !myProps.isEmpty()) {
                    showUseDialog(myProps);
                } else {
                    // With no owned props, an event asks for the purchase dialog for type 1. A
                    // completed purchase returns as EVENT_PROP_BUYED, which the observer in
                    // initViews handles.
                    GetAndShowBuyPropInfo getAndShowBuyPropInfo = new GetAndShowBuyPropInfo("", 1, true);
                    EventInfoUtils.INSTANCE.postInfo("EVENT_GET_AND_SHOW_BUYPROP_DIALOG", getAndShowBuyPropInfo);
                }
            }

            @Override
            public void onFailure(@NonNull String s, int i, @NonNull String s1, @Nullable String s2) {

            }
        });
    }

    private void showBuyDialog(List<DressPropInfo> dressPropInfos) {
    }

    public void setListener(OnReplyClickListener listener) {
        this.listener = listener;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Receives the chosen reply text, already trimmed.
     */
    public interface OnReplyClickListener {
        void onReplyClick(String data);
    }
}
