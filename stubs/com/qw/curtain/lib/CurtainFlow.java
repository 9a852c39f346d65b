// Stand-in for Curtain's CurtainFlow: curtains shown one after another in the order they were
// added, each step reported to the flow's CallBack.
package com.qw.curtain.lib;

import android.view.View;

import com.qw.curtain.lib.flow.CurtainFlowInterface;

import java.util.ArrayList;
import java.util.List;

public class CurtainFlow implements CurtainFlowInterface {
    public interface CallBack {
        void onProcess(int currentCurtainId, CurtainFlowInterface curtainFlow);

        void onFinish();
    }

    public static class Builder {
        private final List<Integer> ids = new ArrayList<>();
        private final List<Curtain> curtains = new ArrayList<>();

        public Builder with(int curtainId, Curtain curtain) {
            ids.add(curtainId);
            curtains.add(curtain);
            return this;
        }

        public CurtainFlow create() {
            return new CurtainFlow(ids, curtains);
        }
    }

    private final List<Integer> ids;
    private final List<Curtain> curtains;
    private int index = -1;
    private IGuide current;
    private CallBack callBack;

    private CurtainFlow(List<Integer> ids, List<Curtain> curtains) {
        this.ids = ids;
        this.curtains = curtains;
    }

    public void start(CallBack callBack) {
        this.callBack = callBack;
        push();
    }

    @Override
    public <T extends View> T findViewInCurrentCurtain(int id) {
        return current == null ? null : current.findViewByIdInTopView(id);
    }

    @Override
    public void push() {
        IGuide previous = current;
        current = null;
        if (previous != null) previous.dismissGuide();
        index++;
        if (index >= curtains.size()) {
            if (callBack != null) callBack.onFinish();
            return;
        }
        int id = ids.get(index);
        curtains.get(index).setCallBack(new Curtain.CallBack() {
            @Override
            public void onShow(IGuide iGuide) {
                current = iGuide;
                if (callBack != null) callBack.onProcess(id, CurtainFlow.this);
            }

            @Override
            public void onDismiss(IGuide iGuide) {
            }
        }).show();
    }
}
