/*
 * Thin data layer for the purchase screens: each method forwards paging arguments to the inherited
 * api and returns the Rx Observable unchanged, leaving subscription to the presenters. Some
 * endpoints take offset and pageSize as strings built by concatenation, so offset 20 becomes "20".
 */
package refactor.business.me.purchase.model;

import java.util.List;

import refactor.business.learn.collation.collationDetail.FZCollationDetail;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZPurchasedModel extends FZBaseModel {

    public Observable<FZResponse<List<FZTV>>> getTvCourses(int offset, int pageSize) {
        // Used by the TV presenter only for its six-item fallback list when no purchases come
        // back.
        return api.getRecordListByCategory("", "", 1, offset, pageSize);
    }

    public Observable<FZResponse<List<FZTV>>> getTvCoursesByKey(String key, int offset, int pageSize) {
        return api.getMyRecordPurchases(key, offset, pageSize);
    }

    public Observable<FZResponse<List<FZPurchasedAlbum>>> getAlbumsByString(int offset, int pageSize) {
        return api.getMyPurchasedAlbumsPage(offset + "", pageSize + "");
    }

    public Observable<FZResponse<List<FZFmCourse>>> getFmCourses(int offset, int pageSize) {
        return api.getMyAudioPurchasesPage(offset, pageSize);
    }

    public Observable<FZResponse<List<FZCollationDetail>>> getCollationDetails(int offset, int pageSize) {
        return api.getPurchasedClickBooks(offset + "", pageSize + "");
    }

    public Observable<FZResponse<List<FZPurchasedAlbum>>> getPurchasedAlbums(int offset, int pageSize) {
        // Fallback source for the album screen, fetched with offset 0 and size 6.
        return api.getPurchasedAlbumRecommends(offset, pageSize);
    }

    public Observable<FZResponse<List<FZFmCourse>>> getFmCoursesByType(int offset, int pageSize) {
        // Fallback source for the FM screen, also fetched with offset 0 and size 6.
        return api.getRecommendAudios(1, offset, pageSize);
    }
}
