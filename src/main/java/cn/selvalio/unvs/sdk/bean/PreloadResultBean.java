/*
 * Holds the parsed preload response: Gson fills each private String field from the JSON key named
 * in its SerializedName, and the getters read the values back unchanged. The fluent setters,
 * including the setResultCode override that writes the inherited resultCode, each return this, so
 * a result can be built by hand in one chained expression. All values stay strings, so any count
 * or expiry in the response reaches callers unparsed.
 */
package cn.selvalio.unvs.sdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 预取号返回包体数据格式
 *
 */
public class PreloadResultBean extends UnvsBaseBean {
    @SerializedName("traceId")
    private String traceId;
    /**
     * 包体详细信息
     */
    @SerializedName("desc")
    private String desc;
    @SerializedName("resultString")
    private String resultString;
    /**
     * 包体结果详细信息
     */
    @SerializedName("resultDesc")
    private String resultDesc;
    /**
     * The JSON key is all lower case, unlike the field name; the key must match the response
     * exactly or this value stays null.
     */
    @SerializedName("securityphone")
    private String securityPhone;
    @SerializedName("operatorType")
    private String operatorType;
    /**
     * Kept as a string; callers must parse it themselves if they need a number.
     */
    @SerializedName("scripExpiresIn")
    private String scripExpiresIn;
    @SerializedName("phoneTimes")
    private String phoneTimes;

    /**
     * Narrows the return type to this class so a chain like setResultCode(c).setDesc(d) keeps
     * access to the subclass setters.
     */
    @Override
    public PreloadResultBean setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public String getPhoneTimes() {
        return phoneTimes;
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

    public String getTraceId() {
        return traceId;
    }

    public PreloadResultBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public PreloadResultBean setOperatorType(String operatorType) {
        this.operatorType = operatorType;
        return this;
    }

    public PreloadResultBean setPhoneTimes(String phoneTimes) {
        this.phoneTimes = phoneTimes;
        return this;
    }

    public PreloadResultBean setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
        return this;
    }

    public PreloadResultBean setResultString(String resultString) {
        this.resultString = resultString;
        return this;
    }

    public PreloadResultBean setScripExpiresIn(String scripExpiresIn) {
        this.scripExpiresIn = scripExpiresIn;
        return this;
    }

    public PreloadResultBean setSecurityPhone(String securityPhone) {
        this.securityPhone = securityPhone;
        return this;
    }

    public PreloadResultBean setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }
}
