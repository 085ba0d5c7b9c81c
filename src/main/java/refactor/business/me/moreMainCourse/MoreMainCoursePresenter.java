/*
 * Loads one member's main courses page by page. loadData asks the model for memberId at the
 * current offset and pageSize, converts the response beans with fromBeanList and passes them to
 * onLoadSuccess. This presenter has no pinning or ownership check.
 */
package refactor.business.me.moreMainCourse;

import java.util.List;

import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.PersonAllMainCourseBean;
import refactor.business.me.view.viewholder.FZPersonAllMainCourseVH;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class MoreMainCoursePresenter extends FZListDataPresenter<MoreMainCourseContract$View, FZMeModel, FZPersonAllMainCourseVH.PersonAllMainCourse> {

    private String memberId;

    /**
     * View and model go to the base class; memberId is kept only for the load request.
     */
    MoreMainCoursePresenter(MoreMainCourseContract$View view, FZMeModel fzMeModel, String memberId) {
        super(view, fzMeModel);
        this.memberId = memberId;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getAllMainCourses(memberId, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<PersonAllMainCourseBean>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<PersonAllMainCourseBean>> fzResponse) {
                super.onSuccess(fzResponse);
                List<FZPersonAllMainCourseVH.PersonAllMainCourse> all = FZPersonAllMainCourseVH.PersonAllMainCourse.fromBeanList(fzResponse.data);
                onLoadSuccess(all);
            }
        }));
    }
}
