// Stands in for TIMCommon's BaseFragment (the kit's fragment base).
package com.tencent.qcloud.tuikit.timcommon.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
