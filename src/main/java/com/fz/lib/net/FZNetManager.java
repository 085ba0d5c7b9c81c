/*
 * Holds process-wide networking state in one lazily created instance: trusted hosts, the Android
 * context, listeners, the force-refresh flag, and a string cache keyed by URL plus user id.
 * FZNetApiManager reads the context, the force-refresh flag, the trusted hosts and the error
 * callback from it while building clients. init must run before the cache methods, because it
 * creates the cache store and sets the listener that supplies the user id. Cached objects are
 * stored as Gson JSON text.
 */
package com.fz.lib.net;

import android.content.Context;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.net.bean.MiniData;
import com.fz.lib.net.cache.CacheInfo;
import com.fz.lib.net.cache.ICacheListener;
import com.fz.lib.net.utils.FZNetUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public class FZNetManager {
    private boolean forceRefresh;
    OnShowMiniDataListener showMiniDataListener;
    FZINetError netError;
    OnReLoginListener reLoginListener;
    static FZNetManager instance;
    CacheInfo cacheManager;
    Context context;
    ICacheListener cacheListener;

    private Set<String> trustedHosts;
    /**
     * Starts as an empty set and is never replaced, so getTrustedHosts returns a set, not null.
     */
    private FZNetManager(){
        this.trustedHosts = new HashSet<>();
    }

    /**
     * Created on the first call and shared afterwards.
     */
    public static FZNetManager getInstance(){
        if(instance==null){
            instance = new FZNetManager();
        }
        return instance;
    }

    public FZNetManager addTrustedHost(String trustHost) {
        this.trustedHosts.add(trustHost);
        return this;
    }

    @Deprecated
    public FZNetManager addHost(String trustHost) {
        return addTrustedHost(trustHost);
    }

    public Context getContext(){
        return this.context;
    }

    public FZNetManager setContext(Context ctx){
        this.context = ctx;
        return this;
    }
    public void init(Context context,String accessToken, ICacheListener cacheListener) {
        // A second init keeps the first cache store and its access token, while the listener and
        // the context are replaced.
        if(cacheManager==null){
            cacheManager = new CacheInfo(accessToken);
        }
        this.cacheListener = cacheListener;
        this.context = context;
    }

    /**
     * Compares digests of the stored JSON and of the new data's JSON, using the key as given with
     * no uid added; returns false when nothing is cached or anything throws.
     */
    public boolean isSameData(String cacheKey, Object data) {
        try {
            Gson gson = new Gson();
            String cached = getCacheAsString(cacheKey);
            return cached != null && FZNetUtils.digest(cached).equals(FZNetUtils.digest(gson.toJson(data)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores under the key exactly as given, whereas getCache appends the uid first, so getCache
     * finds a value only if it was stored under the built key.
     */
    public void putCache(String cacheKey, Object data,int duration){
        if (cacheKey == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            cacheManager.putWithExpiry(cacheKey, gson.toJson(data), duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Object getCache(String cacheKey, Type clazz) {
        try {
            String str = getCacheAsString(getCacheKey(cacheKey));
            if (str != null) {
                FZLogger.log("CacheSdk", "getCache-success: " + cacheKey);
                Gson gson = new Gson();
                return gson.fromJson(str, clazz);
            }
        } catch (Exception e) {
            FZLogger.log("CacheSdk", "getCache-error: " + e.getMessage());
        }
        return null;
    }

    public String getCacheAsString(String cacheKey) {
        try {
            return cacheManager.getAsString(cacheKey);
        } catch (Exception e) {
            FZLogger.log("CacheSdk", "getCacheAsString-error: " + e.getMessage());
            // Also reached before init, while the cache store is still null.
            return null;
        }
    }

    public String getCacheKey(String url) {
        return buildCacheKey(url, null);
    }

    /**
     * With no dynamic parameter, the uid is appended: api/list?page=1 becomes
     * api/list?page=1&uid=42, and api/list becomes api/list?uid=42. A "?" at index 0 counts as no
     * query.
     */
    public String buildCacheKey(String url, String dynamicPrame) {
        if (dynamicPrame == null) {
            if (url.indexOf("?") > 0) {
                return url + "&uid=" + cacheListener.getUid();
            }
            return url + "?uid=" + cacheListener.getUid();
        }

        // Each of 1, 2, 4 and 5 swaps its own marker for the uid, and any other value swaps the
        // marker for 3; if the marker is absent, replace leaves the URL unchanged.
        if (dynamicPrame.equals(String.valueOf(1))) {
            return url.replace("cache_sdk_refresh_key=1", "uid=" + cacheListener.getUid());
        } else if (dynamicPrame.equals(String.valueOf(2))) {
            return url.replace("cache_sdk_refresh_key=2", "uid=" + cacheListener.getUid());
        } else if (dynamicPrame.equals(String.valueOf(4))) {
            return url.replace("cache_sdk_refresh_key=4", "uid=" + cacheListener.getUid());
        } else if (dynamicPrame.equals(String.valueOf(5))) {
            return url.replace("cache_sdk_refresh_key=5", "uid=" + cacheListener.getUid());
        } else {
            return url.replace("cache_sdk_refresh_key=3", "uid=" + cacheListener.getUid());
        }
    }
    /**
     * When true, FZNetApiManager skips the direct-connection override and adds a timestamp before
     * signing.
     */
    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }
    public boolean isForceRefresh(){
        return this.forceRefresh;
    }
    public Set<String> getTrustedHosts(){
        return this.trustedHosts;
    }

    public void setShowMiniDataListener(OnShowMiniDataListener showMiniDataListener) {
        this.showMiniDataListener = showMiniDataListener;
    }

    public OnShowMiniDataListener getShowMiniDataListener(){
        return showMiniDataListener;
    }

    public void setNetError(FZINetError netError) {
        this.netError = netError;
    }

    public FZINetError getNetError(){
        return this.netError;
    }

    public void setReLoginListener(OnReLoginListener reLoginListener) {
        this.reLoginListener = reLoginListener;
    }

    public OnReLoginListener getReLoginListener(){
        return this.reLoginListener;
    }

    public interface OnShowMiniDataListener{
        void onShowMiniData(MiniData miniData);
    }

    public interface OnReLoginListener{
        void onReLogin();
    }
}
