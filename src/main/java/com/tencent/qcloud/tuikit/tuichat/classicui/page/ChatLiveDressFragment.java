/*
 * Shows a grid of Live2D outfit thumbnails for one category and, on tap, swaps the matching
 * texture file of the current model, asks the live activity to refresh, and saves the selection to
 * the server. The category comes from the "type" and "name" arguments set by newInstance: they
 * pick the drawable array for the grid and, for types 3 and 4, the texture slot a tap replaces.
 * The current selection is kept in the clothes, eyes, eyesl, skin, hair and sex fields. These are
 * seeded from the user's stored profile JSON and resynced on each "EVENT_LIVE2D_DRESS" post, which
 * saveImage itself emits after a successful save.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.R;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.LiveImageBean;
import com.lordalia.baselibrary.bean.other.LiveImageData;
import com.lordalia.baselibrary.constant.AppConfig;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.live2d.LAppLive2DManager;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.utils.Tools;
import com.lordalia.baselibrary.views.GridRecyclerView;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuichat.adapter.ChatDressAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatLiveDressFragment extends BaseFragment implements OnItemClickListener {
    protected View baseView;
    private GridRecyclerView recyclerView;
    private ChatDressAdapter chatDressAdapter;
    /**
     * Holds resource ids from the chosen array; the adapter is built on this same list and
     * refilled through setNewInstance.
     */
    private List<Integer> images = new ArrayList<>();
    private TypedArray drawableArray;
    /**
     * Selected variant per slot, stored as a 1-based folder index and 0 when unset; type is the
     * category taken from the arguments.
     */
    private int type,sex,clothes,eyes,eyesl,skin,hair;
    private String name;
    private String fileName = "",file2Name = "";
    private String destinationFolderPath = "";
    private String sourceFilePath = "",source2FilePath = "";
    private LiveImageBean liveImageBean;

    private void initData() {
        // The arguments must be set, as newInstance does; type is expected in 1 to 4 and, for type
        // 3, name must be one of the four slot titles below, otherwise no array is chosen.
        type = getArguments().getInt("type");
        name = getArguments().getString("name");

        switch (type) {
            case 1 :
                drawableArray = getResources().obtainTypedArray(R.array.live_girl);
                break;
            case 2 :
                drawableArray = getResources().obtainTypedArray(R.array.live_boy);
                break;
            case 3 :
                switch (name) {
                    case "眼睛" :
                        drawableArray = getResources().obtainTypedArray(R.array.live_girl_eyes);
                        break;
                    case "皮肤" :
                        drawableArray = getResources().obtainTypedArray(R.array.live_girl_skin);
                        break;
                    case "头发" :
                        drawableArray = getResources().obtainTypedArray(R.array.live_girl_hair);
                        break;
                    case "衣服" :
                        drawableArray = getResources().obtainTypedArray(R.array.live_girl_clothes);
                        break;
                }
                break;
            case 4 :
                drawableArray = getResources().obtainTypedArray(R.array.live_boy_hair);
                break;
        }

        // Ids are copied out before recycle because a TypedArray cannot be read once recycled; an
        // entry without a resource yields 0.
        images.clear();
        for (int i = 0; i < drawableArray.length(); i++) {
            int resourceId = drawableArray.getResourceId(i, 0);
            images.add(resourceId);
        }

        drawableArray.recycle();
        chatDressAdapter.setNewInstance(images);
        chatDressAdapter.setType(type);

        // Seeds the selection fields from the profile JSON, so a later tap on one slot keeps the
        // other slots' values.
        setImage(UserMgr.INSTANCE.getUser().getLive2d_profile());

        // Bound to this fragment's lifecycle; any EVENT_LIVE2D_DRESS post, including the one
        // saveImage sends, rewrites the selection fields.
        LiveEventBus.get(EventInfo.class)
                .observe(this, info -> {
                    if (info.getCode().equals("EVENT_LIVE2D_DRESS")) {
                        setImage(info.getContent());
                    }
                });
    }

    private void initView() {
        recyclerView = baseView.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.rv_live_dress);
        chatDressAdapter = new ChatDressAdapter(images);
        recyclerView.setAdapter(chatDressAdapter);
        chatDressAdapter.setOnItemClickListener(this);
    }

    /**
     * Factory that stores the category type and slot title, which initData and onItemClick read
     * back.
     */
    public static ChatLiveDressFragment newInstance(int type, String title) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("name", title);
        ChatLiveDressFragment fragment = new ChatLiveDressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setImage(String content) {
        // Parses the profile JSON; each absent slot falls back to 0, but an absent sex keeps its
        // previous value (0 on a fresh fragment).
        LiveImageBean imageBean = GsonUtils.fromJson(content, LiveImageBean.class);
        LogUtils.e(GsonUtils.toJson(imageBean));

        if (ObjectUtils.isNotEmpty(imageBean.getClothes())) {
            clothes = imageBean.getClothes();
        } else {
            clothes = 0;
        }

        if (ObjectUtils.isNotEmpty(imageBean.getEyes())) {
            eyes = imageBean.getEyes();
        } else {
            eyes = 0;
        }

        if (ObjectUtils.isNotEmpty(imageBean.getEyesl())) {
            eyesl = imageBean.getEyesl();
        } else {
            eyesl = 0;
        }

        if (ObjectUtils.isNotEmpty(imageBean.getHair())) {
            hair = imageBean.getHair();
        } else {
            hair = 0;
        }

        if (ObjectUtils.isNotEmpty(imageBean.getSkin())) {
            skin = imageBean.getSkin();
        } else {
            skin = 0;
        }

        if (ObjectUtils.isNotEmpty(imageBean.getSex())) {
            sex = imageBean.getSex();
        }

        // Rebuilt from the parsed fields; onItemClick replaces it again for types 3 and 4.
        liveImageBean = new LiveImageBean(clothes,eyes,eyesl,hair,skin,sex);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        baseView = inflater.inflate(com.tencent.qcloud.tuikit.tuichat.R.layout.fragment_chat_live_dress, container, false);
        // initView must run first, because initData fills and configures chatDressAdapter, which
        // initView creates.
        initView();
        initData();
        return baseView;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //防止点击过快
        if (!DebouncingUtils.isValid("view",1000)) {
            ToastUtils.showShort("点击太快啦！");
            return;
        }

        // The target is the current model's DEFAULT_ZIP/dir/dir.2048 folder; variant textures sit
        // in subfolders under it and are moved up into it under the same file name.
        destinationFolderPath = AppConfig.INSTANCE.getDEFAULT_ZIP() + "/" + LAppLive2DManager.getInstance().getCurrentModel().getDirName() + "/" + LAppLive2DManager.getInstance().getCurrentModel().getDirName() + ".2048";
        String dirName = LAppLive2DManager.getInstance().getCurrentModel().getDirName();

        switch (type) {
            case 3 :
                switch (name) {
                    case "眼睛" :
                        fileName = "texture_04.png";
                        // The folder name is "0" plus the 1-based position. For example, tapping
                        // position 2 under 眼睛 moves eyes/03/texture_04.png and
                        // eyesl/03/texture_05.png into the .2048 folder.
                        sourceFilePath = AppConfig.INSTANCE.getDEFAULT_ZIP() + "/" + dirName + "/" + dirName + ".2048/eyes/0" + (position + 1) + "/" + fileName;
                        Tools.INSTANCE.moveFile(sourceFilePath,destinationFolderPath,fileName);
                        file2Name = "texture_05.png";
                        source2FilePath = AppConfig.INSTANCE.getDEFAULT_ZIP() + "/" + dirName + "/" + dirName + ".2048/eyesl/0" + (position + 1) + "/" + file2Name;
                        Tools.INSTANCE.moveFile(source2FilePath,destinationFolderPath,file2Name);
                        // Posted after the moves, so ChatLiveActivity's throttled lifecycle cycle
                        // runs with the new files already in place.
                        EventInfoUtils.INSTANCE.postInfo("event_refresh_live2d", true);
                        // eyes and eyesl always share one index, because one tap sets both
                        // textures.
                        eyes = position + 1;
                        eyesl = position + 1;
                        break;
                    case "皮肤" :
                        fileName = "texture_03.png";
                        sourceFilePath = AppConfig.INSTANCE.getDEFAULT_ZIP() + "/" + dirName + "/" + dirName + ".2048/skin/0" + (position + 1) + "/" + fileName;
                        Tools.INSTANCE.moveFile(sourceFilePath,destinationFolderPath,fileName);
                        EventInfoUtils.INSTANCE.postInfo("event_refresh_live2d", true);
                        skin = position + 1;
                        break;
                    case "头发" :
                        fileName = "texture_01.png";
                        sourceFilePath = AppConfig.INSTANCE.getDEFAULT_ZIP() + "/" + dirName + "/" + dirName + ".2048/hair/0" + (position + 1) + "/" + fileName;
                        Tools.INSTANCE.moveFile(sourceFilePath,destinationFolderPath,fileName);
                        EventInfoUtils.INSTANCE.postInfo("event_refresh_live2d", true);
                        hair = position + 1;
                        break;
                    case "衣服" :
                        fileName = "texture_02.png";
                        sourceFilePath = AppConfig.INSTANCE.getDEFAULT_ZIP() + "/" + dirName + "/" + dirName + ".2048/clothes/0" + (position + 1) + "/" + fileName;
                        Tools.INSTANCE.moveFile(sourceFilePath,destinationFolderPath,fileName);
                        EventInfoUtils.INSTANCE.postInfo("event_refresh_live2d", true);
                        clothes = position + 1;
                        break;
                }
                // Type 3 records sex as 2 in the bean and type 4 records 1; types 1 and 2 have no
                // case here, so a tap on them changes nothing.
                liveImageBean = new LiveImageBean(clothes,eyes,eyesl,hair,skin,2);
                LogUtils.e(GsonUtils.toJson(liveImageBean));
                saveImage();
                break;
            case 4 :
                fileName = "texture_01.png";
                sourceFilePath = AppConfig.INSTANCE.getDEFAULT_ZIP() + "/" + dirName + "/" + dirName + ".2048/hair/0" + (position + 1) + "/" + fileName;
                Tools.INSTANCE.moveFile(sourceFilePath,destinationFolderPath,fileName);
                EventInfoUtils.INSTANCE.postInfo("event_refresh_live2d", true);
                hair = position + 1;
                liveImageBean = new LiveImageBean(clothes,eyes,eyesl,hair,skin,1);
                saveImage();
                break;
        }
    }

    public void saveImage() {
        // Sends the bean as JSON together with the sex field left by the last setImage, converted
        // to a string.
        LJWeb.INSTANCE.sendRequest(
                LJWeb.INSTANCE.service.createImageLive2d(GsonUtils.toJson(liveImageBean),sex + ""),
                new WebCallback<LiveImageData>() {
                    @Override
                    public void onSuccess(@NonNull String s, @NonNull String s1, LiveImageData bean) {
                        // On success the saved bean is broadcast, so each observer, this fragment
                        // included, reparses it in setImage; on failure nothing is posted and the
                        // moved texture files stay where they are.
                        EventInfoUtils.INSTANCE.postInfo("EVENT_LIVE2D_DRESS", GsonUtils.toJson(liveImageBean));
                    }

                    @Override
                    public void onFailure(@NonNull String s, int i, @NonNull String s1, @Nullable String s2) {

                    }
                }
        );
    }
}
