/*
 * Builds the requests for the main screens: home feed, albums, sign-in and integral tasks,
 * adverts, search and notifications. Each request goes to the shared api of FZBaseModel, and the
 * method returns the resulting rx Observable without subscribing it. Most methods only turn their
 * arguments into the strings or form maps the api expects. The home methods first read the
 * selected grade or evaluation from FZPreferenceHelper and the logged-in user's study stage and
 * level from FZLoginManager. Search history is kept through FZSearchHistoryDao, and hot-search
 * replies are reshaped into FZSearch or FZNewHotSearch, with errors turned into null items.
 */
package refactor.business.main.model;

import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.data.javabean.MoreMainCourse;
import refactor.business.learn.collation.myCollation.FZMyCollation;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.business.main.home.model.HomeTabEntity;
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
import refactor.business.main.model.bean.FZSearch;
import refactor.business.main.model.bean.FZSearchHistory;
import refactor.business.main.model.bean.FZSeriesListDetail;
import refactor.business.main.model.bean.FZSignInData;
import refactor.business.main.model.bean.FZSignInPerson;
import refactor.business.main.model.bean.FZVideoSearch;
import refactor.business.main.model.bean.IntegralNumberEntity;
import refactor.business.main.model.bean.LessonUnitListEntity;
import refactor.business.main.model.bean.SeriesCategoryBean;
import refactor.business.main.model.bean.StudyReportEntity;
import refactor.business.main.videoSubtitle.VideoSubtitle;
import refactor.business.main.videoSubtitle.VideoSubtitleHead;
import refactor.business.me.model.bean.FZNotifySetting;
import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.business.sign.calendar.data.SignInDetail;
import refactor.business.sign.main.data.AutoDrawScoreEntity;
import refactor.business.sign.main.data.DrawScoreEntity;
import refactor.business.sign.main.data.OpenTreasureBoxEntity;
import refactor.business.sign.main.data.SignInData;
import refactor.business.sign.main.data.SignSupplyEntity;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBaseModel;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.common.utils.FZUtils;
import refactor.service.db.dao.FZSearchHistoryDao;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds no fields of its own. Each call reads the preference and login singletons at call time, so
 * two calls can send different values if the preferences or the login change between them.
 */
public class FZMainModel extends FZBaseModel {

    /**
     * Fetches the preference helper singleton and drops the result; the methods below fetch it
     * again on each use.
     */
    public FZMainModel() {
        FZPreferenceHelper.getInstance();
    }

    /**
     * Sends the uid as the single form field fans_uid. removeFan sends the same field to the
     * delete endpoint.
     */
    @Override
    public Observable<FZResponse> addFan(String fansUid) {
        HashMap hashMap = new HashMap();
        hashMap.put("fans_uid", fansUid);
        return FZBaseModel.api.addFan(hashMap);
    }

    /**
     * The parameter order is course first, then album, which is the reverse of the order the map
     * is filled. Callers must pass the course id as courseId.
     */
    public Observable<FZResponse> bindCourseToAlbum(String courseId, String albumId) {
        HashMap hashMap = new HashMap();
        hashMap.put("album_id", albumId);
        hashMap.put("course_id", courseId);
        return FZBaseModel.api.bindCourseToAlbum(hashMap);
    }

    /**
     * The plan type is fixed to album, so only album ids belong here.
     */
    public Observable<FZResponse> addAlbumToPlan(String albumId) {
        return FZBaseModel.api.addLearnPlanByType("album", albumId);
    }

    /**
     * refresh is passed through as an int, untouched.
     */
    public Observable<FZResponse<AlbumBindCourse>> getAlbumBindCourse(String albumId, int refresh) {
        return FZBaseModel.api.getAlbumRelativeCourse(albumId, refresh);
    }

    public Observable<FZResponse<AlbumDetailAd>> getAlbumDetailAd(String tag) {
        return FZBaseModel.api.getAlbumRecommendAd(tag);
    }

    public Observable<FZResponse<List<FZAdvertBean>>> getAdverts(String type) {
        return FZBaseModel.api.getAdverts(type);
    }

    /**
     * reportTask and submitTask both send only task_id, but to different endpoints: this one to
     * the integral score call, submitTask to the finish-task call.
     */
    public Observable<FZResponse> reportTask(String taskId) {
        HashMap hashMap = new HashMap();
        hashMap.put("task_id", taskId);
        return FZBaseModel.api.addIntegralScore(hashMap);
    }

    public Observable<FZResponse> submitTask(String taskId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("task_id", taskId);
        return FZBaseModel.api.finishIntegralTask(hashMap);
    }

    /**
     * This makes the same call as getAdverts, with type used as the advert type.
     */
    public Observable<FZResponse<List<FZAdvertBean>>> getAdvertsByType(String type) {
        return FZBaseModel.api.getAdverts(type);
    }

    public Observable<FZResponse<AutoDrawScoreEntity>> getAutoDrawScore() {
        return FZBaseModel.api.getIntegralTaskSum();
    }

    /**
     * The keyword is passed through unchanged to the slider-ad request; no map is built.
     */
    public Observable<FZResponse<List<FZAdvertBean>>> getBannerAdverts(String keyword) {
        return FZBaseModel.api.getWordsSliderAds(keyword);
    }

    public Observable<FZResponse<List<FZCourseFilterTag>>> getCourseFilterTags() {
        return FZBaseModel.api.getSearchFilterTags();
    }

    public Observable<FZResponse<List<FZCourseAlbum>>> getCourseAlbums(int start, int rows) {
        // start and rows go over as decimal strings; for example, start 20 and rows 10 become "20"
        // and "10".
        return FZBaseModel.api.getMyAlbums(start + "", rows + "");
    }

    public Observable<FZResponse<FZCourseAlbum>> getCourseAlbum(String albumId, boolean isFromShare, int refresh) {
        // isFromShare is flattened to "1" or "0", while refresh stays an int.
        return FZBaseModel.api.getAlbumDetail(albumId, isFromShare ? "1" : "0", refresh);
    }

    public Observable<FZResponse<FZCourseAlbum.IsCollected>> checkAlbumCollected(String courseId, String albumId) {
        return FZBaseModel.api.checkCourseCollected(courseId, albumId);
    }

    /**
     * Picks one of two home endpoints. With the grade flag at 1 it sends the selected grade;
     * otherwise it sends a difficulty level. Both paths add the user's study stage, the
     * first-request flag and a fixed 4.
     */
    public Observable<FZResponse<FZHomeData>> getHomeData() {
        // 1 when the home data has not been requested yet today for this user
        int firstRequest = !FZTimeUtils.isSameDay(System.currentTimeMillis(), FZPreferenceHelper.getInstance().getHomeRefreshTime(FZLoginManager.getInstance().getUser().getStringUid())) ? 1 : 0;
        // The refresh time is written when this method is called, before the Observable is
        // subscribed. The flag is therefore 1 only for the first call of the day, whether or not
        // that request runs. Example: last refresh yesterday gives flag 1 and a new stored time,
        // and the next call today gives 0.
        if (firstRequest != 0) {
            FZPreferenceHelper.getInstance().setHomeRefreshTime(FZLoginManager.getInstance().getUser().getStringUid(), System.currentTimeMillis());
        }
        if (FZPreferenceHelper.getInstance().getIsSelectGrade() == 1) {
            return FZBaseModel.api.getHomeData(FZLoginManager.getInstance().getUser().study_stage, FZPreferenceHelper.getInstance().getUserSelectGrade(), firstRequest, 4);
        }
        // Example: a saved evaluation of -1 with user dif_level 3 sends 3, while a saved
        // evaluation of 2 sends 2 whatever dif_level is.
        int difLevel = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
        if (difLevel == -1) {
            difLevel = FZLoginManager.getInstance().getUser().dif_level;
        }
        return FZBaseModel.api.getHomeDataByLevel(FZLoginManager.getInstance().getUser().study_stage, difLevel, firstRequest, 4);
    }

    /**
     * Unlike getHomeData, this ignores the selected grade and evaluation. It always calls the
     * grade endpoint with study stage "0", and the caller's refresh takes the place of the fixed
     * 4.
     */
    public Observable<FZResponse<FZHomeData>> getHomeDataForGrade(int refresh) {
        int grade;
        // 1 when the home data has not been requested yet today for this user
        int firstRequest = !FZTimeUtils.isSameDay(System.currentTimeMillis(), FZPreferenceHelper.getInstance().getHomeRefreshTime(FZLoginManager.getInstance().getUser().getStringUid())) ? 1 : 0;
        if (firstRequest != 0) {
            FZPreferenceHelper.getInstance().setHomeRefreshTime(FZLoginManager.getInstance().getUser().getStringUid(), System.currentTimeMillis());
        }
        // A guest's grade comes from the key guser_study_stage_grade in the common preferences, 0
        // when unset; any other user sends grade 0.
        if (FZLoginManager.getInstance().isGuest()) {
            grade = PreferProcessFactory.getPreferences("common").getInt("guser_study_stage_grade", 0);
        } else {
            grade = 0;
        }
        return FZBaseModel.api.getHomeData("0", grade, firstRequest, refresh);
    }

    public Observable<FZResponse<List<FZHomeWrapper.Album>>> getHomeAlbums(int volume, String publishId, int start, int rows) {
        // volume, start and rows are converted to strings, and publishId goes as given.
        return FZBaseModel.api.getAlbumList(volume + "", publishId, start + "", rows + "");
    }

    public Observable<FZResponse<List<FZHomeWrapper>>> getHomeWrappers() {
        return FZBaseModel.api.getVipHome();
    }

    public Observable<FZResponse<FZHomeWrapper>> getHomeWrapperPage(String id, String module, int num) {
        // num becomes a string, while id and module pass through.
        return FZBaseModel.api.refreshVipHome(id, module, num + "");
    }

    public Observable<FZResponse<List<DrawScoreEntity>>> getDrawScores() {
        return FZBaseModel.api.drawSignScore();
    }

    public Observable<FZResponse<List<IntegralNumberEntity>>> getIntegralNumbers() {
        return FZBaseModel.api.getIntegralNumbers();
    }

    public Observable<FZResponse<FZInviteInfo>> getInviteInfo(String uid) {
        return FZBaseModel.api.getInvitationInfo(uid);
    }

    public Observable<FZResponse<LessonUnitListEntity>> getLessonUnits(String bookId) {
        return FZBaseModel.api.getTextbookUnits(bookId);
    }

    public Observable<FZResponse<List<MoreMainCourse>>> getMoreMainCourses(int isRefresh) {
        return FZBaseModel.api.getHotSearchCourses(isRefresh);
    }

    public Observable<FZResponse<List<FZChoosePublisher>>> getPublisherList(int volume) {
        return FZBaseModel.api.getAlbumPublishers(volume);
    }

    /**
     * keyword and volume pass through unchanged; getChoosePublishers below calls a different
     * endpoint with only the volume.
     */
    public Observable<FZResponse<List<FZChoosePublisher>>> getChoosePublishersByKey(String keyword, int volume) {
        return FZBaseModel.api.getAlbumPublishersByKeyword(keyword, volume);
    }

    public Observable<FZResponse<List<FZChoosePublisher>>> getChoosePublishers(int volume) {
        return FZBaseModel.api.getChoosePublishers(volume);
    }

    public Observable<FZResponse<SignInData>> getSignInData() {
        return FZBaseModel.api.getSignIndex();
    }

    public Observable<FZResponse<SignInDetail>> getSignInDetail() {
        return FZBaseModel.api.getSignRecords();
    }

    public Observable<FZResponse<FZSignInData>> getSignInResult() {
        return FZBaseModel.api.getSignPage();
    }

    public Observable<FZResponse<FZSignInPerson>> getSignInPersons(int start, int rows) {
        return FZBaseModel.api.getDailySignRecords(start + "", rows + "");
    }

    public Observable<FZResponse<SignSupplyEntity>> supplySign(long time) {
        HashMap hashMap = new HashMap();
        // The long is sent as its decimal string, with no unit conversion here.
        hashMap.put("time", time + "");
        return FZBaseModel.api.supplySign(hashMap);
    }

    public Observable<FZResponse<List<FZCourse>>> getCourseList(String albumId, int start, int rows, int refresh) {
        // The user's study_stage is read at call time and sent along with the album id, the paging
        // strings and refresh.
        return FZBaseModel.api.getAlbumCourseList(albumId, start + "", rows + "", FZLoginManager.getInstance().getUser().study_stage, refresh);
    }

    public Observable<FZResponse<TaskNetEntity>> getTaskList() {
        return FZBaseModel.api.getIntegralTasks();
    }

    public Observable<FZResponse<List<VideoSubtitle>>> getVideoSubtitles(String keyword, int start, int rows) {
        return FZBaseModel.api.searchSubtitles(keyword, start, rows, FZLoginManager.getInstance().getUser().study_stage);
    }

    public Observable<FZResponse<VideoSubtitleHead>> getVideoSubtitleHead(String word) {
        return FZBaseModel.api.getWordDetail(word);
    }

    public Observable<FZResponse<List<FZHomeWrapper.BestShow>>> getBestShows(int start, int rows, int refresh) {
        // start and rows are sent as strings while refresh stays an int.
        return FZBaseModel.api.getBestShows("" + start, "" + rows, refresh);
    }

    public Observable<FZResponse> unlikeGuessAlbum(String albumId) {
        return FZBaseModel.api.unlikeGuessAlbum(albumId);
    }

    public Observable<FZResponse<ArrayList<FZGuessLove>>> getGuessLoves(int start, int rows, int refresh) {
        return FZBaseModel.api.getGuessLoveCourses(start, rows, FZLoginManager.getInstance().getUser().study_stage, refresh);
    }

    public Observable<FZResponse<List<FZNewFmAudio.AudioBean>>> getFmAudios(int tabId, int start, int rows) {
        return FZBaseModel.api.getAudioLessonTabs(tabId, start, rows);
    }

    public Observable<FZResponse<List<FZNewFmAudio.AudioBean>>> getFmAudiosByCategory(String categoryId, int start, int rows, int cid, String studyStage) {
        // start, rows and cid are turned into strings. studyStage is the caller's value, not read
        // from the logged-in user.
        return FZBaseModel.api.getAudioLessonIndexBeans(categoryId, "" + start, "" + rows, "" + cid, studyStage);
    }

    public Observable<FZResponse> loadByKey(String albumId) {
        return FZBaseModel.api.loadByKey(albumId);
    }

    public Observable<FZResponse> reportAlbumPlayTime(String albumId, String courseId, int time) {
        return FZBaseModel.api.reportAlbumPlayTime(albumId, courseId, time);
    }

    public Observable<FZResponse> addPublish(String publish) {
        HashMap hashMap = new HashMap();
        hashMap.put("publish", publish);
        return FZBaseModel.api.addPublish(hashMap);
    }

    public Observable<FZResponse> getAlbumInfo(String albumId) {
        // Asks for info with the type fixed to album.
        return FZBaseModel.api.getInfo(albumId, "album");
    }

    public Observable<FZResponse> requestById(String albumId) {
        return FZBaseModel.api.requestById(albumId);
    }

    public Observable<FZResponse> removeAlbum(String albumId) {
        return FZBaseModel.api.removeAlbum(albumId);
    }

    public Observable<FZResponse<List<FZMyCollation>>> getMyCollations(int volume, String publishId) {
        // String.valueOf gives the same text as the + "" conversions used elsewhere.
        return FZBaseModel.api.getClickBookList(String.valueOf(volume), publishId);
    }

    public Observable<FZResponse<FZFiltrateModule>> getFiltrateModules() {
        return FZBaseModel.api.getHomeFilter();
    }

    /**
     * currentLevel is sent as a string. use_modules holds the whole list as one JSON string made
     * by Gson, so an empty list sends [] and a null list sends the text null.
     */
    public Observable<FZResponse> saveModuleLayout(int currentLevel, List<FZFiltrateModule.SaveModule> list) {
        Map hashMap = new HashMap();
        hashMap.put("current_level", currentLevel + "");
        hashMap.put("use_modules", new Gson().toJson(list));
        return FZBaseModel.api.saveHomeFilter(hashMap);
    }

    public Observable<FZResponse<List<FZAdvertBean>>> getSelectedAlbumAdverts() {
        // The advert type is a fixed string, passed exactly as written.
        return FZBaseModel.api.getAdverts("seleted_album");
    }

   /**
    * areaId and isRefresh pass through unchanged.
    */
   public Observable<FZResponse<List<FZHotSearchGroup>>> getHotSearchGroups(String areaId, int isRefresh) {
        return FZBaseModel.api.getHotSearchGroups(areaId, isRefresh);
   }


  public Observable<FZResponse<List<FZHotSearchUser>>> getHotSearchUsers(int isRefresh) {
        return FZBaseModel.api.getHotSearchUsers(isRefresh);
  }

    /**
     * Returns only albums and adds the user's study stage; searchVideos below runs the combined
     * course search.
     */
    public Observable<FZResponse<List<FZVideoSearch.Album>>> searchAlbums(String keywords, String page, String size) {
        return FZBaseModel.api.searchAlbums(keywords, page, size, FZLoginManager.getInstance().getUser().study_stage);
    }

    public Observable<FZResponse<List<FZFmCourse>>> searchFmCourses(String keywords, String page, String size) {
        // page goes into the start field and size into rows, both unchanged. searchMiniVideos and
        // searchPersons build the same three keys and differ only in endpoint.
        Map<String, String> filters = new HashMap<>();
        filters.put("keyword", keywords);
        filters.put("start", page);
        filters.put("rows", size);
        return FZBaseModel.api.searchAudios(filters);
    }

    public Observable<FZResponse<List<MiniVideoEntity>>> searchMiniVideos(String keywords, String page, String size) {
        Map<String, String> filters = new HashMap<>();
        filters.put("keyword", keywords);
        filters.put("start", page);
        filters.put("rows", size);
        return FZBaseModel.api.searchMiniCourses(filters);
    }

    public Observable<FZResponse<List<FZPersonSearch>>> searchPersons(String keywords, String page, String size) {
        Map<String, String> filters = new HashMap<>();
        filters.put("keyword", keywords);
        filters.put("start", page);
        filters.put("rows", size);
        return FZBaseModel.api.searchUsers(filters);
    }

    public Observable<FZResponse<FZVideoSearch>> searchVideos(String keywords, String page, String size, Map<String, String> filters) {
        // A null or empty filter map selects the endpoint without filters. Any entry switches to
        // searchCourseAlbums, which also takes the map. Both calls send the user's study stage.
        if (filters == null || filters.isEmpty()) {
            return FZBaseModel.api.searchNewCourseAlbums(keywords, page, size, FZLoginManager.getInstance().getUser().study_stage);
        }
        return FZBaseModel.api.searchCourseAlbums(keywords, page, size, filters, FZLoginManager.getInstance().getUser().study_stage);
    }

    /**
     * Returns null when the response, its data or its word list is missing, or when the list is
     * empty. Otherwise it builds an FZSearch with constructor argument 1, where loadSearchHistory
     * uses 2 for history.
     */
    private static FZSearch convertHotSearch(FZResponse<FZHotSearch> response) {
        if (response == null || response.data == null || response.data.list == null || response.data.list.isEmpty()) {
            return null;
        }
        FZSearch search = new FZSearch(1);
        search.searchWords = response.data.list;
        search.defaultWords = response.data.default_search;
        return search;
    }

    /**
     * Only the video list decides emptiness. With videos present, srt, audio, mini_course and
     * unite are copied over even when null or empty; with no videos the whole result is null.
     */
    private static FZNewHotSearch convertNewHotSearch(FZResponse<FZNewHotSearch> response) {
        if (response == null || response.data == null || response.data.video == null || response.data.video.isEmpty()) {
            return null;
        }
        FZNewHotSearch resp = new FZNewHotSearch();
        resp.video = response.data.video;
        resp.srt = response.data.srt;
        resp.audio = response.data.audio;
        resp.mini_course = response.data.mini_course;
        resp.unite = response.data.unite;
        return resp;
    }

    public Observable<FZResponse<List<FZAdvertBean>>> getHomeUpAdverts(String pageType) {
        // The advert slot is fixed to home_up, and only pageType varies between calls.
        return FZBaseModel.api.getAdvertsByInstallDay("home_up", pageType);
    }

    /**
     * The grade flag decides which of grade and difLevel is used, and the other is sent as -1.
     * Example: flag 1 with grade 5 sends difLevel -1 and grade 5. Otherwise a saved evaluation of
     * -1 with dif_level 2 sends difLevel 2 and grade -1.
     */
    public Observable<FZResponse<List<HomeTabEntity>>> getHomeTabs(int refresh) {
        int difLevel;
        int grade;
        if (FZPreferenceHelper.getInstance().getIsSelectGrade() == 1) {
            grade = FZPreferenceHelper.getInstance().getUserSelectGrade();
            difLevel = -1;
        } else {
            difLevel = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
            grade = -1;
            if (difLevel == -1) {
                difLevel = FZLoginManager.getInstance().getUser().dif_level;
            }
        }
        return FZBaseModel.api.getHomeTabs(difLevel, grade, refresh);
    }

    public Observable<FZResponse<List<NotifyMessageBean>>> getNotifyMessages(int page, int size, int type) {
       // page and size are sent as start and rows, and type as show_type, all as strings.
       HashMap<String, String> params = new HashMap<>();
       params.put("start", String.valueOf(page));
       params.put("rows", String.valueOf(size));
       params.put("show_type", String.valueOf(type));
       return FZBaseModel.api.getSystemMessages(params);
    }

    public Observable<FZResponse<FZNotifySetting>> getNotifySetting(int refresh) {
        return FZBaseModel.api.getNotifySetting(refresh);
    }

    /**
     * The level and grade are chosen the same way as in getHomeTabs. The id argument is passed
     * through unchanged and is separate from the difLevel computed here.
     */
    public Observable<FZResponse<FZHomeWrapper>> refreshHomeBagModule(String id, String module, int num, int refresh) {
        int difLevel;
        int grade;
        if (FZPreferenceHelper.getInstance().getIsSelectGrade() == 1) {
            grade = FZPreferenceHelper.getInstance().getUserSelectGrade();
            difLevel = -1;
        } else {
            difLevel = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
            grade = -1;
            if (difLevel == -1) {
                difLevel = FZLoginManager.getInstance().getUser().dif_level;
            }
        }
        // num goes as a string, and the user's study_stage is sent alongside the chosen level and
        // grade.
        return FZBaseModel.api.refreshHomeBagModule(id, module, num + "", FZLoginManager.getInstance().getUser().study_stage, difLevel, grade, refresh);
    }

    /**
     * This uses the same level and grade selection as getHomeTabs. Both the id argument and the
     * user's own study_stage are sent.
     */
    public Observable<FZResponse<FZHomeWrapper>> refreshHomeModule(String id, String module, int num, int refresh) {
        int difLevel;
        int grade;
        if (FZPreferenceHelper.getInstance().getIsSelectGrade() == 1) {
            grade = FZPreferenceHelper.getInstance().getUserSelectGrade();
            difLevel = -1;
        } else {
            difLevel = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
            grade = -1;
            if (difLevel == -1) {
                difLevel = FZLoginManager.getInstance().getUser().dif_level;
            }
        }
        return FZBaseModel.api.refreshHomeModule(id, module, num + "", FZLoginManager.getInstance().getUser().study_stage, difLevel, grade, refresh);
    }

    public Observable<FZResponse<OpenTreasureBoxEntity>> openTreasureBox() {
        return FZBaseModel.api.openSignBag();
    }

    public Observable<FZResponse<List<EvaluationLevelEntity>>> getEvaluationLevels(int grade) {
        // The grade is sent as a string.
        return FZBaseModel.api.getEvaluationLevels(String.valueOf(grade));
    }

    /**
     * Discards the error and yields a null response, which convertHotSearch then maps to a null
     * FZSearch.
     */
    private static FZResponse<FZHotSearch> errorToNullHotSearch(Throwable throwable) {
        return null;
    }

    /**
     * Discards the error and yields a null response, which convertNewHotSearch then maps to a null
     * result.
     */
    private static FZResponse<FZNewHotSearch> errorToNullNewHotSearch(Throwable throwable) {
        return null;
    }

    @Override
    public Observable<FZResponse> removeFan(String fansUid) {
        HashMap hashMap = new HashMap();
        hashMap.put("fans_uid", fansUid);
        return FZBaseModel.api.deleteFan(hashMap);
    }

    /**
     * When isFromShare is true, is_from_share is sent as "1", otherwise "0".
     */
    public Observable<FZResponse> shareAlbum(String albumId, boolean isFromShare) {
        HashMap<String, String> params = new HashMap<>();
        params.put("album_id", albumId);
        params.put("is_from_share", isFromShare ? "1" : "0");
        return FZBaseModel.api.shareAlbum(params);
    }

    /**
     * Sends album_id to the move-my-album endpoint. unsubscribeAlbum sends the same single field
     * to the unsubscribe-study endpoint.
     */
    public Observable<FZResponse> unbindAlbum(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("album_id", id);
        return FZBaseModel.api.moveMyAlbum(hashMap);
    }

    /**
     * Sends the same two fields as bindCourseToAlbum, course_id and album_id, to the unbind
     * endpoint.
     */
    public Observable<FZResponse> unbindCourseFromAlbum(String courseId, String albumId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("album_id", albumId);
        hashMap.put("course_id", courseId);
        return FZBaseModel.api.unbindCourseFromAlbum(hashMap);
    }

    public Observable<FZResponse> unsubscribeAlbum(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("album_id", id);
        return FZBaseModel.api.unsubscribeStudy(hashMap);
    }

    public Observable<FZResponse<List<SeriesCategoryBean>>> getSeriesCategories(String stage) {
        return FZBaseModel.api.getSeriesCategories(stage);
    }

    public Observable<FZResponse<FZSeriesListDetail>> getSeriesList(String categoryId, int page, int rows, String stage) {
        // Makes the same call as getFilteredSeriesList with an empty keyword and -1 for both
        // difLevel and type.
        return FZBaseModel.api.getSeriesLists(categoryId, page, rows, stage, "", -1, -1);
    }

    public Observable<FZResponse<FZSeriesListDetail>> getFilteredSeriesList(String categoryId, int page, int rows, String stage, String keyword, int difLevel, int type) {
        return FZBaseModel.api.getSeriesLists(categoryId, page, rows, stage, keyword, difLevel, type);
    }

    public Observable<FZResponse<List<SeriesCategoryBean>>> getAllSeriesCategories() {
        return FZBaseModel.api.getSeriesSignCategories();
    }

    public Observable<FZResponse<StudyReportEntity>> getStudyReport() {
        return FZBaseModel.api.getStudyReport();
    }

    public Observable<FZSearch> getHotSearch(int refresh) {
        // Any error from the request becomes a null response. convertHotSearch turns that, or a
        // reply with no words, into a null item, so subscribers get null and then completion
        // instead of onError.
        return FZBaseModel.api.getHotSearch(refresh).onErrorReturn(e -> errorToNullHotSearch(e)).map(response -> convertHotSearch(response));
    }

    public Observable<FZNewHotSearch> getNewHotSearch() {
        // Uses the same error handling as getHotSearch: failures and replies with no videos both
        // arrive as a null FZNewHotSearch.
        return FZBaseModel.api.getNewHotSearch().onErrorReturn(e -> errorToNullNewHotSearch(e)).map(response -> convertNewHotSearch(response));
    }

    public void clearSearchHistory() {
        // Removes all stored search history through the DAO at call time; no Observable is
        // involved.
        FZSearchHistoryDao.getInstance().clearAll();
    }

    public void saveSearchKey(String searchKey) {
        // Empty keys are dropped. Other keys are stored with the current time in milliseconds.
        if (FZUtils.isEmpty(searchKey)) {
            return;
        }
        FZSearchHistoryDao.getInstance().saveHistory(new FZSearchHistory(searchKey, System.currentTimeMillis()));
    }

    public void saveSearchHistory(FZSearchHistory searchHistory) {
        // A null history is ignored; otherwise it is saved as given, keeping its own key and time.
        if (searchHistory != null) {
            FZSearchHistoryDao.getInstance().save(searchHistory);
        }
    }

    public Observable<FZSearch> loadSearchHistory(final long searchTime) {
        // The DAO query runs each time the Observable is subscribed, on the subscribing thread,
        // not when this method is called.
        return Observable.create(new Observable.OnSubscribe<FZSearch>() {
            public void call(Subscriber<? super FZSearch> subscriber) {
                List<FZSearchHistory> historyList = FZSearchHistoryDao.getInstance().findRecent(searchTime);
                FZSearch search = null;
                // A null or empty result emits a null FZSearch; otherwise the keys are copied in
                // DAO order into a new list. Either way one item is emitted and the stream then
                // completes.
                if (historyList != null && !historyList.isEmpty()) {
                    search = new FZSearch(2);
                    search.searchWords = new ArrayList();
                    for (FZSearchHistory searchHistory : historyList) {
                        search.searchWords.add(searchHistory.searchKey);
                    }
                }
                subscriber.onNext(search);
                subscriber.onCompleted();
            }
        });
    }
}
