/*
 * Shows the fragment_test layout as a placeholder page. The Factory stores two strings under
 * "param1" and "param2", and onCreate reads them back. The stored values are never used by the
 * view.
 */
package com.belrofen.ailover.ui.main.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrofen.ailover.R
import kotlin.jvm.JvmStatic

/**
 * 占位页面
 */
class ParamFragment : Fragment() {
    private var firstParam: String? = null
    private var secondParam: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, both fields stay null.
        arguments?.let {
            firstParam = it.getString("param1")
            secondParam = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_test, container, false)
    }


    /**
     * Creating pages through newInstance keeps the values in arguments, so they are restored after
     * the fragment is recreated.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(param1: String, param2: String): ParamFragment {
            val fragment = ParamFragment()
            val bundle = Bundle()
            bundle.putString("param1", param1)
            bundle.putString("param2", param2)
            fragment.arguments = bundle
            return fragment
        }
    }
}
