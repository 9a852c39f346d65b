/*
 * Declares the typed view fields for the fragment_mine_v2 layout and the static methods that
 * inflate that layout or bind a view already inflated from it. An instance exists only through a
 * subclass, which finds the views and passes them to the protected constructor. That constructor
 * stores each view in a final field, and callers then read the fields directly. The inflate and
 * bind overloads that take no component fetch the default component from DataBindingUtil and
 * forward to the overloads marked deprecated. Those overloads do the real work through
 * ViewDataBinding's inflateInternal or its bind lookup, keyed by the layout id.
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

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineV2Binding extends ViewDataBinding {
    /**
     * Each field is final and set exactly once in the constructor, so the views a caller reads
     * never change for the life of the binding.
     */
    @NonNull
    public final ImageView createStateImage;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final RelativeLayout aboutUsLayout;
    @NonNull
    public final LinearLayout adoptLayout;
    @NonNull
    public final RelativeLayout createLayout;
    @NonNull
    public final RelativeLayout feedbackLayout;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final RelativeLayout myAiLayout;
    /**
     * The BL-prefixed types come from a background library but are still views, held and passed
     * exactly like the plain RelativeLayout fields around them.
     */
    @NonNull
    public final BLRelativeLayout myAi2Layout;
    @NonNull
    public final RelativeLayout myLikeLayout;
    @NonNull
    public final BLRelativeLayout myLike2Layout;
    @NonNull
    public final RelativeLayout orderLayout;
    @NonNull
    public final RelativeLayout settingLayout;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final BLRelativeLayout walletLayout;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView aiNumText;
    @NonNull
    public final TextView aiNum2Text;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final BLTextView createText;
    @NonNull
    public final TextView headText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView walletIcon;
    @NonNull
    public final TextView xingzuoText;

    /**
     * Views are matched to fields purely by position. Many parameters share a type (eleven are
     * RelativeLayout or its subtype), so reordering them without changing the subclass's arguments
     * would quietly swap views instead of failing.
     */
    protected FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView createStateImage, ImageView editImage, CircleImageView headImage,
        RelativeLayout aboutUsLayout, LinearLayout adoptLayout, RelativeLayout createLayout,
        RelativeLayout feedbackLayout, RelativeLayout infoLayout, RelativeLayout myAiLayout,
        BLRelativeLayout myAi2Layout, RelativeLayout myLikeLayout, BLRelativeLayout myLike2Layout,
        RelativeLayout orderLayout, RelativeLayout settingLayout, RelativeLayout shareLayout,
        BLRelativeLayout walletLayout, TextView ageText, TextView aiNumText, TextView aiNum2Text,
        TextView cityText, TextView coinText, BLTextView createText, TextView headText,
        TextView nameText, ImageView walletIcon, TextView xingzuoText) {
        // The superclass constructor must run before any field is assigned; _localFieldCount sizes
        // its table of observed fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.createStateImage = createStateImage;
        this.editImage = editImage;
        this.headImage = headImage;
        this.aboutUsLayout = aboutUsLayout;
        this.adoptLayout = adoptLayout;
        this.createLayout = createLayout;
        this.feedbackLayout = feedbackLayout;
        this.infoLayout = infoLayout;
        this.myAiLayout = myAiLayout;
        this.myAi2Layout = myAi2Layout;
        this.myLikeLayout = myLikeLayout;
        this.myLike2Layout = myLike2Layout;
        this.orderLayout = orderLayout;
        this.settingLayout = settingLayout;
        this.shareLayout = shareLayout;
        this.walletLayout = walletLayout;
        this.ageText = ageText;
        this.aiNumText = aiNumText;
        this.aiNum2Text = aiNum2Text;
        this.cityText = cityText;
        this.coinText = coinText;
        this.createText = createText;
        this.headText = headText;
        this.nameText = nameText;
        this.walletIcon = walletIcon;
        this.xingzuoText = xingzuoText;
    }

    /**
     * When attachToRoot is false, root is used only to build layout params for the inflated view;
     * when true, the view is also added to root.
     */
    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root view is not attached anywhere and gets no
        // layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_mine_v2 and returns the binding built for it, typed as
        // this class.
        return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, null, false, component);
    }

    /**
     * For a view that was already inflated from fragment_mine_v2, for example one passed in by a
     * fragment's onViewCreated.
     */
    public static FragmentMineV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for the view. The cast holds only
        // if the view really came from fragment_mine_v2.
        return (FragmentMineV2Binding)bind(component, view, R.layout.fragment_mine_v2);
    }
}
