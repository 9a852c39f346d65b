/*
 * Holds the parsed result of a mobile number check: a trace id, the auth type and its description,
 * a token and two expiry strings, each filled by Gson from the JSON key in its SerializedName.
 * Unlike the token result it has no desc, phone or open id fields, so Gson skips those keys if a
 * response carries them. The setters and the setResultCode override return this for chaining.
 */
package cn.selvalio.unvs.sdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 检验手机号返回结果
 *
 */
public class VerifyMobileBean extends UnvsBaseBean {
    @SerializedName("traceId")
    private String traceId;

    @SerializedName("authType")
    private String authType;

    @SerializedName("authTypeDes")
    private String authTypeDes;

    @SerializedName("token")
    private String token;

    @SerializedName("tokenExpiresIn")
    private String tokenExpiresIn;

    @SerializedName("scripExpiresIn")
    private String scripExpiresIn;

    /**
     * Writes the inherited resultCode and returns this class so further setters can be chained.
     */
    @Override
    public VerifyMobileBean setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthTypeDes() {
        return authTypeDes;
    }

    public String getScripExpiresIn() {
        return scripExpiresIn;
    }

    public String getToken() {
        return token;
    }

    public String getTokenExpiresIn() {
        return tokenExpiresIn;
    }

    public String getTraceId() {
        return traceId;
    }

    public VerifyMobileBean setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    public VerifyMobileBean setAuthTypeDes(String authTypeDes) {
        this.authTypeDes = authTypeDes;
        return this;
    }

    public VerifyMobileBean setScripExpiresIn(String scripExpiresIn) {
        this.scripExpiresIn = scripExpiresIn;
        return this;
    }

    public VerifyMobileBean setToken(String token) {
        this.token = token;
        return this;
    }

    public VerifyMobileBean setTokenExpiresIn(String tokenExpiresIn) {
        this.tokenExpiresIn = tokenExpiresIn;
        return this;
    }

    public VerifyMobileBean setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }
}
