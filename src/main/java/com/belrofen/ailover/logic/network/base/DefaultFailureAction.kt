/*
 * Supplies a no-op handler that ignores its RequestException, emitResult's default onFailure.
 */
package com.belrofen.ailover.logic.network.base

internal val DefaultFailureAction: (RequestException) -> Unit = {}
