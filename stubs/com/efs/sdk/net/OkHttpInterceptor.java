// Stand-in for the Umeng APM (efs) OkHttp interceptor, a monitoring SDK that isn't rebuilt: it passes each request on.
package com.efs.sdk.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OkHttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
