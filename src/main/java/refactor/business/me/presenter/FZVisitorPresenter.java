/*
 * Pages through a user's visitors, ten at a time. subscribe resets offset to 0 and loads; loadMore
 * moves offset forward by ten. loadVisitors clears the list only when a response arrives with
 * offset 0, and otherwise appends, so the shown list stays in place until fresh data comes back.
 * The list goes to the view through getVisitors, and an optional follow-all view is enabled once
 * visitors exist.
 */
package refactor.business.me.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.contract.FZVisitorContract$FollowAllView;
import refactor.business.me.contract.FZVisitorContract$Presenter;
import refactor.business.me.contract.FZVisitorContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZVisitor;
import refactor.business.me.model.bean.FZVisitorWrapper;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZVisitorPresenter extends FZBasePresenter implements FZVisitorContract$Presenter {

    private FZVisitorContract$View view;
    /**
     * May be null; the success path checks it before use.
     */
    private FZVisitorContract$FollowAllView followAllView;
    private FZMeModel model;

    private int offset;
    private boolean hasMoreFollowAll;
    private List<FZVisitor> visitors = new ArrayList<>();
    private String userId;

    public FZVisitorPresenter(FZVisitorContract$View view, FZMeModel model, String userId) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        this.userId = userId;
    }

    private void loadVisitors() {
        // The page size of ten here must match the step in loadMore and the full-page test below.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getVisitorList(userId, offset, 10),
                new FZNetBaseSubscriber<FZResponse<FZVisitorWrapper>>() {
                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                        if (visitors.isEmpty()) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse<FZVisitorWrapper> result) {
                        super.onSuccess(result);
                        // The clear waits for a successful first page and happens before the empty
                        // check, so a refresh returning nothing shows the empty view.
                        if (offset == 0) {
                            visitors.clear();
                        }
                        FZVisitorWrapper wrapper = result.data;
                        boolean hasMore = false;
                        if (wrapper == null || wrapper.lists == null || wrapper.lists.isEmpty()) {
                            if (visitors.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.setLoadMoreEnabled(false);
                            }
                        } else {
                            // A full page of ten suggests more may exist; seven returned disables
                            // load-more.
                            hasMore = wrapper.lists.size() >= 10;
                            visitors.addAll(wrapper.lists);
                            view.setLoadMoreEnabled(hasMore);
                            // When true, the view's footer is removed after each non-empty page.
                            if (hasMoreFollowAll) {
                                view.removeFooter();
                            }
                            if (!visitors.isEmpty() && followAllView != null) {
                                followAllView.setFollowAllState(true);
                            }
                        }
                    }
                }));
    }

    @Override
    public List<FZVisitor> getVisitors() {
        return visitors;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        FZLoginManager.getInstance().getUser().isVip();
        // Resetting offset makes the next successful response replace the list rather than extend
        // it.
        offset = 0;
        loadVisitors();
    }

    @Override
    public void loadMore() {
        // Example: offsets run 0, 10, 20 across successive calls.
        offset += 10;
        loadVisitors();
    }
}
