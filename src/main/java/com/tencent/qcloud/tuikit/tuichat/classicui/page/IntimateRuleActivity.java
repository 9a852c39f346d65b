/*
 * Shows the intimacy rules page, with its title bar pushed below the status bar and a left icon
 * that closes the activity, by loading into a web view the rules address taken from the app's init
 * data.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lordalia.baselibrary.data.AppMgr;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseBindActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityIntimateRuleBinding;

public class IntimateRuleActivity extends BaseBindActivity<ActivityIntimateRuleBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {


        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();

        binding.pageTitleLeftIcon.setOnClickListener(v -> finish());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this web view instead of handing
        // URLs to an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(AppMgr.INSTANCE.getInit().getIntimacy_rules());


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_intimate_rule;
    }

}
