// Stand-in for Curtain's CurtainFlowInterface: the running flow as its steps see it.
package com.qw.curtain.lib.flow;

import android.view.View;

public interface CurtainFlowInterface {
    <T extends View> T findViewInCurrentCurtain(int id);

    /** Dismisses the current curtain and shows the next one; after the last the flow finishes. */
    void push();
}
