// Stands in for the Live2D renderer's model manager: it knows the current model; expressions are accepted and not shown.
package com.lordalia.baselibrary.live2d;

public class LAppLive2DManager {
    private static final LAppLive2DManager INSTANCE = new LAppLive2DManager();

    LAppDefine.ModelDir currentModel = LAppDefine.ModelDir.KISEKAE;

    public static LAppLive2DManager getInstance() {
        return INSTANCE;
    }

    public LAppDefine.ModelDir getCurrentModel() {
        return currentModel;
    }

    public void setExpressions(String name, int priority) {
    }
}
