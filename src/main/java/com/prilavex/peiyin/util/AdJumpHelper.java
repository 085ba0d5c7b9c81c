/*
 * Turns an ad or banner record into a navigation action. jumpWithParams switches on the ad's
 * string type and either starts an activity, asks a router-provided dub service to open a video,
 * or opens a URL in a web view or browser. jump and both jumpAd methods all lead into it. Article
 * and custom ad URLs get the caller's extra params appended first, and custom ads whose host
 * matches the pattern also get the logged-in user's auth_token. Numeric ids for album and course
 * ads come from the text after the last '=' in the URL.
 */
package com.prilavex.peiyin.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import aptintent.lib.AptIntent;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.prilavex.peiyin.me.ActivitysActivity;
import com.prilavex.peiyin.me.wallet.RechargeActivity;
import com.prilavex.peiyin.search.SearchCourseContentActivity;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.advert.model.FZAdInterface;
import refactor.business.login.model.FZUser;
import refactor.business.me.activity.FZSVipPayActivity;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.me.coupon.FZCouponGetActivty;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;

public class AdJumpHelper {
    /**
     * Appends extras as a query string: "a/p" with {k=v} becomes "a/p?k=v", and "a/p?x=1" becomes
     * "a/p?x=1&k=v". Pairs follow the map's iteration order, and keys and values go in as plain
     * text. An empty or null URL, or a null map, comes back unchanged; an empty map adds a lone
     * "?" or "&".
     */
    public static String appendParams(String strUrl, Map<String, Object> extraParams) {

        if (TextUtils.isEmpty(strUrl) || extraParams == null) return strUrl;
        try {

            StringBuilder urlBuilder = new StringBuilder(strUrl.contains("?") ? "&" : "?");

            int pos = 0;
            for (Map.Entry<String, Object> kv : extraParams.entrySet()) {
                if (pos > 0) {
                    urlBuilder.append("&");
                }
                pos++;
                // A null value makes toString throw; the catch below then returns the URL without
                // any extras.
                urlBuilder.append(String.format("%s=%s", kv.getKey(), kv.getValue().toString()));
            }
            return strUrl + urlBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strUrl;
    }


    /**
     * Parses the integer after the last '=': "id=123" gives 123, and "45" (no '=') parses the
     * whole string to 45. "id=" or "id=abc" gives 0. The input must be non-null, because length()
     * is called outside the try.
     */
    private static int parseTrailingInt(String input) {
        int i = input.length() - 1;

        for (; i > -1; i--) {
            char c = input.charAt(i);
            if (c == '=') {
                break;
            }
        }
        // If no '=' was found, i is -1 and end becomes 0, so the whole string is parsed.
        int end = i + 1;

        try {
            String value = input.substring(end).trim();
            return Integer.parseInt(value);

        } catch (Exception e) {
            return 0;
        }
    }

    public static void jump(Context context, AdJumpService.AdJumpInterface ad) {
        jumpWithParams(context, ad, null);
    }

    public static void jumpWithParams(Context context, AdJumpService.AdJumpInterface ad, Map<String, Object> extraParams) {
        // getStringType must return non-null, since switching on a null String throws
        // NullPointerException.
        if (ad == null || context == null) return;
        switch (ad.getStringType()) {
            case "album":
                // An unparsable URL yields album id "0" rather than an error.
                Intent intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(context, String.valueOf(parseTrailingInt(ad.getUrl())));
                context.startActivity(intent);
                break;
            case "article":
                String url = appendParams(ad.getUrl(), extraParams);
                context.startActivity(WebViewActivity.createIntent(context, url, ad.getTitle()));
                break;
            case "course":
                // Resolved through the router at jump time; if nothing is registered at that path,
                // a course ad does nothing.
                DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                if (service != null) {
                    service.openVideoDetail("" + parseTrailingInt(ad.getUrl()));
                }
                break;
            case "app":
                // App targets other than the four listed fall through without any action.
                if ("activity".equals(ad.getUrl())) {
                    openActivityList(context);
                } else if ("deposit".equals(ad.getUrl())) {
                    openRecharge(context);
                } else if ("vipbuy".equals(ad.getUrl())) {// vip开通页面 vipbuy
                    FZVipPayActivity.buildJump(context, "广告", null, null).start();
                } else if("svipbuy".equals(ad.getUrl())){// svip开通页面
                    FZSVipPayActivity.createJumpIntent(context,"广告",null).start();
                }
                break;
            case "advert"://广告
                FZAppUtils.openUrlInBrowser(context, ad.getUrl());
                break;
            case "coupon"://优惠券页面
                // Guests are redirected to login, and the coupon page is not opened.
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                Intent intent1 = FZCouponGetActivty.newIntent(context, ad.tyid());
                context.startActivity(intent1);
                break;
            case "vipbuy":
                FZVipPayActivity.buildJump(context,"广告",null,null).start();
                break;
            case "local_vip_expire":
                FZVipPayActivity.buildJump(context,"广告",null,null).start();
                break;
            case "svipbuy":
                FZSVipPayActivity.createJumpIntent(context,"广告",null).start();
                break;
            case "scheme":
                FZWebViewActivity.createUrlJump(context,ad.getSchemeUrl()).jump();
                break;
            case "search":
                context.startActivity(SearchCourseContentActivity.createSearchIntent(context, ad.getUrl()));
                break;
            case "custom":
                // Extras go in before auth_token, so the token ends up last in the query.
                String h5LinkUrl = appendParams(ad.getUrl(), extraParams);
                if (!TextUtils.isEmpty(h5LinkUrl)) {
                    FZUser userInfo = FZLoginManager.getInstance().getUser();
                    String host = Uri.parse(h5LinkUrl).getHost();
                    // auth_token只发给本应用自己的域名
                    if (userInfo != null && host != null
                            && host.matches("(.+\\.)?(dubbing|voiceapp|voiceapp-global|voiceapp-net)\\.example")) {
                        // Checked on the already extended URL, e.g. "h/p" with extras becomes
                        // "h/p?k=v&auth_token=T" rather than getting a second '?'.
                        if (h5LinkUrl.indexOf("?") != -1) {
                            h5LinkUrl += "&auth_token=" + userInfo.auth_token;
                        } else {
                            h5LinkUrl += "?auth_token=" + userInfo.auth_token;
                        }
                    }
                    // The share flag is passed as 1 or 0.
                    FZAppUtils.openWebViewActivity(context,h5LinkUrl,
                            ad.getTitle(),
                            ad.isShare() ? 1 : 0,
                            ad.getContent(),
                            ad.getSharePic()
                    );
                }
                break;
            default:
                break;

        }
    }

    private static void openActivityList(Context context) {
        context.startActivity(ActivitysActivity.newIntent(context));
    }

    /**
     * Delegates to jump, which accepts FZAdInterface as an AdJumpInterface.
     */
    public static void jumpAd(Context context, FZAdInterface ad) {
        jump(context, ad);
    }

    public static void jumpAdWithParams(Context context, FZAdInterface ad, Map<String, Object> extraParams) {
        jumpWithParams(context, ad, extraParams);
    }

    private static void openRecharge(Context context) {
        context.startActivity(RechargeActivity.createIntent(context));
    }

}
