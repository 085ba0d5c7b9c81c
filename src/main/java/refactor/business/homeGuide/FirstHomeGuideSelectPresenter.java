/*
 * Drives the first-run guide screen where the user picks preferences for the role chosen earlier.
 * For an office worker it loads two lists of choices, "learn" and "nature", which the user can
 * toggle on and off. For every other role it loads grade groups for `identityId`, and only one
 * grade can be picked. The view reads the presenter's own list objects through the getters and
 * redraws after each change. `onGuideExit` then saves the choices: guests save them to local
 * preferences, and signed-in users save them through the API. After a server save it posts a
 * refresh event and may show a web dialog before closing.
 */
package refactor.business.homeGuide;

import android.text.TextUtils;

import com.fz.lib.net.bean.MiniData;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.data.javabean.IdentityGrade;
import refactor.business.login.model.FZLoginModel;
import refactor.business.main.home.homepage.event.FZHomeLevelRefreshEvent;
import refactor.common.base.FZBasePresenter;
import refactor.common.dialog.WebViewDialog;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FirstHomeGuideSelectPresenter extends FZBasePresenter implements FirstHomeGuideSelectContract$Presenter {
    /**
     * Selects the branch in both `loadData` and `onGuideExit`. `OFFICE_WORKER` uses the learn and
     * nature lists, and every other role uses grades.
     */
    private final GuideRole role;
    private final int identityId;
    private FirstHomeGuideSelectContract$View view;
    private FZLoginModel model;
    /**
     * The view holds these same list instances through the getters. Loading therefore clears and
     * refills them in place instead of assigning new lists.
     */
    private List<IdentityGrade> gradeList;
    private List<HomeGuideNature.NatureBean> learnList;
    private List<HomeGuideNature.NatureBean> natureList;

    public FirstHomeGuideSelectPresenter(FirstHomeGuideSelectContract$View view, GuideRole role, int identityId,String params) {
        model = new FZLoginModel();
        gradeList = new ArrayList<>();
        learnList = new ArrayList<>();
        natureList = new ArrayList<>();
        this.view = view;
        // The view is bound to this presenter here, before any data is loaded.
        this.view.setPresenter(this);
        this.role = role;
        this.identityId = identityId;
    }

    @Override
    public GuideRole getGuideRole() {
        return role;
    }

    @Override
    public void onNatureClick(HomeGuideNature.NatureBean item) {
        // Matches by reference, so `item` must be an object taken from `learnList` itself. It
        // flips `checked` between 1 and 0, and any value other than 1 becomes 1.
        for (HomeGuideNature.NatureBean bean : learnList) {
            if (bean == item)
                bean.checked = item.checked == 1 ? 0 : 1;
        }
        view.showNatures();
    }

    @Override
    public void onExpectNatureClick(HomeGuideNature.NatureBean item) {
        // Same toggle as `onNatureClick`, but on `natureList`. Beans from `learnList` never match
        // here.
        for (HomeGuideNature.NatureBean bean : natureList) {
            if (item == bean)
                bean.checked = item.checked == 1 ? 0 : 1;
        }
        view.showNatures();
    }

    @Override
    public List<HomeGuideNature.NatureBean> getExpectNatures() {
        return natureList;
    }

    @Override
    public void loadData() {
        if (role == GuideRole.OFFICE_WORKER) {
            // The API is called with argument 1, and the response fills both the learn and nature
            // lists at once.
            subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().getNewGuideCached(1), new FZNetBaseSubscriber<FZResponse<HomeGuideNature>>() {

                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                }

                @Override
                public void onSuccess(FZResponse<HomeGuideNature> fzResponse) {
                    super.onSuccess(fzResponse);
                    // Clearing first stops a repeated load from appending duplicates to the list
                    // the view is already showing.
                    learnList.clear();
                    learnList.addAll(fzResponse.data.learn);
                    natureList.clear();
                    natureList.addAll(fzResponse.data.nature);
                    view.showNatures();
                }
            }));
        } else {
            // Fetches the grade groups for this identity. Each group's `list` holds the selectable
            // grade beans.
            subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().getIdentityGrades(identityId), new FZNetBaseSubscriber<FZResponse<List<IdentityGrade>>>() {

                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                }

                @Override
                public void onSuccess(FZResponse<List<IdentityGrade>> fzResponse) {
                    super.onSuccess(fzResponse);
                    gradeList.clear();
                    gradeList.addAll(fzResponse.data);
                    view.showGradeList();
                }
            }));
        }
    }

    @Override
    public void onGradeNatureClick(HomeGuideNature.NatureBean item) {
        // Gives single selection across all groups. Every bean is set to 0 except `item`, which is
        // set to 1. Clicking the selected grade again leaves it selected.
        for (IdentityGrade grade : gradeList) {
            for (HomeGuideNature.NatureBean bean : grade.list) {
                bean.checked = item == bean ? 1 : 0;
            }
        }
        view.showGradeList();
    }

    @Override
    public void onGuideExit(boolean immediate) {
        // Progress is shown before branching. The early `finish()` returns do not hide it, so only
        // the failure callbacks hide it.
        view.showProgress();
        if (role == GuideRole.OFFICE_WORKER) {
            final String learns = getSelectedLearns();
            final String natures = getSelectedNatures();
            // With nothing chosen, an immediate exit closes the screen without sending a request.
            // A non-immediate exit still sends an empty map.
            if (TextUtils.isEmpty(learns) && TextUtils.isEmpty(natures) && immediate) {
                view.finish();
                return;
            }
            Map<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(learns))
                params.put("learn", learns);
            if (!TextUtils.isEmpty(natures))
                params.put("nature", natures);
            // Guests keep their choices in the "common" preference store and the two guide flags,
            // and make no network call.
            if (FZLoginManager.getInstance().isGuest()) {
                PreferProcessFactory.getProcess("common").put("guser_learn", learns);
                PreferProcessFactory.getProcess("common").put("guser_nature", natures);
                FZPreferenceHelper.getInstance().setIsSelectNature(true);
                FZPreferenceHelper.getInstance().setRecommendSetting(true);
                ToastUtils.show("设置成功");
                view.finish();
                return;
            }
            subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().setNewGuide(params), new FZNetBaseSubscriber<FZResponse>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    view.hideProgress();
                }

                @Override
                public void onSuccess(FZResponse fzResponse) {
                    super.onSuccess(fzResponse);
                    FZPreferenceHelper.getInstance().setIsSelectNature(true);
                    FZPreferenceHelper.getInstance().setRecommendSetting(true);
                    EventBus.getDefault().post(new FZHomeLevelRefreshEvent());
                    // Once the save succeeds, the screen closes however this follow-up request
                    // ends. If it fails, the screen closes with no toast.
                    subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().getMiniToasts(5), new FZNetBaseSubscriber<FZResponse<List<MiniData>>>() {
                        @Override
                        public void showErrorToast(String s) {
                            view.finish();
                        }

                        @Override
                        public void onSuccess(FZResponse<List<MiniData>> fzResponse) {
                            ToastUtils.show("设置成功");
                            view.finish();
                            // A web dialog appears only for the first returned entry. An empty or
                            // missing list makes `get(0)` throw, the catch absorbs it, and the
                            // screen is already finishing.
                            try {
                                new WebViewDialog(IShowDubbingApplication.getInstance().getTopActivity(), fzResponse.data.get(0).html_url, fzResponse.data.get(0).width, fzResponse.data.get(0).height).show();
                            } catch (Exception e) {

                            }
                        }
                    }));

                }
            }));
        } else {
            HomeGuideNature.NatureBean grade = null;
            // Because `onGradeNatureClick` keeps at most one bean checked, this scan finds that
            // bean or leaves `grade` null.
            for (IdentityGrade identityGrade : gradeList) {
                for (HomeGuideNature.NatureBean bean : identityGrade.list) {
                    if (bean.isSelected()) {
                        grade = bean;
                        break;
                    }
                }
            }
            // A non-immediate exit with no grade keeps the user on the screen with a prompt. An
            // immediate exit with no grade just closes.
            if (grade == null && !immediate) {
                view.hideProgress();
                ToastUtils.show("请选择年级");
                return;
            }
            if (grade == null) {
                view.finish();
                return;
            }
            if (FZLoginManager.getInstance().isGuest()) {
                PreferProcessFactory.getProcess("common").put("guser_study_stage_grade", grade.value);
                ToastUtils.show("设置成功");
                view.finish();
                return;
            }
            // A final copy, so the nested callback can write it into the cached user after the
            // request returns.
            final int g = grade.value;
            Map<String, String> params = new HashMap<>();
            params.put("study_stage_grade", String.valueOf(grade.value));
            subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().editMemberInfo(params), new FZNetBaseSubscriber<FZResponse>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    view.hideProgress();
                }

                @Override
                public void onSuccess(FZResponse fzResponse) {
                    super.onSuccess(fzResponse);
                    // Updates the in-memory user and persists it, so later reads of
                    // `study_stage_grade` match what the server accepted.
                    FZLoginManager.getInstance().getUser().study_stage_grade = String.valueOf(g);
                    FZLoginManager.getInstance().persistUser();

                    EventBus.getDefault().post(new FZHomeLevelRefreshEvent());
                    subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().getMiniToasts(5), new FZNetBaseSubscriber<FZResponse<List<MiniData>>>() {
                        @Override
                        public void showErrorToast(String s) {
                            // Unlike the office-worker branch, a failed follow-up request here
                            // still shows the success toast before closing.
                            ToastUtils.show("设置成功");
                            view.finish();
                        }

                        @Override
                        public void onSuccess(FZResponse<List<MiniData>> fzResponse) {
                            ToastUtils.show("设置成功");
                            view.finish();
                            try {
                                new WebViewDialog(IShowDubbingApplication.getInstance().getTopActivity(), fzResponse.data.get(0).html_url, fzResponse.data.get(0).width, fzResponse.data.get(0).height).show();
                            } catch (Exception e) {

                            }
                        }
                    }));


                }
            }));
        }
    }


    /**
     * Joins the values of selected, non-null beans with commas. For example, selected values 3 and
     * 7 build "3,7," and `trimLast` turns that into "3,7". No selection gives an empty string.
     */
    private String getSelectedLearns() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < learnList.size(); i++) {
            HomeGuideNature.NatureBean bean = learnList.get(i);
            if (bean == null) continue;
            if (bean.isSelected()) {
                sb.append(bean.value);
                sb.append(",");
            }
        }
        return trimLast(sb.toString());
    }


    private String getSelectedNatures() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < natureList.size(); i++) {
            HomeGuideNature.NatureBean bean = natureList.get(i);
            if (bean == null) continue;
            if (bean.isSelected()) {
                sb.append(bean.value);
                sb.append(",");
            }
        }
        return trimLast(sb.toString());
    }

    // 去掉末尾的逗号
    private String trimLast(String s) {
        // Empty or null input is returned unchanged. Otherwise only one trailing comma is removed.
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        if (s.endsWith(",")) {
            return s.substring(0, s.length() - 1);
        }
        return s;
    }

    @Override
    public List<IdentityGrade> getIdentityGrades() {
        return gradeList;
    }

    @Override
    public List<HomeGuideNature.NatureBean> getNatures() {
        return learnList;
    }
}
