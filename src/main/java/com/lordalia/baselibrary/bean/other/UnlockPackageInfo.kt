package com.lordalia.baselibrary.bean.other

//解锁套餐
data class UnlockPackageInfo(
    val title: String,
    val text: String,
    val pType: Int,
    val list: MutableList<UnlockPackageItemInfo>
)
