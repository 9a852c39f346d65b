/*
 * Declares the app's server endpoints as a Retrofit service interface. Each method maps to a POST
 * on a path relative to the client's base URL and returns a Call whose body is parsed into
 * BaseResponse around the result type, with Void where no payload is read. Plain arguments go as
 * form-encoded fields, open-ended argument sets go as a field map, and uploads go as a RequestBody
 * the caller builds. Nothing is sent until the caller executes or enqueues the Call. Each Call
 * runs once, so a retry needs clone().
 */
package com.lordalia.baselibrary.web

import com.lordalia.baselibrary.bean.common.BaseResponse
import com.lordalia.baselibrary.bean.other.AICreatorInfo
import com.lordalia.baselibrary.bean.other.AIImageOssInfo
import com.lordalia.baselibrary.bean.other.AIImageOutInfo
import com.lordalia.baselibrary.bean.other.AIImageStyleInfo
import com.lordalia.baselibrary.bean.other.AIImageTaskInfo
import com.lordalia.baselibrary.bean.other.AIPropStateInfo
import com.lordalia.baselibrary.bean.other.AIRankTopInfo
import com.lordalia.baselibrary.bean.other.AIScriptInfo
import com.lordalia.baselibrary.bean.other.AIUUIDInfo
import com.lordalia.baselibrary.bean.other.AIUsingPropInfo
import com.lordalia.baselibrary.bean.other.AboutUsInfo
import com.lordalia.baselibrary.bean.other.ActivityStatus
import com.lordalia.baselibrary.bean.other.AddLabBean
import com.lordalia.baselibrary.bean.other.AiCloneInfo
import com.lordalia.baselibrary.bean.other.AiDraftBean
import com.lordalia.baselibrary.bean.other.AiSearchInfo
import com.lordalia.baselibrary.bean.other.AliPayInfo
import com.lordalia.baselibrary.bean.other.AllAITagInfo
import com.lordalia.baselibrary.bean.other.AutoReplyInfo
import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.bean.other.CallFeedbackTypeInfo
import com.lordalia.baselibrary.bean.other.ChallengeCateList
import com.lordalia.baselibrary.bean.other.ChallengeEntity
import com.lordalia.baselibrary.bean.other.ChallengeInfo
import com.lordalia.baselibrary.bean.other.ChartPackageInfo
import com.lordalia.baselibrary.bean.other.ChatBgInfo
import com.lordalia.baselibrary.bean.other.ChatMemberInfo
import com.lordalia.baselibrary.bean.other.ChatMissionAwardInfo
import com.lordalia.baselibrary.bean.other.ChatMissionInfo
import com.lordalia.baselibrary.bean.other.ChatSceneInfo
import com.lordalia.baselibrary.bean.other.CheckAppBean
import com.lordalia.baselibrary.bean.other.CoinPackageInfo
import com.lordalia.baselibrary.bean.other.CommentBean
import com.lordalia.baselibrary.bean.other.CommentSuccess
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.bean.other.DressPropInfo
import com.lordalia.baselibrary.bean.other.DressUpInfo
import com.lordalia.baselibrary.bean.other.EnterScriptInfo
import com.lordalia.baselibrary.bean.other.FirstChargeBean
import com.lordalia.baselibrary.bean.other.GroupChatBgInfo
import com.lordalia.baselibrary.bean.other.GroupChatRelationInfo
import com.lordalia.baselibrary.bean.other.GroupInfo
import com.lordalia.baselibrary.bean.other.HomeActivityInfo
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.bean.other.LastOfficialInfo
import com.lordalia.baselibrary.bean.other.LeftTimesINfo
import com.lordalia.baselibrary.bean.other.LiveImageData
import com.lordalia.baselibrary.bean.other.LiveKeyword
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.bean.other.MakeAIImageInfo
import com.lordalia.baselibrary.bean.other.MemoryListBean
import com.lordalia.baselibrary.bean.other.MemoryNoticeBean
import com.lordalia.baselibrary.bean.other.MoodBean
import com.lordalia.baselibrary.bean.other.MoodListBean
import com.lordalia.baselibrary.bean.other.MyAIDetailInfo
import com.lordalia.baselibrary.bean.other.MyAIImageInfo
import com.lordalia.baselibrary.bean.other.MyAiCharactInfo
import com.lordalia.baselibrary.bean.other.MyChatIdentyInfo
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.bean.other.NeedIntimacyInfo
import com.lordalia.baselibrary.bean.other.NewScoreInfo
import com.lordalia.baselibrary.bean.other.OfficialNoticeInfo
import com.lordalia.baselibrary.bean.other.OpenRedbagResultInfo
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.Package
import com.lordalia.baselibrary.bean.other.PropUseInfo
import com.lordalia.baselibrary.bean.other.PurseInfo
import com.lordalia.baselibrary.bean.other.QuestionInfo
import com.lordalia.baselibrary.bean.other.RecommendBean
import com.lordalia.baselibrary.bean.other.ReplyInfo
import com.lordalia.baselibrary.bean.other.ReplyMessageInfo
import com.lordalia.baselibrary.bean.other.ReplySuccess
import com.lordalia.baselibrary.bean.other.ReportTypeInfo
import com.lordalia.baselibrary.bean.other.RewriteBean
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.bean.other.SubjectBean
import com.lordalia.baselibrary.bean.other.SubjectList
import com.lordalia.baselibrary.bean.other.SwithSceneInfo
import com.lordalia.baselibrary.bean.other.TextVoiceInfo
import com.lordalia.baselibrary.bean.other.ThirdLoginInfo
import com.lordalia.baselibrary.bean.other.ToPictureBean
import com.lordalia.baselibrary.bean.other.TranVoiceInfo
import com.lordalia.baselibrary.bean.other.TransAudioStateInfo
import com.lordalia.baselibrary.bean.other.TryStatusBean
import com.lordalia.baselibrary.bean.other.TryVoiceInfo
import com.lordalia.baselibrary.bean.other.UnReadReplyCountInfo
import com.lordalia.baselibrary.bean.other.UnlockPackageInfo
import com.lordalia.baselibrary.bean.other.UpImageBean
import com.lordalia.baselibrary.bean.other.UploadAudioBean
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.bean.other.UploadImagesBean
import com.lordalia.baselibrary.bean.other.UploadVideoBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.bean.other.UserCreatorAIInfo
import com.lordalia.baselibrary.bean.other.UserDress
import com.lordalia.baselibrary.bean.other.VoiceTalkTaskInfo
import com.lordalia.baselibrary.bean.other.WechatPayInfo
import com.lordalia.baselibrary.bean.other.WithdrawRecordInfo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Api {
    //第三方登录
    @FormUrlEncoded
    @POST("login/third_login")
    fun thirdLogin(
        @Field("open_id") open_id: String,
        @Field("platform") platform: String,
    ): Call<BaseResponse<LoginBean>>

    //拆红包
    @FormUrlEncoded
    @POST("red_bag/open")
    fun openRedbag(
        @Field("ai_uuid") ai_uuid: String,
        @Field("red_bag_id") red_bag_id: String,
        @Field("msg_id") msg_id: String,
    ): Call<BaseResponse<OpenRedbagResultInfo>>

    //拆520红包
    @FormUrlEncoded
    @POST("five_hundred_twenty/open")
    fun open520Redbag(
        @Field("ai_uuid") ai_uuid: String,
        @Field("red_bag_id") red_bag_id: String,
        @Field("msg_id") msg_id: String,
    ): Call<BaseResponse<OpenRedbagResultInfo>>

    /**
     * 检查更新
     */
    @POST("check_version_v2")
    fun checkNewVersion(): Call<BaseResponse<CheckAppBean>>


    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("login/send_code")
    fun getLoginCode(
        @Field("phone") phone: String,
    ): Call<BaseResponse<Void>>

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("login/send_code")
    fun getValidateCode(
        @Field("phone") phone: String,
    ): Call<BaseResponse<Void>>

    /**
     * 第三方绑定
     */
    @FormUrlEncoded
    @POST("user/bind_third")
    fun thirdBind(
        @Field("open_id") open_id: String,
        @Field("platform") platform: String,
        @Field("nick_name") nick_name: String,
    ): Call<BaseResponse<String>>

    /**
     * 第三方解绑
     */
    @FormUrlEncoded
    @POST("user/unbundled_third")
    fun thirdUnBind(
        @Field("platform") platform: String,
    ): Call<BaseResponse<String>>

    /**
     * 第三方信息
     */
    @POST("user/get_third_platform")
    fun thirdInfo(): Call<BaseResponse<List<ThirdLoginInfo>>>

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("login/one_click_login_v2")
    fun getTencentLoginBean(
        @Field("token") token: String,
        @Field("carrier") carrier: String,
    ): Call<BaseResponse<LoginBean>>

    /**
     * 绑定新手机号
     */
    @FormUrlEncoded
    @POST("login/bind_phone")
    fun bindNewPhone(
        @Field("phone") phone: String,
        @Field("code") code: String,
    ): Call<BaseResponse<Void>>

    /**
     * 校验本机触发的验证码
     */
    @FormUrlEncoded
    @POST("login/change_phone_auth")
    fun validateCurPhone(
        @Field("code") code: String,
    ): Call<BaseResponse<Void>>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("login/register_v2")
    fun registerThird(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("open_id") open_id: String,
        @Field("third_platform") third_platform: String,
        @Field("nick_name") nick_name: String,
    ): Call<BaseResponse<LoginBean>>

    /**
     * 取消账号
     */
    @POST("login/cancel_account")
    fun cancelAccount(): Call<BaseResponse<Void>>


    /**
     * 获取用户信息
     */
    @POST("user/get_user_info")
    fun getUserInfo(): Call<BaseResponse<UserBean>>

    /**
     * 获取用户标签
     */
    @POST("user/user_personal_label_list")
    fun getUserTags(): Call<BaseResponse<AllAITagInfo>>

    /**
     * 拉取充值列表
     */
    @POST("pay/buy_coin_package")
    fun getChargePackageList(): Call<BaseResponse<List<ChartPackageInfo>>>

    /**
     * 首充活动状态
     */
    @POST("first_rush/status")
    fun getFirstStatus(): Call<BaseResponse<FirstChargeBean>>

    /**
     * 支付宝充值
     */
    @POST("first_rush/alipay")
    fun getFirstAliPay(): Call<BaseResponse<AliPayInfo>>

    /**
     * 微信充值
     */
    @POST("first_rush/wxpay")
    fun getFirstWechat(): Call<BaseResponse<WechatPayInfo>>

    /**
     * 拉取会员套餐列表
     */
    @POST("pay/get_svip_package")
    fun fetchPackage(): Call<BaseResponse<List<Package>>>


    /**
     * 支付宝充值金币
     */
    @FormUrlEncoded
    @POST("pay/coin_alipay")
    fun getAdoptPackageAliPay(
        @Field("pak_id") pak_id: String,
    ): Call<BaseResponse<AliPayInfo>>

    /**
     * 支付宝充值转赠套餐
     */
    @FormUrlEncoded
    @POST("pay/svip_alipay")
    fun getAdoptPackageAliPay(
        @Field("pak_id") pak_id: String,
        @Field("other_uid") other_uid: String,
    ): Call<BaseResponse<AliPayInfo>>


    /**
     * 微信充值金币
     */
    @FormUrlEncoded
    @POST("pay/coin_wxpay")
    fun getAdoptPackageWechat(
        @Field("pak_id") pak_id: String,
    ): Call<BaseResponse<WechatPayInfo>>


    /**
     * 微信充值转赠套餐
     */
    @FormUrlEncoded
    @POST("pay/svip_wxpay")
    fun getAdoptPackageWechat(
        @Field("pak_id") pak_id: String,
        @Field("other_uid") other_uid: String,
    ): Call<BaseResponse<WechatPayInfo>>


    /**
     * 专属恋人-恋人列表
     */
    @FormUrlEncoded
    @POST("index/ai_list_v2")
    fun getAIList(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<List<HomeLoverBean>>>

    /**
     * 获取推荐恋人
     */
    @POST("index/recommend_list")
    fun recommendList(): Call<BaseResponse<RecommendBean>>


    /**
     * 专属恋人-我的收藏列表
     */
    @FormUrlEncoded
    @POST("index/like_ai_list")
    fun getMyLikeAIList(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<List<HomeLoverBean>>>

    /**
     * 专属恋人-我的恋人
     */
    @FormUrlEncoded
    @POST("index/my_ai_list")
    fun getMyAIList(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<List<HomeLoverBean>>>

    /**
     * 角色详情-他人主页信息
     */
    @FormUrlEncoded
    @POST("index/other_info_v4")
    fun getOtherUserInfo(
        @Field("ai_uuid") uid: String,
    ): Call<BaseResponse<OtherUserInfo>>

    /**
     * 用户创建的AI列表
     */
    @FormUrlEncoded
    @POST("index/other_ai_list")
    fun getUserAiList(
        @Field("uid") uid: String,
    ): Call<BaseResponse<UserCreatorAIInfo>>

    /**
     * 角色详情-我的角色主页信息
     */
    @FormUrlEncoded
    @POST("index/my_ai_detail")
    fun getAIdetailInfo(
        @Field("ai_uuid") uid: String,
    ): Call<BaseResponse<MyAIDetailInfo>>

    /**
     * 角色详情-打招呼
     */
    @FormUrlEncoded
    @POST("index/say_hello_v3")
    fun sayHello(
        @Field("ai_uuid") ai_uuid: String,
        @Field("restart") restart: Boolean, //重新开始
    ): Call<BaseResponse<Void>>

    /**
     * 智能回复
     */
    @FormUrlEncoded
    @POST("recommended_reply_v3")
    fun intelligentReply(
        @Field("ai_uuid") ai_uuid: String,
        @Field("im_msg_id") im_msg_id: String,
    ): Call<BaseResponse<AutoReplyInfo>>

    /**
     * 角色详情-他人聊天
     */

    @FormUrlEncoded
    @POST("chat_reply_v2")
    fun chatReply(
        @Field("text") text: String,
        @Field("from_user") from_user: String,
        @Field("to_user") to_user: String,
    ): Call<BaseResponse<ReplyMessageInfo>>

    /**
     * 角色详情-点赞
     */
    @FormUrlEncoded
    @POST("index/liked_v3")
    fun postLikeMoment(
        @Field("action") action: String,
        @Field("ai_uuid") target_id: String,
    ): Call<BaseResponse<Void>>

    /**
     * 角色详情-召回
     */
    @FormUrlEncoded
    @POST("chat_back")
    fun chatBack(
        @Field("ai_uuid") ai_uuid: String,
        @Field("msg_id") msg_id: String,
    ): Call<BaseResponse<Void>>


    /**
     * 名库/创意工坊-名库本地搜索
     */
    @FormUrlEncoded
    @POST("index/search_ai")
    fun aiSearch(
        @Field("content") keywords: String,
    ): Call<BaseResponse<List<AiSearchInfo>>>

    /**
     * 名库/创意工坊-名库交友广场
     */
    @FormUrlEncoded
    @POST("index/ai_list_v3")
    fun getHomeAIList(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<List<HomeLoverBean>>>

    /**
     * 名库/创意工坊-名库回忆录
     */
    @FormUrlEncoded
    @POST("memoir/list_v3")
    fun getHomeMemory(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<List<MemoryListBean>>>

    /**
     * 名库/创意工坊-名库动态
     */
    @FormUrlEncoded
    @POST("moment/get_posts_v2")
    fun getHomeMood(
        @Field("type") type: Int,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<MoodBean>>

    /**
     * 名库/创意工坊-获取banner
     */
    @FormUrlEncoded
    @POST("banner/get_banner_list_v2")
    fun getBannerList(@Field("position") position: String): Call<BaseResponse<List<BannerInfo>>>

    /**
     * 名库/创意工坊-创作者排行榜
     */
    @POST("index/creator_list")
    fun getCreatorRankList(): Call<BaseResponse<List<AICreatorInfo>>>

    /**
     * AI排行榜
     */
    @FormUrlEncoded
    @POST("index/rank_v2")
    fun getAIRankList(@Field("rank_cate") cate: String): Call<BaseResponse<List<HomeLoverBean>>>

    /**
     * AI排行榜-各榜前三
     */
    @POST("index/three_rank_all_v2")
    fun getAIRankTop(): Call<BaseResponse<AIRankTopInfo>>

    //上报设备信息
    @FormUrlEncoded
    @POST("report/user_device_info")
    fun reportUserDeviceInfo(@Field("oaid") oaid: String): Call<BaseResponse<Void>>

    /**
     * 回忆录-创建
     */
    @FormUrlEncoded
    @POST("memoir/create_v2")
    fun memoryCreate(
        @Field("ai_uuid") ai_uuid: String,
        @Field("title") title: String,
        @Field("describe") describe: String,
        @Field("cover") cover: String,
        @Field("content") content: String,
        @Field("visibility") visibility: String,
        @Field("topic_id") topic_id: String,
    ): Call<BaseResponse<Void>>


    /**
     * 回忆录-发帖
     */
    @FormUrlEncoded
    @POST("memoir/create_v3")
    fun memoryCreateV3(
        @Field("ai_uuid") ai_uuid: String,
        @Field("title") title: String,
        @Field("describe") describe: String,
        @Field("cover") cover: String,
        @Field("content") content: String,
        @Field("visibility") visibility: String,
    ): Call<BaseResponse<Void>>

    /**
     * 获取草稿列表
     */
    @POST("user/draft_list")
    fun getDraftList(): Call<BaseResponse<List<AiDraftBean>>>

    /**
     * 草稿详情
     */
    @FormUrlEncoded
    @POST("user/draft_detail_v2")
    fun getDraftInfo(@Field("id") id: String): Call<BaseResponse<OtherUserInfo>>

    /**
     * 删除草稿
     */
    @FormUrlEncoded
    @POST("user/del_draft")
    fun delDraftList(@Field("id") id: String): Call<BaseResponse<Void>>

    /**
     * 保存草稿
     */
    @FormUrlEncoded
    @POST("user/save_draft_v2")
    fun saveDraft(
        @Field("id") id: String,
        @Field("nick_name") nick_name: String,
        @Field("sex") sex: String,
        @Field("privacy") privacy: String,
        @Field("set_description") set_description: String,
        @Field("nature_id") traits: String,
        @Field("nature") nature_name: String,
        @Field("language_style_id") language_style_id: String,
        @Field("language_style") language_name: String,
        @Field("ai_catalog_id") ai_type_id: String,
        @Field("salutation") salutation: String,
        @Field("tag_ids") tag_ids: String,
        @Field("avatar") avatar: String,
        @Field("home_photo") home_photo: String,
        @Field("custom_nick_name") custom_nick_name: String,
        @Field("custom_background") custom_backgroundL: String,
    ): Call<BaseResponse<Void>>

    /**
     * 添加自定义标签
     */
    @FormUrlEncoded
    @POST("user/add_custom_labels")
    fun addLabel(
        @Field("lable_name") label: String,
    ): Call<BaseResponse<AddLabBean>>

    /**
     * 动态-所有者 每日动态文案推荐
     */
    @FormUrlEncoded
    @POST("recommended_ai_reply")
    fun getAiReply(@FieldMap map: HashMap<String, String>): Call<BaseResponse<RewriteBean>>

    /**
     * 动态-动态详情
     */
    @FormUrlEncoded
    @POST("moment/get_posts_detail")
    fun getMoodDetail(@Field("moment_id") momentId: String): Call<BaseResponse<MoodListBean>>

    /**
     * 名库/创意工坊-角色恋人-搜索话题
     */
    @FormUrlEncoded
    @POST("memoir/get_like_topic")
    fun getLikeList(@Field("name") name: String): Call<BaseResponse<List<SubjectBean>>>

    /**
     * 名库/创意工坊-角色恋人-话题列表
     */
    @FormUrlEncoded
    @POST("memoir/topic_list")
    fun getTopicList(
        @Field("cate") cate: String,
        @Field("page") page: String,
        @Field("limit") limit: String,
    ): Call<BaseResponse<SubjectList>>

    /**
     * 名库/创意工坊-角色恋人-添加话题
     */
    @FormUrlEncoded
    @POST("memoir/create_topic")
    fun addTopicList(@Field("name") name: String): Call<BaseResponse<Int>>

    /**
     * 动态-所有者 评论、回复列表
     */
    @FormUrlEncoded
    @POST("moment/get_reply_list")
    fun getReplyList(@Field("page") page: String): Call<BaseResponse<List<ReplyInfo>>>

    /**
     * 动态-删除动态评论
     */
    @FormUrlEncoded
    @POST("moment/delete_comment")
    fun deleteComment(@Field("comment_id") comment_id: String): Call<BaseResponse<UpImageBean>>

    /**
     * 动态-新评论、回复数量
     */
    @POST("moment/reply_no_read_num")
    fun getUnReadReplyCount(): Call<BaseResponse<UnReadReplyCountInfo>>

    /**
     * 动态-清空未读评论
     */
    @FormUrlEncoded
    @POST("moment/reply_clear_notification")
    fun deleteMoodMessage(@Field("reply_id") messageId: String): Call<BaseResponse<Void>>

    /**
     * 群聊-创建回忆录
     */
    @FormUrlEncoded
    @POST("chat/create_memoir")
    fun createGroupMemory(
        @Field("group_id") group_id: String,
        @Field("title") title: String,
        @Field("describe") describe: String,
        @Field("cover") cover: String,
        @Field("content") content: String,
        @Field("visibility") visibility: String,
    ): Call<BaseResponse<Void>>

    /**
     * AI恋人-我的回忆录",
     */
    @FormUrlEncoded
    @POST("memoir/myself_v3")
    fun getMyMemory(@FieldMap map: HashMap<String, String>): Call<BaseResponse<List<MemoryListBean>>>

    //回忆录详情
    @FormUrlEncoded
    @POST("memoir/details_v3")
    fun getMyMemoryDetail(@Field("id") id: String): Call<BaseResponse<MemoryListBean>>

    /**
     * AI回忆录:点赞",
     */
    @FormUrlEncoded
    @POST("memoir/like")
    fun postLikeMemory(@Field("id") id: String): Call<BaseResponse<MemoryListBean>>

    /**
     * AI回忆录:评论列表",
     */
    @FormUrlEncoded
    @POST("memoir/comment_list_v2")
    fun getMemoryCommentList(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<CommentBean>>

    /**
     * AI回忆录:评论",
     */
    @FormUrlEncoded
    @POST("memoir/comment")
    fun addMemoryComment(
        @Field("id") id: String,
        @Field("content") content: String,
    ): Call<BaseResponse<CommentSuccess>>

    /**
     * AI回忆录:回复评论
     */
    @FormUrlEncoded
    @POST("memoir/comment_reply")
    fun addMemoryReply(
        @Field("memoir_id") id: String,
        @Field("comment_id") comment_id: String,
        @Field("reply_id") reply_id: String,
        @Field("content") content: String,
    ): Call<BaseResponse<ReplySuccess>>

    /**
     * 回忆录-删除
     */
    @FormUrlEncoded
    @POST("memoir/del")
    fun memoryDel(@Field("id") ai_uuid: String): Call<BaseResponse<Void>>

    /**
     * 举报回忆录",
     */
    @FormUrlEncoded
    @POST("memoir/comment_report")
    fun reportMemory(@FieldMap map: HashMap<String, String>): Call<BaseResponse<Void>>

    /**
     * 编辑AI信息
     */
    @FormUrlEncoded
    @POST("user/edit_clone_ai_info")
    fun editAiInfo(
        @Field("ai_uuid") ai_uuid: String,
        @Field("nick_name") nick_name: String,
        @Field("set_description") set_description: String,
        @Field("nature_id") nature_id: String,
        @Field("nature") nature: String,
        @Field("language_style_id") language_style_id: String,
        @Field("language_style") language_name: String,
        @Field("salutation") salutation: String,
    ): Call<BaseResponse<AIUUIDInfo>>

    /**
     * 进行备注,标签,自定义背景
     */
    @FormUrlEncoded
    @POST("user/edit_clone_ai_info")
    fun editAiInfo(
        @Field("ai_uuid") ai_uuid: String,
        @Field("nick_name") nick_name: String,
        @Field("sex") sex: String,
        @Field("privacy") privacy: String,
        @Field("set_description") set_description: String,
        @Field("nature_id") traits: String,
        @Field("salutation") salutation: String,
        @Field("voice") voice: String,
        @Field("tag_ids") tag_ids: String,
        @Field("home_photo") home_photo: String,
        @Field("avatar") avatar: String,
        @Field("sound_id") sound_id: String,
        @Field("language_style_id") language_style_id: String,
        @Field("language_style") language_name: String,
        @Field("ai_catalog_id") ai_type_id: String,
        @Field("nature") nature_name: String,
        @Field("custom_nick_name") custom_nick_name: String,
        @Field("custom_background") custom_background: String,
    ): Call<BaseResponse<AIUUIDInfo>>

    /**
     * 用户所有ai形象",
     */
    @FormUrlEncoded
    @POST("user/get_ai_picture")
    fun getAIPicture(@Field("filename") id: String): Call<BaseResponse<AIImageOutInfo>>

    /**
     * 创建ai形象",
     */
    @POST("user/make_ai_picture_v2")
    fun makeAIPicture(@Body body: RequestBody): Call<BaseResponse<MakeAIImageInfo>>

    /**
     * 保存ai形象",
     */
    @FormUrlEncoded
    @POST("ai_picture/save")
    fun saveAIImageToOss(
        @Field("ai_uuid") ai_uuid: String,
        @Field("picture_url") picture_url: String,
    ): Call<BaseResponse<AIImageOssInfo>>

    //AI个人形象-私有 公开 隐藏
    @FormUrlEncoded
    @POST("ai/edit_ai_picture_status")
    fun setAIPictureAuthority(
        @Field("ai_uuid") ai_uuid: String,
        @Field("status") status: String,
    ): Call<BaseResponse<String>>

    /**
     * 产生任务id
     */
    @FormUrlEncoded
    @POST("ai_picture/make_ai_picture_v2")
    fun getAIImageTaskId(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<AIImageTaskInfo>>


    //获取ai形象风格
    @POST("user/get_ai_model")
    fun getAIImageModel(): Call<BaseResponse<AIImageStyleInfo>>

    /**
     * 获取ai形象",
     */
    @FormUrlEncoded
    @POST("ai_picture/get_by_user")
    fun getMyCreateAIImages(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<List<MyAIImageInfo>>>


    /**
     * 获取ai形象",
     */
    @FormUrlEncoded
    @POST("ai_picture/get_by_ai")
    fun getAIImages(@FieldMap map: HashMap<String, String>): Call<BaseResponse<List<MyAIImageInfo>>>

    /**
     * 删除ai形象",
     */
    @FormUrlEncoded
    @POST("ai_picture/delete")
    fun deleteAIImage(
        @Field("picture_id") picture_id: String,
    ): Call<BaseResponse<Void>>

    /**
     * 举报ai形象",
     */
    @FormUrlEncoded
    @POST("ai_picture/report")
    fun reportPicture(@FieldMap map: HashMap<String, String>): Call<BaseResponse<Void>>

    /**
     * 隐藏ai形象",
     */
    @FormUrlEncoded
    @POST("ai_picture/hidden")
    fun hideAIPicture(@Field("picture_id") picture_id: String): Call<BaseResponse<Void>>

    /**
     * AI回忆录列表
     */
    @FormUrlEncoded
    @POST("memoir/ai_v2")
    fun getAIMemory(@FieldMap map: HashMap<String, String>): Call<BaseResponse<List<MemoryListBean>>>

    /**
     * 收藏ai形象
     */
    @FormUrlEncoded
    @POST("ai_picture/collect")
    fun likeAIImage(
        @Field("action") action: String,
        @Field("picture_id") picture_id: String,
    ): Call<BaseResponse<Void>>

    /**
     * 我收藏的ai形象
     */
    @FormUrlEncoded
    @POST("ai_picture/get_user_collect")
    fun getMyLikeAIImages(@FieldMap map: HashMap<String, String>): Call<BaseResponse<List<MyAIImageInfo>>>

    /**
     * 个人中心-个人信息修改",
     */
    @FormUrlEncoded
    @POST("user/update_user_info_v3")
    fun updateUserInfo(@FieldMap map: Map<String, String>): Call<BaseResponse<Void>>

    /**
     * 个人中心-系统消息未读消息数量",
     */
    @POST("no_read_system_msg_num")
    fun getLastOfficialNotice(): Call<BaseResponse<LastOfficialInfo>>

    /**
     * 个人中心-系统消息列表
     */
    @FormUrlEncoded
    @POST("system_msg_v2")
    fun getOfficialNoticeList(@FieldMap map: HashMap<String, String>): Call<BaseResponse<List<OfficialNoticeInfo>>>

    //个人中心-隐私协议列表,
    @POST("user/about_us")
    fun aboutUsList(): Call<BaseResponse<List<AboutUsInfo>>>


    // 个人中心-我的标签,
    @FormUrlEncoded
    @POST("user/personal_label_list")
    fun getAllAITags(
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<AllAITagInfo>>

    /**
     * 提交举报信息",
     */
    @FormUrlEncoded
    @POST("index/report")
    fun reportUser(
        @Field("reported_id") id: String,
        @Field("f_id") type: String,
        @Field("content") limit: String,
    ): Call<BaseResponse<Void>>


    // 恋人详情-权益-加入黑名单
    @FormUrlEncoded
    @POST("index/ban")
    fun blackUser(
        @Field("ai_uuid") id: String,
        @Field("action") type: String,
    ): Call<BaseResponse<Void>>

    // 举报类型列表
    @POST("get_report_list")
    fun getReportTypes(): Call<BaseResponse<List<ReportTypeInfo>>>

    // 反馈类型列表
    @FormUrlEncoded
    @POST("get_report_list")
    fun getFeedbackType(
        @Field("pro_type") keywords: String,
    ): Call<BaseResponse<List<CommonInfo>>>


    // 意见反馈
    @FormUrlEncoded
    @POST("add_suggestions")
    fun addFeedback(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<Void>>

    /**
     * 留言板列表
     */
    @FormUrlEncoded
    @POST("story/list")
    fun getScriptList(@FieldMap map: HashMap<String, String>): Call<BaseResponse<List<AIScriptInfo>>>

    // 留言板-点赞
    @FormUrlEncoded
    @POST("story/like")
    fun likeScript(@Field("story_id") story_id: String): Call<BaseResponse<CommentSuccess>>

    // 留言板-评论列表
    @FormUrlEncoded
    @POST("story/comment_list")
    fun getScriptCommentList(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<CommentBean>>

    // 留言板-评论
    @FormUrlEncoded
    @POST("story/add_comment")
    fun addScriptComment(
        @Field("story_id") id: String,
        @Field("content") content: String,
    ): Call<BaseResponse<CommentSuccess>>

    // 留言板-回复评论
    @FormUrlEncoded
    @POST("story/add_reply")
    fun addScriptReply(
        @Field("story_id") id: String,
        @Field("comment_id") comment_id: String,
        @Field("reply_id") reply_id: String,
        @Field("content") content: String,
    ): Call<BaseResponse<ReplySuccess>>


    // 恋人详情-权益-举报
    @FormUrlEncoded
    @POST("story/report")
    fun reportScript(
        @Field("story_id") story_id: String,
        @Field("report_id") report_id: String,
        @Field("text") text: String,
        @Field("type") type: String,
    ): Call<BaseResponse<AIScriptInfo>>

    //通话反馈类型列表
    @FormUrlEncoded
    @POST("get_call_report_list")
    fun getCallFeedbackList(
        @Field("pro_type") pro_type: String,
    ): Call<BaseResponse<List<CallFeedbackTypeInfo>>>

    //通话反馈
    @FormUrlEncoded
    @POST("add_call_suggestions")
    fun callFeedback(
        @Field("pro_type_id") pro_type_id: String,
        @Field("score_id") score_id: String,
        @Field("content") content: String,
        @Field("contact") contact: String,
    ): Call<BaseResponse<TextVoiceInfo>>

// ------------------------------------------------
// 创作者恋人中心
// ------------------------------------------------

    /**
     * 修改AI回复
     */
    @FormUrlEncoded
    @POST("edit_ai_reply_v2")
    fun changeAIReply(@FieldMap map: HashMap<String, String>): Call<BaseResponse<Void>>

    /**
     * 留言板--创建留言板
     */
    @FormUrlEncoded
    @POST("story/add_faq")
    fun createScript(@FieldMap map: HashMap<String, String>): Call<BaseResponse<AIScriptInfo>>

    /**
     * 留言板--编辑留言板
     */
    @FormUrlEncoded
    @POST("story/edit_faq")
    fun editScript(@FieldMap map: HashMap<String, String>): Call<BaseResponse<Void>>

    /**
     * 留言板--删除留言板
     */
    @FormUrlEncoded
    @POST("story/del_faq")
    fun deleteScript(@Field("story_id") story_id: String): Call<BaseResponse<AIScriptInfo>>

    // 留言板-隐藏
    @FormUrlEncoded
    @POST("story/story_visibility")
    fun setScriptGone(@Field("id") id: String): Call<BaseResponse<Void>>

    // 回忆录-隐藏
    @FormUrlEncoded
    @POST("memoir/memoir_visibility")
    fun setMemoryGone(@Field("id") id: String): Call<BaseResponse<Void>>


    // 恋人详情-权益-举报
    @FormUrlEncoded
    @POST("moment/report_moment")
    fun reportMood(
        @Field("momment_id") id: String,
        @Field("report_id") type: String,
        @Field("text") limit: String,
    ): Call<BaseResponse<Void>>

    // 回忆录-清空未读评论
    @FormUrlEncoded
    @POST("memoir/reply_clear_notification")
    fun deleteMemoryMessage(
        @Field("id") messageId: String,
        @Field("cate") cate: String,
    ): Call<BaseResponse<Void>>


// ------------------------------------------------
// 语音
// ------------------------------------------------

    /**
     * AI-恋人设置-文字转语音
     */
    @FormUrlEncoded
    @POST("user/text_voice")
    fun textToVoice(
        @Field("text") text: String,
        @Field("voice_id") voice_id: String,
        @Field("sex") sex: String,
    ): Call<BaseResponse<String>>

    /**
     * AI-恋人设置-获取音色试听
     */
    @FormUrlEncoded
    @POST("sound/audition_v3")
    fun getTryVoice(
        @FieldMap map: Map<String, String>,
    ): Call<BaseResponse<TryVoiceInfo>>

    /**
     * AI-恋人设置-我的音色修改
     */
    @FormUrlEncoded
    @POST("sound/edit_v2")
    fun setEditVoice(
        @FieldMap map: Map<String, String>,
    ): Call<BaseResponse<TryVoiceInfo>>

    /**
     * 聊天消息文字转语音
     */
    @FormUrlEncoded
    @POST("user/text_voice_v2")
    fun textToVoiceV2(
        @Field("msg_id") msg_id: String,
        @Field("msg_time") msg_time: Long,
    ): Call<BaseResponse<TextVoiceInfo>>

    /**
     * 购买声音复刻
     */
    @POST("sound/buy_copy")
    fun buyCloneSound(): Call<BaseResponse<Void>>

    /**
     * AI-形象设置-文字转图片
     */
    @FormUrlEncoded
    @POST("user/text_picture")
    fun textToPicture(
        @Field("text") text: String,
    ): Call<BaseResponse<ToPictureBean>>

    /**
     * AI-社区-编辑保存
     */
    @FormUrlEncoded
    @POST("user/edit_clone_myself_info")
    fun updateAiCloneInfo(
        @FieldMap map: Map<String, String>,
    ): Call<BaseResponse<Void>>

    //  社区-复刻自己",
    @FormUrlEncoded
    @POST("user/clone_myself_role")
    fun cloneSelf(
        @Field("nick_name") nick_name: String,
        @Field("sex") sex: String,
        @Field("set_description") set_description: String,
        @Field("nature_id") traits: String,
        @Field("salutation") salutation: String,
        @Field("voice") voice: String,
        @Field("tag_ids") tag_ids: String,
        @Field("language_style_id") language_style_id: String,
    ): Call<BaseResponse<Void>>

    // 社区-创建角色",
    @FormUrlEncoded
    @POST("user/clone_other_v5")
    fun cloneOther(
        @Field("nick_name") nick_name: String,
        @Field("sex") sex: String,
        @Field("privacy") privacy: String,
        @Field("set_description") set_description: String,
        @Field("nature_id") traits: String,
        @Field("salutation") salutation: String,
        @Field("voice") voice: String,
        @Field("tag_ids") tag_ids: String,
        @Field("home_photo") home_photo: String,
        @Field("avatar") avatar: String,
        @Field("sound_id") sound_id: String,
        @Field("language_style_id") language_style_id: String,
        @Field("language_style") language_name: String,
        @Field("ai_catalog_id") ai_type_id: String,
        @Field("nature") nature_name: String,
        @Field("draft_id") draft_id: String,
        @Field("custom_nick_name") custom_nick_name: String,
        @Field("custom_background") custom_background: String,
    ): Call<BaseResponse<AIUUIDInfo>>


    // 社区-创建live2d角色",
    @FormUrlEncoded
    @POST("live_2d/clone_other")
    fun createLive2d(
        @Field("live2d_id") live2d_id: String,
        @Field("nick_name") nick_name: String,
        @Field("set_description") set_description: String,
        @Field("nature_id") nature_id: String,
        @Field("nature") nature: String,
        @Field("language_style_id") language_style_id: String,
        @Field("language_style") language_name: String,
        @Field("salutation") salutation: String,
    ): Call<BaseResponse<AIUUIDInfo>>

    /**
     * AI-社区-获取具体AI信息
     */
    @POST("user/get_clone_myself_info")
    fun getAiCloneInfo(): Call<BaseResponse<AiCloneInfo>>

    /**
     * AI-社区-获取具体AI信息
     */
    @POST("user/get_clone_myself_info")
    fun getAiCharactInfo(): Call<BaseResponse<MyAiCharactInfo>>

    /**
     * AI-社区-需要参数信息查询
     */
    @FormUrlEncoded
    @POST("user/clone_other_need_msg_v2")
    fun fetchNeedData(
        @Field("cate") cate: Int,
        @Field("limit") limit: Int,
        @Field("page") page: Int,
        @Field("sex") sex: Int? = 0,
    ): Call<BaseResponse<List<NeedDataBean>>>

    /**
     * AI-社区-删除复刻AI
     */
    @FormUrlEncoded
    @POST("user/del_clone_other")
    fun deleteAi(@Field("ai_uuid") ai_uid: String): Call<BaseResponse<Void>>

    // 图片审核",
    @POST("common/upload_img")
    fun uploadImg(@Body body: RequestBody): Call<BaseResponse<UploadImageBean>>

    // 图片上传",
    @POST("common/upload_img_normal")
    fun uploadImgNormal(@Body body: RequestBody): Call<BaseResponse<UploadImageBean>>

    // 多图上传",
    @POST("common/upload_img_list")
    fun uploadImgs(@Body body: RequestBody): Call<BaseResponse<List<UploadImagesBean>>>


    // 图片上传--不需要审核",
    @POST("common/upload_img_no_check")
    fun uploadImgNoCheck(@Body body: RequestBody): Call<BaseResponse<UploadImageBean>>

    // 上传复刻视频",
    @POST("common/upload_video_cut")
    fun uploadCutVideo(@Body body: RequestBody): Call<BaseResponse<UploadVideoBean>>

    // 上传视频
    @POST("common/upload_video")
    fun uploadVideo(@Body body: RequestBody): Call<BaseResponse<UploadVideoBean>>

    // 上传录音",
    @POST("common/upload_audio")
    fun uploadAudio(@Body body: RequestBody): Call<BaseResponse<UploadAudioBean>>

    //装扮--头像挂件列表
    @POST("dress_up/get_avatar_frame")
    fun getDressUpHeaderList(): Call<BaseResponse<List<DressUpInfo>>>

    //装扮--气泡列表
    @POST("dress_up/get_chat_box")
    fun getDressUpBubbleList(): Call<BaseResponse<List<DressUpInfo>>>

    //装扮--他人的装扮
    @FormUrlEncoded
    @POST("dress_up/get_other_user_dress_up")
    fun getOtherUserDressUp(
        @Field("uid") uid: String,
    ): Call<BaseResponse<UserDress>>

    //装扮--我的装扮
    @POST("dress_up/get_user_dress_up")
    fun getUserDressUp(): Call<BaseResponse<UserDress>>

    //装扮--我的头像挂件
    @POST("dress_up/get_user_avatar_frame")
    fun getMyDressUpHeaderList(): Call<BaseResponse<List<DressUpInfo>>>

    //装扮--我的气泡
    @POST("dress_up/get_user_chat_box")
    fun getMyDressUpBubbleList(): Call<BaseResponse<List<DressUpInfo>>>

    //AI装扮-购买头像挂件/气泡
    @FormUrlEncoded
    @POST("dress_up/buy")
    fun buyDressUp(
        @Field("type") type: String,
        @Field("id") id: String,
    ): Call<BaseResponse<Void>>

    //AI装扮-删除头像挂件/气泡
    @FormUrlEncoded
    @POST("dress_up/delete")
    fun deleteDressUp(
        @Field("type") type: String,
        @Field("id") id: String,
    ): Call<BaseResponse<Void>>

    //AI装扮-取消使用头像挂件/气泡
    @FormUrlEncoded
    @POST("dress_up/cancel")
    fun cancelDressUp(
        @Field("type") type: String,
    ): Call<BaseResponse<Void>>


    //AI装扮-使用气泡
    @FormUrlEncoded
    @POST("dress_up/use_chat_box")
    fun useChatBox(@Field("chat_box_id") chat_box_id: String): Call<BaseResponse<Void>>


    //AI装扮-使用头像挂件
    @FormUrlEncoded
    @POST("dress_up/use_avatar_frame")
    fun useAvatarFrame(@Field("avatar_frame_id") avatar_frame_id: String): Call<BaseResponse<Void>>

    // 获取关键词
    @FormUrlEncoded
    @POST("live_2d/expression")
    fun getLiveExpression(@Field("sex") sex: String): Call<BaseResponse<LiveKeyword>>

    // 创建live2d形象
    @FormUrlEncoded
    @POST("live_2d/create")
    fun createImageLive2d(
        @Field("profile") profile: String,
        @Field("sex") sex: String,
    ): Call<BaseResponse<LiveImageData>>


    //奖励道具-购买奖励道具
    @FormUrlEncoded
    @POST("props/buy_props_v2")
    fun buyDressProp(
        @Field("props_id") props_type: String,
        @Field("count") count: String,
    ): Call<BaseResponse<Void>>


    //奖励道具-使用奖励道具
    @FormUrlEncoded
    @POST("props/use_props")
    fun useDressProp(
        @Field("props_id") props_id: String,
        @Field("ai_uuid") ai_uuid: String?,
    ): Call<BaseResponse<Void>>

    //奖励道具-根据type获取奖励道具
    @FormUrlEncoded
    @POST("props/get_props_by_type_v2")
    fun getDressPropCategories(
        @Field("props_type") props_type: String,
    ): Call<BaseResponse<List<DressPropInfo>>>


    //奖励道具-获取全部奖励道具
    @POST("props/get_all_props_v2")
    fun getDressPropList(): Call<BaseResponse<List<DressPropInfo>>>

    //奖励道具-已拥有的奖励道具",
    @POST("props/get_user_props")
    fun getMyDressPropList(): Call<BaseResponse<List<DressPropInfo>>>

    //奖励道具-获取用户的道具状态",
    @POST("props/get_user_memory_ai")
    fun getMyPrpsByType(): Call<BaseResponse<List<AIPropStateInfo>>>

    //奖励道具-获取用户对AI的道具使用状态",
    @FormUrlEncoded
    @POST("props/get_user_props_by_type")
    fun getMyPrpsByType(@Field("props_type") props_type: String): Call<BaseResponse<List<PropUseInfo>>>

    //奖励道具-获取道具还剩的时间",
    @FormUrlEncoded
    @POST("props/get_user_using_props_times_v2")
    fun getPropLeftTimes(
        @Field("props_type") props_type: String,
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<LeftTimesINfo>>


    //奖励道具-AI记忆道具状态
    @FormUrlEncoded
    @POST("props/get_ai_memory_status")
    fun getAiMemoryStatus(@Field("ai_uuid") ai_uuid: String): Call<BaseResponse<AIPropStateInfo>>

    //设置聊天身份
    @FormUrlEncoded
    @POST("identity_background/set")
    fun createMyChatIdentity(
        @Field("ai_uuid") ai_uuid: String,
        @Field("nick_name") nick_name: String,
        @Field("sex") sex: String,
        @Field("background") background: String,
    ): Call<BaseResponse<MyChatIdentyInfo>>

    //获取聊天身份
    @FormUrlEncoded
    @POST("identity_background/get")
    fun getMyChatIdentity(
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<MyChatIdentyInfo>>


    //获取AI亲密度
    @FormUrlEncoded
    @POST("user/get_ai_intimacy")
    fun getNeedIntimacy(@Field("ai_uuid") ai_uuid: String): Call<BaseResponse<NeedIntimacyInfo>>

    //奖励道具-记忆道具试用状态
    @POST("props/get_ai_memory_try_status")
    fun getTryStatus(): Call<BaseResponse<TryStatusBean>>

    // 奖励道具-使用次数
    @FormUrlEncoded
    @POST("props/get_user_using_props_times")
    fun getAIUsingPropInfo(
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<AIUsingPropInfo>>

    // 活动中心",
    @POST("props/get_activity_status")
    fun getActivityStatus(): Call<BaseResponse<ActivityStatus>>

    //聊天-快捷问题",
    @POST("chat/fast_prompt")
    fun quickQuestionList(): Call<BaseResponse<ArrayList<QuestionInfo>>>

    //聊天背景列表",
    @POST("chat_background")
    fun getChatBgList(): Call<BaseResponse<List<ChatBgInfo>>>

    //保存聊天背景",
    @FormUrlEncoded
    @POST("save_chat_background")
    fun saveChatBg(@Field("img_url") text: String): Call<BaseResponse<Void>>


    //保存对AI的聊天背景"
    @FormUrlEncoded
    @POST("save_chat_background_v2")
    fun saveChatBgV2(
        @Field("ai_uuid") ai_uuid: String,
        @Field("img_url") text: String,
    ): Call<BaseResponse<Void>>

    //语音通话-提交用户语音内容"
    @FormUrlEncoded
    @POST("trtc/user_voice_content")
    fun chatContent(
        @Field("content") content: String,
        @Field("room_num") room_num: String,
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<ReplyMessageInfo>>


    //恋人详情",
    @FormUrlEncoded
    @POST("chat_reply_new")
    fun resendAIMessage(
        @Field("ai_uuid") ai_uuid: String,
        @Field("msg_id") stage_id: String,
    ): Call<BaseResponse<Void>>

    //重新开始聊天
    @FormUrlEncoded
    @POST("chat_reply_restart_v2")
    fun restartChat(
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<Void>>

    //分享信息",
    @FormUrlEncoded
    @POST("user/share_v2")
    fun getShareInfo(
        @Field("share_type") type: String,
        @Field("ai_uuid") ai_uuid: String,
        @Field("memoir_id") memoir_id: String,
    ): Call<BaseResponse<ShareBean>>


    //留言板",
    @FormUrlEncoded
    @POST("story/detail")
    fun getScriptDetail(@Field("story_id") story_id: String): Call<BaseResponse<AIScriptInfo>>

    //留言板",
    @FormUrlEncoded
    @POST("story/enter")
    fun enterScript(
        @Field("ai_uuid") ai_uuid: String,
        @Field("story_id") story_id: String,
    ): Call<BaseResponse<EnterScriptInfo>>

    //留言板",
    @FormUrlEncoded
    @POST("story/exit_story")
    fun quitScript(
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<Void>>

    //留言板",
    @FormUrlEncoded
    @POST("story/change")
    fun changeScript(
        @Field("ai_uuid") ai_uuid: String,
        @Field("story_id") story_id: String,
    ): Call<BaseResponse<EnterScriptInfo>>


    //回忆录-新评论、回复数量",
    @POST("memoir/reply_no_read_num")
    fun getUnMemoryReadReplyCount(): Call<BaseResponse<UnReadReplyCountInfo>>

    //回忆录-评论、回复列表
    @FormUrlEncoded
    @POST("memoir/get_reply_list")
    fun getMemoryReplyList(@Field("page") page: String): Call<BaseResponse<List<MemoryNoticeBean>>>

    //留言板--舞台回溯",
    @FormUrlEncoded
    @POST("intimacy/look_back")
    fun chatRollback(
        @Field("ai_uuid") ai_uuid: String,
        @Field("stage_id") stage_id: String,
        @Field("scene_id") scene_id: String,
    ): Call<BaseResponse<SwithSceneInfo>>

    //最近会话列表",
    @FormUrlEncoded
    @POST("chat/get_recent_conversation_list")
    fun getRecentConversationList(
        @Field("page") page: String,
        @Field("limit") limit: String,
    ): Call<BaseResponse<List<ChatMemberInfo>>>

    //留言板--群聊记录回溯",
    @FormUrlEncoded
    @POST("chat/group_backtrack")
    fun groupChatBack(
        @Field("msg_id") msg_id: String,
        @Field("group_id") group_id: String,
    ): Call<BaseResponse<Void>>

    //留言板--群聊文字转语音",
    @FormUrlEncoded
    @POST("chat/group_msg_to_voice")
    fun groupTextToVoice(
        @Field("group_id") group_id: String,
        @Field("msg_seq") msg_seq: String,
        @Field("msg_time") msg_time: String,
    ): Call<BaseResponse<TextVoiceInfo>>

    //留言板--群聊背景获取",
    @FormUrlEncoded
    @POST("chat/get_chat_background")
    fun getGroupChatBg(
        @Field("group_id") group_id: String,
    ): Call<BaseResponse<GroupChatBgInfo>>

    //留言板--群聊背景设置",
    @FormUrlEncoded
    @POST("chat/set_chat_background")
    fun saveGroupChatBg(
        @Field("group_id") group_id: String,
        @Field("chat_background") chat_background: String,
    ): Call<BaseResponse<Void>>

    //留言板--群聊关系设置",
    @FormUrlEncoded
    @POST("chat/set_group_custom_v2")
    fun setChatGroupRelation(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<GroupChatRelationInfo>>

    //留言板--群聊关系获取",
    @FormUrlEncoded
    @POST("chat/get_group_custom_v2")
    fun getChatGroupRelation(@Field("group_id") props_type: String): Call<BaseResponse<GroupChatRelationInfo>>

    //留言板--群聊回复",
    @FormUrlEncoded
    @POST("chat/group_reply")
    fun setChatGroupReply(
        @FieldMap map: HashMap<String, String>,
    ): Call<BaseResponse<Void>>

    //留言板--创建群聊",
    @FormUrlEncoded
    @POST("chat/create_group_v2")
    fun createGroupChat(
        @Field("group_name") group_name: String,
        @Field("member_list") member_list: String,
    ): Call<BaseResponse<GroupInfo>>

    //留言板--群聊",
    @FormUrlEncoded
    @POST("chat/rechat_group")
    fun restartGroupchat(
        @Field("group_id") group_id: String,
    ): Call<BaseResponse<Void>>

    //留言板--群聊",
    @FormUrlEncoded
    @POST("chat/rechat_group")
    fun restartGroupChat(
        @Field("group_id") group_id: String,
    ): Call<BaseResponse<Void>>

    //留言板--群聊",
    @FormUrlEncoded
    @POST("chat/del_group")
    fun dismissGroupchat(
        @Field("group_id") group_id: String,
    ): Call<BaseResponse<Void>>

    //留言板--连环问",
    @POST("strategy_challenge/cate_list")
    fun challengeCate(): Call<BaseResponse<ChallengeCateList>>
    //留言板--连环问",
    @FormUrlEncoded
    @POST("strategy_challenge/list")
    fun getChallengeList(
        @Field("page") page: String,
        @Field("limit") limit: String,
    ): Call<BaseResponse<List<ChallengeInfo>>>

    //留言板--连环问",
    @FormUrlEncoded
    @POST("strategy_challenge/list_new")
    fun getChallengeList(
        @Field("activity_id") activity_id: String,
        @Field("cate_id") cate_id: String,
        @Field("page") page: String,
        @Field("limit") limit: String,
    ): Call<BaseResponse<ChallengeEntity>>

    //留言板--连环问",
    @FormUrlEncoded
    @POST("strategy_challenge/ranking")
    fun getChallengeRankList(
        @Field("activity_id") activity_id: String,
        @Field("cate_id") cate_id: String,
    ): Call<BaseResponse<List<HomeLoverBean>>>

    //留言板--连环问",
    @FormUrlEncoded
    @POST("strategy_challenge/restart_new")
    fun restartChallenge(@Field("ai_uuid") ai_uuid: String): Call<BaseResponse<NewScoreInfo>>


    //亲密度--任务列表",
    @FormUrlEncoded
    @POST("intimacy/get_task_list")
    fun getChatMissionList(
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<ChatMissionInfo>>

    //亲密度--场景列表",
    @FormUrlEncoded
    @POST("intimacy/get_scene_list")
    fun getChatSceneList(
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<ChatSceneInfo>>


    //亲密度--切换场景",
    @FormUrlEncoded
    @POST("intimacy/switch_scene")
    fun switchChatScene(
        @Field("ai_uuid") ai_uuid: String,
        @Field("stage_id") stage_id: String,
        @Field("scene_id") scene_id: String,
    ): Call<BaseResponse<SwithSceneInfo>>


    //亲密度--留在当前场景",
    @FormUrlEncoded
    @POST("intimacy/ignore_stage_scene")
    fun stayChatScene(
        @Field("ai_uuid") ai_uuid: String,
        @Field("stage_id") stage_id: String,
        @Field("scene_id") scene_id: String,
    ): Call<BaseResponse<SwithSceneInfo>>


    //亲密度--领取任务奖励",
    @FormUrlEncoded
    @POST("intimacy/get_task_award")
    fun getChatMissionAward(
        @Field("task_id") task_id: String,
    ): Call<BaseResponse<ChatMissionAwardInfo>>


    //语音通话--创建任务",
    @FormUrlEncoded
    @POST("trtc/create_task")
    fun createVoiceTalkTask(
        @Field("room_num") room_num: String,
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<VoiceTalkTaskInfo>>

    //语音通话--关闭任务",
    @FormUrlEncoded
    @POST("trtc/close_task")
    fun closeVoiceTalkTask(
        @Field("taskId") room_num: String,
    ): Call<BaseResponse<Void>>

    //---------------V2----------------
    //语音通话--创建任务",
    @FormUrlEncoded
    @POST("trtc/create_task_v2")
    fun createVoiceTalkTaskV2(
        @Field("room_num") room_num: String,
        @Field("ai_uuid") ai_uuid: String,
    ): Call<BaseResponse<VoiceTalkTaskInfo>>


    //语音通话--关闭任务",
    @FormUrlEncoded
    @POST("trtc/close_task_v2")
    fun closeVoiceTalkTaskV2(
        @Field("room_num") room_num: String,
    ): Call<BaseResponse<Void>>


    //声音复刻--查询任务状态",
    @POST("vrs/check_task_v2")
    fun getTransAudioSate(): Call<BaseResponse<TransAudioStateInfo>>


    //声音复刻--上传音频数据",
    @FormUrlEncoded
    @POST("vrs/detect_env_sound_quality_v2")
    fun uploadTransAudio(
        @Field("text_id") text: String,
        @Field("audio_data") file: String,
    ): Call<BaseResponse<Void>>

    //声音复刻--结束音频探测任务",
    @POST("vrs/create_task_v2")
    fun finishTransAudioProgram(): Call<BaseResponse<Void>>

    //声音复刻--获取数据样本",
    @POST("vrs/training_text_v2")
    fun getTranVoiceList(): Call<BaseResponse<List<TranVoiceInfo>>>

    //解锁金币套餐",
    @FormUrlEncoded
    @POST("pay/unlock_coin_package")
    fun getCoinConsumePackage(
        @Field("pType") pType: String,
    ): Call<BaseResponse<List<CoinPackageInfo>>>

    //弹窗信息-获取逻辑",
    @POST("pop_ups/get")
    fun getHomeActivityInfo(): Call<BaseResponse<HomeActivityInfo>>


    //弹窗信息-获取锁定套餐列表信息
    @POST("index/unlock_popup")
    fun getUnLockPackageList(): Call<BaseResponse<List<UnlockPackageInfo>>>

    //首页-解锁恋人接口
    @FormUrlEncoded
    @POST("index/unlock_ai")
    fun unlockAIByCoin(
        @Field("ai_uuid") uid: String,
        @Field("pck_id") pckId: String,
    ): Call<BaseResponse<Void>>


    //埋点-用户点击",
    @FormUrlEncoded
    @POST("log/user_click")
    fun reportedData(
        @Field("position") position: String,
        @Field("behavior") behavior: String,
        @Field("target_id") target_id: String,
    ): Call<BaseResponse<Void>>

    //埋点-通话日志",
    @FormUrlEncoded
    @POST("log/call_log")
    fun reportedData(
        @Field("behavior") behavior: String,
        @Field("result") result: String,
        @Field("room_num") room_num: String,
        @Field("from_user") from_user: String,
        @Field("to_user") to_user: String,
        @Field("reason") reason: String,
        @Field("msg") msg: String,
    ): Call<BaseResponse<Void>>


    //青少年模式-模式检查",
    @FormUrlEncoded
    @POST("teenage_mode/verify_password")
    fun validateTeenCode(
        @Field("password") cate: String,
    ): Call<BaseResponse<Void>>

    //青少年模式-设置模式检查",
    @FormUrlEncoded
    @POST("teenage_mode/set")
    fun setTeenModel(
        @Field("cate") cate: String,
        @Field("password") password: String,
        @Field("confirm_password") confirm_password: String,
    ): Call<BaseResponse<Void>>

    //实名认证",
    @FormUrlEncoded
    @POST("user/real_name_auth")
    fun realNameAuth(@Field("card_front") url: String): Call<BaseResponse<Void>>


    //钱包-明细
    @FormUrlEncoded
    @POST("purse_detail_v3")
    fun purseRecord(@Field("detailType") type: String): Call<BaseResponse<List<PurseInfo>>>

    //钱包-体现记录",
    @POST("purse_cash_log")
    fun withdrawRecord(): Call<BaseResponse<List<WithdrawRecordInfo>>>

    //钱包-体现",
    @FormUrlEncoded
    @POST("purse_cash")
    fun withdraw(
        @Field("amount") amount: String,
        @Field("alipay_name") alipay_name: String,
        @Field("alipay_account") alipay_account: String,
    ): Call<BaseResponse<Void>>
}
