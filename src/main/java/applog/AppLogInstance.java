/*
 * Declares the full set of operations a tracking instance offers: setup, identifiers, session
 * control, event, view and page tracking, user info, headers, callbacks and remote settings.
 * AppLog forwards its static calls to one implementation, and InstanceProvider looks up others by
 * app id or name. Some members have no AppLog wrapper, among them initContext, setIgnoredFields,
 * setLogLevel, getSsid, setConfigUpdateListener, getSettingsStore, getEventManager,
 * getSessionCount, isDebug, getUiEventListener and getAppStateListener, so code that needs them
 * must hold an instance, for example from AppLog.getInstance.
 */
package applog;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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
import tracker.ConfigUpdateListener;
import tracker.EventManager;
import tracker.InitConfig;
import tracker.SettingsStore;
import ui.UiConfig;
import ui.UiEventListener;

/**
 * Any implementation must provide every member, because AppLog calls into it for most of them and
 * InstanceProvider hands out this type for lookups by app id or name.
 */
@SuppressWarnings("unused")
public interface AppLogInstance {

    void setHeaderInfo(JSONObject metaParams);

    boolean isDebugEnabled();

    /**
     * Read counterpart to setUiEventListener; AppLog exposes only the setter.
     */
    UiEventListener getUiEventListener();

    void bindActivity(Activity activity);

    void setExtraData(JSONObject extraParams);

    void sendEventWithPriority(@NonNull String event, @Nullable JSONObject jsonObject, int priority);

    void fetchWithCallback(JSONObject customParams, ConfigCallback callback);

    void bindIdentity(Map<String, String> ids, IDBindCallback callback);

    void setUserUniqueId(String userUniqueId);

    void setAccountId(String accountId);

    void trackView(View view);

    void setCustomHeaders(HashMap<String, Object> headers);

    void setEncryptEnabled(boolean encryptEnabled);

    void setAccountName(String accountName);

    void setViewProperty(View view, String properties);

    void setUserTag(String userTag);

    String getAppId();

    void initContext(Context context);

    void setProcessName(String processName);

    void setEventListener(EventListener listener);

    void clearCache();

    void setCustomParams(Map<String, String> metaParams);

    void setViewKey(View view, String keyName);

    ParamsProvider getParamsProvider();

    void uploadWithCallback(JSONObject customParams, ConfigCallback callback);

    void setExtraInfo(JSONObject metaParams);

    void setSdkTag(String tag);

    void setTag(Object obj, String tag);

    void setHeaderBlacklist(List<String> fields, boolean enabled);

    void setIgnoredFields(String[] fields);

    String getDeviceId();

    @Deprecated
    boolean isAutoTrackEnabled();

    void registerLifecycle(Context context);

    boolean isClassIgnored(Class<?> cls);

    void setProgressListener(int flag, UploadCallback progressListener);

    void setMetadata(String metadata);

    UiConfig getConfigByName(@NonNull String configName);

    boolean isViewTracked(View view);

    void trackViewWithProps(View view, JSONObject jsonObject);

    void addEventCallback(JsonCallback callback);

    void addStatsCallback(StatsCallback statsCallback);

    void setDeviceInfo(JSONObject metaParams);

    String getInstallId();

    boolean isStarted();

    JSONObject getHeaderInfo();

    void setCollectEnabled(boolean collectEnabled);

    JsonCallback getEventCallback();

    void setLogLevel(int level);

    String getAppName();

    String getSsid();

    void setUserInfoField(String variableName, String fieldName);

    void setConfigUpdateListener(ConfigUpdateListener listener);

    void trackEvent(@NonNull String event, @Nullable JSONObject metrics);

    void addCallback(ReportCallback callback);

    String getPageAlias();

    void onEvent(@NonNull String eventName);

    void addEventListener(EventListener observer);

    void trackObjectWithProps(Object target, JSONObject jsonObject);

    SettingsStore getSettingsStore();

    String getOpenUdid();

    void setViewTag(View view, String tagName);

    void setAppUrl(String appUrl);

    void addAppStateListener(AppStateListener stateListener);

    void setAccount(Account account);

    String getSdkKey();

    boolean isAbEnabled();

    void setPrivacyMode(boolean enabled);

    void setAppName(String appName);

    void setUserProperty(String keyName, String valueName);

    void ignoreView(View view);

    void flush();

    void stopEvents();

    /**
     * AppLog calls this for its shared instance when initWithActivity starts setup first, with the
     * same preferences-name default applied as for init.
     */
    void initWithActivity(@NonNull Context context, @NonNull AppConfig2 config, Activity activity);

    /**
     * Takes an InitConfig, the same type that getAppContext returns.
     */
    void setInitCallback(InitConfig initCallback);

    /**
     * Returns an InitConfig, not an Android Context; AppLog exposes it as getAppConfig, and the
     * Context comes from getContext.
     */
    InitConfig getAppContext();

    Context getContext();

    String getSessionId();

    void trackWithParams(Context context, Map<String, String> metaParams, boolean sendSwitch, SignParams signParams);

    void setUiEventListener(UiEventListener pageEventListener);

    void setAppContext(Context appContext);

    @Nullable
    JSONObject getSessionInfo();

    void setParamsProvider(ParamsProvider featuresProvider);

    String getAbVersions();

    void setPageAlias(String pageAlias);

    String getChannel();

    String getUniqueId();

    void setUserId(Long userId);

    void setEventTarget(Object eventTarget);

    NetworkClient getNetworkClient();

    void setHeaderField(String keyName, JSONObject additionalHeaderBody);

    void addTrackClasses(Class<?>... classes);

    JSONObject getViewProperties(View view);

    void trackLocation(float lng, float lat, String timezone);

    /**
     * Takes the same callback type as addEventInterceptor, but without its any-thread annotation.
     */
    void addEventFilter(@Nullable InterceptorCallback eventInterceptor);

    void clearUserInfo();

    /**
     * Marked callable from any thread; InterceptorCallback.onResult carries the same annotation,
     * so results may be delivered on any thread.
     */
    @androidx.annotation.AnyThread
    void addEventInterceptor(@Nullable InterceptorCallback eventInterceptor);

    void setBrand(JSONObject brandParams);

    void setSessionTimeout(long minutes);

    Map<String, String> getHeaderParams();

    boolean isSilentMode();

    void setCustomValue(String key, Object value);

    void setHeaderProcessor(ParamsFilter headerProcessor);

    void trackWithDelay(@NonNull String event, @Nullable Bundle jsonObject, int delay);

    boolean isUploading();

    EventManager getEventManager();

    /**
     * Annotated nullable, so callers must handle null even when they pass a non-null default.
     */
    @Nullable
    <T> T getSettingValue(String keyName, T defaultValue);

    boolean isRunning();

    @Deprecated
    void setSendSwitch(boolean sendSwitch);

    int getSessionCount();

    @Deprecated
    String getLegacyId();

    void setActivityFlag(Activity activity, int flagName);

    void ignoreClasses(Class<?>... classes);

    void trackViewWithExtra(View view, JSONObject metaParams);

    void start();

    void addStatsListener(StatsCallback callback);

    <T> T getSettingAs(String name, T defaultValue, Class<T> toClass);

    void trackDialog(Dialog dialog, String tagName);

    AppStateListener getAppStateListener();

    void removeCallback(ReportCallback callback);

    String getUdid();

    /**
     * Separate from isDebugEnabled; AppLog exposes only isDebugEnabled, and its setDebugMode
     * writes DebugFlags without calling either one.
     */
    boolean isDebug();

    /**
     * For AppLog's shared instance this is called inside the AppLog.class lock after the
     * initialized flag is set, with an empty preferences name in config already replaced by
     * "applog_stats".
     */
    void init(@NonNull Context applicationContext, @NonNull AppConfig2 config);

    void trackEventWithBundle(@NonNull String event, @Nullable Bundle jsonObject);

    String getDeviceSign(Context context, String key, boolean sendSwitch, SignParams signParams);

    void removeUserKey(String keyName);

    void setTrackSwitch(boolean sendSwitch, String keyName);

    AppConfig2 getConfig();

    /**
     * Reports the instance's own state, whereas AppLog.initialized only records that setup was
     * started.
     */
    boolean isInitialized();

    void setUserInfo(JSONObject metrics);

    /**
     * Declares checked exceptions from reflection and JSON handling; AppLog.handleDeepLink passes
     * them on, so callers of either must handle them.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void setRuntimeListener(RuntimeListener listener);

    Storage getStorage();

    void trackEventWithProps(@NonNull String event, @Nullable JSONObject jsonObject);

    void trackActivityWithProps(Activity activity, JSONObject jsonObject);

    void resetSession();
}
