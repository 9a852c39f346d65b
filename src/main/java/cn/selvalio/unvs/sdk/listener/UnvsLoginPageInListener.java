package cn.selvalio.unvs.sdk.listener;

import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONObject;

/**
 * 拉起授权页回调监听器
 *
 */
public interface UnvsLoginPageInListener
        extends GenLoginPageInListener {
    /**
     * 拉起鉴权页的结果回调,不管鉴权页是否拉起成功都会进入此方法.
     *
     * @param code 返回代码
     */
    void onLoginPageInComplete(String code);

    /**
     * 拉起鉴权页的结果回调,不管鉴权页是否拉起成功都会进入此方法.
     *
     * @param code 返回代码
     * @param data 返回具体信息
     */
    @Override
    void onLoginPageInComplete(String code, JSONObject data);
}
