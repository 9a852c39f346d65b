// Stands in for Tencent ads' GDTAction conversion reporting: actions are accepted and not sent.
package com.qq.gdt.action;

public class GDTAction {
    public static void logAction(String actionType) {
    }
}
