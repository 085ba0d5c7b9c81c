/*
 * Loads the home-guide choices (birthday, nature tags, learning tags and level options) into a
 * HomeGuideSelectContract$View and submits them back to the server. loadData starts two separate
 * requests. One shows the birthday and tag lists and seeds the selected-id sets from the items
 * marked checked. The other zips the level, grade and user-info responses into shared lists that
 * the view reads back through getters. submitSettings joins the selected ids and a birthday and
 * posts them; on success it writes preference flags, broadcasts a home refresh event, and then
 * either closes the view or reports completion, depending on the from value given at construction.
 */
package refactor.business.homeGuide;

import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.dub.model.bean.EvaluateUserInfoEntity;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.business.main.home.homepage.bean.GradeEntity;
import refactor.business.main.home.homepage.event.FZHomeLevelRefreshEvent;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZStringUtils;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.testReady.even.HideBirthdayEvent;

import rx.Observable;
import rx.functions.Func3;

/**
 * 记录用户的选择并提交
 */

public class HomeGuideSelectPresenter extends FZBasePresenter implements HomeGuideSelectContract$Presenter {
    private HomeGuideSelectContract$View mView;
    private FZLoginModel mLoginModel;

    /**
     * Ids of the selected nature tags, seeded in loadData from items whose checked value is 1.
     * getNatureSelectedIds hands out this same set, so any changes made through it are what
     * submitSettings joins; mLearnSelectedId works the same way for learning tags.
     */
    private Set<String> mNatureSelectedId;
    private Set<String> mLearnSelectedId;
    private List<EvaluationLevelEntity> mLevelList = new ArrayList<>();
    private List<EvaluationLevelEntity> mGradeList = new ArrayList<>();
    private Callback mCallback;
    /**
     * Rebuilt by the zip in loadData to hold exactly two entries, mLevelList at index 0 and
     * mGradeList at index 1; it stays empty until that zip completes.
     */
    private List<List<EvaluationLevelEntity>> mLevelLists = new ArrayList<>();
    /**
     * Compared with "guide" and "center" to choose what happens after a successful submit; a null
     * value matches neither.
     */
    private String mFrom;

    public HomeGuideSelectPresenter(HomeGuideSelectContract$View view, String from) {
        this.mView = view;
        view.setPresenter(this);
        this.mLoginModel = new FZLoginModel();
        this.mNatureSelectedId = new HashSet();
        this.mLearnSelectedId = new HashSet();
        this.mFrom = from;
    }

    @Override
    public List<List<EvaluationLevelEntity>> getLevelOptions() {
        return mLevelLists;
    }

    @Override
    public EvaluateUserInfoEntity getUserInfo() {
        // Null until the zip in loadData has delivered the user-info response.
        return userInfo;
    }

    @Override
    public List<EvaluationLevelEntity> getLevelList() {
        return mLevelList;
    }

    @Override
    public void saveBirthday(int year, int month, int day) {
        // Formats the date as year-MM-dd with the month and day zero-padded, so saveBirthday(2010,
        // 3, 9) sends 2010-03-09.
        final String la = year + "-" + fixTem(month) + "-" + fixTem(day);
        subscriptions.add(
                FZNetBaseSubscription.subscribe(mLoginModel.updateBirthday(la), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        ToastUtils.show("请求错误，请从新尝试");
                    }

                    @Override
                    public void onSuccess(FZResponse data) {
                        super.onSuccess(data);
                        // Broadcasts HideBirthdayEvent and writes the same string into the cached
                        // user, so getCachedBirthday returns the new value without a refetch.
                        EventBus.getDefault().post(new HideBirthdayEvent());
                        FZUser user = FZLoginManager.getInstance().getUser();
                        user.birthday = la;
                        FZLoginManager.getInstance().updateUser(user);
                    }
                })
        );
    }

    @Override
    public void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(mLoginModel.getHomeGuideNature(), new FZNetBaseSubscriber<FZResponse<HomeGuideNature>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                ToastUtils.show("请求错误，请重新尝试");
            }

            @Override
            public void onSuccess(FZResponse<HomeGuideNature> result) {
                super.onSuccess(result);
                HomeGuideNature data = result.data;
                if (data != null) {
                    String birthday = data.getBirthday();
                    if (!FZUtils.isEmpty(birthday)) {
                        // Expects yyyy-MM-dd: characters 0-3, 5-6 and 8-9 must be digits or
                        // parseInt throws, and a shorter string makes substring throw. For
                        // example, 2010-03-09 gives 2010, 3 and 9 and the label 2010.03.09.
                        int year = Integer.parseInt(birthday.substring(0, 4));
                        int month = Integer.parseInt(birthday.substring(5, 7));
                        int day = Integer.parseInt(birthday.substring(8, 10));
                        mView.showBirthday(birthday.replace("-", "."), year, month, day);
                    }
                    // The nature and learning lists are each shown only when non-empty, and the
                    // view receives the whole response both times.
                    if (FZUtils.isListNotEmpty(data.getNature())) {
                        mView.showNature(data);
                        for (HomeGuideNature.NatureBean bean : data.getNature()) {
                            if (bean.getChecked() == 1) {
                                mNatureSelectedId.add(bean.getId());
                            }
                        }
                    }
                    if (FZUtils.isListNotEmpty(data.getLearn())) {
                        mView.showLearn(data);
                        for (HomeGuideNature.NatureBean bean : data.getLearn()) {
                            if (bean.getChecked() == 1) {
                                mLearnSelectedId.add(bean.getId());
                            }
                        }
                    }
                }
            }
        }));

        // zip waits for one response from each of the three requests before it calls the combiner,
        // so the shared lists and userInfo are replaced together; an error from any source ends
        // the zip.
        Observable<FZResponse<List<EvaluationLevelEntity>>> zip =
                Observable.zip(FZNetManager.getInstance().getRequestApi().getCachedEvaluationLevels(1),
                        FZNetManager.getInstance().getRequestApi().getGradeList(),
                        new FZLoginModel().getEvaluateUserInfo(),
                        new Func3<FZResponse<List<EvaluationLevelEntity>>,
                                FZResponse<List<GradeEntity>>, FZResponse<EvaluateUserInfoEntity>,
                                FZResponse<List<EvaluationLevelEntity>>>() {
                            @Override
                            public FZResponse<List<EvaluationLevelEntity>> call(FZResponse<List<EvaluationLevelEntity>> listFZResponse,
                                                                                FZResponse<List<GradeEntity>> listFZResponse2,
                                                                                FZResponse<EvaluateUserInfoEntity> listFZResponse5) {
                                // The lists are cleared before refilling so that repeated loadData
                                // calls don't pile up entries, and each GradeEntity's list is
                                // flattened into the one grade list.
                                mLevelList.clear();
                                mGradeList.clear();
                                mLevelList.addAll(listFZResponse.data);
                                for (GradeEntity gradeEntity : listFZResponse2.data) {
                                    mGradeList.addAll(gradeEntity.getList());
                                }
                                mLevelLists.clear();
                                mLevelLists.add(mLevelList);
                                mLevelLists.add(mGradeList);
                                userInfo = listFZResponse5.data;
                                // Only the level response is passed on; everything else is read
                                // from the fields.
                                return listFZResponse;
                            }
                        }
                );

        subscriptions.add(FZNetBaseSubscription.subscribe(zip, new FZNetBaseSubscriber<FZResponse<List<EvaluationLevelEntity>>>() {
            @Override
            public void showErrorToast(String msg) {
                ToastUtils.show("难度信息获取失败");
            }

            @Override
            public void onSuccess(FZResponse<List<EvaluationLevelEntity>> data) {
                super.onSuccess(data);
                // With no cached birthday, the view shows the difficulty picker preset from the
                // stored selection; otherwise it shows the level for that birthday.
                String birthdayDou = getCachedBirthday();
                if (TextUtils.isEmpty(birthdayDou)) {
                    mView.showDifficulty(FZPreferenceHelper
                            .getInstance()
                            .getUserSelectEvaluation());
                } else {
                    mView.showLevel(birthdayDou);
                }
            }
        }));
    }

    @Override
    public List<EvaluationLevelEntity> getLevelEntities() {
        // Returns the flattened grade entries, not mLevelList.
        return mGradeList;
    }

    /**
     * The logged-in user's birthday as last stored; getUser() must return a user.
     */
    public String getCachedBirthday() {
        return FZLoginManager.getInstance().getUser().birthday;
    }

    @Override
    public Set<String> getNatureSelectedIds() {
        return mNatureSelectedId;
    }

    @Override
    public Set<String> getLearnSelectedIds() {
        return mLearnSelectedId;
    }

    @Override
    public void submitSettings(boolean hasGuideType, int iy, int im, int id) {

        // When hasGuideType is false, the update posts -1 for both tag strings and an empty
        // birthday, and the date arguments are ignored.
        String mNature = "-1";
        String mLearn = "-1";
        String mBirthday = "";
        if (hasGuideType) {
            mNature = FZStringUtils.join(mNatureSelectedId.iterator(), ",");
            mLearn = FZStringUtils.join(mLearnSelectedId.iterator(), ",");
            mBirthday = iy + "-" + fixTem(im) + "-" + fixTem(id);
            //引导页至少需要选择一个标签
            if (FZUtils.isEmpty(mNature) && FZUtils.isEmpty(mLearn)) {
                if (isGuideMode()) {
                    ToastUtils.show("至少选择一个标签");
                    return;
                }
            }

            FZLogger.debug(tag, "mNature == " + mNature);
            FZLogger.debug(tag, "mLearn == " + mLearn);
        }
        postUpdate(mBirthday, mLearn, mNature);
    }

    @Override
    public void saveLevelText(String s) {
        // The text is stored under the current user's uid, so a logged-in user is required.
        FZPreferenceHelper.getInstance().setLevelText(FZLoginManager.getInstance().getUser().uid, s);
    }

    /**
     * Called after a successful update only when the presenter is in neither guide nor center
     * mode, and only if mCallback is non-null.
     */
    public interface Callback {
        void onComplete();
    }

    private String fixTem(int m) {
        // Pads single digits to two characters: 7 gives 07, while 12 stays 12.
        return m < 10 ? "0" + m : String.valueOf(m);
    }

    private void postUpdate(final String mBirthday, String mLearn, String mNature) {
        subscriptions.add(
                FZNetBaseSubscription.subscribe(mLoginModel.updateNatureLearn(mNature, mLearn, mBirthday), new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        ToastUtils.show("请求错误，请从新尝试");
                    }

                    @Override
                    public void onSuccess(FZResponse data) {
                        super.onSuccess(data);
                        FZPreferenceHelper.getInstance().setIsSelectNature(true);
                        //开启推荐设置
                        FZPreferenceHelper.getInstance().setRecommendSetting(true);
                        //通知主页刷新
                        EventBus.getDefault().post(new FZHomeLevelRefreshEvent());
                        // Guide and center modes close the view. Any other from value keeps the
                        // screen open, runs the callback and shows a success toast.
                        if (isGuideMode() || isFromCenter()) {
                            mView.finish();
                        } else {
                            if (mCallback != null) {
                                mCallback.onComplete();
                            }
                            ToastUtils.show("设置成功");
                        }
                    }
                })
        );
    }

    private boolean isFromCenter() {
        return "center".equals(mFrom);
    }

    protected boolean isGuideMode() {
        return "guide".equals(mFrom);
    }


    /**
     * Set by the zip combiner in loadData and read through getUserInfo.
     */
    private EvaluateUserInfoEntity userInfo;

}
