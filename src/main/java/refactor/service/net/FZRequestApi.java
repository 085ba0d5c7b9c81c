/*
 * Declares the backend HTTP contract as a Retrofit service. Each abstract method binds one
 * endpoint path to typed parameters and a typed reactive result, and the path is resolved against
 * the base URL of the Retrofit instance that creates the service. Nothing is sent until the
 * returned Observable or Single is subscribed, or until the Call is executed or enqueued. Reads
 * mostly use GET with @Query or @QueryMap. Writes use POST, either with a @Body map handed to the
 * configured converter or with @FormUrlEncoded fields. Many paths are declared several times with
 * different parameters, encodings or result types, so the method chosen, not the path, decides the
 * request and the parsing.
 */
package refactor.service.net;

import com.fz.lib.net.bean.MiniData;
import com.fz.lib.net.cache.CacheTime;
import com.fz.module.common.pay.base.PayParentDetail;
import com.fz.module.common.pay.data.Response;
import com.fz.module.dub.follow.data.RecommendFollowUserNetEntity;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.minivideo.data.entity.MiniVideoCommentEntity;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.module.wordbook.data.entity.ShareEntity;
import com.prilavex.peiyin.data.bean.AudioLessonDuration;
import com.prilavex.peiyin.data.bean.ChanagePwd;
import com.prilavex.peiyin.data.bean.CheckImAudioEntity;
import com.prilavex.peiyin.data.bean.LearnPlanCertificateInfo;
import com.prilavex.peiyin.data.bean.QueryImAudioEntity;
import com.prilavex.peiyin.data.bean.RefreshToken;
import com.prilavex.peiyin.data.bean.Support;
import com.prilavex.peiyin.data.bean.UserPushInfo;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.im.IsCanSendMsg;
import com.prilavex.peiyin.im.view.imgroup.ChatGroupWrapper1;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.me.wallet.RechargeOrder;
import com.prilavex.peiyin.model.BlackInfo;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.model.VerifyCode;
import com.prilavex.peiyin.model.Version;
import com.prilavex.peiyin.space.dubbingart.DubbingArtCount;
import com.prilavex.peiyin.space.message.xiaoqu.SystemMessage;
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import refactor.business.advert.model.DialogAdData;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.advert.model.FZAdvertOnOff;
import refactor.business.circle.main.bean.FZCircleRecommendGroup;
import refactor.business.circle.main.bean.FZCircleTabInfo;
import refactor.business.circle.rank.bean.LivenessItemInfo;
import refactor.business.circle.topic.bean.FZTopicInfo;
import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.bean.FZTopicList;
import refactor.business.classTask.addTask.FZReleaseTaskSucBean;
import refactor.business.classTask.selectWord.ErrorWord;
import refactor.business.classTask.selectWord.PublishFilter;
import refactor.business.classTask.selectWord.TextbookWord;
import refactor.business.classTask.srtSearch.SrtSearchResult;
import refactor.business.classTask.taskPlan.FZWorkPlanCategory;
import refactor.business.classTask.taskPlan.TaskPlan;
import refactor.business.classTask.taskPlanDetail.TaskPlanDetail;
import refactor.business.classTask.titleSearch.FZGroupCategory;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.commonPay.base.PayWay;
import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.commonPay.payLightLesson.LightLessonPayDetail;
import refactor.business.commonPay.payMainCourse.MainCoursePayDetail;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.business.contest.data.javabean.FZContestCertificate;
import refactor.business.contest.data.javabean.FZContestDetail;
import refactor.business.contest.data.javabean.FZContestEditInfo;
import refactor.business.contest.data.javabean.FZContestJoinedUsers;
import refactor.business.contest.data.javabean.FZContestMyJoined;
import refactor.business.contest.data.javabean.FZContestQueryResult;
import refactor.business.contest.data.javabean.FZContestShow;
import refactor.business.contest.data.javabean.FZContestUserDetail;
import refactor.business.contest.model.bean.FZContest;
import refactor.business.contest.model.bean.FZContestNew;
import refactor.business.contest.model.bean.FZContestRank;
import refactor.business.contest.model.bean.FZContestUser;
import refactor.business.data.javabean.EvaluateLatestReport;
import refactor.business.data.javabean.IdentityGrade;
import refactor.business.data.javabean.MoreMainCourse;
import refactor.business.data.javabean.MultiSearchWrapper;
import refactor.business.data.javabean.NewDifficultyLevel;
import refactor.business.data.javabean.OrderState;
import refactor.business.data.javabean.PlanRecommendClass;
import refactor.business.data.javabean.QiNiuUploadToken;
import refactor.business.data.javabean.ScoringMode;
import refactor.business.data.javabean.TempDubFaceShowDubbingArt;
import refactor.business.data.javabean.VipPlusModule;
import refactor.business.data.javabean.WxAuthTicket;
import refactor.business.dub.LessonWorkDetail.data.LessonCommentEntity;
import refactor.business.dub.LessonWorkDetail.data.LessonWorkDetailEntity;
import refactor.business.dub.complete.DubKnowledgePoints;
import refactor.business.dub.complete.DubNewKnowledgePoinitsQuestion;
import refactor.business.dub.dubbing.IsMoonUser;
import refactor.business.dub.model.bean.EvaluateUserInfoEntity;
import refactor.business.dub.model.bean.ExplainEvaluateResult;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.dub.model.bean.FZCourseShare;
import refactor.business.dub.model.bean.FZDownGradeInfo;
import refactor.business.dub.model.bean.FZExplain;
import refactor.business.dub.model.bean.FZGoodWord;
import refactor.business.dub.model.bean.FZNewWordNumber;
import refactor.business.dub.model.bean.FZOCourseRelated;
import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.business.dub.model.bean.FZShowDubedUser;
import refactor.business.dub.model.bean.FZShowResult;
import refactor.business.dub.model.bean.FZStrategyContentInfo;
import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.business.dub.model.bean.FZUploadDubRet;
import refactor.business.dub.model.bean.MoreShowEntity;
import refactor.business.dub.model.bean.ShowDetailAd;
import refactor.business.dub.presenter.CourseDetailNew;
import refactor.business.group.model.bean.FZGroupModuleInfo;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.homeGuide.HomeGuideNature;
import refactor.business.learn.collation.collationDetail.FZCollationData;
import refactor.business.learn.collation.collationDetail.FZCollationDetail;
import refactor.business.learn.collation.myCollation.FZMyCollation;
import refactor.business.learn.model.bean.FZCategory;
import refactor.business.learn.model.bean.FZCollection;
import refactor.business.learn.model.bean.FZEvaluateTag;
import refactor.business.learn.model.bean.FZFmAudioComment;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.model.bean.FZFmCourseEvaluateWrapper;
import refactor.business.learn.model.bean.FZFmRecommendCourse;
import refactor.business.learn.model.bean.FZSingSoundInfo;
import refactor.business.learn.model.bean.FmDubShow;
import refactor.business.learn.model.bean.ReportDubTestResult;
import refactor.business.learnPlan.home.LearnPlanHomeData;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.customPlan.LevelData;
import refactor.business.learnPlan.learnPlanTest.customPlan.UserPlanId;
import refactor.business.learnPlan.learnPlanTest.levelTestReport.LevelTestResult;
import refactor.business.learnPlan.learnPlanTest.report.DubTestReportData;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.business.learnPlan.model.bean.FZLearnPlanAll;
import refactor.business.learnPlan.model.bean.FZLearnPlanDetail;
import refactor.business.learnPlan.model.bean.FZLearnPlanHome;
import refactor.business.learnPlan.model.bean.FZLearnPlanPreview;
import refactor.business.learnPlan.model.bean.FZLearnPlanToDay;
import refactor.business.learnPlan.model.bean.TollAllPlanBean;
import refactor.business.learnPlan.model.bean.TollPlanOrderInfo;
import refactor.business.learnPlan.model.bean.TollPlanPacketBean;
import refactor.business.learnPlan.model.bean.TollPlanPurchase;
import refactor.business.learnPlan.planDetail.LearnPlanDetail;
import refactor.business.learnPlan.planDetail.LearnPlanUserDetail;
import refactor.business.learnPlan.report.LearnPlanReport;
import refactor.business.learningCourses.model.StudyIndexWrapper;
import refactor.business.login.model.FZUser;
import refactor.business.login.model.bean.FindAccountEntity;
import refactor.business.login.model.bean.ThirdFirstLogin;
import refactor.business.login.reservedPhone.UnBindInfo;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.courseFilter.model.bean.FZCourseNature;
import refactor.business.main.dialog.vipbirthgift.model.BirthdayGiftEntity;
import refactor.business.main.dynamic.model.bean.FZBirthDayDetail;
import refactor.business.main.dynamic.model.bean.FZDynamicBean;
import refactor.business.main.history.model.bean.FZHistoryBean;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.business.main.home.homepage.bean.GradeEntity;
import refactor.business.main.home.hot.HotListItemEntity;
import refactor.business.main.home.hotRank.HotRankCourseEntity;
import refactor.business.main.home.hotRank.HotRankTimeEntity;
import refactor.business.main.home.model.HomeTabEntity;
import refactor.business.main.home.model.bean.CooperationShowEntity;
import refactor.business.main.home.model.bean.FZHomeBlueCourse;
import refactor.business.main.home.model.bean.FZHomeFollow;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.model.bean.AlbumBindCourse;
import refactor.business.main.model.bean.AlbumDetailAd;
import refactor.business.main.model.bean.FZChoosePublisher;
import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZFiltrateModule;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.business.main.model.bean.FZHomeData;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZHotSearch;
import refactor.business.main.model.bean.FZHotSearchGroup;
import refactor.business.main.model.bean.FZHotSearchUser;
import refactor.business.main.model.bean.FZInviteInfo;
import refactor.business.main.model.bean.FZNewHotSearch;
import refactor.business.main.model.bean.FZPersonSearch;
import refactor.business.main.model.bean.FZSeriesListDetail;
import refactor.business.main.model.bean.FZSignInData;
import refactor.business.main.model.bean.FZSignInPerson;
import refactor.business.main.model.bean.FZSingleUrl;
import refactor.business.main.model.bean.FZVideoSearch;
import refactor.business.main.model.bean.IntegralNumberEntity;
import refactor.business.main.model.bean.LessonUnitListEntity;
import refactor.business.main.model.bean.SeriesCategoryBean;
import refactor.business.main.model.bean.StudyReportEntity;
import refactor.business.main.publishingHome.manage.MySyncPracticeBookEntity;
import refactor.business.main.soundRectifying.model.bean.FZPhoneticExplains;
import refactor.business.main.todaySign.TodayClockInEntity;
import refactor.business.main.videoSubtitle.VideoSubtitle;
import refactor.business.main.videoSubtitle.VideoSubtitleHead;
import refactor.business.me.collection.model.bean.FZCollectNum;
import refactor.business.me.collection.model.bean.FZCollectionAlbum;
import refactor.business.me.collection.model.bean.FZCollectionCourse;
import refactor.business.me.collection.model.bean.FZCollectionCourseAlbum;
import refactor.business.me.collection.model.bean.FZDubCateBean;
import refactor.business.me.collection.model.bean.FZMyDubCateBean;
import refactor.business.me.collection.model.bean.FZPraiseBean;
import refactor.business.me.coupon.FZCouponNum;
import refactor.business.me.draftbox.DraftBoxEntity;
import refactor.business.me.model.bean.FZDubWork;
import refactor.business.me.model.bean.FZFansAttentionData;
import refactor.business.me.model.bean.FZFansFollowWrapper;
import refactor.business.me.model.bean.FZGroupWrapper;
import refactor.business.me.model.bean.FZInvitaleCode;
import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.business.me.model.bean.FZMyWalletBill;
import refactor.business.me.model.bean.FZMycenterWrapper;
import refactor.business.me.model.bean.FZNotifySetting;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.business.me.model.bean.FZPrivilegeWrapper;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.me.model.bean.FZRedeem;
import refactor.business.me.model.bean.FZRedeemActivite;
import refactor.business.me.model.bean.FZStrategyList;
import refactor.business.me.model.bean.FZUgcInfo;
import refactor.business.me.model.bean.FZUnReadMsgCount;
import refactor.business.me.model.bean.FZVipPackage;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.business.me.model.bean.FZVipUrl;
import refactor.business.me.model.bean.FZVisitorWrapper;
import refactor.business.me.model.bean.MiniVideoCountEntity;
import refactor.business.me.model.bean.PersonAllDubExplainBean;
import refactor.business.me.model.bean.PersonAllMainCourseBean;
import refactor.business.me.model.bean.RechargeBeansEntity;
import refactor.business.me.purchasedCourse.PurchasedCourseCategory;
import refactor.business.me.recycle.RecycleDubEntity;
import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.business.me.unPublish.UnPublishEntity;
import refactor.business.message.model.bean.CooperationMsgEntity;
import refactor.business.message.model.bean.FZMessageRemindInfo;
import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.business.nwords.model.bean.FZNewSearchWordsBean;
import refactor.business.nwords.model.bean.FZNewWordsBean;
import refactor.business.nwords.model.bean.FZNewWordsCompleteBean;
import refactor.business.nwords.model.bean.FZNewWordsSettingBean;
import refactor.business.nwords.model.bean.FZNewWordsStatisticalBean;
import refactor.business.pay.FZAccountBean;
import refactor.business.pay.FZMockExamPayDetail;
import refactor.business.pay.FZStrateBean;
import refactor.business.payDetail.entity.CouponEntity;
import refactor.business.payDetail.entity.PrivilegeEntity;
import refactor.business.payDetail.lightLesson.LightLessonPayEntity;
import refactor.business.payDetail.mainCourse.MainCoursePayEntity;
import refactor.business.plan.data.LearnPlanTodayInfo;
import refactor.business.plan.data.PlanIndexEntity;
import refactor.business.plan.data.PlanPurchasedMainCourse;
import refactor.business.plan.data.PlanRecommendEntity;
import refactor.business.plan.data.TabPlanHeader;
import refactor.business.rank.model.bean.FZRank;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.business.recordCourse.model.bean.FZTVCate;
import refactor.business.schoolClass.model.bean.ClassCourse;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZClassMemberBean;
import refactor.business.schoolClass.model.bean.FZErrorWord;
import refactor.business.schoolClass.model.bean.FZErrorWordStatus;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetailBean;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.business.schoolClass.model.bean.FZTaskReportDetail;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.business.schoolClass.model.bean.FZTeacherCommitResult;
import refactor.business.schoolClass.model.bean.FZTeacherTaskDetail;
import refactor.business.schoolClass.model.bean.FZUnMasterWordInfo;
import refactor.business.schoolClass.model.bean.FZUpdateClassAvatarSucBean;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.business.schoolClass.view.viewHolder.GreatShowVH;
import refactor.business.sign.calendar.data.SignInDetail;
import refactor.business.sign.main.data.AutoDrawScoreEntity;
import refactor.business.sign.main.data.DrawScoreEntity;
import refactor.business.sign.main.data.OpenTreasureBoxEntity;
import refactor.business.sign.main.data.SignInData;
import refactor.business.sign.main.data.SignSupplyEntity;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.business.talent.model.bean.FZTalentApplyReview;
import refactor.business.talent.model.bean.FZTalentCheckInfo;
import refactor.business.toppicList.bean.FZTopBean;
import refactor.business.word.model.bean.FZWordInfo;
import refactor.common.abTest.FZABTest;
import refactor.common.base.AbTestEntity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentLocation;
import refactor.service.db.bean.FZRemark;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit turns every method here into a request factory. The rx.Observable,
 * io.reactivex.Observable and io.reactivex.Single return types each need a matching call adapter
 * factory on the Retrofit builder, while retrofit2.Call is handled natively. A method whose return
 * shape has no adapter fails with IllegalArgumentException when Retrofit first builds it. Three
 * envelopes appear: FZResponse from this package, com.fz.module.common.pay.data.Response imported
 * as Response, and com.fz.module.common.data.Response written fully qualified. Two methods parse a
 * bare String or FZCollationData body with no envelope.
 */
public interface FZRequestApi {

    @GET("home/index/v5")
    @CacheTime("86400")//一天
    Observable<FZResponse<FZHomeData>> getHomeData(@Query("study_stage") String study_stage
            , @Query("grade") int grade, @Query("first_request") int first_request, @Query("cache_sdk_refresh_key") int refresh);

    @GET("messages/msglist?type=cooperate")
    Observable<FZResponse<List<CooperationMsgEntity>>> getCooperationMessages(@Query("start") int start, @Query("rows") int rows);

    /**
     * This is one of five declarations that post to funds/vipMember; they differ only in the form
     * fields they carry, so choosing the method chooses the field set. The float amount is written
     * with Float.toString, so 19.9f goes out as 19.9 and 30f as 30.0. Null String fields such as
     * user_coupon_id or gateway are left out of the form. currency and is_subscriptions are ints
     * and always appear. The Single emits the parsed Response once or signals an error.
     */
    @POST("funds/vipMember")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payVipMemberWithCurrency(@Field("amount") float amount, @Field("type") int type,
                                                             @Field("pid") String pid, @Field("uid") String uid, @Field("days") int days,
                                                             @Field("user_coupon_id") String user_coupon_id, @Field("gateway") String gateway,
                                                             @Field("funnel_from") String funnelFrom, @Field("currency") int currency,
                                                             @Field("is_subscriptions") int isSubscriptions);

    /**
     * start and rows are Strings here rather than ints, so a null start or rows is omitted from
     * the URL instead of being sent as 0. sort is an int and is sent on every call.
     * getRelatedAudios and getAudioEvaluations follow the same String paging convention.
     */
    @GET("audioLesson/lessons")
    Observable<FZResponse<List<FZFmCourseContent>>> getAudioLessonContents(
            @Query("audio_id") String audio_id, @Query("start") String start,
            @Query("rows") String rows, @Query("sort") int sort);

    @GET("audioLesson/randTag")
    Observable<FZResponse<List<FZEvaluateTag>>> getRandomAudioTags(@Query("rows") String rows);

    @GET("class/groupMember/group_member")
    Observable<FZResponse<List<FZClassMemberBean>>> getClassGroupMembers(
            @Query("group_id") String group_id);

    @GET("show/check_support")
    Observable<FZResponse<Support>> checkShowSupport(@Query("show_id") String show_id);

    /**
     * The category type is fixed in the path as type=cooperate_show, so this method takes no
     * arguments. getSearchFilterTags and getSearchCategoryTags fix type=search the same way.
     * getCourseFilterTags reaches basic/cates with the type passed by the caller.
     */
    @GET("basic/cates?type=cooperate_show")
    Observable<FZResponse<List<FZCourseFilterTag>>> getCooperateShowFilterTags();

    @GET("matchSelf/queryMatches")
    Observable<FZResponse<FZContestQueryResult>> queryContestMatches(@Query("code") String code);

    /**
     * The raw FZResponse gives the envelope no type argument, so this signature ties its payload
     * to no bean. The same raw form is used by many of the delete, support and report calls below.
     */
    @POST("showRecycle/recover")
    @FormUrlEncoded
    Observable<FZResponse> recoverRecycledShow(@Field("show_id") String show_id);

    @CacheTime("172800")//两天
    @FormUrlEncoded
    @POST("album/relativeCourse")
    Observable<FZResponse<AlbumBindCourse>> getAlbumRelativeCourse(@Field("album_id") String album_id,
                                                                   @Query("cache_sdk_refresh_key") int refresh);

    @POST("album/unbindCourse")
    Observable<FZResponse> unbindCourseFromAlbum(@Body Map<String, String> params);

    @GET("album/checkBuy")
    Observable<FZResponse> requestById(@Query("album_id") String albumId);

    @POST("album/remove")
    @FormUrlEncoded
    Observable<FZResponse> removeAlbum(@Field("album_id") String albumId);

    /**
     * time is an int form field and is always sent, while albumId and courseId are omitted when
     * null. The unit of time is set by the caller, not by this declaration.
     */
    @POST("album/playTime")
    @FormUrlEncoded
    Observable<FZResponse> reportAlbumPlayTime(@Field("album_id") String albumId, @Field("course_id") String courseId, @Field("time") int time);

    @POST("album/share")
    @FormUrlEncoded
    Observable<FZResponse> loadByKey(@Field("album_id") String albumId);

    @GET("album/info")
    Observable<FZResponse> getInfo(@Query("album_id") String albumId, @Query("type") String type);

    @POST("album/bindCourse")
    Observable<FZResponse> bindCourseToAlbum(@Body Map<String, String> params);

    /**
     * Paging arguments are Strings, so the caller formats them, for example "0" and "20". A null
     * start drops the parameter rather than sending zero, and the same holds for rows and
     * member_id.
     */
    @GET("group/member_group_list")
    Observable<FZResponse<FZPersonGroup>> getMemberGroupList(
            @Query("member_id") String member_id, @Query("start") String start, @Query("rows") String rows);

    /**
     * A POST with no body parameter still carries a request body, because Retrofit supplies an
     * empty one. This call and the other argument-less POSTs, such as openSignBag, urgeTeacher and
     * drawSignScore, therefore send zero bytes of content.
     */
    @POST("singSound/login")
    Observable<FZResponse<FZSingSoundInfo>> loginSingSound();

    @GET("feeds/follow")
    Observable<FZResponse<List<FZHomeFollow>>> getFollowFeeds(@Query("start") int start, @Query("rows") int rows);

    /**
     * Pairs with cancelShowTop on show/cancel_top. Both take a body map and parse the reply into
     * the same Result type, so one handler can serve both setting and clearing the top show.
     */
    @POST("show/myshow_top")
    Observable<FZResponse<Result>> setMyShowTop(@Body Map<String, String> body);

    @GET("plan/recommendIndex")
    Observable<FZResponse<List<PlanRecommendEntity>>> getRecommendPlanIndex(
            @Query("new_grade") String new_grade, @Query("is_recommended") int is_recommended, @Query("id") String book_id);

    /**
     * The Java parameter nature travels under the key nature_id. level and grade are ints and
     * always go out, so 0 is sent literally rather than omitted. getCourseList reaches the same
     * path with a caller-built QueryMap instead of fixed keys.
     */
    @GET("course/get_course_list")
    Observable<FZResponse<List<FZHomeWrapper.Course>>> getCourseListByNature(
            @Query("nature_id") String nature, @Query("sort") String sort,
            @Query("start") int start, @Query("rows") int rows, @Query("from") String from,
            @Query("study_stage") String study_stage, @Query("level") int level,
            @Query("grade") int grade
    );

    /**
     * type and the paging values ride on the query string. The list element
     * FZCommentBase<FZCommentBase> nests a raw FZCommentBase, so the inner level of the parsed
     * structure carries no further type argument. Most comment list and comment add calls in this
     * interface return the same nested type.
     */
    @GET("show/comment_list")
    Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getShowCommentList(
            @Query("show_id") String show_id, @Query("type") String type, @Query("start") int start,
            @Query("rows") int rows);

    // 学习计划首页的推荐分类
    @GET("plan/recommendClassification")
    Observable<FZResponse<List<PlanRecommendClass>>> getPlanRecommendClassifications();

    /**
     * The server receives the form keys, not the Java names. The argument named timestamp is sent
     * as is_display, and the one named sign is sent as id.
     */
    @POST("learnPlan/certificateDisplay")
    @FormUrlEncoded
    Observable<FZResponse> setCertificateDisplay(@Field("is_display") String timestamp, @Field("id") String sign);

    /**
     * Three methods post to learnPlan/addPlan. This one sends type with object_id; addLearnPlan
     * and addLearnPlanByType send type with tyid, in opposite parameter order. Retrofit encodes
     * form fields in parameter order, which only changes their order in the body, so the two tyid
     * variants send the same pairs for the same values.
     */
    @POST("learnPlan/addPlan")
    @FormUrlEncoded
    Observable<FZResponse> addToPlan(@Field("type") String type, @Field("object_id") String objectId);

    @GET("series/getLists")
    Observable<FZResponse<FZSeriesListDetail>> getSeriesLists(
            @Query("series_id") String series_id, @Query("start") int start, @Query("rows") int rows,
            @Query("cate_id") String cate_id, @Query("study_stage") String study_stage,
            @Query("level") int level, @Query("grade") int grade);

    /**
     * study/my_subscribe is declared three times, differing only in the bean the list is parsed
     * into: FZSubscribe here, FZFmCourse in getFmCourseList and FZTV in getTvList. The server only
     * sees the int type query, so the caller has to pass the type whose reply matches the bean of
     * the method it picked.
     */
    @GET("study/my_subscribe")
    Observable<FZResponse<List<FZSubscribe>>> getMySubscribeList(@Query("type") int type, @Query("start") int start, @Query("rows") int rows);

    @GET("study/my_subscribe")
    Observable<FZResponse<List<FZFmCourse>>> getFmCourseList(@Query("type") int type, @Query("start") int start, @Query("rows") int rows);

    @GET("study/my_subscribe")
    Observable<FZResponse<List<FZTV>>> getTvList(@Query("type") int type, @Query("start") int start, @Query("rows") int rows);

    /**
     * Album purchases reach funds/albumBuy through three methods. This one sends form fields.
     * payAlbumSingle sends a body map and returns a Single of Response. payAlbumByMap sends a body
     * map and returns an Observable of FZResponse. The method chosen therefore decides both the
     * encoding and the envelope. A null vip_package_id or user_coupon_id is omitted from the form.
     */
    @POST("funds/albumBuy")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payAlbum(@Field("amount") float amount, @Field("type") int type, @Field("album_id") String album_id,
                                           @Field("user_coupon_id") String user_coupon_id, @Field("vip_package_id") String vip_package_id,
                                             @Field("gateway") String gateway);

    /**
     * Deletion is issued as a GET, so word_id and isclear appear in the URL. deleteWordByQuery
     * reaches words/delete with a caller-built map; there, a null key or value makes Retrofit
     * throw instead of skipping the entry.
     */
    @GET("words/delete")
    Observable<FZResponse> deleteWord(@Query("word_id") String word_id, @Query("isclear") String isclear);

    @GET("funds/modeltestPacket")
    Observable<FZResponse<List<FZMockExamPayDetail>>> getModelTestPackets();

    @POST("sign/openBag")
    Observable<FZResponse<OpenTreasureBoxEntity>> openSignBag();

    @GET("dubbingPass/questionLists")
    Observable<FZResponse<List<DubNewKnowledgePoinitsQuestion>>> getDubQuestionList(
            @Query("kpLists") String kpLists);

    @GET("plan/unfilishCourse")
    Observable<FZResponse<LearnPlanUserDetail>> getUnfinishedPlanCourse(@Query("unit_id") String unit_id);

    @POST("WeeklyColumn/commentDelete")
    Observable<FZResponse> deleteWeeklyColumnComment(@Body Map<String, String> body);

    /**
     * The reply body is parsed as a plain String, which needs a converter that can produce String
     * registered on the Retrofit instance. The long clientTime is written with Long.toString. The
     * int fields appType, appFrom and type are always present, and null String fields are dropped.
     * The uid field is filled from the Java parameter named id.
     */
    @POST("applog/dot")
    @FormUrlEncoded
    Observable<String> reportAppLog(@Field("uid") String id, @Field("userNumber") String userNumber,
                                    @Field("appType") int appType, @Field("appFrom") int appFrom,
                                    @Field("appVersion") String appVersion, @Field("deviceId") String deviceId,
                                    @Field("deviceModel") String deviceModel, @Field("sysVersion") String sysVersion,
                                    @Field("clientTime") long clientTime, @Field("content") String content,
                                    @Field("type") int type);

    @GET("basic/nature")
    Observable<FZResponse<List<FZCourseNature>>> getCourseNatures();

    /**
     * start_time, end_time, year and type are all Strings, and each is left out when null. Passing
     * only type, with the others null, therefore sends the same query as getHotRankCoursesByType.
     */
    @GET("hotTop/topList")
    Observable<FZResponse<List<HotRankCourseEntity>>> getHotRankCourses(
            @Query("year") String year, @Query("start_time") String start_time,
            @Query("end_time") String end_time, @Query("type") String type);

    @POST("show/delete")
    Observable<FZResponse<Result>> deleteShow(@Body Map<String, String> body);

    @GET("course/month_hot_list")
    Observable<FZResponse<List<FZHomeWrapper.Course>>> getMonthHotCourses(@QueryMap Map<String, String> param);

    @GET("member/follows")
    Observable<FZResponse<FZFansFollowWrapper>> getMemberFollows(
            @Query("start") String start, @Query("rows") String rows,
            @Query("member_id") String member_id);

    @GET("member/followPage")
    Observable<FZResponse> getFollowPage(@QueryMap Map<String, String> params);

    @GET("member/followList")
    Observable<FZResponse> getFollowList(@QueryMap Map<String, String> params);

    @POST("topic/saveDiscuss")
    Observable<FZResponse> saveTopicDiscuss(@Body Map<String, String> body);

    @POST("class/group/edit_allow")
    Observable<FZResponse> editClassGroupAllow(@Body Map<String, String> body);

    @GET("topic/discussList")
    Observable<FZResponse<List<FZTopicItemInfo>>> getTopicDiscussList(@QueryMap Map<String, String> param);

    @POST("sign/supply")
    Observable<FZResponse<SignSupplyEntity>> supplySign(@Body Map<String, String> body);

    @GET("medal/index")
    Observable<FZResponse<FZMedalWallBean>> getMedalIndex();

    /**
     * id, start and rows are ints and always sent, while study_stage is added only when non-null.
     * getHomeBagList pages home/index/bagList with the same id and paging but without study_stage.
     */
    @GET("home/index/bagModule")
    Observable<FZResponse<List<FZHomeWrapper>>> getHomeBagModule(@Query("id") int id, @Query("start") int start,
                                                                 @Query("rows") int rows, @Query("study_stage") String study_stage);

    @GET("rectify/phoneticExplains")
    Observable<FZResponse<FZPhoneticExplains>> getPhoneticExplains();

    /**
     * The payload is parsed straight into a String array with no wrapper bean. dif_level is a
     * String and is omitted when null.
     */
    @GET("plan/identitys")
    Observable<FZResponse<String[]>> getPlanIdentities(@Query("dif_level") String dif_level);

    @GET("user/mobile_code")
    Observable<FZResponse<VerifyCode>> getMobileVerifyCode(
            @Query("mobile") String mobile, @Query("isreset") String isreset,
            @Query("type") String type, @Query("c_type") String c_type,
            @Query("uid") String uid, @Query("old_mobile") String old_mobile);

    @GET("thirdSdk/onOff")
    Observable<FZResponse<FZAdvertOnOff>> getThirdSdkOnOff();

    @GET
    Observable<FZResponse> fetchUrl(@Url String url);

    @GET("course/course_privilege")
    Observable<FZResponse> getCoursePrivilege(@Query("course_id") String course_id, @Query("album_id") String album_id);

    /**
     * is_from_share is a String and disappears when null. The int refresh is always appended after
     * it, so the query of this call always ends with a cache_sdk_refresh_key pair.
     * getAlbumCourseList carries the same cache annotation and refresh key.
     */
    @GET("album/detail")
    @CacheTime("172800")//两天
    Observable<FZResponse<FZCourseAlbum>> getAlbumDetail(
            @Query("album_id") String album_id, @Query("is_from_share") String is_from_share, @Query("cache_sdk_refresh_key") int refresh);

    @GET("album/course_list")
    @CacheTime("172800")//两天
    Observable<FZResponse<List<FZCourse>>> getAlbumCourseList(@Query("album_id") String album_id,
                                                              @Query("start") String start, @Query("rows") String rows, @Query("study_stage") String study_stage, @Query("cache_sdk_refresh_key") int refresh);

    @POST("class/group/edit_group_name")
    Observable<FZResponse> editClassGroupName(@Body Map<String, String> body);

    @GET("search/album_list")
    Observable<FZResponse<List<FZVideoSearch.Album>>> searchAlbums(@Query("keyword") String keyword, @Query("start") String start,
                                                                   @Query("rows") String rows, @Query("study_stage") String study_stage);

    /**
     * Returns a retrofit2.Call rather than an Observable, so the caller drives it with execute,
     * which blocks the calling thread, or with enqueue. Each Call may be executed only once.
     * getMemberTopShowList posts to the same path through an Observable and parses FZDubWork
     * instead of DubbingArt.
     */
    @POST("member/show_list_top")
    Call<FZResponse<List<DubbingArt>>> getMemberTopShows(@Body Map<String, String> body);

    @POST("user/removeThirdBundling")
    Observable<FZResponse<UnBindInfo>> removeThirdPartyBinding(@Body Map<String, String> body);

    /**
     * Both schoolId and grade are Strings here, unlike the int grade used by the home and course
     * calls, so a null grade is omitted rather than sent as 0.
     */
    @GET("home/index/schoolAlbum")
    Observable<FZResponse<List<FZHomeWrapper.Album>>> getSchoolAlbums(@Query("schoolId") String schoolId,
                                                                      @Query("grade") String grade);

    /**
     * The leading slash makes Retrofit resolve the path against the host of the base URL, dropping
     * any path segment the base URL carries. It therefore lands beside collage/add only when the
     * base URL has no path of its own. The same rule applies to every other path below that starts
     * with a slash.
     */
    @POST("/collage/buy")
    Observable<FZResponse<FZVipPayOrder>> payCollage(@Body Map<String, String> body);

    @POST("collage/add")
    Observable<FZResponse> shareAlbum(@Body Map<String, String> params);

    @GET("birthday/detail")
    Observable<FZResponse<FZBirthDayDetail>> getBirthdayDetail(@Query("member_id") String member_id);

    @POST("groupMember/group_member_list")
    Observable<FZResponse<ArrayList<GroupMember>>> getGroupMemberList(@Body Map<String, String> body);

    /**
     * user/addCollect is declared twice with the same body map. This one parses the payload into
     * FZCollection, while addCollect leaves the envelope raw, so only this variant exposes the
     * created collection to the caller.
     */
    @POST("user/addCollect")
    Observable<FZResponse<FZCollection>> addCollection(@Body Map<String, String> keywordMap);

    @POST("user/addCollect")
    Observable<FZResponse> addCollect(@Body Map<String, String> params);

    /**
     * Returns an RxJava 2 Single of FZResponse, not the pay Response used by the purchase calls.
     * useCouponWithPromotion hits the same path and adds promotion_id; when promotion_id is null
     * it drops out, and the two requests become identical.
     */
    @GET("funds/useMyCoupon")
    Single<FZResponse<CouponEntity>> useCoupon(@Query("object_id") String object_id, @Query("coupon_type") int coupon_type);

    @GET("funds/myCouponNumber")
    Observable<FZResponse<FZCouponNum>> getMyCouponNumber();

    /**
     * funds/vip_list is posted two ways. Here a body map goes through the converter.
     * getVipPackagesWithChannel sends the int form fields channel and svip, which are always
     * present. The two reach the server with different content types, and only the form variant
     * returns a Single.
     */
    @POST("funds/vip_list")
    Observable<FZResponse<FZVipPackage>> getVipPackages(@Body Map<String, String> body);

    @POST("learnPlan/addPlan")
    @FormUrlEncoded
    Observable<FZResponse> addLearnPlan(@Field("tyid") String tyid, @Field("type") String type);

    @POST("funds/recordVideo")
    Observable<FZResponse<FZVipPayOrder>> payRecordVideo(@Body Map<String, String> body);

    @POST("class/groupMember/add_group_member")
    Observable<FZResponse<FZClassBean>> addGroupMember(@Body Map<String, String> body);

    // 检查语音是否违规
    @GET("audio/censorQuery")
    Observable<FZResponse<QueryImAudioEntity>> queryAudioCensor(@Query("queryId") String queryId);

    /**
     * Same form layout as payAlbum but keyed by audio_id. payAudioByMap reaches funds/audioBuy
     * with a body map and returns an Observable of FZResponse instead.
     */
    @POST("funds/audioBuy")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payAudio(@Field("amount") float amount, @Field("type") int type, @Field("audio_id") String audio_id,
                                             @Field("user_coupon_id") String user_coupon_id, @Field("vip_package_id") String vip_package_id,
                                             @Field("gateway") String gateway);

    @POST("class/group/urge_tch")
    Observable<FZResponse> urgeTeacher();

    /**
     * all is an int and always sent, while course_id and show_id are omitted when null, so a call
     * can send all with neither id.
     */
    @POST("history/deleteList")
    @FormUrlEncoded
    Observable<FZResponse> deleteHistoryList(@Field("all") int all, @Field("course_id") String course_id, @Field("show_id") String show_id);

    @POST("show/comment_delete")
    Observable<FZResponse> deleteShowComment(@Body Map<String, String> body);

    /**
     * group/my_group_list is also declared as getMyChatGroups, which sends the same start and rows
     * but parses ChatGroupWrapper1 instead of FZGroupWrapper.
     */
    @GET("group/my_group_list")
    Observable<FZResponse<FZGroupWrapper>> getMyGroupList(
            @Query("start") String start, @Query("rows") String rows);

    /**
     * plan/userPlan has three declarations. This one sends user_plan_id and unit_id.
     * getUserPlanById omits unit_id. getLearnPlanDetail omits it too but parses FZLearnPlanDetail.
     * A null unit_id here yields the same URL as getUserPlanById.
     */
    @GET("plan/userPlan")
    Observable<FZResponse<LearnPlanUserDetail>> getUserPlan(
            @Query("user_plan_id") String user_plan_id, @Query("unit_id") String unit_id);

    @POST("unpublish/remove")
    @FormUrlEncoded
    Observable<FZResponse> removeUnpublished(@Field("id") String id);

    /**
     * plan_recommend is a String and drops out when null. The same optional key appears on
     * getMyCollectedAudios, getMyCollectedAlbums, getMyPurchasedAlbums, getPurchasedMainCourses
     * and getMemberDubCategories.
     */
    @GET("audioLesson/myAudioBuy")
    Observable<FZResponse<List<FZFmCourse>>> getMyAudioPurchases(@Query("start") int start,
                                                                 @Query("rows") int rows, @Query("plan_recommend") String plan_recommend);

    @POST("class/group/useAi")
    Observable<FZResponse> useAiGrouping();

    @POST("class/group/clearNotice")
    Observable<FZResponse> clearNotices();

    /**
     * This path begins with fund/ while most of the funds endpoints here begin with funds/, so it
     * is a separate endpoint. payCommonByMap and payCommonWithFunnel post to the same
     * fund/commonBuy, the latter without gateway.
     */
    @POST("fund/commonBuy")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payCommon(@Field("amount") float amount, @Field("type") int type, @Field("pid") String pid,
                                              @Field("user_coupon_id") String user_coupon_id, @Field("funnel_from") String funnelFrom, @Field("gateway") String gateway,
                                              @Field("vip_package_id") String vip_package_id);

    @POST("funds/vip_list")
    @FormUrlEncoded
    Single<FZResponse<FZVipPackage>> getVipPackagesWithChannel(@Field("channel") int channel, @Field("svip") int svip);

    @POST("user/codeLoginAndBindThirdAccount")
    Observable<FZResponse<FZUser>> loginByCodeAndBindAccount(@Body Map<String, String> body);

    /**
     * userScoreTimes/useScore is also declared as useScore, which returns an rx Observable of
     * FZResponse. This variant parses com.fz.module.common.data.Response with an Object payload
     * through an RxJava 2 Single, so the payload is not bound to any bean.
     */
    @FormUrlEncoded
    @POST("userScoreTimes/useScore")
    Single<com.fz.module.common.data.Response<Object>> useScoreTimes(@Field("times") int times, @Field("course_id") String course_id);

    @GET("words/delete")
    Observable<FZResponse> deleteWordByQuery(@QueryMap Map<String, String> map);

    @POST("user/fans_recommend/match_contacts")
    Observable<FZResponse<String>> matchContacts(@Body Map<String, String> body);

    @POST("fans/cancel_top")
    Observable<FZResponse> cancelFansTop(@Body Map<String, String> body);

    @GET("basic/get_vip_url")
    Observable<FZResponse<FZVipUrl>> getVipUrl();

    @GET("messages/msg_system")
    Observable<FZResponse<List<NotifyMessageBean>>> getSystemMessages(@QueryMap Map<String, String> param);

    /**
     * The body map is typed Map<String, Object>, so values of mixed types are handed to the
     * converter as they are and serialized by its rules. getRateResult and joinPrivatePlan take
     * the same kind of map.
     */
    @POST("rate/levelExam")
    Observable<FZResponse> submitLevelExam(@Body Map<String, Object> body);

    /**
     * lon and lat are doubles written with Double.toString. For example, 120.15 goes out as
     * 120.15, but a small value such as 0.0001 becomes 1.0E-4 in the URL. start and rows are ints
     * and always sent.
     */
    @GET("feeds/near")
    Observable<FZResponse<List<FZDynamicBean>>> getNearbyFeeds(@Query("start") int start, @Query("rows") int rows, @Query("lon") double lon, @Query("lat") double lat);

    @GET("record/list")
    Observable<FZResponse<List<FZTV>>> getRecordList(@Query("type") int type, @Query("start") int start, @Query("rows") int rows);

    @GET("show/commentFast")
    Observable<FZResponse<List<String>>> getFastComments();

    @POST("topic/support")
    Observable<FZResponse> supportTopic(@Body Map<String, String> body);

    @POST("rate/result")
    Observable<FZResponse<ReportDubTestResult>> getRateResult(@Body Map<String, Object> body);

    /**
     * Because of the leading slash, the path is resolved against the base URL's host rather than
     * its path, the same rule noted for payCollage.
     */
    @GET("/basic/gradeList")
    Observable<FZResponse<List<GradeEntity>>> getGradeList();

    @POST("show/gradeResult")
    Observable<FZResponse<FZShowResult>> getShowGradeResult(@Body Map<String, String> body);

    /**
     * The Java parameter named version is sent under the key dif_level, next to grade and the
     * refresh key. All three are ints, so all three are always present.
     */
    @GET("basic/homeTabList")
    @CacheTime("86400")//一天
    Observable<FZResponse<List<HomeTabEntity>>> getHomeTabs(@Query("dif_level") int version, @Query("grade") int grade, @Query("cache_sdk_refresh_key") int refresh);

    @GET("funds/useMyCoupon")
    Single<FZResponse<CouponEntity>> useCouponWithPromotion(@Query("object_id") String object_id, @Query("coupon_type") int couponType, @Query("promotion_id") String promotion_id);

    @GET("words/detail")
    Observable<FZResponse<VideoSubtitleHead>> getWordDetail(@Query("word") String word);

    @POST("funds/audioBuy")
    Observable<FZResponse<FZVipPayOrder>> payAudioByMap(@Body Map<String, String> body);

    @POST("record/views")
    Observable<FZResponse> recordViews(@Body Map<String, String> body);

    @GET("funds/useCoupon")
    Observable<FZResponse<List<FZCoupon>>> getUsableCoupons(@Query("object_id") String object_id, @Query("coupon_type") String coupon_type);

    /**
     * fund/commonDetail is declared twice. This Single wraps the pay Response, while
     * getCommonPayDetailObs wraps FZResponse in an rx Observable. Both parse PayDetail for the
     * same pid.
     */
    @GET("fund/commonDetail")
    Single<Response<PayDetail>> getCommonPayDetail(@Query("pid") String pid);

    @GET("class/group/excellentShowTop")
    Observable<FZResponse<List<GreatShowVH.GreatShow>>> getExcellentShowTop(@Query("task_id") String taskId);

    @POST("group/check_visitor")
    Observable<FZResponse> checkGroupVisitor();

    /**
     * main/buyDetail is parsed into MainCoursePayEntity here, via a Single of FZResponse.
     * getMainCoursePayDetailObs parses the same endpoint into MainCoursePayDetail, so a change to
     * the server's reply touches both beans.
     */
    @GET("main/buyDetail")
    Single<FZResponse<MainCoursePayEntity>> getMainCoursePayDetail(@Query("main_course_id") String main_course_id, @Query("pid") String pid);

    @POST("show/comment_reply")
    Observable<FZResponse<FZCommentBase<FZCommentBase>>> replyShowComment(@Body Map<String, String> body);

    @POST("audioLesson/commentSupport")
    Observable<FZResponse> supportAudioComment(@Body Map<String, String> body);

    /**
     * The refresh token travels as a query parameter, so it is part of the request URL rather than
     * a body.
     */
    @GET("user/auth_login")
    Observable<FZResponse<RefreshToken>> loginByRefreshToken(@Query("refresh_token") String refresh_token);

    @POST("organize/check_course")
    Observable<FZResponse> checkOrganizeCourse(@Body Map<String, String> body);

    @GET("organize/course")
    Observable<FZResponse> getCourse(@Query("course_id") String courseId, @Query("organize_id") String organizeId);

    @POST("class/group/urge_work")
    Observable<FZResponse> urgeWork(@Body Map<String, String> body);

    @GET("basic/identityGradeList")
    Observable<FZResponse<List<IdentityGrade>>> getIdentityGrades(@Query("station") int station);

    @POST("basic/setNewGuide")
    Observable<FZResponse> setNewGuide(@Body Map<String, String> body);

    /**
     * Every price field is a String, so amounts are sent exactly as the caller formatted them,
     * unlike the float amount of the buy calls. A null discount_price or user_coupon_id is omitted
     * from the form.
     */
    @POST("substitute/addRecord")
    @FormUrlEncoded
    Single<Response<PayParentDetail>> addSubstituteRecord(@Field("order_id") String order_id, @Field("name") String name, @Field("desc") String desc,
                                                          @Field("valid_period") String valid_period, @Field("ori_price") String ori_price,
                                                          @Field("discount_price") String discount_price, @Field("amount") String amount,
                                                          @Field("user_coupon_id") String user_coupon_id);

    @POST("click/delete_book")
    Observable<FZResponse> deleteClickBook(@Body Map<String, String> body);

    @GET("search/new_course_album")
    Observable<FZResponse<FZVideoSearch>> searchCourseAlbums(@Query("keyword") String keyword, @Query("start") String start, @Query("rows") String rows, @QueryMap Map<String, String> params, @Query("study_stage") String studyStage);

    /**
     * audioLesson/index appears three times. This one sends category_id, paging and cid.
     * getAudioLessonIndexBeans adds study_stage and parses FZNewFmAudio.AudioBean.
     * searchAudioLessons adds search. In each of them, null String arguments fall out of the URL.
     */
    @GET("audioLesson/index")
    Observable<FZResponse<List<FZFmCourse>>> getAudioLessonIndex(@Query("category_id") String category_id,
                                                                 @Query("start") String start,
                                                                 @Query("rows") String rows, @Query("cid") String cid);

    @GET("plan/completePlans")
    Observable<FZResponse<List<TollAllPlanBean>>> getCompletedPlans();

    @GET("click/publish_list")
    Observable<FZResponse<List<FZChoosePublisher>>> getChoosePublishers(@Query("volume") int volume);

    @GET("class/group/detail")
    Observable<FZResponse<FZClassBean>> getClassGroupDetail(@Query("group_id") String group_id);

    // 标签
    @GET("groupModule/userTagGroup")
    Observable<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>> getUserTagGroups(
            @Query("start") int start, @Query("rows") int rows);

    @GET("home/guessAlbum")
    Observable<FZResponse<List<FZHomeWrapper.RecentSeeAlbumEntity>>> getGuessAlbums(@Query("start") int start, @Query("rows") int rows);

    @GET("rate/levelResult")
    Observable<FZResponse<LevelTestResult>> getLevelTestResult(@Query("rate_level") int rate_level);

    /**
     * advert/lists is declared seven times, with different parameter sets, envelopes and RxJava
     * versions. This one is cached and sends type, the int from, which is always present, and the
     * refresh key. getAdvertListsCached uses a shorter cache time and install_day instead of from.
     */
    @GET("advert/lists")
    @CacheTime("172800")//两天
    Observable<FZResponse<List<FZAdvertBean>>> getAdvertLists(@Query("type") String type, @Query("from") int from, @Query("cache_sdk_refresh_key") int refresh);

    @GET("record/detail")
    Observable<FZResponse<FZTV>> getRecordDetail(@Query("record_id") String record_id);

    @POST("user/delCollect")
    Observable<FZResponse> deleteCollection(@Body Map<String, String> body);

    /**
     * plan/index is also declared as getLearnPlanHomeData. Both take no arguments, so they send
     * identical requests; they differ only in parsing FZLearnPlanHome or LearnPlanHomeData.
     */
    @GET("plan/index")
    Observable<FZResponse<FZLearnPlanHome>> getPlanHome();

    /**
     * user/edit_member is reached three ways. This one posts a body map parsed into FZUser.
     * editMemberInfo posts the same kind of map with a raw envelope. updateUserInfo posts four
     * form fields. Only the form variant drops fields left null.
     */
    @POST("user/edit_member")
    Observable<FZResponse<FZUser>> editMember(@Body Map<String, String> body);

    // 领取免费计划
    @POST("plan/free")
    @FormUrlEncoded
    Observable<FZResponse> getFreePlan(@Field("pid") String pid, @Field("days") int days);

    /**
     * course/detail_new is declared four times. This one is an RxJava 2 Single over
     * com.fz.module.common.data.Response. getCourseDetailWithHistory adds the int history.
     * getCourseDetailNew parses CourseDetailNew. getCourseDetailObservable is an rx Observable
     * over FZResponse. A null crack drops the crack parameter in all four.
     */
    @GET("course/detail_new")
    Single<com.fz.module.common.data.Response<FZCourseDetail>> getCourseDetail(@Query("course_id") String course_id, @Query("crack") String crack);

    @GET("words/report")
    Observable<FZResponse<FZNewWordsCompleteBean>> getWordsReport(@Query("type") int type);

    @POST("integral/shareShow")
    Observable<FZResponse> shareShowIntegral();

    /**
     * The four settings are ints, so the form always carries all of them and a call cannot leave
     * any one out. getWordsConfig reads them back as FZNewWordsSettingBean.
     */
    @POST("words/setConfig")
    @FormUrlEncoded
    Observable<FZResponse> setWordsConfig(@Field("read_grasp") int readGrasp, @Field("score_low_add") int scoreLowAdd, @Field("score_high_grasp") int scoreHighGrasp, @Field("reviews") int reviews);

    /**
     * The raw Response gives no payload type. The argument googleOrderId travels under order_id,
     * purchaseToken under purchase_token and productId under product_id.
     */
    @POST("ReturnDeposit/googlePayCallBack")
    @FormUrlEncoded
    Single<Response> reportGooglePayCallback(@Field("purchase_token") String purchaseToken, @Field("order_id") String googleOrderId, @Field("product_id") String productId);

    @POST("integral/score")
    Observable<FZResponse> addIntegralScore(@Body Map<String, String> params);

    @GET("matchSelf/matchShows")
    Observable<FZResponse<ArrayList<FZContestShow>>> getMatchShows(
            @Query("match_type") String match_type, @Query("match_id") String match_id, @Query("group_id") String group_id);

    @POST("group/search")
    Observable<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>> searchGroups(@Body Map<String, String> body);

    /**
     * The body map parameter is named para. The reply is parsed into the same Version type as
     * getShowVersion, which instead sends only app as a query parameter.
     */
    @POST("basic/androidVersionInstall")
    Observable<FZResponse<Version>> getAndroidVersionInstall(@Body Map<String,String> para);

    /**
     * Form keys differ from the Java names: sign goes out as course_id, values as class_id, and
     * image_urls_str as images. like and difficulty are ints and always present, while the String
     * fields drop out when null.
     */
    @POST("course/feedback")
    @FormUrlEncoded
    Observable<FZResponse> submitCourseFeedback(@Field("course_id") String sign, @Field("class_id") String values, @Field("content") String content, @Field("audio") String audio,
                                                @Field("course_type") String courseType, @Field("like") int like,
                                                @Field("difficulty") int difficulty, @Field("images") String image_urls_str);

    @GET("search/new_course_album")
    Observable<FZResponse<FZVideoSearch>> searchNewCourseAlbums(@Query("keyword") String keyword, @Query("start") String start, @Query("rows") String rows, @Query("study_stage") String studyStage);

    /**
     * Because of the leading slash, the path is resolved from the base URL's host. audio_time is a
     * String and is sent exactly as the caller formats it.
     */
    @POST("/light/worksComment")
    @FormUrlEncoded
    Observable<FZResponse<LessonCommentEntity>> addLessonWorkComment(@Field("works_id") String works_id, @Field("audio") String audio, @Field("audio_time") String audio_time);

    @POST("guess/love")
    @FormUrlEncoded
    Observable<FZResponse> postGuessLove(@FieldMap Map<String, String> param);

    @GET("album/strate")
    Observable<FZResponse<FZStrategyDetailInfo>> getAlbumStrategy(@Query("album_id") String album_id);

    /**
     * type and id are ints and always present, and the Java cid travels as id. addCollectCategory
     * on /collect/cateAdd also sends an int id.
     */
    @POST("/collect/cateDel")
    @FormUrlEncoded
    Observable<FZResponse> deleteCollectCategory(@Field("type") int type, @Field("id") int cid);

    @POST("user/first_password")
    Observable<FZResponse> setFirstPassword(@Body Map<String, String> body);

    @POST("user/reset_password")
    Observable<FZResponse<ChanagePwd>> resetPassword(@Body Map<String, String> body);

    @POST("user/setGroupWhite")
    Observable<FZResponse> setGroupWhiteList(@Body Map<String, String> body);

    /**
     * vote_type and vote_status are ints and always sent. The reply is parsed into
     * ExplainEvaluateResult inside com.fz.module.common.data.Response. submitExplainVoteFeedback
     * posts separately to course/explainVoteDownFeedback, keyed by vote_id.
     */
    @POST("course/explainVote")
    @FormUrlEncoded
    Single<com.fz.module.common.data.Response<ExplainEvaluateResult>> voteExplain(
            @Field("explain_id") String explain_id, @Field("course_id") String course_id, @Field("vote_type") int vote_type, @Field("vote_status") int vote_status);

    @GET("/show/get_version")
    Observable<FZResponse<Version>> getShowVersion(@Query("app") String app);

    @GET("textbook/myBookList")
    Observable<FZResponse<List<MySyncPracticeBookEntity>>> getMyTextbookBooks(
            @Query("start") int start, @Query("rows") int rows);

    @GET("matchSelf/myMatches")
    Observable<FZResponse<ArrayList<FZContestMyJoined>>> getMyMatches(@Query("start") int start, @Query("rows") int rows);

    @GET("activity/invitation")
    Observable<FZResponse<FZInviteInfo>> getInvitationInfo(@Query("uid") String uid);

    @GET("grow/userGrow")
    Observable<FZResponse<UserGrowBean>> getUserGrow();

    @GET("sign/record_list")
    Observable<FZResponse<SignInDetail>> getSignRecords();

    @POST("user/untieup_mobile")
    Observable<FZResponse<FZUser>> unbindMobile(@Body Map<String, String> body);

    @GET("topic/commentList")
    Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getTopicComments(@QueryMap Map<String, String> param);

    @GET("matchSelf/detail")
    Observable<FZResponse<FZContestEditInfo>> getMatchDetail(@Query("match_id") String match_id);

    // 未发布作品（草稿箱）
    @GET("unpublish/getList")
    Observable<FZResponse<List<UnPublishEntity>>> getUnpublishedList(@Query("start") int start, @Query("rows") int rows);

    @GET("member/collectTotal")
    Observable<FZResponse<FZCollectNum>> getCollectTotal();

    @GET("home/index/dailyRecomList")
    Observable<FZResponse<List<FZHomeWrapper.Course>>> getDailyRecommendCourses(@QueryMap Map<String, String> refreshCourseMap);

    /**
     * The int named ver is sent under the form key _from, and pop_page drops out when null.
     */
    @POST("activity/popInfo")
    @FormUrlEncoded
    Observable<FZResponse<DialogAdData>> getPopupAd(@Field("_from") int ver, @Field("pop_page") String popPage);

    @GET("course/guess_love")
    Observable<FZResponse<ArrayList<FZGuessLove>>> getGuessLoveCourses(@Query("start") int start, @Query("rows") int rows, @Query("study_stage") String from,
                                                                       @Query("cache_sdk_refresh_key") int refresh);

    @POST("user/removeMobile")
    Observable<FZResponse<UnBindInfo>> removeMobile(@Body Map<String, String> body);

    @GET("user/mobile_code")
    Observable<FZResponse<FZAuthCodeInfo>> getAuthCode(@QueryMap Map<String, String> param);

    @GET("text/censor")
    Observable<FZResponse<List<String>>> censorText(@Query("text") String text);

    @POST("class/group/change_avatar")
    Observable<FZResponse<FZUpdateClassAvatarSucBean>> changeClassAvatar(@Body Map<String, String> map);

    @GET("record/commentList")
    Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getRecordComments(
            @Query("record_video_id") String record_video_id, @Query("type") int type,
            @Query("start") int start, @Query("rows") int rows);

    @GET("album/publish_list")
    Observable<FZResponse<List<FZChoosePublisher>>> getAlbumPublishers(
            @Query("volume") int volume);

    //搜索微课
    @POST("search/searchMiniCourse")
    Observable<FZResponse<List<MiniVideoEntity>>> searchMiniCourses(@Body Map<String, String> params);

    // 评论点赞
    @POST("topic/commentSupport")
    Observable<FZResponse> supportTopicComment(@Body Map<String, String> body);

    @GET("topic/index")
    Observable<FZResponse<FZTopicInfo>> getTopicIndex(@QueryMap Map<String, String> param);

    @POST("class/groupMember/del_group_member")
    Observable<FZResponse> deleteGroupMember(@Body Map<String, String> body);

    @GET("course/blueCourseList")
    Observable<FZResponse<List<FZHomeBlueCourse>>> getBlueCourses(@QueryMap Map<String, String> param);

    @GET("audio/censor")
    Observable<FZResponse<CheckImAudioEntity>> checkAudioCensor(@Query("key") String key);

    @POST("vipOvertimeCard/gain")
    @FormUrlEncoded
    Observable<FZResponse<FZSingleUrl>> gainVipOvertimeCard(@Field("enter") String enter);

    @POST("group/edit_info")
    Observable<FZResponse> editGroupInfo(@Body Map<String, String> body);

    @POST("user/check_tieup_mobile")
    Observable<FZResponse> checkMobileBinding(@Body Map<String, String> params);

    /**
     * score is an int and always sent. file and audio are Strings carrying text, not file bytes,
     * because the request is url-encoded and has no multipart parts.
     */
    @POST("unpublish/upload")
    @FormUrlEncoded
    Observable<FZResponse<FZUploadDubRet>> uploadUnpublished(
            @Field("course_id") String courseId,
            @Field("file") String file,
            @Field("audio") String audio,
            @Field("score") int score);

    @POST("funds/reward")
    Observable<FZResponse<FZStrateBean>> getRewardStrate(@Body Map<String, String> body);

    /**
     * funds/my_account is posted with no arguments from two methods: this RxJava 2 Single and
     * getMyAccountInfo, an rx Observable. Both parse FZAccountBean and send an empty body.
     */
    @POST("funds/my_account")
    Single<FZResponse<FZAccountBean>> getMyAccount();

    @POST("fans/add")
    Observable<FZResponse> addFan(@Body Map<String, String> body);

    @GET("groupModule/backstageGroup")
    Observable<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>> getBackstageGroups(
            @Query("start") int start, @Query("rows") int rows);

    @GET("course/detail_new")
    Observable<FZResponse<FZCourseDetail>> getCourseDetailWithHistory(
            @Query("course_id") String course_id, @Query("history") int position, @Query("crack") String crack);

    /**
     * pId travels under the form key report. All four fields are Strings, and any null one is left
     * out of the form.
     */
    @POST("basic/reportPhoto")
    @FormUrlEncoded
    Observable<FZResponse> reportPhoto(
            @Field("report_uid") String report_uid,
            @Field("content") String content,
            @Field("pic") String pic,
            @Field("report") String pId);

    @GET("basic/sensitiveWords")
    Observable<FZResponse<List<String>>> checkSensitiveWords(@Query("content") String content);

    @POST("basic/censorImage")
    @FormUrlEncoded
    Observable<FZResponse> censorImage(@Field("img_url") String imgUrl);

    @POST("fund/commonBuy")
    Observable<FZResponse<FZVipPayOrder>> payCommonByMap(@Body Map<String, String> body);
    @GET("member/userModule")
    Observable<FZResponse<List<FZMycenterWrapper>>> getUserModules();

    @POST("learnPlan/addPlan")
    @FormUrlEncoded
    Observable<FZResponse> addLearnPlanByType(@Field("type") String type,@Field("tyid") String tyid);

    @POST("showAudio/add")
    Observable<FZResponse> addShowAudio(@Body Map<String, String> body);

    @GET("series/getSignCategory")
    Observable<FZResponse<List<SeriesCategoryBean>>> getSeriesSignCategories();

    @GET("rate/userRate")
    Observable<FZResponse<DubTestReportData>> getUserRateReport();

    @POST("main/buy")
    Observable<FZResponse<FZVipPayOrder>> payMainCourse(@Body Map<String, String> body);

    @POST("class/group/change_tch")
    Observable<FZResponse> changeClassTeacher(@Body Map<String, String> body);

    @GET("class/group/errorWords")
    Observable<FZResponse<ErrorWord>> getClassErrorWords(@Query("group_id") String groupId);

    /**
     * show_id, type and crack are Strings and drop out when null, while refresh is an int and
     * never does. The query follows the parameter order show_id, type, cache_sdk_refresh_key,
     * crack.
     */
    @GET("show/detail")
    @CacheTime("172800")//两天
    Observable<FZResponse<DubbingArt>> getShowDetail(@Query("show_id") String show_id,
                                                     @Query("type") String type,
                                                     @Query("cache_sdk_refresh_key") int refresh,
                                                     @Query("crack") String crack);

    /**
     * The QueryMap takes Object values, which Retrofit turns into text with toString. For example,
     * an Integer 3 becomes 3 and a Boolean true becomes true. A null key or value still throws.
     */
    @GET("cooperate/shows")
    Observable<FZResponse<List<CooperationShowEntity>>> getCooperateShows(@QueryMap Map<String, Object> params);

    @POST("fund/commonBuy")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payCommonWithFunnel(@Field("amount") float amount, @Field("type") int type,
                                                        @Field("pid") String pid, @Field("user_coupon_id") String user_coupon_id,
                                                        @Field("funnel_from") String funnelFrom, @Field("vip_package_id") String vip_package_id);

    @GET("messages/my_msg_system")
    Observable<FZResponse<List<SystemMessage>>> getMyMessageSystem(
            @Query("start") int start, @Query("rows") int rows);

    @GET("course/getHotcourseList")
    Observable<FZResponse<List<FZGuessLove>>> getHotCourseList(@Query("start") int start,
                                                               @Query("rows") int rows, @Query("level") int level, @Query("grade") int grade);

    @GET("abTest/index")
    Observable<FZResponse<List<AbTestEntity>>> getAbTests();

    /**
     * courseOrAlbum is an int sent as from, and start and rows are ints, so all three always
     * appear. show_id and course_id drop out when null.
     */
    @GET("show/faceMore")
    Observable<FZResponse<List<TempDubFaceShowDubbingArt>>> getFaceMoreShows(@Query("show_id") String showId, @Query("start") int start, @Query("rows") int rows, @Query("from") int courseOrAlbum, @Query("course_id") String courseId);

    /**
     * grade and volume are ints and always sent, while publish_id drops out when null.
     */
    @GET("class/group/wordsList")
    Observable<FZResponse<List<TextbookWord>>> getClassTextbookWords(@Query("publish_id") String publishId,
                                                                     @Query("grade") int grade,
                                                                     @Query("volume") int volume);

    /**
     * The argument useTime is sent under seconds and audioId under lesson_id, so the form key, not
     * the Java name, is what the server gets.
     */
    @POST("learnPlan/finishAudio")
    @FormUrlEncoded
    Observable<FZResponse> finishLearnPlanAudio(@Field("plan_id") String planId, @Field("seconds") int useTime, @Field("lesson_id") String audioId);

    @POST("audioLesson/commentAdd")
    Observable<FZResponse<FZCommentBase<FZCommentBase>>> addAudioLessonComment(@Body Map<String,String> params);

    @GET("basic/cates?type=search")
    Observable<FZResponse<List<FZCourseFilterTag>>> getSearchFilterTags();

    // 学习计划首页课程目录
    @GET("learnPlan/planIndex")
    Observable<FZResponse<List<PlanIndexEntity>>> getPlanIndexList();

    @POST("audioLesson/myAuthorTop")
    @FormUrlEncoded
    Observable<FZResponse> supportAudioAuthorTop(@Field("audio_id") String audio_id, @Field("type") int type);

    /**
     * Java names and keys differ here: memberId is sent as member_id and matchGroupId as group_id.
     */
    @GET("matchSelf/contestant")
    Observable<FZResponse<FZContestUserDetail>> getContestantDetail(
            @Query("member_id") String memberId, @Query("match_id") String match_id, @Query("group_id") String matchGroupId);

    @GET("audioLesson/myCollect")
    Observable<FZResponse<List<FZFmCourse>>> getMyCollectedAudios(
            @Query("keyword") String keyword, @Query("start") int start,
            @Query("rows") int rows, @Query("plan_recommend") String plan_recommend);

    @GET("plan/userPlan")
    Observable<FZResponse<LearnPlanUserDetail>> getUserPlanById(@Query("user_plan_id") String user_plan_id);

    @GET("learnPlan/certificateInfo")
    Observable<FZResponse<LearnPlanCertificateInfo>> getCertificateInfo();

    @POST("click/add_book")
    Observable<FZResponse> addClickBook(@Body Map<String, String> params);

    @POST("show/support")
    Observable<FZResponse> supportShow(@Body Map<String, String> params);

    @POST("topic/commentAdd")
    Observable<FZResponse<FZCommentBase<FZCommentBase>>> addTopicComment(@Body Map<String, String> body);

    @POST("user/tieup_mobile")
    Observable<FZResponse<FZUser>> bindMobile(@Body Map<String, String> body);

    @POST("topic/saveTopic")
    Observable<FZResponse> saveTopic(@Body Map<String, String> body);

    @POST("funds/giveCoupon")
    Observable<FZResponse<FZCoupon>> giveCoupon(@Body Map<String, String> body);

    @POST("funds/click_book_buy")
    Observable<FZResponse<FZVipPayOrder>> payClickBook(@Body Map<String, String> body);

    @GET("class/group/schemeCategory")
    Observable<FZResponse<List<FZWorkPlanCategory>>> getTaskPlanCategories();

    @GET("/show/downgradeInfo")
    Observable<FZResponse<FZDownGradeInfo>> getDowngradeInfo();

    @GET("show/dubConfig")
    Observable<FZResponse> getDubConfig();

    @GET("plan/preview")
    Observable<FZResponse<LearnPlanDetail>> getPlanPreview(@Query("plan_id") String id, @Query("interest_ids") String tags);

    /**
     * Cached for two days but with no separate refresh parameter, so any cache_sdk_refresh_key has
     * to be put in the map by the caller. getRecommendStudyShows follows the same pattern.
     * getStudyShowList reaches StudyShow/show_list with a map and no cache annotation.
     */
    @GET("StudyShow/seleted")
    @CacheTime("172800")//两天
    Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> getSelectedStudyShows(@QueryMap Map<String, String> refreshCourseMap);

    @GET("course/detail_new")
    Observable<FZResponse<CourseDetailNew>> getCourseDetailNew(@Query("course_id") String course_id, @Query("crack") String crack);

    /**
     * Returns a raw com.fz.module.common.data.Response in a Single, so only the envelope is
     * parsed. remark is omitted from the form when null.
     */
    @POST("grow/finishTask")
    @FormUrlEncoded
    Single<com.fz.module.common.data.Response> finishGrowTask(@Field("remark") String remark);

    @GET("hotTop/module")
    Observable<FZResponse<List<HotListItemEntity>>> getHotTopModules();

    @GET("topic/list")
    Observable<FZResponse<FZTopicList>> getTopicList(@QueryMap Map<String, String> param);

    /**
     * Password changes here are url-encoded form posts that return a raw FZResponse in a Single.
     * checkWhitePassword sends the old value under original_password.
     */
    @POST("user/resetWhitePassword")
    @FormUrlEncoded
    Single<FZResponse> resetWhitePassword(@Field("password") String password);

    @POST("user/authMobile")
    Observable<FZResponse<FZUser>> authMobile(@Body Map<String, String> body);

    @GET("birthday/commentList")
    Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getBirthdayComments(
            @Query("member_id") String member_id, @Query("start") int start, @Query("rows") int rows);

    @GET("groupModule/topLiveness")
    Observable<FZResponse<List<LivenessItemInfo>>> getTopLiveness(@QueryMap Map<String, String> param);

    @GET("search/hot_search")
    @CacheTime("172800")//两天
    Observable<FZResponse<FZHotSearch>> getHotSearch(@Query("cache_sdk_refresh_key") int refresh);

    @GET("feeds/recom_follow")
    Observable<FZResponse<List<FZFriendInfo>>> getRecommendFollows(@Query("rows") int rows, @Query("type") int type);

    /**
     * light/buy has three declarations. This is the full form with gateway.
     * payLightLessonWithoutGateway has the same fields minus gateway. payLightLessonByMap posts a
     * body map and returns an Observable of FZResponse. Null ids such as promotion_id or
     * vip_package_id are dropped from the form.
     */
    @POST("light/buy")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payLightLesson(@Field("amount") float amount, @Field("type") int type, @Field("course_id") String courseId,
                                                   @Field("title") String title, @Field("level_id") String levelId, @Field("pid") String pid,
                                                   @Field("user_coupon_id") String user_coupon_id, @Field("promotion_id") String promotionId,
                                                   @Field("vip_package_id") String vip_package_id, @Field("gateway") String gateway);

    @POST("WeeklyColumn/commentSupport")
    Observable<FZResponse> supportWeeklyColumnComment(@Body Map<String, String> params);

    @POST("matchSelf/delete")
    Observable<FZResponse> deleteMatch(@Body Map<String, String> params);

    @POST("user/checkWhitePassword")
    @FormUrlEncoded
    Single<FZResponse> checkWhitePassword(@Field("original_password") String originalPassword);

    /**
     * object_type and num are ints filled from type and integralNum, so both are always sent.
     * description drops out when null.
     */
    @POST("integral/generalExchange")
    @FormUrlEncoded
    Observable<FZResponse> exchangeIntegral(
            @Field("object_id") String objectId, @Field("object_type") int type,
            @Field("num") int integralNum, @Field("description") String description);

    @GET("StudyShow/show_list")
    Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> getStudyShowList(
            @QueryMap Map<String, String> refreshCourseMap);

    @GET("light/buyDetail")
    Observable<FZResponse<LightLessonPayDetail>> getLightLessonPayDetail(@Query("course_id") String course_id, @Query("pid") String pid);

    @POST("integral/finish")
    Observable<FZResponse> finishIntegralTask(@Body Map<String, String> body);

    /**
     * pshow is an int and is always sent, so it cannot be omitted the way a null String parameter
     * can.
     */
    @GET("advert/miniToast")
    Observable<FZResponse<List<MiniData>>> getMiniToasts(@Query("pshow") int pshow);

    @GET("/member/myDubCate")
    Observable<FZResponse<FZMyDubCateBean>> getMyDubCategory(@Query("category_id") int cid);

    @POST("black/cancel")
    Observable<FZResponse<BlackInfo>> cancelBlack(@Body Map<String, String> body);

    @GET("groupModule/lists")
    Observable<FZResponse<List<FZGroupModuleInfo>>> getGroupModules(@Query("area_id") String cateId);

    @GET("search/newHotSearch")
    Observable<FZResponse<FZNewHotSearch>> getNewHotSearch();

    @POST("light/buy")
    Observable<FZResponse<FZVipPayOrder>> payLightLessonByMap(@Body Map<String, String> body);

    @POST("class/group/task_analyze_data")
    Observable<FZResponse> analyzeTaskData(@Body Map<String, String> body);

    @GET("album/recommend")
    Observable<FZResponse<List<FZHomeWrapper.Album>>> getRecommendAlbums(
            @Query("start") int start, @Query("rows") int rows);

    @GET("course/recommend")
    Observable<FZResponse<List<FZHomeWrapper.Course>>> getRecommendCourses(
            @Query("start") int start, @Query("rows") int rows);

    @POST("study/subscribe")
    Observable<FZResponse<FZSubscribe>> subscribeStudy(@Body Map<String, String> params);

    @GET("/basic/levelList")
    Observable<FZResponse<List<EvaluationLevelEntity>>> getEvaluationLevels(@Query("type") String levelType);

    @POST("group/add")
    Observable<FZResponse<GroupImConversation>> addGroup(@Body Map<String, String> params);
    @POST("funds/my_account")
    Observable<FZResponse<FZAccountBean>> getMyAccountInfo();

    @GET("home/index/module/bagRefresh")
    @CacheTime("86400")//1天
    Observable<FZResponse<FZHomeWrapper>> refreshHomeBagModule(@Query("id") String id,
                                                               @Query("module") String module,
                                                               @Query("num") String num,
                                                               @Query("study_stage") String study_stage, @Query("dif_level") int dif_level, @Query("grade") int grade, @Query("cache_sdk_refresh_key") int refresh);

    @POST("home/unlikeGuessAlbum")
    @FormUrlEncoded
    Observable<FZResponse> unlikeGuessAlbum(@Field("albumId") String album_id);

    @POST("fans/delete")
    Observable<FZResponse> deleteFan(@Body Map<String, String> body);

    @POST("fans/cancel")
    Observable<FZResponse> cancelFan(@Body Map<String, String> params);

    @GET("class/group/schemeDetail")
    Observable<FZResponse<TaskPlanDetail>> getTaskPlanDetail(@Query("scheme_id") String scheme_id);

    /**
     * Identical on the wire to payVipMemberWithCurrency: the same ten fields in the same order.
     * Only the Java name of the coupon argument differs, so both produce the same form for the
     * same values.
     */
    @POST("funds/vipMember")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payVipMemberAlt(@Field("amount") float amount, @Field("type") int type,
                                             @Field("pid") String pid, @Field("uid") String uid, @Field("days") int days,
                                             @Field("user_coupon_id") String coupon_id, @Field("gateway") String gateway,
                                             @Field("funnel_from") String funnelFrom, @Field("currency") int currency,
                                             @Field("is_subscriptions") int isSubscriptions);

    /**
     * volume and publish_id are both Strings here. getChoosePublishers and getAlbumPublishers send
     * volume as an int, so only this call can leave volume out by passing null.
     */
    @GET("click/book_list")
    Observable<FZResponse<List<FZMyCollation>>> getClickBookList(@Query("volume") String volume, @Query("publish_id") String publish_id);

    @GET("record/myRecordBuy")
    Observable<FZResponse<List<FZTV>>> getMyRecordPurchases(@Query("keyword") String keyword, @Query("start") int start, @Query("rows") int rows);

    @POST("show/shares")
    Observable<FZResponse> reportShowShare(@Body Map<String, String> param);

    @GET("basic/indexHtml")
    Observable<FZResponse<StudyReportEntity>> getStudyReport();

    @POST("/integral/twentyMinutes")
    Observable<FZResponse> reportTwentyMinutes();

    @POST("class/groupMember/edit_nickname")
    Observable<FZResponse> editClassNickname(@Body Map<String, String> body);

    @GET("main/myList")
    Observable<FZResponse<List<PersonAllMainCourseBean>>> getMyMainCourses(@Query("member_id") String member_id, @Query("start") int start, @Query("rows") int rows);

    @GET("rate/testQuestions")
    Observable<FZResponse<TestQuestionData>> getRateTestQuestions();

    @GET("photo/delete")
    Observable<FZResponse> deletePhoto(@Query("photo_id") String photo_id);

    @GET("course/detail_new")
    Observable<FZResponse<FZCourseDetail>> getCourseDetailObservable(@Query("course_id") String course_id, @Query("crack") String crack);

    @POST("match/contest_join")
    Observable<FZResponse> joinContest(@Query("contest_id") String contest_id, @Query("code") String code);

    @POST("class/group/taskComment")
    Observable<FZResponse<FZTeacherCommitResult>> commentTask(@Body Map<String, String> body);

    @POST("class/group/submitCourseList")
    Observable<FZResponse> submitCourseList(@Body Map<String, String> params);

    @GET("member/fans")
    Observable<FZResponse<FZFansFollowWrapper>> getMemberFans(
            @Query("start") String start, @Query("rows") String rows,
            @Query("member_id") String member_id);
  
    @POST("user/login")
    Observable<FZResponse<FZUser>> login(@Body Map<String, String> body);

    /**
     * The level goes out under rateLevel here, while getLevelTestResult sends it under rate_level.
     * Both take it as an int, so it is always present.
     */
    @GET("rate/levelQuestions")
    Observable<FZResponse<TestQuestionData>> getLevelQuestions(@Query("rateLevel") int rate_level);

    @GET("audioLesson/tabList")
    Observable<FZResponse<List<FZNewFmAudio.AudioBean>>> getAudioLessonTabs(
            @Query("tab_id") int tabId, @Query("start") int start,
            @Query("rows") int rows);

    /**
     * Every paging value here is a String, so nulls drop out. The Java name audio_id is sent under
     * audio_lesson_id.
     */
    @GET("audioLesson/commentList")
    Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getAudioLessonComments(
            @Query("audio_lesson_id") String audio_id, @Query("type") String type,
            @Query("start") String start, @Query("rows") String rows);

    @GET("class/group/schemeList")
    Observable<FZResponse<List<TaskPlan>>> getTaskPlans(@Query("cate_id") String cate_id, @Query("grade") String grade, @Query("volume") String volume);

    @GET("words/statistical")
    Observable<FZResponse<FZNewWordsStatisticalBean>> getWordsStatistics();

    @GET("user/fans_recommend/discover")
    Observable<FZResponse<List<FZFriendModuleInfo>>> getDiscoverFriends();

    @GET("member/index")
    Observable<FZResponse<FZPersonSpace>> getMemberSpace(@Query("member_id") String memberId);

    @GET("plan/preview")
    Observable<FZResponse<FZLearnPlanPreview>> getLearnPlanPreviewDetail(@Query("plan_id") String id, @Query("interest_ids") String tags);

    /**
     * integral/useCardCoupon is also declared as useCardCoupon, which omits pronunciation and
     * returns an rx Observable. Here the int pronunciation is always sent, and the reply is a raw
     * com.fz.module.common.data.Response in a Single.
     */
    @POST("integral/useCardCoupon")
    @FormUrlEncoded
    Single<com.fz.module.common.data.Response> useCardCouponWithPronunciation(@Field("card_type") int type, @Field("object_id") String id, @Field("pronunciation") int pronunciation);

    @GET("class/group/studentReportDetail")
    Observable<FZResponse<FZStudentTaskDetailBean>> getStudentReportDetail(
            @Query("task_id") String taskId, @Query("user_id") String userId);

    /**
     * Returns io.reactivex.Observable rather than the imported rx.Observable, so it needs the
     * RxJava 2 call adapter and its subscribers use RxJava 2 types. getAdvertListsCached and
     * getStudentTaskDetailRx do the same.
     */
    @GET("advert/lists")
    io.reactivex.Observable<FZResponse<List<FZAdvertBean>>> getInstallAdvertLists(@Query("type") String type, @Query("install_day") String install_day);

    /**
     * Sends balance_amount as a float beside amount and omits gateway, currency and
     * is_subscriptions, so the form carries eight fields instead of the ten of
     * payVipMemberWithCurrency. With Float.toString, a balance of 12.5f is written as 12.5.
     */
    @POST("funds/vipMember")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payVipMemberWithBalance(@Field("amount") float amount, @Field("type") int type,
                                                            @Field("pid") String pid, @Field("uid") String uid, @Field("days") int days,
                                                            @Field("user_coupon_id") String user_coupon_id, @Field("balance_amount") float balanceAmount,
                                                            @Field("funnel_from") String funnelFrom);

    @GET("show/school_show")
    Observable<FZResponse<List<FZHomeWrapper.BestShow>>> getSchoolShows(
            @Query("school_id") String schoolId, @Query("time_type") int timeType,
            @Query("start") int start, @Query("rows") int rows);

    @POST("learnPlan/delPlan")
    @FormUrlEncoded
    Observable<FZResponse> deleteLearnPlan(@Field("plan_id") String planId);

    @GET("record/myCollect")
    Observable<FZResponse<List<FZTV>>> getMyCollectedRecords(@Query("keyword") String keyword, @Query("start") int start, @Query("rows") int rows);

    /**
     * member_id is an int here, unlike the String member ids elsewhere, so it is always sent, even
     * as 0. type, start and rows are ints as well, and only plan_recommend can drop out.
     */
    @GET("/member/myDubCateList")
    Observable<FZResponse<List<FZDubCateBean>>> getMemberDubCategories(@Query("member_id") int memberId, @Query("type") int type, @Query("start") int start, @Query("rows") int rows, @Query("plan_recommend") String plan_recommend);

    /**
     * is_refresh is an int, so it is always present. getHotSearchUsers and getHotSearchGroups send
     * the same key the same way.
     */
    @GET("search/hotSearchCourse")

    Observable<FZResponse<List<MoreMainCourse>>> getHotSearchCourses(@Query("is_refresh") int isRefresh);

    @GET("home/vip/refresh")
    Observable<FZResponse<FZHomeWrapper>> refreshVipHome(@Query("id") String id,
                                                         @Query("module") String module,
                                                         @Query("num") String num);

    /**
     * member/fans is declared twice. getMemberFans sends paging and member_id and parses
     * FZFansFollowWrapper. This one adds keyword and parses FZFansAttentionData, so a null keyword
     * makes the URL identical to getMemberFans. getFollowsAttention mirrors this pair on
     * member/follows.
     */
    @GET("member/fans")
    Observable<FZResponse<FZFansAttentionData>> getFansAttention(
            @Query("start") String start, @Query("rows") String rows,
            @Query("member_id") String member_id, @Query("keyword") String keyword);

    @POST("WeeklyColumn/commentAdd")
    Observable<FZResponse<FZCommentBase<FZCommentBase>>> addWeeklyColumnComment(@Body Map<String, String> body);

    @GET("funds/reward_list")
    Observable<FZResponse<List<FZUser>>> getRewardList(
            @Query("column_id") String column_id, @Query("start") int start,
            @Query("rows") int rows);

    @GET("WeeklyColumn/myCollect")
    Observable<FZResponse<List<FZSpecialCol>>> getMyCollectedColumns(
            @Query("keyword") String keyword, @Query("start") int start,
            @Query("rows") int rows);

    /**
     * The explicit keyword and paging come first and the map entries follow them in the URL.
     * searchClassCoursesSimple is the same request without the map.
     */
    @GET("class/group/searchCourse")
    Observable<FZResponse<List<SrtSearchResult>>> searchClassCourses(
            @Query("keyword") String keyword, @Query("start") int start,
            @Query("rows") int rows, @QueryMap Map<String, String> map);

    @GET("audioLesson/myAudioBuy")
    Observable<FZResponse<List<FZFmCourse>>> getMyAudioPurchasesPage(
            @Query("start") int start, @Query("rows") int rows);

    @GET("class/group/searchPublish")
    Observable<FZResponse<List<PublishFilter>>> searchClassPublishers();

    @GET("/light/showDetail")
    Observable<FZResponse<LessonWorkDetailEntity>> getLessonWorkDetail(@Query("works_id") String works_id);

    @GET("audioLesson/audio")
    Observable<FZResponse<FZFmCourseDetail>> getAudioDetail(@Query("audio_id") String audioId,
                                                            @Query("crack") String crack);

    @GET("redeem/my")
    Observable<FZResponse<List<FZRedeem>>> getMyRedeems(@Query("start") String start, @Query("rows") String rows);

    /**
     * All three fields are Strings. sub_tyid drops out of the form when null, leaving only type
     * and tyid.
     */
    @POST("history/add")
    @FormUrlEncoded
    Observable<FZResponse> addHistory(
            @Field("type") String type, @Field("tyid") String tyid,
            @Field("sub_tyid") String sub_tyid);

    @GET("search/searchUnite")
    Observable<FZResponse<MultiSearchWrapper>> searchUnited(@Query("keyword") String key);

    @GET("record/relatedRecord")
    Observable<FZResponse<List<FZTV>>> getRelatedRecords(@Query("record_id") int record_id, @Query("start") int start, @Query("rows") int rows);

    @GET("rectify/phoneticExplains")
    Observable<FZResponse<FZExplain>> getPhoneticExplainDetail();

    @GET("member/ugc_info")
    Observable<FZResponse<FZUgcInfo>> getUgcInfo();

    /**
     * words/add is reached four ways. This one posts a FieldMap parsed into FZNewSearchWordsBean.
     * addWordsByMap posts a FieldMap with a raw envelope. addWordWithUpload sends uploaded and
     * word, parsed into FZNewWordNumber. addWord posts to /words/add, and its leading slash
     * resolves the path from the base URL's host.
     */
    @POST("words/add")
    @FormUrlEncoded
    Observable<FZResponse<FZNewSearchWordsBean>> addWords(@FieldMap Map<String, String> map);

    @GET("vip/vipUrl")
    Single<FZResponse<List<PrivilegeEntity>>> getVipPrivileges();


    @GET("advert/lists")
    @CacheTime("21600")
    io.reactivex.Observable<FZResponse<List<FZAdvertBean>>> getAdvertListsCached(
            @Query("type") String type, @Query("install_day") String install_day, @Query("cache_sdk_refresh_key") int refresh);

    /**
     * plan/buy parses TollPlanOrderInfo rather than FZVipPayOrder. days and type are ints and
     * always sent, and the argument riskData travels as risk_data_pay_mode.
     */
    @POST("plan/buy")
    @FormUrlEncoded
    Observable<FZResponse<TollPlanOrderInfo>> payPlan(@Field("amount") float amount, @Field("pid") String payId, @Field("days") int days,
                                                      @Field("type") int type, @Field("gateway") String gateWay,
                                                      @Field("risk_data_pay_mode") String riskData);

    @POST("/light/worksSupport")
    @FormUrlEncoded
    Observable<FZResponse> supportLessonWork(@Field("works_id") String work_id, @Field("operate_type") int supportStatus);

    @GET("show/courseRecommend")
    Observable<FZResponse<ShowDetailAd>> getShowRecommendAd(@Query("tag") String tag);

    @GET("funds/orderInfo")
    Single<Response<PayParentDetail>> getOrderInfo(@Query("order_id") String orderId);

    @GET("/basic/levelList")
    @CacheTime("86400")//1天
    Observable<FZResponse<List<EvaluationLevelEntity>>> getCachedEvaluationLevels(@Query("cache_sdk_refresh_key") int refresh);

    /**
     * This Single variant of advert/lists uses com.fz.module.common.data.Response and has no cache
     * annotation, so it sends only type and from.
     */
    @GET("advert/lists")
    Single<com.fz.module.common.data.Response<List<FZAdvertBean>>> getAdvertListsSingle(@Query("type") String type, @Query("from") int from);

    /**
     * Pages the best-show list with String start and rows, which drop out when null. It is cached
     * for two days, and its refresh int always goes into the URL.
     */
    @GET("show/best_show")
    @CacheTime("172800")//两天
    Observable<FZResponse<List<FZHomeWrapper.BestShow>>> getBestShows(
            @Query("start") String start, @Query("rows") String rows, @Query("cache_sdk_refresh_key") int refresh);

    @GET("member/photo")
    Observable<FZResponse<FZPhotoAlbum>> getMemberPhotoAlbums(
            @Query("member_id") String member_id, @Query("start") String start,
            @Query("rows") String rows);

    @POST("member/delImage")
    Observable<FZResponse> deleteImage(@Body Map<String, String> params);

    @GET("substitute/queryInfo")
    Single<Response<PayParentDetail>> getSubstituteOrderInfo(@Query("order_id") String orderId);

    @GET("fund/commonDetail")
    Observable<FZResponse<PayDetail>> getCommonPayDetailObs(@Query("pid") String pid);

    @GET("record/category")
    Observable<FZResponse<List<FZTVCate>>> getRecordCategories();

    @GET("member/show_list")
    Observable<FZResponse<List<FZDubWork>>> getMemberShows(
            @Query("member_id") String member_id, @Query("start") String start,
            @Query("rows") String rows);

    /**
     * record/list is also declared as getRecordList, with type and paging only. Here category_id
     * and keyword are added and drop out when null, so with both null this sends the same
     * parameters as getRecordList, in a different order.
     */
    @GET("record/list")
    Observable<FZResponse<List<FZTV>>> getRecordListByCategory(@Query("category_id") String category_id,
                                                               @Query("keyword") String keyword,
                                                               @Query("type") int type, @Query("start") int start, @Query("rows") int rows);
    @GET("wordsBook/shareContent")
    Observable<FZResponse<ShareEntity>> getWordsBookShareContent();

    @POST("black/cancel")
    Observable<FZResponse> cancelBlackUser(@Body Map<String, String> body);

    @GET("/evaluate/getLatestReport")
    Observable<FZResponse<EvaluateLatestReport>> getLatestEvaluateReport();

    @GET("album/myCollect")
    Observable<FZResponse<List<FZCollectionAlbum>>> getMyCollectedAlbums(@Query("keyword") String keyword,
                                                                         @Query("start") int start, @Query("rows") int rows, @Query("plan_recommend") String plan_recommend);

    @POST("search/search_user")
    Observable<FZResponse<List<FZPersonSearch>>> searchUsers(@Body Map<String, String> param);

    @GET("basic/cates?type=search")
    Observable<FZResponse<List<FZCourseFilterTag>>> getSearchCategoryTags();

    /**
     * Both order_id and the int object_type go into the URL. The Single emits one OrderState
     * inside the pay Response.
     */
    @GET("funds/vipOrder")
    Single<Response<OrderState>> getVipOrderState(@Query("order_id") String order_id, @Query("object_type") int object_type);


    @POST("fans/batchAdd")
    Observable<FZResponse> batchAddFans(@Body Map<String, String> body);

    @GET("member/invite_info")
    Observable<FZResponse<FZInvitaleCode>> getInviteInfo();

    @POST("topic/discussSupport")
    Observable<FZResponse> supportTopicDiscuss(@Body Map<String, String> body);

    @GET("dubbingPass/dubbingReport")
    Observable<FZResponse<DubKnowledgePoints>> getDubbingReport(@Query("show_id") String show_id);

    @GET("dubbingPass/knowledgePoints")
    Observable<FZResponse<DubKnowledgePoints>> getKnowledgePoints(@Query("course_id") String course_id);

    /**
     * start and rows are ints and always sent. getColumnReplyComments asks
     * WeeklyColumn/replyCommentList the same way, keyed by column_id, and parses the same
     * ReplyEntity list.
     */
    @GET("show/replyCommentList")
    Observable<FZResponse<List<MiniVideoCommentEntity.ReplyEntity>>> getShowReplyComments(
            @Query("show_id") String showId,
            @Query("comment_id") String commentId,
            @Query("start") int start,
            @Query("rows") int rows);

    @FormUrlEncoded
    @POST("textbook/deleteBook")
    Observable<FZResponse> deleteTextbook(@Field("book_id") String bookId);

    @GET("main/buyDetail")
    Observable<FZResponse<MainCoursePayDetail>> getMainCoursePayDetailObs(@Query("main_course_id") String mainCourseId, @Query("pid") String pid);

    @POST("user/edit_member")
    Observable<FZResponse> editMemberInfo(@Body Map<String, String> body);

    /**
     * Form variant of user/edit_member: only nickname, signature, province_id and city_id can be
     * sent, and any null one is omitted. A caller can therefore change a subset of these fields by
     * passing null for the rest.
     */
    @POST("user/edit_member")
    @FormUrlEncoded
    Observable<FZResponse> updateUserInfo(@Field("nickname") String nickname, @Field("signature") String signature, @Field("province_id") String provinceId, @Field("city_id") String cityId);

    /**
     * Edits one profile field per call, naming it in field and carrying its new text in value.
     * Both drop out when null.
     */
    @POST("user/edit_field")
    @FormUrlEncoded
    Observable<FZResponse> updateProfileField(@Field("field") String field, @Field("value") String value);

    @GET("click/my_book_list")
    Observable<FZResponse<List<FZMyCollation>>> getMyClickBooks(
            @Query("start") String start,
            @Query("rows") String rows);

    @POST("course/explainVoteDownFeedback")
    @FormUrlEncoded
    Single<com.fz.module.common.data.Response<Object>> submitExplainVoteFeedback(@Field("vote_id") String voteId, @Field("content") String content,
                                                                                  @Field("audio") String audio);

    @GET("plan/todayPlans")
    Observable<FZResponse<FZLearnPlanToDay>> getTodayPlans();

    @POST("words/grasp")
    Observable<FZResponse> graspWords(@Body Map<String, String> body);

    @GET("audioLesson/evaluate")
    Observable<FZResponse<FZFmCourseEvaluateWrapper>> getAudioEvaluations(@Query("audio_id") String audioId,
                                                                          @Query("start") String start, @Query("rows") String rows);

    @GET("top/shownews_top")
    Observable<FZResponse<FZRank>> getShowNewsRank(@QueryMap Map<String, String> map);

    @GET("show/newSupportShow")
    Observable<FZResponse<List<FZPraiseBean>>> getNewSupportShows(
            @Query("start") int start, @Query("rows") int rows);

    /**
     * plan/planReport is also declared as getPlanReportById, which has no dif_level. difLevel is
     * an int here and always sent, so the two calls never produce the same URL.
     */
    @GET("plan/planReport")
    Observable<FZResponse<LearnPlanReport>> getPlanReport(@Query("user_plan_id") String userPlanId, @Query("dif_level") int difLevel);

    @GET("plan/allPlans")
    Observable<FZResponse<FZLearnPlanAll>> getAllPlans();

    @GET("advert/lists")
    Observable<FZResponse<List<FZAdvertBean>>> getAdverts(@Query("type") String type);


    @GET("course/last_show_peoples")
    Observable<FZResponse<List<FZShowDubedUser>>> getLastShowPeoples(@Query("start") int start,
                                                                     @Query("rows") int rows, @Query("course_id") String courseId);

    /**
     * All query keys come from the map, so an empty map requests matchSelf/joinedUsers with no
     * query string at all.
     */
    @GET("matchSelf/joinedUsers")
    Observable<FZResponse<ArrayList<FZContestJoinedUsers>>> getContestJoinedUsers(@QueryMap Map<String, String> param);

    @GET("funds/my_bill")
    Observable<FZResponse<List<FZMyWalletBill>>> getMyWalletBills(@Query("start") String start, @Query("rows") String rows);

    @POST("/show/useDubExplain")
    @FormUrlEncoded
    Single<com.fz.module.common.data.Response<Object>> useDubExplain(@Field("course_id") String course_id, @Field("album_id") String album_id, @Field("index") int index);

    @POST("messages/send_system")
    Observable<FZResponse> sendSystemMessage(@Body Map<String, String> body);

    @GET("group/detail")
    Observable<FZResponse<GroupImConversation>> getGroupDetail(@Query("group_id") String groupId);

    @GET("top/school_top")
    Observable<FZResponse<FZRank>> getSchoolRank(@QueryMap Map<String, String> map);

    /**
     * num is an int and always sent, and amount is written with Float.toString like the other buy
     * calls. The Single emits the pay Response once.
     */
    @POST("giftCard/buy")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payGiftCard(@Field("amount") float amount, @Field("type") int type,
                                                @Field("pid") String pid, @Field("num") int num);

    /**
     * Takes a Map<String, Object> body like submitLevelExam and parses the reply into UserPlanId.
     * A null map fails the call before anything is sent.
     */
    @POST("plan/joinPrivate")
    Observable<FZResponse<UserPlanId>> joinPrivatePlan(@Body Map<String, Object> body);

    @POST("show/comment_support")
    Observable<FZResponse> supportShowComment(@Body Map<String, String> body);

    @POST("/words/add")
    @FormUrlEncoded
    Observable<FZResponse> addWord(@Field("word") String word);

    @GET("member/visitor")
    Observable<FZResponse<FZVisitorWrapper>> getMemberVisitors(
            @Query("member_id") String member_id, @Query("start") String start,
            @Query("rows") String rows);

    @POST("member/status")
    Observable<FZResponse> updateStatus(@Body Map<String, String> params);

    @GET("member/levelSexUsers")
    Observable<FZResponse> getUsersByLevelAndSex(@QueryMap Map<String, String> params);

    @GET("member/relation")
    Observable<FZResponse> getRelationStatus(@Query("member_id") String memberId, @Query("type") int type);

    @POST("record/commentSupport")
    Observable<FZResponse> supportRecordComment(@Body Map<String, String> body);

    @POST("words/error")
    Observable<FZResponse> reportWordError(@Body Map<String, String> body);

    @POST("class/group/set_manager")
    Observable<FZResponse> setClassManager(@Body Map<String, String> body);

    @POST("class/group/remove_manager")
    Observable<FZResponse> removeManager(@Body Map<String, String> params);

    @GET("StudyShow/recommendShow")
    @CacheTime("172800")//两天
    Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> getRecommendStudyShows(@QueryMap Map<String, String> map);

    @POST("matchSelf/edit")
    Observable<FZResponse> editMatch(@Body Map<String, String> body);

    @GET("words/index")
    Observable<FZResponse<List<FZWordInfo>>> getWordList(@Query("type") int type, @Query("start") int start, @Query("rows") int rows);

    @GET("audioLesson/duration")
    Observable<FZResponse<AudioLessonDuration>> getAudioLessonDuration();

    /**
     * taskId is an int here, sent as task_id, while most task calls pass it as a String. word
     * drops out when null.
     */
    @GET("class/group/taskErrorWords")
    Observable<FZResponse<FZErrorWordStatus>> getTaskErrorWordStatus(@Query("word") String word, @Query("task_id") int taskId);

    @POST("funds/albumBuy")
    Single<Response<FZVipPayOrder>> payAlbumSingle(@Body Map<String, String> body);

    @GET("basic/newGuide")
    Observable<FZResponse<HomeGuideNature>> getNewGuide();

    @GET("course/check_collect")
    @CacheTime("172800")//两天
    Observable<FZResponse<FZCourseAlbum.IsCollected>> checkCourseCollected(@Query("course_id") String course_id, @Query("album_id") String album_id);

    /**
     * A POST without arguments, so Retrofit sends an empty body. The leading slash resolves the
     * path from the base URL's host.
     */
    @POST("/auth/getSdkTicket")
    Observable<FZResponse<WxAuthTicket>> getWxSdkTicket();

    @POST("user/register")
    Observable<FZResponse<FZUser>> registerUser(@Body Map<String, String> params);

    /**
     * Both values are sent as form fields, and the reply is parsed as a list of FindAccountEntity
     * rather than a single bean.
     */
    @POST("user/reserveBack")
    @FormUrlEncoded
    Observable<FZResponse<List<FindAccountEntity>>> findAccountsByReserveMobile(@Field("reserveMobile") String reserveMobile, @Field("code") String code);

    @GET("basic/cates")
    Observable<FZResponse<List<FZCourseFilterTag>>> getCourseFilterTags(@Query("type") String type, @Query("category_id") String category_id,
                                                                        @Query("album_class_id") String album_class_id);

    @GET("album/get_album_list")
    Observable<FZResponse<List<FZHomeWrapper.Album>>> getAlbumList(@Query("volume") String volume, @Query("publish_id") String publish_id,
                                                                   @Query("start") String start, @Query("rows") String rows);

    /**
     * A GET that reports an advert view. id and field travel in the URL, and each is omitted when
     * null.
     */
    @GET("advert/views")
    Observable<FZResponse> reportAdvertView(@Query("id") String id, @Query("field") String field);

    @GET("sign/todayShow")
    Observable<FZResponse<List<TodayClockInEntity>>> getTodayClockInShows(@Query("start") int start, @Query("rows") int rows);

    @POST("redeem/active")
    Observable<FZResponse<FZRedeemActivite>> activateRedeem(@Body Map<String, String> body);

    @GET("basic/getScoringMode")
    Single<com.fz.module.common.data.Response<ScoringMode>> getScoringMode();

    /**
     * total_srt and finish_srt are ints, so both counts are always sent. md5 is a String sent
     * exactly as the caller gives it.
     */
    @POST("draft/upload")
    @FormUrlEncoded
    Observable<FZResponse> uploadDraft(@Field("course_id") String course_id, @Field("file") String file, @Field("total_srt") int total_srt,
                                       @Field("finish_srt") int finish_srt, @Field("md5") String md5);

    @GET("member/isMonthlyUser")
    Single<com.fz.module.common.data.Response<IsMoonUser>> isMonthlyUser();

    /**
     * All five values go in the form. use_time and score are ints and always sent, while audio and
     * content drop out when null.
     */
    @POST("class/group/commitPhotosTask")
    @FormUrlEncoded
    Single<FZResponse> commitPhotosTask(@Field("task_id") String task_id, @Field("use_time") int use_time, @Field("score") int score,
                                        @Field("audio") String audio, @Field("content") String content);

    @GET("advert/lists")
    Observable<FZResponse<List<FZAdvertBean>>> getAdvertsByInstallDay(@Query("type") String type, @Query("install_day") String install_day);

    @POST("funds/strate")
    Observable<FZResponse<FZVipPayOrder>> payStrategy(@Body Map<String, String> body);

    @GET("WeeklyColumn/recommend")
    Observable<FZResponse<List<FZSpecialCol>>> getRecommendColumns(@Query("start") int start, @Query("rows") int rows);

    @GET("matchSelf/certificate")
    Observable<FZResponse<FZContestCertificate>> getMatchCertificate(@Query("match_id") String match_id, @Query("group_id") String group_id);

    @GET("history/myList")
    Observable<FZResponse<List<FZHistoryBean>>> getHistoryList(@Query("start") int start, @Query("rows") int rows);

    @GET("showRecycle/getList")
    Observable<FZResponse<List<RecycleDubEntity>>> getRecycledShows(@Query("start") int start, @Query("rows") int rows);

    /**
     * draft/remove is also declared as deleteDraft, which returns an rx Observable of FZResponse.
     * This RxJava 2 Single over com.fz.module.common.data.Response sends the same single course_id
     * field.
     */
    @POST("draft/remove")
    @FormUrlEncoded
    Single<com.fz.module.common.data.Response<Object>> removeDraft(@Field("course_id") String course_id);

    @GET("learnPlan/record")
    Observable<FZResponse<TabPlanHeader>> getPlanRecordHeader();

    @POST("user/reserveReset")
    @FormUrlEncoded
    Observable<FZResponse<UnBindInfo>> resetReserveMobile(@Field("reserveMobile") String reserveMobile, @Field("userNumber") String userNumber,
                                                          @Field("memberId") String memberId);

    @POST("user/reserveMobile")
    Observable<FZResponse<UnBindInfo>> reserveMobile(@Body Map<String, String> params);

    @GET("talent/check")
    Observable<FZResponse<FZTalentCheckInfo>> checkTalent();

    @GET("class/group/studentTaskDetail")
    Observable<FZResponse<FZStudentTaskDetail>> getStudentTaskDetail(@Query("task_id") String taskId, @Query("user_id") String userId);

    @GET("class/group/userTaskStatus")
    Observable<FZResponse> getUserTaskStatus(@QueryMap Map<String, String> params);

    @GET("sign/page")
    Observable<FZResponse<FZSignInData>> getSignPage();

    @GET("plan/index")
    Observable<FZResponse<LearnPlanHomeData>> getLearnPlanHomeData();

    @GET("groupModule/index")
    Observable<FZResponse<List<FZCircleTabInfo>>> getCircleTabs(@QueryMap Map<String, String> param);

    /**
     * words/grasp is also posted by graspWords with a body map. This form variant sends is_grasp
     * as an int, always present, together with word_id.
     */
    @POST("words/grasp")
    @FormUrlEncoded
    Observable<FZResponse> graspWord(@Field("is_grasp") int is_grasp, @Field("word_id") String word_id);

    @POST("words/ignore")
    @FormUrlEncoded
    Observable<FZResponse> ignoreWord(@Field("word_id") String wordId, @Field("type") String type);

    @GET("album/buyRecommend")
    Observable<FZResponse<List<FZPurchasedAlbum>>> getPurchasedAlbumRecommends(@Query("start") int start, @Query("rows") int rows);

    @GET("show/goodWords")
    Observable<FZResponse<List<FZGoodWord>>> getGoodWords(@Query("show_id") String show_id);

    @POST("course/cancel_collect")
    Observable<FZResponse> cancelCourseCollect(@Body Map<String, String> body);

    @POST("talent/apply")
    Observable<FZResponse> applyTalent(@Body Map<String, String> body);

    /**
     * minute is an int and always sent, while mute_text drops out when null. The reply payload is
     * typed Object.
     */
    @POST("groupMember/muteGroupUser")
    @FormUrlEncoded
    Observable<FZResponse<Object>> muteGroupUser(@Field("target_uid") String target_uid, @Field("group_id") String group_id,
                                                 @Field("minute") int minute, @Field("mute_text") String mute_text);

    @GET("study/index")
    Observable<FZResponse<List<StudyIndexWrapper>>> getStudyIndex();

    @POST("birthday/commentAdd")
    Observable<FZResponse<FZCommentBase<FZCommentBase>>> addBirthdayComment(@Body Map<String, String> body);

    @GET("click/my_clickbook_buylist")
    Observable<FZResponse<List<FZCollationDetail>>> getPurchasedClickBooks(@Query("start") String start, @Query("rows") String rows);

    @GET("course/sharePic")
    Observable<FZResponse<FZCourseShare>> getCourseSharePic(@Query("course_id") String course_id);

    @GET("vip/index")
    Observable<FZResponse<List<VipPlusModule>>> getVipPlusModules(@Query("from") String from);

    @GET("hotTop/topList")
    Observable<FZResponse<List<HotRankCourseEntity>>> getHotRankCoursesByType(@Query("type") String type);

    @GET("album/memberStrate")
    Observable<FZResponse<List<FZStrategyList>>> getMemberStrategies(@Query("start") String start, @Query("rows") String rows,
                                                                     @Query("member_id") String member_id);

    @GET("funds/payMethods")
    Observable<FZResponse<List<PayWay>>> getPayWays();

    @POST("birthday/support")
    Observable<FZResponse> supportBirthday(@Body Map<String, String> body);

    @POST("learnPlan/updatePlanNum")
    @FormUrlEncoded
    Observable<FZResponse> updatePlanNum(@Field("plan_id") String planId, @Field("num") int num);

    @GET("audioLesson/recommend")
    Observable<FZResponse<List<FZFmCourse>>> getRecommendAudios(@Query("type") int type, @Query("start") int start, @Query("rows") int rows);

    @POST("black/add")
    Observable<FZResponse> addBlack(@Body Map<String, String> body);

    @GET("class/group/get_task_detail")
    Observable<FZResponse<FZTeacherTaskDetail>> getTeacherTaskDetail(@Query("task_id") String taskId);

    @GET("class/group/taskTemplate")
    Observable<FZResponse> getTaskTemplate();

    @GET("member/followsUid")
    Observable<FZResponse<List<String>>> getFollowedUids(@Query("follow_uids") String follow_uids);

    @GET("messages/msg_system")
    Observable<FZResponse<List<SystemMessage>>> getSystemMessageList(@QueryMap Map<String, String> param);

    @GET("myalbum/myalbum_list")
    Observable<FZResponse<List<FZCourseAlbum>>> getMyAlbums(@Query("start") String start, @Query("rows") String rows);

    @POST("plan/join")
    Observable<FZResponse> joinPlan(@Body Map<String, String> body);

    @POST("sign/drawScore")
    Observable<FZResponse<List<DrawScoreEntity>>> drawSignScore();

    /**
     * used is a String and drops out when null, while start and rows are ints and always sent.
     */
    @GET("funds/myCoupon")
    Observable<FZResponse<List<FZCoupon>>> getMyCoupons(@Query("used") String used, @Query("start") int start, @Query("rows") int rows);

    @GET("course/myCollect")
    Observable<FZResponse<List<FZCollectionCourse>>> getMyCollectedCoursesByCategory(@Query("keyword") String keyword, @Query("start") int start,
                                                                                     @Query("rows") int rows, @Query("category_id") int category_id);

    /**
     * class/group/chat_group is also declared as getChatGroups, which parses
     * refactor.business.schoolClass.model.bean.FZClassBean. This one writes the classTask.addTask
     * FZClassBean fully qualified because the import already binds the simple name to the other
     * class.
     */
    @GET("class/group/chat_group")
    Observable<FZResponse<List<refactor.business.classTask.addTask.FZClassBean>>> getChatGroupsForTask(@Query("type") int type,
                                                                                                       @Query("start") int start, @Query("rows") int rows);

    @GET("class/group/categoryList")
    Observable<FZResponse<FZGroupCategory>> getGroupCategories();

    @GET("match/showTop")
    Observable<FZResponse<List<FZContestRank>>> getContestRank(@Query("start") int start, @Query("rows") int rows,
                                                               @Query("contest_id") String contest_id);

    /**
     * main/buy has three declarations. payMainCourse posts a body map. This form includes gateway.
     * payMainCourseSingle has the same fields minus gateway. Both form variants return a Single
     * over the pay Response.
     */
    @POST("main/buy")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payMainCourseWithGateway(@Field("amount") float amount, @Field("type") int type, @Field("course_id") String courseId,
                                                             @Field("title") String title, @Field("pid") String pid, @Field("user_coupon_id") String user_coupon_id,
                                                             @Field("vip_package_id") String vip_package_id, @Field("gateway") String gateway);

    @POST("show/add")
    Observable<FZResponse<FZUploadDubRet>> addShow(@Body Map<String, String> body);

    @GET("birthday/getBirthdayGift")
    Observable<FZResponse<List<BirthdayGiftEntity>>> getBirthdayGifts();

    @GET("class/group/recommend")
    Observable<FZResponse<List<ClassCourse>>> getClassRecommendCourses(@Query("grade") String grade);

    @GET("group/tag")
    Observable<FZResponse<List<FZGroupType>>> getGroupTags(@Query("category_id") int category_id);

    @POST("member/my_show_list")
    Observable<FZResponse<List<FZDubWork>>> getMyShows(@Body Map<String, String> body);

    @POST("audioLesson/views")
    Observable<FZResponse> recordAudioViews(@Body Map<String, String> body);

    @GET("basic/html5")
    Observable<FZResponse<FZHtml5UrlBean>> getHtml5Urls();

    /**
     * member/info is overloaded. This no-argument form parses FZUser, and the overload below adds
     * member_id and returns a raw envelope. Java picks the overload from the argument list at
     * compile time.
     */
    @GET("member/info")
    Observable<FZResponse<FZUser>> getUserInfo();

    @GET("member/info")
    Observable<FZResponse> getUserInfo(@Query("member_id") String memberId);

    @POST("audioLesson/play")
    Observable<FZResponse> reportAudioPlay(@Body Map<String, String> body);

    @GET("user/mobile_code")
    Observable<FZResponse<VerifyCode>> getMobileVerifyCodeForUid(
            @Query("mobile") String mobile, @Query("isreset") String isreset,
            @Query("type") String type, @Query("c_type") String c_type,
            @Query("uid") String uid);

    @POST("myalbum/myalbum_add")
    Observable<FZResponse> addMyAlbum(@Body Map<String, String> body);

    /**
     * amount is a String here, unlike the float amount of the buy calls, so the caller controls
     * its exact text. currency and is_subscriptions are ints and always sent.
     */
    @POST("funds/deposit")
    @FormUrlEncoded
    Observable<FZResponse<RechargeOrder>> createRechargeOrder(@Field("currency") int currency, @Field("amount") String amount,
                                                              @Field("type") String type, @Field("act_id") String act_id,
                                                              @Field("is_subscriptions") int isSubscriptions);

    @POST("user/untieup_thirdLogin")
    Observable<FZResponse<FZUser>> unbindThirdLogin(@Body Map<String, String> body);

    @POST("user/codeLogin")
    Observable<FZResponse<FZUser>> loginByCode(@Body Map<String, String> body);

    @POST("sign/changeAlbum")
    @FormUrlEncoded
    Observable<FZResponse> changeSignAlbum(@Field("album_id") String album_id);

    @POST("member/show_list_top")
    Observable<FZResponse<List<FZDubWork>>> getMemberTopShowList(@Body Map<String, String> body);

    @GET("class/group/studentErrorReport")
    Observable<FZResponse<FZErrorWord>> getStudentErrorReport(@Query("task_id") String taskId, @Query("user_id") String userId);

    @POST("class/dav/apply")
    Observable<FZResponse> applyClassDav(@Body Map<String, String> body);

    @GET("basic/newGuide")
    @CacheTime("86400")//一天
    Observable<FZResponse<HomeGuideNature>> getNewGuideCached(@Query("cache_sdk_refresh_key") int refresh);

    @POST("show/cancel_top")
    Observable<FZResponse<Result>> cancelShowTop(@Body Map<String, String> body);

    @POST("funds/ios_price")
    Observable<FZResponse<List<RechargeBeansEntity>>> getRechargePrices();

    @POST("study/unsubscribe")
    Observable<FZResponse> unsubscribeStudy(@Body Map<String, String> body);

    @GET("WeeklyColumn/detail")
    Observable<FZResponse<FZSpecialCol>> getColumnDetail(@Query("column_id") String column_id);

    @GET("album/getJkAlbumList")
    Observable<FZResponse<List<FZCourseAlbum>>> getJkAlbums(@Query("difficulty") String difficulty, @Query("start") String start,
                                                            @Query("rows") String rows);

    @GET("/user/member_data")
    Observable<FZResponse<FZUser>> getMemberData();

    /**
     * The map supplies every query key. getAbTests reaches abTest/index with no parameters and
     * parses a list of AbTestEntity instead of one FZABTest.
     */
    @GET("basic/abTest")
    Observable<FZResponse<FZABTest>> getAbTest(@QueryMap Map<String, String> param);

    /**
     * The payload is parsed as a boxed Integer rather than a bean.
     */
    @POST("groupStudy/add_task")
    Observable<FZResponse<Integer>> addGroupStudyTask(@Body Map<String, String> body);

    @GET("matchSelf/userMatches")
    Observable<FZResponse<List<FZContestDetail>>> getUserMatches(@Query("start") int start, @Query("rows") int rows);

    @POST("user/emailLogin")
    Observable<FZResponse<FZUser>> loginByEmail(@Body Map<String, String> body);

    /**
     * Cached for one day. id, module and num are Strings that drop out when null, while dif_level,
     * grade and refresh are ints and always appear. refreshHomeBagModule sends the same seven keys
     * to home/index/module/bagRefresh.
     */
    @GET("home/index/module/refresh")
    @CacheTime("86400")//一天
    Observable<FZResponse<FZHomeWrapper>> refreshHomeModule(@Query("id") String id,
                                                            @Query("module") String module,
                                                            @Query("num") String num,
                                                            @Query("study_stage") String study_stage, @Query("dif_level") int dif_level, @Query("grade") int grade, @Query("cache_sdk_refresh_key") int refresh);

    @GET("main/purchasedCourse")
    Observable<FZResponse<List<PlanPurchasedMainCourse>>> getPurchasedMainCourses(@Query("start") int start, @Query("rows") int rows,
                                                                                  @Query("plan_recommend") String plan_recommend);

    @GET("integral/integralTaskSum")
    Observable<FZResponse<AutoDrawScoreEntity>> getIntegralTaskSum();

    /**
     * start, rows and ishow are ints and always sent. course_id, album_id, study_stage and scene
     * are Strings that drop out when null, so a call with no album id sends no album_id key.
     */
    @GET("course/related_course")
    Observable<FZResponse<List<FZOCourseRelated>>> getRelatedCourses(@Query("start") int start, @Query("rows") int rows,
                                                                      @Query("course_id") String course_id, @Query("album_id") String album_id,
                                                                      @Query("ishow") int ishow, @Query("study_stage") String study_stage,
                                                                      @Query("scene") String scene);

    @POST("user/bindThirdBundling")
    Observable<FZResponse> bindThirdParty(@Body Map<String, String> body);

    @POST("search/searchAudio")
    Observable<FZResponse<List<FZFmCourse>>> searchAudios(@Body Map<String, String> body);

    @GET("messages/msglist")
    Observable<FZResponse<List<FZMessageRemindInfo>>> getMessageRemindList(@Query("start") int start, @Query("rows") int rows,
                                                                           @Query("type") String type);

    @POST("audioLesson/addEvaluate")
    Observable<FZResponse> addAudioEvaluation(@Body Map<String, String> body);

    @GET("plan/vipPacket")
    Observable<FZResponse<List<TollPlanPacketBean>>> getPlanVipPackets();

    /**
     * album/strateAuthor and album/memberStrate take the same String paging and member_id and both
     * parse FZStrategyList.
     */
    @GET("album/strateAuthor")
    Observable<FZResponse<List<FZStrategyList>>> getStrategyAuthors(@Query("start") String start, @Query("rows") String rows,
                                                                    @Query("member_id") String member_id);

    /**
     * The payload type reuses a class nested inside TaskNetEntity, the bean that getIntegralTasks
     * returns whole.
     */
    @GET("integral/getUserIntegral")
    Observable<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>> getUserIntegral();

    @POST("userScoreTimes/useScore")
    @FormUrlEncoded
    Observable<FZResponse> useScore(@Field("times") int times, @Field("course_id") String course_id);

    @POST("fans/setNickname")
    Observable<FZResponse> setFanNickname(@Body Map<String, String> body);

    @POST("audioLesson/commentDelete")
    Observable<FZResponse> deleteAudioComment(@Body Map<String, String> body);

    @GET("member/pushEnabled")
    Observable<FZResponse<IsCanSendMsg>> checkPushEnabled(@Query("member_id") String member_id);

    @GET("member/my_nums")
    Observable<FZResponse<DubbingArtCount>> getMyDubbingArtCount();

    @POST("funds/albumBuy")
    Observable<FZResponse<FZVipPayOrder>> payAlbumByMap(@Body Map<String, String> body);

    @POST("record/commentDelete")
    Observable<FZResponse> deleteRecordComment(@Body Map<String, String> body);

    @GET("class/group/chat_group")
    Observable<FZResponse<List<FZClassBean>>> getChatGroups(@Query("type") int type, @Query("start") int start, @Query("rows") int rows);

    @POST("fans/set_top")
    Observable<FZResponse> setFanTop(@Body Map<String, String> body);

    @POST("class/group/wordContentUpload")
    Observable<FZResponse> uploadWordContent(@Body Map<String, String> body);

    /**
     * light/buyDetail is also declared as getLightLessonPayDetail, without promotion_id, parsing
     * LightLessonPayDetail. Here the reply is LightLessonPayEntity inside a Single, and a null
     * promotion_id yields the same URL as the other method.
     */
    @GET("light/buyDetail")
    Single<FZResponse<LightLessonPayEntity>> getLightLessonPayEntity(@Query("course_id") String course_id, @Query("pid") String pid,
                                                                     @Query("promotion_id") String promotion_id);

    @POST("class/group/edit_task")
    Observable<FZResponse> editClassTask(@Body Map<String, String> body);

    @POST("class/group/remove_task_member")
    Observable<FZResponse> removeTaskMember(@Body Map<String, String> params);

    @GET("textbook/unitList")
    Observable<FZResponse<LessonUnitListEntity>> getTextbookUnits(@Query("book_id") String bookId);

    @GET("audioLesson/category")
    Observable<FZResponse<List<FZCategory>>> getAudioCategories(@Query("cid") String cid);

    @POST("/user/logout")
    Observable<FZResponse> logout();

    @GET("class/group/task_report")
    Observable<FZResponse<FZTaskReportDetail>> getTaskReport(@Query("task_id") String taskId);

    @POST("photo/add")
    Observable<FZResponse> addPhoto(@Body Map<String, String> body);

    @GET("course/my_courses")
    Observable<FZResponse<List<FZCollectionCourseAlbum>>> getMyCourses(@Query("keyword") String keyword, @Query("start") int start,
                                                                       @Query("rows") int rows);

    @GET("top/organize_top")
    Observable<FZResponse<FZRank>> getOrganizeRank(@QueryMap Map<String, String> map);

    @GET("home/index/bagList")
    Observable<FZResponse<List<FZTopBean>>> getHomeBagList(@Query("id") int id, @Query("start") int start, @Query("rows") int rows);

    @GET("home/vip")
    Observable<FZResponse<List<FZHomeWrapper>>> getVipHome();

    @GET("miniCourse/myCourseNum")
    Observable<FZResponse<MiniVideoCountEntity>> getMiniCourseCount(@Query("member_id") String member_id);

    @GET("album/myAlbumBuy")
    Observable<FZResponse<List<FZPurchasedAlbum>>> getMyPurchasedAlbums(@Query("start") int start, @Query("rows") int rows,
                                                                        @Query("plan_recommend") String plan_recommend);

    @GET("match/match_list")
    Observable<FZResponse<List<FZContest>>> getMatchList(@Query("start") int start, @Query("rows") int rows);

    @GET("showAudio/getShowList")
    Observable<FZResponse<List<FmDubShow>>> getAudioShows(@Query("audio_lesson_id") String audio_lesson_id, @Query("start") int start,
                                                          @Query("rows") int rows);

    @GET("topNature/timeList")
    Observable<FZResponse<List<HotRankTimeEntity>>> getHotRankTimes(@Query("type") String type);

    @GET("class/group/teacherInfo")
    Observable<FZResponse<FZTeacherAuth>> getTeacherAuth();

    @GET("show/comment_rank_row")
    Observable<FZResponse<FZCommentLocation>> getCommentLocation(@Query("comment_type") String comment_type, @Query("comment_id") String comment_id);

    /**
     * home/index/v5 is also declared as getHomeData. The two differ only in sending dif_level
     * where the other sends grade, both as ints, so each call carries exactly one of the two keys.
     */
    @GET("home/index/v5")
    @CacheTime("86400")//一天
    Observable<FZResponse<FZHomeData>> getHomeDataByLevel(@Query("study_stage") String study_stage
            , @Query("dif_level") int dif_level, @Query("first_request") int first_request, @Query("cache_sdk_refresh_key") int refresh);

    @GET("sign/index")
    Observable<FZResponse<SignInData>> getSignIndex();

    @GET("audioLesson/relatedAudio")
    Observable<FZResponse<List<FZFmRecommendCourse>>> getRelatedAudios(@Query("audio_id") String audio_id, @Query("start") String start,
                                                                       @Query("rows") String rows);

    @GET(" album/get_album_list")
    Observable<FZResponse<List<FZHomeWrapper.Album>>> getAlbumListByMap(@QueryMap Map<String, String> map);

    /**
     * Both ids are ints and always sent, so a missing user cannot be expressed by omission;
     * whatever int the caller holds, 0 included, goes out.
     */
    @GET("class/group/notMasteredWords")
    Observable<FZResponse<List<FZUnMasterWordInfo>>> getUnmasteredWords(@Query("task_id") int taskId, @Query("user_id") int userId);

    @GET("search/searchSrt")
    Observable<FZResponse<List<VideoSubtitle>>> searchSubtitles(@Query("keyword") String keyword, @Query("start") int start,
                                                                @Query("rows") int rows, @Query("study_stage") String study_stage);

    @POST("medal/display")
    Observable<FZResponse> displayMedal(@Body Map<String, String> body);

    @GET("album/getNewDifficultyLevel")
    Observable<FZResponse<List<NewDifficultyLevel>>> getNewDifficultyLevels();

    @GET("class/group/searchHotWords")
    Observable<FZResponse<List<String>>> getClassHotSearchWords();

    /**
     * The smallest funds/vipMember form: seven fields, with no gateway, currency, is_subscriptions
     * or openid.
     */
    @POST("funds/vipMember")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payVipMember(@Field("amount") float amount, @Field("type") int type,
                                                 @Field("pid") String pid, @Field("uid") String uid, @Field("days") int days,
                                                 @Field("user_coupon_id") String user_coupon_id, @Field("funnel_from") String funnelFrom);

    @GET("plan/allPlans")
    Observable<FZResponse<LearnPlanHomeData>> getAllPlansHomeData();

    /**
     * grade is an int and always present. course_list is a single String, so the server receives
     * whatever text the caller built.
     */
    @GET("class/group/wordTypeList")
    Observable<FZResponse<List<FZWordExercise>>> getWordExercises(@Query("grade") int grade, @Query("course_list") String course_list);

    @GET("fans/nicknameList")
    Observable<FZResponse<List<FZRemark>>> getFanRemarks();

    @GET("plan/interests")
    Observable<FZResponse<List<FZLearnPlan.LearnPlanInterests>>> getPlanInterests(@Query("dif_level") String dif_level,
                                                                                  @Query("identity_id") String identity_id);

    @POST("light/buy")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payLightLessonWithoutGateway(@Field("amount") float amount, @Field("type") int type, @Field("course_id") String courseId,
                                                                 @Field("title") String title, @Field("level_id") String levelId, @Field("pid") String pid,
                                                                 @Field("user_coupon_id") String user_coupon_id, @Field("promotion_id") String promotionId,
                                                                 @Field("vip_package_id") String vip_package_id);

    @GET("WeeklyColumn/replyCommentList")
    Observable<FZResponse<List<MiniVideoCommentEntity.ReplyEntity>>> getColumnReplyComments(
            @Query("column_id") String columnId,
            @Query("comment_id") String commentId,
            @Query("start") int start,
            @Query("rows") int rows);

    @GET("album/courseRecommend")
    Observable<FZResponse<AlbumDetailAd>> getAlbumRecommendAd(@Query("tag") String tag);

    /**
     * id, type and is_open are ints and always sent, while name, description and tags drop out
     * when null. The leading slash resolves the path from the base URL's host.
     */
    @POST("/collect/cateAdd")
    @FormUrlEncoded
    Observable<FZResponse> addCollectCategory(@Field("type") int type, @Field("name") String name, @Field("is_open") int isOpen,
                                              @Field("description") String description, @Field("tags") String tags, @Field("id") int id);

    @GET("click/book_info")
    Observable<FZResponse<FZCollationDetail>> getClickBookInfo(@Query("book_id") String bookId);

    @GET("learnPlan/certificateList")
    Observable<FZResponse<CertificateWrapperInfo>> getCertificateList();

    @GET("user/fans_recommend/new")
    Observable<FZResponse<List<FZFriendModuleInfo>>> getNewFriendRecommends();

    @GET("rate/prePrivate")
    Observable<FZResponse<LevelData>> getPrePrivateLevel();

    @GET("plan/planReport")
    Observable<FZResponse<LearnPlanReport>> getPlanReportById(@Query("user_plan_id") String userPlanId);

    /**
     * type, key and pre are Strings, each omitted from the URL when null. The reply is parsed into
     * QiNiuUploadToken.
     */
    @GET("qiniu/getUploadToken")
    Observable<FZResponse<QiNiuUploadToken>> getQiNiuUploadToken(@Query("type") String type, @Query("key") String key,
                                                                 @Query("pre") String pre);

    @GET("class/group/searchCourse")
    Observable<FZResponse<List<SrtSearchResult>>> searchClassCoursesSimple(
            @Query("keyword") String keyword, @Query("start") int start,
            @Query("rows") int rows);

    @GET("audioLesson/tabRecommend")
    Observable<FZResponse<List<FZNewFmAudio>>> getAudioTabRecommends();

    @POST("user/thirdFirstLogin")
    Observable<FZResponse<ThirdFirstLogin>> thirdFirstLogin(@Body Map<String, String> body);

    @GET("course/myCollect")
    Observable<FZResponse<List<FZCollectionCourse>>> getMyCollectedCourses(@Query("keyword") String keyword, @Query("start") int start,
                                                                           @Query("rows") int rows);

    @GET("match/contest_list")
    Observable<FZResponse<List<FZContest>>> getContestList(@Query("start") int start, @Query("rows") int rows,
                                                           @Query("member_id") String member_id);

    @GET("draft/getList")
    Observable<FZResponse<List<DraftBoxEntity>>> getDrafts(@Query("start") int start, @Query("rows") int rows);

    @GET("WeeklyColumn/getLists")
    Observable<FZResponse<List<FZSpecialCol>>> getColumnList(@QueryMap Map<String, String> param);

    @POST("member/invite")
    Observable<FZResponse> inviteMember(@Body Map<String, String> body);

    /**
     * Same class/group/studentTaskDetail request as getStudentTaskDetail, with task_id and user_id
     * dropping out when null. Only the Observable type differs: RxJava 2 here, rx in the other.
     */
    @GET("class/group/studentTaskDetail")
    io.reactivex.Observable<FZResponse<FZStudentTaskDetail>> getStudentTaskDetailRx(@Query("task_id") String taskId,
                                                                                    @Query("user_id") String userId);

    @POST("course/collect")
    Observable<FZResponse> collectCourse(@Body Map<String, String> body);

    @GET("show/show_recommend")
    Observable<FZResponse> recommendShow(@Query("show_id") String show_id);

    @GET("learnPlan/todayInfo")
    Observable<FZResponse<LearnPlanTodayInfo>> getLearnPlanTodayInfo();

    @GET("user/mobile_code")
    Observable<FZResponse<VerifyCode>> getMobileVerifyCodeBasic(
            @Query("mobile") String mobile, @Query("isreset") String isreset,
            @Query("type") String type, @Query("c_type") String c_type);

    @GET("integral/number")
    Observable<FZResponse<List<IntegralNumberEntity>>> getIntegralNumbers();

    @POST("integral/useCardCoupon")
    @FormUrlEncoded
    Observable<FZResponse> useCardCoupon(@Field("card_type") int type, @Field("object_id") String id);

    @POST("user/change_mobile")
    Observable<FZResponse<Result>> changeMobile(@Body Map<String, String> body);

    @POST("user/third_login")
    Observable<FZResponse<FZUser>> thirdLogin(@Body Map<String, String> body);

    /**
     * user/pushinfo is also declared as getUserPushInfo, with no cache annotation or refresh key,
     * parsing UserPushInfo. This cached form parses FZNotifySetting instead.
     */
    @GET("user/pushinfo")
    @CacheTime("86400")//一天
    Observable<FZResponse<FZNotifySetting>> getNotifySetting(@Query("cache_sdk_refresh_key") int refresh);

    @POST("main/buy")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payMainCourseSingle(@Field("amount") float amount, @Field("type") int type, @Field("course_id") String courseId,
                                                        @Field("title") String title, @Field("pid") String pid, @Field("user_coupon_id") String user_coupon_id,
                                                        @Field("vip_package_id") String vip_package_id);

    @POST("audioLesson/commentAdd")
    Observable<FZResponse<FZFmAudioComment>> addAudioComment(@Body Map<String, String> body);

    @POST("words/add")
    @FormUrlEncoded
    Observable<FZResponse> addWordsByMap(@FieldMap Map<String, String> map);

    @GET("home/show")
    Observable<FZResponse<List<FZHomeShowModuleWrapper>>> getHomeShowModules(@QueryMap Map<String, String> map);

    @GET("plan/todayPlans")
    Observable<FZResponse<LearnPlanHomeData>> getTodayPlansHomeData();

    @GET("series/getCategory")
    Observable<FZResponse<List<SeriesCategoryBean>>> getSeriesCategories(@Query("series_id") String series_id);

    @GET("talent/apply_review")
    Observable<FZResponse<FZTalentApplyReview>> getTalentApplyReview();

    @GET("words/config")
    Observable<FZResponse<FZNewWordsSettingBean>> getWordsConfig();

    @POST("myalbum/myalbum_move")
    Observable<FZResponse> moveMyAlbum(@Body Map<String, String> body);

    @GET("home/filter")
    Observable<FZResponse<FZFiltrateModule>> getHomeFilter();

    @POST("class/group/SetStudyStar")
    Observable<FZResponse> setStudyStar(@Body Map<String, String> body);

    /**
     * Same feeds/recom_follow path as getRecommendFollows, but the count goes under the key row
     * rather than rows, and the list is parsed into RecommendFollowUserNetEntity.
     */
    @GET("feeds/recom_follow")
    Observable<FZResponse<List<RecommendFollowUserNetEntity>>> getRecommendFollowUsers(@Query("row") int row, @Query("type") int type);

    @GET("user/fans_recommend/list")
    Observable<FZResponse<List<FZFriendInfo>>> getFriendRecommendList(@QueryMap Map<String, String> param);

    @GET("groupModule/noobCamp")
    Observable<FZResponse<FZCircleRecommendGroup>> getNoobCampGroup();

    @GET("black/lists")
    Observable<FZResponse<List<BlackInfo>>> getBlackList(@Query("uid") String uid, @Query("start") String start,
                                                         @Query("rows") String rows);

    @GET("audioLesson/index")
    Observable<FZResponse<List<FZNewFmAudio.AudioBean>>> getAudioLessonIndexBeans(@Query("category_id") String category_id,
                                                                                  @Query("start") String start,
                                                                                  @Query("rows") String rows, @Query("cid") String cid,
                                                                                  @Query("study_stage") String study_stage);

    @GET("home/excellentShow")
    Observable<FZResponse<List<MoreShowEntity>>> getExcellentShows(@Query("course_id") String course_id, @Query("start") int start,
                                                                   @Query("rows") int rows);

    /**
     * Adds filter_visitor as an int, which is always sent, so the URL always differs from
     * getMemberSpace, which sends only member_id.
     */
    @GET("member/index")
    Observable<FZResponse<FZPersonSpace>> getMemberSpaceFiltered(@Query("member_id") String memberId, @Query("filter_visitor") int filterVisitor);

    @POST("myalbum/set_learn")
    Observable<FZResponse> setAlbumLearn(@Body Map<String, String> body);

    @POST("words/add")
    @FormUrlEncoded
    Observable<FZResponse<FZNewWordNumber>> addWordWithUpload(@Field("uploaded") int uploaded, @Field("word") String word);

    @GET("user/pushinfo")
    Observable<FZResponse<UserPushInfo>> getUserPushInfo();

    @GET("search/hotSearchGroup")
    Observable<FZResponse<List<FZHotSearchGroup>>> getHotSearchGroups(@Query("area_id") String area_id, @Query("is_refresh") int isRefresh);

    @POST("album/add_publish")
    Observable<FZResponse> addPublish(@Body Map<String, String> body);

    @POST("birthday/drawBirthdayGift")
    Observable<FZResponse> drawBirthdayGift();

    @POST("showAudio/support")
    Observable<FZResponse> supportShowAudio(@Body Map<String, String> body);

    @GET("group/my_group_list")
    Observable<FZResponse<ChatGroupWrapper1>> getMyChatGroups(@Query("start") String start, @Query("rows") String rows);

    /**
     * All four values are Strings and drop out when null, so leaving group_id null sends only
     * paging and type.
     */
    @GET("class/group/new_task_list")
    Observable<FZResponse<List<FZTask>>> getTaskList(@Query("start") String start, @Query("rows") String rows,
                                                     @Query("type") String type, @Query("group_id") String group_id);

    @GET("photo/setPhoto")
    Observable<FZResponse> setPhoto(@Query("photo_id") String photo_id, @Query("type") String type);

    @POST("funds/freeGive")
    @FormUrlEncoded
    Observable<FZResponse> freeGiveAlbum(@Field("album_id") String album_id);

    @POST("course/delete_collect")
    Observable<FZResponse> deleteCourseCollect(@Body Map<String, String> body);

    @GET("/messages/index")
    Observable<FZResponse<FZUnReadMsgCount>> getUnreadMessageCount();

    @POST("show/cancalHide")
    @FormUrlEncoded
    Observable<FZResponse> cancelHideShow(@Field("show_id") String show_id, @Field("type") int type);

    /**
     * A second Call-returning method, on member/my_show_list; getMyShows also posts there, through
     * an Observable that parses FZDubWork. A Call that has run must be cloned before it can be
     * sent again.
     */
    @POST("member/my_show_list")
    Call<FZResponse<List<DubbingArt>>> getMyShowsCall(@Body Map<String, String> body);

    @GET
    Observable<FZCollationData> getCollationData(@Url String url);

    @GET("album/strate_course")
    Observable<FZResponse<List<FZStrategyContentInfo>>> getStrategyCourses(@Query("album_id") String album_id, @Query("start") int start,
                                                                           @Query("rows") int rows);

    @GET("vip/vipUrl")
    Observable<FZResponse<List<VipPrivilege>>> getVipPrivilegeList();

    @POST("record/commentAdd")
    Observable<FZResponse<FZCommentBase<FZCommentBase>>> addRecordComment(@Body Map<String, String> body);

    @GET("WeeklyColumn/commentList")
    Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getColumnComments(
            @Query("column_id") String column_id, @Query("type") int type,
            @Query("start") int start, @Query("rows") int rows);

    @POST("plan/delete")
    Observable<FZResponse> deletePlan(@Body Map<String, String> body);

    @POST("plan/updateStatus")
    @FormUrlEncoded
    Observable<FZResponse> updateUserPlanStatus(@Field("user_plan_id") String userPlanId, @Field("status") int status);

    @POST("words/setStudyReport")
    @FormUrlEncoded
    Observable<FZResponse> setWordStudyReport(@Field("word_id") String word_id, @Field("reads") String reads,
                                              @Field("course_views") String course_views, @Field("score") String score);

    @POST("words/upload")
    @FormUrlEncoded
    Observable<FZResponse> uploadWords(@Field("user_uuid") String userUuid, @Field("record_id") String recordId, @Field("study_date") String studyDate, @Field("words") String words);

    @POST("public/courseFeedback")
    @FormUrlEncoded
    Observable<FZResponse> submitCourseFeedbackSimple(@Field("course_id") String course_id, @Field("content") String content,
                                                      @Field("object_type") int object_type);

    @GET("audioLesson/index")
    Observable<FZResponse<List<FZFmCourse>>> searchAudioLessons(@Query("category_id") String category_id, @Query("cid") String cid,
                                                                @Query("search") String search, @Query("start") String start,
                                                                @Query("rows") String rows);

    @GET("search/hotSearchUser")
    Observable<FZResponse<List<FZHotSearchUser>>> getHotSearchUsers(@Query("is_refresh") int isRefresh);

    @GET("feeds/lists")
    Observable<FZResponse<List<FZDynamicBean>>> getFeeds(@Query("start") int start, @Query("rows") int rows);

    @GET("match/contest_join_list")
    Observable<FZResponse<List<FZContestUser>>> getContestUsers(@Query("start") int start, @Query("rows") int rows,
                                                                @Query("contest_id") String contest_id);

    /**
     * category_id and tag_id are ints and always sent, even as 0, while area_id is a String and
     * drops out when null.
     */
    @GET("group/get_group_list")
    Observable<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>> getGroupList(@Query("start") int start, @Query("rows") int rows,
                                                                               @Query("category_id") int category_id, @Query("tag_id") int tag_id,
                                                                               @Query("area_id") String area_id);

    @GET("match/newShow")
    Observable<FZResponse<List<FZContestNew>>> getContestNewShows(@Query("start") int start, @Query("rows") int rows,
                                                                  @Query("contest_id") String contest_id);

    @GET("audioLesson/myAuthorAudio")
    Observable<FZResponse<List<PersonAllDubExplainBean>>> getAuthorAudios(@Query("member_id") String member_id, @Query("start") int start,
                                                                          @Query("rows") int rows);

    @GET("course/get_course_list")
    Observable<FZResponse<List<FZHomeWrapper.Course>>> getCourseList(@QueryMap Map<String, String> param);

    @GET("search/wordsSlider")
    Observable<FZResponse<List<FZAdvertBean>>> getWordsSliderAds(@Query("keyword") String keyword);

    @GET("basic/upAppLogSuccess")
    Observable<FZResponse> reportAppLogUploaded();

    @POST("class/group/add_task")
    Observable<FZResponse<FZReleaseTaskSucBean>> addClassTask(@Body Map<String, String> body);

    /**
     * The map variant of advert/lists. Keys and values come wholly from the caller, and a null
     * value throws rather than being skipped.
     */
    @GET("advert/lists")
    Observable<FZResponse<List<FZAdvertBean>>> getAdvertsByMap(@QueryMap Map<String, String> param);

    @POST("groupMember/del_group_member")
    Observable<FZResponse> deleteImGroupMember(@Body Map<String, String> body);

    @GET("user/change_push")
    Observable<FZResponse> changePush(@QueryMap Map<String, String> param);

    @POST("class/group/chat_add")
    Observable<FZResponse<FZClassBean>> addChatGroup(@Body Map<String, String> body);

    @GET("integral/task")
    Observable<FZResponse<TaskNetEntity>> getIntegralTasks();

    @GET("plan/myPlanBuy")
    Observable<FZResponse<List<TollPlanPurchase>>> getPurchasedPlans(@Query("start") int start, @Query("rows") int rows);

    @GET("sign/daily_record")
    Observable<FZResponse<FZSignInPerson>> getDailySignRecords(@Query("start") String start, @Query("rows") String rows);

    @POST("show/comment_add")
    Observable<FZResponse<FZCommentBase<FZCommentBase>>> addShowComment(@Body Map<String, String> body);

    @GET("plan/userPlan")
    Observable<FZResponse<FZLearnPlanDetail>> getLearnPlanDetail(@Query("user_plan_id") String user_plan_id);

    @GET("basic/buyCourse")
    Observable<FZResponse<List<PurchasedCourseCategory>>> getPurchasedCourseCategories(@Query("type") int type);

    @GET("match/contest_detail")
    Observable<FZResponse<refactor.business.contest.model.bean.FZContestDetail>> getContestDetail(@Query("contest_id") String contest_id);

    @GET("member/follows")
    Observable<FZResponse<FZFansAttentionData>> getFollowsAttention(
            @Query("start") String start, @Query("rows") String rows,
            @Query("member_id") String member_id, @Query("keyword") String keyword);

    @GET("evaluate/userInfo")
    Observable<FZResponse<EvaluateUserInfoEntity>> getEvaluateUserInfo();

    @POST("draft/remove")
    @FormUrlEncoded
    Observable<FZResponse> deleteDraft(@Field("course_id") String course_id);

    @POST("home/filter/save")
    Observable<FZResponse> saveHomeFilter(@Body Map<String, String> body);

    @GET("public/vip_url")
    Observable<FZResponse<List<FZPrivilegeWrapper>>> getVipPrivilegeWrappers();

    @POST("matchSelf/add")
    Observable<FZResponse> addMatch(@Body Map<String, String> body);

    /**
     * type is a boxed Integer, so passing null omits the type key entirely, while the int
     * is_grasp, start and rows always appear. words/index is also declared as getWordList, which
     * always sends an int type.
     */
    @GET("words/index")
    Observable<FZResponse<List<FZNewWordsBean>>> getNewWords(@Query("is_grasp") int isGrasp, @Query("type") Integer type,
                                                             @Query("start") int start, @Query("rows") int rows);

    @POST("topic/commentDelete")
    Observable<FZResponse> deleteTopicComment(@Body Map<String, String> body);

    @GET("album/myAlbumBuy")
    Observable<FZResponse<List<FZPurchasedAlbum>>> getMyPurchasedAlbumsPage(@Query("start") String start, @Query("rows") String rows);

    @GET("album/publish_list")
    Observable<FZResponse<List<FZChoosePublisher>>> getAlbumPublishersByKeyword(@Query("keyword") String keyword, @Query("volume") int volume);

    @GET("top/sign_top")
    Observable<FZResponse<FZRank>> getSignRank(@QueryMap Map<String, String> map);

    @GET("StudyShow/cooperate")
    Observable<FZResponse<List<FZShowDubedRole>>> getCooperateRoles(@Query("course_id") String course_id, @Query("show_id") String show_id,
                                                                    @Query("start") String start, @Query("rows") String rows);

    /**
     * The fullest funds/vipMember form: the ten fields of payVipMemberWithCurrency plus openid.
     * When openid is null it drops out, and the request becomes identical to that method's.
     */
    @POST("funds/vipMember")
    @FormUrlEncoded
    Single<Response<FZVipPayOrder>> payVipMemberWithOpenId(@Field("amount") float amount, @Field("type") int type,
                                                           @Field("pid") String pid, @Field("uid") String uid, @Field("days") int days,
                                                           @Field("user_coupon_id") String user_coupon_id, @Field("gateway") String gateway,
                                                           @Field("funnel_from") String funnelFrom, @Field("currency") int currency,
                                                           @Field("is_subscriptions") int isSubscriptions, @Field("openid") String openid);
}
