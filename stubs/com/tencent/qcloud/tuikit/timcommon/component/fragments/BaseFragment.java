package com.tencent.qcloud.tuikit.timcommon.component.fragments;

public class BaseFragment extends androidx.fragment.app.Fragment {
}
