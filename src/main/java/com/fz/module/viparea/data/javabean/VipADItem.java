/*
 * Member-page ad item whose getWebSiteUrl turns the type field into a jump link, in most cases an
 * in-app URI under the app name's scheme. An empty type returns url directly. 'tv' and 'fm' use
 * id; 'album', 'course' and 'coupon' use tyid; 'custom' wraps url and the share details in a
 * webview link. Unknown types give an empty string.
 */
package com.fz.module.viparea.data.javabean;

import android.net.Uri;
import android.text.TextUtils;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.data.javaimpl.IKeep;
import com.fz.module.viparea.data.javaimpl.IVipADItem;
import com.fz.module.viparea.provider.ServiceProvider;

public class VipADItem implements IKeep,IVipADItem{

    public String id;
    public String pic;
    public String type;
    public String title;
    public String url;
    public String is_share;
    public String content;
    public String share_pic;
    public String tyid;
    public String scheme_url;

    @Override
    public String getVipADCoverUrl() {
        return pic;
    }

    @Override
    public String getVipADId() {
        return id;
    }

    @Override
    public String getVipADTitle() {
        return title;
    }

    @Override
    public String getVipADType() {
        return type;
    }

    @Override
    public String getWebSiteUrl() {
        if (TextUtils.isEmpty(type)) return url;
        if (type.equals("tv")){
            return CommonData.getAppName() + "://record_detail?id=" + id;
        }else if (type.equals("fm")){
            return CommonData.getAppName() + "://audio_lesson_detail?id=" + id;
        }else if (type.equals("album")){
            return CommonData.getAppName() + "://goto_album?albumId=" + tyid;
        }else if (type.equals("course")){
            return CommonData.getAppName() + "://play_course?couserId=" + tyid;
        }else if(type.equals("custom")){
            // Only the url goes through escapeAmpersand; title, content and share_pic are appended
            // unchanged, and is_share becomes 1 or 0 through isShare.
            return CommonData.getAppName() + "://webview_url?url=" + FZUtils.escapeAmpersand(url)
                    +"&title="+title
                    +"&content="+content
                    +"&is_share="+isShare()
                    +"&share_pic="+share_pic
                    ;
        }else if (type.equals("scheme")) {
            return scheme_url;
        }else if(type.equals("coupon")){
            // A coupon link needs a logged-in user. Otherwise the login screen opens and null is
            // returned, so callers must handle null.
            if(!ServiceProvider.getInstance().getUserService().isLogin()){
            	Router.getInstance().openLogin(true);
                return null;
            }
            return CommonData.getAppName() + "://get_coupon?coupon_id=" + tyid;
        }else if(type.equals("advert")){//普通广告
            // Uri.encode escapes the whole url so that it stays a single query value.
            return CommonData.getAppName() + "://outside_webview?url=" + Uri.encode(url);
        }else {
            return "";
        }
    }

    public int isShare(){
        // '1' gives 1; null, empty or any other value gives 0.
        return !TextUtils.isEmpty(is_share) && is_share.equals("1") ? 1 : 0;
    }
}
