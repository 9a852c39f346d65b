/*
 * Exposes moment-feed operations to the UI as replaying shared flows. Each public method starts
 * work through launchFlow, collects the matching MomentRepository flow and pushes every ApiResult
 * it yields into a private MutableSharedFlow, which callers read through the SharedFlow view of
 * the same object. Because each flow replays one value, a collector that subscribes after a call
 * still gets the latest result, even one left from an earlier call. Nothing orders results from
 * calls that overlap.
 */
package com.belrofen.ailover.viewmodel

import androidx.lifecycle.ViewModel
import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.bean.other.CommentOkBean
import com.lordalia.baselibrary.bean.other.LikeOkBean
import com.lordalia.baselibrary.bean.other.MoodBean
import com.belrofen.ailover.logic.network.repository.MomentRepository
import com.belrofen.ailover.util.launchFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import com.belrofen.ailover.logic.network.base.ApiResult

class MoodViewModel : ViewModel() {

    /**
     * With a replay of one, only the most recent page result is kept, so a late collector sees the
     * last page fetched, not every page.
     */
    private val homeMoodListModel = MutableSharedFlow<ApiResult<MoodBean>>(replay = 1)
    val homeMoodListViewModel: SharedFlow<ApiResult<MoodBean>> = homeMoodListModel

    private val postLikeMoodModel = MutableSharedFlow<ApiResult<LikeOkBean>>(replay = 1)
    val postLikeMoodViewModel: SharedFlow<ApiResult<LikeOkBean>> = postLikeMoodModel

    /**
     * Both publishing methods emit here as well, so a collector cannot tell from the flow alone
     * which call a result came from.
     */
    private val postMoodModel = MutableSharedFlow<ApiResult<Void>>(replay = 1)

    val postMoodViewModel: SharedFlow<ApiResult<Void>> = postMoodModel

    private val addCommentModel = MutableSharedFlow<ApiResult<CommentOkBean>>(replay = 1)
    val addCommentViewModel: SharedFlow<ApiResult<CommentOkBean>> = addCommentModel

    private val bannerListModel = MutableSharedFlow<ApiResult<List<BannerInfo>>>(replay = 1)
    val bannerListViewModel: SharedFlow<ApiResult<List<BannerInfo>>> = bannerListModel

    fun getHomeMood(type:Int,page:Int) {
        launchFlow {
            MomentRepository.getMoods(type, page).collect {
                // tryEmit does not suspend, so emitting never holds up collection of the
                // repository flow.
                homeMoodListModel.tryEmit(it)
            }
        }
    }


    fun postMoment(content:String,imgs:String,video:String) {
        launchFlow {
            MomentRepository.publishMoment(content,imgs,video).collect {
                postMoodModel.tryEmit(it)
            }
        }
    }

    fun postOneMoment(content:String,imgs:String,video:String,width:String,height:String,video_home:String) {
        launchFlow {
            MomentRepository.publishVideoMoment(content,imgs,video,width,height,video_home).collect {
                postMoodModel.tryEmit(it)
            }
        }
    }


    fun postLikeMoment(action:String,moment_id:String) {
        launchFlow {
            MomentRepository.likeMoment(action,moment_id).collect {
                postLikeMoodModel.tryEmit(it)
            }
        }
    }

    fun addComment(moment_id:String,content: String,comment_id:String,
                   cate:String,main_comment_id:String) {
        launchFlow {
            MomentRepository.addComment(moment_id,content,comment_id,cate,main_comment_id).collect {
                addCommentModel.tryEmit(it)
            }
        }
    }

    // Deletion results are published on the same flow as posting results.
    fun deleteMoment(moment_id:String) {
        launchFlow {
            MomentRepository.deleteMoment(moment_id).collect {
                postMoodModel.tryEmit(it)
            }
        }
    }

    fun getBannerList(type:String) {
        launchFlow {
            MomentRepository.getBanners(type).collect {
                // The banner list replaces any earlier one in the replay slot, whatever type it
                // was requested for.
                bannerListModel.tryEmit(it)
            }
        }
    }
}
