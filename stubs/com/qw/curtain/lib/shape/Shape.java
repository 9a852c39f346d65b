// Stand-in for Curtain's Shape: the outline of a highlighted hole in the curtain.
package com.qw.curtain.lib.shape;

import android.graphics.Path;
import android.graphics.RectF;

public abstract class Shape {
    public abstract void addTo(Path path, RectF rect);
}
