/*
 * Builds the app's network service proxies through FZNetApiManager, each from a fresh FZINetConfig
 * that carries a base URL, the shared request headers and the current user's uid and auth_token.
 * Every builder gets a BODY-level logging interceptor and takes this object as its expand service,
 * whose expand method adds an OkHttp event listener factory and a network interceptor. The common
 * headers live in one static map that is filled once on first use. Region and lang are rewritten
 * on every call, so region or language changes reach later requests.
 */
package refactor.service.net;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.efs.sdk.net.OkHttpInterceptor;
import com.efs.sdk.net.OkHttpListener;
import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.base.i18n.MultiLanguageUtil;
import com.fz.lib.net.FZNetApiManager;
import com.fz.lib.net.base.FZINetConfig;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.NetService;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import refactor.FZApplicationGlobalData;
import refactor.business.FZPreferenceHelper;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZAndroidUtils;
import refactor.common.utils.FZChannelUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

@Route(path = "/serviceNet/net")
public class NetServiceImpl implements NetService, FZNetApiManager.ExpandService {

    /**
     * Shared header map, created lazily by getCommonHeaders and returned by reference to every
     * config, so callers all see the same instance.
     */
    private static HashMap<String, String> s_headerCache;

    /**
     * 获取设备类型,1手机，2平板
     */
    private static String getDeviceType(Context context) {
        // The result is computed once and stored in preferences, so later calls return the stored
        // "1" (phone) or "2" (tablet) even if the screen configuration changes.
        if (FZUtils.isEmptyString(FZPreferenceHelper.getInstance().getDeviceType())) {
            FZPreferenceHelper.getInstance().setDeviceType(isTablet(context) ? "2" : "1");
            return isTablet(context) ? "2" : "1";
        } else {
            return FZPreferenceHelper.getInstance().getDeviceType();
        }
    }

    public static String getLanguageCode (Context context) {
        String sLanguageType = "en";

        // 1 英语, 2 简体中文, 3 繁体中文, 4 越南语, 5 日语, 其他跟随系统
        int appLanguage = MultiLanguageUtil.getInstance().getLanguageType(context);
        if (appLanguage == 2) {
            sLanguageType = "zh-CN";
        } else if (appLanguage == 3) {
            sLanguageType = "zh-HK";
        } else if (appLanguage == 5) {
            sLanguageType = "ja";
        } else if (appLanguage == 4) {
            sLanguageType = "vi";
        } else if (appLanguage == 1) {
            sLanguageType = "en";
        } else {
            Configuration configuration = context.getResources().getConfiguration();
            // getLocales exists only on newer API levels; the else branch reads the older single
            // locale field.
            Locale locale = Build.VERSION.SDK_INT > Build.VERSION_CODES.N ?
                    configuration.getLocales().get(0) : configuration.locale;
            String language = locale.getLanguage();
            String country = locale.getCountry();
            // Country is checked before language, so a zh-TW locale maps to "zh-HK" rather than
            // "zh-CN"; any unlisted language ends as "en".
            if ("TW".equalsIgnoreCase(country)) {
                sLanguageType = "zh-HK";
            } else if ("zh".equalsIgnoreCase(language)) {
                sLanguageType = "zh-CN";
            } else if ("vi".equalsIgnoreCase(language)) {
                sLanguageType = "vi";
            } else if ("ja".equalsIgnoreCase(language)) {
                sLanguageType = "ja";
            } else {
                sLanguageType = "en";
            }
        }

        return sLanguageType;
    }

    public static HashMap<String, String> getCommonHeaders() {
        Context context = IShowDubbingApplication.getInstance().getAppContext();
        // The fixed headers are computed only on the first call; later values of the token,
        // channel or signature are not re-read here.
        if (s_headerCache == null) {
            s_headerCache = new HashMap<String, String>();
            s_headerCache.put("App-Version", "7.70.13");
            s_headerCache.put("Client-OS", encodeHeaderValue(android.os.Build.VERSION.RELEASE));
            s_headerCache.put("Device-Model", encodeHeaderValue(Build.MODEL));
            s_headerCache.put("Umeng-Channel", FZChannelUtils.getChannel(context));
            s_headerCache.put("User-Agent", "android");
            s_headerCache.put("DISTINCT-ID", FZSensorsTrack.getAnonymousIdOrEmpty());
            s_headerCache.put("versionCode", "7700013");
            s_headerCache.put("idfa", SystemUtils.getIdfa(context));
            s_headerCache.put("AREA", FZApplicationGlobalData.getInstance().getUserToken());
            JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
            s_headerCache.put("e-device-id", presetProperties.optString("$device_id"));
            s_headerCache.put("Device-Type", getDeviceType(context));
            s_headerCache.put("Signature", FZAndroidUtils.getPackageSignatureHash(context, context.getPackageName(), "MD5"));
            s_headerCache.put("APP-NAME", "FUNDUBBING");
        }
        // Region 和 lang 每次动态取值
        s_headerCache.put("Region", FZApplicationGlobalData.getInstance().getRegion());

        s_headerCache.put("lang", getLanguageCode(context));
        return s_headerCache;
    }

    private static String encodeHeaderValue(String js) {
        if (js == null) {
            return "null";
        }

        String result = js.replace("\n", "");
        StringBuilder sb = new StringBuilder();
        char ch;
        for (int i = 0, length = result.length(); i < length; i++) {
            ch = result.charAt(i);
            // 可打印的 ASCII 字符原样保留，其余转为 \\uXXXX
            if (ch > 31 && ch < 127){
                sb.append(ch);
                continue;
            }

            sb.append(String.format("\\u%04x", (int) ch));
        }

        return sb.toString();
    }

    /**
     * The masked screenLayout size is compared as an ordered value, so both LARGE and XLARGE
     * screens count as tablets.
     */
    public static boolean isTablet(Context context){
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;

    }

    @Override
    public OkHttpClient.Builder expand(OkHttpClient.Builder builder) {
        // FZNetApiManager receives this object through setExpandService, and this method receives
        // its OkHttp builder to add the event listener and network interceptor before returning
        // that same builder.
        builder.eventListenerFactory(OkHttpListener.get())
                .addNetworkInterceptor(new OkHttpInterceptor());
        return builder;
    }

    @Override
    public <T> T createService(Class<T> serviceClz, FZINetConfig<T> netConfig) {
        // Each call builds a new manager and proxy from the supplied config; nothing is cached
        // between calls.
        return (T) new FZNetApiManager.Builder(netConfig)
                .setLoggingInterceptor(new HttpLogInterceptor(new FZLog()).setLevel(HttpLogInterceptor.Level.BODY))
                .setExpandService(NetServiceImpl.this)
                .build()
                .getService();
    }

    /**
     * The returned config reads headers, user params, cache time and force-refresh state when its
     * getters run, not when it is built, so it follows login and preference changes.
     */
    public <T> FZINetConfig<T> buildNetConfig(Class<T> aClass, String url) {
        return new FZINetConfig<T>() {
            @Override
            public HashMap<String, String> getHeaders() {
                return NetServiceImpl.getCommonHeaders();
            }

            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public long getCacheTime() {
                return FZPreferenceHelper.getInstance().getNetCacheTime();
            }

            @Override
            public Class<T> getResponseClass() {
                return aClass;
            }

            @Override
            public HashMap<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // getUser is dereferenced directly, so a logged-in user object must exist whenever
                // the params are requested.
                params.put("uid", "" + FZLoginManager.getInstance().getUser().uid);
                params.put("auth_token", FZLoginManager.getInstance().getUser().auth_token);
                return params;
            }

            @Override
            public String getCacheKey() {
                return "YOUR_APP_KEY";
            }

            @Override
            public String getMethod() {
                return "";
            }

            @Override
            public boolean isUseCache() {
                return true;
            }

            @Override
            public boolean isForceRefresh() {
                return com.fz.lib.net.FZNetManager.getInstance().isForceRefresh();
            }
        };
    }

    @Override
    public OkHttpClient getOkHttpClient(boolean isStaging) {
        // FZRequestApi serves only as the config's response type.
        return new FZNetApiManager.Builder(buildNetConfig(FZRequestApi.class, getBaseUrl()))
                .setExpandService(this)
                .setLoggingInterceptor(new HttpLogInterceptor(new FZLog()).setLevel(HttpLogInterceptor.Level.BODY))
                .build()
                .createClientBuilder(false)
                .build();
    }

    @Override
    public long getServerTime() {
        // Returns the application's running time as reported by IShowDubbingApplication.
        return IShowDubbingApplication.getInstance().getRunningTime();
    }

    /**
     * 获取拓展Service
     *
     * @param tClass        代理的Service类
     * @return 代理类
     */
    @Override
    public <T> T getService(Class<T> tClass) {
        String baseUrl = getBaseUrl();
        // Same construction as getServiceByUrl, using getBaseUrl as the URL.
        return (T) new FZNetApiManager.Builder(buildNetConfig(tClass, baseUrl))
                .setLoggingInterceptor(new HttpLogInterceptor(new FZLog()).setLevel(HttpLogInterceptor.Level.BODY))
                .setExpandService(this)
                .build()
                .getService();
    }

    @Override
    public <T> T getServiceByUrl(Class<T> tClass, String url) {
        return (T) new FZNetApiManager.Builder(buildNetConfig(tClass, url))
                .setLoggingInterceptor(new HttpLogInterceptor(new FZLog()).setLevel(HttpLogInterceptor.Level.BODY))
                .setExpandService(this)
                .build()
                .getService();
    }

    @Override
    public void init(Context context) {

    }

    public String getBaseUrl() {
        // The fixed host is passed through FZNetConfig.apiUrl, which decides the URL actually
        // used.
        return FZNetConfig.apiUrl("https://api.service.example");
    }

}
