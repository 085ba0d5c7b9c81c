/*
 * Holds one advert as the server describes it. Public fields carry the data, and constants name
 * the audiences, ad kinds, placements, media types and ad networks. The same bean also serves as a
 * course-video item and an exposable list item. Most of those interface methods return fixed
 * values such as false, null or 0. A few read fields, and several pass the bean to
 * CourseVideoHelper. The static isShow and the density-based getPicUrl decide what is shown to a
 * given user and on a given screen.
 */
package refactor.business.advert.model;

import android.content.Context;

import com.feizhu.publicutils.DateFormatUtil;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.dub.originalVideo.dialog.OpenVipAndBuyAlubmDialog;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import refactor.business.main.model.bean.CourseWordInfo;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.CourseVideoHelper;
import refactor.common.base.FZBean;

public class FZAdvertBean extends OnItemExposeListener.BaseExposeItem implements FZBean, Serializable, FZAdInterface, FZICourseVideo, OpenVipAndBuyAlubmDialog.ParamsProvider {
    /**
     * Drawable resource id returned by getLocalPic; it stays 0 unless code assigns it.
     */
    public int localPicResId;
    public static final int SHOW_TYPE_ALL = 0;          //所有人
    public static final int SHOW_TYPE_VIP = 1;          //会员
    public static final int SHOW_TYPE_NOT_VIP = 2;      //非会员
    /**
     * isShow treats birthday like everyone. FZAdvertManager.filterByVip keeps it only for non-VIP
     * users, because 3 is above SHOW_TYPE_VIP.
     */
    public static final int SHOW_TYPE_BIRTHDAY = 3;      //生日会员

    /*浏览数量*/
    public int views;
    public String id;
    public String title;
    public String pic;
    public String share_pic;
    public String mid_pic;
    public String big_pic;
    public String logo_pic;
    public String url;
    public String video_url;
    /**
     * A separate field from video_url; nothing in this class copies one into the other.
     */
    public String videoUrl;
    public long videoTime;
    public String tyid;
    public String html;
    /**
     * 广告类型
     */
    public String type;
    /**
     * Kept as a string. getIntType parses it and throws for non-numeric values such as "advert".
     */
    public String plan_is_add;

    public static final String AD_TYPE_ADVERT = "advert";
    public static final String AD_TYPE_APP = "app";
    public static final String AD_TYPE_CUSTOM = "custom";
    public static final String AD_TYPE_ALBUM = "album";
    /**
     * AD_TYPE_COURSE and TYPE_COURSE below hold the same string "course".
     */
    public static final String AD_TYPE_COURSE = "course";
    public static final String AD_TYPE_VIDEO = "video";
    public static final String AD_TYPE_LOCAL_VIP_EXPIRE = "local_vip_expire";

    public static final String TYPE_SHOW_END = "show_end";
    public static final String TYPE_TCH_EMBED = "tch_embed";
    public static final String TYPE_TCH_LAYER = "tch_layer";
    public static final String TYPE_FOLLOW = "follow_list";
    public static final String TYPE_HOT = "hot_show";
    public static final String TYPE_HOME = "home";
    public static final String TYPE_COURSE = "course";
    public static final String TYPE_HOME_UP = "home_up";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_HOME_ACTIVITY = "home_activity";
    public static final String AD_TYPE_SHOW = "search";
    public static final String TYPE_GROUP_EMBED = "group_embed";
    public static final String TYPE_TOOLS = "tools";
    public static final String AD_TYPE_THIRD = "third_advert";
    public static final String TYPE_BANNER = "banner";
    public static final String TYPE_PERSONAL_CENTER_AD = "vip_center";
    /**
     * 广告媒体类型
     */
    public static final int AD_MEDIA_PIC = 0;
    public static final int AD_MEDIA_VIDEO = 1;
    /**
     * Defaults to AD_MEDIA_PIC whenever nothing assigns a media type.
     */
    public int media_type = AD_MEDIA_PIC;

    public static final String TYPE_TOP = "top";

    /**
     * The network names differ in letter case from one another, so any comparison with son_type
     * has to use them exactly as written.
     */
    public static final String AD_SON_TYPE_ADMOBLIE = "admoblie";//admob
    public static final String AD_SON_TYPE_BAIDU = "Baidu";//百度
    public static final String AD_SON_TYPE_INMOBI = "Inmobi";//Inmobi
    public static final String AD_SON_TYPE_ACTIVITY = "activity";//活动
    public static final String AD_SON_TYPE_TENCENT = "Tencent";//广点通
    public static final String AD_SON_TYPE_GUANGDIANTONG = "tencentad";//广点通
    public static final String AD_SON_TYPE_TEACHER = "teacher";//老师
    public static final String AD_SON_TYPE_DEPOSIT = "deposit";//存款
    public static final String AD_SON_TYPE_IFLYTEK = "Iflytek";//科大讯飞
    public static final String AD_SON_TYPE_HARMIGHT = "Harmight";
    public String son_type;

    public String create_time;

    public String scheme_url;
    /**
     * isShare() does not read this field and always returns false.
     */
    public int is_share;//是否是分享
    public String content;
    /**
     * Compared with the SHOW_TYPE_* values by isShow and by FZAdvertManager.filterByVip.
     */
    public int show_type;//展示给谁
    public int place;
    public int refresh_time;
    public String click_nature;//点击属性
    public String tag;//标签
    public String tag_color;//标签颜色
    public String sub_title;
    public String is_trigger;//是否触发记点
    public int trigger_num;//触发记点频率
    /**
     * Read only through getADSite.
     */
    public String mAdSite;

    /**
     * Selection state is fixed: both getters return false, and both setters discard their
     * argument.
     */
    @Override
    public boolean isCanSelect() {
        return false;
    }

    @Override
    public void setIsCanSelect(boolean isCanSelect) {

    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setIsSelected(boolean isChecked) {

    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Course-video properties that an advert does not carry return neutral values: null, false or
     * 0.
     */
    @Override
    public String getStrategyId() {
        return null;
    }

    @Override
    public boolean isShare() {
        return false;
    }

    /**
     * Returns the bean itself, since it implements FZAdInterface directly.
     */
    @Override
    public FZAdInterface getFZAdInterface() {
        return this;
    }

    @Override
    public String getRequestId() {
        return null;
    }

    @Override
    public int getIconType() {
        return 0;
    }

    @Override
    public String getExpId() {
        return null;
    }

    /**
     * getTag reads the tag field, but setTag ignores its argument, so change the tag by assigning
     * the field.
     */
    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String tag) {

    }

    /**
     * The colour resource is fixed at 0; the server's colour string is available through
     * getTagColor.
     */
    @Override
    public int getTagColorResId() {
        return 0;
    }

    @Override
    public void setTagColorResId(int tagColor) {

    }

    @Override
    public boolean isHold() {
        return false;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public boolean isFirst() {
        return false;
    }

    @Override
    public void setFirst(boolean first) {

    }

    @Override
    public boolean isSecondStudy() {
        return false;
    }

    @Override
    public boolean isVip() {
        return false;
    }

    @Override
    public boolean isSvip() {
        // Passes this bean, seen as an FZICourseVideo, to CourseVideoHelper, as the other
        // delegating methods here also do.
        return CourseVideoHelper.isSvip(this);
    }

    @Override
    public boolean isBlue() {
        return false;
    }

    @Override
    public String getUid() {
        return null;
    }

    @Override
    public boolean isTimeLimitFree() {
        return false;
    }

    @Override
    public boolean isFree() {
        // Fixed at true, unlike the neighbouring flags, which are false.
        return true;
    }

    @Override
    public boolean isCooperation() {
        return false;
    }

    @Override
    public boolean isClassic() {
        return false;
    }

    @Override
    public boolean isNeedBuy() {
        return false;
    }

    @Override
    public boolean isStrategy() {
        return false;
    }

    @Override
    public boolean isAlbum() {
        return false;
    }

    @Override
    public boolean albumIsBuy() {
        return CourseVideoHelper.albumIsBuy(this);
    }

    @Override
    public long isFreeEvalTime() {
        return 0;
    }

    @Override
    public boolean isHaveExplain() {
        return false;
    }

    @Override
    public boolean isGuessLove() {
        return false;
    }

    @Override
    public String getImgUrl() {
        return null;
    }

    @Override
    public int getMiddleImg() {
        return 0;
    }

    @Override
    public boolean isDubFace() {
        return CourseVideoHelper.isDubFace(this);
    }

    @Override
    public int getDateFrom() {
        return 0;
    }

    @Override
    public CourseWordInfo getCourseWordInfo() {
        return null;
    }

    @Override
    public List getHighLightKeyWordInTitle() {
        return CourseVideoHelper.getHighLightKeyWordInTitle(this);
    }

    @Override
    public String getKnowledgePointDesc() {
        return CourseVideoHelper.getKnowledgePointDesc(this);
    }

    @Override
    public String getHead() {
        return null;
    }

    @Override
    public String getSentenceCount() {
        return CourseVideoHelper.getSentenceCount(this);
    }

    @Override
    public String getRetrieveId() {
        return null;
    }


    /**
     * Not an interface override; it always returns false.
     */
    public boolean isRequested() {
        return false;
    }

    @Override
    public String getShows() {
        return null;
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public String getCover() {
        return pic;
    }

    @Override
    public String getCount() {
        // views as text. An unset count gives "0".
        return String.valueOf(views);
    }

    public String getTagColor() {
        return tag_color;
    }

    /**
     * Exposure state is not stored. The setters discard their values and the getters return false,
     * so every check sees the item as untracked and invisible.
     */
    @Override
    public void setTracked(boolean visible) {

    }

    @Override
    public boolean isTracked() {
        return false;
    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getSharePic() {
        return share_pic;
    }

    public String getADSite() {
        return mAdSite;
    }

    /**
     * type,广告位类型
     */
    public int getIntType() {
        // Throws NumberFormatException when type is null or not numeric, for example "home".
        return Integer.parseInt(type);
    }

    @Override
    public String getStringType() {
        return type;
    }

    public String getClickNature() {
        return click_nature;
    }

    @Override
    public int getLocalPic() {
        return localPicResId;
    }

    @Override
    public boolean isAD() {
        return true;
    }

    /**
     * Example: showType 2 with isVip true returns false. showType 0, 3 or any unknown value
     * returns true for every user.
     */
    public static boolean isShow(int showType, boolean isVip) {
        if (showType == SHOW_TYPE_VIP) {
            return isVip;
        } else if (showType == SHOW_TYPE_NOT_VIP) {
            return !isVip;
        } else {
            //所有人和生日都能展示
            return true;
        }
    }

    public String getPicUrl(Context context) {
        try {
            // Density at or below 1.0 picks pic, up to 2.0 picks mid_pic, and anything above picks
            // big_pic. For example, 1.5 gives mid_pic and 3.0 gives big_pic. The chosen field is
            // returned even when it is null.
            float density = context.getResources().getDisplayMetrics().density;
            if (density <= 1) {
                return pic;
            } else if (density > 1 && density <= 2) {
                return mid_pic;
            } else {
                return big_pic;
            }
        } catch (Exception e) {
            // Any failure while reading the display metrics falls back to pic.
            return pic;
        }
    }

    @Override
    public String getSchemeUrl() {
        return scheme_url;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public String getTimeString() {
        Date date;
        try {
            // create_time is in seconds, so "120" becomes 120000 ms. A null or non-numeric value
            // throws, and the current time is used instead.
            long longValue = Long.parseLong(create_time) * 1000L;
            date = new Date(longValue);
        } catch (Exception e) {
            date = new Date();
        }
        return DateFormatUtil.formatTime(date.getTime());
    }

    @Override
    public String toString() {
        // Includes only some of the fields.
        return "FZAdvertBean{" +
                "refresh_time=" + refresh_time +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", mid_pic='" + mid_pic + '\'' +
                ", big_pic='" + big_pic + '\'' +
                ", url='" + url + '\'' +
                ", html='" + html + '\'' +
                ", type='" + type + '\'' +
                ", tag='" + tag + '\'' +
                ", content='" + content + '\'' +
                ", share_pic='" + share_pic + '\'' +
                ", is_share=" + is_share +
                '}';
    }

    @Override
    public String tyid() {
        return tyid;
    }

}
