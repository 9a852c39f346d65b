/*
 * Pairs a Banner list with a CoinPackage list; the backticks let the property be named after the
 * keyword package.
 */
package com.lordalia.baselibrary.bean.other

data class PData(
    val banner: List<Banner>,
    val `package`: List<CoinPackage>
)
