/*
 * Retrofit endpoints for Weibo and WeChat login lookups. Each one issues a GET to the full URL
 * passed as its argument and parses the JSON body into the given model.
 */
package com.fz.lib.loginshare.api;

import com.fz.lib.loginshare.login.WechatAuthInfo;
import com.fz.lib.loginshare.login.WechatUserInfo;
import com.fz.lib.loginshare.login.WeiboLogin;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface Api {
    @GET
    Call<WeiboLogin.WeiboUserInfo> getWeiboUserInfo(@Url String url);
    @GET
    Call<WechatAuthInfo> getWechatAuthInfo(@Url String url);
    @GET
    Call<WechatUserInfo> getWechatUserInfo(@Url String url);
}
