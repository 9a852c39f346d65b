/*
 * Gives the library a static entry point: one AppLogInstance, built by createInstance when the
 * class loads, receives nearly every call. The init and initWithActivity methods share a class
 * lock and the initialized flag, so the shared instance is set up at most once, after a null or
 * empty preferences name in the config is replaced with "applog_stats". Apart from createInstance,
 * getInstance and setDebugMode, each method forwards to that instance, sometimes under another
 * name, such as flushEvents to flush or getAppConfig to getAppContext. setDebugMode instead writes
 * a static flag in DebugFlags and makes no instance call.
 */
package applog;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.ConfigCallback;
import network.NetworkClient;
import state.AppStateListener;
import storage.Storage;
import tracker.DebugFlags;
import tracker.DefaultAppLogInstance;
import tracker.InitConfig;
import tracker.TextChecks;
import ui.UiConfig;
import ui.UiEventListener;

/**
 * Final and made only of static members, so the shared instance and the flag are its whole state;
 * separate instances come from createInstance or InstanceProvider, not from this class.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class AppLog {
    // Assigned once in the static block and final afterwards, so getInstance never returns null
    // and every static method below works on the same object, even before init has run.
    public static final AppLogInstance instance;
    // Records that init or initWithActivity has already been entered for the shared instance; it
    // is written only under the AppLog.class lock and is volatile, so threads reading it directly
    // see the change. It does not say whether setup finished; isInitialized asks the instance for
    // that.
    public static volatile boolean initialized;

    static {
        instance = createInstance();
        initialized = false;
    }

    public static void registerLifecycle(Context context) {
        instance.registerLifecycle(context);
    }

    // Locking on the class makes reading and setting initialized one step, so concurrent calls to
    // init or initWithActivity cannot both see it false and both start setup.
    public static void init(@NonNull Context context, @NonNull AppConfig2 config) {
        synchronized (AppLog.class) {
            // The default instance may only be initialized once.
            if (TextChecks.warnIfTrue(initialized, "Default AppLog is initialized, please create another " +
                    "instance by `AppLog.newInstance()`")) {
                // Returns before the config is touched, so the settings passed to a repeated call
                // are dropped and the earlier setup stays in place.
                return;
            }
            // Set before instance.init runs, so if that call throws, the flag is still true for
            // any later call to init or initWithActivity.
            initialized = true;

            // A null or empty name gets the default "applog_stats", and a name the caller set is
            // kept. The default is written into the caller's own config object, so that object
            // holds it afterwards.
            if (TextUtils.isEmpty(config.getSpName())) {
                config.setSpName("applog_stats");
            }
            instance.init(context, config);
        }
    }

    // Uses the same lock and flag as init, so only one of init and initWithActivity can ever start
    // setup of the shared instance; this path also hands the activity to the instance.
    public static void initWithActivity(@NonNull Context context, @NonNull AppConfig2 config, Activity activity) {
        synchronized (AppLog.class) {
            if (TextChecks.warnIfTrue(initialized, "Default AppLog is initialized, please create another " +
                    "instance by `new AppLogInstance()`")) {
                return;
            }
            initialized = true;

            if (TextUtils.isEmpty(config.getSpName())) {
                config.setSpName("applog_stats");
            }
            instance.initWithActivity(context, config, activity);
        }
    }

    // Asks the instance rather than reading initialized, which is already true once setup has
    // begun, even if instance.init has not finished or threw.
    public static boolean isInitialized() {
        return instance.isInitialized();
    }

    // Makes a fresh DefaultAppLogInstance on each call; only the one created at class load sits
    // behind these static methods, so any other instance must be initialized and used through its
    // own methods.
    public static AppLogInstance createInstance() {
        return new DefaultAppLogInstance();
    }

    public static AppLogInstance getInstance() {
        return instance;
    }

    public static String getDeviceId() {
        return instance.getDeviceId();
    }

    public static String getInstallId() {
        return instance.getInstallId();
    }

    public static String getSessionId() {
        return instance.getSessionId();
    }

    public static String getAppId() {
        return instance.getAppId();
    }

    public static String getChannel() {
        return instance.getChannel();
    }

    public static String getAppName() {
        return instance.getAppName();
    }

    public static void setAppName(String appName) {
        instance.setAppName(appName);
    }

    public static boolean isRunning() {
        return instance.isRunning();
    }

    public static Context getContext() {
        return instance.getContext();
    }

    public static AppConfig2 getConfig() {
        return instance.getConfig();
    }

    // Returns the InitConfig that instance.getAppContext gives, despite that method's name; the
    // Android Context comes from getContext instead.
    public static InitConfig getAppConfig() {
        return instance.getAppContext();
    }

    // Takes the same InitConfig type that getAppConfig returns.
    public static void setInitCallback(InitConfig appConfig) {
        instance.setInitCallback(appConfig);
    }

    @Deprecated
    public static String getLegacyId() {
        return instance.getLegacyId();
    }

    public static String getOpenUdid() {
        return instance.getOpenUdid();
    }

    public static String getUdid() {
        return instance.getUdid();
    }

    public static NetworkClient getNetworkClient() {
        return instance.getNetworkClient();
    }

    public static void setTrackSwitch(boolean enable, String tag) {
        instance.setTrackSwitch(enable, tag);
    }

    public static void setCollectEnabled(boolean enable) {
        instance.setCollectEnabled(enable);
    }

    public static void setSessionTimeout(long timeout) {
        instance.setSessionTimeout(timeout);
    }

    @Deprecated
    public static void setSendSwitch(boolean enable) {
        instance.setSendSwitch(enable);
    }

    public static void setEncryptEnabled(boolean enable) {
        instance.setEncryptEnabled(enable);
    }

    public static String getUniqueId() {
        return instance.getUniqueId();
    }

    public static void setUserUniqueId(String uniqueId) {
        instance.setUserUniqueId(uniqueId);
    }

    public static void setAccount(Account account) {
        instance.setAccount(account);
    }

    public static void setRuntimeListener(RuntimeListener listener) {
        instance.setRuntimeListener(listener);
    }

    public static void setAppContext(Context appContext) {
        instance.setAppContext(appContext);
    }

    public static void flushEvents() {
        instance.flush();
    }

    public static void stopEvents() {
        instance.stopEvents();
    }

    public static void setExtraInfo(JSONObject info) {
        instance.setExtraInfo(info);
    }

    public static void setExtraData(JSONObject data) {
        instance.setExtraData(data);
    }

    public static boolean isUploading() {
        return instance.isUploading();
    }

    public static void setProgressListener(int listener, UploadCallback progressListener) {
        instance.setProgressListener(listener, progressListener);
    }

    public static String getSdkKey() {
        return instance.getSdkKey();
    }

    @Deprecated
    public static boolean isAutoTrackEnabled() {
        return instance.isAutoTrackEnabled();
    }

    public static void start() {
        instance.start();
    }

    public static boolean isStarted() {
        return instance.isStarted();
    }

    public static boolean isClassIgnored(Class<?> cls) {
        return instance.isClassIgnored(cls);
    }

    public static boolean isViewTracked(View view) {
        return instance.isViewTracked(view);
    }

    public static JSONObject getViewProperties(View view) {
        return instance.getViewProperties(view);
    }

    public static void addTrackClasses(Class<?>... classes) {
        instance.addTrackClasses(classes);
    }

    public static void ignoreClasses(Class<?>... classes) {
        instance.ignoreClasses(classes);
    }

    public static void ignoreView(View view) {
        instance.ignoreView(view);
    }

    public static String getPageAlias() {
        return instance.getPageAlias();
    }

    public static void setPageAlias(String pageAlias) {
        instance.setPageAlias(pageAlias);
    }

    public static void onEvent(@NonNull String event) {
        instance.onEvent(event);
    }

    public static void trackWithParams(Context context, Map<String, String> params, boolean dynamic, SignParams signParams) {
        instance.trackWithParams(context, params, dynamic, signParams);
    }

    public static String getDeviceSign(Context context, String key, boolean dynamic, SignParams signParams) {
        return instance.getDeviceSign(context, key, dynamic, signParams);
    }

    public static void setProcessName(String processName) {
        instance.setProcessName(processName);
    }

    public static JSONObject getHeaderInfo() {
        return instance.getHeaderInfo();
    }

    public static void setHeaderBlacklist(List<String> fields, boolean enabled) {
        instance.setHeaderBlacklist(fields, enabled);
    }

    // The only setter here that does not call the instance: it writes the static
    // DebugFlags.debugMode, so it can be called before init. isDebugEnabled, by contrast, asks the
    // instance.
    public static void setDebugMode(boolean debugMode) {
        DebugFlags.debugMode = debugMode;
    }

    public static boolean isDebugEnabled() {
        return instance.isDebugEnabled();
    }

    public static void setSdkTag(String tag) {
        instance.setSdkTag(tag);
    }

    public static void setTag(Object obj, String tag) {
        instance.setTag(obj, tag);
    }

    public static void setEventTarget(Object eventTarget) {
        instance.setEventTarget(eventTarget);
    }

    public static boolean isSilentMode() {
        return instance.isSilentMode();
    }

    public static void setHeaderInfo(JSONObject additionals) {
        instance.setHeaderInfo(additionals);
    }

    public static void setBrand(JSONObject additionals) {
        instance.setBrand(additionals);
    }

    public static void setHeaderField(String key, JSONObject headerField) {
        instance.setHeaderField(key, headerField);
    }

    public static void setPrivacyMode(boolean privacyMode) {
        instance.setPrivacyMode(privacyMode);
    }

    public static UiConfig getConfigByName(@NonNull String configName) {
        return instance.getConfigByName(configName);
    }

    public static void setParamsProvider(ParamsProvider provider) {
        instance.setParamsProvider(provider);
    }

    public static ParamsProvider getParamsProvider() {
        return instance.getParamsProvider();
    }

    public static void setDeviceInfo(JSONObject additionals) {
        instance.setDeviceInfo(additionals);
    }

    public static void setHeaderProcessor(ParamsFilter processor) {
        instance.setHeaderProcessor(processor);
    }

    // Annotated nullable, so callers must check for null before reading session fields.
    @Nullable
    public static JSONObject getSessionInfo() {
        return instance.getSessionInfo();
    }

    public static void addAppStateListener(AppStateListener stateListener) {
        instance.addAppStateListener(stateListener);
    }

    public static void clearUserInfo() {
        instance.clearUserInfo();
    }

    public static void setCustomParams(Map<String, String> params) {
        instance.setCustomParams(params);
    }

    // One of three ways to send a named event: JSON props here, a Bundle in trackEventWithBundle,
    // or JSON props plus an int priority in sendEventWithPriority; props may be null in each.
    public static void trackEvent(@NonNull String event, @Nullable JSONObject props) {
        instance.trackEvent(event, props);
    }

    public static void trackEventWithBundle(@NonNull String event, @Nullable Bundle props) {
        instance.trackEventWithBundle(event, props);
    }

    public static void sendEventWithPriority(@NonNull String event, @Nullable JSONObject props, int priority) {
        instance.sendEventWithPriority(event, props, priority);
    }

    // Annotated callable from any thread, unlike addEventFilter, which takes the same
    // InterceptorCallback type.
    @androidx.annotation.AnyThread
    public static void addEventInterceptor(@Nullable InterceptorCallback eventInterceptor) {
        instance.addEventInterceptor(eventInterceptor);
    }

    public static void addEventFilter(@Nullable InterceptorCallback eventInterceptor) {
        instance.addEventFilter(eventInterceptor);
    }

    public static void addCallback(ReportCallback callback) {
        instance.addCallback(callback);
    }

    public static void removeCallback(ReportCallback callback) {
        instance.removeCallback(callback);
    }

    public static void addStatsCallback(StatsCallback callback) {
        instance.addStatsCallback(callback);
    }

    public static void addStatsListener(StatsCallback callback) {
        instance.addStatsListener(callback);
    }

    public static void addEventCallback(JsonCallback callback) {
        instance.addEventCallback(callback);
    }

    public static JsonCallback getEventCallback() {
        return instance.getEventCallback();
    }

    public static void addEventListener(EventListener listener) {
        instance.addEventListener(listener);
    }

    public static void setEventListener(EventListener listener) {
        instance.setEventListener(listener);
    }

    public static void setMetadata(String metadata) {
        instance.setMetadata(metadata);
    }

    // Passes on the instance's checked exceptions from reflection and JSON handling without
    // catching any, so callers must handle them.
    public static void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        instance.handleDeepLink(uri);
    }

    public static void trackActivityWithProps(Activity activity, JSONObject props) {
        instance.trackActivityWithProps(activity, props);
    }

    public static void trackViewWithProps(View view, JSONObject props) {
        instance.trackViewWithProps(view, props);
    }

    public static void trackViewWithExtra(View view, JSONObject props) {
        instance.trackViewWithExtra(view, props);
    }

    public static void trackObjectWithProps(Object obj, JSONObject props) {
        instance.trackObjectWithProps(obj, props);
    }

    public static void trackDialog(Dialog dialog, String title) {
        instance.trackDialog(dialog, title);
    }

    public static void trackView(View view) {
        instance.trackView(view);
    }

    public static void trackWithDelay(@NonNull String event, @Nullable Bundle props, int delay) {
        instance.trackWithDelay(event, props, delay);
    }

    public static void trackEventWithProps(@NonNull String event, @Nullable JSONObject props) {
        instance.trackEventWithProps(event, props);
    }

    public static void trackLocation(float longitude, float latitude, String altitude) {
        instance.trackLocation(longitude, latitude, altitude);
    }

    public static void setViewTag(View view, String tag) {
        instance.setViewTag(view, tag);
    }

    public static void setViewProperty(View view, String properties) {
        instance.setViewProperty(view, properties);
    }

    public static void setViewKey(View view, String tag) {
        instance.setViewKey(view, tag);
    }

    public static void removeUserKey(String key) {
        instance.removeUserKey(key);
    }

    // The result is annotated nullable even though a default is passed, so callers must still
    // check for null.
    @Nullable
    public static <T> T getSettingValue(String key, T defaultValue) {
        return instance.getSettingValue(key, defaultValue);
    }

    // Takes the expected class explicitly as clazz, alongside the default value.
    public static <T> T getSettingAs(String key, T defaultValue, Class<T> clazz) {
        return instance.getSettingAs(key, defaultValue, clazz);
    }

    public static void setUiEventListener(UiEventListener listener) {
        instance.setUiEventListener(listener);
    }

    public static void setUserInfoField(String key, String value) {
        instance.setUserInfoField(key, value);
    }

    public static void clearCache() {
        instance.clearCache();
    }

    public static Storage getStorage() {
        return instance.getStorage();
    }

    public static void setUserId(Long id) {
        instance.setUserId(id);
    }

    public static void setAccountId(String id) {
        instance.setAccountId(id);
    }

    public static void setAccountName(String name) {
        instance.setAccountName(name);
    }

    public static void setUserTag(String tag) {
        instance.setUserTag(tag);
    }

    public static void setUserProperty(String key, String value) {
        instance.setUserProperty(key, value);
    }

    public static void setUserInfo(JSONObject properties) {
        instance.setUserInfo(properties);
    }

    public static void resetSession() {
        instance.resetSession();
    }

    public static Map<String, String> getHeaderParams() {
        return instance.getHeaderParams();
    }

    public static void setCustomHeaders(HashMap<String, Object> headers) {
        instance.setCustomHeaders(headers);
    }

    public static void bindActivity(Activity activity) {
        instance.bindActivity(activity);
    }

    public static void setActivityFlag(Activity activity, int flag) {
        instance.setActivityFlag(activity, flag);
    }

    public static String getAbVersions() {
        return instance.getAbVersions();
    }

    public static boolean isAbEnabled() {
        return instance.isAbEnabled();
    }

    public static void setCustomValue(String key, Object value) {
        instance.setCustomValue(key, value);
    }

    public static void fetchWithCallback(JSONObject customParams, ConfigCallback callback) {
        instance.fetchWithCallback(customParams, callback);
    }

    public static void uploadWithCallback(JSONObject body, ConfigCallback callback) {
        instance.uploadWithCallback(body, callback);
    }

    public static void bindIdentity(Map<String, String> params, IDBindCallback callback) {
        instance.bindIdentity(params, callback);
    }

    public static void setAppUrl(String url) {
        instance.setAppUrl(url);
    }
}
