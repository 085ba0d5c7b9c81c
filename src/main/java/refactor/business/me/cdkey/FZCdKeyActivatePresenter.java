/*
 * Loads the paged list of redemption records and activates codes. loadData asks the model for the
 * page at the current offset and pageSize and passes the result to onLoadSuccess. activate calls
 * the model with the code; on success it refreshes the list, gives the view the response message,
 * data and URL (as the course id), and records an analytics event with result true. On error it
 * reports failure with the message and records the event with false. Both requests are added to
 * the base class's subscriptions.
 */
package refactor.business.me.cdkey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZRedeem;
import refactor.business.me.model.bean.FZRedeemActivite;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZCdKeyActivatePresenter extends FZListDataPresenter<FZCdKeyActivateContract$View, FZMeModel, FZRedeem> implements FZCdKeyActivateContract$Presenter {

    public FZCdKeyActivatePresenter(FZCdKeyActivateContract$View view, FZMeModel model) {
        super(view, model);
    }

    @Override
    public void activate(String code) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getRedeemActivity(code), new FZNetBaseSubscriber<FZResponse<FZRedeemActivite>>() {
            @Override
            public void onSuccess(FZResponse<FZRedeemActivite> response) {
                super.onSuccess(response);
                // The list is refreshed before the result is shown to the view.
                refresh();
                // The data's URL is passed on as the course id for the success dialog.
                String courseId = response.data.getUrl();
                view.showActivateResult(true, response.msg, response.data, courseId);
                //神策数据兑换码兑换结果
                trackActivation(true);
            }

            @Override
            public void showErrorToast(String msg) {
                // Null data and an empty course id make the fragment show msg as a toast.
                view.showActivateResult(false, msg, null, "");
                //神策数据兑换码兑换结果
                trackActivation(false);
            }
        }));
    }

    /**
     * 神策数据兑换码兑换结果
     *
     * @param result 结果
     */
    private void trackActivation(boolean result){
        // The event carries one property, the boolean result, under a fixed key.
        Map<String, Object> map = new HashMap<>();
        map.put("change_the_results", result);
        FZSensorsTrack.trackEvent("activation_code_exchange", map);
    }

    @Override
    protected void loadData() {
        // offset and pageSize come from the base list presenter.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getRedeemList(offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZRedeem>>>() {
            @Override
            public void onSuccess(FZResponse<List<FZRedeem>> response) {
                super.onSuccess(response);
                onLoadSuccess(response.data);
            }
        }));
    }

}
