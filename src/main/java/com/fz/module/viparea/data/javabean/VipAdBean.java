/*
 * Holds one advertisement record as public fields and hands a subset of them to the ad jump
 * service through AdJumpService.AdJumpInterface. Each interface method returns one field
 * unchanged, except isShare, which turns the integer is_share into a boolean. getIsAdTop
 * separately tests advert_source. The constants name values that the type, son_type, show_type and
 * media_type fields are compared against elsewhere. Inside this class only AD_MEDIA_PIC is used,
 * as the default for media_type.
 */
package com.fz.module.viparea.data.javabean;

import com.fz.module.service.service.AdJumpService;
import com.fz.module.viparea.data.javaimpl.IKeep;

public class VipAdBean implements IKeep, AdJumpService.AdJumpInterface {
    public static final String TYPE_VIP_CENTER_FIRST = "vip_center_first";
    public String pic;
    public String type;
    public String url;
    public String title;
    public String id;
    public int views;
    public String sub_title;
    public String create_time;
    public String advert_source;
    public int refresh_time;//广告间隔时间
    public String logo_pic;//公司logo图片
    public String share_pic;
    public int is_share;

    /**
     * Because of this initializer, an instance made with the no-argument constructor starts as a
     * picture ad (0) until media_type is set to AD_MEDIA_VIDEO (1).
     */
    public int media_type = AD_MEDIA_PIC;//类型，0: 图片，1: 视频
    public String video_url;
    public String big_pic;
    public String mid_pic;
    public String videoUrl;
    public long videoTime;

    public String tag;
    public String content;
    public String tag_color;
    public String click_nature;
    public String scheme_url;
    public String html;

    public String son_type;
    public String tyid;
    public int show_type;
    public int place;
    public int localPicResId;
    public String mAdSite;//广告位标识

    public static final int AD_MEDIA_PIC = 0;
    public static final int AD_MEDIA_VIDEO = 1;


    public static final String TYPE_SHOW_END = "show_end";//节目单广告类型
    public static final String AD_SON_TYPE_TEACHER = "teacher";
    public static final String AD_SON_TYPE_ACTIVITY = "activity";
    public static final String AD_SON_TYPE_DEPOSIT = "deposit";
    public static final String AD_SON_TYPE_BAIDU = "Baidu";
    public static final String AD_SON_TYPE_GUANGDIANTONG = "tencentad";
    public static final String AD_SON_TYPE_ADMOBLIE = "admoblie";
    public static final String AD_SON_TYPE_INMOBI = "Inmobi";
    public static final String AD_SON_TYPE_TENCENT = "Tencent";
    public static final String AD_SON_TYPE_IFLYTEK = "Iflytek";
    public static final String AD_SON_TYPE_HARMIGHT = "Harmight";
    public static final String TYPE_PERSONAL_VIP_POP = "vip_pop";
    public static final String TYPE_PERSONAL_CENTER_AD = "vip_center";//非会员 个人中心顶部广告
    public static final String TYPE_HOT = "hot_show";
    public static final String TYPE_FOLLOW = "follow_list";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_HOME_UP = "home_up";
    public static final String TYPE_HOME_ACTIVITY = "home_activity";
    public static final String AD_TYPE_ALBUM = "album";//专辑
    public static final String AD_TYPE_COURSE = "course";
    public static final String AD_TYPE_VIDEO = "video";
    public static final String AD_TYPE_SHOW = "search";
    public static final String AD_TYPE_THIRD = "third_advert";//第三方广告
    public static final String AD_TYPE_CUSTOM = "custom";//自定义广告
    public static final String AD_TYPE_ADVERT = "advert";//app广告
    public static final String AD_TYPE_APP = "app";//app内部广告
    public static final int SHOW_TYPE_ALL = 0;//广告展示条件，0: 不限制，1: vip，2: 非vip
    public static final int SHOW_TYPE_VIP = 1;//广告展示条件，0: 不限制，1: vip，2: 非vip
    public static final int SHOW_TYPE_NOT_VIP = 2;//广告展示条件，0: 不限制，1: vip，2: 非vip
    public static final int SHOW_TYPE_BIRTHDAY = 3;//生日照片弹框
    public static final int AD_TRANSFER_DIALOG = 11;
    public static final String AD_TYPE_LOCAL_VIP_EXPIRE = "local_vip_expire";//本地非vip弹窗引导类型

    /**
     * Has the same string "course" as AD_TYPE_COURSE, so a type value that matches one of these
     * constants also matches the other.
     */
    public static final String TYPE_COURSE = "course";
    public static final String TYPE_GROUP_EMBED = "group_embed";//原生模板类型
    public static final String TYPE_TOP = "top";
    public static final String TYPE_HOME = "home";
    public static final String TYPE_BANNER = "banner";
    public static final String TYPE_TCH_EMBED = "tch_embed";
    public static final String TYPE_TOOLS = "tools";
    public static final String TYPE_TCH_LAYER = "tch_layer";//教师端启动弹窗类型

    /**
     * The interface getters below return fields without any checks, so each of them returns null
     * when its field was never set.
     */
    @Override
    public String getStringType() {
        return type;
    }

    @Override
    public String getSchemeUrl() {
        return scheme_url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String tyid() {
        return tyid;
    }

    @Override
    public boolean isShare() {
        return is_share == 1;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getSharePic() {
        return share_pic;
    }

    /**
     * True only when advert_source is exactly the string "15". The literal is on the left, so a
     * null advert_source returns false instead of throwing.
     */
    public boolean getIsAdTop() {
        return "15".equals(advert_source);
    }
}
