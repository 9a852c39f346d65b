/*
 * Pairs a count with a list of CPInfo entries; nothing ties num to the list's size.
 */
package com.lordalia.baselibrary.bean.other

data class CPBean(val num: Int, val list: List<CPInfo>)
