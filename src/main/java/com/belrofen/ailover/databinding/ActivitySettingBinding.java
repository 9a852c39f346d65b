/*
 * Exposes the views of the settings layout as typed public fields: three buttons, an included
 * title bar, eighteen icons, nineteen rows, a seek bar, ten value texts, a BLTextView and nine
 * label texts. Static factories inflate R.layout.activity_setting or bind an existing view. The
 * short forms fill in the default binding component and forward to deprecated overloads that call
 * the ViewDataBinding helpers. A concrete subclass finds the views and passes them all, in order,
 * to the protected constructor, which only stores them.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.NumberSeekbar3;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * The three buttons come first in the constructor's parameter list and are stored in the same
     * order.
     */
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    /**
     * Unlike the other fields, this holds the binding of an included title layout rather than a
     * View, so the title's own views are reached through its fields.
     */
    @NonNull
    public final LayoutTitleViewBinding titleBar;

    /**
     * The icon fields run from 1 to 18 without gaps, in the same order as their constructor
     * parameters.
     */
    @NonNull
    public final ImageView settingIcon1;

    @NonNull
    public final ImageView settingIcon2;

    @NonNull
    public final ImageView settingIcon3;

    @NonNull
    public final ImageView settingIcon4;

    @NonNull
    public final ImageView settingIcon5;

    @NonNull
    public final ImageView settingIcon6;

    @NonNull
    public final ImageView settingIcon7;

    @NonNull
    public final ImageView settingIcon8;

    @NonNull
    public final ImageView settingIcon9;

    @NonNull
    public final ImageView settingIcon10;

    @NonNull
    public final ImageView settingIcon11;

    @NonNull
    public final ImageView settingIcon12;

    @NonNull
    public final ImageView settingIcon13;

    @NonNull
    public final ImageView settingIcon14;

    @NonNull
    public final ImageView settingIcon15;

    @NonNull
    public final ImageView settingIcon16;

    @NonNull
    public final ImageView settingIcon17;

    @NonNull
    public final ImageView settingIcon18;

    /**
     * Nineteen row containers follow the icons. There is one more row than there are icons.
     */
    @NonNull
    public final RelativeLayout settingRow1;

    @NonNull
    public final RelativeLayout settingRow2;

    @NonNull
    public final RelativeLayout settingRow3;

    @NonNull
    public final RelativeLayout settingRow4;

    @NonNull
    public final RelativeLayout settingRow5;

    @NonNull
    public final RelativeLayout settingRow6;

    @NonNull
    public final RelativeLayout settingRow7;

    @NonNull
    public final RelativeLayout settingRow8;

    @NonNull
    public final RelativeLayout settingRow9;

    @NonNull
    public final RelativeLayout settingRow10;

    @NonNull
    public final RelativeLayout settingRow11;

    @NonNull
    public final RelativeLayout settingRow12;

    @NonNull
    public final RelativeLayout settingRow13;

    @NonNull
    public final RelativeLayout settingRow14;

    @NonNull
    public final RelativeLayout settingRow15;

    @NonNull
    public final RelativeLayout settingRow16;

    @NonNull
    public final RelativeLayout settingRow17;

    @NonNull
    public final RelativeLayout settingRow18;

    @NonNull
    public final RelativeLayout settingRow19;

    /**
     * The seek bar is the only field of its type. It sits between the rows and the value texts in
     * the constructor.
     */
    @NonNull
    public final NumberSeekbar3 seekBar;

    /**
     * Value texts number 1 to 10 and are passed right after the seek bar.
     */
    @NonNull
    public final TextView valueText1;

    @NonNull
    public final TextView valueText2;

    @NonNull
    public final TextView valueText3;

    @NonNull
    public final TextView valueText4;

    @NonNull
    public final TextView valueText5;

    @NonNull
    public final TextView valueText6;

    @NonNull
    public final TextView valueText7;

    @NonNull
    public final TextView valueText8;

    @NonNull
    public final TextView valueText9;

    @NonNull
    public final TextView valueText10;

    /**
     * blockText separates the value texts from the label texts in the parameter order.
     */
    @NonNull
    public final BLTextView blockText;

    /**
     * Label texts number 1 to 9 and close the parameter list.
     */
    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final TextView labelText3;

    @NonNull
    public final TextView labelText4;

    @NonNull
    public final TextView labelText5;

    @NonNull
    public final TextView labelText6;

    @NonNull
    public final TextView labelText7;

    @NonNull
    public final TextView labelText8;

    @NonNull
    public final TextView labelText9;

    /**
     * Takes 62 view arguments after the three base ones and stores each in the field of the same
     * name. Long runs share a type, such as 18 ImageViews, 19 RelativeLayouts and 19 TextViews, so
     * a subclass that shifts one argument still compiles but wires views to the wrong fields. The
     * order must match the declaration exactly.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, Button secondButton, Button thirdButton,
        LayoutTitleViewBinding titleBar, ImageView settingIcon1, ImageView settingIcon2,
        ImageView settingIcon3, ImageView settingIcon4, ImageView settingIcon5,
        ImageView settingIcon6, ImageView settingIcon7, ImageView settingIcon8,
        ImageView settingIcon9, ImageView settingIcon10, ImageView settingIcon11,
        ImageView settingIcon12, ImageView settingIcon13, ImageView settingIcon14,
        ImageView settingIcon15, ImageView settingIcon16, ImageView settingIcon17,
        ImageView settingIcon18, RelativeLayout settingRow1, RelativeLayout settingRow2,
        RelativeLayout settingRow3, RelativeLayout settingRow4, RelativeLayout settingRow5,
        RelativeLayout settingRow6, RelativeLayout settingRow7, RelativeLayout settingRow8,
        RelativeLayout settingRow9, RelativeLayout settingRow10, RelativeLayout settingRow11,
        RelativeLayout settingRow12, RelativeLayout settingRow13, RelativeLayout settingRow14,
        RelativeLayout settingRow15, RelativeLayout settingRow16, RelativeLayout settingRow17,
        RelativeLayout settingRow18, RelativeLayout settingRow19, NumberSeekbar3 seekBar,
        TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4,
        TextView valueText5, TextView valueText6, TextView valueText7, TextView valueText8,
        TextView valueText9, TextView valueText10, BLTextView blockText, TextView labelText1,
        TextView labelText2, TextView labelText3, TextView labelText4, TextView labelText5,
        TextView labelText6, TextView labelText7, TextView labelText8, TextView labelText9) {
        // The base class gets the component, the root and the count of observable slots, all
        // chosen by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        // The included binding is stored like a view. Linking it as a child binding is left to the
        // subclass.
        this.titleBar = titleBar;
        this.settingIcon1 = settingIcon1;
        this.settingIcon2 = settingIcon2;
        this.settingIcon3 = settingIcon3;
        this.settingIcon4 = settingIcon4;
        this.settingIcon5 = settingIcon5;
        this.settingIcon6 = settingIcon6;
        this.settingIcon7 = settingIcon7;
        this.settingIcon8 = settingIcon8;
        this.settingIcon9 = settingIcon9;
        this.settingIcon10 = settingIcon10;
        this.settingIcon11 = settingIcon11;
        this.settingIcon12 = settingIcon12;
        this.settingIcon13 = settingIcon13;
        this.settingIcon14 = settingIcon14;
        this.settingIcon15 = settingIcon15;
        this.settingIcon16 = settingIcon16;
        this.settingIcon17 = settingIcon17;
        this.settingIcon18 = settingIcon18;
        this.settingRow1 = settingRow1;
        this.settingRow2 = settingRow2;
        this.settingRow3 = settingRow3;
        this.settingRow4 = settingRow4;
        this.settingRow5 = settingRow5;
        this.settingRow6 = settingRow6;
        this.settingRow7 = settingRow7;
        this.settingRow8 = settingRow8;
        this.settingRow9 = settingRow9;
        this.settingRow10 = settingRow10;
        this.settingRow11 = settingRow11;
        this.settingRow12 = settingRow12;
        this.settingRow13 = settingRow13;
        this.settingRow14 = settingRow14;
        this.settingRow15 = settingRow15;
        this.settingRow16 = settingRow16;
        this.settingRow17 = settingRow17;
        this.settingRow18 = settingRow18;
        this.settingRow19 = settingRow19;
        this.seekBar = seekBar;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.blockText = blockText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the given parent and adds the layout to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the delegate passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // For a view already inflated from activity_setting. No new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here, with the layout id fixed to activity_setting. The binding
        // built for it comes back typed.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same call as the overload above, with no parent and no attachment.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding registered for activity_setting over the view, and the
        // result is cast to this type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
