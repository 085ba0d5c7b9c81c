package refactor.business.learn.contract;

import java.util.List;

import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.common.base.FZListDataContract$View;

/**
 * A lesson the user has not obtained opens the obtain dialog through showObtainDialog.
 */
public interface FZFmCourseContentContract$View extends FZListDataContract$View<FZFmCourseContentContract$Presenter> {
    void refreshItem(int position);

    void showContentList(List<FZFmCourseContent> list);

    void showObtainDialog();
}
