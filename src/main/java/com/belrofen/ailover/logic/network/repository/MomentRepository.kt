/*
 * Exposes moment-related network calls as a singleton object. Each method forwards its arguments
 * unchanged to the shared MomentApi instance inside a block handed to safeCallFlow from
 * BaseRepository, then returns the Flow of ApiResult that safeCallFlow yields. The single api
 * instance is the only state shared between calls, and the methods need no particular call order.
 */
package com.belrofen.ailover.logic.network.repository

import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.bean.other.CommentOkBean
import com.lordalia.baselibrary.bean.other.LikeOkBean
import com.lordalia.baselibrary.bean.other.MoodBean
import com.belrofen.ailover.logic.network.RetrofitBuilder
import com.belrofen.ailover.logic.network.base.repository.BaseRepository
import com.belrofen.ailover.logic.network.api.MomentApi
import kotlinx.coroutines.flow.Flow
import com.belrofen.ailover.logic.network.base.ApiResult

object MomentRepository : BaseRepository() {
    /**
     * Built once, when the object is first accessed, and reused by every method below.
     */
    private val api = RetrofitBuilder.create(MomentApi::class.java)
    /**
     * The Void result type gives callers no payload to read beyond the ApiResult itself.
     */
    suspend fun publishMoment(content: String, imgs: String, video: String): Flow<ApiResult<Void>> {
        return safeCallFlow { api.publishMoment(content, imgs, video) }
    }

    suspend fun publishVideoMoment(
        content: String,
        imgs: String,
        video: String,
        width: String,
        height: String,
        video_home: String
    ): Flow<ApiResult<Void>> {
        return safeCallFlow {
            // The arguments are passed positionally, so their order here must match the parameter
            // order of MomentApi.publishVideoMoment.
            api.publishVideoMoment(
                content,
                imgs,
                video,
                width,
                height,
                video_home
            )
        }
    }

    suspend fun getBanners(type: String): Flow<ApiResult<List<BannerInfo>>> {
        return safeCallFlow { api.getBanners(type) }
    }

    suspend fun getMoods(type: Int, page: Int): Flow<ApiResult<MoodBean>> {
        // The page size is fixed at 10, so callers choose only the type and the page number.
        return safeCallFlow { api.getMoods(type, page, 10) }
    }

    suspend fun likeMoment(action: String, moment_id: String): Flow<ApiResult<LikeOkBean>> {
        return safeCallFlow { api.likeMoment(action, moment_id) }
    }

    suspend fun addComment(
        moment_id: String,
        content: String,
        comment_id: String,
        cate: String,
        main_comment_id: String
    ): Flow<ApiResult<CommentOkBean>> {
        return safeCallFlow { api.addComment(moment_id, content, comment_id, cate, main_comment_id) }
    }

    suspend fun deleteMoment(moment_id: String): Flow<ApiResult<Void>> {
        return safeCallFlow { api.deleteMoment(moment_id) }
    }
}
