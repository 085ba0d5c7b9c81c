/*
 * Fetches the adverts for the tools position and keeps them in a list the view reads through
 * getAdverts. The constructor registers the presenter with the view, and subscribe starts
 * loadToolAdverts. A non-empty response is appended to the list and load-more is switched off in
 * the view; a null or empty list makes the view show its empty state instead.
 */
package refactor.business.me.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.advert.model.FZAdvertModel;
import refactor.business.me.contract.FZAppToolsContract$Presenter;
import refactor.business.me.contract.FZAppToolsContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZAppToolsPresenter extends FZBasePresenter implements FZAppToolsContract$Presenter {
    /**
     * getAdverts returns this same instance, so the view sees entries added after it took the
     * reference.
     */
    private List<FZAdvertBean> advertList = new ArrayList<>();
    private FZAdvertModel advertModel;
    private FZAppToolsContract$View view;

    public FZAppToolsPresenter(FZAppToolsContract$View view) {
        // A null view fails here through requireNonNull, before setPresenter is reached.
        this.view = FZUtils.requireNonNull(view);
        new FZMeModel();
        advertModel = new FZAdvertModel();
        this.view.setPresenter(this);
    }

    @Override
    public List<FZAdvertBean> getAdverts() {
        return advertList;
    }

    public void loadToolAdverts(){
        subscriptions.add(FZNetBaseSubscription.subscribe(advertModel.fetchAdvertList("tools"), new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {
            @Override
            public void showErrorToast(String string) {
                super.showErrorToast(string);
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<FZAdvertBean>> listFZResponse) {
                super.onSuccess(listFZResponse);
                // Both a null data field and an empty list lead to showEmpty.
                if(listFZResponse.data != null && listFZResponse.data.size() > 0 ){
                    advertList.addAll(listFZResponse.data);
                    view.setLoadMoreEnabled(false);
                }else {
                    view.showEmpty();
                }
            }
        }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadToolAdverts();
    }
}
