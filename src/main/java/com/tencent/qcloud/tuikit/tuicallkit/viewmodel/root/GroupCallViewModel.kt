/*
 * Gives group-call views the local user's call status and role, plus the call's media type. init
 * swaps the three empty LiveData defaults for the LiveData objects read from the TUICallState
 * singleton, so observers watch that shared state.
 */
package com.tencent.qcloud.tuikit.tuicallkit.viewmodel.root

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.LiveData
import com.tencent.qcloud.tuikit.tuicallkit.state.TUICallState

class GroupCallViewModel() {
    var callStatus: LiveData<TUICallDefine.Status> = LiveData()
    var callRole: LiveData<TUICallDefine.Role> = LiveData()
    var mediaType: LiveData<TUICallDefine.MediaType> = LiveData()

    init {
        callStatus = TUICallState.instance.selfUser.get().callStatus
        callRole = TUICallState.instance.selfUser.get().callRole
        mediaType = TUICallState.instance.mediaType
    }
}
