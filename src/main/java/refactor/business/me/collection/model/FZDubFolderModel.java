/*
 * Maps folder operations onto the inherited api and returns each resulting Observable unchanged:
 * listing a member's dub folders page by page, adding or removing a folder, and fetching
 * collection totals. getDubCates and getDubCatesByPlanRecommend share one endpoint and differ only
 * in the planRecommend value.
 */
package refactor.business.me.collection.model;

import java.util.List;

import refactor.business.me.collection.model.bean.FZCollectNum;
import refactor.business.me.collection.model.bean.FZDubCateBean;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZDubFolderModel extends FZBaseModel {
    public Observable<FZResponse<List<FZDubCateBean>>> getDubCates(int uid, int type, int page, int pageSize) {
        // planRecommend is an empty string here, and getDubCatesByPlanRecommend reuses the same
        // call with a caller-supplied planRecommend.
        return api.getMemberDubCategories(uid, type, page, pageSize, "");
    }

    /**
     * The arguments keep their order into addCollectCategory, with id passed last.
     */
    public Observable<FZResponse> addDubFolder(int type, String name, int isOpen, String description, String tags, int id) {
        return api.addCollectCategory(type, name, isOpen, description, tags, id);
    }

    public Observable<FZResponse> removeDubFolder(int type, int id) {
        return api.deleteCollectCategory(type, id);
    }

    public Observable<FZResponse<FZCollectNum>> getCollectNum() {
        return api.getCollectTotal();
    }

    public Observable<FZResponse<List<FZDubCateBean>>> getDubCatesByPlanRecommend(int uid, int type, int page, int pageSize, String planRecommend) {
        return api.getMemberDubCategories(uid, type, page, pageSize, planRecommend);
    }
}
