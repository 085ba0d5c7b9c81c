/*
 * Loads one page of courses for a category and type through the learn model, using the base list's
 * offset and page size. Each course that needs buying is tagged with the view's title text before
 * the page is handed to onLoadSuccess. Errors are left to the base subscriber.
 */
package refactor.business.learn.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learn.contract.FZFmCourseContract$Presenter;
import refactor.business.learn.contract.FZFmCourseContract$View;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZFmCoursePresenter extends FZListDataPresenter<FZFmCourseContract$View, FZLearnModel, FZICourseVideo> implements FZFmCourseContract$Presenter {
    private String categoryId;
    private int type;

    public FZFmCoursePresenter(FZFmCourseContract$View view, FZLearnModel model, String categoryId, int type) {
        super(view, model);
        this.categoryId = categoryId;
        this.type = type;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourses(categoryId, offset, pageSize, type),
                new FZNetBaseSubscriber<FZResponse<List<FZFmCourse>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZFmCourse>> fzResponse) {
                        super.onSuccess(fzResponse);
                        // Copying into a new list widens List<FZFmCourse> to List<FZICourseVideo>,
                        // the item type the base class takes; Java generics would not accept the
                        // original list directly.
                        List<FZICourseVideo> items = new ArrayList<>();
                        items.addAll(fzResponse.data);
                        //设置标签
                        for (FZICourseVideo fzicourseVideo : items) {
                            // Only courses that need buying are tagged; the others keep whatever
                            // tag they already carry.
                            if (fzicourseVideo.isNeedBuy()) {
                                fzicourseVideo.setTag(view.getTitleText());
                            }
                        }
                        onLoadSuccess(items);
                    }
                }));
    }
}
