// Stands in for the Live2D renderer's view: a change request switches to the other model.
package com.lordalia.baselibrary.live2d;

public class LAppView {
    public static void setIsChange() {
        LAppLive2DManager manager = LAppLive2DManager.getInstance();
        LAppDefine.ModelDir[] models = LAppDefine.ModelDir.values();
        manager.currentModel = models[(manager.currentModel.ordinal() + 1) % models.length];
    }
}
