/*
 * Supplies a no-op lambda that emitResult uses as its default onEmpty.
 */
package com.belrofen.ailover.logic.network.base

internal val DefaultEmptyAction: () -> Unit = {}
