package refactor.business.plan;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.plan.data.PlanPurchasedMainCourse;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * Loads what the user bought that can go into a plan: main courses, then albums, page by page.
 */
public class PlanPurchasedListPresenter extends BasePlanRecommendListPresenter {

    public PlanPurchasedListPresenter(@NonNull BasePlanRecommendListContract$View view, String tag) {
        super(view, tag);
    }

    @Override
    protected void loadData() {
        Observable<FZResponse<List<Object>>> courses = FZNetManager.getInstance().getRequestApi()
                .getPurchasedMainCourses(offset, pageSize, "1")
                .zipWith(FZNetManager.getInstance().getRequestApi().getPurchasedAlbumRecommends(offset, pageSize),
                        (mainCourses, albums) -> mergePage(mainCourses, albums));
        subscriptions.add(FZNetBaseSubscription.subscribe(courses, new FZNetBaseSubscriber<FZResponse<List<Object>>>() {
            @Override
            public void onSuccess(FZResponse<List<Object>> response) {
                super.onSuccess(response);
                onResponse(response);
            }

            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }
        }));
    }

    private static FZResponse<List<Object>> mergePage(FZResponse<List<PlanPurchasedMainCourse>> mainCourses,
                                                      FZResponse<List<FZPurchasedAlbum>> albums) {
        FZResponse<List<Object>> page = new FZResponse<>();
        page.status = mainCourses.status;
        page.data = new ArrayList<>();
        if (mainCourses.data != null) {
            page.data.addAll(mainCourses.data);
        }
        if (albums.data != null) {
            page.data.addAll(albums.data);
        }
        return page;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected String getId() {
        return null;
    }
}
