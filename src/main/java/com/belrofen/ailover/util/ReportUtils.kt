/*
 * Reports conversion events (register, install, pay) to several ad attribution endpoints and to
 * the app's own backend. Most paths first call MdidSdkHelper.InitSdk and do their work inside the
 * OnSupport callback, so the report is asynchronous and is dropped when no IdSupplier arrives.
 * Inside the callback they build a JSON body or a query string, sign or encode it with the device
 * OAID, and enqueue it on OkHttp, logging the outcome. The report entry point calls reportRegister
 * for the REGISTER code. reportXiaomi, innerReportData and the two encoding helpers are public and
 * can be called directly.
 */
package com.belrofen.ailover.util

import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.supplier.IIdentifierListener
import com.bun.supplier.IdSupplier
import com.lordalia.baselibrary.utils.MD5
import com.lordalia.baselibrary.web.LJWeb
import com.qq.gdt.action.GDTAction
import com.belrofen.ailover.APP
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ReportUtils {

    val oppoUrl = "https://api.ads.heytapmobi.com/api/uploadActiveData"
    private const val vivoUrl = "https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload"
    /**
     * Mutable, and read only when the request is built inside the callback, so a change made
     * before the callback runs still takes effect.
     */
    var xiaomiUrl = "http://trail.e.mi.com/global/log"

    /**
     * Values sent as dataType by reportOppo, which forwards its argument without mapping it, so
     * callers must pass these codes rather than REGISTER, INSTALL or PAY.
     */
    val OPPO_RESISTER = 2
    val OPPO_INSTALL = 1
    val OPPO_PAY = 7

    /**
     * Event codes that report and reportTencentAd compare against.
     */
    val REGISTER = 1001
    val INSTALL = 1002
    val PAY = 1003

    /**
     * Gets the OAID asynchronously, builds a JSON body with the MD5 of the OAID, signs body plus
     * timestamp plus key, and posts it with the signature and timestamp as headers.
     */
    private fun reportOppo(type: Int) {
        // Each call derives a fresh client from a default one, with a one-minute connect timeout
        // and a pool keeping up to 32 idle connections for five minutes.
        val okHttpClient = OkHttpClient()
        val builder = okHttpClient.newBuilder()
        builder.connectTimeout(1, TimeUnit.MINUTES)
        builder.connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        val configuredClient = builder.build()
        MdidSdkHelper.InitSdk(Utils.getApp(), true, object : IIdentifierListener {
            @RequiresApi(api = Build.VERSION_CODES.O)
            override fun OnSupport(isSupport: Boolean, idSupplier: IdSupplier?) {
                // Without a supplier there is no OAID, so nothing is sent.
                if (idSupplier == null) return
                // One timestamp string in milliseconds feeds the body, the signed string and the
                // header, so all three match.
                val timestamp = TimeUtils.getNowMills().toString()
                val jsonObj = JSONObject()
                try {
                    jsonObj.put("ouId", MD5.encode(
                        idSupplier.oaid.toByteArray(StandardCharsets.UTF_8)
                    ))
                    jsonObj.put("timestamp", timestamp)
                    jsonObj.put("pkg", "com.belrofen.ailover")
                    jsonObj.put("dataType", type)
                    jsonObj.put("channel", 0)
                    jsonObj.put("type", 0)
                    jsonObj.put("ascribeType", 0)
                } catch (e: JSONException) {
                    // Checked exceptions are rethrown unchecked and escape the SDK callback.
                    throw RuntimeException(e)
                } catch (e: GeneralSecurityException) {
                    throw RuntimeException(e)
                }
                val key = "YOUR_OPPO_SECRET_KEY"
                // The signed text is the serialized body, then the timestamp, then the key; body
                // {"a":1} with timestamp 123 gives {"a":1}123 followed by the key.
                val signStr = jsonObj.toString() + timestamp + key
                val signature: String = MD5.encrypt2MD5(signStr).lowercase(Locale.getDefault())

                val JSON = "application/json".toMediaTypeOrNull()
                // The object is serialized again without changes since signing, so the posted text
                // is the text that was signed.
                val requestBody = jsonObj.toString().toRequestBody(JSON)
                //发送请求
                val request = Request.Builder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("signature", signature)
                    .addHeader("timestamp", timestamp)
                    .url(oppoUrl)
                    .post(requestBody)
                    .method("POST", requestBody)
                    .build()

                LogUtils.e(" Oppo 参数:$jsonObj")
                LogUtils.e(" Oppo Content-Type:" + request.header("Content-Type"))
                LogUtils.e(" Oppo signature:" + request.header("signature"))
                LogUtils.e(" Oppo timestamp:" + request.header("timestamp"))
                // Enqueue returns at once; both callbacks run on an OkHttp worker thread.
                configuredClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtils.e("Oppo上报失败---" + e.message)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        try {
                            // string() reads the whole body and closes it.
                            LogUtils.e(" Oppo result=" + response.body!!.string())
                        } catch (e: IOException) {
                            throw RuntimeException(e)
                        }
                    }
                })
            }
        })
    }

    /**
     * Maps REGISTER to the "REGISTER" action and PAY to "PURCHASE"; any other code logs nothing.
     */
    private fun reportTencentAd(type: Int) {
        when(type){
            REGISTER->{
                GDTAction.logAction("REGISTER")
            }
            INSTALL->{

            }
            PAY->{
                GDTAction.logAction("PURCHASE")
            }
        }
    }

    // 通过OAID向vivo上报转化数据
    private fun reportVivo(type: String) {
        val okHttpClient = OkHttpClient()
        val builder = okHttpClient.newBuilder()
        builder.connectTimeout(1, TimeUnit.MINUTES)
        builder.connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        val configuredClient = builder.build()
        MdidSdkHelper.InitSdk(
            APP.context, true,
            object : IIdentifierListener {
                override fun OnSupport(isSupport: Boolean, idSupplier: IdSupplier?) {
                    // Unlike reportOppo, this also returns when the supplier reports that
                    // identifiers are unsupported.
                    if (idSupplier == null || !idSupplier.isSupported()) return
                    val timestamp = TimeUtils.getNowMills().toString()
                    /**
                     * body json体
                     */
                    val jsonObj = JSONObject()
                    try {
                        jsonObj.put("srcType", "APP")
                        jsonObj.put("pkgName", "com.belrofen.ailover")
                        jsonObj.put("srcId", "YOUR_VIVO_SRC_ID")
                        // dataList holds one entry carrying the raw OAID, the caller's type string
                        // as cvType and the shared timestamp as cvTime.
                        val dataListArray = JSONArray()
                        val dataObj = JSONObject()
                        dataObj.put("userIdType","OAID")
                        dataObj.put("userId",idSupplier.oaid)
                        dataObj.put("cvType",type)
                        dataObj.put("cvTime",timestamp)
                        dataListArray.put(dataObj)
                        jsonObj.put("dataList", dataListArray)
                    } catch (e: JSONException) {
                        throw RuntimeException(e)
                    }
                    println("vivo参数：$jsonObj")
                    val JSON = "application/json".toMediaTypeOrNull()
                    val requestBody = jsonObj.toString().toRequestBody(JSON)
                    //替换access_token
                    val url = "$vivoUrl?access_token=YOUR_VIVO_ACCESS_TOKEN&timestamp=$timestamp&nonce="+ MD5.encrypt2MD5(TimeUtils.getNowMills().toString())
                    val request = Request.Builder()
                        .addHeader("Content-Type", "application/json")
                        .url(url)
                        .post(requestBody)
                        .method("POST", requestBody)
                        .build()
                    configuredClient.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            LogUtils.e("vivo上报失败---" + e.message)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            try {
                                LogUtils.e("vivo result=" + response.body!!.string())
                            } catch (e: IOException) {
                                throw RuntimeException(e)
                            }
                        }
                    })
                }
            }
        )
    }

    /**
     * Passes the three strings straight to the backend call built by LJWeb.service.reportedData
     * and hands it to LJWeb.sendRequest.
     */
    fun innerReportData(position: String , behavior:String, target_id:String){
        LJWeb.sendRequest(LJWeb.service.reportedData(
            position,
            behavior,
            target_id
        ))
    }


    fun report(type: Int) {
        if(type == REGISTER){
            reportRegister()
        }
        // The brand is lower-cased first, so "OPPO" and "oppo" select the same branch.
        when (Build.BRAND.lowercase(Locale.getDefault())) {
            "oppo" -> {
            }
            "xiaomi", "redmi" -> {
            }
            "vivo" -> {
            }
        }
    }

    /**
     * Chooses a sign key and an encrypt key by type, builds oaid, conv_time and client_ip into a
     * string, appends an MD5 sign, XORs it with the encrypt key, Base64-encodes it and sends it as
     * the info parameter of a GET request.
     */
    public fun reportXiaomi(type: String) {
        // 根据 type 值设置不同的签名密钥
        val signkey: String = when (type) {
            "APP_ACTIVE" -> {
                "YOUR_XIAOMI_ACTIVE_SIGN_KEY"
            }
            "APP_REGISTER" -> {
                "YOUR_XIAOMI_REGISTER_SIGN_KEY"
            }
            "APP_PAY" -> {
                "YOUR_XIAOMI_PAY_SIGN_KEY"
            }
            else -> {
                ""
            }
        }
        // 根据 type 值设置不同的加密密钥
        val encryptKey: String = when (type) {
            "APP_ACTIVE" -> {
                "YOUR_XIAOMI_ACTIVE_ENCRYPT_KEY"
            }
            "APP_REGISTER" -> {
                "YOUR_XIAOMI_REGISTER_ENCRYPT_KEY"
            }
            "APP_PAY" -> {
                "YOUR_XIAOMI_PAY_ENCRYPT_KEY"
            }
            else -> {
                ""
            }
        }
        // Assigned only inside the callback.
        var  info = ""
        MdidSdkHelper.InitSdk(Utils.getApp(), true, object : IIdentifierListener{
            @RequiresApi(api = Build.VERSION_CODES.O)
            override fun OnSupport(isSupport: Boolean, idSupplier: IdSupplier?) {
                // Returns when there is no supplier or the supplier gives a null OAID.
                val oaid = idSupplier?.oaid ?: return
                println("小米oaId:$oaid")
                val conv_time: Long = System.currentTimeMillis()
                // The argument true asks NetworkUtils for an IPv4 address.
                val conv_ip: String = NetworkUtils.getIPAddress(true)
                // For example oaid=abc&conv_time=123&client_ip=10.0.0.1.
                val conv_detail_string = "oaid=$oaid&conv_time=$conv_time&client_ip=$conv_ip"
                //第二步， md5加密(注意编码的差异)
                val md5 = MD5.encrypt2MD5(signkey + "&" + urlEncode(conv_detail_string))
                val md5_sign = conv_detail_string + "&sign=" + urlEncode(md5)
                //第三步， 异或运算
                val xor_sign = xorEncrypt(md5_sign, encryptKey)
                // 第四步， base64 运算
                val urlSafeBase64 = xor_sign.toByteArray(StandardCharsets.UTF_8)
                 // Base64.DEFAULT uses the standard alphabet and wraps lines.
                 info = Base64.encodeToString(urlSafeBase64, Base64.DEFAULT)
                // The map only feeds the URL below, which takes its entries in a fixed order.
                val params: HashMap<String, String> = HashMap()
                params["appid"] = "YOUR_XIAOMI_APP_ID"
                params["info"] = info
                params["conv_type"] = type
                params["customer_id"] = "YOUR_XIAOMI_CUSTOMER_ID"
                // 构建完整URL
                var url = xiaomiUrl + "?"
                // The query key is appId even though the map key is appid.
                url += "appId=" + params["appid"] + "&"
                url += "conv_type=" + params["conv_type"] + "&"
                url += "info=" + params["info"] + "&"
                url += "customer_id=" + params["customer_id"]
                println("小米url：$url")
                // 发送网络请求
                val httpClient = OkHttpClient()
                val request: Request = Request.Builder()
                    .url(url)
                    .build()
                httpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        println("小米失败：${e.message}")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response on every path, but the body is printed only for
                        // 2xx codes.
                        response.use {
                            if (response.isSuccessful) {
                                println("小米结果：${response.body?.string()}")
                            }
                        }
                    }
                })
            }
        })
    }

    /**
     * Returns an empty string for empty input or when encoding throws; the UTF-8 byte round trip
     * leaves the text unchanged, then URLEncoder form-encodes it, so "a=b&c" becomes "a%3Db%26c"
     * and a space becomes "+".
     */
    fun urlEncode(param: String): String {
        if (param.isEmpty()) {
            return ""
        }
        return try {
            URLEncoder.encode(
                param.toByteArray(StandardCharsets.UTF_8)
                    .toString(Charsets.UTF_8), "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * XORs each input byte with the key byte at index i modulo the key length, cycling the key, so
     * the key must have at least one byte; input "ab" with key "k" gives bytes 0x61^0x6B=0x0A and
     * 0x62^0x6B=0x09. When input and key are both ASCII every output byte stays below 0x80, so
     * decoding back to UTF-8 keeps them unchanged.
     */
    fun xorEncrypt(input: String, key: String): String {
        val inputBytes = input.toByteArray(Charsets.UTF_8)
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val outputBytes = ByteArray(inputBytes.size)

        for (i in inputBytes.indices) {
            outputBytes[i] = (inputBytes[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
        }
        return String(outputBytes, Charsets.UTF_8)
    }


    /**
     * Once the SDK delivers a supplier, sends its OAID to the backend through
     * LJWeb.service.reportUserDeviceInfo.
     */
    private fun reportRegister() {
        // 获取OAID后上报设备信息
        MdidSdkHelper.InitSdk(Utils.getApp(), true, object : IIdentifierListener {
            @RequiresApi(api = Build.VERSION_CODES.O)
            override fun OnSupport(isSupport: Boolean, idSupplier: IdSupplier?) {
                // Without a supplier there is no OAID, so no device info is sent.
                if (idSupplier == null) return
                LJWeb.sendRequest(LJWeb.service.reportUserDeviceInfo(idSupplier.oaid))
            }
        })
    }
}
