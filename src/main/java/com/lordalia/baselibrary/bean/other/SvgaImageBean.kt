package com.lordalia.baselibrary.bean.other

/**
 * svga图片 数据
 * */
data class SvgaImageBean(val name:String,
                         val url:String,
                         var local_svga_path :String? = ""){

}
