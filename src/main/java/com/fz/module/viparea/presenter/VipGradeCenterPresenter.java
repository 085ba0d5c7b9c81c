/*
 * Drives a member-grade screen: it loads grade-center data and certificates over the network,
 * caches the grade-center data in one object the view reads back, and sends a grade change and a
 * grade report. Each request runs on an IO thread and reports back on the Android main thread,
 * most of them showing the view's spinner first. Click tracking shares one parameter map: a level
 * click only records the module, and an exchange click sends one event with everything recorded so
 * far.
 */
package com.fz.module.viparea.presenter;

import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.contract.VipGradeCenterContract$Presenter;
import com.fz.module.viparea.contract.VipGradeCenterContract$View;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.data.javabean.GradeCenterBean;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.ResponseObserver;
import com.fz.module.viparea.provider.ServiceProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VipGradeCenterPresenter implements VipGradeCenterContract$Presenter {

    private TrackService trackService;
    private UserService userService;

    VipGradeCenterContract$View view;

    /**
     * Created once with empty lists and never replaced; refresh() refills it in place, so the
     * object returned by getGradeCenter() stays current after each load.
     */
    private GradeCenterBean gradeCenter;

    public VipGradeCenterPresenter(VipGradeCenterContract$View view, String tag) {
        this.view = view;
        view.setPresenter(this);
        trackService = ServiceProvider.getInstance().getTrackService();
        userService = ServiceProvider.getInstance().getUserService();
        gradeCenter = new GradeCenterBean();
        gradeCenter.level = new ArrayList<>();
        gradeCenter.task = new ArrayList<>();

        // trackParams is declared further down, but field initializers run before the constructor
        // body, so the map already exists here.
        trackParams.put("event_type", "点击");
        trackParams.put("page", "会员等级中心");
    }

    @Override
    public void subscribe() {

    }

    /**
     * The tab position goes straight into the certificate request; a response without data shows
     * its message instead, and the spinner is cleared in whichever of onComplete or onError ends
     * the stream.
     */
    @Override
    public void onTabSelected(int pos) {
        view.showProgress();
        NetRequestProvider.getNetApi()
                .getCertificate(pos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<CertificateBean>>() {
                    @Override
                    public void handleResponse(Response<CertificateBean> response) {
                        if (response.data != null) {
                            view.showCertificate(response.data);
                        } else {
                            view.showError(response.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.showError(e.getMessage());
                    }
                });
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Copies levels, tasks, growth info and privilege URL into the cached bean before
     * showContent(), so the view redraws from fresh data; when data is null the cache keeps its
     * previous contents.
     */
    @Override
    public void refresh() {
        view.showProgress();
        NetRequestProvider.getNetApi()
                .getGradeCenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<GradeCenterBean>>() {
                    @Override
                    public void handleResponse(Response<GradeCenterBean> response) {
                        if (response.data != null) {
                            // Clearing first stops a second refresh from appending duplicates;
                            // both response lists must be non-null, since addAll rejects null.
                            gradeCenter.level.clear();
                            gradeCenter.task.clear();
                            gradeCenter.level.addAll(response.data.level);
                            gradeCenter.task.addAll(response.data.task);
                            gradeCenter.grow_info = response.data.grow_info;
                            gradeCenter.more_privilege_url = response.data.more_privilege_url;
                            view.showContent();
                        } else {
                            view.showError(response.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.showError(e.getMessage());
                    }
                });
    }

    @Override
    public GradeCenterBean getGradeCenter() {
        return gradeCenter;
    }

    /**
     * Keys persist between calls, so an event sent by onExchange carries the page_module of the
     * latest onLevelClick, or none if no level was clicked yet.
     */
    Map<String, Object> trackParams = new HashMap<>();

    /**
     * For example, val "3" stores page_module "LV3".
     */
    @Override
    public void onLevelClick(String val) {
        trackParams.put("page_module", "LV" + val);
    }

    @Override
    public void onExchange(String content) {
        trackParams.put("elements_content", content);
        trackService.trackEvent("app_page_click", trackParams);
    }

    /**
     * On status 1 the view is told to show progress for the chosen grade, and the spinner is not
     * hidden here; a non-1 status or an error hides it and shows the message.
     */
    public void applyGradeChange(final String token, final int grade) {
        view.showProgress();
        NetRequestProvider.getNetApi()
                .editGrowUp(token, grade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        if (response.status == 1) {
                            view.showGradeProgress(true, grade);
                        } else {
                            view.hideProgress();
                            view.showError(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.showError(e.getMessage());
                    }
                });
    }

    // 只发请求，忽略返回结果
    public void reportGradeView(int grade) {
        // Runs without showProgress, so the view's spinner state is left as it is.
        NetRequestProvider.getNetApi()
                .hidePop(grade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
