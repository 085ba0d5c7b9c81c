/*
 * View for rating a course. It shows the tags that can be picked and closes itself through
 * finishView once done.
 */
package refactor.business.learn.contract;

import java.util.List;

import refactor.business.learn.model.bean.FZEvaluateTag;
import refactor.common.base.FZIBaseView;

public interface FZFmCourseToEvaluateContract$View extends FZIBaseView<FZFmCourseToEvaluateContract$Presenter> {
    void finishView();

    void showTags(List<FZEvaluateTag> list);
}
