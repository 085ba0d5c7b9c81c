/*
 * Singleton HTTP helper that sends form POST or query-string GET requests through OkHttp on the
 * calling thread, unwraps the JSON envelope and maps the result into a caller-given type with
 * Gson. Every public request method leads to executeRequest, which calls extractData, which passes
 * the envelope's status field to checkStatusCode. A 403 status makes the calling thread start or
 * join a single RefreshTokenThread and block until notifyWaiters wakes it. The thread's callbacks
 * store the new tokens in the logged-in user and set tokenValid, and that flag decides which
 * exception the caller then gets. Caught I/O, status and JSON errors end in a null result instead
 * of an exception.
 */
package com.prilavex.peiyin.net.util;

import android.content.Context;
import android.text.TextUtils;

import com.feizhu.publicutils.StringUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.data.bean.RefreshToken;
import com.prilavex.peiyin.net.RefreshTokenThread;
import com.prilavex.peiyin.view.CLog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetManager;

public class OkHttpAndVolley {

    /**
     * Shared Gson that maps underscore-separated JSON keys to camel-case fields and parses dates
     * in the given pattern; it is exposed through getGson, while executeRequest parses with its
     * own default Gson.
     */
    private static final Gson gson;
    private static OkHttpAndVolley instance;

    private Context appContext;
    private String tag = "OkHttpAndVolley";

    /**
     * Non-null only while a refresh is running; it is checked and assigned under the monitor of
     * this, so concurrent 403 responses start one thread, and the thread's callbacks clear it.
     */
    private volatile RefreshTokenThread refreshTokenThread;
    /**
     * Result of the latest refresh; checkStatusCode reads it after the wait returns to choose
     * between error code 5 and error code 4.
     */
    private boolean tokenValid = true;
    /**
     * One monitor object for each thread currently blocked in waitForTokenRefresh; it is guarded
     * by its own monitor and emptied by notifyWaiters.
     */
    private List<Object> waitLocks = new ArrayList<>();

    /**
     * Parks the calling thread on a new private lock. The lock is registered while already held,
     * and wait releases it atomically, so notifyWaiters (which must take the same lock to call
     * notify) cannot fire between the registration and the wait. An interrupt just ends the wait
     * early.
     */
    private void waitForTokenRefresh() {
        Object lock = new Object();
        try {
            synchronized (lock) {
                synchronized (waitLocks) {
                    waitLocks.add(lock);
                }
                lock.wait();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    static {
        gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    public static com.google.gson.Gson getGson() {
        return gson;
    }

    /**
     * Lazily creates the single instance; synchronized so that two threads calling it first cannot
     * build two instances.
     */
    public static synchronized OkHttpAndVolley getInstance() {
        if (null == instance) {
            instance = new OkHttpAndVolley();
        }
        return instance;
    }

    private OkHttpAndVolley() {
        // Requires the application object to exist already, because this context is used later to
        // show error toasts.
        appContext = IShowDubbingApplication.getInstance().getApplicationContext();
    }

    /**
     * Blocks the caller until a token refresh ends. Under the lock, it marks the token invalid and
     * starts a RefreshTokenThread only if none is running, so later 403 responses join the refresh
     * already in progress. The wait happens outside the lock so that other threads can still enter
     * and join.
     */
    private void refreshAuthToken() {
        synchronized (this) {
        tokenValid = false;

        if (null == refreshTokenThread) {
            refreshTokenThread = new RefreshTokenThread() {

                @Override
                public void onRefreshFailed() {
                    // A failure leaves tokenValid false, so every woken caller gets error code 4.
                    // It also clears the thread field so the next 403 starts a new attempt.
                    IShowDubbingApplication.getInstance().notifyStatus(R.string.text_dlg_auth_empire);
                    tokenValid = false;
                    refreshTokenThread = null;
                    notifyWaiters();
                }

                @Override
                public void onRefreshSuccess(RefreshToken value) {
                    // Copies the five new tokens into the logged-in user and persists it, then
                    // wakes the waiting threads.
                    tokenValid = true;

                    FZUser user = FZLoginManager.getInstance().getUser();
                    user.auth_token = value.auth_token;
                    user.refresh_token = value.refresh_token;
                    user.upload_token = value.upload_token;
                    user.upload_msgtoken = value.upload_msgtoken;
                    user.upload_pictoken = value.upload_pictoken;
                    FZLoginManager.getInstance().persistUser();
                    CLog.logError(tag, "notifyWaitThread" + System.currentTimeMillis());
                    notifyWaiters();
                    refreshTokenThread = null;
                }
            };
            refreshTokenThread.start();
        }
        }
        waitForTokenRefresh();
    }

    /**
     * 根据返回字段的状态返回不同的操作
     *
     * @throws HttpException
     */
    private void checkStatusCode(String status, String msg) throws HttpException {
        // Order matters: null, empty and "1" pass; "0" fails with code 2 and the server's message;
        // "403" triggers a blocking token refresh; any other status that StringUtil.toInt turns
        // into a nonzero value fails with code 2. "0" and "1" are trimmed first, so " 1 " passes,
        // but "403" must match exactly.
        if (null == status) {
            return;
        }
        if (status.isEmpty()) {
            return;
        }
        if (status.trim().equals("1")) {
            return;
        }
        if (status.trim().equals("0")) {
            throw new HttpException(msg, 2);
        }
        if (status.contentEquals("403")) {
            refreshAuthToken();
            // A successful refresh gives code 5 with a localized message asking the user to try
            // again. A failed refresh gives code 4 with no message.
            if (tokenValid) {
                CLog.logError(tag, "error_try_again" + System.currentTimeMillis());
                throw new HttpException(CommonData.getString(R.string.text_error_try_again), 5);
            } else {
                throw new HttpException(null, 4);
            }
        }

        if (StringUtil.toInt(status) != 0) {
            throw new HttpException(msg, 2);
        }
    }

    private void notifyWaiters() {
        // Wakes each registered waiter by taking its lock and calling notify, then clears the list
        // so the next refresh starts with no waiters. Holding waitLocks throughout stops new
        // waiters from registering during the loop.
        synchronized (waitLocks) {
            for (Object o : waitLocks) {
                synchronized (o) {
                    o.notify();
                }
            }
            waitLocks.clear();
        }
    }

    // method: 1 = POST form, 2 = GET with query string
    private <T> T executeRequest(String url, Map<String, String> param, boolean flag,
                                 Type type, int method, int timeout, boolean toastError) {

        // Builds a client for each call from the manager's builder, using this call's read timeout
        // in milliseconds.
        OkHttpClient httpClient = FZNetManager.getInstance().getHttpClientBuilder()
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder requestBuilder = new Request.Builder();
        if (method == 1) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (Iterator<Map.Entry<String, String>> iterator = param.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                // Entries with null values are left out of the form body.
                if (entry.getValue() != null) {
                    String value = entry.getValue();
                    formBuilder.add(key, value);
                }
            }
            RequestBody formBody = formBuilder.build();
            requestBuilder.url(url).post(formBody);
        } else if (method == 2) {
            // Builds "&key=value" pairs with trimmed values, with a null value becoming empty,
            // then drops the leading "&". Example: {a:" 1", b:null} gives "&a=1&b=", so the URL
            // becomes url?a=1&b=.
            StringBuilder stringBuilder = new StringBuilder();
            for (Iterator<Map.Entry<String, String>> iterator = param.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue() == null ? "" : entry.getValue().trim();
                stringBuilder.append("&").append(key).append("=").append(value);
            }

            // An empty map leaves the URL with no question mark.
            if (stringBuilder.length() > 1) {
                url = url + "?" + stringBuilder.toString().substring(1, stringBuilder.length());
            }
            requestBuilder.url(url).get();
        }

        Request request = requestBuilder.build();
        Call call = httpClient.newCall(request);
        try {
            // execute blocks the calling thread. extractData strips the status envelope and may
            // throw HttpException, including after waiting out a 403 token refresh.
            String result = extractData(call.execute().body().string());
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            // A JSON object is mapped with a new default Gson only when its status key is absent
            // or is not an object; an object whose status is an object falls through to return
            // null. Any other text, such as an array, is mapped directly.
            if (result.startsWith("{")) {
                JSONObject object = new JSONObject(result);
                if (object.optJSONObject("status") == null) {
                    T javaBean = new Gson().fromJson(result, type);
                    return javaBean;
                }
            } else {
                return new Gson().fromJson(result, type);
            }
        } catch (final IOException | HttpException e) {
            e.printStackTrace();
            // Only status errors are shown, and only when toastError is set; the toast is posted
            // to the main handler because this method runs on the caller's thread.
            if (toastError && e instanceof HttpException) {
                IShowDubbingApplication.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(appContext, e.getMessage());
                    }
                });
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    private <T> T request(String url, Map<String, String> param, boolean flag, Type type, int method) {
        // Uses a default read timeout of 10000 ms and never shows toasts.
        return requestWithTimeout(url, param, flag, type, method, 10000);
    }

    private <T> T requestWithTimeout(String url, Map<String, String> param, boolean flag,
                                     Type type, int method, int timeout) {
        return executeRequest(url, param, flag, type, method, timeout, false);
    }

    /**
     * Unwraps a response. Empty text or a bare "" throws HttpException with code 0, and text
     * without the substring "status" is returned unchanged. Otherwise the status is checked and
     * the "data" value is returned as a string, or the whole response when "data" appears nowhere
     * in it. The result is null if the text is not a JSON object, or if it mentions "data" without
     * having that top-level key.
     */
    public String extractData(String response) throws HttpException {
        String tag = "checkRespone";
        if (null == response || response.equals("") || response.equals("\"\"")) {
            CLog.logInfo(this.tag, tag + " null == json || json.equals(\"\")");
            throw new HttpException("\u60a8\u7684\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86\u54e6~", 0);
        }
        if (!response.contains("status")) {
            CLog.logInfo(this.tag, "handleStatusCode json not status");
            return response;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            String msg = jsonObject.optString("msg");
            String status = jsonObject.optString("status");
            checkStatusCode(status, msg);
            if (!response.contains("data")) {
                CLog.logInfo(this.tag, "handleStatusCode json not contains(\"data\")");
                return response;
            }
            return jsonObject.getString("data");

        } catch (JSONException e) {
            CLog.logInfo(this.tag, tag + " repose format wrong");
            e.printStackTrace();
        }
        return null;
    }

    public <T> T post(String url, Map<String, String> param, Type type) {
        // Form POST with the default timeout and no toast.
        return sendRequest(url, param, true, type, 1);
    }

    public <T> T sendWithMethod(String url, Map<String, String> param, Type type, int method) {
        // method selects a form POST (1) or a GET with a query string (2).
        return sendRequest(url, param, true, type, method);
    }

    public <T> T postWithFlag(String url, Map<String, String> param, boolean flag, Type type) {
        return sendRequest(url, param, flag, type, 1);
    }

    public <T> T sendRequest(String url, Map<String, String> param, boolean flag, Type type, int method) {
        return request(url, param, flag, type, method);
    }

    public <T> T requestAndShowError(String url, Map<String, String> param,
                                     boolean flag, Type type, int method) {
        // Same as sendRequest, except that a status error's message is shown as a toast.
        return executeRequest(url, param, flag, type, method, 10000, true);
    }

    /**
     * 保存授权后得到的token
     */
    public void saveToken(Context context, RefreshToken result) {
        // Copies the five tokens from a refresh result into the logged-in user and persists it; a
        // null result changes nothing.
        if (null == result) {
            return;
        }
        FZUser user = FZLoginManager.getInstance().getUser();
        user.refresh_token = result.refresh_token;
        user.auth_token = result.auth_token;
        user.upload_token = result.upload_token;
        user.upload_msgtoken = result.upload_msgtoken;
        user.upload_pictoken = result.upload_pictoken;
        FZLoginManager.getInstance().persistUser();
    }
}
