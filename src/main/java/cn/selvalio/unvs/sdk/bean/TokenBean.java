/*
 * Holds the parsed token response. It shares most keys with the preload result but has no
 * phoneTimes and adds the auth type with its description, an open id, the token and the token
 * expiry. Gson maps each JSON key given in SerializedName to a private String field, and the
 * getters return it unchanged. The setters, including the setResultCode override for the inherited
 * field, return this so values can be chained when a bean is built by hand.
 */
package cn.selvalio.unvs.sdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 获取token返回结果
 *
 */
public class TokenBean extends UnvsBaseBean {
    @SerializedName("traceId")
    private String traceId;
    /**
     * 包体结果详细信息
     */
    @SerializedName("desc")
    private String desc;
    @SerializedName("resultString")
    private String resultString;
    @SerializedName("resultDesc")
    private String resultDesc;
    @SerializedName("authType")
    private String authType;
    @SerializedName("authTypeDes")
    private String authTypeDes;
    @SerializedName("openId")
    private String openId;
    /**
     * The token value as received; nothing here checks, trims or decodes it.
     */
    @SerializedName("token")
    private String token;
    /**
     * Mapped from the lower-case key securityphone, the same key the preload result uses.
     */
    @SerializedName("securityphone")
    private String securityPhone;
    /**
     * The expiry is kept as the raw string from the response; no unit or format is enforced here.
     */
    @SerializedName("tokenExpiresIn")
    private String tokenExpiresIn;
    @SerializedName("scripExpiresIn")
    private String scripExpiresIn;
    @SerializedName("operatorType")
    private String operatorType;

    /**
     * Covariant override: returns TokenBean, so setter chains that start with the result code stay
     * on this type.
     */
    @Override
    public TokenBean setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthTypeDes() {
        return authTypeDes;
    }

    public String getDesc() {
        return desc;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getResultString() {
        return resultString;
    }

    public String getScripExpiresIn() {
        return scripExpiresIn;
    }

    public String getSecurityPhone() {
        return securityPhone;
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

    /**
     * Each setter writes one field and returns this; none of them validate the value.
     */
    public TokenBean setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    public TokenBean setAuthTypeDes(String authTypeDes) {
        this.authTypeDes = authTypeDes;
        return this;
    }

    public TokenBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public TokenBean setOpenId(String openId) {
        this.openId = openId;
        return this;
    }

    public TokenBean setOperatorType(String operatorType) {
        this.operatorType = operatorType;
        return this;
    }

    public TokenBean setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
        return this;
    }

    public TokenBean setResultString(String resultString) {
        this.resultString = resultString;
        return this;
    }

    public TokenBean setScripExpiresIn(String scripExpiresIn) {
        this.scripExpiresIn = scripExpiresIn;
        return this;
    }

    public TokenBean setSecurityPhone(String securityPhone) {
        this.securityPhone = securityPhone;
        return this;
    }

    public TokenBean setToken(String token) {
        this.token = token;
        return this;
    }

    public TokenBean setTokenExpiresIn(String tokenExpiresIn) {
        this.tokenExpiresIn = tokenExpiresIn;
        return this;
    }

    public TokenBean setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }
}
