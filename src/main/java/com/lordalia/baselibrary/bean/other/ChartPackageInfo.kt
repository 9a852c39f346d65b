/*
 * Holds one package entry; only default can be reassigned after construction.
 */
package com.lordalia.baselibrary.bean.other

data class ChartPackageInfo(
    val apple_id: String,
    val corner: String,
    var default: Int,
    val id: Int,
    val name: String,
    val price: Double,
    val value: Int
)
