/*
 * Pages through a user's dub works, fifty per page. loadData fetches the first page through
 * getMemberDubWorks, which takes no offset, and may rewrite one entry's flagCount from workLimit.
 * loadMore advances offset and calls getDubWorks with the id of the last loaded work. On error it
 * rolls offset back so the same page is asked for again. Both paths append to the base items list
 * and toggle load-more on the view.
 */
package refactor.business.me.presenter;

import java.util.List;

import refactor.business.me.contract.FZPersonWorksContract$Presenter;
import refactor.business.me.contract.FZPersonWorksContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZDubWork;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZPersonWorksPresenter extends FZListDataPresenter<FZPersonWorksContract$View, FZMeModel, FZDubWork>
        implements FZPersonWorksContract$Presenter {

    private String userId;
    /**
     * Zero, the default, leaves flagCount as the server sent it; set it before the first load for
     * it to take effect.
     */
    private int workLimit;

    public FZPersonWorksPresenter(FZPersonWorksContract$View view, FZMeModel model, String userId) {
        super(view, model);
        this.userId = userId;
        this.pageSize = 50;
    }

    @Override
    public void setWorkLimit(int workLimit) {
        this.workLimit = workLimit;
    }

    @Override
    public void loadMore() {
        // Offset moves before the request and drops back on error. Example: 0 becomes 50, a
        // failure returns it to 0, and the next call asks for 50 again.
        offset += pageSize;
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getDubWorks(userId, offset + "", pageSize
                        + "", "", items.get(items.size() - 1).id + ""),
                new FZNetBaseSubscriber<FZResponse<List<FZDubWork>>>() {
                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                        offset -= pageSize;
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZDubWork>> result) {
                        super.onSuccess(result);
                        List<FZDubWork> works = result.data;
                        if (works != null && !works.isEmpty()) {
                            items.addAll(works);
                            view.setLoadMoreEnabled(true);
                        } else {
                            view.setLoadMoreEnabled(false);
                        }
                    }
                }));
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getMemberDubWorks(userId, pageSize + ""),
                new FZNetBaseSubscriber<FZResponse<List<FZDubWork>>>() {
                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                        // A failed load shows the loading view only when nothing has been loaded
                        // yet.
                        if (items.isEmpty()) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZDubWork>> result) {
                        super.onSuccess(result);
                        List<FZDubWork> works = result.data;
                        if (works == null || works.isEmpty()) {
                            if (items.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.setLoadMoreEnabled(false);
                            }
                        } else {
                            // The first flag-2 entry gets the limit minus the count of the flag-1 entry before it
                            int like = 0;
                            FZDubWork work;
                            for (int i = 0, size = works.size(); i < size; i++) {
                                work = works.get(i);
                                if (work.flag == 1)
                                    like = work.flagCount;
                                if (work.flag != 2) continue;
                                if (workLimit != 0) {
                                    work.flagCount = workLimit - like;
                                }
                                // Only the first flag-2 entry is handled; later entries keep their
                                // server counts.
                                break;
                            }
                            items.addAll(works);
                            // Any non-empty page enables load-more, even one shorter than
                            // pageSize.
                            view.setLoadMoreEnabled(true);
                        }
                    }
                }));
    }
}
