/*
 * Thin model that passes history paging and deletion requests to the shared api object and returns
 * its Rx Observables as they are, leaving subscription and threading to the caller.
 */
package refactor.business.main.history.model;

import java.util.List;

import refactor.business.main.history.model.bean.FZHistoryBean;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 *Desc:浏览历史
 */
public class FZHistoryModel extends FZBaseModel {

    public Observable<FZResponse<List<FZHistoryBean>>> loadHistoryList(int offset, int limit) {
        return api.getHistoryList(offset, limit);
    }

    /**
     * delAll is 1 to clear everything or 0 to delete only the comma-separated ids; the presenter
     * passes null id strings when clearing everything.
     */
    public Observable<FZResponse> deleteHistory(int delAll, String courseIds, String showIds) {
        return api.deleteHistoryList(delAll, courseIds, showIds);
    }
}
