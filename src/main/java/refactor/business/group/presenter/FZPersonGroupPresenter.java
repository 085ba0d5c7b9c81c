/*
 * Fetches the groups one user belongs to for a paged list screen. loadData requests a single page
 * using the user id and the base class's current offset and page size. It then hands that page's
 * lists field back through onLoadSuccess.
 */
package refactor.business.group.presenter;

import refactor.business.group.contract.FZPersonGroupContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Paging state (offset, pageSize) comes from the base class; this class only fetches one page for
 * uid.
 */
public class FZPersonGroupPresenter
        extends FZListDataPresenter<FZPersonGroupContract$View, FZGroupModel, FZPersonGroup.FZPersonGroupItem> {
    /**
     * Id of the user whose groups are listed. It is fixed at construction and sent with every page
     * request.
     */
    private String uid;

    public FZPersonGroupPresenter(FZPersonGroupContract$View view, FZGroupModel model, String uid) {
        super(view, model);
        this.uid = uid;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.fetchMemberGroups(uid,offset,pageSize), new FZNetBaseSubscriber<FZResponse<FZPersonGroup>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<FZPersonGroup> response) {
                super.onSuccess(response);
                // Only the lists field of the response body is passed on, and the rest of
                // FZPersonGroup is ignored.
                onLoadSuccess(response.data.lists);
            }
        }));
    }
}
