/*
 * Builds a Retrofit service for the configured interface over an OkHttp client whose interceptors
 * add configured headers, merge configured parameters into each request and sign them, then log
 * the traffic. The Builder collects the config and options, and the constructor builds the client,
 * the Retrofit instance and the service right away, so later option changes do not reach an
 * existing manager. On each request the parameter interceptor calls rewriteRequest. It merges
 * parameters from the body or query, calls signParams and rebuilds the request. The context,
 * force-refresh flag, trusted hosts and error callback are read from the FZNetManager singleton.
 */
package com.fz.lib.net;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.net.base.FZINetConfig;
import com.fz.lib.net.cache.SelfRxJava2CallAdapterFactory;
import com.fz.lib.net.cache.SelfRxJavaCallAdapterFactory;
import com.fz.lib.net.utils.FZNetUtils;
import com.fz.lib.net.utils.FZSSLSocketFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FZNetApiManager<T> {
    Builder options;
    T service;
    private FZNetApiManager(Builder options){
        this.options = options;
        // options must be assigned first because createService reads the config through it.
        this.service = createService();
    }

    // Adds the "sign" parameter: all params plus the security key, sorted by key, concatenated and digested
    private void signParams(Map<String, String> params){
        StringBuilder paramsBuilder = new StringBuilder();
        // A null map gets no sign and nothing is added.
        if(params!=null){
            // When force-refresh is on, the timestamp goes into the caller's map before the copy
            // is made, so it is both signed and sent. The security key goes only into the copy, so
            // it is signed but never sent.
            if (options.config.isForceRefresh()) {
                params.put("timestamp", System.currentTimeMillis()/1000 + options.config.getCacheTime()+"");
            }
            Map<String, String> paramsCopy = new HashMap<>(params);
            paramsCopy.put("security_key", options.config.getCacheKey());
            List<Map.Entry<String,String>> list = new ArrayList<>(paramsCopy.entrySet());
            // Example: for params {b=2, a=1} and key k, the sorted order is a, b, security_key,
            // which gives the string a1b2security_keyk that is then digested.
            Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> entry1, Map.Entry<String, String> entry2) {
                    return entry1.getKey().compareTo(entry2.getKey());
                }
            });
            for(Map.Entry<String,String> entry:list){
                paramsBuilder.append(entry.getKey());
                paramsBuilder.append(entry.getValue());
            }
            params.put("sign", FZNetUtils.digest(paramsBuilder.toString()));
        }
    }

    /**
     * The result is cast to T without a check, so the config's response class must be the
     * interface that T stands for.
     */
    T createService(){
        Retrofit retrofit = createRetrofit(options.config.getUrl());
        return (T) retrofit.create(options.config.getResponseClass());
    }

    /**
     * Retrofit tries the call adapter factories in the order they were added, so the RxJava one is
     * asked before the RxJava2 one.
     */
    public Retrofit createRetrofit(String baseUrl){
        OkHttpClient client = createClientBuilder(options.config.isUseCache()).build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(SelfRxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(SelfRxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The flag passed in, which createRetrofit takes from config.isUseCache(), decides whether the
     * SSL block at the end runs.
     */
    public OkHttpClient.Builder createClientBuilder(boolean useSsl){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The expand hook runs first on a fresh builder and its return value replaces that
        // builder, so any interceptors it adds run before the ones added below.
        if(this.options.expandService!=null){
             builder = this.options.expandService.expand(builder);
        }
        // Keeps at most 5 idle connections, each for up to 30 seconds.
        builder.connectionPool(new ConnectionPool(5, 30, TimeUnit.SECONDS));
        // Direct connections are forced unless the global force-refresh flag or this manager's
        // useProxy option is set; in those cases OkHttp's default proxy selection applies.
        if (!FZNetManager.getInstance().isForceRefresh() && !this.options.useProxy) {
            //无代理
            builder.proxy(Proxy.NO_PROXY);
        }
        // A custom header interceptor replaces the default one. The default is used only while
        // useHeaders is true, which is its starting value.
        if(this.options.headerInterceptor!=null){
            builder = builder.addInterceptor(this.options.headerInterceptor);
        }else if(this.options.useHeaders){
            builder = builder.addInterceptor(new FZHeaderInterceptor(this.options.config.getHeaders()));
        }
        if(this.options.paramsInterceptor!=null){
            builder = builder.addInterceptor(this.options.paramsInterceptor);
        }else if(this.options.useParams){
            builder = builder.addInterceptor(new FZParamsInterceptor());
        }
        // Logging is added last, so it sees requests after headers and signed parameters have been
        // applied; it logs at BODY level unless a custom logger was set.
        if(this.options.loggingInterceptor!=null){
            builder = builder.addInterceptor(this.options.loggingInterceptor);
        }else{
            builder = builder.addInterceptor(new HttpLoggingInterceptor(new Logger()).setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        if(useSsl){
            try {
                if (FZNetManager.getInstance().getTrustedHosts() != null) {
                    builder.hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession sslSession) {
                            // A trusted host must match its certificate like any other host.
                            return OkHostnameVerifier.INSTANCE.verify(hostname, sslSession);
                        }
                    });
                } else {
                    builder.sslSocketFactory(
                            FZSSLSocketFactory.createFromAsset(FZNetManager.getInstance().getContext(), this.options.config.getMethod()).getSslContext().getSocketFactory(),
                            FZSSLSocketFactory.createFromAsset(FZNetManager.getInstance().getContext(), this.options.config.getMethod()).getTrustManager());
                }
            } catch (final Exception e) {
                // A failure while setting up SSL goes to the global error callback if one is set,
                // and the builder is still returned.
                if (FZNetManager.getInstance().getNetError() != null) {
                    FZNetManager.getInstance().getNetError().error(e.getMessage());
                }
            }
        }
        return builder;
    }

    /**
     * Sends each log line to the JSON formatter when the whole line parses as a JSON object;
     * anything else, including arrays and header lines, goes to plain text.
     */
    public class Logger implements HttpLoggingInterceptor.Logger{
        @Override
        public void log(String message) {
            if(isJson(message)){
                FZLogger.json("FZNetApiManager",message);
            }else{
                FZLogger.text("FZNetApiManager",message);
            }
        }
    }

    public T getService(){
        return service;
    }
    /**
     * Only POST and GET are rewritten. Any other method, and a POST without a body, proceeds as a
     * copy of the original request.
     */
    public Response rewriteRequest(Interceptor.Chain chain, HashMap<String, String> map) throws IOException {
        Request originalRequest = chain.request();
        String path = originalRequest.url().uri().getPath();
        if(isValidPath(path)) {
            Request.Builder requestBuilder = chain.request().newBuilder();
            if (originalRequest.method().equalsIgnoreCase("post")) {
                RequestBody requestBody;
                requestBody = chain.request().body();
                if (requestBody != null) {
                    Buffer requestedBuffer = new Buffer();
                    requestBody.writeTo(requestedBuffer);
                    // Works on a copy so the configured map is never modified; body values are
                    // laid over the configured ones.
                    Map<String, String> m = new HashMap<>(map);
                    String newJson;
                    boolean isForm = false;

                    try {
                        String bodyText = requestedBuffer.readString(Charset.forName("UTF-8"));
                        JSONObject body = new JSONObject(bodyText);
                        Iterator<String> iter = body.keys();
                        while (iter.hasNext()) {
                            String key = iter.next();
                            // optString turns numbers and nested values into strings, and empty
                            // values are skipped, so an empty body field leaves the configured
                            // value in place.
                            String value = body.optString(key);
                            if (value != null && !value.isEmpty()){
                                m.put(key,value);
                            }
                        }
                    } catch (JSONException e) {
                        // The body is not a JSON object. Form fields are merged and override
                        // configured values. Any other non-empty body, including one of unknown
                        // length (-1), is sent untouched. An empty non-form body falls through and
                        // is replaced by JSON of the configured params.
                        if (requestBody instanceof FormBody){
                            isForm = true;
                            FormBody formBody = (FormBody) requestBody;
                            for (int i = 0; i < formBody.size(); i++) {
                                m.put(formBody.name(i), formBody.value(i));
                            }
                        } else if (requestBody.contentLength() != 0) {
                            return chain.proceed(chain.request());
                        }
                    }
                    signParams(m);
                    // Form bodies are rebuilt as forms and everything else as a JSON object of
                    // string values, including the sign and any timestamp.
                    if (isForm){
                        FormBody.Builder formBuilder = new FormBody.Builder();
                        for (Map.Entry<String, String> entry : m.entrySet()) {
                            if (entry.getValue() != null) {
                                formBuilder.add(entry.getKey(), entry.getValue());
                            }
                        }
                        requestBuilder.post(formBuilder.build());
                    }else{
                        Gson gson = new GsonBuilder().create();
                        newJson = gson.toJson(m);
                        requestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), newJson));
                    }
                }
            } else if (originalRequest.method().equalsIgnoreCase("get")) {
                HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
                // addQueryParameter appends, so a key already in the URL ends up there twice;
                // queryParameter below reads the first value, which is the URL's own.
                for (HashMap.Entry<String, String> stringEntry : map.entrySet()) {
                    urlBuilder.addQueryParameter(stringEntry.getKey(), stringEntry.getValue());
                }
                HttpUrl httpUrl = urlBuilder.build();
                Map<String, String> m = new HashMap<>();
                Set<String> keys = httpUrl.queryParameterNames();
                for (String key : keys) {
                    m.put(key, httpUrl.queryParameter(key));
                }
                signParams(m);
                // setQueryParameter replaces every value of a name, so each key ends with a single
                // value. Example: URL a=1 with configured a=2 becomes a=1&a=2, is signed with a=1
                // and is sent as a=1 plus sign.
                Iterator<Map.Entry<String, String>> it = m.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> stringEntry = it.next();
                    if (stringEntry.getValue() != null){
                        urlBuilder.setQueryParameter(stringEntry.getKey(), stringEntry.getValue().trim());
                    }
                }
                HttpUrl newUrl = urlBuilder.build();
                requestBuilder.url(newUrl);
            }
            return chain.proceed(requestBuilder.build());
        }else{
            return chain.proceed(chain.request());
        }
    }

    /**
     * Requests whose URI path is null or empty skip all rewriting.
     */
    boolean isValidPath(String path){
        return path!=null && !path.isEmpty();
    }

    /**
     * Any exception from parsing yields false, and a JSON array does not count as JSON here.
     */
    public boolean isJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the config's params on every intercepted request, so their current contents are used
     * each time.
     */
    class FZParamsInterceptor implements Interceptor{
        @Override
        public Response intercept(Chain chain) throws IOException {
            HashMap<String, String> map = options.config.getParams();
            return rewriteRequest(chain,map);
        }
    }

    /**
     * addHeader appends, so a header already on the request is sent a second time rather than
     * replaced. The map used is the one given when the client was built.
     */
    public class FZHeaderInterceptor implements Interceptor{
        private Map<String, String> headers;
        public FZHeaderInterceptor(Map<String, String> headers){
            this.headers = headers;
        }
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // With a null map the request passes on with no headers added.
            if(this.headers!=null) {
                for (Map.Entry<String, String> header : this.headers.entrySet()) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
            }
            Request request = builder.build();
            return chain.proceed(request);
        }
    }

    /**
     * useHeaders and useParams start true, so without further settings both default interceptors
     * are installed; the proxy option starts off.
     */
    public static final class Builder{
        FZINetConfig config;
        boolean useHeaders = true;
        boolean useParams = true;
        boolean useProxy = false;
        Interceptor headerInterceptor;
        Interceptor paramsInterceptor;
        Interceptor loggingInterceptor;
        ExpandService expandService;
        public Builder(FZINetConfig config){
            this.config = config;
        }
        /**
         * Builds the client and the service immediately and returns a raw type, so callers choose
         * T.
         */
        public FZNetApiManager build(){
            return new FZNetApiManager(this);
        }
        public Builder setExpandService(ExpandService expandService){
            this.expandService = expandService;
            return this;
        }
        public Builder setLoggingInterceptor(Interceptor loggingInterceptor){
            this.loggingInterceptor = loggingInterceptor;
            return this;
        }
        public Builder setUseProxy(boolean useProxy){
            this.useProxy = useProxy;
            return this;
        }
    }

    /**
     * Lets the caller adjust or replace the OkHttp builder before this class adds its own
     * settings.
     */
    public interface ExpandService{
        OkHttpClient.Builder expand(OkHttpClient.Builder builder);
    }
}
