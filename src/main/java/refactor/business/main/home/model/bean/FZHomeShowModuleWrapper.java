/*
 * Models one top-level home page module, where each MODULE_ constant matches the name of the field
 * holding that module's payload. The nested classes describe each payload kind, from activities
 * and ads to shows, courses, topics and feed entries. Show and Course adapt their raw fields to
 * FZBaseCourseVideo getters, and BaseAd with its Slider subclass adapts ad fields to
 * FZAdInterface. Feed repeats the outer pattern, with module_type naming which of its own fields
 * carries the entry.
 */
package refactor.business.main.home.model.bean;

import android.text.TextUtils;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZHeadIconHelper;
import refactor.business.advert.model.FZAdInterface;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.base.FZBean;
import refactor.common.utils.FZListUtils;

/**
 * 首页模块的顶层 model
 */
public class FZHomeShowModuleWrapper implements FZBean {

    /**
     * Each value equals a field name below. For example, "best_show" pairs with best_show and
     * "feeds" with feeds, so renaming one side breaks the pairing.
     */
    public static final String MODULE_BEST_SHOW        = "best_show";
    public static final String MODULE_SHOW             = "show";
    public static final String MODULE_SLIDER           = "slider";
    public static final String MODULE_CHANNEL          = "channel";
    public static final String MODULE_TOPIC            = "topic";
    public static final String MODULE_WEEKLY_COLUMN    = "weekly_column";
    public static final String MODULE_AD               = "ad";
    public static final String MODULE_SELECTED_SHOW    = "seleted_show";
    public static final String MODULE_ACTIVITY         = "activity";
    public static final String MODULE_SENTENCE         = "sentence";
    public static final String MODULE_FEED             = "feeds";

    public          Activity                activity;
    /**
     * best_show and seleted_show share the Show type, while show holds GuessShow entries that
     * carry either a Show or an ad.
     */
    public          List<Show>              best_show;
    public          List<GuessShow>         show;
    public          List<Slider>            slider;
    public          List<Topic>             topic;
    public          List<Channel>           channel;
    public          List<FZSpecialCol>      weekly_column;
    public          String                  module;
    public          String                  title;
    public          String                  sub_title;
    public          String                  icon;
    /**
     * The sentence module is carried by a Sign object, which holds sign-in counts and a course,
     * not by a string.
     */
    public          Sign                    sentence;
    /**
     * A single ad, whereas slider is a list of the Slider subclass.
     */
    public          BaseAd                  ad;
    public          List<Show>              seleted_show;
    public          List<Feed>              feeds;

    /**
     * 活动
     */
    public static class Activity implements FZBean {
        public static final String  JUMP_ACTIVITY = "activity";
        public static final String  JUMP_DEPOSIT  = "deposit";
        public static final String  JUMP_TEACHER  = "teacher";
        /**
         * Status codes do not follow the order of their values: 0 is on the way, 1 joined, 2 doing
         * and 3 finish. Compare against the constants rather than by size.
         */
        public static final int     STATUS_JOINED     = 1;
        public static final int     STATUS_ON_THE_WAY = 0;
        public static final int     STATUS_DOING      = 2;
        public static final int     STATUS_FINISH     = 3;
        /**
         * Type codes in use are 1, 2, 3, 5 and 6, all ints like the type field below.
         */
        public static final int     TYPE_APP_JUMP = 6;
        public static final int     TYPE_COUPON  = 2;
        public static final int     TYPE_HTML    = 3;
        public static final int     TYPE_RECHARGE= 1;
        public static final int     TYPE_REBATE   = 5;
        //活动条件
        public       String condition;
        //活动描述
        public       String desc;
        public       int    id;
        //奖励金额
        public       float  prize;
        //活动名称
        public       String title;
        //活动跳转类型
        public       int    type;
        //活动跳转地址
        public       String url;
        //活动开始时间
        public       long   begin_time;
        //活动结束时间
        public       long   end_time;
        //参加活动时抛出的单条飘窗信息
        public       String join_desc;
        //参加活动时抛出的飘窗信息
        public       String msg;
        //活动标题的图片路径
        public       String pic;
        //活动分享的图片路径
        public       String share_pic;
        //活动是否分享
        public       int    is_share;
        //活动参加状态
        public       int    status;
        //活动是否为重复性活动
        public       int    is_repeat;

    }

    /**
     * Maps a dubbed show record onto FZBaseCourseVideo, using the user's nickname as title and the
     * course title as subtitle. show_info is inherited from the base class, since it is not
     * declared here, and it decides both the tag and the chosen state.
     */
    public static class Show extends FZBaseCourseVideo {

        public String  album_id;
        public String  area;
        public String  avatar;
        public String  course_id;
        public String  course_title;
        public String  create_time;
        public String  dav;
        public String  id;
        private int    dv_type;
        public int     is_talent;
        public String  nature;
        public String  nickname; //作品所对应的用户昵称
        public String  pic;
        public String  school;
        public String  show_pic;//作品精彩片段视频缩略图
        private int    show_role;//0-非合作
        private int    show_vip; //是否为VIP课程 1是VIP课程
        public String  supports;
        public String  uid;
        public String  video;
        public int     views;
        /**
         * Each Show starts with its own empty list, and nothing in this class fills it.
         */
        public ArrayList<Show> mCurrentList = new ArrayList<>();

        @Override
        public String getCount() {
            // views is an int, so 0 gives "0" rather than an empty string.
            return views + "";
        }

        @Override
        public String getCover() {
            return pic;
        }

        @Override
        public String getHead() {
            // A null or empty avatar is replaced by the string "1", so this never returns null or
            // empty.
            return avatar == null || avatar.isEmpty() ? "1" : avatar;
        }

        @Override
        public int getIconType() {
            // Order matters here. dv_type 2 gives 5 even when dav has text; otherwise text in dav
            // gives 4; only then is is_talent returned as it is. For example, dv_type 0, empty dav
            // and is_talent 1 gives 1.
            if (dv_type == 2) {
                return 5;
            } else if (FZHeadIconHelper.hasText(dav)) {
                return 4;
            } else {
                return is_talent;
            }
        }

        @Override
        public String getId() {
            return id;
        }


        public int getPosition(ArrayList<Show> list) {
            // Finds this show's index in list by matching ids. An empty list, an empty id or no
            // match all give 0, the same as a match in the first slot, so callers cannot tell
            // these cases apart.
            if (!FZListUtils.isListEmpty(list) && !TextUtils.isEmpty(id)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).id.equals(id)) {
                        return i;
                    }
                }
            }
            return 0;
        }

        @Override
        public String getShows() {
            return null;
        }

        @Override
        public String getSubTitle() {
            return course_title;
        }

        @Override
        public String getTag() {
            // show_info wins when it has text; otherwise nature is returned, so an empty show_info
            // with nature "x" gives "x".
            return FZUtils.isEmptyString(show_info) ? nature : show_info;
        }

        @Override
        public String getTitle() {
            return nickname;
        }

        @Override
        public String getUid() {
            return uid;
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

        public boolean isChosen() {
            // True exactly when getTag would return show_info rather than nature.
            return !FZUtils.isEmptyString(show_info);
        }

        @Override
        public boolean isCooperation() {
            // Any nonzero show_role counts as cooperation; only 0 does not.
            return show_role != 0;
        }

        @Override
        public boolean isVip() {
            // Only exactly 1 counts as VIP, a stricter test than the one in FZHomeHot, which
            // accepts 1 or more.
            return show_vip == 1;
        }

    }

    public static class Slider extends BaseAd {
        /**
         * Starts false and is public so callers can mark a Slider as requested. isRequested
         * reports it, replacing BaseAd's fixed false.
         */
        public boolean isAdRequested = false;

        @Override
        public boolean isRequested() {
            return isAdRequested;
        }
    }

    /**
     * 频道
     */
    public static class Channel implements FZBean {
        /**
         * type is a plain string, and these three constants are its named values.
         */
        public static final String TYPE_FOLLOW = "follow";
        public static final String TYPE_HOME   = "home";
        public static final String TYPE_SHOW   = "show";

        public String id;
        public String key;
        public String name;
        public String type;
    }

    public static class GuessShow implements FZBean {
        /**
         * The known values of type are TYPE_ADV and TYPE_SHOW, one for each payload field, adv and
         * show.
         */
        public String type;
        public static String TYPE_ADV  = "adv";
        public static String TYPE_SHOW = "show";
        public Show         show;
        public FZAdvertBean adv;
    }

    /**
     * Exposes ad fields through FZAdInterface. Most getters return a field unchanged, isShare
     * derives a boolean, and site, int type, local picture, tag, tag colour and requested state
     * return fixed values.
     */
    public static class BaseAd implements FZBean, FZAdInterface {

        //id
        public String id;
        public String click_nature;
        public String content;
        //时间
        public String create_time;
        //图片路径
        public String pic;
        //跳转的元数据
        public String tyid;
        public String scheme_url;
        private int is_share;
        public String share_pic;
        public int show_type;
        public String          son_type;
        //广告的标题
        public String          title;
        public String          type;
        //跳转地址
        public String          url;

        public String getClickNature() {
            return click_nature;
        }

        public String getADSite() {
            // Every ad reports this same fixed site label, whatever its type.
            return "首页通知栏";
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getImgUrl() {
            return pic;
        }

        public int getIntType() {
            // Always 0; the type string is not parsed into an int.
            return 0;
        }

        @Override
        public int getLocalPic() {
            // Always 0, so no local picture resource id is supplied.
            return 0;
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
        public String getStringType() {
            return type;
        }

        public String getTag() {
            return null;
        }

        public String getTagColor() {
            return null;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getUrl() {
            return url;
        }

        public boolean isRequested() {
            // Always false here; Slider overrides this with its own flag.
            return false;
        }

        @Override
        public boolean isShare() {
            // Only an is_share of exactly 1 enables sharing; 0, 2 or an unset value do not.
            return is_share == 1;
        }

        @Override
        public String tyid() {
            return tyid;
        }
    }

    /**
     * 专题
     */
    public static class Topic implements FZBean {
        /**
         * create_time is a long here, while the other classes keep it as a string.
         */
        public long   create_time;
        public String id;
        public String pic;
        public String title;
    }

    /**
     * 短句
     */
    public static class Sign implements FZBean {
        public Course course;
        public int is_sign;
        public int sign_day;
        public int total_day;

        public boolean isSign() {
            // Any is_sign of 1 or more counts as signed.
            return is_sign >= 1;
        }

    }

    /**
     * Follows the same getter mapping as FZHomeBlueCourse, except that isBlue is false and no tag
     * is set here. It also adds a private is_collect flag exposed by isCollected.
     */
    public static class Course extends FZBaseCourseVideo {
        public String  create_time;
        public String  id;
        private int    is_collect;
        public String  pic;
        public String  sub_title;
        public String  title;
        public String  views;

        @Override
        public String getCount() {
            return views;
        }

        @Override
        public String getCover() {
            return pic;
        }

        @Override
        public String getHead() {
            return null;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getShows() {
            return null;
        }

        @Override
        public String getSubTitle() {
            return sub_title;
        }

        @Override
        public String getTitle() {
            return title;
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

        public boolean isCollected() {
            // Only exactly 1 counts as collected.
            return is_collect == 1;
        }
    }

    public static class Scheme implements FZBean {
        /**
         * Defaults to -1, so a count that was never set differs from a real 0.
         */
        public int    views = -1;
        public String info;//类型标签
        public String sub_title;
        public String id;
        public String pic;
        public String title;
        public String url;
        public String duration;

        public String getSubTitle() {
            // info wins over sub_title when it has text, so info "A" with sub_title "B" gives "A";
            // with info empty, sub_title is returned even if null.
            return FZUtils.isEmptyString(info) ? sub_title : info;
        }
    }

    /**
     * module_type names which field carries the entry. Each MODULE_TYPE_ value matches one field
     * name, for example "fm_audio" with fm_audio and "screen_ad" with screen_ad.
     */
    public static class Feed implements FZBean {

        public static final String MODULE_TYPE_SHOW             = "show";
        public static final String MODULE_TYPE_VIDEO_RECORDING  = "video_recording";
        public static final String MODULE_TYPE_PLAN             = "study_plan";
        public static final String MODULE_TYPE_FM_AUDIO         = "fm_audio";
        public static final String MODULE_TYPE_AUDIO_STRATE     = "audio_strate";
        public static final String MODULE_TYPE_SCREEN_AD        = "screen_ad";
        public static final String MODULE_TYPE_SCHEME           = "scheme";
        /**
         * Five of the seven payload fields share the Scheme type; screen_ad is a Slider and show
         * is a Show.
         */
        public Scheme audio_strate;//听说策略
        public Scheme fm_audio;//听说课
        public String module_type;
        // 开屏广告
        public Slider screen_ad;
        // 方案 计划

        public Scheme scheme;
        // 学习计划
        public Scheme study_plan;
        //录音
        public Scheme video_recording;
        public Show   show;

    }
}
