package com.lordalia.baselibrary.bean.other

//解锁套餐包含的内容
data class UnlockPackageItemInfo(
    val content: String,
    val img: String
)
