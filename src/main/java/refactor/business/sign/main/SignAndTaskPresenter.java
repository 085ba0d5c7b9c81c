/*
 * Drives the sign-in and task screen: it fetches sign-in data, the recent signer list, adverts and
 * the task list through FZMainModel, keeps derived state in fields, and pushes results to the
 * view. Every request goes into the inherited subscriptions and is answered by an anonymous
 * subscriber or by the shared SignInSubscriber. SignInSubscriber resets the sign-in state, copies
 * server values and rebuilds a two-week calendar held in two day lists and a day-of-month map,
 * which the view reads back through getSignInDays. Re-signing, drawing scores and completing tasks
 * call the server and then refetch sign-in data or the task list, so the fields and the view stay
 * in step.
 */
package refactor.business.sign.main;

import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.TimeUtil;
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.event.FZEventSignFinished;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.main.model.bean.FZSignInPerson;
import refactor.business.sign.main.data.AutoDrawScoreEntity;
import refactor.business.sign.main.data.DrawScoreEntity;
import refactor.business.sign.main.data.OpenTreasureBoxEntity;
import refactor.business.sign.main.data.SignInData;
import refactor.business.sign.main.data.SignSupplyEntity;
import refactor.business.sign.main.data.TaskEntity;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Sets itself on the view in the constructor; unsubscribe must be called so the instance leaves
 * EventBus.
 */
public class SignAndTaskPresenter extends FZBasePresenter implements SignAndTaskContract$Presenter {

    private SignAndTaskContract$View view;
    private FZMainModel model;
    /**
     * The score, the shop, detail and bag URLs and the expiring score are copied from each
     * successful task-list response and stay null until the first one arrives.
     */
    private String score;
    private String shopUrl;
    private String detailUrl;
    private String bagUrl;
    private String expireScore;
    /**
     * The card count comes from sign-in data, while the three reward flags are recomputed by
     * updateTaskFlags on every task-list response.
     */
    private int cardNum;
    private boolean hasTodayTaskReward;
    private boolean hasNormalTaskReward;
    private boolean hasAchievementTaskReward;
    private String cardPic;
    /**
     * The latest sign-in response, replaced on every SignInSubscriber success, even by null, and
     * read by getRuleUrl, getActivityUrl and buildSignCalendar.
     */
    private SignInData signInData;
    private int day;
    private boolean todaySignedIn;
    /**
     * Package-private so the generated injector in this package can assign it; both services are
     * filled only when ARouter injection runs for this object.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FZEventSignFinished event) {
    }

    /**
     * Two lists of seven days each, one per calendar week, created in the constructor and cleared
     * in place, so references returned by getSignInDays stay valid.
     */
    private List<List<FZSignInDay>> signDayLists = new ArrayList<>();
    /**
     * Sign times parsed from week_record create_time values, compared day by day in
     * buildSignCalendar.
     */
    private List<Long> signTimes = new ArrayList<>();
    private List<SignInData.WeekScoreRecordBean> weekScoreRecords = new ArrayList<>();
    /**
     * Calendar days keyed by day of month; fourteen consecutive days never repeat a day of month,
     * so keys are unique within one build.
     */
    private SparseArray<FZSignInDay> signDayMap = new SparseArray<>();
    /**
     * The server time, and regTime below, are normalized by FZAppUtils.toThirteenDigitTimestamp
     * and fed to Calendar.setTimeInMillis.
     */
    private long nowTime;
    /**
     * A fixed GMT+8 zone for building the calendar, independent of the device zone.
     */
    private TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
    private SignInData.SignAlbum signAlbum;
    private long regTime;



    /**
     * Exactly two day lists are created because buildSignCalendar picks a list by index / 7, which
     * for indexes 0 to 13 is 0 or 1.
     */
    public SignAndTaskPresenter(SignAndTaskContract$View view, FZMainModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        for (int i = 0; i < 2; i++) {
            signDayLists.add(new ArrayList<FZSignInDay>());
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Returns the live lists, which SignInSubscriber clears and refills; they stay empty until the
     * first sign-in response with data.
     */
    @Override
    public List<List<FZSignInDay>> getSignInDays() {
        return signDayLists;
    }

    @Override
    public void openTreasureBox() {
        // Progress is hidden on both the error and the success path; on success the response data
        // is handed to the view as is.
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.openTreasureBox(), new FZNetBaseSubscriber<FZResponse<OpenTreasureBoxEntity>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<OpenTreasureBoxEntity> response) {
                super.onSuccess(response);
                view.hideProgress();
                view.showOpenTreasureBox(response.data);
            }
        }));
    }

    /**
     * True when now lies between start and end inclusive, or when TimeUtil.isSameDay puts it on
     * the same day as either bound; all three values must use the same unit. Null or empty strings
     * return false, and unparsable numbers are caught and also give false. Example: start 100, end
     * 200, now 150 gives true; now 250 is true only if TimeUtil counts it as the same day as 200.
     */
    private boolean isInActivityPeriod(String nowTime, String startTime, String endTime) {
        boolean isInActivity = false;
        if (StringUtils.isNullOrEmpty(nowTime) || StringUtils.isNullOrEmpty(startTime) || StringUtils.isNullOrEmpty(endTime)) {
            return isInActivity;
        }

        try {
            long tempNowTime = Long.parseLong(nowTime);
            long tempStartTime = Long.parseLong(startTime);
            long tempEndTime = Long.parseLong(endTime);

            if ((tempNowTime >= tempStartTime && tempNowTime <= tempEndTime)
                    || TimeUtil.isSameDay(tempStartTime, tempNowTime)
                    || TimeUtil.isSameDay(tempEndTime, tempNowTime)) {
                isInActivity = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isInActivity;
    }

    @Override
    public void completeTask(final TaskEntity taskEntity, final int tabPosition) {
        // Submits the task id. Status 1 reloads the task list filtered for tabPosition so the
        // task's new action shows; any other status shows a failure message. Progress is hidden on
        // both paths.
        this.view.showProgress();
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.submitTask(taskEntity.getId()), new FZNetBaseSubscriber<FZResponse>() {
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                SignAndTaskPresenter.this.view.hideProgress();
            }

            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                SignAndTaskPresenter.this.view.hideProgress();
                if (response.status == 1) {
                    SignAndTaskPresenter.this.loadTaskList(tabPosition);
                } else {
                    SignAndTaskPresenter.this.view.showMessage("上报任务失败");
                }
            }
        }));
    }

    @Override
    public boolean hasNormalTaskReward() {

        return hasNormalTaskReward;
    }

    @Override
    public String getCardPic() {
        return cardPic;
    }

    @Override
    public boolean hasTodayTaskReward() {
        return hasTodayTaskReward;
    }

    @Override
    public String getScore() {
        return score;
    }

    @Override
    public void drawTask(final TaskEntity task, final int position) {
        // Reports a task to claim its points. On status 1 it reloads the list for position and
        // opens the share dialog from the task passed in, not from the reloaded list. Time-limited
        // tasks show the reward picture and description, others the medal image and name, and the
        // last two dialog arguments are empty strings.
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.reportTask(task.getId()), new FZNetBaseSubscriber<FZResponse>() {
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                SignAndTaskPresenter.this.view.hideProgress();
            }

            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                if (response.status == 1) {
                    SignAndTaskPresenter.this.loadTaskList(position);
                    if (task.isTimeLimit()) {
                        SignAndTaskPresenter.this.view.showShareDialog(task.getAddScore(), task.getIntegral(), task.getRewardPic(), task.getRewardDesc(), "", "");
                    } else {
                        SignAndTaskPresenter.this.view.showShareDialog(task.getAddScore(), task.getIntegral(), task.getMedalImage(), task.getMedalName(), "", "");
                    }
                } else {
                    SignAndTaskPresenter.this.view.showMessage("获取积分失败");
                }
            }
        }));
    }

    @Override
    public boolean hasAchievementTaskReward() {
        return hasAchievementTaskReward;
    }

    @Override
    public int getCardCount() {
        return cardNum;
    }

    @Override
    public void signInDay(final FZSignInDay signInDay) {
        // Re-signs a past day using the day's time as buildSignCalendar set it: seconds at local
        // midnight in GMT+8. On status 1 sign-in data is fetched again so SignInSubscriber
        // rebuilds the calendar; otherwise a failure message shows.
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.supplySign(signInDay.getTime()),
                new FZNetBaseSubscriber<FZResponse<SignSupplyEntity>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<SignSupplyEntity> response) {
                        super.onSuccess(response);
                        view.hideProgress();
                        if (response.status == 1) {
                            subscriptions.add(FZNetBaseSubscription.subscribe(model.getSignInData(),
                                    new SignInSubscriber()));
                        } else {
                            view.showMessage("补签失败");
                        }
                    }
                }));
    }

    @Override
    public String getExpireScore() {
        return expireScore;
    }

    @Override
    public String getShopUrl() {
        return shopUrl;
    }

    @Override
    public String getBagUrl() {
        return bagUrl;
    }

    @Override
    public String getDetailUrl() {
        return detailUrl;
    }

    @Override
    public long getServerTime() {
        // nowTime was normalized when stored and goes through the same normalization again here.
        return FZAppUtils.toThirteenDigitTimestamp(nowTime);
    }

    @Override
    public String getRuleUrl() {
        // Null until a sign-in response with data arrives, and again after a response with null
        // data.
        if (this.signInData != null) {
            return this.signInData.rule_url;
        }
        return null;
    }

    @Override
    public void refreshData(int tabPosition) {
        // Reloads the same four sources as subscribe, but filters tasks for the given tab instead
        // of tab 1 and does not call super.subscribe.
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.getSignInData(), new SignAndTaskPresenter.SignInSubscriber()));
        // Asks for 20 signers from offset 0; the view is updated only when data is non-null.
        this.subscriptions.add(FZNetBaseSubscription.subscribe(model.getSignInPersons(0, 20),
                new FZNetBaseSubscriber<FZResponse<FZSignInPerson>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZSignInPerson> response) {
                        super.onSuccess(response);
                        FZSignInPerson personBeen = response.data;
                        if (personBeen != null) {
                            view.showPerson(personBeen);
                        }
                    }
                }));
        loadAdverts();
        loadTaskList(tabPosition);
    }

    @Override
    public void subscribe() {
        // After the base class setup it starts the sign-in, signer, advert and task requests
        // without waiting between them, so their callbacks may arrive in any order; tasks are
        // filtered for tab 1.
        super.subscribe();
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.getSignInData(), new SignAndTaskPresenter.SignInSubscriber()));
        this.subscriptions.add(FZNetBaseSubscription.subscribe(model.getSignInPersons(0, 20),
                new FZNetBaseSubscriber<FZResponse<FZSignInPerson>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZSignInPerson> response) {
                        super.onSuccess(response);
                        FZSignInPerson personBeen = response.data;
                        if (personBeen != null) {
                            view.showPerson(personBeen);
                        }
                    }
                }));
        loadAdverts();
        loadTaskList(1);
    }

    private void loadAdverts() {
        // Fetches adverts of type sign_index. An error, a null list or an empty list all hide the
        // advert area, and the error override skips super.showErrorToast.
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.getAdvertsByType("sign_index"), new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {
            @Override
            public void showErrorToast(String msg) {
                view.hideAdverts();
            }

            @Override
            public void onSuccess(FZResponse<List<FZAdvertBean>> response) {
                super.onSuccess(response);
                List<FZAdvertBean> advertBeen = response.data;
                if (advertBeen != null && !advertBeen.isEmpty()) {
                    view.showAdverts(response.data);
                } else {
                    view.hideAdverts();
                }
            }
        }));
    }

    @Override
    public void unsubscribe() {
        // Leaves EventBus after the base class teardown, pairing with the register call in the
        // constructor.
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadTaskList(final int tabPosition) {
        // Fetches all tasks and converts each to a TaskEntity. Every converted task is kept for
        // updateTaskFlags, but only those belonging to tabPosition are shown. URLs, score and
        // expiring score are stored from the same response. A tabPosition other than 1, 2 or 3
        // shows an empty list but still updates the flags and URLs.
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.getTaskList(), new FZNetBaseSubscriber<FZResponse<TaskNetEntity>>() {
            public void onSuccess(FZResponse<TaskNetEntity> response) {
                super.onSuccess(response);
                TaskNetEntity taskData = response.data;
                List<TaskNetEntity.TaskEntity> tasks = taskData.getTask();
                List<TaskEntity> listData = new ArrayList();
                List<TaskEntity> taskList = new ArrayList();
                for (TaskNetEntity.TaskEntity task : tasks) {
                    TaskEntity taskEntity = new TaskEntity();
                    // A task without a status ends the whole callback at once: nothing is shown,
                    // and no flags or URLs change, even for tasks already converted.
                    if (task.getTaskStatus() == null) {
                        return;
                    }
                    // Action from the finish and score flags: finished and scored gives
                    // state_complete, finished but not scored gives state_receive, neither gives
                    // state_start_complete, and scored but not finished leaves the action unset.
                    if (task.getTaskStatus().isFinish() && task.getTaskStatus().isScore()) {
                        taskEntity.setAction("state_complete");
                    } else if (!task.getTaskStatus().isFinish() || task.getTaskStatus().isScore()) {
                        if (!(task.getTaskStatus().isFinish() || task.getTaskStatus().isScore())) {
                            taskEntity.setAction("state_start_complete");
                        }
                    } else {
                        taskEntity.setAction("state_receive");
                    }
                    taskEntity.setTitle(task.getTitle());
                    taskEntity.setId(task.getId());
                    // Integral text is the points label followed by " +" and the raw score.
                    taskEntity.setIntegral(IShowDubbingApplication.getInstance().getResources().getString(R.string.points_jf) + " +" + task.getScore());
                    // The score must be an integer string; otherwise Integer.parseInt throws
                    // NumberFormatException inside onSuccess.
                    taskEntity.setAddScore(Integer.parseInt(task.getScore()));
                    // Progress text is the complete label, " +", then the finished count over the
                    // total, for example 2/5.
                    taskEntity.setProgress(IShowDubbingApplication.getInstance().getResources().getString(R.string.complete) + " +" + task.getTaskStatus().getFinishNum() + "/" + task.getTaskStatus().getTotal());
                    taskEntity.setMedalName(task.getMedalName());
                    taskEntity.setMedalImage(task.getMedalPic());
                    // Server type is remapped to the local type: 1 to 4, 2 to 2, 3 to 1, 4 to 3, 5
                    // to 5 and 6 to 6; any other value leaves the type unset.
                    if ("1".equals(task.getType())) {
                        taskEntity.setType("4");
                    } else if ("2".equals(task.getType())) {
                        taskEntity.setType("2");
                    } else if ("3".equals(task.getType())) {
                        taskEntity.setType("1");
                    } else if ("4".equals(task.getType())) {
                        taskEntity.setType("3");
                    } else if ("5".equals(task.getType())) {
                        taskEntity.setType("5");
                    } else if ("6".equals(task.getType())) {
                        taskEntity.setType("6");
                    }
                    // Jump values 1 to 5 are copied unchanged; any other value leaves the jump
                    // unset.
                    if ("1".equals(task.getTaskJump())) {
                        taskEntity.setJump("1");
                    } else if ("2".equals(task.getTaskJump())) {
                        taskEntity.setJump("2");
                    } else if ("3".equals(task.getTaskJump())) {
                        taskEntity.setJump("3");
                    } else if ("4".equals(task.getTaskJump())) {
                        taskEntity.setJump("4");
                    } else if ("5".equals(task.getTaskJump())) {
                        taskEntity.setJump("5");
                    }
                    taskEntity.setTaskFinish(task.getTaskFinish());
                    taskEntity.setClickFinish(task.getClickFinish());
                    taskEntity.setTimeLimit(task.is_time_limit == 1);
                    taskEntity.setStartTime(task.start_time);
                    taskEntity.setEndTime(task.end_time);
                    taskEntity.setRewardDesc(task.reward_desc);
                    taskEntity.setRewardNum(task.reward_num);
                    // Time-limited tasks replace the mapped type with 7, which updateTaskFlags
                    // does not count.
                    if (taskEntity.isTimeLimit()) {
                        taskEntity.setType("7");
                    }
                    taskEntity.setRewardPic(task.reward_pic);
                    taskList.add(taskEntity);
                    // Tab filtering uses the server type, not the local one: tab 1 takes server
                    // type 3, tab 2 takes 1, 2, 4 and 6, and tab 3 takes 5. A time-limited task
                    // still lands in the tab of its server type.
                    if (tabPosition == 1) {
                        if ("3".equals(task.getType())) {
                            listData.add(taskEntity);
                        }
                    } else if (tabPosition == 2) {
                        if ("1".equals(task.getType()) || "2".equals(task.getType()) || "4".equals(task.getType()) || "6".equals(task.getType())) {
                            listData.add(taskEntity);
                        }
                    } else if (tabPosition == 3 && "5".equals(task.getType())) {
                        listData.add(taskEntity);
                    }
                }
                // Flags are computed over every task, not only the shown tab, so they reflect all
                // tabs whichever one is open.
                SignAndTaskPresenter.this.updateTaskFlags(taskList);
                SignAndTaskPresenter.this.shopUrl = taskData.getShopUrl();
                SignAndTaskPresenter.this.detailUrl = taskData.getDetailUrl();
                SignAndTaskPresenter.this.bagUrl = taskData.getBagUrl();
                SignAndTaskPresenter.this.score = taskData.getScore();
                SignAndTaskPresenter.this.expireScore = taskData.getExpireScore();
                SignAndTaskPresenter.this.view.showTasks(listData);
            }
        }));
    }

    @Override
    public String getActivityUrl() {
        if (this.signInData != null) {
            return this.signInData.activity_url;
        }
        return null;
    }

    @Override
    public SignInData getSignInData() {
        return this.signInData;
    }

    /**
     * All three flags are reset first so a list without receivable tasks clears earlier results.
     * Only state_receive tasks count: local type 1 sets hasTodayTaskReward, 2, 3, 4 or 6 set
     * hasNormalTaskReward, and 5 sets hasAchievementTaskReward.
     */
    private void updateTaskFlags(List<TaskEntity> taskList) {
        this.hasTodayTaskReward = false;
        this.hasNormalTaskReward = false;
        this.hasAchievementTaskReward = false;
        // Time-limited tasks carry local type 7, so they raise no flag.
        for (TaskEntity entity : taskList) {
            if ("state_receive".equals(entity.getAction())) {
                if ("1".equals(entity.getType())) {
                    this.hasTodayTaskReward = true;
                }
                if ("2".equals(entity.getType()) || "3".equals(entity.getType()) || "4".equals(entity.getType()) || "6".equals(entity.getType())) {
                    this.hasNormalTaskReward = true;
                }
                if ("5".equals(entity.getType())) {
                    this.hasAchievementTaskReward = true;
                }
            }
        }
    }

    @Override
    public SignInData.SignAlbum getSignAlbum() {
        return signAlbum;
    }

    @Override
    public void drawSignScore() {
        view.showProgress();
        // Shows the drawn scores, then refetches sign-in data so the calendar's draw state is
        // rebuilt from the server.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getDrawScores(), new FZNetBaseSubscriber<FZResponse<List<DrawScoreEntity>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<List<DrawScoreEntity>> response) {
                super.onSuccess(response);
                view.hideProgress();
                List<DrawScoreEntity> scores = response.data;
                view.showDrawScores(scores);
                subscriptions.add(FZNetBaseSubscription.subscribe(model.getSignInData(),
                        new SignInSubscriber()));
            }
        }));
    }

    @Override
    public void autoDraw() {
        view.showProgress();
        // The auto-drawn score is shown only when data is present and its score is above zero; a
        // zero or missing result only hides progress.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getAutoDrawScore(),
                new FZNetBaseSubscriber<FZResponse<AutoDrawScoreEntity>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<AutoDrawScoreEntity> response) {
                        super.onSuccess(response);
                        view.hideProgress();
                        AutoDrawScoreEntity scoreEntity = response.data;
                        if (scoreEntity != null && scoreEntity.getScore() > 0) {
                            view.showAutoDrawScore(scoreEntity);
                        }
                    }
                }));
    }

    /**
     * Shared handler for every sign-in data request, from subscribe, refreshData, signInDay and
     * drawSignScore. On success with data it resets and rebuilds all derived sign-in state, then
     * hands the data to the view.
     */
    private class SignInSubscriber extends FZNetBaseSubscriber<FZResponse<SignInData>> {
        @Override
        public void showErrorToast(String msg) {
            super.showErrorToast(msg);
        }

        @Override
        public void onSuccess(FZResponse<SignInData> response) {
            super.onSuccess(response);
            // Progress is hidden even for requests that never showed it, such as those from
            // subscribe and refreshData.
            view.hideProgress();
            signInData = response.data;

            // With null data, signInData becomes null, but the previous calendar lists, times and
            // card fields are kept and the view is not updated.
            if (signInData != null) {
                // Clearing must come first, because the append helpers and buildSignCalendar add
                // to the shared lists and map instead of replacing them.
                clearSignData();
                todaySignedIn = signInData.isTodaySignInDone();
                day = signInData.day;

                // nowTime and regTime must be set before buildSignCalendar, which reads them along
                // with the signTimes and weekScoreRecords filled next.
                nowTime = FZAppUtils.toThirteenDigitTimestamp(signInData.now_time);
                regTime = FZAppUtils.toThirteenDigitTimestamp(signInData.reg_time);
                cardNum = signInData.card_num;
                cardPic = signInData.getCardPic();
                signAlbum = signInData.sign_album;
                addSignTimes(signTimes, signInData.week_record);
                addWeekScoreRecords(weekScoreRecords, signInData.getWeek_score_record());
                buildSignCalendar();

                view.showSignInData(signInData);
            }
        }
    }

    /**
     * Appends the second list onto the first.
     */
    private void addWeekScoreRecords(List<SignInData.WeekScoreRecordBean> records, List<SignInData.WeekScoreRecordBean> moreRecords) {
        records.addAll(moreRecords);
    }

    /**
     * Each create_time must parse as a long. The values keep their own unit and are compared only
     * through TimeUtil.isSameDay.
     */
    private void addSignTimes(List<Long> target, List<SignInData.WeekRecord> source) {
        for (SignInData.WeekRecord record : source) {
            target.add(Long.parseLong(record.create_time));
        }
    }

    /**
     * Empties the day lists in place rather than replacing them, along with the sign times, the
     * score records and the day map.
     */
    private void clearSignData() {
        for (List<FZSignInDay> signInDayList : signDayLists) {
            signInDayList.clear();
        }
        signTimes.clear();
        weekScoreRecords.clear();
        signDayMap.clear();
    }

    /**
     * Builds two weeks of days starting from the Monday of the current week.
     * Status values: 0 empty, 2 signed, 3 can be re-signed, 4 activity finish day.
     */
    private void buildSignCalendar() {
        // The working calendar starts at the server time in GMT+8, moves back to this week's
        // Monday, then advances one day per loop step.
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(nowTime);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; subtracting 1 and mapping Sunday's 0 to 7
        // gives Monday 1 to Sunday 7. Example: Wednesday gives 4 - 1 = 3, so the next step goes
        // back 2 days to Monday.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }

        int currentDays = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - 1));
        // continue_day must be an integer string or parseInt throws.
        int regDays = Integer.parseInt(signInData.continue_day) % 10;
        int index = 0;
        boolean hasToday = false;

        String start_time;
        String end_time;
        // A missing activity, or an empty start or end time, falls back to the string 0 for
        // isInActivityPeriod.
        if (signInData.getActivity() != null) {
            if (!FZUtils.isEmpty(signInData.getActivity().getStart_time())) {
                start_time = signInData.getActivity().getStart_time();
            } else {
                start_time = "0";
            }
            if (!FZUtils.isEmpty(signInData.getActivity().getEnd_time())) {
                end_time = signInData.getActivity().getEnd_time();
            } else {
                end_time = "0";
            }
        } else {
            start_time = "0";
            end_time = "0";
        }
        // Fourteen steps: indexes 0 to 6 fill the first week list and 7 to 13 the second.
        while (index < 14) {

            FZSignInDay signInDay = new FZSignInDay();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String nowMonth = (month < 10) ? "0" + month : month + "";
            String nowDay = (day < 10) ? "0" + day : day + "";

            // Date key is the year followed by a zero-padded month and day, compared with
            // activity_finish_date; month 3 and day 5 end the key in 0305.
            String data = year + nowMonth + nowDay;
            String week = getWeekName(index % 7);
            signInDay.setWeek(week);
            signInDay.setWeekDay(getWeekDayNumber(index % 7));
            signInDay.setMonthDay(String.valueOf(day));
            // The time is set to midnight of the day being built and stored in seconds; leftover
            // milliseconds from the server time are dropped by the division.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            signInDay.setTime(calendar.getTimeInMillis() / 1000);

            // The same FZSignInDay object goes into both the week list and the map, so status
            // changes made through the map show in the lists.
            signDayLists.get(index / 7).add(signInDay);
            signDayMap.put(calendar.get(Calendar.DAY_OF_MONTH), signInDay);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            signInDay.setDate(signInData.activity_finish_date);
            for (SignInData.WeekScoreRecordBean scoreRecordBean : weekScoreRecords) {
                // Score records match on the two-digit day of month plus the weekday number 1 to
                // 7; the first match supplies the score and the double flag.
                if (scoreRecordBean.getDate().equals(nowDay) && scoreRecordBean.getWeek() == signInDay.getWeekDay()) {
                    signInDay.setScore(scoreRecordBean.getScore());
                    signInDay.setIs_double(scoreRecordBean.getIs_double());
                    break;
                }
            }
            // Days before today start at status 0 and become 2 if any sign time falls on the same
            // day. The activity marker is set only when that time is inside the activity period
            // and the activity does not show its image.
            if (!hasToday) {
                signInDay.setStatus(0);
                for (Long time : signTimes) {
                    if (TimeUtil.isSameDay(time, signInDay.getTime())) {
                        signInDay.setStatus(2);
                        signInDay.setActivityDate(isInActivityPeriod(String.valueOf(time), start_time, end_time) && !signInData.getActivity().getIsShowImage());
                        break;
                    }
                }
            }

            // On today, signed in gives status 2, with draw false when the activity finished
            // without an award or the score has not been taken, else true. Not signed gives 4 on
            // the activity finish date and 0 otherwise. The activity check here uses nowTime /
            // 1000.
            if (TimeUtil.isSameDay(signInDay.getTime(), nowTime)) {
                if (todaySignedIn) {
                    if (signInData.getIsActivityFinish() && !signInData.getIsActivityAward()) {
                        signInDay.setDraw(false);
                    } else if (!signInData.getIsGetScore()) {
                        signInDay.setDraw(false);
                    } else {
                        signInDay.setDraw(true);
                    }
                    signInDay.setStatus(2);
                    signInDay.setActivityDate(isInActivityPeriod(String.valueOf(nowTime / 1000), start_time, end_time) && !signInData.getActivity().getIsShowImage());
                } else if (data.equals(signInData.activity_finish_date)) {
                    signInDay.setStatus(4);
                } else {
                    signInDay.setStatus(0);
                }

                signInDay.setCurrentDay(true);
                hasToday = true;
            }

            // From today on, later days get 4 on the activity finish date and 0 otherwise; today
            // keeps the status chosen above.
            if (hasToday) {
                if (data.equals(signInData.activity_finish_date)) {
                    if (!TimeUtil.isSameDay(signInDay.getTime(), nowTime)) {
                        signInDay.setStatus(4);
                    }
                } else {
                    if (!signInDay.isCurrentDay()) {
                        signInDay.setStatus(0);
                    }
                }
            }


            index++;
        }

        // Re-sign pass: it counts whole days from registration to now and marks up to six earlier
        // days as status 3 unless already signed. cld and c use different zones, but only their
        // millisecond values are subtracted, so the zones do not affect the count.
        Calendar cld = Calendar.getInstance(timeZone);
        cld.setTimeInMillis(nowTime);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(FZAppUtils.toThirteenDigitTimestamp(regTime));
        long days = (cld.getTimeInMillis() - c.getTimeInMillis()) / (1000 * 60 * 60 * 24);
        int maxReEditDays = 6;
        // Example: registering 3 days and some hours ago gives days 3, so only the three previous
        // days can be re-signed; 7 or more days gives 6, and a negative difference skips the loop.
        if (days < 7) {
            maxReEditDays = (int) days;
        }

        // Walks back from today one day at a time, looking each day up by day of month; a day with
        // no map entry is skipped.
        for (int i = 0; i < maxReEditDays; i++) {
            cld.add(Calendar.DAY_OF_MONTH, -1);
            FZSignInDay signInDay = signDayMap.get(cld.get(Calendar.DAY_OF_MONTH));
            if (signInDay != null && signInDay.getStatus() != 2) {
                signInDay.setStatus(3);
            }
        }
    }

    /**
     * @return 周一返回1, 周日返回7
     */
    private int getWeekDayNumber(int weekIndex) {
        if (weekIndex == 6) {
            return 7;
        } else if (weekIndex == 0) {
            return 1;
        } else if (weekIndex == 1) {
            return 2;
        } else if (weekIndex == 2) {
            return 3;
        } else if (weekIndex == 3) {
            return 4;
        } else if (weekIndex == 4) {
            return 5;
        } else if (weekIndex == 5) {
            return 6;
        } else {
            return -1;
        }
    }

    /**
     * Short Chinese weekday label for index 0 (Monday) through 6 (Sunday), matching
     * getWeekDayNumber; any other index gives an empty string.
     */
    private String getWeekName(int weekIndex) {
        if (weekIndex == 6) {
            return "日";
        } else if (weekIndex == 0) {
            return "一";
        } else if (weekIndex == 1) {
            return "二";
        } else if (weekIndex == 2) {
            return "三";
        } else if (weekIndex == 3) {
            return "四";
        } else if (weekIndex == 4) {
            return "五";
        } else if (weekIndex == 5) {
            return "六";
        } else {
            return "";
        }

    }
}
