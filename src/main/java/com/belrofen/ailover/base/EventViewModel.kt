package com.belrofen.ailover.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * App-wide loading and toast requests. Any code may post them; every BaseActivity and
 * BaseFragment collects the flows and shows them.
 */
class EventViewModel : ViewModel() {
    class LoadingEvent(val isShow: Boolean, val message: String)

    private val loadingEvents = MutableSharedFlow<LoadingEvent>(extraBufferCapacity = 16)
    val loadingFlow: SharedFlow<LoadingEvent> = loadingEvents

    private val toastEvents = MutableSharedFlow<String?>(extraBufferCapacity = 16)
    val toastFlow: SharedFlow<String?> = toastEvents

    fun showLoading(message: String) {
        loadingEvents.tryEmit(LoadingEvent(true, message))
    }

    fun dismissLoading(message: String) {
        loadingEvents.tryEmit(LoadingEvent(false, message))
    }

    fun showToast(message: String?) {
        toastEvents.tryEmit(message)
    }
}
