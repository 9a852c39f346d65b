// Stands in for TIMCommon's BaseLightActivity (the kit's activity base).
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
