/*
 * Forwards course lookups by course and organization id to the request API fetched once at
 * construction.
 */
package refactor.business.dub.model;

import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZCourseModel  {

    private FZRequestApi api;

    public FZCourseModel() {
        this.api = FZNetManager.getInstance().getRequestApi();
    }

    public Observable<FZResponse> getCourse(String courseId, String orgId) {
        return api.getCourse(courseId, orgId);
    }
}
