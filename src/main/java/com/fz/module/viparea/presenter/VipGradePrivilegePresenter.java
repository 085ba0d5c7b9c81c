/*
 * Drives a grade-privilege screen for one grade fixed at construction, keeping that grade's
 * privilege list and offering several action requests. Four actions (loadPrivileges, loadMore,
 * getAvatarFrame, onExchangeClick) each post one request and, on status 1, call refresh() to
 * reload the list, so the spinner shown by the action stays up through the reload and is hidden
 * when the reload ends. When an action fails, its own observer hides the spinner and shows the
 * message. All requests run on an IO thread and report back on the Android main thread.
 */
package com.fz.module.viparea.presenter;

import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.contract.VipGradePrivilegeContract$Presenter;
import com.fz.module.viparea.contract.VipGradePrivilegeContract$View;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.data.javabean.GradePrivilegeBean;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.ResponseObserver;
import com.fz.module.viparea.provider.ServiceProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VipGradePrivilegePresenter implements VipGradePrivilegeContract$Presenter {

    private TrackService trackService;
    private UserService userService;

    VipGradePrivilegeContract$View view;

    /**
     * Owned here and refilled in place by refresh(); getPrivileges() hands out this same list, so
     * any holder sees each reload without asking again.
     */
    private List<GradePrivilegeBean> privileges;
    /**
     * Argument of every grade-scoped request here: sign card, gift card, privileges and avatar
     * frame.
     */
    private int gradeId;

    /**
     * The list is built before registering with the view, so a view that reads getPrivileges()
     * inside setPresenter gets an empty list rather than null.
     */
    public VipGradePrivilegePresenter(VipGradePrivilegeContract$View view, int gradeId, String tag) {
        this.privileges = new ArrayList<>();
        this.gradeId = gradeId;

        this.view = view;
        view.setPresenter(this);
        trackService = ServiceProvider.getInstance().getTrackService();
        userService = ServiceProvider.getInstance().getUserService();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Posts the sign-card request for gradeId; success goes straight to refresh(), which calls
     * showProgress again and hides the spinner once the reload ends.
     */
    @Override
    public void loadPrivileges() {
        view.showProgress();
        NetRequestProvider.getNetApi()
                .getSignCard(gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        if (response.status == 1) {
                            refresh();
                        } else {
                            view.showError(response.msg);
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideProgress();
                    }
                });
    }

    /**
     * Same certificate flow as the grade-center screen: pos is the request argument, and null data
     * shows the response message.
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
                        view.showError(e.getMessage());
                        view.hideProgress();
                    }
                });
    }

    /**
     * Posts the gift-card request for gradeId; status 1 leads to a full reload through refresh(),
     * which replaces the list rather than appending to it.
     */
    @Override
    public void loadMore() {
        view.showProgress();
        NetRequestProvider.getNetApi()
                .getVipGiftCard(gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response>() {

                    @Override
                    public void handleResponse(Response response) {
                        if (response.status == 1) {
                            refresh();
                        } else {
                            view.showError(response.msg);
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideProgress();
                    }
                });
    }

    /**
     * The grade is the one given at construction, so every reload fetches the same grade's
     * privileges.
     */
    @Override
    public void refresh() {
        view.showProgress();
        NetRequestProvider.getNetApi()
                .getGradePrivileges(gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<List<GradePrivilegeBean>>>() {

                    @Override
                    public void handleResponse(Response<List<GradePrivilegeBean>> response) {
                        // When data is null the previous entries stay, so a response carrying only
                        // a status does not blank the list.
                        if (response.data != null) {
                            privileges.clear();
                            privileges.addAll(response.data);
                        }
                        // showContent() runs whatever the status, and a non-1 status then also
                        // shows the message; for example status 0 with data both redraws the new
                        // list and reports the error.
                        view.showContent();
                        if (response.status != 1) {
                            view.showError(response.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // After a successful action, the spinner is hidden here or in onError,
                        // because the action's own observer leaves it up.
                        super.onComplete();
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideProgress();
                    }
                });
    }

    @Override
    public List<GradePrivilegeBean> getPrivileges() {
        return privileges;
    }

    /**
     * Posts the avatar-frame request for gradeId and reloads on status 1; the method returns
     * nothing, so its outcome reaches the caller only through the view.
     */
    @Override
    public void getAvatarFrame() {
        view.showProgress();
        NetRequestProvider.getNetApi()
                .getAvatarFrame(gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        if (response.status == 1) {
                            refresh();
                        } else {
                            view.showError(response.msg);
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideProgress();
                    }
                });
    }

    /**
     * Unlike the four actions, success does not reload: the view is told to show progress for the
     * chosen grade and the spinner is left for the view to handle, while failure hides it here.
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

    /**
     * Sends the code unchanged to the card-draw request; status 1 reloads the list, otherwise the
     * message is shown and the spinner hidden.
     */
    @Override
    public void onExchangeClick(String code) {
        view.showProgress();
        NetRequestProvider.getNetApi()
                .drawCard(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        if (response.status == 1) {
                            refresh();
                        } else {
                            view.showError(response.msg);
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideProgress();
                    }
                });
    }

}
