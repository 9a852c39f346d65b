package com.lordalia.baselibrary.web

/**
 * The answer to a request sent through LJWeb. A callback that needs no error data may override
 * the three-argument onFailure instead.
 */
interface WebCallback<T> {
    fun onSuccess(methodName: String, message: String, result: T)

    fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        onFailure(methodName, code, message)
    }

    fun onFailure(methodName: String, code: Int, message: String) {
    }
}
