/*
 * Holds typed handles for activity_my_aibase_info: name, greeting and description edit fields, man
 * and woman choices, disposition and language rows, a tag flow layout, a next button and its own
 * title views. The protected constructor receives the 29 views and stores each one in the final
 * field of the same name. The static inflate and bind methods build the binding through
 * ViewDataBinding with this layout's id, using the default component when none is passed.
 */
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

public abstract class ActivityMyAibaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etDescribe;
    @NonNull
    public final AppCompatEditText etGreeting;
    @NonNull
    public final AppCompatEditText etName;
    @NonNull
    public final ImageView ivMan;
    @NonNull
    public final ImageView ivTitleLeft;
    @NonNull
    public final ImageView ivWoman;
    /**
     * tvDisposition and tvLanguage are AppCompatTextView, while the other tvChose views are plain
     * TextView. A subclass must cast each one to exactly the declared type.
     */
    @NonNull
    public final AppCompatTextView tvDisposition;
    @NonNull
    public final AppCompatTextView tvLanguage;
    @NonNull
    public final BLLinearLayout bllDescribe;
    @NonNull
    public final BLLinearLayout bllGreeting;
    @NonNull
    public final BLLinearLayout bllLabel;
    @NonNull
    public final BLRelativeLayout brlDisposition;
    @NonNull
    public final BLRelativeLayout brlLanguage;
    @NonNull
    public final BLRelativeLayout brlNickname;
    @NonNull
    public final BLRelativeLayout brlSex;
    @NonNull
    public final BLTextView tvMan;
    @NonNull
    public final BLTextView tvNext;
    @NonNull
    public final BLTextView tvWoman;
    /**
     * There is no included binding here, so the title views are held as the separate fields
     * rlTitleTop, ivTitleLeft and tvTitleText.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlTitleTop;
    /**
     * A TagFlowLayout from the app's own view package, so the cast in a subclass must use that
     * class.
     */
    @NonNull
    public final TagFlowLayout idFlowlayout;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvDispositionTitle;
    @NonNull
    public final TextView tvGreeting;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvLanguageTitle;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvTitleText;
    /**
     * The 29 view parameters are in alphabetical order of name, while the fields above are grouped
     * by type, so a subclass must follow this list and not the field order. Neighbours such as the
     * three BLLinearLayouts or the run of TextViews share a type, so two of them swapped compile
     * and run but fill the wrong fields.
     */
    protected ActivityMyAibaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLLinearLayout bllDescribe, BLLinearLayout bllGreeting, BLLinearLayout bllLabel
        , BLRelativeLayout brlDisposition, BLRelativeLayout brlLanguage, BLRelativeLayout brlNickname
        , BLRelativeLayout brlSex, AppCompatEditText etDescribe, AppCompatEditText etGreeting
        , AppCompatEditText etName, TagFlowLayout idFlowlayout, ImageView ivMan
        , ImageView ivTitleLeft, ImageView ivWoman, RelativeLayout rlRoot
        , RelativeLayout rlTitleTop, TextView tvDescribe, AppCompatTextView tvDisposition
        , TextView tvDispositionTitle, TextView tvGreeting, TextView tvLabel
        , AppCompatTextView tvLanguage, TextView tvLanguageTitle, BLTextView tvMan,
        BLTextView tvNext, TextView tvNickname, TextView tvSex, TextView tvTitleText,
        BLTextView tvWoman) {
        // _localFieldCount is handed to ViewDataBinding unchanged, and this class declares no
        // observed fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.bllDescribe = bllDescribe;
        this.bllGreeting = bllGreeting;
        this.bllLabel = bllLabel;
        this.brlDisposition = brlDisposition;
        this.brlLanguage = brlLanguage;
        this.brlNickname = brlNickname;
        this.brlSex = brlSex;
        this.etDescribe = etDescribe;
        this.etGreeting = etGreeting;
        this.etName = etName;
        this.idFlowlayout = idFlowlayout;
        this.ivMan = ivMan;
        this.ivTitleLeft = ivTitleLeft;
        this.ivWoman = ivWoman;
        this.rlRoot = rlRoot;
        this.rlTitleTop = rlTitleTop;
        this.tvDescribe = tvDescribe;
        this.tvDisposition = tvDisposition;
        this.tvDispositionTitle = tvDispositionTitle;
        this.tvGreeting = tvGreeting;
        this.tvLabel = tvLabel;
        this.tvLanguage = tvLanguage;
        this.tvLanguageTitle = tvLanguageTitle;
        this.tvMan = tvMan;
        this.tvNext = tvNext;
        this.tvNickname = tvNickname;
        this.tvSex = tvSex;
        this.tvTitleText = tvTitleText;
        this.tvWoman = tvWoman;
    }
    /**
     * Inflates with the default component, while root and attachToRoot pass straight through.
     */
    @NonNull
    public static ActivityMyAibaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAibaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAibaseInfoBinding>inflateInternal(inflater, R.layout.activity_my_aibase_info, root, attachToRoot, component);
    }
    /**
     * Uses a null parent and attachToRoot false, so the returned root is detached and the caller
     * must add it to a hierarchy.
     */
    @NonNull
    public static ActivityMyAibaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAibaseInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAibaseInfoBinding>inflateInternal(inflater, R.layout.activity_my_aibase_info, null, false, component);
    }
    /**
     * The view must have been inflated from activity_my_aibase_info, and the result is cast to
     * this class.
     */
    public static ActivityMyAibaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both bind overloads end here, passing the component, possibly null, ahead of the view
     * together with this layout's id.
     */
    @Deprecated
    public static ActivityMyAibaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyAibaseInfoBinding)bind(component, view, R.layout.activity_my_aibase_info);
    }
}
