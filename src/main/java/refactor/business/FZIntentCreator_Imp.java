/*
 * Builds explicit Android Intents for the app's screens. Each method takes the caller's Context
 * and any screen-specific arguments, creates a new Intent aimed at one Activity class, and copies
 * the arguments into extras under fixed string keys. It returns the Intent without starting it.
 * The class has no fields, so calls share no state and may come in any order. Several screens have
 * overloads that write different subsets of keys, and the receiving Activity must read each key
 * with the same name and value type written here; none of the methods set flags.
 */
package refactor.business;

import android.content.Context;
import android.content.Intent;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.im.view.FZNoticeEditActivity;
import com.prilavex.peiyin.localaImageManager.PickPhotoActivity;
import com.prilavex.peiyin.setting.PersonInfoActivity;
import com.prilavex.peiyin.space.attention.AttentionActivity;
import com.prilavex.peiyin.space.fans.FansActivity;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import java.util.ArrayList;

import refactor.business.circle.publish.ui.FZCreateTopicActivity;
import refactor.business.circle.rank.FZCircleRankActivity;
import refactor.business.circle.search.FZCircleSearchActivity;
import refactor.business.circle.topic.FZTopicDetailActivity;
import refactor.business.circle.topic.FZTopicListActivity;
import refactor.business.classTask.addTask.AddTaskActivity;
import refactor.business.classTask.addTask.AddTaskSuccessActivity;
import refactor.business.classTask.addTask.FZReleaseTaskSucBean;
import refactor.business.classTask.preview.VideoPreviewActivity;
import refactor.business.classTask.preview.onlyPreview.VideoOnlyPreviewActivity;
import refactor.business.classTask.selectWord.SelectWordActivity;
import refactor.business.classTask.srtSearch.SrtSearchActivity;
import refactor.business.classTask.taskPlan.TaskPlanActivity;
import refactor.business.classTask.taskPlanDetail.TaskPlanDetailActivity;
import refactor.business.classTask.titleSearch.TitleSearchActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.dub.dubPreview.DubPreviewActivity;
import refactor.business.dub.lightLessonPreview.LightLessonPreviewActivity;
import refactor.business.group.activity.FZPersonGroupActivity;
import refactor.business.learn.activity.FZFmCourseActivity;
import refactor.business.learn.activity.FZFmCourseDetailActivity;
import refactor.business.learn.activity.FZFmCourseSoldOutActivity;
import refactor.business.learn.activity.FZFmRecommendListActivity;
import refactor.business.learn.activity.FZLearnSearchActivity;
import refactor.business.learn.collation.collationDetail.FZCollationDetailActivity;
import refactor.business.learn.collation.collationList.FZCollationListActivity;
import refactor.business.learn.collation.myCollation.FZMyCollationActivity;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.home.LearnPlanHomeActivity;
import refactor.business.learnPlan.home.morePlan.MorePlanActivity;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.TestStartActivity;
import refactor.business.learnPlan.learnPlanTest.customPlan.CustomPlanActivity;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.business.learnPlan.learnPlanTest.dubTest.formalTest.FormalTestActivity;
import refactor.business.learnPlan.learnPlanTest.dubTest.levelTest.LevelTestActivity;
import refactor.business.learnPlan.learnPlanTest.dubTest.warmUpTest.WarmUpTestActivity;
import refactor.business.learnPlan.learnPlanTest.report.DubTestReportActivity;
import refactor.business.learnPlan.learnPlanTest.report.DubTestReportRemoteActivity;
import refactor.business.learnPlan.learnPlanTest.warmUp.WarmUpBeginActivity;
import refactor.business.learnPlan.learnPlanTest.warmUp.WarmUpEndActivity;
import refactor.business.learnPlan.planAchievement.PlanAchievement;
import refactor.business.learnPlan.planAchievement.PlanAchievementActivity;
import refactor.business.learnPlan.planDetail.LearnPlanDetailActivity;
import refactor.business.learnPlan.planDetail.eclusivePlan.ExclusivePlanDetailActivity;
import refactor.business.learnPlan.planDetail.tollLearnPlan.TollLearnPlanDetailActivity;
import refactor.business.learnPlan.report.LearnPlanReportActivity;
import refactor.business.learnPlan.report.exclusivePlan.ExclusivePlanReportActivity;
import refactor.business.learnPlan.report.tollPlan.TollPlanReportActivity;
import refactor.business.login.activity.FZAttributeChooseActivity;
import refactor.business.main.activity.FZAlbumListActivity;
import refactor.business.main.activity.FZBestShowActivity;
import refactor.business.main.activity.FZBookManageActivity;
import refactor.business.main.activity.FZChooseGradeActivity;
import refactor.business.main.activity.FZChoosePublisherActivity;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.activity.FZCourseAlbumTaskActivity;
import refactor.business.main.activity.FZFiltrateActivity;
import refactor.business.main.activity.FZMsgCenterActivity;
import refactor.business.main.activity.FZMsgManageActivity;
import refactor.business.main.activity.FZRankActivity;
import refactor.business.main.activity.FZSearchActivity;
import refactor.business.main.activity.FZSinglePersonListActivity;
import refactor.business.main.activity.FZTaskAlbumListActivity;
import refactor.business.main.activity.FZTextBookListActivity;
import refactor.business.main.activity.FZTreasureBoxActivity;
import refactor.business.main.activity.FZVipDivisionActivity;
import refactor.business.main.dynamic.activity.FZBirthDayDetailActivity;
import refactor.business.main.model.bean.FZTreasureBoxExtra;
import refactor.business.main.studyReport.StudyReportActivity;
import refactor.business.me.activity.FZChooseLevelActivity;
import refactor.business.me.activity.FZMyAttentionActivity;
import refactor.business.me.activity.FZMyFansActivity;
import refactor.business.me.activity.FZPersonHomeActivity;
import refactor.business.me.activity.FZShareTextbookActivity;
import refactor.business.me.activity.FZShareTextbookActivityExtra;
import refactor.business.me.activity.FZShopActivity;
import refactor.business.me.activity.FZStrategyListActivity;
import refactor.business.me.activity.FZVipPayIntroduceActivity;
import refactor.business.me.activity.FZVisitorActivity;
import refactor.business.me.collection.activity.FZTabCollectionActivity;
import refactor.business.me.myWallet.transactionRecord.TransactionRecordActivity;
import refactor.business.me.purchasedMineCourse.PurchasedCourseMineActivity;
import refactor.business.schoolClass.activity.FZClassManageActivity;
import refactor.business.schoolClass.activity.FZSetManagerActivity;
import refactor.business.schoolClass.classDetail.ChangeNameActivity;
import refactor.business.schoolClass.classDetail.student.ClassDetailStudentActivity;
import refactor.business.schoolClass.classDetail.teacher.ClassDetailTeacherActivity;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZClassMemberBean;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.business.schoolClass.taskManage.TaskManageActivity;
import refactor.business.sign.main.SignAndTaskActivity;
import refactor.business.talent.activity.FZTalentEditActivity;
import refactor.business.talent.activity.FZTalentReviewActivity;
import refactor.common.pictureView.FZPictureViewActivity;

/**
 * Every method allocates a fresh Intent, so the caller owns the result and can add flags or extras
 * without affecting later calls. The Intent(Context, Class) constructor builds its component from
 * the Context's package, so a null Context throws there. A caller starting one of these from a
 * non-Activity Context must add FLAG_ACTIVITY_NEW_TASK itself.
 */
public final class FZIntentCreator_Imp implements FZIntentCreator {
    /**
     * Writes entry as an int under "type" and the two strings under "uid" and "name". A null
     * userId or username is stored as a null String, which getStringExtra cannot tell apart from a
     * missing key.
     */
    @Override
    public Intent StrategyListActivity(Context context, int entry, String userId, String username) {
        Intent intent = new Intent(context, FZStrategyListActivity.class);
        intent.putExtra("type", entry);
        intent.putExtra("uid", userId);
        intent.putExtra("name", username);
        return intent;
    }

    /**
     * The interest id is the only extra and is a String under "id". The overload
     * addTaskActivity(Context, int) puts an int under the same key name for another screen, so
     * each receiver must use the getter that matches its own factory.
     */
    @Override
    public Intent VideoOnlyPreviewActivity(Context context, String interestId) {
        Intent intent = new Intent(context, VideoOnlyPreviewActivity.class);
        intent.putExtra("id", interestId);
        return intent;
    }

    @Override
    public Intent VipDivisionActivity(Context context, String categoryId) {
        Intent intent = new Intent(context, FZVipDivisionActivity.class);
        intent.putExtra("title", categoryId);
        return intent;
    }

    /**
     * Adds no extras, so AddTaskActivity sees "id" as absent. The overload
     * addTaskActivity(Context, int) fills that key; the receiver then gets whatever default it
     * passes to getIntExtra.
     */
    @Override
    public Intent addTaskActivity(Context context) {
        return new Intent(context, AddTaskActivity.class);
    }

    /**
     * end is a long under "time", so the receiver needs getLongExtra; reading the key with
     * getIntExtra returns the default instead of the value. The bean goes under "extra" through
     * whichever putExtra overload its declared type selects at compile time.
     */
    @Override
    public Intent addTaskSuccessActivity(Context context, FZReleaseTaskSucBean bean, String classId, long end) {
        Intent intent = new Intent(context, AddTaskSuccessActivity.class);
        intent.putExtra("extra", bean);
        intent.putExtra("class", classId);
        intent.putExtra("time", end);
        return intent;
    }

    /**
     * The keyword is stored as given under "search_key", with no trimming or empty check.
     * taskAlbumListActivity and searchActivityWithDefaultKey use the same key for their own
     * screens.
     */
    @Override
    public Intent albumListActivity(Context context, String keyword) {
        Intent intent = new Intent(context, FZAlbumListActivity.class);
        intent.putExtra("search_key", keyword);
        return intent;
    }

    /**
     * Both ints pass through unchecked, gender under "gender" and grade under "level", so any
     * range rule lives in the receiving screen.
     */
    @Override
    public Intent attributeChooseActivity(Context context, int gender, int grade) {
        Intent intent = new Intent(context, FZAttributeChooseActivity.class);
        intent.putExtra("gender", gender);
        intent.putExtra("level", grade);
        return intent;
    }

    @Override
    public Intent bestShowActivity(Context context, String interestsId) {
        Intent intent = new Intent(context, FZBestShowActivity.class);
        intent.putExtra("title", interestsId);
        return intent;
    }

    /**
     * Single String extra under "uid", the key most person-related factories in this class share
     * for the user id.
     */
    @Override
    public Intent birthDayDeatilActivity(Context context, String userId) {
        Intent intent = new Intent(context, FZBirthDayDetailActivity.class);
        intent.putExtra("uid", userId);
        return intent;
    }

    /**
     * This four-argument form sets the boolean "to_add_book", while bookManageActivity(Context,
     * String, boolean) sets "to_add_group_task" instead. Whichever flag a receiver reads is absent
     * when the other factory built the Intent. "module_id" and "module_name" also appear only
     * here.
     */
    @Override
    public Intent bookManageActivity(Context context, String tag, String seasonId, String seasonName, boolean flag) {
        Intent intent = new Intent(context, FZBookManageActivity.class);
        intent.putExtra("title", tag);
        intent.putExtra("module_id", seasonId);
        intent.putExtra("module_name", seasonName);
        intent.putExtra("to_add_book", flag);
        return intent;
    }

    /**
     * Example: changeNameActivity(ctx, "Class", "abc", "Enter a name", 20) yields title="Class",
     * default="abc", hint="Enter a name" and limit=20 as an int. The limit is not validated, so
     * zero or negative values reach the screen unchanged.
     */
    @Override
    public Intent changeNameActivity(Context context, String tag, String contentText, String hint, int edittextMaxLength) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        intent.putExtra("title", tag);
        intent.putExtra("default", contentText);
        intent.putExtra("hint", hint);
        intent.putExtra("limit", edittextMaxLength);
        return intent;
    }

    /**
     * No extras. The overload chooseGradeActivity(Context, boolean) adds "is_collation" for the
     * same screen, so here that key is absent.
     */
    @Override
    public Intent chooseGradeActivity(Context context) {
        return new Intent(context, FZChooseGradeActivity.class);
    }

    @Override
    public Intent chooseLevelActivity(Context context) {
        return new Intent(context, FZChooseLevelActivity.class);
    }

    /**
     * The int named type is stored under "grade", the same key the three-argument overload uses,
     * so both versions feed one receiver value. Only the overload adds "is_collation".
     */
    @Override
    public Intent choosePublisherActivity(Context context, int type) {
        Intent intent = new Intent(context, FZChoosePublisherActivity.class);
        intent.putExtra("grade", type);
        return intent;
    }

    /**
     * The student and teacher detail factories write the same single "id" extra. The caller's
     * choice of method decides which screen opens; nothing here checks the user's role.
     */
    @Override
    public Intent classDetailStudentActivity(Context context, String id) {
        Intent intent = new Intent(context, ClassDetailStudentActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public Intent classDetailTeacherActivity(Context context, String id) {
        Intent intent = new Intent(context, ClassDetailTeacherActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * list is passed as an ArrayList, which selects the putExtra(String, Serializable) overload.
     * Every FZClassMemberBean in it must therefore be serializable, or parceling the Intent at
     * start time fails. A null list stores a null entry under "member".
     */
    @Override
    public Intent classManageActivity(Context context, FZClassBean bean, ArrayList<FZClassMemberBean> list) {
        Intent intent = new Intent(context, FZClassManageActivity.class);
        intent.putExtra("class_detail", bean);
        intent.putExtra("member", list);
        return intent;
    }

    /**
     * Writes "id" and the int origin under "type". The four-argument overload adds the boolean
     * "bool" for the same screen, so here that key is absent.
     */
    @Override
    public Intent collationDetailActivity(Context context, String id, int isFrom) {
        Intent intent = new Intent(context, FZCollationDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", isFrom);
        return intent;
    }

    /**
     * Uses exactly the same keys and types as textBookListActivity ("grade" int, "publish_id" and
     * "publish_name" strings). The two differ only in the target Activity.
     */
    @Override
    public Intent collationListActivity(Context context, int grade, String publishId, String publishName) {
        Intent intent = new Intent(context, FZCollationListActivity.class);
        intent.putExtra("grade", grade);
        intent.putExtra("publish_id", publishId);
        intent.putExtra("publish_name", publishName);
        return intent;
    }

    @Override
    public Intent collectActivity(Context context) {
        return new Intent(context, FZTabCollectionActivity.class);
    }

    @Override
    public Intent communityRankActivity(Context context) {
        return new Intent(context, FZCircleRankActivity.class);
    }

    /**
     * First of four courseAlbumActivity overloads. This one writes only "album_id"; the others add
     * the int "operation", the boolean "is_from_share" and, in the five-argument form, a separate
     * String "id".
     */
    @Override
    public Intent courseAlbumActivity(Context context, String albumId) {
        Intent intent = new Intent(context, FZCourseAlbumActivity.class);
        intent.putExtra("album_id", albumId);
        return intent;
    }

    /**
     * Uses the same "album_id" key as courseAlbumActivity but opens FZCourseAlbumTaskActivity
     * instead.
     */
    @Override
    public Intent courseAlbumTaskActivity(Context context, String id_data) {
        Intent intent = new Intent(context, FZCourseAlbumTaskActivity.class);
        intent.putExtra("album_id", id_data);
        return intent;
    }

    @Override
    public Intent customPlanActivity(Context context) {
        return new Intent(context, CustomPlanActivity.class);
    }

    /**
     * The DubPreview value goes under "extra". lightLessonPreview sends the same type under the
     * same key to LightLessonPreviewActivity, so one value object can open either screen.
     */
    @Override
    public Intent dubPreviewActivity(Context context, DubPreview value) {
        Intent intent = new Intent(context, DubPreviewActivity.class);
        intent.putExtra("extra", value);
        return intent;
    }

    /**
     * The local report screen gets its DubTestResult under "extra". The remote variant below
     * carries no extras at all.
     */
    @Override
    public Intent dubTestReportActivity(Context context, DubTestResult reportBean) {
        Intent intent = new Intent(context, DubTestReportActivity.class);
        intent.putExtra("extra", reportBean);
        return intent;
    }

    @Override
    public Intent dubTestReportRemoteActivity(Context context) {
        return new Intent(context, DubTestReportRemoteActivity.class);
    }

    /**
     * Despite the method name, the target is PersonInfoActivity, with no extras.
     */
    @Override
    public Intent editActivity(Context context) {
        return new Intent(context, PersonInfoActivity.class);
    }

    /**
     * The plan id is a String under "id". exclusivePlanReportActivity adds "title" under the same
     * id key for its own screen.
     */
    @Override
    public Intent exclusivePlanDetailActivity(Context context, String planId) {
        Intent intent = new Intent(context, ExclusivePlanDetailActivity.class);
        intent.putExtra("id", planId);
        return intent;
    }

    @Override
    public Intent exclusivePlanReportActivity(Context context, String planId, String planTitle) {
        Intent intent = new Intent(context, ExclusivePlanReportActivity.class);
        intent.putExtra("id", planId);
        intent.putExtra("title", planTitle);
        return intent;
    }

    /**
     * roleId is an int under "uid", while myFansActivity stores a String under the same key.
     * FansActivity must read it with getIntExtra, because getStringExtra on an int entry returns
     * null.
     */
    @Override
    public Intent fansActivity(Context context, int roleId) {
        Intent intent = new Intent(context, FansActivity.class);
        intent.putExtra("uid", roleId);
        return intent;
    }

    @Override
    public Intent filtrateActivity(Context context) {
        return new Intent(context, FZFiltrateActivity.class);
    }

    /**
     * The two-argument form writes "type" and "title". The four-argument overload also writes
     * "category_id", which is absent when this one is used.
     */
    @Override
    public Intent fmCourseActivity(Context context, int value, String colorTv) {
        Intent intent = new Intent(context, FZFmCourseActivity.class);
        intent.putExtra("type", value);
        intent.putExtra("title", colorTv);
        return intent;
    }

    /**
     * Writes three strings: "id", "isFrom" and "title". The single-argument overload writes only
     * "id", so a receiver must handle the other two being null.
     */
    @Override
    public Intent fmCourseDetailActivity(Context context, String mUserId, String mName, String mColorTv) {
        Intent intent = new Intent(context, FZFmCourseDetailActivity.class);
        intent.putExtra("id", mUserId);
        intent.putExtra("isFrom", mName);
        intent.putExtra("title", mColorTv);
        return intent;
    }

    @Override
    public Intent fmCourseSoldOutActivity(Context context, String colorTv) {
        Intent intent = new Intent(context, FZFmCourseSoldOutActivity.class);
        intent.putExtra("title", colorTv);
        return intent;
    }

    @Override
    public Intent fmRecommendListActivity(Context context, String id) {
        Intent intent = new Intent(context, FZFmRecommendListActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Like fansActivity, this stores an int under "uid", here for AttentionActivity.
     * myAttentionActivity writes a String to FZMyAttentionActivity under the same key.
     */
    @Override
    public Intent followActivity(Context context, int roleId) {
        Intent intent = new Intent(context, AttentionActivity.class);
        intent.putExtra("uid", roleId);
        return intent;
    }

    /**
     * TestQuestionData travels under "extra". levelTestActivity, warmUpTestActivity and
     * warmUpEndActivity use the same type and key, so one question object can be handed along the
     * test screens in turn.
     */
    @Override
    public Intent formalTestActivity(Context context, TestQuestionData value) {
        Intent intent = new Intent(context, FormalTestActivity.class);
        intent.putExtra("extra", value);
        return intent;
    }

    @Override
    public Intent fzCircleSearchActivity(Context context) {
        return new Intent(context, FZCircleSearchActivity.class);
    }

    /**
     * pathFile is stored under "id" and data under "extra", both as strings.
     */
    @Override
    public Intent fzNoticeEditActivity(Context context, String pathFile, String data) {
        Intent intent = new Intent(context, FZNoticeEditActivity.class);
        intent.putExtra("id", pathFile);
        intent.putExtra("extra", data);
        return intent;
    }

    @Override
    public Intent learnPlanDetailActivity(Context context, String listId, String extra, String name) {
        Intent intent = new Intent(context, LearnPlanDetailActivity.class);
        intent.putExtra("title", listId);
        intent.putExtra("id", extra);
        intent.putExtra("interest_id", name);
        return intent;
    }

    /**
     * No tab index. The overload learnPlanHomeActivity(Context, int) adds the int "index", so here
     * the receiver falls back to its own default tab.
     */
    @Override
    public Intent learnPlanHomeActivity(Context context) {
        return new Intent(context, LearnPlanHomeActivity.class);
    }

    /**
     * The album id is stored under "id" and the album name under "title".
     */
    @Override
    public Intent learnPlanReportActivity(Context context, String albumId, String albumName) {
        Intent intent = new Intent(context, LearnPlanReportActivity.class);
        intent.putExtra("id", albumId);
        intent.putExtra("title", albumName);
        return intent;
    }

    @Override
    public Intent learnReportActivity(Context context) {
        return new Intent(context, StudyReportActivity.class);
    }

    /**
     * The search mode is an int under "search_type"; no range is checked here.
     */
    @Override
    public Intent learnSearchActivity(Context context, int value) {
        Intent intent = new Intent(context, FZLearnSearchActivity.class);
        intent.putExtra("search_type", value);
        return intent;
    }

    @Override
    public Intent levelTestActivity(Context context, TestQuestionData value) {
        Intent intent = new Intent(context, LevelTestActivity.class);
        intent.putExtra("extra", value);
        return intent;
    }

    @Override
    public Intent lightLessonPreview(Context context, DubPreview value) {
        Intent intent = new Intent(context, LightLessonPreviewActivity.class);
        intent.putExtra("extra", value);
        return intent;
    }

    /**
     * The LearnPlan list goes through the Serializable overload because it is an ArrayList, so its
     * elements must be serializable too. The overload with a boolean adds "bool".
     */
    @Override
    public Intent morePlanActivity(Context context, ArrayList<LearnPlan> list, String title) {
        Intent intent = new Intent(context, MorePlanActivity.class);
        intent.putExtra("extra", list);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * isFrom is a String under "isFrom". searchActivity(Context, String) uses the same key and
     * type for FZSearchActivity.
     */
    @Override
    public Intent msgCenterActivity(Context context, String isFrom) {
        Intent intent = new Intent(context, FZMsgCenterActivity.class);
        intent.putExtra("isFrom", isFrom);
        return intent;
    }

    /**
     * The id is a String under "uid". The three-argument overload also attaches a DubbingArt under
     * "extra".
     */
    @Override
    public Intent myAttentionActivity(Context context, String id) {
        Intent intent = new Intent(context, FZMyAttentionActivity.class);
        intent.putExtra("uid", id);
        return intent;
    }

    @Override
    public Intent myCollationActivity(Context context) {
        return new Intent(context, FZMyCollationActivity.class);
    }

    @Override
    public Intent myCourseActivity(Context context) {
        return new Intent(context, PurchasedCourseMineActivity.class);
    }

    /**
     * The id is a String under "uid" here, unlike fansActivity, which stores an int under that key
     * for a different screen.
     */
    @Override
    public Intent myFansActivity(Context context, String id) {
        Intent intent = new Intent(context, FZMyFansActivity.class);
        intent.putExtra("uid", id);
        return intent;
    }

    /**
     * Opens the same LearnPlanDetailActivity as learnPlanDetailActivity but writes only "id".
     * "title", "interest_id" and "bool" are absent for the receiver.
     */
    @Override
    public Intent notPlanDetailActivity(Context context, String planId) {
        Intent intent = new Intent(context, LearnPlanDetailActivity.class);
        intent.putExtra("id", planId);
        return intent;
    }

    @Override
    public Intent notifySetting(Context context) {
        return new Intent(context, FZMsgManageActivity.class);
    }

    /**
     * The dubbing id is an int under the mixed-case key "DubbingArt_id"; the key is
     * case-sensitive, so the receiver must match it exactly.
     */
    @Override
    public Intent personDubActivity(Context context, int dubbingArtId) {
        Intent intent = new Intent(context, FZShowDubActivity.class);
        intent.putExtra("DubbingArt_id", dubbingArtId);
        return intent;
    }

    @Override
    public Intent personGroupActivity(Context context, String id) {
        Intent intent = new Intent(context, FZPersonGroupActivity.class);
        intent.putExtra("uid", id);
        return intent;
    }

    /**
     * First of four personHomeActivity-style factories, all writing "uid". The others add one more
     * flag each: "selectMiniVideo" boolean, "is_form_follow" int, or "is_form_foreigner" boolean.
     */
    @Override
    public Intent personHomeActivity(Context context, String uid) {
        Intent intent = new Intent(context, FZPersonHomeActivity.class);
        intent.putExtra("uid", uid);
        return intent;
    }

    /**
     * selectMiniVideo is stored as a boolean; when another overload builds the Intent the key is
     * absent and the receiver gets its getBooleanExtra default.
     */
    @Override
    public Intent personHomeSelectMiniVideo(Context context, String uid, boolean selectMiniVideo) {
        Intent intent = new Intent(context, FZPersonHomeActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("selectMiniVideo", selectMiniVideo);
        return intent;
    }

    /**
     * Example: pickPhotoActivity(ctx, 9) stores the int 9 under "MAX_SELECT_COUNT". Zero or
     * negative counts are passed through unchanged.
     */
    @Override
    public Intent pickPhotoActivity(Context context, int count) {
        Intent intent = new Intent(context, PickPhotoActivity.class);
        intent.putExtra("MAX_SELECT_COUNT", count);
        return intent;
    }

    /**
     * The int parameter named type is stored under "index". The path list is an ArrayList and so
     * goes through the Serializable overload. Nothing here checks that index lies within the list,
     * so an index of 3 with a two-item list reaches the receiver as is.
     */
    @Override
    public Intent pictureViewActivity(Context context, int type, ArrayList<String> picName) {
        Intent intent = new Intent(context, FZPictureViewActivity.class);
        intent.putExtra("index", type);
        intent.putExtra("picture_paths", picName);
        return intent;
    }

    /**
     * The PlanAchievement goes under "extra", the shared key for single value objects in this
     * class.
     */
    @Override
    public Intent planAchievementActivity(Context context, PlanAchievement value) {
        Intent intent = new Intent(context, PlanAchievementActivity.class);
        intent.putExtra("extra", value);
        return intent;
    }

    @Override
    public Intent publishTopicActivity(Context context) {
        return new Intent(context, FZCreateTopicActivity.class);
    }

    /**
     * The int is stored under "index". rankActivity(Context) omits it, leaving the receiver's
     * default tab.
     */
    @Override
    public Intent rankActivity(Context context, int type) {
        Intent intent = new Intent(context, FZRankActivity.class);
        intent.putExtra("index", type);
        return intent;
    }

    /**
     * One of three FZSearchActivity factories. This one sets "isFrom",
     * searchActivityWithDefaultKey sets "search_key", and searchActivity(Context) sets neither, so
     * the receiver sees at most one of the two keys.
     */
    @Override
    public Intent searchActivity(Context context, String searchType) {
        Intent intent = new Intent(context, FZSearchActivity.class);
        intent.putExtra("isFrom", searchType);
        return intent;
    }

    @Override
    public Intent searchActivityWithDefaultKey(Context context, String key) {
        Intent intent = new Intent(context, FZSearchActivity.class);
        intent.putExtra("search_key", key);
        return intent;
    }

    @Override
    public Intent selectWordActivity(Context context, String id) {
        Intent intent = new Intent(context, SelectWordActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * The group id is a String under "group_id", used by no other factory here.
     */
    @Override
    public Intent setManagerActivity(Context context, String mGroupId) {
        Intent intent = new Intent(context, FZSetManagerActivity.class);
        intent.putExtra("group_id", mGroupId);
        return intent;
    }

    /**
     * The extra object goes under "extra" through whichever putExtra overload its declared type
     * selects.
     */
    @Override
    public Intent shareTextbookActivity(Context context, FZShareTextbookActivityExtra value) {
        Intent intent = new Intent(context, FZShareTextbookActivity.class);
        intent.putExtra("extra", value);
        return intent;
    }

    @Override
    public Intent shopActivity(Context context) {
        return new Intent(context, FZShopActivity.class);
    }

    @Override
    public Intent signInActivity(Context context) {
        return new Intent(context, SignAndTaskActivity.class);
    }

    /**
     * Only a "title" String is passed; a null title is stored as null.
     */
    @Override
    public Intent singlePersonListActivity(Context context, String title) {
        Intent intent = new Intent(context, FZSinglePersonListActivity.class);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * The parameter named id is stored under "match_word". videoPreviewActivity's three-argument
     * form writes the same key for another screen, and srtSearchActivity(Context) writes nothing.
     */
    @Override
    public Intent srtSearchActivity(Context context, String id) {
        Intent intent = new Intent(context, SrtSearchActivity.class);
        intent.putExtra("match_word", id);
        return intent;
    }

    @Override
    public Intent talentEditActivity(Context context) {
        return new Intent(context, FZTalentEditActivity.class);
    }

    @Override
    public Intent talentReviewActivity(Context context) {
        return new Intent(context, FZTalentReviewActivity.class);
    }

    @Override
    public Intent taskAlbumListActivity(Context context, String keyword) {
        Intent intent = new Intent(context, FZTaskAlbumListActivity.class);
        intent.putExtra("search_key", keyword);
        return intent;
    }

    /**
     * The course list is an ArrayList, so it takes the Serializable overload and each TaskCourse
     * must be serializable. The id goes under "id".
     */
    @Override
    public Intent taskManageActivity(Context context, String id, ArrayList<FZTask.TaskCourse> courseList) {
        Intent intent = new Intent(context, TaskManageActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("extra", courseList);
        return intent;
    }

    @Override
    public Intent taskPlanActivity(Context context) {
        return new Intent(context, TaskPlanActivity.class);
    }

    @Override
    public Intent taskPlanDetailActivity(Context context, String planId) {
        Intent intent = new Intent(context, TaskPlanDetailActivity.class);
        intent.putExtra("id", planId);
        return intent;
    }

    /**
     * The id is stored under "key_from_intent", the same key topicDetailActivity uses for its
     * second string.
     */
    @Override
    public Intent testStartActivity(Context context, String id) {
        Intent intent = new Intent(context, TestStartActivity.class);
        intent.putExtra("key_from_intent", id);
        return intent;
    }

    /**
     * Same keys as collationListActivity; only the target screen differs.
     */
    @Override
    public Intent textBookListActivity(Context context, int grade, String publishId, String publishName) {
        Intent intent = new Intent(context, FZTextBookListActivity.class);
        intent.putExtra("grade", grade);
        intent.putExtra("publish_id", publishId);
        intent.putExtra("publish_name", publishName);
        return intent;
    }

    @Override
    public Intent titleSearchActivity(Context context) {
        return new Intent(context, TitleSearchActivity.class);
    }

    @Override
    public Intent tollLearnPlanDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, TollLearnPlanDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * planLevel is an int under "level" next to the "id" and "title" strings.
     * exclusivePlanReportActivity writes the same two strings but no level.
     */
    @Override
    public Intent tollPlanReportActivity(Context context, String planId, String planTitle, int planLevel) {
        Intent intent = new Intent(context, TollPlanReportActivity.class);
        intent.putExtra("id", planId);
        intent.putExtra("title", planTitle);
        intent.putExtra("level", planLevel);
        return intent;
    }

    /**
     * Writes "id" and, under "key_from_intent", the caller's second string.
     */
    @Override
    public Intent topicDetailActivity(Context context, String id, String colorTv) {
        Intent intent = new Intent(context, FZTopicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("key_from_intent", colorTv);
        return intent;
    }

    @Override
    public Intent topicListActivity(Context context) {
        return new Intent(context, FZTopicListActivity.class);
    }

    @Override
    public Intent transactionRecordActivity(Context context) {
        return new Intent(context, TransactionRecordActivity.class);
    }

    /**
     * The FZTreasureBoxExtra value is attached under "extra".
     */
    @Override
    public Intent treasureBoxActivity(Context context, FZTreasureBoxExtra value) {
        Intent intent = new Intent(context, FZTreasureBoxActivity.class);
        intent.putExtra("extra", value);
        return intent;
    }

    /**
     * The id goes under "id" and name under "match_word". The two-argument overload writes only
     * "id".
     */
    @Override
    public Intent videoPreviewActivity(Context context, String dubbingArtId, String name) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("id", dubbingArtId);
        intent.putExtra("match_word", name);
        return intent;
    }

    @Override
    public Intent vipPayIntroduceActivity(Context context) {
        return new Intent(context, FZVipPayIntroduceActivity.class);
    }

    @Override
    public Intent visitorActivity(Context context, String id) {
        Intent intent = new Intent(context, FZVisitorActivity.class);
        intent.putExtra("uid", id);
        return intent;
    }

    @Override
    public Intent warmUpBeginActivity(Context context) {
        return new Intent(context, WarmUpBeginActivity.class);
    }

    /**
     * WarmUpEndActivity receives the TestQuestionData under the same "extra" key the warm-up test
     * used, so the same object can be forwarded.
     */
    @Override
    public Intent warmUpEndActivity(Context context, TestQuestionData value) {
        Intent intent = new Intent(context, WarmUpEndActivity.class);
        intent.putExtra("extra", value);
        return intent;
    }

    @Override
    public Intent warmUpTestActivity(Context context, TestQuestionData value) {
        Intent intent = new Intent(context, WarmUpTestActivity.class);
        intent.putExtra("extra", value);
        return intent;
    }

    /**
     * url and title are stored unchecked as strings. The four-argument overload adds
     * "is_can_back", which is absent here.
     */
    @Override
    public Intent webViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * The id is an int under "id". The receiver must use getIntExtra, since most other factories
     * here store strings under that key.
     */
    @Override
    public Intent addTaskActivity(Context context, int id) {
        Intent intent = new Intent(context, AddTaskActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * isMatchClass is stored under "is_collation", the key choosePublisherActivity also uses for
     * its boolean.
     */
    @Override
    public Intent chooseGradeActivity(Context context, boolean isMatchClass) {
        Intent intent = new Intent(context, FZChooseGradeActivity.class);
        intent.putExtra("is_collation", isMatchClass);
        return intent;
    }

    /**
     * currentTab is an int under "index"; nothing checks that it matches an existing tab.
     */
    @Override
    public Intent learnPlanHomeActivity(Context context, int currentTab) {
        Intent intent = new Intent(context, LearnPlanHomeActivity.class);
        intent.putExtra("index", currentTab);
        return intent;
    }

    /**
     * Like the two-argument form, but also stores isNew under "is_collation".
     */
    @Override
    public Intent choosePublisherActivity(Context context, int grade, boolean isNew) {
        Intent intent = new Intent(context, FZChoosePublisherActivity.class);
        intent.putExtra("grade", grade);
        intent.putExtra("is_collation", isNew);
        return intent;
    }

    /**
     * Adds the int "operation" to "album_id"; "is_from_share" stays absent.
     */
    @Override
    public Intent courseAlbumActivity(Context context, String id, int op) {
        Intent intent = new Intent(context, FZCourseAlbumActivity.class);
        intent.putExtra("album_id", id);
        intent.putExtra("operation", op);
        return intent;
    }

    /**
     * Adds the DubbingArt under "extra" to the String "uid" used by the shorter overload.
     */
    @Override
    public Intent myAttentionActivity(Context context, String id, DubbingArt dubbingArt) {
        Intent intent = new Intent(context, FZMyAttentionActivity.class);
        intent.putExtra("uid", id);
        intent.putExtra("extra", dubbingArt);
        return intent;
    }

    /**
     * follow is an int under "is_form_follow", so the receiver needs getIntExtra, not
     * getBooleanExtra.
     */
    @Override
    public Intent personHomeActivity(Context context, String id, int follow) {
        Intent intent = new Intent(context, FZPersonHomeActivity.class);
        intent.putExtra("uid", id);
        intent.putExtra("is_form_follow", follow);
        return intent;
    }

    /**
     * No "index" extra, unlike rankActivity(Context, int).
     */
    @Override
    public Intent rankActivity(Context context) {
        return new Intent(context, FZRankActivity.class);
    }

    @Override
    public Intent searchActivity(Context context) {
        return new Intent(context, FZSearchActivity.class);
    }

    @Override
    public Intent srtSearchActivity(Context context) {
        return new Intent(context, SrtSearchActivity.class);
    }

    /**
     * Same as the three-argument form plus the boolean "bool".
     */
    @Override
    public Intent collationDetailActivity(Context context, String id, int isFrom, boolean isMatchClass) {
        Intent intent = new Intent(context, FZCollationDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", isFrom);
        intent.putExtra("bool", isMatchClass);
        return intent;
    }

    /**
     * Adds the String "category_id", filled from the albumId argument, to the "type" and "title"
     * of the shorter form.
     */
    @Override
    public Intent fmCourseActivity(Context context, int value, String title, String albumId) {
        Intent intent = new Intent(context, FZFmCourseActivity.class);
        intent.putExtra("type", value);
        intent.putExtra("title", title);
        intent.putExtra("category_id", albumId);
        return intent;
    }

    /**
     * Adds the boolean "bool" to the list and title of the three-argument form.
     */
    @Override
    public Intent morePlanActivity(Context context, ArrayList<LearnPlan> list, String title, boolean b) {
        Intent intent = new Intent(context, MorePlanActivity.class);
        intent.putExtra("extra", list);
        intent.putExtra("title", title);
        intent.putExtra("bool", b);
        return intent;
    }

    /**
     * Writes only "id"; "match_word" is absent.
     */
    @Override
    public Intent videoPreviewActivity(Context context, String dubbingArtId) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("id", dubbingArtId);
        return intent;
    }

    /**
     * canBack is stored under "is_can_back" along with the url and title.
     */
    @Override
    public Intent webViewActivity(Context context, String url, String title, boolean canBack) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("is_can_back", canBack);
        return intent;
    }

    /**
     * Only "id" is set; "isFrom" and "title" from the four-argument form are absent.
     */
    @Override
    public Intent fmCourseDetailActivity(Context context, String mUserId) {
        Intent intent = new Intent(context, FZFmCourseDetailActivity.class);
        intent.putExtra("id", mUserId);
        return intent;
    }

    /**
     * Writes the same three string keys as the four-argument learnPlanDetailActivity and adds
     * isFollow under "bool".
     */
    @Override
    public Intent learnPlanDetailActivity(Context context, String id, String title, String planId, boolean isFollow) {
        Intent intent = new Intent(context, LearnPlanDetailActivity.class);
        intent.putExtra("title", id);
        intent.putExtra("id", title);
        intent.putExtra("interest_id", planId);
        intent.putExtra("bool", isFollow);
        return intent;
    }

    /**
     * Sets "to_add_group_task" rather than "to_add_book", and writes no "module_id" or
     * "module_name".
     */
    @Override
    public Intent bookManageActivity(Context context, String task, boolean flag) {
        Intent intent = new Intent(context, FZBookManageActivity.class);
        intent.putExtra("title", task);
        intent.putExtra("to_add_group_task", flag);
        return intent;
    }

    /**
     * The only courseAlbumActivity overload that writes a separate "id" string besides "album_id",
     * "operation" and "is_from_share".
     */
    @Override
    public Intent courseAlbumActivity(Context context, String id, String albumId, int op, boolean isClass) {
        Intent intent = new Intent(context, FZCourseAlbumActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("album_id", albumId);
        intent.putExtra("operation", op);
        intent.putExtra("is_from_share", isClass);
        return intent;
    }

    /**
     * otherIntent is a boolean under "is_form_foreigner", a different key from the int
     * "is_form_follow" overload, so the two never overwrite each other.
     */
    @Override
    public Intent personHomeActivity(Context context, String uid, boolean otherIntent) {
        Intent intent = new Intent(context, FZPersonHomeActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("is_form_foreigner", otherIntent);
        return intent;
    }

    /**
     * Same keys as the five-argument form except "id", which is absent here.
     */
    @Override
    public Intent courseAlbumActivity(Context context, String id_data, int flag, boolean isClass) {
        Intent intent = new Intent(context, FZCourseAlbumActivity.class);
        intent.putExtra("album_id", id_data);
        intent.putExtra("operation", flag);
        intent.putExtra("is_from_share", isClass);
        return intent;
    }
}
