/*
 * Logging helper that forwards to IMLog under a "TUIChat-" tag prefix and turns numeric error
 * codes into readable Chinese messages. Each level method rewrites the tag through mixTag and
 * passes the message on unchanged, except the warning overload that takes a Throwable, which
 * appends the throwable's message.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.common.IMLog;

public class TUIChatLog extends IMLog {
    private static final String PRE = "TUIChat-";

    /**
     * Starts from the code itself and appends a description chosen by the switch. Codes that share
     * a case label get the same text, and any code not listed falls to the default message, which
     * asks the reader to check the official codes and the logs.
     */
    public static String getMsgWithErrorCode(int errorCode, String method) {
        String errorMessage = "错误码:" + errorCode;
        switch (errorCode) {
            case 140001:
                errorMessage += " 错误信息: 引擎未创建, 请检查是否成功初始化, 详情可查看运行日志.";
                break;
            case 140013:
            case 140011:
                errorMessage += " 错误信息: 当前方法调用不符合当前状态, 比如在未初始化情况下调用pause接口.";
                break;
            case 140008:
                errorMessage += " 错误信息: 鉴权失败, 请关注日志中详细失败原因.";
                break;
            case 140903:
            case 140900:
                errorMessage += " 错误信息: tts引擎创建失败, 请检查资源路径和资源文件是否正确.";
                break;
            case 140901:
                errorMessage += " 错误信息: tts引擎初始化失败, 请检查使用的SDK是否支持离线语音合成功能.";
                break;
            case 140908:
                errorMessage += " 错误信息: 发音人资源无法获得正确采样率, 请检查发音人资源是否正确.";
                break;
            case 140910:
                errorMessage += " 错误信息: 发音人资源路径无效, 请检查发音人资源文件路径是否正确.";
                break;
            case 144006:
                errorMessage += " 错误信息: 云端返回未分类错误, 请看详细的错误信息.";
                break;
            case 144003:
                errorMessage += " 错误信息: token过期或无效, 请检查token是否有效.";
                break;
            case 170807:
                errorMessage += " 错误信息: SecurityToken过期或无效, 请检查SecurityToken是否有效.";
                break;
            case 170806:
                errorMessage += " 错误信息: 请设置SecurityToken.";
                break;
            case 170008:
                errorMessage += " 错误信息: 鉴权成功, 但是存储鉴权信息的文件路径不存在或无权限.";
                break;
            case 240011:
                errorMessage += " 错误信息: SDK未成功初始化.";
                break;
            case 240005:
                // This is the only code whose text depends on method: "init" points at the
                // initialization parameters, while any other value gives the generic
                // invalid-argument text. Calling equals on the literal keeps a null method from
                // throwing.
                if ("init".equals(method)) {
                    errorMessage += " 错误信息: 请检查appkey、akId、akSecret等初始化参数是否无效或空.";
                } else {
                    errorMessage += " 错误信息: 传入参数无效, 请检查参数正确性.";
                }
                break;
            case 240070:
                errorMessage += " 错误信息: 鉴权失败, 请查看日志确定具体问题, 特别是关注日志 E/iDST::ErrMgr: errcode=.";
                break;
            case 240068:
                errorMessage += " 错误信息: 403 Forbidden, token无效或者过期.";
                break;
            case 999999:
                errorMessage += " 错误信息: 库加载失败, 可能是库不支持当前activity, 或库加载时崩溃, 可详细查看日志判断.";
                break;
            case 41010105:
                errorMessage += " 错误信息: 长时间未收到人声，触发静音超时.";
                break;
            default:
                errorMessage += " 未知错误信息, 请查看官网错误码和运行日志确认问题.";
                break;
        }
        return errorMessage;
    }
    public static void i(String tag, String msg) {
        IMLog.i(mixTag(tag), msg);
    }

    public static void d(String tag, String msg) {
        IMLog.d(mixTag(tag), msg);
    }

    public static void w(String tag, String msg, Throwable e) {
        // The throwable's message is joined straight onto msg with no separator, and its stack
        // trace is not logged.
        IMLog.w(mixTag(tag), msg + e.getMessage());
    }

    public static void e(String tag, String msg) {
        IMLog.e(mixTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        IMLog.w(mixTag(tag), msg);
    }

    public static void v(String tag, String msg) {
        IMLog.v(mixTag(tag), msg);
    }

    /**
     * For example, tag "Input" becomes "TUIChat-Input", so every chat log line shares one prefix.
     */
    private static String mixTag(String tag) {
        return PRE + tag;
    }
}
