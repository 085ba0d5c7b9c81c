/*
 * Loads one page of the user's toll-plan purchases from FZLearnPlanModel and turns each
 * TollPlanPurchase into a PurchasedPlan row item for PurchasedPlanVH. Paging uses the offset and
 * pageSize inherited from FZListDataPresenter. The network subscription goes into the inherited
 * subscriptions collection, and the mapped page is passed to onLoadSuccess.
 */
package refactor.business.learnPlan.purchasedPlan;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.model.bean.TollPlanPurchase;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class PurchasedPlanPresenter extends FZListDataPresenter<PurchasedPlanContract$View, FZLearnPlanModel, PurchasedPlanVH.PurchasedPlan> {

    public PurchasedPlanPresenter(PurchasedPlanContract$View view, FZLearnPlanModel fzLearnPlanModel) {
        super(view, fzLearnPlanModel);
    }

    @Override
    protected void loadData() {
        // The request runs asynchronously; nothing reaches the view until one of the subscriber
        // callbacks below fires.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTollPlanPurchases(offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<TollPlanPurchase>>>(){
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // After the inherited error toast is shown, the view is switched to its
                        // loading state rather than an error state.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<TollPlanPurchase>> plansResponse) {
                        super.onSuccess(plansResponse);
                        List<PurchasedPlanVH.PurchasedPlan> plans= new ArrayList<>();
                        // A null or empty data list is not skipped: it reaches onLoadSuccess as an
                        // empty page.
                        if (FZUtils.isListNotEmpty(plansResponse.data)) {
                            for (TollPlanPurchase purchase : plansResponse.data) {
                                // Only the title, cover URL and the two time values are kept. The
                                // times are passed on unconverted, and PurchasedPlanVH turns them
                                // into milliseconds with FZTimeUtils.toMillis.
                                plans.add(new PurchasedPlanVH.PurchasedPlan(purchase.title,
                                        purchase.pic,
                                        purchase.start_time,
                                        purchase.end_time));
                            }
                        }
                        onLoadSuccess(plans);
                    }
                }));
    }

}
