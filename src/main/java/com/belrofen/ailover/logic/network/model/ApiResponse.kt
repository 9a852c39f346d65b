/*
 * Carries a reply's data, code and message; the RequestException constructor copies only its code
 * and message, leaving data null.
 */
package com.belrofen.ailover.logic.network.model

import com.belrofen.ailover.logic.network.base.RequestException
import com.belrofen.ailover.logic.network.base.ApiResult
open class ApiResponse<T>(
    override val data: T? = null,
    override val code: Int? = null,
    override val msg: String? = null
) : ApiResult<T>() {
    constructor(
        exception: RequestException
    ) : this(code = exception.code, msg = exception.msg)

    /**
     * A null code or any code other than 0 makes success false.
     */
    override val success: Boolean
        get() = this.code != null && this.code == 0
}
