/*
 * Course detail bean filled from server fields and exposed through FZIDubbingCourse and the
 * love-report interface. Many int fields are server flags, and boolean getters compare them with
 * fixed values. Other getters derive values: a language label, the video URL for the chosen
 * definition, a tag list, an editor list, a score weight and the scoring core type. getNatures,
 * getEditors and getCourse_adver build their lists on the first call and cache them in private
 * fields, so later changes to the source fields are not reflected. The nested classes model
 * sub-objects of the response.
 */
package refactor.business.dub.model.bean;

import android.content.Context;
import android.text.TextUtils;

import com.fz.lib.media.video.FZVideoData;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.IKeep;
import com.prilavex.peiyin.database.course.Course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.advert.model.FZAdvertManager;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.common.base.FZBean;
import refactor.common.utils.FZVideoDefinitionUtils;
import refactor.thirdParty.FZLog;

public class FZCourseDetail implements FZBean, Serializable, FZIDubbingCourse, FZLoveReportManager.ILoveReport {

    public int id;
    public int category_id;
    public String category_name;
    private int is_classic;
    public int is_song;
    private int is_needbuy;
    public int pronunciation; //课程语种
    public String show_slider;// 公众号关注提示
    public int show_slider_tag;// 公众号点击跳转
    public String show_slider_url;// 公众号二维码链接

    public static final int DEFAULT = 0;
    public static final int ENGLISH_PRONUNCIATION = 1;
    public static final int AMERICA_PRONUNCIATION = 2;
    public static final int CHINESE = 3;
    public static final int JAPANESE = 5;

    /**
     * album_id defaults to 0, so a course with no album returns "0".
     */
    @Override
    public String getAlbumId() {
        return album_id + "";
    }

    /**
     * Any non-zero id counts, including negative values.
     */
    @Override
    public boolean isAlbum() {
        return album_id != 0;
    }

    public int is_blue;
    public String mini_id;//小程序信息
    public String mini_path;

    public String create_time;
    public String update_time;
    private String video_hd;
    private String video_blue;
    private String video_hd_size;
    private String video_blue_size;

    public float strate_price;
    private String video_srt_size;
    private String show_info;//标签
    public String report_url;
    public int show_peoples;
    public int score_peoples;
    public int role;
    public int duration;
    public String editor;
    public String coure_url;
    public String skip_url;
    public String category;
    public int copyright;
    public String copy;
    public List<KeyValue> kana;//日语字母
    public List<KeyValue> roman;
    public int is_vip;
    public String audio_id;
    public String nature;
    public FZCourseRedirect redirect;

    public boolean isSong() {
        return is_song == 1;
    }

    /**
     * Replaces only the standard URL; video_hd and video_blue are left as they were.
     */
    @Override
    public void setVideo(String video) {
        this.video = video;
    }


    private String category_ids;
    /**
     * True when the comma-separated category_ids contains the exact id "6". For example, "3,6,9"
     * is true, while "16" and " 6" are false. A null category_ids throws inside the try, and the
     * catch turns that into false.
     */
    public boolean isSentence() {
        try {
            String[] ids = category_ids.split(",");
            for (String id :
                    ids) {
                if (id.equals("6")) {
                    return true;
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    public  static class KeyValue implements IKeep, Serializable{
        public String k;
        public String v;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing FZCourseDetail; getEditors
     * creates FZCourseEditor the same way.
     */
    public class FZCourseRedirect implements FZBean, Serializable{
        public String title;
        public String url;
        public int sort;
    }
    public class FZCourseEditor implements FZBean, Serializable{
        public String title;
        public String nickname;
        public String uid;
    }
    public static class GradeCard implements FZBean, Serializable{
        public int mark_card_num;//批改 - 剩余批改点数
        public int has_mark_privilege; // 是否有批改权限
    }
    /**
     * getUpScore tests low..height as an inclusive score range and returns weight for the first
     * match.
     */
    public static class ScoreWeight implements FZBean, Serializable{
        public float weight;
        public int height;
        public int low;
    }

    public static class Explain implements FZBean, Serializable{

        public boolean isPraise(){
            return is_user_voteup==1;
        }

        public boolean isStepOn(){
            return is_user_votedown==1;
        }

        public String explain_audio;
        public String explain_content;
        public float explain_audio_duration;
        public String id;
        public String teacher_id;
        public int sort;
        public int status;
        public int is_user_voteup;
        public int is_user_votedown;

        public Teacher teacher;

        public static class Teacher implements FZBean, Serializable{
            public String avatar;
            public String description;
            public String id;
            public String name;
        }

    }

    /**
     * isNeedSvipShowExplain is true only when svip_lead_switch is 1.
     */
    public static class ExplainConfig implements FZBean, Serializable{
        public boolean isNeedSvipShowExplain(){
            return svip_lead_switch == 1;
        }
        public int svip_lead_switch;
        public int not_svip_free_times;
        public int continuous_dubbing_times;
    }

    public int give_publish_num;// 普通用户免费能收的课本数量
    public int is_collect;
    public int views;
    public String course_num;
    public int isalbum;
    public int ishow;
    public int level;
    private boolean isTextbookFree;
    public int svip_publish;// svip 是否能收到教材 svip为1
    private List<FZNature.ChildBean> natures;
    private List<FZNature> nature_list;
    public String bookOriginalId;

    /**
     * Built once. It flattens the child lists of every nature_list entry, then appends show_info
     * as one more tag when it is non-empty, then keeps the first five. For example, two natures
     * with 3 children each plus show_info make 7 tags, so the show_info tag is cut. An empty
     * result is cached too, because natures is no longer null.
     */
    public List<FZNature.ChildBean> getNatures() {
        if (natures == null) {
            List<FZNature.ChildBean> list = new ArrayList<>();
            natures = new ArrayList<>();
            if (FZUtils.isNotEmptyList(nature_list)) {
                for (FZNature nature : nature_list) {
                    list.addAll(nature.child);
                }
            }
            if (!FZUtils.isEmptyString(show_info)) {
                list.add(new FZNature.ChildBean(show_info, "0", 1));
            }
            // 最多保留 5 个标签
            if (list.size() > 5) {
                // subList is only a view, but addAll copies its elements into natures.
                natures.addAll(list.subList(0, 5));
            } else {
                natures.addAll(list);
            }
        }
        return natures;
    }

    public boolean isSvipPublisher() {
        return svip_publish == 1;
    }

    /**
     * Returns the free_publish_name list itself.
     */
    public List<String> getSvipPublisherList() {
        return free_publish_name;
    }

    public String sub_title;

    public boolean isTextbookFree() {
        return isTextbookFree;
    }

    public void setIsTextbookFree(boolean isTextbookFree) {
        this.isTextbookFree = isTextbookFree;
    }

    public List<String> free_publish_name;
    public String publish_name;
    public Course.Role rolea;//合配两个人的角色信息。
    public Course.Role roleb;
    public int group_free;//是免费封包课程
    public int vip_index_choose;

    public static final int CHOOSE_VIP = 1;
    public static final int CHOOSE_SVIP = 2;
    public String strate_pic;
    public int strate_isbuy;
    public String strate_url;

    public int getFreeReceiveCount() {
        return give_publish_num;
    }

    /**
     * A null or empty list is replaced by a new one. An extra album entry titled "专辑" is added
     * once, with the album id as uid and the album title as nickname. The ablumInfo check stops
     * repeat calls from adding it again.
     */
    public ArrayList<FZCourseEditor> getEditors() {
        if (editors == null || editors.size() <= 0) {
            editors = new ArrayList<>();
        }
        if (ablumInfo == null && album_id > 0) {
            ablumInfo = new FZCourseEditor();
            ablumInfo.title = "专辑";
            ablumInfo.uid = album_id + "";
            ablumInfo.nickname = album_title;
            editors.add(ablumInfo);
        }
        return editors;
    }

    public String video_hls;//M3U格式视频地址。.m3u文件  后缀
    public String video_tch;
    public String request_id;//各种的请求id。
    public float strate_vip_price;
    private static final int SCORE_NORMAL = 1;
    private static final int SCORE_SPECIAL = 2;
    private static final int SCORE_PARAGRAPH = 3;//段落评测
    private static final int SCORE_PARAGRAPH_SPECIAL = 4;//段落评测
    public int if_strate_buy;// 课程笔记是否是VIP免费
    /**
     * Values 0, 1 and 2, and any unlisted value such as 4, give "英". Only 3 gives "中" and only 5
     * gives "日".
     */
    public String getLanguage() {
        switch (pronunciation) {
            case DEFAULT:
            case ENGLISH_PRONUNCIATION:
            case AMERICA_PRONUNCIATION:
                return "英";
            case CHINESE:
                return "中";
            case JAPANESE:
                return "日";
            default:
                return "英";
        }
    }

    @Override
    public String getId() {
        return id + "";
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getPic() {
        return pic;
    }

    /**
     * Always the empty string.
     */
    @Override
    public String getIntegrity() {
        return "";
    }

    @Override
    public String getVideo() {
        return video;
    }

    @Override
    public void setAudio(String audio) {
        this.audio = audio;
    }

    @Override
    public String getAudio() {
        return audio;
    }

    /**
     * Same value as getId.
     */
    @Override
    public String getObjId() {
        return id + "";
    }

    public String title;
    public String description;//课程描述
    public String pic;
    public String video;
    public String audio;//音频mp3
    public String original_audio;//原音音频mp3
    public String role_audio;//范读音频mp3
    public String grade;//1 小学 2 初中 3 高中 8 其它

    public String if_subtitle;

    public static final int SCORE_NO = 0;
    public String subtitle_en;//英文字幕
    public String subtitle_zh;//中文字幕
    public float dif_level;//难度系数
    public String dif_volume;//难度系数（1-5）
    public List<Explain> explain;
    public ExplainConfig explain_config;
    public String album_tag;//专辑标签（不足三个字，占位）
    public String series_name;//系列名称（不足三个字，占位）
    public String tag;//课程标签（不足三个字，占位）
    public String tch_uid;//老师id
    public String tch_name;//老师名称
    public String tch_user_number;//表演课表 老师id
    public String tch_avatar;//老师头像
    public int album_id;//专辑id
    public String album_title;
    public int audio_lesson_id;
    public long free_eval_time;//免费测评次数刷新时间
    public String share_title;
    public String share_talk;
    public String share_pic;
    public int album_sort;
    public int mark_card_num;//老师点数

    public GradeCard mark_card_info;
    private ArrayList<FZCourseEditor> editors;
    private FZCourseEditor ablumInfo;
    public String feedback_url;

    @Override
    public String getFeedbackUrl() {
        return feedback_url;
    }

    public boolean albumIsBuy() {
        return album_isbuy == 1;
    }

    public void setAlbumIsBuy(boolean isBuy) {
        this.album_isbuy = isBuy ? 1 : 0;
    }

    private int album_isbuy;

    /**
     * Fixed at 2 whatever the fields hold.
     */
    public int getMaxFreeCount() {
        return 2;
    }

    @Override
    public String getRecType() {
        return "course";
    }

    /**
     * When getFZVideoData returns null (is_blue not 1), the standard video is used. Otherwise the
     * definition saved in FZVideoDefinitionUtils picks the URL: HEIGHT gives video_hd, SUPER gives
     * video_blue, and anything else gives video. An empty pick falls back to video, so SUPER with
     * an empty video_blue still plays the standard URL.
     */
    public String getDefaultVideoUrl(Context context) {
        String url;
        FZVideoData[] videos = getFZVideoData();
        if (videos == null) {
            url = video;
        } else {
            FZVideoDefinition definition = FZVideoDefinitionUtils.getInstance().getDefinition(context);
            if (definition == FZVideoDefinition.STANDARD) {
                url = video;
            } else if (definition == FZVideoDefinition.HEIGHT) {
                url = video_hd;
            } else if (definition == FZVideoDefinition.SUPER) {
                url = video_blue;
            } else {
                url = video;
            }
        }
        if (FZUtils.isEmptyString(url)) {
            url = video;
        }
        return url;
    }

    public boolean isVipCourse() {//判断从服务器拿到的数据，是不是vip课程
        return is_vip == 1;
    }

    public boolean isFreeCourse() {//服务器说，是免费课程。
        return is_needbuy == 0;
    }

    public boolean isNeedBuy() {
        return is_needbuy == 1;
    }

    public boolean isFreeListen() {
        return is_needbuy == 2;
    }

    /**
     * Returns null unless is_blue is 1. The standard entry always comes first and takes
     * video_srt_size as its size. The HD and blue entries are appended only when their URLs are
     * non-empty, so the array holds 1 to 3 entries in that fixed order.
     */
    public FZVideoData[] getFZVideoData() {
        if (is_blue != 1) return null;
        List<FZVideoData> mData = new ArrayList<>();
        FZVideoData normalData = new FZVideoData(video, video_srt_size);
        mData.add(normalData);
        if (!TextUtils.isEmpty(video_hd)) {
            FZVideoData hdData = new FZVideoData(video_hd, video_hd_size, FZVideoDefinition.HEIGHT);
            mData.add(hdData);
        }
        if (!TextUtils.isEmpty(video_blue)) {
            FZVideoData blueData = new FZVideoData(video_blue, video_blue_size, FZVideoDefinition.SUPER);
            mData.add(blueData);
        }
        int len = mData.size();
        FZVideoData[] datas = new FZVideoData[len];
        for (int i = 0; i < len; i++) {
            datas[i] = mData.get(i);
        }
        return datas;
    }


    @Override
    public String getSrt() {
        return subtitle_en;
    }

    @Override
    public void setSrt(String subtitle_en) {
        this.subtitle_en = subtitle_en;
    }

    /**
     * Paragraph scoring (is_score 3 or 4) gives 2; every other value, 0 included, gives 1.
     */
    public int getCoreType() {
        return is_score == SCORE_PARAGRAPH || is_score == SCORE_PARAGRAPH_SPECIAL ? 2 : 1;
    }

    /**
     * Filtered once by FZAdvertManager.filterByVip and cached, so later changes to course_adver
     * are ignored.
     */
    public List<FZAdvertBean> getCourse_adver() {
        if(advers==null){
            advers = FZAdvertManager.filterByVip(course_adver);
        }
        return advers;
    }

    private List<FZAdvertBean> advers;
    public List<FZAdvertBean> guesslove_adver;
    private List<FZAdvertBean> course_adver;

    @Override
    public String getSceneType() {
        return scene_type;
    }

    public String scene_type;
    private int is_score;

    @Override
    public String getTag() {
        return tag;
    }

    /**
     * Returns 1 unless is_score is 2 and weights exist. Otherwise the first ScoreWeight whose
     * inclusive low..height range holds the score wins. For example, with {low 0, height 59,
     * weight 1.2}, a score of 59 gives 1.2, and a score outside every range gives 1.
     */
    @Override
    public float getUpScore(int score) {
        float result = 1;
        if (score_weight == null || score_weight.isEmpty() || is_score != 2) {
            return result;
        }
        for (ScoreWeight bean :
                score_weight) {
            if (score >= bean.low && score <= bean.height) {
                result = bean.weight;
                FZLog.logMessage("score = " + score + "\nweight = " + result);
                break;
            }
        }

        return result;
    }

    private List<ScoreWeight> score_weight;

    public boolean isCpyrightVideo() {
        return copyright >= 5;
    }

    /**
     * Songs are never scored. Japanese courses can be scored whatever is_score holds, while all
     * others need a non-zero is_score.
     */
    @Override
    public boolean isCanScore() {
        if (pronunciation == JAPANESE) {
            return !isSong();
        }
        return is_score != 0 && !isSong();
    }

    public boolean isClassic() {
        return is_classic >= 1;
    }

    public boolean isStrategy() {
        return is_strate == 1;
    }

    private int is_strate;//是否需要购买笔记：0不需要；1需要

    /**
     * Only role 4 marks a cooperation course.
     */
    public boolean isCooperation() {
        return role == 4;
    }

    @Override
    public String getCreateTime() {
        return create_time;
    }

    public int status;

    /**
     * Status -2 and status 0 both count as sensitive.
     */
    public boolean isSensitive() {
        return status == -2 || status == 0;
    }

    /**
     * Matches the three listed values of getLanguage's "英" branch, but unlisted values that
     * getLanguage labels "英" are not English here.
     */
    public boolean isEnglish() {
        return pronunciation == DEFAULT || pronunciation == ENGLISH_PRONUNCIATION || pronunciation == AMERICA_PRONUNCIATION;
    }
    public boolean isJapan(){
        return pronunciation == JAPANESE;
    }
}
