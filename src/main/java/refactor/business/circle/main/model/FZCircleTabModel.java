/*
 * Wraps the two network calls behind the circle tab, the tab sections and the group
 * recommendation. Each is returned as an Rx Observable, so the presenter picks the threads and may
 * zip them with other requests.
 */
package refactor.business.circle.main.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.FZApplicationGlobalData;
import refactor.business.circle.main.bean.FZCircleRecommendGroup;
import refactor.business.circle.main.bean.FZCircleTabInfo;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZCircleTabModel extends FZBaseModel {

    public Observable<FZResponse<List<FZCircleTabInfo>>> getCircleTabs() {
        Map<String, String> params = new HashMap<>();
        params.put("area_id", FZApplicationGlobalData.getInstance().getUserToken());
        return api.getCircleTabs(params);
    }

    public Observable<FZResponse<FZCircleRecommendGroup>> getRecommendGroup() {
        return api.getNoobCampGroup();
    }
}
