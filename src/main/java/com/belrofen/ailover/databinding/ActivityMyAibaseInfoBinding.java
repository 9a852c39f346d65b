package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.flow.TagFlowLayout;

/**
 * Base binding for activity_my_aibase_info. It holds only views, and each field keeps the same
 * name as its constructor parameter.
 */
public abstract class ActivityMyAibaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etAutoEvent;
    @NonNull
    public final AppCompatEditText etInterestStar;
    @NonNull
    public final AppCompatEditText etNickName;
    @NonNull
    public final ImageView ivRightMid;
    @NonNull
    public final ImageView ivRightOne;
    @NonNull
    public final ImageView ivRightTwo;
    /**
     * tvChoseAge and tvChoseRole are AppCompatTextView, while the other tvChose views are plain
     * TextView. A subclass must cast each one to exactly the declared type.
     */
    @NonNull
    public final AppCompatTextView tvChoseAge;
    @NonNull
    public final AppCompatTextView tvChoseRole;
    @NonNull
    public final BLLinearLayout blAdd;
    @NonNull
    public final BLLinearLayout blHobbyStar;
    @NonNull
    public final BLLinearLayout blToneLimit;
    @NonNull
    public final BLRelativeLayout blRelDynamic;
    @NonNull
    public final BLRelativeLayout blRelProfile;
    @NonNull
    public final BLRelativeLayout blRelVideo;
    @NonNull
    public final BLRelativeLayout blRelVoice;
    @NonNull
    public final BLTextView tvDynamicUpdate;
    @NonNull
    public final BLTextView tvProfileGeneration;
    @NonNull
    public final BLTextView tvVideoCreate;
    @NonNull
    public final RelativeLayout rlPersonality;
    @NonNull
    public final RelativeLayout rlRelationship;
    /**
     * This is the project's TagFlowLayout, not a platform class.
     */
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvChoseGender;
    @NonNull
    public final TextView tvChoseRegion;
    @NonNull
    public final TextView tvChoseRelationship;
    @NonNull
    public final TextView tvChoseToneName;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSpendingLimit;
    @NonNull
    public final TextView tvToneName;
    /**
     * The parameter order is the contract with the subclass that supplies the views. Many
     * parameters share a type, so a swap here compiles but wires the wrong view to a field.
     */
    protected ActivityMyAibaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLLinearLayout blAdd, BLLinearLayout blHobbyStar, BLLinearLayout blToneLimit
        , BLRelativeLayout blRelDynamic, BLRelativeLayout blRelProfile, BLRelativeLayout blRelVideo
        , BLRelativeLayout blRelVoice, AppCompatEditText etAutoEvent, AppCompatEditText etInterestStar
        , AppCompatEditText etNickName, TagFlowLayout flowLayout, ImageView ivRightMid
        , ImageView ivRightOne, ImageView ivRightTwo, RelativeLayout rlPersonality
        , RelativeLayout rlRelationship, TextView tvAge, AppCompatTextView tvChoseAge
        , TextView tvChoseGender, TextView tvChoseRegion, TextView tvChoseRelationship
        , AppCompatTextView tvChoseRole, TextView tvChoseToneName, BLTextView tvDynamicUpdate,
        BLTextView tvProfileGeneration, TextView tvSex, TextView tvSpendingLimit, TextView tvToneName,
        BLTextView tvVideoCreate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blAdd = blAdd;
        this.blHobbyStar = blHobbyStar;
        this.blToneLimit = blToneLimit;
        this.blRelDynamic = blRelDynamic;
        this.blRelProfile = blRelProfile;
        this.blRelVideo = blRelVideo;
        this.blRelVoice = blRelVoice;
        this.etAutoEvent = etAutoEvent;
        this.etInterestStar = etInterestStar;
        this.etNickName = etNickName;
        this.flowLayout = flowLayout;
        this.ivRightMid = ivRightMid;
        this.ivRightOne = ivRightOne;
        this.ivRightTwo = ivRightTwo;
        this.rlPersonality = rlPersonality;
        this.rlRelationship = rlRelationship;
        this.tvAge = tvAge;
        this.tvChoseAge = tvChoseAge;
        this.tvChoseGender = tvChoseGender;
        this.tvChoseRegion = tvChoseRegion;
        this.tvChoseRelationship = tvChoseRelationship;
        this.tvChoseRole = tvChoseRole;
        this.tvChoseToneName = tvChoseToneName;
        this.tvDynamicUpdate = tvDynamicUpdate;
        this.tvProfileGeneration = tvProfileGeneration;
        this.tvSex = tvSex;
        this.tvSpendingLimit = tvSpendingLimit;
        this.tvToneName = tvToneName;
        this.tvVideoCreate = tvVideoCreate;
    }
    @NonNull
    public static ActivityMyAibaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAibaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAibaseInfoBinding>inflateInternal(inflater, R.layout.activity_my_aibase_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyAibaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAibaseInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the parent's layout params are not applied and the view is
        // not attached.
        return ViewDataBinding.<ActivityMyAibaseInfoBinding>inflateInternal(inflater, R.layout.activity_my_aibase_info, null, false, component);
    }
    public static ActivityMyAibaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyAibaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_my_aibase_info layout.
        return (ActivityMyAibaseInfoBinding)bind(component, view, R.layout.activity_my_aibase_info);
    }
}
