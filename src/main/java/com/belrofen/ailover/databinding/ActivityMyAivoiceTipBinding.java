/*
 * Gives typed, non-null handles to the views of the activity_my_aivoice_tip layout: three numbered
 * left/right row groups with their texts, a check image, agreement and link texts, a next text and
 * two plain View fields. Static factories inflate the layout or bind a view already inflated from
 * it. The fields are set once by the protected constructor from arguments that the implementation
 * subclass extracts in a fixed order. After that the class holds references and does not modify
 * any view.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

/**
 * Abstract; instances come from a subclass that supplies the views, such as
 * ActivityMyAivoiceTipBindingImpl.
 */
public abstract class ActivityMyAivoiceTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ImageView titleLeftImage;
    /**
     * The top-level view, taken from slot 0 of the mapped array, which holds the root instead of
     * an id lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The number in each left/right field matches its id in the slot map: left1Layout is ll_left1
     * in slot 5, and left1Text is tv_left1 in slot 6.
     */
    @NonNull
    public final LinearLayout left1Layout;
    @NonNull
    public final LinearLayout left2Layout;
    @NonNull
    public final LinearLayout left3Layout;
    @NonNull
    public final LinearLayout right1Layout;
    @NonNull
    public final LinearLayout right2Layout;
    @NonNull
    public final LinearLayout right3Layout;
    @NonNull
    public final RelativeLayout titleTopLayout;
    @NonNull
    public final TextView agreeText;
    @NonNull
    public final BLTextView left1Text;
    @NonNull
    public final BLTextView left2Text;
    @NonNull
    public final BLTextView left3Text;
    @NonNull
    public final TextView lookText;
    @NonNull
    public final BLTextView nextText;
    @NonNull
    public final TextView right1Text;
    @NonNull
    public final TextView right2Text;
    @NonNull
    public final TextView right3Text;
    @NonNull
    public final TextView rightContent1Text;
    @NonNull
    public final TextView rightContent2Text;
    @NonNull
    public final TextView rightContent3Text;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView xieyiText;
    /**
     * Typed as plain View, so only base View methods are available without a cast; view1 and view2
     * come from slots 7 and 13, ids view_left1 and view_left2.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * One view per field, in field order after the three base-class arguments; the
     * implementation's casts follow this order, so any view change must update both classes
     * together.
     */
    protected ActivityMyAivoiceTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checkImage, ImageView titleLeftImage, LinearLayout rootLayout,
            LinearLayout left1Layout, LinearLayout left2Layout, LinearLayout left3Layout,
            LinearLayout right1Layout, LinearLayout right2Layout, LinearLayout right3Layout,
            RelativeLayout titleTopLayout, TextView agreeText, BLTextView left1Text,
            BLTextView left2Text, BLTextView left3Text, TextView lookText, BLTextView nextText,
            TextView right1Text, TextView right2Text, TextView right3Text,
            TextView rightContent1Text, TextView rightContent2Text, TextView rightContent3Text,
            TextView titleText, TextView xieyiText, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = checkImage;
        this.titleLeftImage = titleLeftImage;
        this.rootLayout = rootLayout;
        this.left1Layout = left1Layout;
        this.left2Layout = left2Layout;
        this.left3Layout = left3Layout;
        this.right1Layout = right1Layout;
        this.right2Layout = right2Layout;
        this.right3Layout = right3Layout;
        this.titleTopLayout = titleTopLayout;
        this.agreeText = agreeText;
        this.left1Text = left1Text;
        this.left2Text = left2Text;
        this.left3Text = left3Text;
        this.lookText = lookText;
        this.nextText = nextText;
        this.right1Text = right1Text;
        this.right2Text = right2Text;
        this.right3Text = right3Text;
        this.rightContent1Text = rightContent1Text;
        this.rightContent2Text = rightContent2Text;
        this.rightContent3Text = rightContent3Text;
        this.titleText = titleText;
        this.xieyiText = xieyiText;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    public static ActivityMyAivoiceTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's current default component, which is null unless the app set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyAivoiceTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The explicit type argument fixes inflateInternal's generic return type; the null parent
        // and false attach give a detached root whose layout_ attributes are not applied.
        return ViewDataBinding.<ActivityMyAivoiceTipBinding>inflateInternal(inflater, R.layout.activity_my_aivoice_tip, null, false, component);
    }

    @NonNull
    public static ActivityMyAivoiceTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For inflating into an existing container: root gives layout parameters, and attachToRoot
        // decides whether the tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyAivoiceTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAivoiceTipBinding>inflateInternal(inflater, R.layout.activity_my_aivoice_tip, root, attachToRoot, component);
    }

    /**
     * Attaches to a view already inflated from activity_my_aivoice_tip instead of creating a new
     * tree.
     */
    public static ActivityMyAivoiceTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAivoiceTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the base class creates for this layout id is of this type.
        return (ActivityMyAivoiceTipBinding)bind(component, view, R.layout.activity_my_aivoice_tip);
    }
}
