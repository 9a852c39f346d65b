// Stands in for RichAuth's logger: messages are dropped.
package com.rich.oauth.util;

public class RichLogUtil {
    public static void e(Object... msg) {
    }
}
