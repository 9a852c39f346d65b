/*
 * Bundles a read-only BannerInfo list with a read-only PackageBean list.
 */
package com.lordalia.baselibrary.bean.other

data class Package(
    val bannerList: List<BannerInfo>,
    val packageList: List<PackageBean>
)
