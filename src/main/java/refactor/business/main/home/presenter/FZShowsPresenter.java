/*
 * Pages the show list for one home section. loadData chooses one of three model requests from
 * params.type and sends key, value, offset and a page size of 20. The response goes to the base
 * class through onResponse, and then one exposure event is sent for each show returned. The view
 * reads params and the current offset through getParams and getStart.
 */
package refactor.business.main.home.presenter;

import com.fz.lib.utils.FZUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.home.activity.FZShowsActivity;
import refactor.business.main.home.contract.FZShowsContract;
import refactor.business.main.home.model.FZHomeModel;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

public class FZShowsPresenter extends FZListDataPresenter<FZShowsContract.IView, FZHomeModel, FZHomeShowModuleWrapper.Show> implements FZShowsContract.IPresenter {

    /**
     * Public, and also read by trackShowExposure, so type decides both the request and whether
     * module_name is sent.
     */
    public FZShowsActivity.HomeShowsParamas params;

    public FZShowsPresenter(FZShowsContract.IView view, FZShowsActivity.HomeShowsParamas params) {
        super(view, new FZHomeModel());
        this.params = params;
        this.pageSize = 20;
    }

    @Override
    public FZShowsActivity.HomeShowsParamas getParams() {
        return params;
    }

    @Override
    public int getStart() {
        // Returns the inherited offset, which is the same value sent as the start of the next
        // request.
        return offset;
    }

    @Override
    protected void loadData() {
        Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> observable;
        // Type 0 uses getSelectedShows and type 1 uses getStudyShowList. Any other value falls back
        // to getRecommendShows.
        switch (params.type) {
            case 0:
                observable = model.getSelectedShows(params.key, params.value, offset, pageSize);
                break;
            case 1:
                observable = model.getStudyShowList(params.key, params.value, offset, pageSize);
                break;
            default:
                observable = model.getRecommendShows(params.key, params.value, offset, pageSize);
                break;
        }

        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<List<FZHomeShowModuleWrapper.Show>>>() {
            @Override
            public void onSuccess(FZResponse<List<FZHomeShowModuleWrapper.Show>> t) {
                // The base list handling runs first, and exposure tracking follows only when the
                // page holds at least one show.
                onResponse(t);

                if (FZUtils.isListNotEmpty(t.data)) {
                    for (FZHomeShowModuleWrapper.Show show : t.data) {
                        trackShowExposure(show);
                    }
                }
            }

            @Override
            public void showErrorToast(String message) {
                onLoadFailed(message);
            }
        }));
    }

    /**
     * The local map hides the params field, so the field is reached through this.params. The
     * column value is fixed, and module_name is set only for type 0, so events for other types are
     * sent without it.
     */
    private void trackShowExposure(FZHomeShowModuleWrapper.Show show) {
        Map<String, Object> params = new HashMap<>();
        params.put("nterbehavior", "曝光");
        params.put("column_name", "推荐");
        if (this.params.type == 0) {
            params.put("module_name", "编辑精选");
        }
        params.put("qpy_user_id", show.uid);
        params.put("show_id", show.id);
        params.put("course_id", show.course_id);
        params.put("course_title", show.course_title);

        FZSensorsTrack.trackEvent("home_page_showlist", params);
    }

}
