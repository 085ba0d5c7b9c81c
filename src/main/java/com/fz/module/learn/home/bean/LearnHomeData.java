/*
 * Holds the learn home screen payload: one field per content module plus header values (title,
 * description, module, icon, cover, cate_id, show_type). Each MODULE_* constant holds the exact
 * name of the field that carries that module's data, so a module key such as "light_course"
 * corresponds to the field light_course, read by getLightLesson. Most modules are lists; several
 * reuse item types nested in view holder classes. The class has no setters, and every getter
 * returns its field as stored, with no default for absent data.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.home.viewholder.courseVideo.FmExplainCourseVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleHomePressVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleLearnPlanVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleLimitCourseVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleNotifyADVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleRecommondVH;
import com.fz.module.learn.home.viewholder.module.LearnModuleSchoolVH;

import java.util.List;

public class LearnHomeData implements IKeep {

    /**
     * The constant values match the module field names one for one, e.g. MODULE_TIME_FREE is
     * "limit_free", the field read by getFreeCourse, so a renamed field and its constant have to
     * change together to stay paired.
     */
    public static final String MODULE_LIGHT_LESSON = "light_course";    // 轻松学
    public static final String MODULE_MAIN_COURSE = "main_course_new";  // 课程学
    public static final String MODULE_TEXTBOOK = "course_center";       // 课本学
    public static final String MODULE_TIME_FREE = "limit_free";
    public static final String MODULE_SCHOOL_AREA = "school_area";
    public static final String MODULE_BUY_COURSE = "buy_course";
    public static final String MODULE_INTEREST_COURSE = "interest_course";
    public static final String MODULE_FOREIGN_TEACHER = "foreign_teacher";
    public static final String MODULE_NOTIFY_AD = "notify_ad";
    public static final String MODULE_STRATE_ALBUM = "strate_album";
    /**
     * MODULE_SLECTED_TEXTBOOK holds "seleted_album", the list of Press items returned by
     * getSeletedAlbum, and MODULE_STRATE_ALBUM pairs with strate_album, returned by
     * getStrateAlbum.
     */
    public static final String MODULE_SLECTED_TEXTBOOK = "seleted_album";
    public static final String MODULE_STUDY_PLAN = "study_plan";
    public static final String MODULE_TODAY_COURSE = "today_course";
    /**
     * MODULE_RECOMMEND pairs with expanding_recommend, read through getRecommond, and
     * MODULE_BANNER pairs with slider, read through getSlider.
     */
    public static final String MODULE_RECOMMEND = "expanding_recommend";
    public static final String MODULE_BANNER = "slider";

    private List<ModuleBanner> slider;
    private List<ModuleLightLesson> light_course;
    private List<ModuleMainCourse> main_course_new;
    private List<ModuleInterestCourse> interest_course;
    private List<ModuleTextbook> course_center;
    /**
     * study_plan, expanding_recommend, buy_course and school_area each hold a single object rather
     * than a list, so their getters return one item or null.
     */
    private LearnModuleLearnPlanVH.LearnModuleLearnPlan study_plan;
    private List<ModuleTodayCourseBanner> today_course;
    private LearnModuleRecommondVH.SingleRecommond expanding_recommend;
    private List<LearnModuleLimitCourseVH.FreeCourse> limit_free;
    private List<LearnModuleNotifyADVH.LearnModuleNotifyAd.NotifyAd> notify_ad;
    private List<FmExplainCourseVH.FmExplain> strate_album;
    private List<LearnModuleHomePressVH.Press> seleted_album;
    private ModulePurchased buy_course;
    private List<ModuleForeignTeacher> foreign_teacher;
    private LearnModuleSchoolVH.LearnModuleSchool.SchoolArea school_area;

    //标题
    private String title;
    //副标题
    private String description;
    //模块标识
    private String module;
    //模块修饰图标
    private String icon;
    //封面图
    private String cover;
    //分类id
    private String cate_id;
    /**
     * show_type is an int, so getShowType returns 0 when no value was set.
     */
    private int show_type;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getModule() {
        return module;
    }

    public String getIcon() {
        return icon;
    }

    public String getCover() {
        return cover;
    }

    public String getCateId() {
        return cate_id;
    }

    public List<ModuleBanner> getSlider() {
        return slider;
    }

    public List<ModuleLightLesson> getLightLesson() {
        return light_course;
    }

    public List<ModuleMainCourse> getMainCourseNew() {
        return main_course_new;
    }

    public List<ModuleForeignTeacher> getForeignTeacher() {
        return foreign_teacher;
    }

    public List<ModuleInterestCourse> getInterestCourse() {
        return interest_course;
    }

    public List<ModuleTextbook> getCourseCenter() {
        return course_center;
    }

    public LearnModuleLearnPlanVH.LearnModuleLearnPlan getStudyPlan() {
        return study_plan;
    }

    public List<ModuleTodayCourseBanner> getTodayCourseList() {
        return today_course;
    }

    public LearnModuleRecommondVH.SingleRecommond getRecommond() {
        // Gives back the stored field unchanged, so a missing module yields null; the getters from
        // here to getSchoolArea behave the same way.
        return expanding_recommend != null ? expanding_recommend : null;
    }

    public List<LearnModuleLimitCourseVH.FreeCourse> getFreeCourse() {
        return limit_free != null ? limit_free : null;
    }

    public ModulePurchased getBuyCourse() {
        return buy_course != null ? buy_course : null;
    }

    public List<LearnModuleNotifyADVH.LearnModuleNotifyAd.NotifyAd> getNotifyAd() {
        return notify_ad != null ? notify_ad : null;
    }

    public List<FmExplainCourseVH.FmExplain> getStrateAlbum() {
        return strate_album != null ? strate_album : null;
    }


    public List<LearnModuleHomePressVH.Press> getSeletedAlbum() {
        return seleted_album != null ? seleted_album : null;
    }

    public LearnModuleSchoolVH.LearnModuleSchool.SchoolArea getSchoolArea() {
        return school_area != null ? school_area : null;
    }

    public int getShowType() {
        return show_type;
    }


}
