/*
 * Drives the login screen around a carrier one-click phone auth page opened through RichAuth. Its
 * custom content adds a phone-login exit plus QQ and WeChat buttons. A carrier token goes to the
 * server in loginWithToken. WeChat goes through Umeng's getPlatformInfo into loginWithThirdParty,
 * while QQ is handed to QQLoginTransActivity. Both server paths store session, uid and phone,
 * start IM, and mark a first login for new accounts. The agreed field is shared state: the auth
 * page's checkbox listener writes it, and the QQ and WeChat buttons refuse to act while it is
 * false.
 */
package com.belrofen.ailover.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.gyf.immersionbar.ImmersionBar;
import com.lordalia.baselibrary.bean.other.LoginBean;
import com.lordalia.baselibrary.bean.other.ThirdLoginInfo;
import com.lordalia.baselibrary.data.AppMgr;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.rich.oauth.callback.AuthLoginClickListener;
import com.rich.oauth.callback.AuthPageInListener;
import com.rich.oauth.callback.CheckboxCheckedChangeListener;
import com.rich.oauth.callback.CheckboxUnCheckedClickListener;
import com.rich.oauth.callback.PressBackListener;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.callback.UnCheckDialogAuthLoginListener;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.rich.oauth.util.RichLogUtil;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.belrofen.ailover.APP;
import com.belrofen.ailover.R;
import com.belrofen.ailover.base.BaseActivity;
import com.belrofen.ailover.databinding.ActivityQuickLoginBinding;
import com.belrofen.ailover.ui.mine.ThirdBindPhoneActivity;
import com.belrofen.ailover.util.ReportUtils;

import java.util.Map;

import org.json.JSONObject;

import com.bytedance.applog.game.GameReportHelper;

public class TencentLoginActivity extends BaseActivity<ActivityQuickLoginBinding> {

    private UserInfo userInfo;
    private Tencent tencent;
    /**
     * Mirrors the auth page's terms checkbox. It starts false to match setProtocolSelected(false)
     * in buildUiConfig.
     */
    private boolean agreed = false;

    @Override
    protected void initData() {
        UMShareConfig config = new UMShareConfig();
        // Asks Umeng to authorize when user info is requested, so the getPlatformInfo call in
        // fetchPlatformInfo runs the platform's auth flow first.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(APP.context).setShareConfig(config);
        // Kept in the field for loginQQ's session check and for logout in onDestroy.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode, resultCode, String.valueOf(data));
        // Every activity result is forwarded to Umeng, whose platform authorization delivers its
        // outcome through this call into the listener in fetchPlatformInfo.
        UMShareAPI.get(APP.context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        setContentView(R.layout.activity_quick_login);
    }

    /**
     * Starts a QQ login only when the current Tencent session is not valid. On success it fetches
     * the profile and only logs it, so nothing on this path reaches the server.
     */
    private void loginQQ() {
        if (!tencent.isSessionValid()) {
            tencent.login(this, "all", new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    LogUtils.e("data:", o.toString());
                    // A separate instance built from the application context supplies the token
                    // for UserInfo, not the field.
                    Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", TencentLoginActivity.this.getApplicationContext());
                    UserInfo userInfo = new UserInfo(TencentLoginActivity.this, tencent.getQQToken());
                    userInfo.getUserInfo(new IUiListener() {
                        @Override
                        public void onComplete(Object info) {
                            LogUtils.e("info:", info.toString());
                        }

                        @Override
                        public void onError(UiError uiError) {
                            LogUtils.e("onError:", uiError.toString());
                        }

                        @Override
                        public void onCancel() {
                            LogUtils.e("onError:", "quxiao ");
                        }

                        @Override
                        public void onWarning(int i) {
                            LogUtils.e("onError:", "onWarning " + i);
                        }
                    });
                }

                @Override
                public void onError(UiError uiError) {
                    LogUtils.e("onError:", "uiError " + uiError.toString());
                }

                @Override
                public void onCancel() {
                    LogUtils.e("onError:", "quxiao ");
                }

                @Override
                public void onWarning(int i) {
                    LogUtils.e("onWarning:", "onWarning " + i);

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The field stays null until initData runs. Logging out here ends the QQ session, so a
        // later isSessionValid check in loginQQ reports it invalid.
        if (tencent != null) {
            tencent.logout(this);
        }
        super.onDestroy();
    }

    /**
     * Fetches the user's profile for the given platform through Umeng. When an openid comes back,
     * it is passed with a short platform code and the nickname to loginWithThirdParty.
     */
    private void fetchPlatformInfo(SHARE_MEDIA platform) {
        UMShareAPI.get(APP.context).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.e("onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                LogUtils.e("onComplete 授权完成");
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String refresh_token = map.get("refresh_token");
                String expires_in = map.get("expires_in");
                String name = map.get("name");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");
                LogUtils.e("name=" + name + "openid=" + openid);
                // Only QQ and WEIXIN map to a code, and any other platform sends an empty code.
                // Example: WEIXIN gives "wx", which later becomes the report key "wx_login".
                String platformCode = "";
                if (platform == SHARE_MEDIA.QQ) {
                    platformCode = "qq";
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    platformCode = "wx";
                }
                // Without an openid the server login is skipped, and only the log lines above have
                // run.
                if (ObjectUtils.isNotEmpty(openid)) {
                    loginWithThirdParty(openid, platformCode,name);
                }

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.e("onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LogUtils.e("onCancel 授权取消");
            }
        });
    }

    /**
     * Logs in by third-party openid. On success it stores session, uid and phone and starts IM.
     * Any failure is taken as a route to phone binding, carrying the openid, platform code and
     * nickname.
     */
    private void loginWithThirdParty(String openid, String platformCode, String nickName) {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.thirdLogin(openid, platformCode), new WebCallback<LoginBean>() {
            @Override
            public void onSuccess(@NonNull String tag, @NonNull String message, LoginBean data) {
                // An empty body still arrives as success from the callback, but then nothing is
                // stored or reported.
                if (ObjectUtils.isNotEmpty(data)) {
                    // Fire-and-forget report whose event name is built from the platform code; for
                    // example "qq" gives "qq_login".
                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("login", platformCode + "_login", "success"));
                    AppMgr.INSTANCE.saveSession(data.getSession());
                    UserMgr.INSTANCE.saveUid(data.getId());
                    UserMgr.INSTANCE.savePhone(data.getPhone());
                    loginIM(data.getIm_sig());

                    // is_login of 0 marks a new account: the first-login flag is set and
                    // registration is reported. Unlike loginWithToken, this path also notifies
                    // GameReportHelper with the platform code.
                    if (data.is_login()==0){
                        setFirstLogin(true);
                        ReportUtils.INSTANCE.report(ReportUtils.INSTANCE.getREGISTER());
                        GameReportHelper.onEventRegister(platformCode,true);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String extra) {
               // No code check is made, so whatever the failure, the user is sent to bind a phone
               // with the third-party identity.
               ThirdLoginInfo thirdLoginInfo = new ThirdLoginInfo();
               thirdLoginInfo.setOpen_id(openid);
               thirdLoginInfo.setPlatform(platformCode);
               thirdLoginInfo.setNick_name(nickName);
                ThirdBindPhoneActivity.Companion.start(TencentLoginActivity.this, thirdLoginInfo);
            }
        }, true);
    }

    /**
     * Builds the custom content layered onto the one-click auth page. The full-screen
     * RelativeLayout only serves as the inflate parent, so the child gets proper layout params.
     * The inflated child, not the host, is returned.
     */
    private View buildAuthView(Context context, int layoutId) {
        RelativeLayout view = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        RelativeLayout customView = (RelativeLayout) LayoutInflater.from(context).inflate(layoutId, view, false);
        TextView supporter = customView.findViewById(R.id.unvs_txt_supporter);
        // The operator type string picks the carrier credit line. Only "1", "2" and "3" set a
        // fixed text; any other value leaves the layout's own text in place.
        String operatorType = RichAuth.getInstance().getOperatorType(this);
        switch (operatorType) {
            case "1":
                supporter.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                supporter.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                supporter.setText("手机认证服务由中国电信提供");
                break;
        }
        TextView login = customView.findViewById(R.id.tv_login_phone);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RichLogUtil.e("退出页面");
                // Both the SDK's auth page and this activity are closed, so tapping the
                // phone-login entry leaves the screen entirely.
                RichAuth.getInstance().closeOauthPage();
                TencentLoginActivity.this.finish();
            }
        });
        ImageView qq = customView.findViewById(R.id.iv_login_qq);
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard relies on agreed, which changes only through the auth page's checkbox
                // listener.
                if (!agreed) {
                    ToastUtils.showShort("请勾选同意服务条款");
                    return;
                }

                boolean isInstall = UMShareAPI.get(TencentLoginActivity.this).isInstall(TencentLoginActivity.this, SHARE_MEDIA.QQ);
                if (isInstall) {
                    // QQ login is handed to QQLoginTransActivity rather than fetchPlatformInfo,
                    // unlike the WeChat button below.
                    com.blankj.utilcode.util.ActivityUtils.startActivity(QQLoginTransActivity.class);
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
            }
        });
        ImageView wechat = customView.findViewById(R.id.iv_login_wechat);
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agreed) {
                    ToastUtils.showShort("请勾选同意服务条款");
                    return;
                }

                boolean isInstall = UMShareAPI.get(TencentLoginActivity.this).isInstall(TencentLoginActivity.this, SHARE_MEDIA.WEIXIN);
                if (isInstall) {
                    // WeChat authorization continues in fetchPlatformInfo and, given an openid, in
                    // loginWithThirdParty.
                    fetchPlatformInfo(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
            }
        });
        return customView;
    }

    /**
     * Assembles the one-click auth page: the custom content view, number and button placement,
     * protocol text, page transitions, and listeners. The listeners sync the checkbox into agreed
     * and close the page and activity on back.
     */
    private UIConfigBuild buildUiConfig() {

        UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
        // buildAuthView also attaches the QQ, WeChat and phone-login click handlers, so they exist
        // only once this config is built.
        builder.setAuthContentView(buildAuthView(this, R.layout.activity_login_new));
        builder.setStatusBar(0x00010000, false);
        builder.setFitsSystemWindows(false);
        builder.setNumberColor(Color.WHITE);
        builder.setNumberSize(20, false);
        builder.setNumberOffsetX(0);
        // The number sits at offset 510 and the login button at 580, leaving 70 units between them
        // in whatever unit the SDK applies.
        builder.setNumberOffsetY(510);
        builder.setLoginBtnBg(R.drawable.ic_login_bg);
        builder.setLoginBtnText("本机号码一键登录");
        builder.setLoginBtnTextSize(16);
        builder.setLoginBtnTextBold(false);
        builder.setLoginBtnWidth(265);
        builder.setLoginBtnHight(56);
        builder.setLoginBtnTextColor(Color.WHITE);
        builder.setLogBtnOffsetY(580);
        builder.setLogBtnMarginLeft(55);
        builder.setLogBtnMarginRight(55);
        // The protocol box starts unchecked, matching agreed = false. Per setUnCheckWay, tapping
        // login while it is unchecked shakes the box instead of proceeding.
        builder.setProtocolSelected(false);
        builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SHAKE);
        builder.setCheckTipText("请勾选同意服务条款");
        builder.setProtocol("用户协议", "https://api.app.example/user_agreement_android");
        builder.setSecondProtocol("隐私政策", "https://api.app.example/privacy_policy_android");
        builder.setPrivacyContentText("阅读并同意$$运营商条款$$、用户协议、隐私政策");
        builder.setPrivacyBookSymbol(true);
        builder.setPrivacyOffsetY_B(30);
        builder.setPrivacyMarginLeft(46);
        builder.setPrivacyMarginRight(46);
        builder.setPrivacyTextSize(12);
        builder.setPrivacyColor(0xFF6F6F6F, 0xFF3C3C3C);
        builder.setIsGravityCenter(false);
        builder.setCheckBoxLocation(0);
        builder.setCheckBoxImageWidth(13);
        builder.setCheckBoxImageheight(13);
        //协议页标题样式
        builder.setPrivacyNavBgColor(Color.BLUE);
        builder.setPrivacyNavTextColor(Color.WHITE);
        builder.setPrivacyNavTextSize(12);

        builder.setAuthPageActIn("activity_forward_enter", "activity_forward_exit");
        builder.setAuthPageActOut("activity_forward_enter", "activity_forward_exit");
        builder.setAutoClosAuthPage(true);
        builder.setAppLanguageType(0);
        AuthLoginClickListener clickListener = new AuthLoginClickListener() {
            @Override
            public void onLoginClickStart(Context context, JSONObject jsonObject) {
                RichLogUtil.e(this.getClass().getName(), "onLoginClickStart");
            }

            @Override
            public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                RichLogUtil.e(this.getClass().getName(), "onLoginClickComplete");
            }
        };
        builder.setAuthLoginClickListener(clickListener);
        AuthPageInListener authPageInListener = new AuthPageInListener() {
            @Override
            public void onAuthPageInSuccess(JSONObject jsonObject) {
                LogUtils.e("initSDK", "page in---------------", jsonObject);
            }

            @Override
            public void onAuthPageInFailure(JSONObject jsonObject) {
                RichLogUtil.e("initSDK", "未进入授权页面");
            }
        };
        builder.setAuthLoginPageInListener(authPageInListener);

        CheckboxCheckedChangeListener checkedChangeListener = new CheckboxCheckedChangeListener() {
            @Override
            public void onCheckboxCheckedChange(boolean checked) {
                // The only writer of agreed, so the QQ and WeChat buttons follow whatever the
                // checkbox last reported.
                agreed = checked;
                RichLogUtil.e(this.getClass().getName(), checked);
            }
        };
        builder.setOnCheckboxCheckedChange(checkedChangeListener);
        CheckboxUnCheckedClickListener checkboxUnCheckedClickListener = new CheckboxUnCheckedClickListener() {
            @Override
            public void onCheckboxChecked(Context context, JSONObject jsonObject) {
                RichLogUtil.e(this.getClass().getName(), jsonObject == null);
            }
        };
        builder.setCheckboxUnCheckedClickListener(checkboxUnCheckedClickListener);
        UnCheckDialogAuthLoginListener uncheckDialogAuthLoginListener = new UnCheckDialogAuthLoginListener() {
            @Override
            public void onUncheckedAuthLoginListener(Context context, AuthLoginCallBack authLoginCallBack) {
            }
        };
        builder.setUncheckDialogAuthLoginListener(uncheckDialogAuthLoginListener);
        PressBackListener pressBackListener = new PressBackListener() {
            @Override
            public void onPressBackListener() {
                RichLogUtil.e(this.getClass().getName(), "返回监听");
                // Back on the auth page closes it and finishes this activity, the same exit as the
                // phone-login entry.
                RichAuth.getInstance().closeOauthPage();
                TencentLoginActivity.this.finish();
            }
        };
        builder.setOnPressBackListener(pressBackListener);
        return builder.build();
    }

    /**
     * Opens the carrier auth page. A successful token shows the loading dialog and continues in
     * loginWithToken. A token failure only shows a toast with the error and leaves this activity
     * open.
     */
    private void startOneClickLogin() {
        RichAuth.getInstance().login(this, buildUiConfig(),
                new TokenCallback() {
                    @Override
                    public void onTokenSuccessResult(String token, String uid) {
                        RichLogUtil.e("onTokenSuccessResult");
                        showLoadingDialog();
                        loginWithToken(token, uid);
                    }

                    @Override
                    public void onTokenFailureResult(String error) {
                        RichLogUtil.e("onTokenFailureResult" + error);
                        Toast.makeText(TencentLoginActivity.this, "获取失败:" + error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Exchanges the one-click token and uid with the server. Success stores session, uid and phone
     * and starts IM. Failure clears session and uid, reports the server message and finishes the
     * activity.
     */
    private void loginWithToken(String token, String uid) {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getTencentLoginBean(token, uid), new WebCallback<LoginBean>() {
            @Override
            public void onSuccess(@NonNull String tag, @NonNull String message, LoginBean data) {
                // Needed on both branches, because onTokenSuccessResult showed the loading dialog
                // before this request was sent.
                hideDialog();
                LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("login", "one_click_login", "success"));
                AppMgr.INSTANCE.saveSession(data.getSession());
                UserMgr.INSTANCE.saveUid(data.getId());
                UserMgr.INSTANCE.savePhone(data.getPhone());
                loginIM(data.getIm_sig());

                // New account: the first-login flag is set and registration is reported, but
                // GameReportHelper is not called on this path.
                if (data.is_login()==0){
                    setFirstLogin(true);
                    ReportUtils.INSTANCE.report(ReportUtils.INSTANCE.getREGISTER());
                }
            }

            @Override
            public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String extra) {

                hideDialog();
                ToastUtils.showShort(message);
                // Session is reset to an empty string and uid to 0, so nothing from the failed
                // exchange is left stored.
                AppMgr.INSTANCE.saveSession("");
                UserMgr.INSTANCE.saveUid(0);
                // Unlike the success report, the failure report carries the server message as its
                // result value.
                LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("login", "one_click_login", message));
                finish();
            }
        });

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        // One-click login starts 100 ms after initView, posted to the UI thread rather than run
        // inline.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                startOneClickLogin();
            }
        }, 100L);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
