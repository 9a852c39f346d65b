/*
 * Routes a link string to a screen. Links with the custom "xher" scheme pick an in-app activity
 * from their authority plus path, with ids taken from query parameters. http and https links open
 * the in-app web page with the given name as its title. Any other scheme goes to the system as an
 * intent carrying only the URI. Screens are started either from the passed activity or from
 * ActivityUtils' top activity, depending on the route.
 */
package com.belrofen.ailover.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.ui.ai.activity.AIRankV2Activity
import com.belrofen.ailover.ui.ai.activity.UserAiListActivity
import com.belrofen.ailover.ui.chat.OfficialNoticeActivity
import com.belrofen.ailover.ui.main.activity.FeedbackActivity
import com.belrofen.ailover.ui.main.activity.MainActivity
import com.belrofen.ailover.ui.mine.WalletV2Activity
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.ui.mine.ai.AIGenerateV2Activity
import com.belrofen.ailover.ui.mine.ai.AIPreviewV2Activity
import com.belrofen.ailover.ui.mine.challenge.ChallengeActivity
import com.belrofen.ailover.ui.mine.setting.AboutusActivity
import com.belrofen.ailover.ui.mine.setting.DressCenterActivity
import com.belrofen.ailover.ui.mood.activity.MemoryMessageListActivity
import com.belrofen.ailover.ui.web.UrlWebActivity

object UrlIntentUtils {

    /**
     * 通过不同的url到达不同的activity的页面；
     * name 为标题名称
     */
    fun go(activity: Activity, url: String?, name: String?) {
        // Null or empty links are ignored without any feedback.
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val schemes = uri.scheme
        val host = uri.authority;
        val parameters = uri.query;
        val path = host+uri.path
        // A link without a scheme, such as a relative path, stops here.
        if (schemes == null) return
        when (schemes) {
            "xher" -> {
                var rankType = ""
                var ai_id = ""
                var user_id = ""
                // Every query value defaults to an empty string when absent, so routes that expect
                // an id still start, just with an empty one.
                if (parameters != null) {
                    rankType = uri.getQueryParameter("rank_type") ?: ""
                    ai_id = uri.getQueryParameter("ai_uuid") ?: ""
                    user_id = uri.getQueryParameter("user_id") ?: ""

                }
                if (path.isNotEmpty()) {
                    // A key not listed here falls through silently, with no screen opened.
                    when (path) {
                        "square/main" -> {
                            // The four main-page routes clear every activity except MainActivity
                            // and post home_page_jump; the posted value is the only thing that
                            // tells these routes apart.
                            ActivityUtils.finishOtherActivities(MainActivity::class.java)
                            EventInfoUtils.postInfo("home_page_jump", 1)
                        }
                        "rank/main" -> {
                            AIRankV2Activity.start(activity = activity, rankType)
                        }
                        "home/homepage" -> {
                            ActivityUtils.finishOtherActivities(MainActivity::class.java)
                            EventInfoUtils.postInfo("home_page_jump", 0)
                        }
                        "chat/conversation" -> {
                            ActivityUtils.finishOtherActivities(MainActivity::class.java)
                            EventInfoUtils.postInfo("home_page_jump", 2)
                        }
                        "mine/my_page" -> {
                            ActivityUtils.finishOtherActivities(MainActivity::class.java)
                            EventInfoUtils.postInfo("home_page_jump", 3)
                        }
                        "mine/my_wallet" -> {
                            WalletV2Activity.start(activity)
                        }
                        "mine/challenge_list" -> {
                            ActivityUtils.startActivity(ChallengeActivity::class.java)
                        }
                        "ai/my_aidetail_manager" -> {
                            // This route and ai/other_ai_list launch from ActivityUtils' top
                            // activity rather than the activity passed in.
                            val intent = Intent()
                            intent.setClass(ActivityUtils.getTopActivity(), AIPreviewV2Activity::class.java)
                            intent.putExtra("ai_uuid", ai_id);
                            ActivityUtils.getTopActivity().startActivity(intent)
                        }
                        "ai/other_ai_list" -> {
                            UserAiListActivity.start(ActivityUtils.getTopActivity(), user_id)
                        }
                        "ai/create" -> {
                            // Empty ai_uuid and draftId extras are put explicitly rather than left
                            // out.
                            val intent = Intent()
                            intent.setClass(activity, AIGenerateV2Activity::class.java)
                            intent.putExtra("ai_uuid", "")
                            intent.putExtra("draftId", "")
                            activity.startActivity(intent)
                        }
                        "ai/detail" -> {
                            AIDetailV3Activity.launch(activity, ai_id)
                        }
                        "my/contactMe" -> {
                            ActivityUtils.startActivity(AboutusActivity::class.java)
                        }
                        "mine/messageList","memoir/notice" -> {
                            ActivityUtils.startActivity(MemoryMessageListActivity::class.java)
                        }
                        "official/messageList" -> {
                            ActivityUtils.startActivity(OfficialNoticeActivity::class.java)
                        }
                        "app/feedback" -> {
                            ActivityUtils.startActivity(FeedbackActivity::class.java)
                        }
                        "dressCenter/bubbleDress" -> {
                            ActivityUtils.startActivity(DressCenterActivity::class.java)
                        }
                        "chat/detail" -> {
                            // The ai_uuid query value is reused here as the chat target id.
                            TUIConversationUtils.startChatActivity(ai_id);
                        }
                    }
                }
            }
            "http" -> {
                // http and https are handled identically; the full url, query included, is passed
                // as the page content.
                UrlWebActivity.launcher.start(activity = activity, WebBean(title = name, content = url))

            }
            "https" -> {
                UrlWebActivity.launcher.start(activity = activity, WebBean(title = name, content = url))
            }
            else -> {
                // The intent has no action or component, only the data URI; if no activity
                // resolves it, startActivity throws and a short toast is shown instead.
                var intent = Intent();
                intent.setData(Uri.parse(url))
                try {
                    activity.startActivity(intent);
                } catch (e: Exception) {
                    ToastUtils.showShort("未找到相关路径")
                }

            }
        }

    }

}
