// Stand-in for Curtain's RoundShape: a hole with rounded corners of the given radius.
package com.qw.curtain.lib.shape;

import android.graphics.Path;
import android.graphics.RectF;

public class RoundShape extends Shape {
    private final float radius;

    public RoundShape(float radius) {
        this.radius = radius;
    }

    @Override
    public void addTo(Path path, RectF rect) {
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
    }
}
