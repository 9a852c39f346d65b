package com.tencent.qcloud.tuikit.timcommon.component.activities;

public class BaseLightActivity extends androidx.appcompat.app.AppCompatActivity {
}
