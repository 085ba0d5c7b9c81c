/*
 * Lets the user pick a publisher from a list loaded in one request, filter that list by name
 * locally, and submit a custom publisher name. loadData fetches either the user's own publishers
 * or the by-key list, depending on mine. The result goes both into allPublishers, the unfiltered
 * copy, and into items, the list shown. searchPublisher rebuilds items from allPublishers without
 * a network call. selectPublisher stores the choice that getSelectedId and getSelectedName read,
 * and agreement changes switch the second view's enabled state.
 */
package refactor.business.main.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.contract.FZChoosePublisherContract$NextEnableView;
import refactor.business.main.contract.FZChoosePublisherContract$Presenter;
import refactor.business.main.contract.FZChoosePublisherContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZChoosePublisher;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZChoosePublisherPresenter extends FZListDataPresenter<FZChoosePublisherContract$View, FZMainModel, FZChoosePublisher> implements FZChoosePublisherContract$Presenter {
    private int type;
    private List<FZChoosePublisher> allPublishers = new ArrayList<>();
    private FZChoosePublisher selectedPublisher;
    private FZChoosePublisherContract$NextEnableView nextEnableView;
    /**
     * Read when loadData builds its request, so setMine must be called before data is loaded.
     */
    private boolean mine;

    public FZChoosePublisherPresenter(FZChoosePublisherContract$View view,
                                      FZChoosePublisherContract$NextEnableView enableView, FZMainModel model, int publisherType) {
        super(view, model);
        this.type = publisherType;
        this.nextEnableView = enableView;
    }

    @Override
    public void selectPublisher(FZChoosePublisher publisher) {
        this.selectedPublisher = publisher;
    }

    @Override
    public void onAgreementChanged(boolean agree) {
        // Agreeing enables the next step and withdrawing agreement disables it.
        this.nextEnableView.setEnable(agree);
    }

    @Override
    public void saveCustomPublisher(String name) {
        this.view.showProgress();
        // Progress is hidden whether the request fails or succeeds. Only success reports to the
        // view.
        subscriptions.add(FZNetBaseSubscription.subscribe(((FZMainModel) model).addPublish(name),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        view.hideProgress();
                        view.showReportSuccess();
                    }
                }));
    }

    @Override
    protected void loadData() {
        Observable<FZResponse<List<FZChoosePublisher>>> observable;

        // With mine false, the by-key query is sent with an empty key.
        observable = mine
                ? ((FZMainModel) model).getChoosePublishers(type)
                : ((FZMainModel) model).getChoosePublishersByKey("", type);


        this.subscriptions.add(
                FZNetBaseSubscription.subscribe(observable,
                        new FZNetBaseSubscriber<FZResponse<List<FZChoosePublisher>>>() {
                            @Override
                            public void onSuccess(FZResponse<List<FZChoosePublisher>> response) {
                                super.onSuccess(response);
                                // Both lists get the same data. Load-more stays off because the
                                // whole list arrives in one response.
                                allPublishers.addAll(response.data);
                                items.addAll(response.data);
                                if (items.isEmpty()) {
                                    view.showEmpty();
                                } else {
                                    view.setLoadMoreEnabled(false);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                view.showLoading();
                            }
                        }));
    }

    @Override
    public void searchPublisher(String key) {
        List<FZChoosePublisher> filtered = new ArrayList<>();
        if (key != null && !key.isEmpty()) {
            for (FZChoosePublisher publisher : allPublishers) {
                String name = publisher.name;
                // Matching is a case-sensitive substring test: "Press" matches "City Press" but
                // not "city press". Publishers without a name never match.
                if (name != null && name.contains(key)) {
                    filtered.add(publisher);
                }
            }
            items.clear();
            items.addAll(filtered);
        } else {
            items.clear();
            items.addAll(allPublishers);
        }

        if (items.isEmpty()) {
            view.setLoadMoreEnabled(false);
            view.showEmpty();
        } else {
            view.setLoadMoreEnabled(false);
        }
    }

    public String getSelectedId() {
        // Call only after selectPublisher has stored a non-null publisher, because the field is
        // dereferenced here and in getSelectedName.
        return selectedPublisher.id;
    }

    public String getSelectedName() {
        return selectedPublisher.name;
    }

    @Override
    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }
}
