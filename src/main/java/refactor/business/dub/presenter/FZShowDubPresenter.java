/*
 * Runs the detail page for one dubbing work: it starts from the show id and cached DubbingArt that
 * the wrapper presenter holds at a list position, or fetches the work by id, and then fills the
 * view with the work, its evaluation report, course access state, recommended works and quick
 * comments. subscribe() calls setCollected(false). For the owner's scorable works, setCollected
 * first parses grade JSON and may request phonetic explanations and evaluation results to build a
 * report. Every path in setCollected ends in loadData() or in a report-only refresh. loadData()
 * then sends tracking, checks whether the work may be shown, builds the ordered introduce list and
 * starts separate requests for course detail, more works, support state, dubbed users, course
 * validity, comments and VIP ads. The request callbacks all write into the shared dubbingArt and
 * list fields, and every request is added to the inherited subscriptions collection.
 */
package refactor.business.dub.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.logger.FZLogger;
import com.fz.module.dub.utils.DubUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.data.bean.Support;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.view.CommentPanelHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.advert.AdTrack;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.advert.model.FZAdvertModel;
import refactor.business.dub.contract.FZShowDubContract$IPresenter;
import refactor.business.dub.contract.FZShowDubContract$IView;
import refactor.business.dub.contract.FZShowDubContract$JKDelegate;
import refactor.business.dub.contract.FZShowDubWrapperContract$IPresenter;
import refactor.business.dub.dub.Srt;
import refactor.business.dub.model.FZCourseModel;
import refactor.business.dub.model.FZDubModel;
import refactor.business.dub.model.FZShowDubModel;
import refactor.business.dub.model.bean.DanMu;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.dub.model.bean.FZDubReport;
import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.model.bean.FZExplain;
import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.business.dub.model.bean.FZShowDubedUser;
import refactor.business.dub.model.bean.FZShowResult;
import refactor.business.dub.model.bean.MoreShow;
import refactor.business.dub.model.bean.MoreShowEntity;
import refactor.business.dub.model.bean.ShowDetailAd;
import refactor.business.dub.model.bean.ShowIntroduce;
import refactor.business.dub.view.viewholder.MoreShowTitleVH;
import refactor.business.dub.view.viewholder.ShowCooperationVH;
import refactor.business.dub.view.viewholder.ShowDubReportVH;
import refactor.business.login.model.FZUser;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.baseUi.comment.presenter.FZBaseCommentPresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZStringUtils;
import refactor.common.utils.FZUtils;
import refactor.common.utils.SrtHelper;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

/**
 * 作品详情
 */
public class FZShowDubPresenter extends FZBaseCommentPresenter<FZShowDubContract$IView, FZShowDubModel, FZCommentBase<FZCommentBase>> implements FZShowDubContract$IPresenter {

    /**
     * Always assigned together with params.objectId, in the constructor and in subscribe(), so the
     * inherited comment logic targets the same work. loadDubbing replaces only this field.
     */
    String showId;// 用于唯一确定作品
    /**
     * Null until loadCourseDetailNew succeeds. While it is null, needBuy() returns false and
     * getJkDelegate() returns null.
     */
    private CourseDetailNew courseDetail;
    /**
     * Stays null unless the work is a new-style cooperation and its subtitle download and parse
     * succeed.
     */
    private List<Srt> srtList;

    /**
     * Grows across pages of loadMoreShows. It is emptied only by loadDubbing.
     */
    private List<MoreShow> moreShows = new ArrayList<>();

    /**
     * Quick comment texts, fetched once by bindCommentPanel and then handed out in rotating slices
     * of up to 10.
     */
    private List<String> commentTexts;

    /**
     * Becomes true when the course detail request finishes, whether it succeeded or failed.
     */
    boolean courseLoaded;
    /**
     * Starts true. Only a loadCourseInfo error that is not the network error message sets it
     * false. isCollected() returns it.
     */
    private boolean isCourseValid = true;
    /**
     * Parsed from gradeResult in setCollected. If parsing throws, the previous value is kept.
     */
    List<FZDubReport> dubReports;
    DubbingArt dubbingArt;
    /**
     * Built from the explain response and keyed by ssound_dict. The phonetic word builders read
     * it, so it stays null when the explain request did not succeed.
     */
    private Map<String, FZExplain.Phonetic> phoneticMap;
    FZShowDubWrapperContract$IPresenter wrapperPresenter;//父亲管理作品列表
    /**
     * Taken from the intent. setCollected falls back to the work's evalue_original_json when this
     * is empty.
     */
    String gradeResult;

    /**
     * Reset to false in both outcomes of toggleSupport.
     */
    private boolean isPraising;

    /**
     * Replaced by the error text from a failed course-info request, unless that text is null or
     * the network error message.
     */
    private String permissionMessage = "您没有此课程的配音权限";

    int showPosition = 0;

    /**
     * Set from the course detail response in loadCourseDetail and returned by isFinished().
     */
    boolean needVipCourse = false;// 是否是vip作品

    /**
     * Rolling start index into commentTexts. It only grows, and addCommentsToPanel wraps it with
     * modulo.
     */
    private int commentOffset = 0;

    private FZRequestApi requestApi = FZNetManager.getInstance().getRequestApi();
    /**
     * This value and commentStart are copied onto the work in loadData as the comment to scroll
     * to.
     */
    private String commentId;
    private int commentStart;
    String dubbingType;
    /**
     * Set to 0 in the constructor, so the 1-or-2 check in loadData always gives an empty isFrom.
     */
    private final int sourceType;
    private String guessFrom;
    private String worksType;
    private String grade;
    private String courseId;
    private String taskId;
    private String hasWordExercise;
    private String courseIdListStr;
    private String fromSource;
    private String userName;

    /**
     * Returns the live list, so callers see later pages appended in place.
     */
    public List<MoreShow> getMoreShows() {
        return moreShows;
    }

    /**
     * Fire-and-forget view report. Errors are silenced by the empty showErrorToast.
     */
    @Override
    public void reportAdvert(String adId, String type) {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                new FZAdvertModel().reportAdvertView(adId, type), new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {

                    }
                }));
    }

    /**
     * Rows of the introduce list, in order: optional cooperation item, introduce item, report
     * item, more-works title, then pages of works with at most one ad. The contains() checks keep
     * that order and stop duplicates when loadData runs again.
     */
    private List<Object> listItems = new ArrayList<>();
    /**
     * Appended page by page in loadDubbedRoles and never cleared here.
     */
    private List<FZShowDubedRole> dubbedRoles = new ArrayList<>();
    /**
     * A single instance is reused for each load, so listItems.contains() can tell whether it was
     * already added.
     */
    private ShowIntroduce showIntroduce = new ShowIntroduce();// 作品信息
    private ShowDubReportVH.ShowDubReport dubReportItem = new ShowDubReportVH.ShowDubReport();// 作品报告
    private ShowCooperationVH.ShowCooperation cooperationItem = new ShowCooperationVH.ShowCooperation();
    private MoreShowTitleVH.MoreShowTitle moreShowTitleItem = new MoreShowTitleVH.MoreShowTitle();// 更多作品 title
    /**
     * Both offsets move in steps of 20, the page size sent with each request.
     */
    private int moreShowOffset = 0;
    private int roleOffset = 0;

    private boolean isFromWrapper = false;// 上一级是否传递过来数据

    /**
     * Reads the comment position, dubbing type, grade, course, task and word-exercise extras from
     * the intent. It takes the show id and any cached work from the wrapper at the given position.
     */
    public FZShowDubPresenter(FZShowDubContract$IView view, Intent intent,
                              FZShowDubWrapperContract$IPresenter wrapperPresenter,
                              int position, String guessFrom, String worksType,
                              String fromSource,   String userName,ShowDubViewModel viewModel,boolean isFromWrapper) {
        // The base comment presenter receives the same comment_id and comment_start extras, so the
        // comment list can start at the linked comment.
        super(view, new FZShowDubModel(), intent.getStringExtra("comment_id"), intent.getIntExtra("comment_start", 0));
        this.commentId = intent.getStringExtra("comment_id");
        this.commentStart = intent.getIntExtra("comment_start", 0);
        this.dubbingType = intent.getStringExtra("dubbing_type");
        this.wrapperPresenter = wrapperPresenter;
        this.showPosition = position;
        // The wrapper may have no cached DubbingArt at this position. In that case dubbingArt
        // stays null and subscribe() fetches the work by this id.
        this.showId = wrapperPresenter.getShowIdAt(position);
        this.params.objectId = showId;
        this.dubbingArt = wrapperPresenter.getDubbingAt(showPosition);
        this.sourceType = 0;
        this.guessFrom = guessFrom;
        this.worksType = worksType;
        this.gradeResult = intent.getStringExtra("gradeResult");
        this.grade = intent.getStringExtra("grade");
        this.courseId = intent.getStringExtra("course_id");
        this.taskId = intent.getStringExtra("task_id");
        this.hasWordExercise = intent.getStringExtra("has_word_exercixe");
        this.courseIdListStr = intent.getStringExtra("course_id_list_str");
        this.fromSource = fromSource;

        this.userName = userName;
        this.viewModel = viewModel;

        this.isFromWrapper = isFromWrapper;
    }

    @Override
    public void reportShowShare() {
        // The share report is sent only when the work's is_share is 1 or more. Both outcomes are
        // ignored.
        if (dubbingArt.is_share >= 1) {
            subscriptions.add(FZNetBaseSubscription.subscribe(
                    model.reportShowShare(showId), new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String msg) {

                        }

                        @Override
                        public void onSuccess(FZResponse response) {

                        }
                    }));
        }
    }

    /**
     * Switches this presenter to another work. It resets the more-works offset and empties the
     * introduce and more-works lists before fetching, so rows from the old work do not mix with
     * the new one.
     */
    public void loadDubbing(String showId) {
        this.showId = showId;
        this.moreShowOffset = 0;
        listItems.clear();
        moreShows.clear();

        subscriptions.add(FZNetBaseSubscription.subscribe(model.getDubbingArt(this.showId, 4),
                new FZNetBaseSubscriber<FZResponse<DubbingArt>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<DubbingArt> response) {
                        if (response.data != null) {
                            dubbingArt = response.data;
                            // setCollected(false) runs the report step, which ends in loadData()
                            // and rebuilds the introduce list for the new work.
                            setCollected(false);
                            loadRecommendAd();
                            if (FZUtils.isListNotEmpty(dubbingArt.getAdver())) {
                                for (FZAdvertBean advertBean : dubbingArt.getAdver()) {
                                    // The position passed is indexOf(advertBean). If two ad beans
                                    // are equal, both report the first one's index.
                                    AdTrack.trackAdImpression("作品页资源位", advertBean.title, advertBean.id, dubbingArt.getAdver().indexOf(advertBean));
                                }
                            }
                        } else {
                            view.showEmpty();
                        }
                    }
                }));
    }

    @Override
    public boolean needBuy() {
        // True only when the detail is loaded, not bought, and is_needbuy is exactly "1".
        return courseDetail != null && !courseDetail.hasBuy() && "1".equals(courseDetail.is_needbuy);
    }

    @Override
    public boolean isCourseLoaded() {
        return this.courseLoaded;
    }

    @Override
    public boolean isFinished() {
        return this.needVipCourse;
    }

    @Override
    public FZShowDubContract$JKDelegate getJkDelegate() {
        // A delegate exists only when the new course detail is loaded and is_jk is not "0".
        // canJoin() reads the login state and purchase each time it is called, so it reflects
        // later changes.
        return courseDetail != null && !"0".equals(courseDetail.is_jk) ? new FZShowDubContract$JKDelegate() {
            @Override
            public boolean canJoin() {
                return !FZLoginManager.getInstance().getUser().isSVip() && !courseDetail.hasBuy();
            }

        } : null;
    }

    @Override
    public void subscribe() {

        // The loading state is shown before both branches, so the view leaves it through
        // showDubbingDetail, showError or showEmpty.
        view.showLoading();
        // The wrapper is read again only when neither a work nor an id is present. This covers a
        // presenter whose fields were cleared after construction.
        if (dubbingArt == null && TextUtils.isEmpty(this.showId)) {
            this.showId = wrapperPresenter.getShowIdAt(showPosition);
            this.params.objectId = showId;
            dubbingArt = wrapperPresenter.getDubbingAt(showPosition);
        }

        if (dubbingArt != null) {
            if (dubbingArt.isNewCooperation()) {
                // Subtitles are fetched only for new-style cooperation works. They feed
                // getSrtList().
                downloadSubtitle(dubbingArt.course_subtitle_en);
            }
            setCollected(false);
            loadRecommendAd();
            loadCourseDetailNew(String.valueOf(dubbingArt.course_id));
        } else {
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getDubbingArt(this.showId, 4),
                    new FZNetBaseSubscriber<FZResponse<DubbingArt>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            view.showError(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<DubbingArt> response) {
                            if (response.data != null) {
                                dubbingArt = response.data;
                                // A fetched work that is a dub-face work switches the view and
                                // returns before any course, report or ad loading starts.
                                if (dubbingArt.isDubFace()) {
                                    view.switchToDubFaceShow();
                                    return;
                                }
                                loadCourseDetailNew(String.valueOf(dubbingArt.course_id));
                                if (dubbingArt.isNewCooperation()) {
                                    downloadSubtitle(dubbingArt.course_subtitle_en);
                                }
                                setCollected(false);
                                loadRecommendAd();
                                if (FZUtils.isListNotEmpty(dubbingArt.getAdver())) {
                                    for (FZAdvertBean advertBean : dubbingArt.getAdver()) {
                                        AdTrack.trackAdImpression("作品页资源位", advertBean.title, advertBean.id, dubbingArt.getAdver().indexOf(advertBean));
                                    }
                                }
                            } else {
                                view.showEmpty();
                            }
                        }
                    }));
        }
    }

    @Override
    public String getPermissionMessage() {
        return permissionMessage;
    }

    @Override
    public void setPlaying(boolean playing) {
        // Playback state is owned by the wrapper. Without a wrapper the call does nothing.
        if (wrapperPresenter != null) {
            wrapperPresenter.setPlaying(playing);
        }
    }

    @Override
    public void loadRolesPage(boolean nextPage) {
        // The offset advances by 20 before the request. Passing false reloads at the current
        // offset without clearing dubbedRoles, so matching rows can be appended again.
        if (nextPage) {
            roleOffset += 20;
        }
        loadDubbedRoles();
    }

    /**
     * Sends the opposite of the current hidden state, for example 0 when the work is hidden. The
     * local is_hide flips only after the server succeeds.
     */
    public void togglePrivate() {
        if (dubbingArt == null) {
            ToastUtils.show("私密设置失败");
            return;
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.getApi().cancelHideShow(showId, dubbingArt.isShowHide() ? 0 : 1),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        dubbingArt.is_hide = dubbingArt.isShowHide() ? 0 : 1;
                        ToastUtils.show("私密设置成功");
                    }
                }));
    }

    @Override
    public String getHasWordExercise() {
        return hasWordExercise;
    }

    private void loadDubbedRoles() {
        // Roles are looked up by the work's own id when cooperate_id is the string "0", and
        // otherwise by cooperate_id. Rows come in pages of 20 from roleOffset.
        subscriptions.add(FZNetBaseSubscription.subscribe(requestApi.getCooperateRoles(dubbingArt.course_id + "",
                "0".equals(dubbingArt.cooperate_id) ? dubbingArt.id + "" : dubbingArt.cooperate_id, roleOffset + "", "20"),
                new FZNetBaseSubscriber<FZResponse<List<FZShowDubedRole>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZShowDubedRole>> response) {
                        super.onSuccess(response);
                        // A non-empty page is appended and reported as loaded. An empty page ends
                        // paging if earlier rows exist, and otherwise shows the empty rank state.
                        if (FZUtils.isListNotEmpty(response.data)) {
                            dubbedRoles.addAll(response.data);
                            view.finishRankLoad(true);
                        } else {
                            if (FZUtils.isListNotEmpty(dubbedRoles)) {
                                view.finishRankLoad(false);
                            } else {
                                view.showRankEmpty();
                            }
                        }
                    }
                }));
    }

    @Override
    public void shareShowIntegral() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.shareShowIntegral(),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {

                    }

                    @Override
                    public void onSuccess(FZResponse response) {

                    }
                }));
    }

    /**
     * On success the work's is_support is patched when data is present, and the work is shown
     * again even when data is null. Any error replaces the page with the empty state.
     */
    void loadSupport() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getSupport(showId),
                new FZNetBaseSubscriber<FZResponse<Support>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        view.showEmpty();
                    }

                    @Override
                    public void onSuccess(FZResponse<Support> response) {
                        if (response.data != null) {
                            dubbingArt.is_support = response.data.is_support;
                        }
                        view.showDubbingArt(dubbingArt);
                    }
                }));
    }

    @Override
    public List<FZShowDubedRole> getDubbedRoles() {
        return this.dubbedRoles;
    }

    void loadCourseInfo() {
        // Asks the course model for the course and album only to learn whether the user may dub
        // it. The response body is not read.
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZCourseModel().getCourse(dubbingArt.course_id + "", dubbingArt.album_id + ""),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        // 网络错误时不改变配音权限状态
                        if (msg == null || !msg.equals(FZNetBaseSubscriber.networkErrorMsg)) {
                            if (msg != null) {
                                permissionMessage = msg;
                            }
                            isCourseValid = false;
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        isCourseValid = true;
                    }
                }));
    }

    @Override
    public String getTaskId() {
        return taskId;
    }

    public void loadWordExercises() {
        // Both extras are required. grade must then parse as an int, because a non-numeric value
        // throws from parseInt. For example "3" sends a request and "0" returns early.
        if (TextUtils.isEmpty(grade) || TextUtils.isEmpty(courseId)) {
            return;
        }
        int gradeValue = Integer.parseInt(grade);
        if (gradeValue <= 0) {
            return;
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getWordExercises(gradeValue, courseId),
                new FZNetBaseSubscriber<FZResponse<List<FZWordExercise>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZWordExercise>> response) {
                        // Exercises reach the view only when status is 1. Errors are silent.
                        if (response.status == 1) {
                            view.showWordExercises(response.data);
                        }
                    }
                }));
    }

    @Override
    public String getType() {
        return dubbingType;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public List<Srt> getSrtList() {
        return srtList;
    }

    /**
     * 下载字幕文件并解析
     */
    private void downloadSubtitle(String url) {
        // Download to a file.
        String path = FZFileManager.getStoragePath(IShowDubbingApplication.getInstance().getAppContext()) + "dubSrt.txt";
        // Creates the directories for the target path before the download writes to it.
        com.fz.lib.utils.FZUtils.makeDirs(path);
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().downloadFile(url, path).last().map(aFloat -> parseSrt(path, aFloat)),
                new FZDefaultSubscriber<List<Srt>>() {
                    @Override
                    public void onNext(List<Srt> srtList) {
                        super.onNext(srtList);
                        FZLogger.info(FZLogger.getTag(FZShowDubPresenter.this.tag), "字幕下载成功");
                        // Only a successful parse replaces srtList. A failure only logs and leaves
                        // any earlier list in place.
                        FZShowDubPresenter.this.srtList = srtList;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.warn(FZLogger.getTag(FZShowDubPresenter.this.tag), "字幕下载失败");
                    }
                }));
    }

    /**
     * The progress value from the download is ignored. The file at path is parsed once the
     * download completes.
     */
    private static List parseSrt(String path, Float aFloat) {
        return SrtHelper.parseSrtFile(path);
    }

    @Override
    public DanMu getDanMu(int index) {
        // Prefetches the next comment page when the requested index is exactly 5 before the end of
        // the loaded comments. For example, with 20 loaded, index 15 triggers loadMore(), and only
        // if more pages exist and no load is running.
        if (latestComments.size() > 0 && hasMore && latestComments.size() - index == 5 && !loading) {
            loadMore();
        }
        // An index past the loaded comments returns null.
        if (index < latestComments.size()) {
            FZIComment comment = latestComments.get(index);
            String content = comment.getComment();
            DanMu danMu = new DanMu("");
            // The DanMu keeps empty text for audio comments, for comments over 50 characters, and
            // for the blocked-comment placeholder. The caller still gets an object for those
            // indexes.
            if (FZUtils.isEmpty(comment.getAudio()) && content.length() <= 50
                    && !"该评论已被屏蔽".equals(content)) {
                danMu.setText(content);
            }
            return danMu;
        }
        return null;
    }

    @Override
    public void addFan(String uid) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addFan(uid),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        dubbingArt.is_following = 0;
                        viewModel.isFollowed.setValue(false);
                    }
                }));
        // The click is tracked as soon as the request is sent, whatever the server answers.
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_position", "关注");
        FZSensorsTrack.trackEvent("works_click", properties);
    }

    /**
     * Empty. loadData calls it after starting the support and dubbed-user requests.
     */
    void onDataLoaded() {

    }

    /**
     * LiveData holder shared with the view. The presenter pushes follow, praise, comment-forbidden
     * and talk-day flags into it.
     */
    private ShowDubViewModel viewModel;

    /**
     * Decides whether the work's course needs VIP and marks course loading as finished. The view
     * reads the result through isFinished() and isCourseLoaded().
     */
    public void loadCourseDetail(String courseId) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourseDetail(courseId),
                new FZNetBaseSubscriber<FZResponse<FZCourseDetail>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        view.showEmpty();
                        courseLoaded = true;
                    }

                    @Override
                    public void onSuccess(FZResponse<FZCourseDetail> response) {
                        FZUser user = FZLoginManager.getInstance().getUser();
                        // Audio works take their video from the course detail response.
                        if (!FZStringUtils.isEmpty(dubbingArt.audio)) {
                            dubbingArt.video = response.data.video;
                        }
                        boolean needVip;
                        // When no purchase is needed, or the album is bought, VIP is needed only
                        // if the course is VIP (is_vip 1) and the user is not. For example is_vip
                        // 1 with user is_vip 0 gives true, and is_vip 0 gives false. When a
                        // purchase is needed and missing, VIP is always needed.
                        if (!response.data.isNeedBuy()
                                || (response.data.isNeedBuy() && response.data.albumIsBuy())) {
                            //不需要购买或者需要购买但是已购买的专辑，再对vip做判断
                            needVip = !(response.data.is_vip == 0 || (response.data.is_vip == 1 && user.is_vip == 1));
                        } else {
                            //需要购买但未购买，直接需要vip
                            needVip = true;
                        }
                        needVipCourse = needVip ? true : false;
                        // Set on both success and error, so isCourseLoaded() reports that the
                        // course detail request has finished, not what it returned.
                        courseLoaded = true;
                    }
                }));
    }

    /**
     * Loads the newer course detail used by needBuy() and getJkDelegate(). Failures are ignored
     * and leave courseDetail unchanged.
     */
    private void loadCourseDetailNew(String courseId) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourseDetailNew(courseId),
                new FZNetBaseSubscriber<FZResponse<CourseDetailNew>>() {
                    @Override
                    public void showErrorToast(String msg) {

                    }

                    @Override
                    public void onSuccess(FZResponse<CourseDetailNew> response) {
                        courseDetail = response.data;
                    }
                }));
    }

    /**
     * Builds the evaluation report when it applies, then continues the page load. With noBack
     * false every path ends in loadData(). With noBack true it only refreshes the introduce list.
     */
    @Override
    public void setCollected(boolean noBack) {
        // Word exercises are requested before the null check, so they load even without a work.
        loadWordExercises();
        if (dubbingArt == null)
            return;
        params.isForbiddenComment = dubbingArt.isForbiddenComment();
        viewModel.isEnglishTalkDay.setValue(dubbingArt.isEnglishTalkDay());
        viewModel.isForbiddenComment.setValue(dubbingArt.isForbiddenComment());
        // The report is built only for the viewer's own work, when the work can be scored and
        // passes its version check. Every other work goes straight to the final loadData or
        // refresh.
        if (dubbingArt.uid == FZLoginManager.getInstance().getUser().uid && dubbingArt.isCanScore()
                && dubbingArt.isOverCurrentVersion()) {
            try {
                // An intent grade result wins. The stored evaluation JSON is used only when the
                // intent had none.
                if (com.fz.lib.utils.FZUtils.isEmptyString(gradeResult)) {
                    gradeResult = dubbingArt.evalue_original_json;
                }
                dubReports = new Gson().fromJson(gradeResult, new TypeToken<List<FZDubReport>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean hasReports = com.fz.lib.utils.FZUtils.isListNotEmpty(dubReports);
            // With no parsed reports the report block is marked showable and the page continues
            // without extra requests.
            if (!hasReports) {
                dubbingArt.canShowReport = true;
                // noBack false runs the full page load through loadData(). noBack true only
                // redraws the report block through refreshIntroduceList().
                if (!noBack) {
                    loadData();
                } else {
                    view.refreshIntroduceList(null);
                }
                return;
            }
            // True if at least one sentence report has a non-empty gradeResult.
            boolean reallySucResult = false;
            for (FZDubReport dubReport : dubReports) {
                if (!com.fz.lib.utils.FZUtils.isEmptyString(dubReport.gradeResult)) {
                    reallySucResult = true;
                    break;
                }
            }
            // The explain request is made for a VIP viewer with real results, for an app-made
            // report with real results, or for any light-show work. Otherwise the page continues
            // without a detailed report.
            if ((FZLoginManager.getInstance().getUser().isVip() && reallySucResult)
                    || (reallySucResult && dubReports.get(0).isAppReport())
                    || dubbingArt.getIsLightShow()
            ) {
                subscriptions.add(FZNetBaseSubscription.subscribe(new FZDubModel().getExplain(),
                        new FZNetBaseSubscriber<FZResponse<FZExplain>>() {
                            @Override
                            public void showErrorToast(String msg) {
                                dubbingArt.canShowReport = true;
                                if (!noBack) {
                                    loadData();
                                } else {
                                    view.refreshIntroduceList(null);
                                }
                            }

                            @Override
                            public void onSuccess(FZResponse<FZExplain> response) {
                                // A missing or empty explanation list gives no phonetic map, so
                                // the page continues without a detailed report.
                                if (response.data == null
                                        || !com.fz.lib.utils.FZUtils.isListNotEmpty(response.data.explains)) {
                                    dubbingArt.canShowReport = true;
                                    if (!noBack) {
                                        loadData();
                                    } else {
                                        view.refreshIntroduceList(null);
                                    }
                                    return;
                                }
                                try {
                                    // The map is published to phoneticMap before it is filled. The
                                    // word builders called later in this callback read it through
                                    // the field.
                                    Map<String, FZExplain.Phonetic> map = new HashMap<>();
                                    phoneticMap = map;
                                    for (FZExplain.Phonetic phonetic : response.data.explains) {
                                        map.put(phonetic.ssound_dict, phonetic);
                                    }
                                    FZDubReportHandle reportHandle = new FZDubReportHandle();
                                    // isAllScored is true only when every sentence report has a
                                    // gradeResult.
                                    boolean noGrades = false;
                                    for (FZDubReport dubReport : dubReports) {
                                        if (com.fz.lib.utils.FZUtils.isEmptyString(dubReport.gradeResult)) {
                                            noGrades = true;
                                            break;
                                        }
                                    }
                                    reportHandle.isAllScored = !noGrades;
                                    // These three static builders fill reportHandle from the
                                    // sentence reports using the work's evaluation type.
                                    FZDubbingReportPresenter.computeAverageScores(dubReports, reportHandle, dubbingArt.evalue_type);
                                    FZDubbingReportPresenter.buildFineSentences(dubReports, reportHandle, dubbingArt.evalue_type);
                                    FZDubbingReportPresenter.buildGeneralSentences(dubReports, reportHandle, 3, dubbingArt.evalue_type);
                                    dubbingArt.reportHandle = reportHandle;
                                    dubbingArt.canShowReport = true;
                                    // The handle's computed total is replaced by the work's stored
                                    // score, so the report shows the same score as the work.
                                    if (reportHandle.totalScore != dubbingArt.score) {
                                        reportHandle.totalScore = dubbingArt.score;
                                    }
                                    // 分享作品的评测结果
                                    if (dubbingArt.badWords != null && dubbingArt.badWords.size() > 0) {
                                        sendBadWordsReport();
                                    } else {
                                        loadShowResult(gradeResult);
                                    }
                                    // This runs without waiting for loadShowResult, so the
                                    // introduce list may be refreshed again when that request
                                    // returns.
                                    if (!noBack) {
                                        loadData();
                                    } else {
                                        view.refreshIntroduceList(dubbingArt);
                                    }
                                } catch (Exception e) {
                                    dubbingArt.canShowReport = true;
                                    if (!noBack) {
                                        loadData();
                                    } else {
                                        view.refreshIntroduceList(null);
                                    }
                                }
                            }
                        }));
            } else {
                dubbingArt.canShowReport = true;
                if (!noBack) {
                    loadData();
                } else {
                    view.refreshIntroduceList(null);
                }
            }
            return;
        }
        if (!noBack) {
            loadData();
        } else {
            view.refreshIntroduceList(null);
        }
    }

    /**
     * Builds the weak-word and good-sentence parts of the report from data already on the work.
     * Each bad-word's audioUrl is copied onto its details object, which is changed in place,
     * before the details are grouped by phonetic.
     */
    private void sendBadWordsReport() {
        // 构建视频报告
        DubbingArt dubbingArt = this.dubbingArt;
        List<FZShowResult.GoodWordsBean> fineSentences = dubbingArt.goodWords;
        List<FZShowResult.BadWordsBean> generalSentences = dubbingArt.badWords;
        List<GradeResult.WordResult> general = new ArrayList<>();
        for (int i = 0; i < generalSentences.size(); i++) {
            FZShowResult.BadWordsBean.DetailsBean words = generalSentences.get(i).details;
            words.audioUrl = generalSentences.get(i).audioUrl;// 音频链接
            general.add(words);
        }
        FZDubbingReportPresenter.buildPhoneticWords(general, this.dubbingArt.reportHandle,
                phoneticMap, 3);
        // 构建金句
        FZDubbingReportPresenter.buildFineWords(fineSentences, this.dubbingArt.reportHandle);
        view.refreshIntroduceList(this.dubbingArt);
    }

    /**
     * Does the same as sendBadWordsReport for a server evaluation result, but copies each bad
     * word's sentence index instead of its audio link.
     */
    private void buildReportFromResult(FZShowResult result) {
        List<FZShowResult.GoodWordsBean> fineSentences = result.goodWords;
        List<FZShowResult.BadWordsBean> generalSentences = result.badWords;
        List<GradeResult.WordResult> general = new ArrayList<>();
        for (int i = 0; i < generalSentences.size(); i++) {
            FZShowResult.BadWordsBean.DetailsBean words = generalSentences.get(i).details;
            words.index = generalSentences.get(i).index;
            general.add(words);
        }
        FZDubbingReportPresenter.buildPhoneticWords(general, dubbingArt.reportHandle, phoneticMap, 3);
        FZDubbingReportPresenter.buildFineWords(fineSentences, dubbingArt.reportHandle);
        view.refreshIntroduceList(dubbingArt);
    }

    /**
     * Errors use the base subscriber's default handling. On success the report is finished with
     * buildReportFromResult.
     */
    private void loadShowResult(String result) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getEvaluateResult(result),
                new FZNetBaseSubscriber<FZResponse<FZShowResult>>() {
                    @Override
                    public void onSuccess(FZResponse<FZShowResult> response) {
                        super.onSuccess(response);
                        buildReportFromResult(response.data);
                    }
                }));
    }

    /**
     * Course detail is requested first, then tracking runs, then the display permission check.
     * Only after that are the list rows built and the other loads started.
     */
    void loadData() {
        loadCourseDetail(dubbingArt.course_id + "");
        FZLog.logTaggedMessage(tag, "loadData .. in ..");
        //神策数据统计
        try {
            String exp_id = "";
            String strategy_id = "";
            String request_id = "";
            String retrieve_id = "";
            int dateFrom = 0;
            // Recommendation ids exist only for works reached through a recommendation entry.
            // Without one they stay empty and dateFrom stays 0.
            if (FZSensorsConstant.recommendInfos.get(showId) != null) {
                exp_id = FZSensorsConstant.recommendInfos.get(showId).getExpId();
                strategy_id = FZSensorsConstant.recommendInfos.get(showId).getStrategyId();
                request_id = FZSensorsConstant.recommendInfos.get(showId).getRequestId();
                retrieve_id = FZSensorsConstant.recommendInfos.get(showId).getRetrieveId();
                dateFrom = FZSensorsConstant.recommendInfos.get(showId).getDateFrom();
            }
            String isFrom = sourceType == 1 || sourceType == 2 ? "作品页左右滑动" : "";
            if (TextUtils.isEmpty(guessFrom))
                guessFrom = "";
            if (TextUtils.isEmpty(worksType))
                worksType = "";

            // Only album works get a label. SVIP wins over VIP, VIP over paid, and anything else
            // keeps "-".
            String labelType = "-";
            if (dubbingArt.isalbum == 1) {
                if (dubbingArt.isSVipCourse()) {
                    labelType = "SVIP";
                } else if (dubbingArt.isVipCourse()) {
                    labelType = "VIP";
                } else if (dubbingArt.is_needbuy != 0) {
                    labelType = "收费";
                }
            }
            //神策数据统计
            FZSensorsTrack.trackEventVarargs("works_browse",
                    "from", fromSource,
                    "is_album", dubbingArt.isalbum > 0,
                    "album_title", dubbingArt.album_title + "",
                    "video_title", dubbingArt.course_title + "",
                    //作品统一 补充参数
                    "show_id", dubbingArt.id,
                    "from", fromSource + "",
                    "author_id", dubbingArt.uid + "",
                    "is_cooperate", dubbingArt.isCooperation(),
                    "video_id", dubbingArt.course_id + "",
                    "video_difficulty", dubbingArt.dif_level + "",
                    "video_classify", dubbingArt.category + "",
                    "event_attribute", dubbingArt.nature + "",
                    "strategy_id", exp_id,
                    "exp_id", strategy_id,
                    "request_id", request_id,
                    "retrieve_id", retrieve_id,

                    "is_describe", !TextUtils.isEmpty(dubbingArt.info),
                    "IsFrom", isFrom,//来路
                    "guess_type", FZSensorsConstant.getGuessType(dateFrom),
                    "guess_from", "个性化推荐来源",
                    "works_type", worksType,
                    "guess_from", guessFrom,
                    "is_seconds", false,

                    "is_vip", "" + dubbingArt.isVipCourse(),
                    "is_free", dubbingArt.is_needbuy == 0,
                    "is_album", dubbingArt.isalbum == 1 ? "true" : "false",
                    "album_id", dubbingArt.getAlbumId(),
                    "album_tag", dubbingArt.album_tag,

                    "album_classify", dubbingArt.category_name,
                    "series_name", dubbingArt.series_name,
                    "teaching_material_press", dubbingArt.publish_name,
                    "teaching_material_grade", dubbingArt.dif_volume,
                    "is_teaching_materials", dubbingArt.is_classic == 1,
                    "album_type", labelType,

                    "support_frequency", dubbingArt.supports);
            // The recommendation entry is replaced by null after tracking, so a later loadData for
            // the same show sends empty recommendation ids.
            FZSensorsConstant.recommendInfos.put("" + showId, null);
        } catch (Exception e) {
            //拦截异常
        }
        // A work that is not permitted for display is blocked for everyone except its author. The
        // error stops all later loading, including the course-info and comment requests.
        if (!dubbingArt.isPermitShow() && dubbingArt.uid != FZLoginManager.getInstance().getUser().uid) {
            view.showError("由于设备限制，该视频暂时无法播放哦～");
            return;
        }
        if (wrapperPresenter != null) {
            // Writes the possibly refreshed work back into the wrapper's list at this position.
            wrapperPresenter.updateDubbing(dubbingArt, showPosition);
        }
        // Sets the comment location and the comment parameters before refresh() below, which runs
        // the inherited comment load.
        this.dubbingArt.locationCommentId = commentId;
        this.dubbingArt.locationCommentRankRow = commentStart;
        this.params.commentUid = dubbingArt.uid + "";
        this.params.totalComments = dubbingArt.comments;
        this.params.objectUid = dubbingArt.uid;
        this.params.report_url = dubbingArt.report_url;
        // The cooperation row is added only for cooperation works, and is always placed before the
        // introduce row on a fresh list.
        if (dubbingArt.isCooperation()
                && !listItems.contains(cooperationItem)) {
            cooperationItem.setArt(dubbingArt);
            listItems.add(cooperationItem);
        }
        showIntroduce.setDubbingArt(dubbingArt);
        if (!listItems.contains(showIntroduce)) {
            listItems.add(showIntroduce);
        }
        dubReportItem.setArt(dubbingArt);
        if (!listItems.contains(dubReportItem)) {
            listItems.add(dubReportItem);
        }
        // Reports the introduce part as loaded with no more pages. loadMoreShows reports again
        // when its page arrives.
        view.finishIntroduceLoad(false);
        view.showDubbingDetail(dubbingArt);
        loadMoreShows();
        loadSupport();
        // Dubbed users are requested only when the work has at least one other dubber.
        if (dubbingArt.show_peoples > 0) {
            loadDubbedUsers();
        }
        onDataLoaded();

        loadCourseInfo();

        refresh();
        // If any of the three VIP marketing slots is missing from the cache, all three are fetched
        // again.
        if (VipAdHelper.getInstance().getBean(3) == null
                || VipAdHelper.getInstance().getBean(4) == null
                || VipAdHelper.getInstance().getBean(5) == null) {
            loadVipAds();
        }
    }

    /**
     * zip emits only after all three slot requests succeed. A failure in any one fails the whole
     * combined request, and nothing is cached for any slot.
     */
    private void loadVipAds() {
        FZRequestApi api = FZNetManager.getInstance().getRequestApi();
        subscriptions.add(FZNetBaseSubscription.subscribe(Observable.zip(api.getAdvertLists("vip_marketing", 3, 4),
                api.getAdvertLists("vip_marketing", 4, 4), api.getAdvertLists("vip_marketing", 5, 4),
                (firstResponse, secondResponse, thirdResponse) -> saveVipAds(firstResponse, secondResponse, thirdResponse)),
                new FZNetBaseSubscriber<>()));
    }

    // 缓存三个位置的会员营销广告
    private static FZResponse saveVipAds(FZResponse firstResponse, FZResponse secondResponse, FZResponse thirdResponse) {
        if (com.fz.lib.utils.FZUtils.isListNotEmpty((List) firstResponse.data)) {
            VipAdHelper.getInstance().putBean(3, (FZAdvertBean) ((List) firstResponse.data).get(0));
        }
        if (com.fz.lib.utils.FZUtils.isListNotEmpty((List) secondResponse.data)) {
            VipAdHelper.getInstance().putBean(4, (FZAdvertBean) ((List) secondResponse.data).get(0));
        }
        if (com.fz.lib.utils.FZUtils.isListNotEmpty((List) thirdResponse.data)) {
            VipAdHelper.getInstance().putBean(5, (FZAdvertBean) ((List) thirdResponse.data).get(0));
        }
        FZResponse result = new FZResponse<>();
        result.status = 1;
        return result;
    }

    private void loadRecommendAd() {
        // The ad is shown only when the response carries a course recommendation. Errors use the
        // base subscriber handling.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getShowDetailAd(dubbingArt.course_tag),
                new FZNetBaseSubscriber<FZResponse<ShowDetailAd>>() {
                    @Override
                    public void onSuccess(FZResponse<ShowDetailAd> response) {
                        super.onSuccess(response);
                        if (response.data != null && response.data.course_recommend != null) {
                            ShowDetailAd data = response.data;
                            view.showAd(data);
                        }
                    }
                }));
    }

    /**
     * Loads one page of 20 works for the same course from moreShowOffset. The first non-empty page
     * adds the title row before its works.
     */
    private void loadMoreShows() {
        subscriptions.add(FZNetBaseSubscription.subscribe(requestApi.getExcellentShows(String.valueOf(dubbingArt.course_id), moreShowOffset, 20),
                new FZNetBaseSubscriber<FZResponse<List<MoreShowEntity>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<MoreShowEntity>> response) {
                        super.onSuccess(response);
                        List<MoreShowEntity> data = response.data;
                        List<Object> list = new ArrayList<>();
                        if (FZUtils.isListNotEmpty(data)) {
                            if (!listItems.contains(moreShowTitleItem)) {
                                listItems.add(moreShowTitleItem);
                            }
                            for (MoreShowEntity entity : data) {
                                // Each entity is converted twice, so the list row and the
                                // moreShows entry are separate objects.
                                list.add(MoreShow.fromEntity(entity));
                                moreShows.add(MoreShow.fromEntity(entity));
                                trackRecommendExposure(entity, entity.uid + "", entity.id + "", entity.course_id + "");
                            }
                            // 判断是否有广告
                            FZAdvertBean advertBean = null;
                            // Only the first of the work's ads is inserted into the more-works
                            // rows.
                            if (FZUtils.isListNotEmpty(dubbingArt.getAdver())) {
                                advertBean = dubbingArt.getAdver().get(0);
                            }
                            // 当更多作品有数据的时候，才加入广告
                            if (listItems.contains(moreShowTitleItem)) {
                                // The ad is inserted at most once across pages. With 3 or more
                                // works it becomes the third row of the page, so a page of 5 works
                                // becomes 6 rows with the ad at index 2. With fewer works it goes
                                // last.
                                if (advertBean != null && !listItems.contains(advertBean)) {
                                    if (data.size() < 3) {
                                        list.add(advertBean);
                                    } else {
                                        list.add(2, advertBean);
                                    }
                                }
                            }
                            listItems.addAll(list);
                            view.finishIntroduceLoad(true);
                        } else {
                            // An empty page, including a null one, tells the view there is nothing
                            // more to load.
                            view.finishIntroduceLoad(false);
                        }
                    }
                }));
    }

    /**
     * Sends one exposure event per recommended work. The album type label comes from DubUtils for
     * that entity.
     */
    private void trackRecommendExposure(MoreShowEntity entity, String userId, String showId, String courseId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("qpy_user_id", userId);
        properties.put("show_id", showId);
        properties.put("course_id", courseId);
        properties.put("nterbehavior", "曝光");
        properties.put("page", "作品详情页");
        properties.put("album_type", DubUtils.getTrackLabel(entity));
        FZSensorsTrack.trackEvent("works_recommend", properties);
    }

    private void loadDubbedUsers() {
        // Asks for the first 5 dubbers of the course from offset 0. Errors are silent, and an
        // empty result leaves the introduce row unchanged.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getDubedUsers(0, 5, dubbingArt.course_id + ""),
                new FZNetBaseSubscriber<FZResponse<List<FZShowDubedUser>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZShowDubedUser>> response) {
                        if (FZUtils.isListNotEmpty(response.data)) {
                            view.showDubbedUsers(response.data);
                            showIntroduce.setDubedUsers(response.data);
                        }
                    }
                }));
    }

    @Override
    public List<Object> getIntroduceItems() {
        return listItems;
    }

    @Override
    public void loadNextShowsPage() {
        // Advances by one page of 20 and appends. There is no end check here; the view stops
        // paging after finishIntroduceLoad(false).
        moreShowOffset += 20;
        loadMoreShows();
    }

    @Override
    public void toggleSupport() {
        // showId must parse as an int. The request sends the opposite of the current state, for
        // example 1 when is_support is 0.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.likeShow(Integer.parseInt(showId), dubbingArt.uid, dubbingArt.is_support == 1 ? 0 : 1),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        isPraising = false;
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        isPraising = false;
                        // The local state flips only after success. For example is_support 0 with
                        // 10 supports becomes 1 with 11.
                        if (dubbingArt.is_support == 1) {
                            dubbingArt.is_support = 0;
                            dubbingArt.supports--;
                        } else {
                            dubbingArt.is_support = 1;
                            dubbingArt.supports++;
                        }
                        viewModel.isPraised.setValue(dubbingArt.is_support == 1);
                        // Like events are tracked only when the work became liked. Any exception
                        // from tracking is swallowed.
                        if (dubbingArt != null && dubbingArt.is_support == 1) {
                            FZLoveReportManager.getInstance().report(dubbingArt, "like");
                            try {
                                FZSensorsTrack.trackEventVarargs("Production_Interact",
                                        "Production_Like",
                                        "作品点赞",
                                        "Production_Tag", dubbingArt.tag,
                                        "Producer_ID", dubbingArt.uid + "",
                                        "Production_ID", dubbingArt.id + ""
                                );
                                FZSensorsTrack.trackEventVarargs("support",
                                        "show_id", dubbingArt.id,
                                        "author_id", dubbingArt.uid + "",
                                        "is_album", dubbingArt.isalbum == 1,
                                        "album_title", dubbingArt.album_title,
                                        "video_title", dubbingArt.video,
                                        "video_id", dubbingArt.course_id,
                                        "video_difficulty", dubbingArt.dif_level,
                                        "video_classify", dubbingArt.category,
                                        "event_attribute", dubbingArt.nature,
                                        "is_cooperate", dubbingArt.isCooperation(),
                                        "is_describe", !TextUtils.isEmpty(dubbingArt.info),
                                        "support_type", "点赞作品"
                                );
                            } catch (Exception e) {
                            }
                        }
                    }
                }));
    }

    @Override
    public void bindCommentPanel(CommentPanelHelper helper) {
        // The quick comment texts are fetched only while none are held. After that each call
        // reuses them. A fetch error leaves the list empty, so the next call tries again.
        if (FZUtils.isListEmpty(commentTexts)) {
            subscriptions.add(FZNetBaseSubscription.subscribe(requestApi.getFastComments(),
                    new FZNetBaseSubscriber<FZResponse<List<String>>>() {
                        @Override
                        public void onSuccess(FZResponse<List<String>> response) {
                            super.onSuccess(response);
                            commentTexts = response.data;
                            addCommentsToPanel(helper);
                        }

                        @Override
                        public void showErrorToast(String msg) {

                        }
                    }));
        } else {
            addCommentsToPanel(helper);
        }
    }

    /**
     * Takes the next slice from the rotating offset, wrapping with modulo. With 15 texts the first
     * call shows 0 to 9 and the second shows 10 to 14 then 0 to 4. With 4 texts every call shows
     * all four.
     */
    private void addCommentsToPanel(CommentPanelHelper helper) {
        // 每次从上次的位置循环取最多10条快捷评论
        int size = Math.min(10, commentTexts.size());
        List<String> sizeList = new ArrayList<>();
        for (int i = commentOffset; i < commentOffset + size; i++) {
            sizeList.add(commentTexts.get(i % commentTexts.size()));
        }
        commentOffset += size;
        helper.showQuickComments(sizeList);
    }

    @Override
    public boolean isCollected() {
        // Reports whether the last course-info check left the course valid, not whether anything
        // is collected.
        return isCourseValid;
    }

    @Override
    public boolean isFromWrapper() {
        return isFromWrapper;
    }

    @Override
    public String getGrade() {
        return grade;
    }

    @Override
    public void removeFan(String uid) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.removeFan(uid),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        dubbingArt.is_following = 1;
                        viewModel.isFollowed.setValue(true);

                    }
                }));
        // Tracked as soon as the request is sent, using the same click position as addFan.
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_position", "关注");
        FZSensorsTrack.trackEvent("works_click", properties);
    }

    @Override
    public DubbingArt getDubbingArt() {
        return dubbingArt;
    }

    @Override
    public String getCourseIdListStr() {
        return courseIdListStr;
    }

    @Override
    public void followCooperator(DubbingArt.Cooperator cooperator) {
        // Progress is shown until either outcome. The presenter keeps no follow state for
        // cooperators.
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addFan(cooperator.uid),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        view.hideProgress();
                    }
                }));
    }

    @Override
    public void unfollowCooperator(DubbingArt.Cooperator cooperator) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.removeFan(cooperator.uid),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        view.hideProgress();
                    }
                }));
        // Unfollowing a cooperator sends a click event. followCooperator sends none.
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_position", "关注");
        FZSensorsTrack.trackEvent("works_click", properties);
    }

    @Override
    protected String getPageName() {
        // The page name this presenter reports to the comment base class.
        return "作品页";
    }

}
