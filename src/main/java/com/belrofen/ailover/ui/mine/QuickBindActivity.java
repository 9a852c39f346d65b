/*
 * Runs a carrier one-tap phone-number binding flow through the RichAuth SDK. initView starts it:
 * initRichAuth sets the SDK options and pre-logs in, and only a successful pre-login calls
 * startLogin, which opens the SDK authorization page styled by buildUiConfig and built around the
 * custom view from createAuthView. When the user taps the login button the SDK returns a token and
 * openId, which requestTencentLogin sends to the backend behind a loading dialog. The title-bar
 * back button and the system back key both close the SDK page and finish this activity, while a
 * failed pre-login shows the page content and a toast.
 */
package com.belrofen.ailover.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.lordalia.baselibrary.bean.other.LoginBean;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.rich.oauth.callback.AuthLoginClickListener;
import com.rich.oauth.callback.AuthPageInListener;
import com.rich.oauth.callback.CheckboxCheckedChangeListener;
import com.rich.oauth.callback.CheckboxUnCheckedClickListener;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.PressBackListener;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.callback.UnCheckDialogAuthLoginListener;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.rich.oauth.util.RichLogUtil;
import com.belrofen.ailover.R;
import com.belrofen.ailover.base.BaseActivity;
import com.belrofen.ailover.databinding.ActivityQuickBindBinding;
import com.belrofen.ailover.util.DarkUtil;

import org.json.JSONObject;

public class QuickBindActivity extends BaseActivity<ActivityQuickBindBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_bind);
    }

    @Override
    protected void initView() {
        initPageManager(binding.getRoot());
        initRichAuth();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the SDK is asked to close its authorization page, if one is open.
        RichAuth.getInstance().closeOauthPage();
    }

    private void initRichAuth() {
        //关闭 debug模式
        RichAuth.getInstance().setDebugMode(false);
        // The value 8000 is handed to the SDK as its timeout setting before pre-login starts.
        RichAuth.getInstance().setOverTime(8000);

        //预登录
        RichAuth.getInstance().preLogin(QuickBindActivity.this, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                //发起登入授权
                startLogin();
            }

            @Override
            public void onPreLoginFailure(String reason) {
                // The page's normal content is shown here because no authorization page will
                // appear to call showContent from createAuthView.
                showContent();
                Toast.makeText(QuickBindActivity.this, "" + reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void requestTencentLogin(String token, String openId) {
        // Both outcomes only dismiss the loading dialog that onTokenSuccessResult showed; the
        // returned LoginBean and the failure code are not read here.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getTencentLoginBean(token, openId), new WebCallback<LoginBean>() {
            @Override
            public void onSuccess(@NonNull String url, @NonNull String msg, LoginBean data) {
                hideDialog();
            }

            @Override
            public void onFailure(@NonNull String url, int code, @NonNull String msg, @Nullable String data) {
                hideDialog();
            }
        });
    }


    private void startLogin() {
        // Each call builds a new UI config, so the custom auth view, theme colors and listeners
        // are created again for every login attempt.
        RichAuth.getInstance().login(QuickBindActivity.this, buildUiConfig(), new TokenCallback() {
            /**
             * 点击登入 获取token
             **/
            @Override
            public void onTokenSuccessResult(String token, String openId) {
                // The dialog stays up until one of requestTencentLogin's callbacks hides it.
                showLoadingDialog();
                requestTencentLogin(token, openId);
            }

            @Override
            public void onTokenFailureResult(String token) {
                RichLogUtil.e("onTokenFailureResult" + token);
                // The failure string itself is shown to the user, with null turned into "null" by
                // the string concatenation.
                Toast.makeText(QuickBindActivity.this, "" + token, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 设置自定义授权页 view
     */
    private View createAuthView(Context mContext, int layoutId) {
        // This wrapper only serves as the inflate parent so the layout's root gets RelativeLayout
        // params; the method returns the inflated view, not the wrapper.
        RelativeLayout authView = new RelativeLayout(mContext);
        authView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The cast needs the inflated layout's root to be a RelativeLayout, otherwise a
        // ClassCastException is thrown.
        RelativeLayout au = (RelativeLayout) LayoutInflater.from(mContext).inflate(layoutId, authView, false);
        // Pushes the view's top margin down by the status bar height, because buildUiConfig turns
        // off fitsSystemWindows.
        BarUtils.addMarginTopEqualStatusBarHeight(au);
        TextView unvs_txt_supporter = au.findViewById(R.id.unvs_txt_supporter);
        // Operator types "1", "2" and "3" each set a different carrier text, and any other value
        // leaves the layout's own text in place.
        switch (RichAuth.getInstance().getOperatorType(QuickBindActivity.this)) {
            case "1":
                unvs_txt_supporter.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                unvs_txt_supporter.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                unvs_txt_supporter.setText("手机认证服务由中国电信提供");
                break;
        }

        // Closes the SDK page before finishing, so the user does not land back on the
        // authorization page.
        au.findViewById( R.id.iv_title_left ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("");
                RichAuth.getInstance().closeOauthPage();
                QuickBindActivity.this.finish();
            }
        });
        au.findViewById( R.id.tv_bind_other ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("绑定其他手机号");
            }
        });

        //显示 UI
        showContent();

        return au;
    }

    private UIConfigBuild buildUiConfig() {
        UIConfigBuild.Builder modelBuilder = new UIConfigBuild.Builder();
        // The custom view is set first, which also triggers showContent inside createAuthView.
        modelBuilder.setAuthContentView(createAuthView(QuickBindActivity.this, R.layout.layout_account_bind));

        //设置授权界面状态栏颜色
        if (DarkUtil.isDark()) {
            modelBuilder.setStatusBar(0xFF101014, false);//黑色
        } else {
            modelBuilder.setStatusBar(0xFFF7F7FF, false);//白色
        }

        modelBuilder.setFitsSystemWindows(false);
        if (DarkUtil.isDark()) {
            modelBuilder.setNumberColor(0xFFFFFFFF);//黑色
        } else {
            modelBuilder.setNumberColor(0xFF191A24);//白色
        }

        modelBuilder.setNumberSize(20, true);
        modelBuilder.setNumberOffsetX(0);
        // The Y offsets put the masked number at 240, the privacy text at 349 and the login button
        // at 413, listed from top to bottom.
        modelBuilder.setNumberOffsetY(240);
        modelBuilder.setLoginBtnBg(R.drawable.shape_gradient);
        modelBuilder.setLoginBtnText("一键绑定本机号码");
        modelBuilder.setLoginBtnTextSize(14);
        modelBuilder.setLoginBtnTextBold(true);
        // A width of 335 is paired with 20 margins on each side of the button.
        modelBuilder.setLoginBtnWidth(335);
        modelBuilder.setLoginBtnHight(44);
        modelBuilder.setLoginBtnTextColor(0xFFFFFFFF);
        modelBuilder.setLogBtnOffsetY(413);
        modelBuilder.setLogBtnMarginLeft(20);
        modelBuilder.setLogBtnMarginRight(20);

        // The agreement checkbox starts unchecked, and a login tap while it is unchecked is
        // handled with the SDK's shake mode.
        modelBuilder.setProtocolSelected(false);
        modelBuilder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SHAKE);
        modelBuilder.setCheckTipText("");
        modelBuilder.setProtocol("", "https://api.service.example/user_agreement_android");
        modelBuilder.setSecondProtocol("", "https://api.service.example/privacy_policy_android");
        modelBuilder.setPrivacyContentText("");
        modelBuilder.setPrivacyBookSymbol(true);

        modelBuilder.setPrivacyOffsetY(349);
        modelBuilder.setPrivacyMarginLeft(20);
        modelBuilder.setPrivacyMarginRight(20);
        modelBuilder.setPrivacyTextSize(12);
        modelBuilder.setPrivacyColor(0xFF6F6F6F, 0xFF3C3C3C);

        modelBuilder.setIsGravityCenter(false);
        modelBuilder.setCheckBoxLocation(0);

        modelBuilder.setCheckBoxImageWidth(13);
        modelBuilder.setCheckBoxImageheight(13);
        modelBuilder.setPrivacyNavBgColor(0xFF0000FF);
        modelBuilder.setPrivacyNavTextColor(0xFF0000FF);
        modelBuilder.setPrivacyNavTextSize(12);
        modelBuilder.setAuthPageActIn("activity_forward_enter", "activity_forward_exit");
        modelBuilder.setAuthPageActOut("activity_forward_enter", "activity_forward_exit");
        // The SDK closes its page on its own after login, so only the back paths below close it by
        // hand.
        modelBuilder.setAutoClosAuthPage(true);
        modelBuilder.setAppLanguageType(0);

        // The login-click, page-in and checkbox listeners only write logs and do not change the
        // flow.
        modelBuilder.setAuthLoginClickListener(new AuthLoginClickListener() {
            //一键登入按钮点击
            @Override
            public void onLoginClickStart(Context context, JSONObject callbackResult) {
                RichLogUtil.e(getClass().getName(), "onLoginClickStart");
            }


            @Override
            public void onLoginClickComplete(Context context, JSONObject callbackResult) {
                RichLogUtil.e(getClass().getName(), "onLoginClickComplete");
            }
        });
        modelBuilder.setAuthLoginPageInListener(new AuthPageInListener() {
            @Override
            public void onAuthPageInSuccess(JSONObject jsonObject) {
                RichLogUtil.e("initSDK", "page in---------------");
            }

            @Override
            public void onAuthPageInFailure(JSONObject jsonObject) {
                RichLogUtil.e("initSDK", "未进入授权页面");
            }
        });

        modelBuilder.setOnCheckboxCheckedChange(new CheckboxCheckedChangeListener() {
            @Override
            public void onCheckboxCheckedChange(boolean changeStatus) {
                RichLogUtil.e(getClass().getName(), changeStatus);
            }
        });

        modelBuilder.setCheckboxUnCheckedClickListener(new CheckboxUnCheckedClickListener() {
            @Override
            public void onCheckboxChecked(Context context, JSONObject jsonObject) {
                RichLogUtil.e(getClass().getName(), jsonObject == null);
            }
        });

        modelBuilder.setUncheckDialogAuthLoginListener(new UnCheckDialogAuthLoginListener() {
            @Override
            public void onUncheckedAuthLoginListener(Context context, AuthLoginCallBack callBack) {
            }
        });

        // The system back key does the same as the title-bar back button: it closes the SDK page
        // and finishes the activity.
        modelBuilder.setOnPressBackListener(new PressBackListener() {
            @Override
            public void onPressBackListener() {
                RichLogUtil.e(getClass().getName(), "");
                RichAuth.getInstance().closeOauthPage();
                QuickBindActivity.this.finish();
            }
        });



        return modelBuilder.build();
    }
}
