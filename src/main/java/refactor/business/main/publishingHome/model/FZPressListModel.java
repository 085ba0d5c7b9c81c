package refactor.business.main.publishingHome.model;

import java.util.List;

import refactor.business.main.publishingHome.manage.MySyncPracticeBookEntity;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * Model for the publisher-home page: fetches the user's sync-practice books and deletes chosen
 * books through the inherited api.
 */
public class FZPressListModel extends FZBaseModel {

    public Observable<FZResponse<List<MySyncPracticeBookEntity>>> getSyncPracticeBooks(int offset, int limit) {
        return api.getMyTextbookBooks(offset, limit);
    }

    public Observable<FZResponse> deleteBooks(String bookIds) {
        return api.deleteTextbook(bookIds);
    }
}
