// Stand-in for Curtain's IGuide: a shown curtain, its top view's views and its dismissal.
package com.qw.curtain.lib;

import android.view.View;

public interface IGuide {
    <T extends View> T findViewByIdInTopView(int id);

    void dismissGuide();
}
