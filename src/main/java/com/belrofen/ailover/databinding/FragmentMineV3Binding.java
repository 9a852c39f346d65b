/*
 * Declares the typed view fields for the fragment_mine_v3 layout and the static methods that
 * inflate it or bind an existing view to it. The layout is built around a refresh container, a
 * header area and a TabLayout above a ViewPager2, so a fragment would pair the tab and pager
 * fields itself. A subclass finds the views and passes all 36 of them, in parameter order, to the
 * protected constructor, which stores each one in a final field. The inflate and bind overloads
 * that take no component use DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call inflateInternal or bind with R.layout.fragment_mine_v3.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineV3Binding extends ViewDataBinding {
    /**
     * contentLayout is a ConstraintLayout found inside the tree; it is not the root view of the
     * layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView darkImage;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final CircleImageView ivHead;
    /**
     * Like topSvga, this is an SVGAImageView, a view that plays SVGA animations rather than
     * showing a static drawable.
     */
    @NonNull
    public final SVGAImageView ivHeadDress;
    @NonNull
    public final ImageView mineTopImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final ImageView secondFloorBgImage;
    @NonNull
    public final ImageView smPropImage;
    @NonNull
    public final ImageView topBgImage;
    @NonNull
    public final BLLinearLayout propLayout;
    @NonNull
    public final BLLinearLayout tabBgLayout;
    @NonNull
    public final TextView myAiText;
    /**
     * Despite its name, this field is a TextView, not an ImageView; code using it must treat it as
     * text.
     */
    @NonNull
    public final TextView myAiImage;
    /**
     * The SmartRefreshLayout wraps the scrolling part of the screen; its pull-to-refresh listeners
     * are set by the code that owns this binding, not here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout adoptLayout;
    @NonNull
    public final RelativeLayout bgLayout;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final RelativeLayout myAiLayout;
    @NonNull
    public final RelativeLayout myAiImageLayout;
    @NonNull
    public final BLTextView rlPreferential;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final SVGAImageView topSvga;
    /**
     * tabLayout and viewPager are held separately; nothing here connects them, so a caller must
     * link them, for example with TabLayoutMediator.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView aiNumText;
    @NonNull
    public final TextView aiImageNumText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView headText;
    @NonNull
    public final TextView leftCoinText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView uidText;
    @NonNull
    public final TextView tvXingzuo;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes 36 views in a fixed order. Many share a type (ImageView, RelativeLayout, TextView), so
     * swapping two parameters of the same type without changing the subclass's arguments would mix
     * up views with no error.
     */
    protected FragmentMineV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout, View backgroundView, ImageView darkImage, ImageView editImage,
        CircleImageView ivHead, SVGAImageView ivHeadDress, ImageView mineTopImage,
        ImageView moreImage, ImageView secondFloorBgImage, ImageView smPropImage,
        ImageView topBgImage, BLLinearLayout propLayout, BLLinearLayout tabBgLayout,
        TextView myAiText, TextView myAiImage, SmartRefreshLayout refreshLayout,
        LinearLayout adoptLayout, RelativeLayout bgLayout, RelativeLayout headLayout,
        RelativeLayout infoLayout, RelativeLayout myAiLayout, RelativeLayout myAiImageLayout,
        BLTextView rlPreferential, RelativeLayout topLayout, SVGAImageView topSvga,
        TabLayout tabLayout, TextView ageText, TextView aiNumText, TextView aiImageNumText,
        TextView cityText, TextView headText, TextView leftCoinText, TextView nameText,
        TextView uidText, TextView tvXingzuo, ViewPager2 viewPager) {
        // Runs before the field assignments, as Java requires; the subclass passes 0 local fields
        // since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.backgroundView = backgroundView;
        this.darkImage = darkImage;
        this.editImage = editImage;
        this.ivHead = ivHead;
        this.ivHeadDress = ivHeadDress;
        this.mineTopImage = mineTopImage;
        this.moreImage = moreImage;
        this.secondFloorBgImage = secondFloorBgImage;
        this.smPropImage = smPropImage;
        this.topBgImage = topBgImage;
        this.propLayout = propLayout;
        this.tabBgLayout = tabBgLayout;
        this.myAiText = myAiText;
        this.myAiImage = myAiImage;
        this.refreshLayout = refreshLayout;
        this.adoptLayout = adoptLayout;
        this.bgLayout = bgLayout;
        this.headLayout = headLayout;
        this.infoLayout = infoLayout;
        this.myAiLayout = myAiLayout;
        this.myAiImageLayout = myAiImageLayout;
        this.rlPreferential = rlPreferential;
        this.topLayout = topLayout;
        this.topSvga = topSvga;
        this.tabLayout = tabLayout;
        this.ageText = ageText;
        this.aiNumText = aiNumText;
        this.aiImageNumText = aiImageNumText;
        this.cityText = cityText;
        this.headText = headText;
        this.leftCoinText = leftCoinText;
        this.nameText = nameText;
        this.uidText = uidText;
        this.tvXingzuo = tvXingzuo;
        this.viewPager = viewPager;
    }

    /**
     * root supplies layout params, and the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMineV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineV3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the returned root view is detached and has no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_mine_v3 and builds its binding in one step, returned as this abstract
        // type.
        return ViewDataBinding.<FragmentMineV3Binding>inflateInternal(inflater, R.layout.fragment_mine_v3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMineV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentMineV3Binding>inflateInternal(inflater, R.layout.fragment_mine_v3, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_mine_v3, for example a fragment's root view.
     */
    public static FragmentMineV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class. The cast succeeds only if the view came from
        // fragment_mine_v3.
        return (FragmentMineV3Binding)bind(component, view, R.layout.fragment_mine_v3);
    }
}
