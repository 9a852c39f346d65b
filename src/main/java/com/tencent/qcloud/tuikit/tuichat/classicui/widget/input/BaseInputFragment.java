package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import androidx.fragment.app.Fragment;

/**
 * 输入区下方面板里的界面（如智能回复）
 */
public class BaseInputFragment extends Fragment {
}
