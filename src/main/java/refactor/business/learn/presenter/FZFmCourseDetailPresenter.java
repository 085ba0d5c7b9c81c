/*
 * Loads one FM course's detail, passes it to the content and evaluation presenters and the views,
 * and handles collecting and adding the course to a study plan. subscribe requests the detail, and
 * its success callback is the only place courseDetail is assigned. The collect, plan and event
 * handlers all read courseDetail, so they rely on that load having finished. A count listener on
 * the content presenter shows the estimated episode count beside the loaded one. EventBus pay, VIP
 * and collect events are handled from construction until unsubscribe.
 */
package refactor.business.learn.presenter;

import com.fz.module.common.CommonData;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.fz.module.common.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.event.FZEventCoursePaySuccess;
import refactor.business.event.FZEventFmCollect;
import refactor.business.event.FZEventVipPaySuccess;
import refactor.business.learn.contract.FZFmCourseContentContract$Presenter;
import refactor.business.learn.contract.FZFmCourseDetailContract$IntroduceView;
import refactor.business.learn.contract.FZFmCourseDetailContract$Presenter;
import refactor.business.learn.contract.FZFmCourseDetailContract$View;
import refactor.business.learn.contract.FZFmCourseEvaluateContract$Presenter;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZCollection;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

/**
 * FM课程详情Presenter
 */

public class FZFmCourseDetailPresenter extends FZBasePresenter implements FZFmCourseDetailContract$Presenter {

    private FZFmCourseDetailContract$View courseView;
    private FZFmCourseDetailContract$IntroduceView introduceView;
    private FZLearnModel courseModel;
    private FZFmCourseContentContract$Presenter contentPresenter;
    private FZFmCourseEvaluateContract$Presenter evaluatePresenter;
    private FZFmCourseDetail courseDetail;
    private String courseId;

    public FZFmCourseDetailPresenter(FZFmCourseDetailContract$View courseView,
                                     FZLearnModel model, String courseId,
                                     FZFmCourseContentContract$Presenter contentPresenter,
                                     FZFmCourseEvaluateContract$Presenter evaluatePresenter,
                                     FZFmCourseDetailContract$IntroduceView introduceView) {
        // The view, model, introduce view and both sub-presenters must be non-null; courseId is
        // stored without a check.
        this.courseView = FZUtils.requireNonNull(courseView);
        this.courseModel = FZUtils.requireNonNull(model);
        this.introduceView = FZUtils.requireNonNull(introduceView);
        this.courseView.setPresenter(this);
        this.courseId = courseId;
        this.contentPresenter = FZUtils.requireNonNull(contentPresenter);
        this.contentPresenter.setAudioCountListener(new FZFmCourseContentPresenter.AudioCountListener() {
            @Override
            public void onCountChanged(int count) {
                // Counts reported before the detail loads are dropped.
                if (courseDetail != null) {
                    FZFmCourseDetailPresenter.this.courseView.showCounts(courseDetail.estimate_eps, count);
                }
            }
        });
        this.evaluatePresenter = FZUtils.requireNonNull(evaluatePresenter);
        EventBus.getDefault().register(this);
    }

    @Override
    public List<FZFmCourseContent> getContentList() {
        return contentPresenter.getData();
    }

    @Override
    public FZFmCourseContentContract$Presenter getContentPresenter() {
        return contentPresenter;
    }

    @Override
    public void toggleCollect() {
        // The current collect state picks the call: adding when the course is not collected,
        // deleting by collect_id when it is.
        final boolean wasCollected = courseDetail.isCollected();
        Observable observable = !wasCollected ? courseModel.addAudioCollection(courseDetail.id) :
                courseModel.deleteCollection(courseDetail.collect_id);
        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // On error the view shows the failure toast for the branch that was attempted.
                if (!wasCollected) {
                    courseView.showCollectResult(false);
                } else {
                    courseView.showCancelCollectResult(false);
                }
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                // The branch follows the collection state captured when the request was made, so a
                // collect event arriving meanwhile does not change which branch runs.
                if (!wasCollected) {
                    // A new collection returns its id, which a later delete needs.
                    FZCollection data = (FZCollection) response.data;
                    courseDetail.collect_id = data.collect_id;
                    courseView.showCollectResult(true);
                } else {
                    courseDetail.collect_id = "0";
                    courseView.showCancelCollectResult(true);
                }
                courseView.showCollectState(courseDetail);
                // The collection tracking event is sent after both a collect and an uncollect.
                Map<String, Object> map = new HashMap<>();
                map.put("collection_type", "FM");
                map.put("collection_id", courseDetail.id);
                FZSensorsTrack.trackEvent("collection", map);
            }
        }));
    }

    @Override
    public void subscribeCourse() {
        // The course id is sent as a string.
        Observable observable = courseModel.subscribeCourse(courseDetail.id + "");
        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                courseView.showToast("学习计划添加成功~");
                courseDetail.is_planed = 1;
                courseView.showCover(courseDetail);
                // Subscribers to TabPlanFragmentRefreshEvent receive notice that the plan changed.
                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventCoursePaySuccess event) {
        courseDetail.setIsBuy(true);
        // The bought detail goes to both sub-presenters before the title is redrawn.
        contentPresenter.setCourseDetail(courseDetail);
        evaluatePresenter.setCourseDetail(courseDetail);
        courseView.showTitle(courseDetail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVipPaySuccess(FZEventVipPaySuccess event) {
        courseView.showCourseDetail(courseDetail);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The detail request carries a signature key built from the application.
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getAudioDetail(courseId,
                CommonUtil.getSignatureKey(CommonData.application)),
                new FZNetBaseSubscriber<FZResponse<FZFmCourseDetail>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZFmCourseDetail> response) {
                        super.onSuccess(response);
                        courseDetail = response.data;
                        // Sub-presenters get the detail before the views. The content presenter
                        // can then unlock its rows and fill in teacher and title before content is
                        // shown.
                        contentPresenter.setCourseDetail(courseDetail);
                        evaluatePresenter.setCourseDetail(courseDetail);
                        introduceView.showIntroduce(courseDetail);
                        courseView.showCourseDetail(courseDetail);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public FZFmCourseDetail getCourseDetail() {
        return courseDetail;
    }

    @Subscribe
    public void onEvent(FZEventFmCollect collect) {
        // Takes the collect id from the event and redraws the collect state.
        courseDetail.collect_id = collect.collectId;
        courseView.showCollectState(courseDetail);
    }
}
