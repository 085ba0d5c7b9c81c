/*
 * Drives a sign-in screen. subscribe fetches the user's sign-in result and the first 20 signed-in
 * people. Every sign-in result, including the one fetched again after a successful make-up sign
 * through onDaySelected, goes through SignInSubscriber. That subscriber resets the shared calendar
 * state, copies counters and timestamps from the response and gathers last and this week's sign-in
 * times. It then rebuilds the one-week calendar, the medal lists and the prize dialog before
 * handing the data to the view. The constructor registers with EventBus and unsubscribe
 * unregisters it.
 */
package refactor.business.main.presenter;

import android.util.SparseArray;

import com.prilavex.peiyin.util.FZAppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZPreferenceHelper;
import refactor.business.event.FZEventSignFinished;
import refactor.business.main.contract.FZSignInContract$Presenter;
import refactor.business.main.contract.FZSignInContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZImageInterface;
import refactor.business.main.model.bean.FZMedal;
import refactor.business.main.model.bean.FZSignInData;
import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.main.model.bean.FZSignInPerson;
import refactor.business.main.model.bean.FZTreasureBoxExtra;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * 签到Presenter。
 */
@Deprecated
public class FZSignInPresenter extends FZBasePresenter implements FZSignInContract$Presenter {

    private FZSignInContract$View view;
    private FZMainModel model;

    private long nowTime;
    private int day;
    /**
     * Remedy card count from the latest result; it is also copied into each FZTreasureBoxExtra.
     */
    private int cardNum;
    /**
     * Holds exactly one inner list, made in the constructor; clearData empties it but never
     * removes it, so buildCalendar can always add to index 0.
     */
    private List<List<FZSignInDay>> weeks = new ArrayList<>();
    /**
     * 两周内已经签到的日期
     */
    private List<Long> signedTimes = new ArrayList<>();
    private List<Long> mTimes = new ArrayList<>();
    private List<FZMedal> medals = new ArrayList<>();
    /**
     * 拥有的勋章
     */
    private List<FZImageInterface> ownedMedals = new ArrayList<>();
    private boolean todaySignedIn;
    /**
     * Calendar cells keyed by day of month only, so a lookup matches any timestamp with the same
     * day number.
     */
    private SparseArray<FZSignInDay> dayMap = new SparseArray<>();
    private SparseArray<FZSignInDay> mMonthDayMap = new SparseArray<>();

    FZSignInData data;
    /**
     * Day boundaries, weekdays and cell keys are all worked out in GMT+8 rather than the device
     * zone.
     */
    private TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
    private long regTime;

    public FZSignInPresenter(FZSignInContract$View view, FZMainModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        // The loop runs once, giving the single week list.
        for (int i = 0; i < 1; i++) {
            weeks.add(new ArrayList<FZSignInDay>());
        }
        EventBus.getDefault().register(this);
    }

    /**
     * 显示奖励对话框
     */
    private void showPrize(FZSignInData data) {
        FZSignInData.Prize prize = data.prize;
        FZMedal medal = data.medal;
        String uid = "" + FZLoginManager.getInstance().getUser().uid;
        // A prize is shown at most once per stored id per user: the id is saved in preferences
        // before the dialog opens, so a later result with the same prize id shows nothing.
        if (prize != null) {
            String prizeId = FZPreferenceHelper.getInstance().getLatestPrize(uid);
            if (!prize.id.equals(prizeId)) {
                FZPreferenceHelper.getInstance().setLatestPrize(uid, prize.id);
                view.showPrizeDialog(prize, medal);

            }
        }
    }

    /**
     * 生成日历。
     */
    private void buildCalendar() {

        // Until a result has set nowTime, the current device time is used.
        if (nowTime == 0) {
            nowTime = System.currentTimeMillis();
        }
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(nowTime);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this gives 0 for Sunday up to 6
        // for Saturday.
        weekday = weekday - 1;
        int today = calendar.get(Calendar.DAY_OF_MONTH);

        // Steps back weekday + 6 days: on a Sunday (0) this goes back 6 days to the Monday, and on
        // a Wednesday (3) it goes back 9 days to a Monday.
        calendar.add(Calendar.DAY_OF_MONTH, -((weekday + 7) - 1));
        // 构造本周
        boolean flagToday = false;
        // Builds seven days in a row from that start date; i / 7 is 0 for every i, so all cells go
        // into the one week list.
        for (int i = 0; i < 1 * 7; i++) {
            FZSignInDay data = new FZSignInDay();
            // Matching is by day of month only; once today's cell is found, flagToday gives that
            // cell and every later one status 1.
            if (calendar.get(Calendar.DAY_OF_MONTH) == today) {
                data.setCurrentDay(true);
                flagToday = true;
            }
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar months start at 0, hence the +1; a cell for March 5 is labeled "3.5".
            data.setMonthDay(calendar.get(Calendar.MONTH) + 1 + "." + day);
            if (flagToday) {
                data.setStatus(1);
            }
            // Hour, minute and second are zeroed so the stored time, in seconds, points at the
            // start of that day in GMT+8.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            data.setTime(calendar.getTimeInMillis() / 1000);
            weeks.get(i / 7).add(data);

            dayMap.put(calendar.get(Calendar.DAY_OF_MONTH), data);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Each signed time is turned into a millisecond timestamp, and its day of month picks the
        // cell to mark as signed (status 2); times whose day number has no cell are ignored.
        for (Long time : signedTimes) {
            calendar.setTimeInMillis(FZAppUtils.toThirteenDigitTimestamp(time));
            FZSignInDay data = dayMap.get(calendar.get(Calendar.DAY_OF_MONTH));
            if (data != null) {
                data.setStatus(2);
            }
        }
        // 设置完已经签到的日期后，再设置注册以来漏签的日期
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTimeInMillis(nowTime);
        Calendar regCal = Calendar.getInstance();
        regCal.setTimeInMillis(FZAppUtils.toThirteenDigitTimestamp(regTime));
        // Whole days between now and registration, truncated, so 3.5 days gives 3.
        long day = (cal.getTimeInMillis() - regCal.getTimeInMillis()) / (24 * 3600 * 1000);
        // At most the six days before today are checked; for a user registered 3 days ago only 3
        // are checked, so days before registration are never marked as missed.
        int temptCount = 1 * 7 - 1;
        if (day < 7) {
            temptCount = (int) day;
        }

        // Walks back one day at a time from today; cells already signed keep status 2, and every
        // other found cell becomes missed (status 3).
        for (int i = 0; i < temptCount; i++) {
            cal.add(Calendar.DAY_OF_MONTH, -1);

            FZSignInDay data = dayMap.get(cal.get(Calendar.DAY_OF_MONTH));
            if (data == null) {
                continue;
            }
            if (data.getStatus() == 2) {
                continue;
            }
            data.setStatus(3);
        }
        int substitutableDay = 10 - this.day % 10;
        substitutableDay += !todaySignedIn ? -1 : 0;
        cal.setTimeInMillis(nowTime);
        cal.add(Calendar.DAY_OF_MONTH, substitutableDay);
        FZSignInDay data = dayMap.get(cal.get(Calendar.DAY_OF_MONTH));

    }

    /**
     * Appends each record's time to the given list in order; the caller fills signedTimes with
     * last week and then this week.
     */
    private void collectTimes(List<Long> signedTimes, List<FZSignInData.Time> lastWeek) {
        for (FZSignInData.Time time : lastWeek) {
            signedTimes.add(time.time);
        }
    }

    private void updateMedals(FZSignInData data) {
        ownedMedals.clear();
        // Walks the list from the end, so ownedMedals holds earned medals in reverse server order
        // while medals keeps the full list in server order.
        for (int i = data.box.medal_list.size() - 1; i >= 0; --i) {
            FZMedal medal = data.box.medal_list.get(i);
            if (medal.isGet()) {
                ownedMedals.add(medal);
            }
        }
        medals.clear();
        medals.addAll(data.box.medal_list);

    }

    /**
     * Resets only what buildCalendar fills; the medal lists are rebuilt separately by
     * updateMedals.
     */
    private void clearData() {
        for (List<FZSignInDay> week : weeks) {
            week.clear();
        }
        signedTimes.clear();
        dayMap.clear();
    }

    @Override
    public List<List<FZSignInDay>> getSignDays() {
        return weeks;
    }

    @Override
    public void showProgress() {
        view.showProgress();
    }

    @Override
    public int getRemedyCardCount() {
        return cardNum;
    }

    @Override
    public FZTreasureBoxExtra getTreasureBoxExtra() {
        // A new extra is made on each call, but its medals field refers to this presenter's live
        // medals list, not a copy.
        FZTreasureBoxExtra extra = new FZTreasureBoxExtra();
        extra.medals = medals;
        extra.remedyCardCount = cardNum;
        return extra;
    }

    @Override
    public void onDaySelected(final FZSignInDay day) {
        view.showProgress();
        // The make-up sign request for the chosen day's start time leads to a new sign-in result
        // fetch only when the response status is 1. A null response or any other status becomes an
        // error, so SignInSubscriber's onSuccess runs only after a successful make-up sign.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.supplySign(day.getTime())
                        .flatMap(new Func1<FZResponse, Observable<FZResponse<FZSignInData>>>() {
                            @Override
                            public Observable<FZResponse<FZSignInData>> call
                                    (FZResponse fzResponse) {
                                if (fzResponse != null && fzResponse.status == 1) {

                                    return model.getSignInResult();
                                }
                                return Observable.error(new Throwable("补签失败"));
                            }
                        })
                , new SignInSubscriber()));
    }

    @Override
    public long getNowTime() {
        // nowTime is passed through toThirteenDigitTimestamp once more before being returned.
        return FZAppUtils.toThirteenDigitTimestamp(nowTime);
    }

    @Override
    public FZSignInData getSignData() {
        return data;
    }


    @Override
    public List<FZImageInterface> getOwnedMedals() {
        return ownedMedals;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The sign-in result and the first 20 signed-in people (offset 0) are requested
        // separately; the people list only reaches the view when its data is non-null.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getSignInResult(), new SignInSubscriber()));
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getSignInPersons(0, 20),
                new FZNetBaseSubscriber<FZResponse<FZSignInPerson>>() {

                    @Override
                    public void showErrorToast(String hint) {
                        super.showErrorToast(hint);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZSignInPerson> response) {
                        super.onSuccess(response);
                        FZSignInPerson sign = response.data;
                        if (sign != null) {
                            view.showSignInPerson(sign);
                        }
                    }
                }));

    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Matches the EventBus registration made in the constructor.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FZEventSignFinished sign) {
    }

    private class SignInSubscriber extends FZNetBaseSubscriber<FZResponse<FZSignInData>> {
        @Override
        public void showErrorToast(String hint) {
            super.showErrorToast(hint);
        }

        @Override
        public void onSuccess(FZResponse<FZSignInData> fzSignInData) {
            super.onSuccess(fzSignInData);
            // Progress is hidden before the null check, so a response without data still dismisses
            // it but leaves the previous state as it was.
            view.hideProgress();
            data = fzSignInData.data;
            if (data != null) {
                // The order matters: clearData empties the old cells and times, then the fields
                // buildCalendar reads are set and signedTimes is filled before buildCalendar runs.
                clearData();
                todaySignedIn = data.isTodaySignInDone();
                day = data.day;
                nowTime = FZAppUtils.toThirteenDigitTimestamp(data.now_time);
                regTime = FZAppUtils.toThirteenDigitTimestamp(data.reg_time);
                cardNum = data.card_num;
                collectTimes(signedTimes, data.week_record.last_week);
                collectTimes(signedTimes, data.week_record.this_week);
                buildCalendar();
                updateMedals(data);
                showPrize(data);
                view.showSignInData(data);
            }
        }
    }
}
