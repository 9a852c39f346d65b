/*
 * Stores up to five optional request lifecycle callbacks: start, success with a T value, empty,
 * failure with a RequestException, and finish. Each slot starts null. The plain setters fill a
 * slot, the set…Value variants can also clear it with null, and the getters return whatever is
 * stored, so callers must handle null before invoking.
 */
package com.belrofen.ailover.logic.network.base

class RequestCallbacks<T> {

    /**
     * Every slot stays null until its setter runs, and a later call replaces the earlier callback
     * rather than adding to it.
     */
    private var onStartCallback: (() -> Unit)? = null
    private var onSuccessCallback: ((T) -> Unit)? = null
    private var onEmptyCallback: (() -> Unit)? = null
    private var onFailureCallback: ((RequestException) -> Unit)? = null
    private var onFinishCallback: (() -> Unit)? = null

    fun setOnStart(callback: () -> Unit) {
        onStartCallback = callback
    }

    fun setOnSuccess(callback: (T) -> Unit) {
        onSuccessCallback = callback
    }

    fun setOnEmpty(callback: () -> Unit) {
        onEmptyCallback = callback
    }

    fun setOnFailure(callback: (RequestException) -> Unit) {
        onFailureCallback = callback
    }

    fun setOnFinish(callback: () -> Unit) {
        onFinishCallback = callback
    }

    /**
     * Returns null when nothing was registered, so invoke the result with ?.invoke or after a null
     * check.
     */
    fun getOnStart(): (() -> Unit)? = onStartCallback

    fun getOnSuccess(): ((T) -> Unit)? = onSuccessCallback

    fun getOnEmpty(): (() -> Unit)? = onEmptyCallback

    fun getOnFailure(): ((RequestException) -> Unit)? = onFailureCallback

    fun getOnFinish(): (() -> Unit)? = onFinishCallback

    /**
     * Unlike setOnStart, these variants accept null, which clears a previously registered
     * callback.
     */
    fun setOnStartValue(callback: (() -> Unit)?) {
        this.onStartCallback = callback
    }

    fun setOnSuccessValue(callback: ((T) -> Unit)?) {
        this.onSuccessCallback = callback
    }

    fun setOnEmptyValue(callback: (() -> Unit)?) {
        this.onEmptyCallback = callback
    }

    fun setOnFailureValue(callback: ((com.belrofen.ailover.logic.network.base.RequestException) -> Unit)?) {
        this.onFailureCallback = callback
    }

    fun setOnFinishValue(callback: (() -> Unit)?) {
        this.onFinishCallback = callback
    }

}
