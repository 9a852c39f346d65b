// Stands in for TUICore's TUILoginConfig (login options; the stand-in has none to set).
package com.tencent.qcloud.tuicore;

public class TUILoginConfig {
}
