/*
 * One section of a VIP home feed, identified by the module string. Each kind of section keeps its
 * items in its own list field, and any list that is never assigned stays null. getCategoryList
 * makes sure at least one category is checked before returning the list. getCourseListByModule
 * flattens the daily recommendation, limit-free or series list into FZICourseVideo items. The
 * nested classes describe hot series, avatar frames, slider entries, new albums and VIP benefit
 * entries.
 */
package refactor.business.data.javabean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.viparea.data.javabean.SVipPrivateAlbum;
import com.fz.module.viparea.data.javabean.SVipVoucher;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.VipADItem;
import com.fz.module.viparea.data.javabean.VipAuidoStrate;
import com.fz.module.viparea.data.javabean.VipDiscountAlbum;
import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.fz.module.viparea.data.javabean.VipNewAlbum;

import java.util.ArrayList;
import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.login.model.FZUser;
import refactor.business.main.home.model.bean.FZHomeSeries;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;

/**
 * desc : VipPlus 首页实体
 */
public class VipPlusModule extends OnItemExposeListener.BaseExposeItem {

    /**
     * Each constant is compared by its string value, which does not always match its name:
     * MODULE_LOCAL_VIP_CARD is "vip_user" and MODULE_VIP_POWER is "vip_info".
     */
    public static final String MODULE_LOCAL_VIP_CARD = "vip_user";
    public static final String MODULE_LEARING = "learing";
    public static final String MODULE_VIP_ALBUM = "vip_album";
    public static final String MODULE_PAY_ALBUM = "pay_album";
    public static final String MODULE_LIMIT_FREE = "limit_free";
    public static final String MODULE_SLIDER = "slider";
    public static final String MODULE_JK_SLIDER = "jk_slider";
    public static final String MODULE_JK_WRAPPER = "jk_wrapper";
    public static final String MODULE_DAILY_RECOM = "daily_recom";
    public static final String MODULE_SERIES = "series";
    public static final String MODULE_COUPON = "coupon";
    public static final String MODULE_SVIP_CONTENT = "svip_content";
    public static final String MODULE_COMMON_AD = "common_ad";
    public static final String MODULE_AUDIO_STRATE = "audio_strate";
    public static final String MODULE_NEW_ALBUM = "new_album";
    public static final String MODULE_VIP_POWER = "vip_info";
    /**
     * getCourseListByModule takes its own module argument and does not read this field.
     */
    public String module;

    public String id;
    public String title;
    public String icon;
    public String link;
    public String fun_url;
    public String is_svip;//是否是svip，0表示否，1表示是
    public String sub_title;
    public String des_url;

    /**
     * Most list fields below share their name with the string of the matching MODULE_ constant,
     * such as slider and "slider".
     */
    public List<SVipPrivateAlbum> svip_content;

    /**
     * Also reachable through the isUpdateVisible and setUpdateVisible pair below.
     */
    public boolean isUpdateVisible;//是否有更新
    public UserGrowBean userGrowBean;

    public List<VipNewAlbum> vip_album;
    public List<VipDiscountAlbum> pay_album;
    public List<FZHomeWrapper.Album> limit_free;
    public List<SliderBean> slider;
    public List<VipADItem> jk_slider;
    /**
     * coupon, new_album and category are declared as ArrayList rather than List, so only ArrayList
     * instances can be assigned to them.
     */
    public ArrayList<SVipVoucher> coupon;
    public List<FZHomeSeries> daily_recom;
    public List<FZHomeSeries> series;
    /**
     * Uses a camelCase name, unlike the other list fields, so it does not share the "jk_wrapper"
     * string of MODULE_JK_WRAPPER.
     */
    public List<FZCourseAlbum> jkWrapperList;//学习
    public List<FZAdvertBean> common_ad;
    public List<VipAuidoStrate> audio_strate;
    public List<VipInfoBean> vip_info;

    /**
     * Not tied to any MODULE_ constant; it is only set when a caller assigns it.
     */
    public FZUser fzUser;

    public List<AvatarFrameBean> avatar_frame;
    public List<HotSeriesBean> hot_series;
    public ArrayList<VipNewAlbum> new_album;

    public ArrayList<VipHomeCategory> category;

    /**
     * The loop stops at the first checked item, so checkCount ends as 0 or 1. If nothing is
     * checked and the list is non-empty, the first item is marked checked. [A, B] with neither
     * checked becomes A checked, while [A, B] with B checked is returned unchanged. The items are
     * changed in place and the same list is returned. An empty list comes back as is, and a null
     * category throws on size().
     */
    public ArrayList<VipHomeCategory> getCategoryList() {
        int checkCount = 0;
        for (int i = 0; i < category.size(); i++) {
            if (category.get(i).isChecked) {
                checkCount++;
                break;
            }
        }
        if (checkCount == 0 && category.size() > 0) {
            VipHomeCategory category1 = category.get(0);
            category1.isChecked = true;
            category.set(0, category1);
        }
        return category;
    }

    /**
     * Builds a new list on each call. An unrecognised module returns an empty list. daily_recom
     * and series are mapped through getData one entry at a time in their original order.
     * limit_free is added whole, because FZHomeWrapper.Album is itself an FZICourseVideo. The list
     * for the chosen module must be non-null or the loop or addAll throws.
     */
    public List<FZICourseVideo> getCourseListByModule(String module){
        List<FZICourseVideo> list = new ArrayList<>();
        if (MODULE_DAILY_RECOM.equals(module)) {
            for (FZHomeSeries series : daily_recom) {
                list.add(series.getData());
            }
        } else if (MODULE_LIMIT_FREE.equals(module)) {
            list.addAll(limit_free);
        } else if (MODULE_SERIES.equals(module)) {
            // this.series is needed because the loop variable has the same name as the field.
            for (FZHomeSeries series : this.series) {
                list.add(series.getData());
            }
        }
        return list;
    }


    /**
     * Every value is a string, including the numeric ones such as num, sort and status, so callers
     * convert them.
     */
    public static class HotSeriesBean {   //更多热门
        /**
         * id : 1
         * title : 口袋精灵
         * pic :
         * num : 2
         * status : 1
         * sort : 1
         * create_time : 0
         * hot_ip : 口袋精灵
         */

        public String id;
        public String title;
        public String description;
        public String pic;
        public String num;
        public String status;
        public String sort;
        public String create_time;
        public String hot_ip;
    }

    /**
     * price and vip_price are strings such as "3.00" and are not parsed here.
     */
    public static class AvatarFrameBean {


        /**
         * id : 1
         * title : 粉嫩
         * price : 3.00
         * description : fensennengren
         * tag : SVIP
         * show_status : 1
         */

        public String id;
        public String title;
        public String pic;
        public String price;
        public String description;
        public String tag;
        public String show_status;
        public String list_pic;
        public String vip_price;
    }

    public boolean isUpdateVisible() {
        return isUpdateVisible;
    }

    public void setUpdateVisible(boolean updateVisible) {
        isUpdateVisible = updateVisible;
    }

    /**
     * Leaves module null, so the section kind must be assigned afterwards.
     */
    public VipPlusModule() {
    }

    /**
     * Sets only the kind: new VipPlusModule(MODULE_COUPON) creates a section whose coupon list is
     * still null.
     */
    public VipPlusModule(String module) {
        this.module = module;
    }

    /**
     * Serves AdJumpService through AdJumpInterface by returning its own fields: type as the string
     * type, tyid, scheme_url, content, share_pic, title and url.
     */
    public static class SliderBean implements AdJumpService.AdJumpInterface{

        /**
         * id : 1
         * title : 大声朗读
         * type : 1
         * url : http://www.baidu.com
         * views : 0
         * sort : 1
         * weight : 1
         * create_time : 20180816154504
         * sub_title :
         * big_pic :
         * logo_pic :
         * tag :
         * tag_color :
         * tyid :
         * mid_pic :
         * user_type : [1, 2, 3, 4, 5, 6, 7]
         * content :
         * identity : [0, 1]
         * video_url :
         * html :
         * age_scope : [-1]
         * study_stage : [-1]
         * reg_days : [-1, 1]
         * end_days : [-1, 1]
         * score_type : 0
         * is_share :
         * share_pic :
         * score : 0
         * rule_id : 0
         * pshow :
         * shows :
         * advert_source :
         * show_type :
         * scheme_url :
         */

        public String id;
        public String title;
        public String pic;
        public String type;
        public String url;
        public String views;
        public String sort;
        public String weight;
        public String create_time;
        public String sub_title;
        public String big_pic;
        public String logo_pic;
        public String tag;
        public String tag_color;
        public String tyid;
        public String mid_pic;
        public String content;
        public String video_url;
        public String share_pic;
        public String html;
        public String pshow;
        public String shows;
        public String advert_source;
        public String show_type;
        public String scheme_url;
        public String click_nature;
        public String is_share;//1 是
        public String score_type;
        public String score;
        public String rule_id;
        /**
         * identity, age_scope, study_stage, reg_days, end_days and user_type hold list-shaped text
         * as plain strings; this class does not parse them.
         */
        public String identity;
        public String age_scope; // "[0]"
        public String study_stage;
        public String reg_days;
        public String end_days;
        public String user_type;

        @Override
        public String getStringType() {
            return type;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String tyid() {
            return tyid;
        }

        @Override
        public String getSchemeUrl() {
            return scheme_url;
        }

        /**
         * True only for the exact string "1". Calling equals on the literal means a null is_share
         * gives false instead of throwing, and "0" or "" also give false.
         */
        @Override
        public boolean isShare() {
            return "1".equals(is_share);
        }

        @Override
        public String getSharePic() {
            return share_pic;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }

    /**
     * Every field is a string, including the prices and counts, so callers convert them before
     * doing arithmetic.
     */
    public static class NewAlbumBean {


        /**
         * id : 1
         * class_id : 1,2
         * album_title : 专辑标题
         * album_price : 价格
         * album_vip_price : vip解锁金额
         * describe : 描述
         * course_num : 课程数
         * pic : 图片
         * views : 浏览量
         * tag : TAG
         * publish_id : 发布人id
         * assign_times : 指定次数
         * dif_volume :
         * dif_level : 面向人群
         * status :
         * is_vip : 是否会员免费 0=否；1=是
         * create_time : 0
         * is_classic : 0
         * is_needbuy : 0=免费；1=付费
         * tyid : 0
         * sub_title : xxxx
         */

        public String id;
        public String class_id;
        public String album_title;
        public String album_price;
        public String album_vip_price;
        public String description;
        public String course_num;
        public String pic;
        public String views;
        public String tag;
        public String publish_id;
        public String assign_times;
        public String dif_volume;
        public String dif_level;
        public String status;
        public String is_vip;
        public String create_time;
        public String is_classic;
        public String is_needbuy;
        public String sub_title;
        public String collage_price;
        public String collage_id;
    }

    /**
     * is_year_svip and is_svip are held as strings such as "0"; no helper here turns them into
     * booleans.
     */
    public static class VipInfoBean {

        /**
         * scheme : 1
         * url : 1
         * icon : 1
         * gray_icon : 1
         * desc : 1
         * sub_title : 1
         * funabbr : 1
         * is_year_svip : 0
         * is_svip : 0
         */

        public String scheme;
        public String url;
        public String icon;
        public String gray_icon;
        public String desc;
        public String sub_title;
        public String funabbr;
        public String is_year_svip;
        public String is_svip;
    }
}
