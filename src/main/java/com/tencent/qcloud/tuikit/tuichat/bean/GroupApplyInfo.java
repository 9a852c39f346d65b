package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * 入群申请
 */
public class GroupApplyInfo implements Serializable {
}
