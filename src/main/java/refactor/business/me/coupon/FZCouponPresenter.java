/*
 * Loads pages of coupons with a given status for a list view. It sends the status, offset and page
 * size from the base presenter through FZCouponModel, and hands results and errors back to the
 * base list handling. It also records whether a load has happened, so that refreshIfLoaded can
 * skip a refresh before the first load.
 */
package refactor.business.me.coupon;

import java.util.List;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZCouponPresenter extends FZListDataPresenter<FZCouponContract$IView, FZCouponModel, FZCoupon> {
    public int status;
    boolean hasLoaded;

    public FZCouponPresenter(FZCouponContract$IView view, int status) {
        super(view, new FZCouponModel());
        // status is stored as an int and converted to text only when the request is built.
        this.status = status;
    }

    @Override
    protected void loadData() {
        // Set at the start of the request rather than on success, so a failed first load still
        // allows a later refreshIfLoaded to refresh.
        hasLoaded = true;
        // The subscription joins the base class's subscriptions, so it is cancelled together with
        // them.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCoupons("" + status, offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZCoupon>>>() {
            @Override
            public void showErrorToast(String message) {
                onLoadFailed(message);
            }

            @Override
            public void onSuccess(FZResponse<List<FZCoupon>> fzResponse) {
                onResponse(fzResponse);
            }
        }));
    }

    /**
     * A refresh before the first load would be skipped; this keeps a list that was never loaded
     * from fetching early.
     */
    public void refreshIfLoaded() {
        if (hasLoaded) {
            refresh();
        }
    }
}
