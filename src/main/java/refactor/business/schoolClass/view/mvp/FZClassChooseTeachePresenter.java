/*
 * Fetches the teacher's auth record when subscribe() runs, and fetches the auth page URL whenever
 * loadTeacherAuthUrl() is called, both through a new FZSchoolClassModel. Each request is added to
 * subscriptions and hands its result to the view. The auth record is also kept in a field so
 * getTeacherAuth() can return it. The constructor registers itself on the view, so the view must
 * exist before the presenter is built.
 */
package refactor.business.schoolClass.view.mvp;

import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.common.base.FZBasePresenter;
import refactor.common.base.FZHtml5UrlBean;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZClassChooseTeachePresenter extends FZBasePresenter implements
        FZClassChooseTeacheContract$Presenter {

    FZClassChooseTeacheContract$View view;
    /**
     * Holds the record from the last successful load; it is null until then, so getTeacherAuth()
     * returns null before the first response.
     */
    private FZTeacherAuth teacherAuth;

    public FZClassChooseTeachePresenter(FZClassChooseTeacheContract$View view) {
        this.view = view;
        // Registers this presenter on the view at once, so the view can reach it before any data
        // arrives.
        view.setPresenter(this);
    }

    private void loadTeacherAuth() {
        FZSchoolClassModel schoolClassModel = new FZSchoolClassModel();
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getTeacherAuth(),
                new FZNetBaseSubscriber<FZResponse<FZTeacherAuth>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZTeacherAuth> response) {
                        super.onSuccess(response);
                        view.showTeacherAuth(response.data);
                        // The record is cached after the view call, so getTeacherAuth() read from
                        // inside showTeacherAuth still returns the previous value.
                        FZClassChooseTeachePresenter.this.teacherAuth = response.data;
                    }
                }));
    }

    @Override
    public FZTeacherAuth getTeacherAuth() {
        return teacherAuth;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The auth load starts only after the base subscribe step has run.
        loadTeacherAuth();
    }

    @Override
    public void loadTeacherAuthUrl() {
        FZSchoolClassModel schoolClassModel = new FZSchoolClassModel();
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getHtml5Url(),
                new FZNetBaseSubscriber<FZResponse<FZHtml5UrlBean>>() {
                    @Override
                    public void onSuccess(FZResponse<FZHtml5UrlBean> response) {
                        super.onSuccess(response);
                        view.showTeacherAuthUrl(response.data.teacher_auth_url);
                    }

                    // Left empty and does not call super, so a failed URL load shows no toast.
                    @Override
                    public void showErrorToast(String msg) {

                    }
                }));
    }
}
