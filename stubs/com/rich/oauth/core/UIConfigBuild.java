// Stands in for RichAuth's auth-page UI config: the auth page never opens here, so the settings are accepted and unused.
package com.rich.oauth.core;

import android.view.View;

import com.rich.oauth.callback.AuthLoginClickListener;
import com.rich.oauth.callback.AuthPageInListener;
import com.rich.oauth.callback.CheckboxCheckedChangeListener;
import com.rich.oauth.callback.CheckboxUnCheckedClickListener;
import com.rich.oauth.callback.PressBackListener;
import com.rich.oauth.callback.UnCheckDialogAuthLoginListener;

/**
 * Each setter returns the builder without keeping its argument, and build gives an empty config.
 * So no listener set here, such as the login-click, back-press or checkbox ones, is ever called.
 */
public class UIConfigBuild {
    public static class Builder {
        public Builder setAuthContentView(View v) { return this; }
        public Builder setStatusBar(int color, boolean lightFont) { return this; }
        public Builder setFitsSystemWindows(boolean fits) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size, boolean bold) { return this; }
        public Builder setNumberOffsetX(int x) { return this; }
        public Builder setNumberOffsetY(int y) { return this; }
        public Builder setLoginBtnBg(int resId) { return this; }
        public Builder setLoginBtnText(String text) { return this; }
        public Builder setLoginBtnTextSize(int size) { return this; }
        public Builder setLoginBtnTextBold(boolean bold) { return this; }
        public Builder setLoginBtnWidth(int width) { return this; }
        public Builder setLoginBtnHight(int height) { return this; }
        public Builder setLoginBtnTextColor(int color) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnMarginLeft(int margin) { return this; }
        public Builder setLogBtnMarginRight(int margin) { return this; }
        public Builder setProtocolSelected(boolean selected) { return this; }
        public Builder setUnCheckWay(int way) { return this; }
        public Builder setCheckTipText(String text) { return this; }
        public Builder setProtocol(String name, String url) { return this; }
        public Builder setSecondProtocol(String name, String url) { return this; }
        public Builder setPrivacyContentText(String text) { return this; }
        public Builder setPrivacyBookSymbol(boolean symbol) { return this; }
        public Builder setPrivacyOffsetY(int y) { return this; }
        public Builder setPrivacyOffsetY_B(int y) { return this; }
        public Builder setPrivacyMarginLeft(int margin) { return this; }
        public Builder setPrivacyMarginRight(int margin) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setIsGravityCenter(boolean center) { return this; }
        public Builder setCheckBoxLocation(int location) { return this; }
        public Builder setCheckBoxImageWidth(int width) { return this; }
        public Builder setCheckBoxImageheight(int height) { return this; }
        public Builder setPrivacyNavBgColor(int color) { return this; }
        public Builder setPrivacyNavTextColor(int color) { return this; }
        public Builder setPrivacyNavTextSize(int size) { return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }
        public Builder setAutoClosAuthPage(boolean autoClose) { return this; }
        public Builder setAppLanguageType(int type) { return this; }
        public Builder setAuthLoginClickListener(AuthLoginClickListener l) { return this; }
        public Builder setAuthLoginPageInListener(AuthPageInListener l) { return this; }
        public Builder setOnCheckboxCheckedChange(CheckboxCheckedChangeListener l) { return this; }
        public Builder setCheckboxUnCheckedClickListener(CheckboxUnCheckedClickListener l) { return this; }
        public Builder setUncheckDialogAuthLoginListener(UnCheckDialogAuthLoginListener l) { return this; }
        public Builder setOnPressBackListener(PressBackListener l) { return this; }

        public UIConfigBuild build() {
            return new UIConfigBuild();
        }
    }
}
