/*
 * Entry activity that takes all WeChat callback handling unchanged from WXCallbackActivity.
 */
package com.belrofen.ailover.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
