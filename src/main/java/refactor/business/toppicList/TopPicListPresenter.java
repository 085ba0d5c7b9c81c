/*
 * Loads topic items for one id from the home model, 40 per page, into the base list presenter's
 * items list. The constructor stores the view and model, registers itself with the view and
 * overrides the page size. loadData asks getTopics for the current offset and pageSize. The
 * subscription is added to subscriptions so the base unsubscribe can release it. After each
 * successful page it tells the view to redraw, hides the progress and re-enables load-more.
 */
package refactor.business.toppicList;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.home.model.FZHomeModel;
import refactor.business.toppicList.bean.FZTopBean;
import refactor.business.toppicList.contract.FZTopPicContract$Presenter;
import refactor.business.toppicList.contract.FZTopPicContract$View;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class TopPicListPresenter extends FZListDataPresenter<FZTopPicContract$View, FZHomeModel, FZTopBean> implements FZTopPicContract$Presenter {

    private String id;
    private FZTopPicContract$View topPicView;
    private FZHomeModel homeModel;

    @Override
    protected void loadData() {
        subscriptions.add(
                FZNetBaseSubscription.subscribe(homeModel.getTopics(Integer.valueOf(id), offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZTopBean>>>() {
                    @Override
                    public void showErrorToast(String errorStr) {
                        super.showErrorToast(errorStr);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZTopBean>> response) {
                        super.onSuccess(response);
                        final List<FZTopBean> data = response.data;
                        // The first page replaces the items and later pages append. For example, a
                        // refresh after two pages of 40 leaves only the new first page.
                        if (isFirstPage()) {
                            items.clear();
                        }
                        items.addAll(data);
                        topPicView.onTopPicsChanged();
                        topPicView.hideProgress();
                        // Load-more is turned back on after every successful page, even one that
                        // returns fewer than 40 items.
                        topPicView.setLoadMoreEnabled(true);
                    }

                })
        );
    }

    public TopPicListPresenter(FZTopPicContract$View _view, FZHomeModel _model, String id, String title) {
        super(_view, _model);
        new ArrayList<>();
        topPicView = FZUtils.requireNonNull(_view);
        homeModel = FZUtils.requireNonNull(_model);
        this.id = id;
        // Registering here lets the fragment's mPresenter reach this presenter without the
        // activity keeping it.
        topPicView.setPresenter(this);
        // Set after super so it replaces the base class's page size for every request.
        pageSize = 40;
    }

    @Override
    public List<FZTopBean> getTopList() {
        // Returns the live items list, which the fragment indexes by click position.
        return items;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Hides the loading view right after the base subscribe starts its work.
        topPicView.hideLoading();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}
