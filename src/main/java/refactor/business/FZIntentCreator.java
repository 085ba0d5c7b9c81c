/*
 * Declares, in one interface, the extra keys and the Intent-building signatures that the app's
 * screens share. The String constants name Intent extras, and each method takes a Context plus
 * screen-specific arguments and returns an Intent. Constants in an interface are implicitly public
 * static final, and these are compile-time String constants, so their values are copied into every
 * class that reads them; changing one needs all users rebuilt. Senders and receivers stay in step
 * only by using the same constant, because Bundle keys are matched by exact, case-sensitive
 * string.
 */
package refactor.business;

import android.content.Context;
import android.content.Intent;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.ArrayList;

import refactor.business.classTask.addTask.FZReleaseTaskSucBean;
import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.business.learnPlan.planAchievement.PlanAchievement;
import refactor.business.main.model.bean.FZTreasureBoxExtra;
import refactor.business.me.activity.FZShareTextbookActivityExtra;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZClassMemberBean;
import refactor.business.schoolClass.model.bean.FZTask;

/**
 * 所有的Intent统一管理 FZIntentCreator.
 */

public interface FZIntentCreator {
    /**
     * The key string is camelCase "isFrom"; Bundle keys match case-sensitively, so any code
     * reading this extra by literal must spell it exactly so.
     */
    String KYE_IS_FROM = "isFrom";
    String KEY_UID = "uid";
    String KEY_TO_ADD_BOOK = "to_add_book";
    //册
    String KEY_MODULE_ID = "module_id";
    //教材publisher id
    String KEY_PUBLISH_ID = "publish_id";
    //教材名称
    String KEY_PUBLISH_NAME = "publish_name";
    //册
    String KEY_MODULE_NAME = "module_name";
    String KEY_IS_COLLATION = "is_collation";
    /**
     * Short generic keys such as "type", "id", "name" and "position" share one namespace per
     * Intent: putting a second value under the same key replaces the first, so one Intent cannot
     * carry two different "type" extras.
     */
    String KEY_TYPE = "type";
    String KEY_CATEGORY_ID = "category_id";
    // 专辑id
    String KEY_ALBUM_ID = "album_id";
    String KEY_OPERATION = "operation";
    String KEY_POSITION = "position";
    String KEY_IS_TASK = "is_task";
    /**
     * KEY_COURSE ("course") and KEY_COURSE_ID ("courseId") are different keys; a value written
     * under one is not found under the other.
     */
    String KEY_COURSE = "course";
    // 课程id
    String KEY_COURSE_ID = "courseId";
    String KEY_NAME = "name";
    String KEY_CLASS = "class";
    String KEY_CLASS_DETAIL = "class_detail";
    String KEY_ID = "id";
    // 标志位
    String KEY_BOOL = "bool";
    // 来源
    String KEY_FROM_INTENT = "key_from_intent";
    String KEY_URL = "url";
    //是否仅显示列表
    String KEY_IS_LIST_ONLY = "key_is_list_only";
    String KEY_MEMBER = "member";
    String KEY_LEVEL = "level";
    String KEY_GRADE = "grade";
    // 标题
    String KEY_TITLE = "title";
    String KEY_GROUP_ID = "group_id";
    String KEY_ACTIONBAR_TITLE = "actionBarTitle";
    /**
     * Stored as "DubbingArt_id", mixed case with an underscore, so readers must use this constant
     * rather than a snake_case spelling.
     */
    String KEY_DUB_ID = "DubbingArt_id";
    String KEY_EXTRA = "extra";
    String KEY_LIST = "list";
    String KEY_TIME = "time";
    String KEY_IS_FROM_FOREIGNER = "is_form_foreigner";
    String KEY_IS_BACK_TO_DETAIL = "is_back_to_detail";
    String KEY_IS_CAN_BACK = "is_can_back";
    String KEY_IS_FROM_FOLLOW = "is_form_follow";
    String KEY_PRIVILEGES = "privileges";
    String KEY_GENDER = "gender";
    //匹配字段
    String KEY_MATCH_WORD = "match_word";
    String KEY_IS_JUMP_TO_MAIN = "is_jump_to_main";
    String KEY_IS_PAY_BACK = "is_pay_back";
    String KEY_IS_FROM_SHARE = "is_from_share";
    String KEY_IS_NEED_BACK = "isNeedBack";
    String KEY_PICTURE_PATHS = "picture_paths";
    String KEY_INDEX = "index";
    String KEY_COUNT = "count";
    /**
     * The value is upper-case "MAX_SELECT_COUNT", unlike the lower-case keys around it, and must
     * be matched with that exact case.
     */
    String KEY_MAX_SELECT_COUNT = "MAX_SELECT_COUNT";
    // 可使用补课卡数
    String KEY_REMEDY_CARD_COUNT = "remedy_card_count";
    String KEY_PHONE = "phone";
    // 优惠券ID
    String KEY_COUPON_ID = "coupon_id";
    //来源信息
    String KEY_QULIVE_PURCHASE_ENTRANCE = "qulive_purchase_entrance";
    //添加群任务
    String KEY_TO_ADD_GROUP_TASK = "to_add_group_task";
    String KEY_SEARCH_TYPE = "search_type";
    String KEY_SEARCH_KEY   = "search_key";
    String KYE_INTEREST_ID   = "interest_id";


    /**跳转到教材选择页面*/
    Intent choosePublisherActivity(Context context, int type);
    /**
     * The compiler picks among same-named overloads by argument count and types; this form adds
     * the addBook flag to the two-argument one.
     */
    Intent choosePublisherActivity(Context context, int type, boolean addBook);

    /*跳转到bookmanage页面*/
    Intent bookManageActivity(Context context, String publishId, String publishName, String moduleName, boolean addBook);
    Intent bookManageActivity(Context context, String publishId, boolean addBook);

    /**跳转到搜索页面*/
    Intent searchActivity(Context context);

    Intent searchActivity(Context context, String key);

    /**
     * Declared under its own name because searchActivity(Context, String) already has these
     * parameter types, and Java cannot overload on parameter names alone.
     */
    Intent searchActivityWithDefaultKey(Context context, String key);

    /**跳转到专辑列表页面*/
    Intent albumListActivity(Context context, String publishId);

    Intent bestShowActivity(Context context, String moduleId);

    Intent taskAlbumListActivity(Context context, String taskPublishId);

    Intent courseAlbumTaskActivity(Context context, String ablumId);

    Intent courseAlbumActivity(Context context, String ablumId);

    Intent courseAlbumActivity(Context context, String ablumId, int type);

    Intent courseAlbumActivity(Context context, String ablumId, int type, boolean canBack);

    /**
     * The courseAlbumActivity overloads grow one argument at a time from (Context, String), but
     * this five-argument form inserts title before type, so its argument order differs from the
     * others after the id.
     */
    Intent courseAlbumActivity(Context context, String ablumId, String title, int type, boolean canBack);

    /**跳转到选择等级页面*/
    Intent chooseLevelActivity(Context context);

    Intent chooseGradeActivity(Context context);

    Intent chooseGradeActivity(Context context, boolean canBack);

    /**
     * Lists are typed ArrayList rather than List, which is the type that Intent's list-extra
     * setters such as putParcelableArrayListExtra accept.
     */
    Intent taskManageActivity(Context context, String publishName, ArrayList<FZTask.TaskCourse> taskCourseList);

    Intent addTaskActivity(Context context);

    Intent addTaskActivity(Context context, int mask);

    Intent addTaskSuccessActivity(Context context, FZReleaseTaskSucBean bean, String courseListJson, long courseId);

    Intent classDetailTeacherActivity(Context context, String classId);

    Intent classDetailStudentActivity(Context context, String classId);

    Intent classManageActivity(Context context, FZClassBean classBean, ArrayList<FZClassMemberBean> studentList);

    Intent srtSearchActivity(Context context);

    Intent singlePersonListActivity(Context context, String categoryId);

    Intent fmCourseDetailActivity(Context context, String albumId);

    /**
     * Unlike the two-argument form, where albumId is the only String, here it comes last after
     * albumName and category; all three are Strings, so a misordered call still compiles.
     */
    Intent fmCourseDetailActivity(Context context, String albumName, String category, String albumId);

    Intent fmCourseActivity(Context context, int category, String title);

    Intent fmCourseActivity(Context context, int category, String title,String recommend_lesson_id);

    /**
     * Takes the book id as an int, while most ids in this interface are Strings.
     */
    Intent collationListActivity(Context context, int bookId, String mBookName, String mBookCategoryName);

    Intent textBookListActivity(Context context, int type, String publishId, String title);

    Intent StrategyListActivity(Context context, int type, String id, String title);

    Intent pictureViewActivity(Context context, int inPosition, ArrayList<String> picture_path_list);

    Intent dubPreviewActivity(Context context, DubPreview dubPreview);

    /** 视频预览切换到只有视频的播放页面*/
    Intent VideoOnlyPreviewActivity(Context context, String videoPath);

    Intent videoPreviewActivity(Context context, String videoPath);

    Intent videoPreviewActivity(Context context, String videoPath, String title);

    Intent attributeChooseActivity(Context context, int type, int position);

    Intent fzNoticeEditActivity(Context context, String classId, String notice);

    Intent lightLessonPreview(Context context, DubPreview dubPreview);

    Intent taskPlanDetailActivity(Context context, String class_id);

    Intent taskPlanActivity(Context context);

    Intent formalTestActivity(Context context, TestQuestionData data);

    Intent levelTestActivity(Context context, TestQuestionData data);

    Intent testStartActivity(Context context, String url);

    Intent warmUpEndActivity(Context mContext, TestQuestionData data);

    Intent warmUpTestActivity(Context mContext, TestQuestionData data);

    Intent warmUpBeginActivity(Context mContext);

    Intent dubTestReportActivity(Context context, DubTestResult dubTestResult);

    Intent dubTestReportRemoteActivity(Context context);

    Intent shareTextbookActivity(Context context, FZShareTextbookActivityExtra extra);

    Intent learnPlanDetailActivity(Context context, String courseId, String title, String group_id);

    Intent exclusivePlanDetailActivity(Context context, String courseId);

    Intent notPlanDetailActivity(Context context, String courseId);

    Intent learnPlanDetailActivity(Context context, String courseId, String title, String group_id, boolean isFromFollow);

    Intent tollLearnPlanDetailActivity(Context context, String courseId);

    Intent learnPlanReportActivity(Context context, String courseId, String type);

    Intent exclusivePlanReportActivity(Context context, String courseId, String type);

    /**
     * Here type is an int, while learnPlanReportActivity and exclusivePlanReportActivity take type
     * as a String, so the same call shape cannot be reused across the three.
     */
    Intent tollPlanReportActivity(Context context, String courseId, String id, int type);

    Intent morePlanActivity(Context context, ArrayList<LearnPlan> defs, String all);

    Intent morePlanActivity(Context context, ArrayList<LearnPlan> defs, String all, boolean canBack);

    Intent learnPlanHomeActivity(Context context);

    Intent learnPlanHomeActivity(Context context, int mask);

    Intent learnSearchActivity(Context context, int mask);

    /**
     * This is an overload of srtSearchActivity(Context) declared above; the compiler picks it
     * whenever a String key is passed.
     */
    Intent srtSearchActivity(Context context, String key);

    Intent learnReportActivity(Context context);

    Intent collectActivity(Context context);

    //我的 编辑资料页面
    Intent editActivity(Context context);


    //我的课程
    Intent myCourseActivity(Context context);

    Intent selectWordActivity(Context context, String collectState);

    Intent planAchievementActivity(Context context, PlanAchievement planAchievement);

    Intent notifySetting(Context context);

    Intent titleSearchActivity(Context context);

    Intent filtrateActivity(Context context);

    Intent personHomeActivity(Context context, String uid);

    Intent personHomeActivity(Context context, String uid, boolean flag);

    Intent personGroupActivity(Context context, String uid);

    Intent collationDetailActivity(Context context, String mPublishId, int mPublishPosition);

    Intent collationDetailActivity(Context context, String mPublishId, int mPublishPosition, boolean fromPush);

    Intent VipDivisionActivity(Context mContext, String url);

    Intent transactionRecordActivity(Context context);

    Intent myCollationActivity(Context context);

    Intent personHomeSelectMiniVideo(Context context, String uid, boolean isSingle);

    /**
     * personHomeActivity has (String, boolean) and (String, int) forms: a call with true resolves
     * to the boolean one and a call with 1 to this int one, so the literal's type decides which
     * overload runs.
     */
    Intent personHomeActivity(Context context, String uid, int index);

    Intent pickPhotoActivity(Context context, int maxCount);

    Intent rankActivity(Context context);

    Intent rankActivity(Context context, int mask);

    Intent communityRankActivity(Context context);

    Intent treasureBoxActivity(Context context, FZTreasureBoxExtra extra);

    /**
     * The three String parameters share one type, so swapping oldName, oldNickName and
     * initialContent compiles without error; callers must keep this order.
     */
    Intent changeNameActivity(Context context, String oldName, String oldNickName, String initialContent, int like_style);

    Intent topicDetailActivity(Context context, String refId, String sourceType);

    Intent vipPayIntroduceActivity(Context context);

    Intent fzCircleSearchActivity(Context context);

    Intent setManagerActivity(Context context, String groupId);

    Intent publishTopicActivity(Context context);

    Intent followActivity(Context context, int index);

    Intent fansActivity(Context context, int index);

    Intent talentEditActivity(Context context);

    Intent talentReviewActivity(Context context);

    Intent msgCenterActivity(Context context, String uid);

    Intent signInActivity(Context context);

    Intent fmCourseSoldOutActivity(Context context, String course_id);

    Intent fmRecommendListActivity(Context context, String id);

    Intent visitorActivity(Context context, String uid);

    Intent myAttentionActivity(Context context, String otherIdStr);
    /**
     * Because this is the only three-argument overload, a call passing null as dubbing_art still
     * compiles and resolves here.
     */
    Intent myAttentionActivity(Context context, String otherIdStr, DubbingArt dubbing_art);
    Intent myFansActivity(Context context, String otherStr);

    Intent birthDayDeatilActivity(Context context, String starCategoryId);

    Intent shopActivity(Context context);

    Intent topicListActivity(Context context);

    Intent personDubActivity(Context context, int selected);

    Intent customPlanActivity(Context mContext);

    Intent webViewActivity(Context context, String url, String title);

    /**
     * A call with only url and title resolves to the three-argument form above; passing isNeedBack
     * needs this four-argument declaration.
     */
    Intent webViewActivity(Context context, String url, String title, boolean isNeedBack);

}
