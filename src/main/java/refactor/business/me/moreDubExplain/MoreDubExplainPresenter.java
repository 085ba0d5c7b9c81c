/*
 * Loads one member's dub explanations page by page and handles pinning. loadData asks the model
 * for the page at offset and pageSize, converts the beans to view items and passes them to
 * onLoadSuccess. addTop and removeTop both call getRelationStatus with the item id and a flag, 1
 * to pin and 2 to unpin. After a successful pin, the local list is reordered and the view is asked
 * to animate the move. After a successful unpin, the inherited subscribe is called instead. Every
 * request is added to subscriptions.
 */
package refactor.business.me.moreDubExplain;

import java.util.List;

import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.PersonAllDubExplainBean;
import refactor.business.me.view.viewholder.FZPersonAllDubExplainVH;
import refactor.common.base.FZListDataPresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class MoreDubExplainPresenter extends FZListDataPresenter<MoreDubExplainContract$View, FZMeModel, FZPersonAllDubExplainVH.PersonAllDubExplain> implements MoreDubExplainContract$Presenter {

    private String memberId;

    MoreDubExplainPresenter(MoreDubExplainContract$View view, FZMeModel fzMeModel, String memberId) {
        super(view, fzMeModel);
        this.memberId = memberId;
    }

    @Override
    public boolean isSelf() {
        // A null memberId just gives false, because equals is called on the logged-in user's uid.
        return FZLoginManager.getInstance().getUser().getStringUid().equals(memberId);
    }

    @Override
    public void addTop(String id, final int position) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getRelationStatus(id, 1), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                // Move the pinned item to the front of the list
                FZPersonAllDubExplainVH.PersonAllDubExplain item = items.remove(position);
                item.setTop(true);
                items.add(0, item);
                // This mirrors the remove and insert above. For example, pinning position 3 puts
                // that item at index 0, and former indices 0 to 2 become 1 to 3.
                view.moveItem(position, 0);
            }
        }));
    }

    @Override
    public void removeTop(String id, int position) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getRelationStatus(id, 2), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                // Unpinning does not reorder the list locally; it calls the inherited subscribe()
                // instead.
                subscribe();
            }
        }));
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getAllDubExplains(memberId, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<PersonAllDubExplainBean>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<PersonAllDubExplainBean>> fzResponse) {
                super.onSuccess(fzResponse);
                // fromBeanList turns the raw response beans into view items before they are handed
                // to onLoadSuccess.
                List<FZPersonAllDubExplainVH.PersonAllDubExplain> all = FZPersonAllDubExplainVH.PersonAllDubExplain.fromBeanList(fzResponse.data);
                onLoadSuccess(all);
            }
        }));
    }
}
