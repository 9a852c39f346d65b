/*
 * Declares moment endpoints as Retrofit suspend POSTs that answer with ApiResponse. Publishing
 * posts to a single path, either with three fields or, for video, with three more. The like calls
 * share one path and differ only in the result type. Paging is driven by the caller's page and
 * limit values.
 */
package com.belrofen.ailover.logic.network.api

import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.bean.other.CommentOkBean
import com.lordalia.baselibrary.bean.other.LikeOkBean
import com.lordalia.baselibrary.bean.other.MoodBean
import com.belrofen.ailover.logic.network.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Moments (moods): publishing, the feed, likes and comments, for the coroutine repositories.
 */
interface MomentApi {
    @FormUrlEncoded
    @POST("moment/publish")
    suspend fun publishMoment(@Field("content") content: String, @Field("imgs") imgs: String, @Field("video") video: String): ApiResponse<Void>

    /**
     * Same path as publishMoment, adding the width, height and video_home fields for a video
     * moment.
     */
    @FormUrlEncoded
    @POST("moment/publish")
    suspend fun publishVideoMoment(
        @Field("content") content: String,
        @Field("imgs") imgs: String,
        @Field("video") video: String,
        @Field("width") width: String,
        @Field("height") height: String,
        @Field("video_home") video_home: String
    ): ApiResponse<Void>

    @FormUrlEncoded
    @POST("banner/get_banner_list_v2")
    suspend fun getBanners(@Field("position") type: String): ApiResponse<List<BannerInfo>>

    /**
     * Int arguments are sent as decimal text. size goes out under the field name "limit", for
     * example page=2&limit=10.
     */
    @FormUrlEncoded
    @POST("moment/get_posts_v2")
    suspend fun getMoods(@Field("type") type: Int, @Field("page") page: Int, @Field("limit") size: Int): ApiResponse<MoodBean>

    /**
     * moment_id is sent as ai_uuid, and action is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("index/liked_v3")
    suspend fun likeMoment(@Field("action") action: String, @Field("ai_uuid") moment_id: String): ApiResponse<LikeOkBean>

    /**
     * The same request as likeMoment, for callers that only need its outcome.
     */
    @FormUrlEncoded
    @POST("index/liked_v3")
    suspend fun performAction(@Field("action") action: String, @Field("ai_uuid") moment_id: String): ApiResponse<Void>

    /**
     * All five fields are always sent, even when the caller has nothing to put in one of them.
     */
    @FormUrlEncoded
    @POST("moment/add_comment")
    suspend fun addComment(
        @Field("moment_id") moment_id: String,
        @Field("content") content: String,
        @Field("comment_id") comment_id: String,
        @Field("cate") cate: String,
        @Field("main_comment_id") main_comment_id: String
    ): ApiResponse<CommentOkBean>

    /**
     * The result carries no data, only whether the delete succeeded.
     */
    @FormUrlEncoded
    @POST("moment/delete")
    suspend fun deleteMoment(@Field("moment_id") moment_id: String): ApiResponse<Void>
}
