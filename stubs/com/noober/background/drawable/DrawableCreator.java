// Stand-in for BackgroundLibrary's DrawableCreator: builds a GradientDrawable (corners, solid, stroke,
// gradient), or a StateListDrawable when state colours or drawables are given.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {
    /** The states a Builder tells apart, in the order their entries are tried. */
    static final int[] STATES = {android.R.attr.state_pressed, android.R.attr.state_selected,
            android.R.attr.state_checked, android.R.attr.state_enabled};
    static final int PRESSED = 0, SELECTED = 1, CHECKED = 2, ENABLED = 3;

    public static class Builder {
        int shape = GradientDrawable.RECTANGLE;
        float[] radii; // top-left, top-right, bottom-right, bottom-left
        Integer solidColor;
        float strokeWidth;
        int strokeColor;
        int[] gradientColors;
        int gradientAngle;
        final Integer[] stateSolid = new Integer[4];
        final Integer[] unStateSolid = new Integer[4];
        final Drawable[] stateDrawable = new Drawable[4];
        final Drawable[] unStateDrawable = new Drawable[4];

        public Builder setCornersRadius(float radius) {
            radii = new float[]{radius, radius, radius, radius};
            return this;
        }

        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius, float topLeftRadius, float topRightRadius) {
            radii = new float[]{topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius};
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        public Builder setGradientAngle(int gradientAngle) {
            this.gradientAngle = gradientAngle;
            return this;
        }

        public Builder setSelectedDrawable(Drawable selectedDrawable) {
            stateDrawable[SELECTED] = selectedDrawable;
            return this;
        }

        public Builder setUnSelectedDrawable(Drawable unSelectedDrawable) {
            unStateDrawable[SELECTED] = unSelectedDrawable;
            return this;
        }

        // Text colours make up a text colour list; they never change the drawable build() returns.
        public Builder setSelectedTextColor(int color) {
            // The colour is ignored in this stub, whereas BackgroundLibrary keeps these text
            // colours for the ColorStateList that its buildTextColor returns.
            return this;
        }

        public Builder setUnSelectedTextColor(int color) {
            return this;
        }

        public Builder setCheckedTextColor(int color) {
            return this;
        }

        public Builder setUnCheckedTextColor(int color) {
            return this;
        }

        public Builder setEnabledTextColor(int color) {
            return this;
        }

        public Builder setUnEnabledTextColor(int color) {
            return this;
        }

        public Drawable build() {
            boolean stateful = false;
            for (int i = 0; i < STATES.length; i++) {
                stateful |= stateSolid[i] != null || unStateSolid[i] != null
                        || stateDrawable[i] != null || unStateDrawable[i] != null;
            }
            if (!stateful) return shape(solidColor);
            StateListDrawable list = new StateListDrawable();
            // A disabled look wins over any other state; then each state, then its absence.
            add(list, -STATES[ENABLED], unStateDrawable[ENABLED], unStateSolid[ENABLED]);
            for (int i = 0; i < STATES.length; i++) add(list, STATES[i], stateDrawable[i], stateSolid[i]);
            for (int i = 0; i < ENABLED; i++) add(list, -STATES[i], unStateDrawable[i], unStateSolid[i]);
            list.addState(new int[0], shape(solidColor));
            return list;
        }

        private void add(StateListDrawable list, int state, Drawable drawable, Integer solid) {
            if (drawable != null) list.addState(new int[]{state}, drawable);
            else if (solid != null) list.addState(new int[]{state}, shape(solid));
        }

        private GradientDrawable shape(Integer color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            if (radii != null) {
                drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                        radii[2], radii[2], radii[3], radii[3]});
            }
            if (gradientColors != null) {
                drawable.setColors(gradientColors);
                drawable.setOrientation(orientation(gradientAngle));
            } else if (color != null) {
                drawable.setColor(color);
            }
            if (strokeWidth > 0) drawable.setStroke((int) strokeWidth, strokeColor);
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360 / 45) {
                case 1: return GradientDrawable.Orientation.BL_TR;
                case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3: return GradientDrawable.Orientation.BR_TL;
                case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5: return GradientDrawable.Orientation.TR_BL;
                case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
