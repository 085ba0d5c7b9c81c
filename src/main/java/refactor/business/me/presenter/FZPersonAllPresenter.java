/*
 * Builds the "all" tab of a user's profile as one mixed list of title rows and items. On the first
 * page it fires three requests at once: dub explains and main courses (three of each) and a page
 * of dub works. Each request turns a failure into an empty response, so the zip still emits, and
 * the results are flattened into sections that go to the base class's onResponse. Later pages
 * fetch only dub works and append them straight to the base items list. offset, pageSize and
 * isFirstPage all come from FZListDataPresenter.
 */
package refactor.business.me.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.contract.FZPersonAllContract$Presenter;
import refactor.business.me.contract.FZPersonAllContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZDubWork;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.model.bean.PersonAllDubExplainBean;
import refactor.business.me.model.bean.PersonAllMainCourseBean;
import refactor.business.me.view.viewholder.FZPersonAllDubExplainVH;
import refactor.business.me.view.viewholder.FZPersonAllMainCourseVH;
import refactor.business.me.view.viewholder.FZPersonAllTitleVH;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * The item type is Object because one list holds title rows, explain and course row models, and
 * raw FZDubWork entries.
 */
public class FZPersonAllPresenter extends FZListDataPresenter<FZPersonAllContract$View, FZMeModel, Object>
        implements FZPersonAllContract$Presenter {

    private String userId;
    /**
     * Set only through setPersonSpace and read only by getNickname.
     */
    private FZPersonSpace personSpace;

    public FZPersonAllPresenter(FZPersonAllContract$View view, FZMeModel model, String userId) {
        super(view, model);
        this.userId = userId;
        // Fifty is the page size of the dub-works request on every page; the explain and course
        // requests use their own fixed size of three.
        this.pageSize = 50;
    }

    @Override
    public void setPersonSpace(FZPersonSpace space) {
        personSpace = space;
    }

    @Override
    protected void loadData() {
        if (isFirstPage()) {
            // Three are requested but at most two are shown, so a size of exactly three can tell
            // the section title that more exist.
            Observable<FZResponse<List<PersonAllDubExplainBean>>> dubsError = model.getAllDubExplains(userId, 0, 3)
                    .onErrorReturn(throwable -> {
                        FZResponse<List<PersonAllDubExplainBean>> response = new FZResponse<>();
                        return response;
                    });
            Observable<FZResponse<List<PersonAllMainCourseBean>>> courseError = model.getAllMainCourses(userId, 0, 3)
                    .onErrorReturn(throwable -> {
                        FZResponse<List<PersonAllMainCourseBean>> response = new FZResponse<>();
                        return response;
                    });
            Observable<FZResponse<List<FZDubWork>>> workError = model.getDubWorkList(userId, offset + "", pageSize + "")
                    .onErrorReturn(throwable -> {
                        FZResponse<List<FZDubWork>> response = new FZResponse<>();
                        return response;
                    });
            // Merges up to two explains, up to two main courses and the dub works into one sectioned list
            Observable<FZResponse<List<Object>>> observable = Observable.zip(dubsError, courseError, workError,
                    (dubBean2, mainCourseBean2, dubWorkBean2) -> {
                        FZResponse<List<Object>> dubBean1 = new FZResponse<>();
                        // The merged status follows the works response and the message follows the
                        // explains response, so a failed explain request leaves msg null while
                        // status still reflects the works.
                        dubBean1.status = dubWorkBean2.status;
                        dubBean1.msg = dubBean2.msg;
                        List<Object> list = new ArrayList<>();
                        if (FZUtils.isListNotEmpty(dubBean2.data)) {
                            // Example: three explains returned gives a title with true and two
                            // rows; two returned gives false and two rows.
                            list.add(new FZPersonAllTitleVH.PersonAllTitle(1, dubBean2.data.size() == 3));
                            for (PersonAllDubExplainBean bean : dubBean2.data) {
                                // Stops at index 2, keeping at most the first two entries.
                                if (dubBean2.data.indexOf(bean) >= 2) {
                                    break;
                                }
                                list.add(FZPersonAllDubExplainVH.PersonAllDubExplain.fromBean(bean));
                            }
                        }
                        if (FZUtils.isListNotEmpty(mainCourseBean2.data)) {
                            list.add(new FZPersonAllTitleVH.PersonAllTitle(2, mainCourseBean2.data.size() == 3));
                            for (PersonAllMainCourseBean bean : mainCourseBean2.data) {
                                if (mainCourseBean2.data.indexOf(bean) >= 2) {
                                    break;
                                }
                                list.add(FZPersonAllMainCourseVH.PersonAllMainCourse.fromBean(bean));
                            }
                        }
                        if (FZUtils.isListNotEmpty(dubWorkBean2.data)) {
                            // The works section title always passes false, and the works are added
                            // as raw FZDubWork objects rather than wrapped.
                            list.add(new FZPersonAllTitleVH.PersonAllTitle(3, false));
                            list.addAll(dubWorkBean2.data);
                        }
                        dubBean1.data = list;
                        return dubBean1;
                    });
            subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<List<Object>>>() {
                @Override
                public void showErrorToast(String message) {
                    super.showErrorToast(message);
                    view.showLoading();
                }

                @Override
                public void onSuccess(FZResponse<List<Object>> result) {
                    super.onSuccess(result);
                    FZPersonAllPresenter.this.onResponse(result);
                }
            }));
        } else {
            // Pages after the first skip the explain and course sections and ask only for dub
            // works at the current offset.
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getDubWorkList(userId, offset + "", pageSize + ""),
                    new FZNetBaseSubscriber<FZResponse<List<FZDubWork>>>() {
                        @Override
                        public void showErrorToast(String message) {
                            super.showErrorToast(message);
                            // A failed page turns off load-more, so the list stays as it was.
                            view.setLoadMoreEnabled(false);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZDubWork>> result) {
                            super.onSuccess(result);
                            List<FZDubWork> works = result.data;
                            if (FZUtils.isListNotEmpty(works)) {
                                // Appends directly to the base items; an empty page ends paging by
                                // disabling load-more.
                                items.addAll(works);
                                view.setLoadMoreEnabled(true);
                            } else {
                                view.setLoadMoreEnabled(false);
                            }
                        }
                    }));
        }
    }

    @Override
    public String getNickname() {
        // Null until setPersonSpace has been given a non-null space.
        return personSpace != null ? personSpace.nickname : null;
    }

    @Override
    public String getUserId() {
        return userId;
    }
}
