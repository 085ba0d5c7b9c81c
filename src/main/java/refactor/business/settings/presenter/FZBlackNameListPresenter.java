/*
 * Pages through the logged-in user's block list and removes entries from it, building on
 * FZListDataPresenter, whose offset, pageSize, items, firstLoad and isFirstPage drive the paging.
 * loadData fetches one page for the current uid and merges it into items, then tells the view
 * whether the list is empty or whether more pages may follow.
 */
package refactor.business.settings.presenter;

import com.prilavex.peiyin.model.BlackInfo;

import java.util.List;

import refactor.business.settings.contract.FZBlackNameListContract;
import refactor.business.settings.model.FZSettingsModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZBlackNameListPresenter extends FZListDataPresenter<FZBlackNameListContract.View, FZSettingsModel, BlackInfo> implements FZBlackNameListContract.Presenter{
    private FZBlackNameListContract.View view;
    private FZSettingsModel model;

    public FZBlackNameListPresenter( FZBlackNameListContract.View view , FZSettingsModel model){
        super(view , model);
        this.view = view;
        this.model = model;
    }

    @Override
    public void removeFromBlackList(int blackUid){
        // The int uid is sent as a decimal string, so 42 becomes "42"; on success the view is only
        // told that the removal worked.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.unblockUser(blackUid + ""), new FZNetBaseSubscriber<FZResponse<BlackInfo>>() {

            @Override
            public void onSuccess(FZResponse unBlockResult) {
                super.onSuccess(unBlockResult);
                view.onRemoveSuccess();
            }

            }));
    }

    @Override protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getBlackList(FZLoginManager.getInstance().getUser().uid + "" , offset,pageSize), new FZNetBaseSubscriber<FZResponse<List<BlackInfo>>>(){

            @Override public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showLoading();
            }

            @Override public void onSuccess(FZResponse<List<BlackInfo>> response) {
                super.onSuccess(response);
                firstLoad = false;
                // A first-page response replaces the earlier items instead of being appended to
                // them.
                if (isFirstPage()) items.clear();
                // A null or empty page ends the list: if nothing is loaded at all the empty state
                // is shown, otherwise loading more is switched off; for example, an empty second
                // page after ten loaded rows disables load more.
                if(response.data == null || response.data.isEmpty()){
                    if(items.isEmpty()){
                        view.showBlackListEmpty();
                    }else{
                        view.setLoadMoreEnabled(false);
                    }
                }else{
                    items.addAll(response.data);
                    view.setLoadMoreEnabled(true);
                }
            }
        }));
    }

    @Override public void refresh() {
        loadData();
    }
}
