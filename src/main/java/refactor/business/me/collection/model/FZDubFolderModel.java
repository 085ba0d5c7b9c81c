package refactor.business.me.collection.model;

import java.util.List;

import refactor.business.me.collection.model.bean.FZCollectNum;
import refactor.business.me.collection.model.bean.FZDubCateBean;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZDubFolderModel extends FZBaseModel {
    public Observable<FZResponse<List<FZDubCateBean>>> getDubCates(int uid, int order, int page, int pageSize) {
        // The keyword is an empty string here, and getDubCatesByKeyword reuses the same call with
        // a caller-supplied keyword.
        return api.getMemberDubCategories(uid, order, page, pageSize, "");
    }

    public Observable<FZResponse> addDubFolder(int id, String name, int describe, String tags, String reason, int type) {
        return api.addCollectCategory(id, name, describe, tags, reason, type);
    }

    public Observable<FZResponse> removeDubFolder(int tid, int type) {
        return api.deleteCollectCategory(tid, type);
    }

    public Observable<FZResponse<FZCollectNum>> getCollectNum() {
        return api.getCollectTotal();
    }

    public Observable<FZResponse<List<FZDubCateBean>>> getDubCatesByKeyword(int uid, int limit, int page, int pageSize, String keyword) {
        // The second argument is named order in getDubCates and limit here, but both fill the same
        // api slot.
        return api.getMemberDubCategories(uid, limit, page, pageSize, keyword);
    }
}
