/*
 * Supplies Retrofit implementations of Api. A single lazily created instance builds, on each
 * createApi call, an OkHttp client with a logging interceptor and a Retrofit with Gson conversion,
 * then creates the Api proxy from them.
 */
package com.fz.lib.loginshare.api;

import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiInstance {

    private static final String TAG = "ApiInstance";
    private static ApiInstance instance = null;

    /**
     * Creates the instance on first use and returns the same object afterwards.
     */
    public static ApiInstance getInstance() {
        if (instance == null) {
            instance = new ApiInstance();
        }
        return instance;
    }

    private OkHttpClient.Builder createClientBuilder() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Empty messages are dropped. Text that starts like a JSON object or array goes to
                // the JSON logger, and everything else goes to info.
                if (!TextUtils.isEmpty(message)) {
                    if (message.startsWith("{") || message.startsWith("[")) {
                        FZLogger.json(TAG, message);
                    } else {
                        FZLogger.info(TAG, message);
                    }
                }
            }
        });
        // NONE keeps request and response lines, headers and bodies out of the log.
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
        loggingInterceptor.setLevel(logLevel);

        return new OkHttpClient.Builder()
                .addInterceptor((loggingInterceptor));
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit, so callers should reuse the returned Api
     * rather than call this per request.
     */
    public Api createApi() {
        OkHttpClient client = createClientBuilder().build();
        // Retrofit requires a base URL. An absolute @Url argument replaces it, while a relative
        // one would resolve against it.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl("http://base")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    private ApiInstance() {

    }
}
