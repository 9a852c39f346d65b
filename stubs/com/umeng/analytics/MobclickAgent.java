// Stands in for Umeng analytics' MobclickAgent (see UMConfigure): page statistics are off here.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
