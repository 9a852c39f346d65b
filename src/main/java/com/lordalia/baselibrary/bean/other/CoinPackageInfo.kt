package com.lordalia.baselibrary.bean.other

/**
 * Groups a PData value with a name and integer type, all read-only.
 */
data class CoinPackageInfo(
    val pData: PData,
    val pName: String,
    val pType: Int
)
