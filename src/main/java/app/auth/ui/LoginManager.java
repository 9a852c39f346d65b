/*
 * Runs three login flows over a shared AuthHelper: pre-login, one-tap login through an
 * authorization page, and access code fetch. Each public method builds a ResultListener that maps
 * the JSON result onto a ModelCallback method. It registers that listener through
 * createRequestParams and runs a matching task on TaskExecutor with the appId and appKey from the
 * key pair. openAuthPage also converts a UIConfigBuild into an AuthThemeConfig and stores it on
 * the helper before its task is queued. State lives in the singleton's sdk and uiConfig fields,
 * which later calls overwrite.
 */
package app.auth.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.rich.oauth.util.JsonBuildUtil;

import java.lang.ref.SoftReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class LoginManager {

    /**
     * Volatile so that a thread seeing a non-null instance also sees a fully constructed object,
     * which the double check in getInstance relies on.
     */
    public volatile static LoginManager instance;   //双重校验锁单例模式

    /**
     * Helper last set by preLogin or openAuthPage; getAccessCode uses its own local helper and
     * leaves this field as it was.
     */
    public AuthHelper sdk;

    /**
     * Builder from the most recent openAuthPage call; each call replaces it, so it reflects only
     * the last page configured.
     */
    public AuthThemeConfig.Builder uiConfig = null;


    /**
     * 获取实例化的单例manager对象
     *
     * @return manager
     */
    public static LoginManager getInstance() {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 一键预登
     * @param context 上下文
     * @param callback 回调，返回信息
     * @param info 认证参数
     */
    public void preLogin(Context context, ModelCallback callback, AuthKeys.KeyPair info) {
        // With no callback there is nothing to report to, so no request is started.
        if(callback == null) {
            return;
        }
        AuthHelper helper = AuthHelper.getInstance(context);
        sdk = helper;
        // info must be non-null, since appId and appKey are read from it without a check.
        String appId = info.appId;
        String appKey = info.appKey;
        // Maps the result onto the callback: null reports code 55552, and resultCode 103000 passes
        // the raw JSON to the success method. 200005 and 200022 get fixed messages, and any other
        // code is forwarded with the result's own resultDesc. For example, {"resultCode":200022}
        // reports 200022 with the no-network text.
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(int requestCode, JSONObject result) {
                if (result == null) {
                    callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(55552, "移动预登陆接口json为空"), 2);
                } else {
                    // optInt gives 0 when resultCode is missing, so such a result falls through to
                    // the generic failure branch with code 0.
                    int resultCode = result.optInt("resultCode");
                    if(resultCode == 103000){
                        callback.onPreLoginSuccessResult(result.toString(), 2);
                    }else{
                        if(resultCode == 200005){
                            callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(200005, "用户未授权（READ_PHONE_STATE）"), 2);
                        }else if(resultCode == 200022){
                            callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(200022, "无网络"), 2);
                        }else{
                            String resultDesc = result.optString("resultDesc");
                            callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(resultCode,resultDesc), 2);
                        }
                    }
                }
            }
        };
        RequestParams params = helper.createRequestParams(listener);
        // preLogin marks its request with SDKRequestCode 8000, while login and access code both
        // use -1.
        params.putInt("SDKRequestCode", 8000);
        TaskExecutor.execute(new PreLoginTask(helper, helper.context, params, params, appId, appKey, listener));
    }

    /**
     * 一键免密登录
     * @param context
     * @param callback 回调，返回信息
     * @param info 认证参数
     * @param authConfig 授权页配置信息
     */
    public void openAuthPage(Context context, ModelCallback callback, AuthKeys.KeyPair info, final UIConfigBuild authConfig) {
        // Returns before building any config or starting login when callback is null.
        if(callback == null) {
            return;
        }
        final UIConfigBuild authPageConfig;
        // A null config falls back to a UIConfigBuild built with all defaults, so every getter
        // below always has an object to read.
        if (authConfig == null) {
            authPageConfig = new UIConfigBuild.Builder().build();
        } else {
            authPageConfig = authConfig;
        }

        // Uses the application context, whereas preLogin passes the caller's context straight to
        // getInstance.
        sdk = AuthHelper.getInstance(context.getApplicationContext());
        // Event "200087" goes to onAuthPageInSuccess and every other event to onAuthPageInFailure;
        // nothing happens when no page-in listener is configured. event must be non-null, since
        // equals is called on it.
        AuthPageEventListener authPageLifecycleListener = new AuthPageEventListener() {
            @Override
            public void onEvent(String event, JSONObject data) {
                if (event.equals("200087")) {
                    if (authPageConfig.getmAuthPageInListener() != null) {
                        authPageConfig.getmAuthPageInListener().onAuthPageInSuccess(data);
                    }
                } else {
                    if (authPageConfig.getmAuthPageInListener() != null) {
                        authPageConfig.getmAuthPageInListener().onAuthPageInFailure(data);
                    }
                }

            }
        };
        // Stored on the shared helper, so a later openAuthPage call replaces the listener used for
        // earlier pages.
        sdk.authPageEventListener = authPageLifecycleListener;
        SoftReference<View> contentSoftReference = new SoftReference<>(authPageConfig.getContentView());

        // A new builder each call, so no setting carries over from a previous page configuration.
        uiConfig = new AuthThemeConfig.Builder();
        uiConfig.contentView = contentSoftReference.get();
        uiConfig.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;      //授权页横竖屏方向
        uiConfig.statusBarBgColor = authPageConfig.getStatusBarBgColor();
        uiConfig.statusBarTextColor = authPageConfig.getStatusBarTextColor();
        uiConfig.fitsSystemWindows = authPageConfig.getFitsSystemWindows();            //用于控制沉浸式状态栏
        int numberSize = authPageConfig.getNumberSize();
        boolean numberBold = authPageConfig.getNumberBold();
        // 号码字号大于8时才生效
        if (numberSize > 8) {
            // Bold is tied to the size check: with numberSize 8 neither value is copied, so a
            // requested bold number keeps the builder's default.
            uiConfig.numberSize = numberSize;
            uiConfig.numberBold = numberBold;
        }
        uiConfig.numberColor = authPageConfig.getNumberColor();                        //授权页手机掩码颜色
        uiConfig.numberOffsetX = authPageConfig.getNumberOffsetX();                    //授权页手机掩码X轴

        // 号码栏距顶部位置
        if (authPageConfig.getNumFieldOffsetY() != -1) {
            uiConfig.numFieldOffsetY = authPageConfig.getNumFieldOffsetY();
            // Zeroing the bottom offset makes the top one the only one used. The bottom block runs
            // next, so if both getters return values other than -1, say 100 and 50, the result is
            // top 0 and bottom 50.
            uiConfig.numFieldOffsetYBottom = 0;
        }

        // 号码栏距底部位置，设置后覆盖顶部位置
        if (authPageConfig.getNumFieldOffsetY_B() != -1) {
            uiConfig.numFieldOffsetYBottom = authPageConfig.getNumFieldOffsetY_B();
            uiConfig.numFieldOffsetY = 0;
        }
        // Resolves the background drawable id to its resource entry name for loginBtnBgName.
        // getResourceEntryName throws Resources.NotFoundException if the id is not in this
        // context's resources.
        String loginBtnBg = context.getResources().getResourceEntryName(authPageConfig.getLoginBtnBg());
        uiConfig.privacyNavTextColor = authPageConfig.getPrivacyNavTextColor();
        uiConfig.privacyNavBgColor = authPageConfig.getPrivacyNavBgColor();
        uiConfig.privacyNavTextSize = authPageConfig.getPrivacyNavTextSize();
        uiConfig.privacyNavLayoutResId = authPageConfig.getPrivacyNavClauseLayoutResID();
        uiConfig.privacyNavReturnId = "returnId";

        String loginBtnText = authPageConfig.getLoginBtnText();
        // The text is used only if it holds a non-whitespace character. "", "   " or " \n" match
        // the blank pattern and leave both the builder's default text and useDefaultLoginBtnText
        // unchanged.
        if (!TextUtils.isEmpty(loginBtnText) && !Pattern.compile("^\\s*\\n*$").matcher(loginBtnText).matches()) {
            uiConfig.loginBtnText = loginBtnText;
            uiConfig.useDefaultLoginBtnText = false;
        }
        uiConfig.loginBtnTextColor = authPageConfig.getLoginBtnTextColor();
        uiConfig.loginBtnBgName = loginBtnBg;

        String btnText = authPageConfig.getLoginBtnText();
        int loginBtnTextColor = authPageConfig.getLoginBtnTextColor();
        int loginBtnTextSize = authPageConfig.getLoginBtnTextSize();
        boolean btnTxtBold = authPageConfig.isLoginbtnTextBold();
        if (!TextUtils.isEmpty(btnText) && !Pattern.compile("^\\s*\\n*$").matcher(btnText).matches()) {
            uiConfig.loginBtnText = btnText;
            uiConfig.useDefaultLoginBtnText = false;
        }
        uiConfig.loginBtnTextColor = loginBtnTextColor;
        uiConfig.loginBtnTextSize = loginBtnTextSize;
        uiConfig.loginBtnTextBold = btnTxtBold;
        // 登录按钮距底部位置
        if (authPageConfig.getLogBtnOffsetY_B() != -1) {
            uiConfig.logBtnOffsetYBottom = authPageConfig.getLogBtnOffsetY_B();
            uiConfig.logBtnOffsetY = 0;
        }

        // 登录按钮距顶部位置，设置后覆盖底部位置
        if (authPageConfig.getLogBtnOffsetY() != -1) {
            uiConfig.logBtnOffsetY = authPageConfig.getLogBtnOffsetY();
            // This block runs after the bottom block, so top 300 and bottom 80 end as top 300 and
            // bottom 0, the reverse of the number field's order.
            uiConfig.logBtnOffsetYBottom = 0;
        }
        uiConfig.customUiEnabled = true;
        uiConfig.checkedChangeListener = new CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean selected) {
                authPageConfig.getCheckedChangeListener();
            }
        };

        uiConfig.loginBtnWidth = authPageConfig.getLoginButtonWidth();
        uiConfig.loginBtnHeight = authPageConfig.getLoginButtonHight();
        uiConfig.loginBtnMarginLeft = authPageConfig.getLogBtnMarginLeft();
        uiConfig.loginBtnMarginRight = authPageConfig.getLogBtnMarginRight();
        uiConfig.loginClickListener = new LoginClickListener() {
        };
        uiConfig.backClickListener = new BackClickListener() {
        };
        int checkBoxWidth = authPageConfig.getCheckBoxImageWidth();
        int checkBoxHeight = authPageConfig.getCheckBoxImageHeight();
        // The check box images are referenced by fixed resource names; only their size comes from
        // the config.
        uiConfig.checkedImageName = "umcsdk_check_image";
        uiConfig.uncheckedImageName = "umcsdk_uncheck_image";
        uiConfig.checkBoxWidth = checkBoxWidth;
        uiConfig.checkBoxHeight = checkBoxHeight;
        uiConfig.protocolSelected = authPageConfig.isProtocolSeleted();
        uiConfig.checkBoxLocation = authPageConfig.getCheckBoxLocation();
        uiConfig.checkedChangeListener = new CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // Forwards each check state to the caller's listener when one is configured, and
                // does nothing otherwise.
                if (authPageConfig.getCheckboxCheckedChangeListener() != null) {
                    authPageConfig.getCheckboxCheckedChangeListener().onCheckboxCheckedChange(checked);
                }
            }
        };
        // unCheckedWay, compared without case, picks how an unchecked agreement is signalled.
        // Toast only sets the tip text; shake sets the shake animation and forwards unchecked
        // clicks; the second-auth-dialog mode sets a dialog listener and forwards clicks. Any
        // other value sets none of these. getUnCheckedWay must not return null, since
        // equalsIgnoreCase is called on its result.
        if (authPageConfig.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_TOAST)) {
            uiConfig.setCheckTipText(authPageConfig.getCheckTipText());
        } else if (authPageConfig.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_SHAKE)) {
            uiConfig.uncheckAnimName = "umcsdk_anim_shake";
            uiConfig.uncheckedClickListener = new UncheckedClickListener() {
                @Override
                public void onUncheckedClick(Context context, JSONObject info) {
                    if (authPageConfig.getCheckboxUnCheckedClickListener() != null) {
                        authPageConfig.getCheckboxUnCheckedClickListener().onCheckboxChecked(context, info);
                    }
                }
            };
        } else if (authPageConfig.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG)) {
            uiConfig.secondAuthDialogListener = new SecondAuthDialogListener() {
            };
            uiConfig.uncheckedClickListener = new UncheckedClickListener() {
                @Override
                public void onUncheckedClick(Context context, JSONObject info) {
                    if (authPageConfig.getCheckboxUnCheckedClickListener() != null) {
                        authPageConfig.getCheckboxUnCheckedClickListener().onCheckboxChecked(context, info);
                    }
                }
            };
        }
        // setPrivacyClauses receives the clause text plus four protocol name and URL pairs; the
        // privacy styling that follows is set on the builder it returns.
        AuthThemeConfig.Builder privacyConfig = uiConfig
                .setPrivacyClauses(authPageConfig.getPrivacyContentText(),
                        authPageConfig.getProtocolName(), authPageConfig.getProtocolUrl(),
                        authPageConfig.getSecondProtocolName(), authPageConfig.getSecondProtocolUrl(),
                        authPageConfig.getThirdProtocolName(), authPageConfig.getThirdProtocolUrl(),
                        authPageConfig.getFourthProtocolName(), authPageConfig.getFourthProtocolUrl()
                );
        privacyConfig.privacyTextSize = authPageConfig.getPrivacyTextSize();
        privacyConfig.clauseBaseColor = authPageConfig.getClauseBaseColor();
        privacyConfig.clauseColor = authPageConfig.getClauseColor();
        privacyConfig.gravityCenter = authPageConfig.isGravityCenter();
        privacyConfig.privacyUnderline = false;
        privacyConfig.clauseBaseColor = authPageConfig.getPrivacyOtherTextColor();
        privacyConfig.clauseColor = authPageConfig.getPrivacyColor();
        privacyConfig.privacyMarginLeft = authPageConfig.getPrivacyMarginLeft();
        privacyConfig.privacyMarginRight = authPageConfig.getPrivacyMarginRight();
        privacyConfig.privacyBookSymbol = authPageConfig.getPrivacyBookSymbol();

        //协议栏距顶部位置
        if (authPageConfig.getPrivacyOffsetY() != -1) {
            uiConfig.privacyOffsetY = authPageConfig.getPrivacyOffsetY();
            uiConfig.privacyOffsetYBottom = 0;
        }

        //协议栏距底部位置，设置后覆盖顶部位置
        if (authPageConfig.getPrivacyOffsetY_B() != -1) {
            uiConfig.privacyOffsetYBottom = authPageConfig.getPrivacyOffsetY_B();
            uiConfig.privacyOffsetY = 0;
        }
        //设置授权页进入动画
        if (!TextUtils.isEmpty(authPageConfig.getAuthPageActIn_authPagein()) && !TextUtils.isEmpty(authPageConfig.getAuthPageActIn_lastPageOut())) {
            // Each animation pair applies only when both names are non-empty; if either is empty,
            // neither of that pair is copied and the builder's defaults stay.
            uiConfig.authPageInAnim = authPageConfig.getAuthPageActIn_authPagein();
            uiConfig.lastPageOutAnim = authPageConfig.getAuthPageActIn_lastPageOut();
        }
        //设置授权页退出动画
        if (!TextUtils.isEmpty(authPageConfig.getAuthPageActOut_authPageOut()) && !TextUtils.isEmpty(authPageConfig.getAuthPageActOut_nextPagein())) {
            String nextPageIn = authPageConfig.getAuthPageActOut_nextPagein();
            uiConfig.authPageOutAnim = authPageConfig.getAuthPageActOut_authPageOut();
            uiConfig.nextPageInAnim = nextPageIn;
        }

        //设置授权页窗口模式
        uiConfig.windowWidth = 0;
        uiConfig.windowHeight = 0;
        uiConfig.windowThemeId = authPageConfig.getAuthPageWindowThemeId();
        // Outside window mode, width and height stay 0 as set just above. In window mode, size,
        // offsets, bottom flag and back button all come from the config.
        if (authPageConfig.getAuthPageWindowMode()) {
            uiConfig.windowWidth = authPageConfig.getAuthPageWindowWith();
            uiConfig.windowHeight = authPageConfig.getAuthPageWindowHight();
            uiConfig.windowOffsetX = authPageConfig.getAuthPageWindowOffsetX();
            uiConfig.windowOffsetY = authPageConfig.getAuthPageWindowOffsetY();
            uiConfig.windowThemeId = authPageConfig.getAuthPageWindowThemeId();
            uiConfig.windowBottom = authPageConfig.getAuthPageWindowBottom();
            uiConfig.backButton = authPageConfig.getBackButton();
        }

        uiConfig.appLanguageType = authPageConfig.getAppLanguageType();

        // Built only after every setting above; the result is stored as the helper's themeConfig
        // before the login task is queued.
        AuthThemeConfig config = uiConfig.build();
        SoftReference<AuthThemeConfig> configSoftReference = new SoftReference<>(config);
        AuthHelper helper = sdk;
        helper.themeConfig = configSoftReference.get();
        String appId = info.appId;
        String appKey = info.appKey;
        // A null result reports 55551, and 103000 sends the raw JSON to onSuccessResult. 200020
        // reaches neither callback method, and any other code goes to onFailureResult with the
        // result's resultDesc.
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(int requestCode, JSONObject result) {
                if (result == null) {
                    callback.onFailureResult(JsonBuildUtil.getJsonString(55551, "移动登陆接口数据返回异常"), 2);
                } else {
                    int resultCode = result.optInt("resultCode");
                    if(resultCode == 103000){
                        callback.onSuccessResult(result.toString(), 2);
                    }else if(resultCode == 200020){
                        // 200020 不回调
                    }else {
                        String resultDesc = result.optString("resultDesc");
                        callback.onFailureResult(JsonBuildUtil.getJsonString(resultCode, resultDesc), 2);

                    }
                }
            }
        };
        RequestParams params = helper.createRequestParams(listener);
        params.putInt("SDKRequestCode", -1);
        TaskExecutor.execute(new LoginAuthTask(helper, helper.context, params, params, appId, appKey, listener));
    }

    /**
     * 获取 accessCode 接口
     *
     * @param context   上下文
     * @param callback  回调，返回信息
     * @param info 认证参数
     */
    public void getAccessCode(Context context, ModelCallback callback, AuthKeys.KeyPair info) {
        // callback must be non-null; unlike the other two flows it is used without a check when
        // the result arrives.
        AuthHelper helper = AuthHelper.getInstance(context.getApplicationContext());
        String appId = info.appId;
        String appKey = info.appKey;
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(int requestCode, JSONObject result) {
                // A null result becomes an empty object, so it takes the failure path with code 0
                // and an empty description rather than a code of its own as in the other flows.
                if (result == null) {
                    result = new JSONObject();
                }
                int resultCode = result.optInt("resultCode");
                // On success only the token string is passed on, not the whole JSON result.
                String token = result.optString("token");
                if(resultCode == 103000){
                    callback.onGetAccessCodeSuccessResult(token, 2);
                }else {
                    String resultDesc = result.optString("resultDesc");
                    callback.onGetAccessCodeFailureResult(JsonBuildUtil.getJsonString(resultCode, resultDesc), 2);
                }
            }
        };
        RequestParams params = helper.createRequestParams(listener);
        params.putInt("SDKRequestCode", -1);
        TaskExecutor.execute(new AccessCodeTask(helper, helper.context, params, params, appId, appKey, listener));
    }

}
