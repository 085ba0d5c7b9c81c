/*
 * Supplies the OkHttpClient for download requests; getClient passes no builder, so each call
 * builds and returns a new client with default settings.
 */
package com.fz.lib.trans.client;

import okhttp3.OkHttpClient;

/**
 * 对网络client的管理
 */
public class ClientManager {

    public static OkHttpClient getClient() {
        return buildClient(null);
    }

    private static OkHttpClient buildClient(OkHttpClient.Builder builder) {
        OkHttpClient client = new OkHttpClient.Builder().build();
        if (builder == null) {
            client.newBuilder().build();
        } else {
            client = builder.build();
        }
        return client;
    }
}
