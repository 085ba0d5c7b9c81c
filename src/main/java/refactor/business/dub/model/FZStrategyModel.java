/*
 * Fetches strategy content lists and album strategy details through a request api taken from
 * FZNetManager when the model is built. Both methods return the api's Observable as is.
 */
package refactor.business.dub.model;

import java.util.List;

import refactor.business.dub.model.bean.FZStrategyContentInfo;
import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZStrategyModel {
    /**
     * Set once at construction, so each instance keeps the api it got then.
     */
    private FZRequestApi requestApi = FZNetManager.getInstance().getRequestApi();

    public Observable<FZResponse<List<FZStrategyContentInfo>>> getContents(String page, int start, int rows) {
        return requestApi.getStrategyCourses(page, start, rows);
    }

    public Observable<FZResponse<FZStrategyDetailInfo>> getDetail(String page) {
        return requestApi.getAlbumStrategy(page);
    }

}
