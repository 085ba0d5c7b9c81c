/*
 * Fetches the course index and the floating ad for MainAlbumContract.View. items is the single
 * list that the fragment's adapter reads; loadData clears and refills it and then tells the view.
 * Alongside the index, loadData requests the ad: the first advert is shown, while an empty result
 * or a failed request makes the view hide the ad slot. Both requests are added to the
 * subscriptions from FZBasePresenter.
 */
package refactor.business.learningCourses.main;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.learningCourses.model.StudyIndexWrapper;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

public class MainAlbumPresenter extends FZBasePresenter implements MainAlbumContract.Presenter {

    /**
     * Handed out by getWrapperList and never reassigned, so the adapter keeps pointing at the
     * current rows.
     */
    private List<StudyIndexWrapper> items = new ArrayList<>();
    private FZRequestApi requestApi;
    private MainAlbumContract.View view;


    public MainAlbumPresenter(MainAlbumContract.View view) {
        this.view = view;
        // Registers itself on the view straight away, so the fragment has its presenter as soon as
        // this constructor returns.
        view.setPresenter(this);
        requestApi = FZNetManager.getInstance().getRequestApi();
    }

    private void loadFloatingAd() {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                requestApi.getAdverts("study_index_suspend"),
                new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        view.showNoData();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZAdvertBean>> result) {
                        super.onSuccess(result);
                        if (!FZUtils.isListEmpty(result.data)) {
                            view.showBanner(result.data.get(0));
                        } else {
                            view.showNoData();
                        }
                    }
                })
        );
    }

    @Override
    public List<StudyIndexWrapper> getWrapperList() {
        return items;
    }

    @Override
    public void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                requestApi.getStudyIndex(),
                new FZNetBaseSubscriber<FZResponse<List<StudyIndexWrapper>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<StudyIndexWrapper>> result) {
                        super.onSuccess(result);
                        // Cleared and refilled in place instead of replaced, because the adapter
                        // holds this same list.
                        items.clear();
                        items.addAll(result.data);
                        view.showLoadingFinished();
                    }
                }
        ));
        // Sent right after the index request rather than on its success, so the two responses can
        // arrive in either order.
        loadFloatingAd();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Each subscribe reloads both the index and the ad.
        loadData();
    }
}
