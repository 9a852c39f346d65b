/*
 * Bottom sheet for choosing one image from a supplied AiImage list and applying it. Item taps keep
 * exactly one entry selected by writing the select flag into the shared list, and the switch
 * button reads that flag back to get the image URL. The URL is handed to DownloadAndUnzipTask. On
 * success the profile-updated event is posted and the sheet closes.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordalia.baselibrary.bean.other.AiImage;
import com.lordalia.baselibrary.callback.BooleanCallback;
import com.lordalia.baselibrary.utils.DownloadAndUnzipTask;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.ProfileAdapter;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogSwitchProfileBinding;

import java.util.List;

public class ProfileSwitchDialog extends BottomPopupView {
    private DialogSwitchProfileBinding binding;
    private List<AiImage> imageList;
    private ProfileAdapter profileAdapter;
    /**
     * A value of 1 labels the button for changing the figure; any other value labels it for
     * changing the scene.
     */
    private int mType;

    public ProfileSwitchDialog(@NonNull Context context, List<AiImage> imageList, int type) {
        super(context);
        this.imageList = imageList;
        this.mType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_switch_profile;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvSwitch.setText(mType == 1 ? "更换形象" : "更换场景");
        // The adapter and this dialog hold the same list, so the select flags written here are
        // what the adapter draws.
        profileAdapter = new ProfileAdapter(imageList);
        binding.rvImage.setAdapter(profileAdapter);
        profileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (AiImage info : imageList) {
                    info.setSelect(false);
                }
                imageList.get(position).setSelect(true);
                profileAdapter.notifyDataSetChanged();
            }
        });

        binding.tvSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String imageUrl = "";
                // The loop does not stop at the first match, so the last selected entry wins; with
                // single selection that entry is the only one. If nothing is selected, the empty
                // URL is passed on.
                for (AiImage info : imageList) {
                    if (info.isSelect()) {
                        imageUrl = info.getImage_url();
                    }
                }
                new DownloadAndUnzipTask(getContext(), 2, "", new BooleanCallback() {
                    @Override
                    public void onResult(boolean boo) {
                        // A false result leaves the sheet open and posts nothing.
                        if (boo) {
                            //更换完成
                            EventInfoUtils.INSTANCE.postInfo("EVENT_PROFILE_UPDATED", true);
                            // The task reports on OkHttp's thread; the sheet closes on the main one.
                            post(() -> dismiss());
                        }

                    }
                }).execute(imageUrl);
            }
        });
    }
}
