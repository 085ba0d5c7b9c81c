/*
 * Thin data layer over the inherited api object: each method forwards its paging arguments to one
 * request and returns that request's Rx Observable unchanged.
 */
package refactor.business.me.subscribe.model;

import java.util.List;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZSubscribeModel extends FZBaseModel {

    /**
     * The first argument is fixed here, unlike getSubscribes, where the caller picks the type.
     */
    public Observable<FZResponse<List<FZFmCourse>>> getFmCourses(int start, int limit) {
        return api.getFmCourseList(2, start, limit);
    }

    public Observable<FZResponse<List<FZTV>>> getTvList(int start, int limit) {
        return api.getTvList(3, start, limit);
    }

    public Observable<FZResponse<List<FZSubscribe>>> getSubscribes(int type, int start, int limit) {
        return api.getMySubscribeList(type, start, limit);
    }
}
