// Stand-in for BackgroundLibrary's attribute reading: a BL view's bl_* attributes turned into its
// background drawable and, for text views, its text colour list.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.noober.background.R;

import java.util.ArrayList;
import java.util.List;

public final class DrawableFactory {
    // Indexed like DrawableCreator.STATES: pressed, selected, checked, enabled.
    private static final int[] SOLID = {R.styleable.background_bl_pressed_solid_color,
            R.styleable.background_bl_selected_solid_color, R.styleable.background_bl_checked_solid_color,
            R.styleable.background_bl_enabled_solid_color};
    private static final int[] UN_SOLID = {R.styleable.background_bl_unPressed_solid_color,
            R.styleable.background_bl_unSelected_solid_color, R.styleable.background_bl_unChecked_solid_color,
            R.styleable.background_bl_unEnabled_solid_color};
    private static final int[] DRAWABLE = {R.styleable.background_bl_pressed_drawable,
            R.styleable.background_bl_selected_drawable, R.styleable.background_bl_checked_drawable,
            R.styleable.background_bl_enabled_drawable};
    private static final int[] UN_DRAWABLE = {R.styleable.background_bl_unPressed_drawable,
            R.styleable.background_bl_unSelected_drawable, R.styleable.background_bl_unChecked_drawable,
            R.styleable.background_bl_unEnabled_drawable};
    private static final int[] TEXT = {R.styleable.background_bl_pressed_textColor,
            R.styleable.background_bl_selected_textColor, R.styleable.background_bl_checked_textColor,
            R.styleable.background_bl_enabled_textColor};
    private static final int[] UN_TEXT = {R.styleable.background_bl_unPressed_textColor,
            R.styleable.background_bl_unSelected_textColor, R.styleable.background_bl_unChecked_textColor,
            R.styleable.background_bl_unEnabled_textColor};

    private DrawableFactory() {
    }

    /**
     * Only the bl_* attributes read below take effect in this stub. BackgroundLibrary reads more,
     * such as bl_ripple_enable, bl_ripple_color, bl_stroke_dashWidth and bl_stroke_dashGap, and
     * those are ignored here.
     */
    public static void apply(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.background);
        try {
            DrawableCreator.Builder builder = new DrawableCreator.Builder();
            boolean background = false;
            if (a.hasValue(R.styleable.background_bl_shape)) {
                builder.shape = a.getInt(R.styleable.background_bl_shape, 0);
                background = true;
            }
            if (a.hasValue(R.styleable.background_bl_corners_radius)) {
                builder.setCornersRadius(a.getDimension(R.styleable.background_bl_corners_radius, 0));
                background = true;
            }
            int[] corners = {R.styleable.background_bl_corners_topLeftRadius, R.styleable.background_bl_corners_topRightRadius,
                    R.styleable.background_bl_corners_bottomRightRadius, R.styleable.background_bl_corners_bottomLeftRadius};
            for (int i = 0; i < corners.length; i++) {
                if (!a.hasValue(corners[i])) continue;
                if (builder.radii == null) builder.radii = new float[4];
                builder.radii[i] = a.getDimension(corners[i], 0);
                background = true;
            }
            if (a.hasValue(R.styleable.background_bl_solid_color)) {
                builder.setSolidColor(a.getColor(R.styleable.background_bl_solid_color, 0));
                background = true;
            }
            if (a.hasValue(R.styleable.background_bl_stroke_width)) {
                builder.setStrokeWidth(a.getDimension(R.styleable.background_bl_stroke_width, 0));
                builder.setStrokeColor(a.getColor(R.styleable.background_bl_stroke_color, 0));
                background = true;
            }
            // Only the start colour, end colour and angle of a gradient are read here.
            // BackgroundLibrary also reads attributes such as bl_gradient_centerColor and
            // bl_gradient_type, which this stub ignores.
            if (a.hasValue(R.styleable.background_bl_gradient_startColor) || a.hasValue(R.styleable.background_bl_gradient_endColor)) {
                builder.setGradientColor(a.getColor(R.styleable.background_bl_gradient_startColor, 0),
                        a.getColor(R.styleable.background_bl_gradient_endColor, 0));
                builder.setGradientAngle(a.getInt(R.styleable.background_bl_gradient_angle, 0));
                background = true;
            }
            for (int i = 0; i < DrawableCreator.STATES.length; i++) {
                if (a.hasValue(SOLID[i])) builder.stateSolid[i] = a.getColor(SOLID[i], 0);
                if (a.hasValue(UN_SOLID[i])) builder.unStateSolid[i] = a.getColor(UN_SOLID[i], 0);
                if (a.hasValue(DRAWABLE[i])) builder.stateDrawable[i] = a.getDrawable(DRAWABLE[i]);
                if (a.hasValue(UN_DRAWABLE[i])) builder.unStateDrawable[i] = a.getDrawable(UN_DRAWABLE[i]);
                background |= a.hasValue(SOLID[i]) || a.hasValue(UN_SOLID[i]) || a.hasValue(DRAWABLE[i]) || a.hasValue(UN_DRAWABLE[i]);
            }
            if (background) view.setBackground(builder.build());
            if (view instanceof TextView) applyTextColors((TextView) view, a);
        } finally {
            a.recycle();
        }
    }

    private static void applyTextColors(TextView view, TypedArray a) {
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int enabled = DrawableCreator.ENABLED;
        add(states, colors, a, -DrawableCreator.STATES[enabled], UN_TEXT[enabled]);
        for (int i = 0; i < TEXT.length; i++) add(states, colors, a, DrawableCreator.STATES[i], TEXT[i]);
        for (int i = 0; i < enabled; i++) add(states, colors, a, -DrawableCreator.STATES[i], UN_TEXT[i]);
        if (states.isEmpty()) return;
        states.add(new int[0]);
        colors.add(view.getCurrentTextColor());
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) colorArray[i] = colors.get(i);
        view.setTextColor(new ColorStateList(states.toArray(new int[0][]), colorArray));
    }

    private static void add(List<int[]> states, List<Integer> colors, TypedArray a, int state, int index) {
        if (!a.hasValue(index)) return;
        states.add(new int[]{state});
        colors.add(a.getColor(index, 0));
    }
}
