/*
 * Declares two file-private key strings for fragment argument bundles.
 */
package com.belrofen.ailover.ui.main.fragment.home

/**
 * 传递参数
 */
private const val PARAM1_KEY = "param1"
private const val PARAM2_KEY = "param2"
