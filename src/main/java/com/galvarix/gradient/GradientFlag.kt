/*
 * Marker annotation with no members, kept at runtime so reflection can read it.
 */
package com.galvarix.gradient

@Retention(AnnotationRetention.RUNTIME)
annotation class GradientFlag
