/*
 * Holds one module of the home feed as parsed from JSON, where the module field says which kind it
 * is and the many nullable lists and objects carry its data. getCourseData flattens whichever
 * source is filled into FZICourseVideo items for a list. It checks the sources in a fixed priority
 * and uses only the first non-empty one. The nested classes are the item beans: Course, Album,
 * Press and BestShow map their own JSON fields onto FZICourseVideo getters, Ad and Slider map
 * banner data onto FZAdInterface, and CourseWrapper mixes courses and adverts in one list.
 */
package refactor.business.main.model.bean;

import android.text.TextUtils;

import com.fz.module.common.data.IKeep;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZHeadIconHelper;
import refactor.business.advert.model.FZAdInterface;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.dub.model.bean.FZHomeShowSign;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.home.model.bean.FZHomeBlueCourse;
import refactor.business.main.home.model.bean.FZHomeSeries;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.home.model.bean.FZHomeVip;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.base.FZBean;
import refactor.common.utils.FZUtils;

public class FZHomeWrapper implements FZBean{


    /**
     * Module kind, compared with the MODULE_ constants and joined with id in getKey.
     */
    public String module;
    public String id;
    public String icon;
    public String title;
    public String sub_title;
    public String vip_type;
    public String vip_title;
    public String vip_desc;
    public String cover;
    public String type;
    public String themeModule;
    public boolean isRefresh;

    public List<Channel> channel;
    public List<Book> my_album;
    public List<Press> seleted_album;
    public List<Album> album;
    public List<BestShow> show;
    public List<BestShow> best_show;
    public List<Course> sentence;
    public List<FZFmCourse> audio_strate;
    public List<Course> second_learn;
    public List<Album> limit_free;
    public List<Course> month_hot_course;
    public List<FZHomeSeries> series;
    public List<FZHomeBlueCourse> blue_course;
    public List<FZHomeSeries> daily_recom;
    public Ad ad;
    public List<Slider> slider;
    /**
     * Nested wrappers of this same type, so one module can hold further modules, each with its own
     * lists.
     */
    public List<FZHomeWrapper> bag_list;
    public List<CourseWrapper> course;
    public List<MiniVideoEntity> mini_course;
    public List<RecentSeeAlbumEntity> guess_album;
    public List<FZSpecialCol> weekly_column;

    /**
     * A single object rather than a list; getCourseData uses it only as its last fallback and pads
     * its album list to an even length.
     */
    public SchoolAlbumEntity school_album;

    public List<FZAdvertBean> common_ad;

    public List<FZAdvertBean> bottom_window;
    //首页弹窗广告
    public List<FZAdvertBean> notify_ad;
    public List<FZHomeVip> vip;
    public List<FZHomeShowSign> show_sign;
    //首页下探活动
    public FZHomeShowModuleWrapper.Activity activity;

    /**
     * True only when album is non-null and has at least one element; the other lists are not
     * consulted.
     */
    public boolean isAlbum() {
        return album != null && !album.isEmpty();
    }

    /**
     * Same as getCourseData(null), so advert items keep whatever mAdSite they already carry.
     */
    public List<FZICourseVideo> getCourseData() {
        return getCourseData(null);
    }

    /**
     * 按模块取出可展示的课程数据，优先使用 course 列表；
     * 学校专辑数量为奇数时补一个占位项。
     */
    public List<FZICourseVideo> getCourseData(String siteId) {
        // A new list on each call, but the items are the wrapper's own objects, not copies.
        List<FZICourseVideo> list = new ArrayList<>();
        // Sources are tried in this order and only the first non-empty one contributes; e.g. with
        // both best_show and album filled, only the best_show items are returned.
        if (course != null && !course.isEmpty()) {
            for (CourseWrapper wrapper : course) {
                // Entries whose type is neither course nor adv, or whose matching payload is null,
                // are skipped without error.
                if (CourseWrapper.TYPE_COURSE.equals(wrapper.type) && wrapper.course != null) {
                    list.add(wrapper.course);
                    continue;
                }
                if (CourseWrapper.TYPE_ADV.equals(wrapper.type) &&  wrapper.adv != null) {
                    // The site id is written into the shared advert object, so it stays after this
                    // call returns; a null or empty siteId leaves the old value.
                    if (!TextUtils.isEmpty(siteId)){
                        wrapper.adv.mAdSite = siteId;
                    }
                    list.add(wrapper.adv);
                }
            }
        } else if (best_show != null && !best_show.isEmpty()) {
            list.addAll(best_show);
        } else if (album != null && !album.isEmpty()) {
                list.addAll(album);
        } else if (show != null && !show.isEmpty()) {
                list.addAll(show);
        } else if (month_hot_course != null && !month_hot_course.isEmpty()) {
                list.addAll(month_hot_course);
        } else if (FZUtils.isListNotEmpty(audio_strate)) {
            list.addAll(audio_strate);
        } else if (FZUtils.isListNotEmpty(second_learn)) {
            list.addAll(second_learn);
        } else if (FZUtils.isListNotEmpty(sentence)) {
            list.addAll(sentence);
        } else if (FZUtils.isListNotEmpty(series)) {
            // Series entries are not list items themselves; each contributes the object returned
            // by its getData().
            for (FZHomeSeries FZHomeSeries : series) {
                list.add(FZHomeSeries.getData());
            }
        } else if (FZUtils.isListNotEmpty(blue_course)) {
            list.addAll(blue_course);
        } else if (FZUtils.isListNotEmpty(daily_recom)) {
            for (FZHomeSeries FZHomeSeries : daily_recom) {
                list.add(FZHomeSeries.getData());
            }
        } else if (FZUtils.isListNotEmpty(limit_free)) {
            list.addAll(limit_free);
        }else if (school_album != null && school_album.album_list != null){
            list.addAll(school_album.album_list);
            // An odd count gets one extra Album flagged isHold so the list length becomes even,
            // e.g. 3 albums give 4 items with the last one a placeholder, while 4 albums stay 4.
            if (school_album.album_list.size() % 2 != 0){
                Album holder = new Album();
                holder.isHold = true;
                list.add(holder);
            }
        }
        // Never null; empty when no source has data.
        return list;
    }

    /**
     * Copies weekly_column into a fresh list, so callers get an empty list instead of null and can
     * change the result without touching the field.
     */
    public List<FZSpecialCol> getWeeklyColumData() {
        List<FZSpecialCol> list = new ArrayList<>();
        if (weekly_column != null && !weekly_column.isEmpty()){
            list.addAll(weekly_column);
        }
        return list;
    }

    /**
     * Joins module and id with an underscore, e.g. "album" and "12" give "album_12"; string
     * concatenation writes a null part as the text null.
     */
    public String getKey(){
        return module+"_"+id;
    }

    /**
     * Returns true whatever the fields hold.
     */
    public boolean hasData() {
        return true;
    }

    /**
     * Values for the module field; many equal the JSON field that holds that module's data, such
     * as best_show or month_hot_course.
     */
    public static final String MODULE_SLIDER = "slider";
    public static final String MODULE_CHANNEL = "channel";
    public static final String MODULE_MY_ALBUM = "my_album";
    public static final String MODULE_ALBUM = "album";
    public static final String MODULE_ISHOW = "ishow";
    public static final String MODULE_SHOW = "show";
    public static final String MODULE_BEST_SHOW = "best_show";
    public static final String MODULE_COURSE = "course";
    public static final String MODULE_SENTENCE = "sentence";
    public static final String MODULE_SECOND_STUDY = "second_learn";
    public static final String MODULE_COMMON_AD = "common_ad";
    public static final String MODULE_HOT_COURSE = "month_hot_course";
    public static final String MODULE_LIMIT_FREE = "limit_free";
    public static final String MODULE_TODAY_RECOMMEND = "daily_recom";
    public static final String MODULE_AD = "ad";
    public static final String MODULE_BAG = "bag";
    public static final String MODULE_VIP = "vip";
    public static final String MODULE_BLUE_COURSE = "blue_course";
    public static final String MODULE_SHOW_SIGN = "show_sign";

    public static final String MODULE_SCHOOL_ALBUM = "school_album";

    public static final String MODULE_BOTTOM_WINDOW = "bottom_window";
    public static final String MODULE_ACTIVITY = "activity";

    public static final String MODULE_MINI_VIDEO = "mini_course";

    public static final String TYPE_FM = "fm";

    public static final String MODULE_AUDIO_STRATE = "audio_strate";
    public static final String MODULE_GUESS_ALBUM = "guess_album";

    public static final String MODULE_WEEKLY_COLUMN = "weekly_column";

    public static final String MODULE_NOTIFY_AD = "notify_ad";
    public static final String MODULE_ORGANIZE = "organize";


    /**
     * One entry of the mixed course list: type decides whether getCourseData reads course or adv,
     * and the other field is ignored.
     */
    public static class CourseWrapper implements FZBean {
        public static final String TYPE_COURSE = "course";
        public static final String TYPE_ADV = "adv";

        public String type;
        public Course course;
        public FZAdvertBean adv;
    }

    /**
     * Plain course item: getCount reports views, getShows the shows field, and isAudio,
     * isGuessLove and isAD are fixed at false.
     */
    public static class Course extends FZBaseCourseVideo {

        public String id;
        public String title;
        public String sub_title;
        public String pic;
        public String shows;
        public String views;
        public String create_time;
        public List<String> mHighLights;

        @Override
        public boolean isAudio() {
            return false;
        }

        @Override
        public boolean isGuessLove() {
            return false;
        }

        @Override
        public boolean isAD() {
            return false;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getCount() {
            return views;
        }

        @Override
        public String getCover() {
            return pic;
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
        public String getHead() {
            return null;
        }

        @Override
        public String getShows() {
            return shows;
        }

        @Override
        public List<String> getHighLightKeyWordInTitle() {
            return mHighLights;
        }
    }


    /**
     * Album group for the school module; getCourseData reads only album_list from it.
     */
    public static class SchoolAlbumEntity implements IKeep {
        public int album_num;
        public String school;
        public String study_stage_grade;

        public List<Album> album_list;
    }

    /**
     * The flags arrive as ints: is_vip 1 means vip and 2 svip, and is_needbuy 1 means a purchase
     * is needed; any other value makes the matching method false.
     */
    public static class RecentSeeAlbumEntity implements FZBean {

        public String id;
        public String album_title;
        public String sub_title;
        public String pic;
        public long limited_free_start_time;
        public long limited_free_end_time;
        private int is_vip;

        public String getCourseNum() {
            return course_num;
        }

        private String course_num;
        private int is_needbuy;
        
        public boolean isNeedBuy(){
            return is_needbuy == 1;
        }

        public boolean isVip() {
            return is_vip == 1;
        }

        public boolean isSVip() {
            return is_vip == 2;
        }
    }

    /**
     * Album item: the title comes from album_title, getShows turns course_num into text, and
     * getCount is always "0" whatever views holds.
     */
    public static class Album extends FZBaseCourseVideo {
        /**
         * dif_volume :
         * album_title : this is title test0
         * sub_title :
         * pic :
         * course_num : 0
         * words : 0
         * views : 0
         * create_time : 1463739400
         */

        public String id;
        public String dif_volume;
        public String album_title;
        public String sub_title;
        public String pic;
        public int course_num;
        public String words;
        public String views;
        public long create_time;
        public List<String> mHighLights;
        /**
         * Created lazily by getCourseWordInfo and then reused.
         */
        private CourseWordInfo mCourseWordInfo;

        @Override
        public CourseWordInfo getCourseWordInfo() {
            if (mCourseWordInfo == null) {
                // The anonymous object reads subtitle_num and words from the album on every call,
                // so later changes to those fields show through the cached instance.
                mCourseWordInfo = new CourseWordInfo() {
                    @Override
                    public String getSubtitleNum() {
                        return Album.this.subtitle_num;
                    }

                    @Override
                    public String getWords() {
                        return Album.this.words;
                    }
                };
            }
            return mCourseWordInfo;
        }

        @Override
        public boolean isAlbum() {
            return true;
        }

        @Override
        public boolean isAudio() {
            return false;
        }

        @Override
        public boolean isBlue() {
            return false;
        }

        @Override
        public boolean isGuessLove() {
            return false;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getCount() {
            return "0";
        }

        @Override
        public String getCover() {
            return pic;
        }

        @Override
        public String getTitle() {
            return album_title;
        }

        @Override
        public String getSubTitle() {
            return sub_title;
        }

        @Override
        public String getHead() {
            return null;
        }

        @Override
        public String getShows() {
            // Concatenating with the empty string turns the int into text, e.g. 12 gives "12".
            return "" + course_num;
        }

        @Override
        public List<String> getHighLightKeyWordInTitle() {
            return mHighLights;
        }

    }

    /**
     * Adds nothing to FZCourseAlbum; it is the element type of my_album.
     */
    public static class Book extends FZCourseAlbum {

    }

    /**
     * A user's dubbing show: the title is the nickname, the subtitle the course title and the
     * count the supports.
     */
    public static class BestShow extends FZBaseCourseVideo {

        public String id;
        public String nickname;
        public String avatar;
        public String course_id;
        public String course_title;
        public String pic;
        public String show_pic;
        public String album_id;
        public String uid;
        public String create_time;
        public String area;
        public String school;
        public String video;
        public String supports;
        private int show_role;
        private int show_vip;
        public String dav;
        private int dv_type;

        public int is_talent;

        @Override
        public boolean isAudio() {
            return false;
        }

        @Override
        public boolean isBlue() {
            return false;
        }

        @Override
        public boolean isGuessLove() {
            return false;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getCount() {
            return supports;
        }

        @Override
        public String getCover() {
            return pic;
        }

        @Override
        public String getTitle() {
            return nickname;
        }

        @Override
        public String getSubTitle() {
            return course_title;
        }

        @Override
        public String getHead() {
            // A null or empty avatar becomes the text "1", so this never returns an empty head
            // value.
            return avatar == null || avatar.isEmpty() ? "1" : avatar;
        }

        @Override
        public String getShows() {
            return null;
        }

        @Override
        public boolean isCooperation() {
            // Any non-zero show_role counts as a cooperation show.
            return show_role != 0;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public boolean isVip() {
            //1: vip 0: 普通用户
            return show_vip == 1;
        }

        @Override
        public int getIconType() {
            // Order matters: dv_type 2 wins and gives 5; otherwise dav with text gives 4;
            // otherwise is_talent is returned unchanged, e.g. dv_type 0, empty dav and is_talent 1
            // give 1.
            if (dv_type == 2){
                return 5;
            }
            return FZHeadIconHelper.hasText(dav)?4 : is_talent;
        }
    }

    /**
     * Album variant whose title comes from name instead of album_title; the other getters are
     * inherited.
     */
    public static class Press extends Album {

        /**
         * name : 标题
         * is_learn : 1：已学习，0：未学习
         * volume : 1-2
         */

        public String name;
        public int is_learn;
        public String volume;

        @Override
        public String getTitle() {
            return name;
        }

        public boolean isLearing() {
            // Only the value 1 counts as learned.
            return is_learn == 1;
        }
    }

    /**
     * Banner advert bean exposed through FZAdInterface; getIntType and getLocalPic return 0,
     * getTag and getTagColor return null and isRequested returns false, whatever the data.
     */
    public static class Ad implements FZBean, FZAdInterface {
        public String scheme_url;
        public String id;
        public String title;
        public String pic;
        public String content;
        public String url;
        public int show_type;
        public String share_pic;
        public String type;
        public String tyid;
        public String son_type;//子tyid;
        public String click_nature;
        private int is_share;
        /**
         * Site held on this bean and returned by getADSite; getCourseData sets mAdSite on
         * FZAdvertBean, not this field.
         */
        public String mADSite;

        public String getClickNature(){
            return click_nature;
        }

        public int getIntType() {
            return 0;
        }

        @Override
        public int getLocalPic() {
            return 0;
        }

        @Override
        public String getImgUrl() {
            return pic;
        }

        @Override
        public String getStringType() {
            return type;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getSchemeUrl() {
            return scheme_url;
        }

        @Override
        public String getSharePic() {
            return share_pic;
        }

        @Override
        public String getId() {
            return id;
        }

        public String getADSite() {
            return mADSite;
        }

        @Override
        public boolean isShare() {
            // Only the value 1 makes isShare true.
            return is_share == 1;
        }

        @Override
        public String tyid() {
            return tyid;
        }

        public String getTag() {
            return null;
        }

        public String getTagColor() {
            return null;
        }

        @Override
        public String getContent() {
            return content;
        }

        public boolean isRequested() {
            return false;
        }
    }



    public static class Slider extends Ad {
        @Expose(serialize = false, deserialize = false)
        public boolean isAdRequested; // 本次进入app是否已经执行过sdk广告请求

        public String getTrackType() {
            String type = this.type;
            // A missing type gives null rather than a label.
            if (type == null) {
                return null;
            }
            // Maps known type codes to tracking labels, with article and custom sharing one label;
            // unknown codes come back unchanged, e.g. "banner" gives "banner".
            switch (type) {
                case "advert":
                    return "应用外h5";
                case "article":
                case "custom":
                    return "应用内h5";
                case "scheme":
                    return "scheme";
                case "app":
                    return "应用内跳转";
                case "course":
                    return "视频";
                case "album":
                    return "专辑";
                case "coupon":
                    return "优惠券";
                case "third_advert":
                    return "第三方广告";
                default:
                    return type;
            }
        }
    }

    /**
     * Home channel entry whose module field is matched against the constants below.
     */
    public static class Channel implements FZBean {
        public static final String MODULE_ALBUM = "album";
        public static final String MODULE_CALLATION = "click_book";
        public static final String MODULE_COOPERATION = "cooperate_show";
        public static final String MODULE_COURSE = "course";
        public static final String MODULE_MY_ALBUM = "my_album";
        public static final String MODULE_SHOP = "youzan_shop";
        public static final String MODULE_STUDY_SCHEME = "scheme";
        public static final String MODULE_EVALUATION = "evaluate";
        public static final String MODULE_CATE = "cate";
        public static final String MOUDLE_RANK = "show_top";
        public static final String MOUDLE_SIGN = "sign";
        public static final String MOUDLE_VIP = "vip_index";
        public static final String MODULE_STUDY_PLAN = "study_plan";//学习计划
        public static final String MODULE_WEB = "h5entrance";
        public static final String MODULE_ABCTIME_BOOK = "abctime_book";//ABCTime图书
        public static final String MOUDLE_ACTIVITY = "activity";

        public String module;
        public String id;
        public String title;
        public String pic;
        public String number;
        public String url;

    }

    /**
     * The fields are package-private, so only code in this package can read them directly.
     */
    public static class Bag implements FZBean {

        String id;
        String num;
        String icon;
        String title;
        String module;
        String sort;
    }
}
