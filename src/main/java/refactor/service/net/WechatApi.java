/*
 * Declares one HTTP GET call that exchanges an OAuth authorization code for WeChat access
 * credentials, returned as an RxJava Single of WechatAuthInfo.
 */
package refactor.service.net;

import com.fz.lib.loginshare.login.WechatAuthInfo;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WechatApi {

    /**
     * The four arguments become the appid, secret, code and grant_type query parameters of the
     * request.
     */
    @GET("/sns/oauth2/access_token")
    Single<WechatAuthInfo> getAccessToken(@Query("appid") String appid,
                                          @Query("secret") String secret,
                                          @Query("code") String code,
                                          @Query("grant_type") String grant_type);

}
