package refactor.business.learn.contract;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

import refactor.business.learn.model.bean.FmDubShow;

/**
 * List presenter over FmDubShow. likeDub and deleteDub address items by position in the list.
 */
public interface FZFmCourseDubListContract$Presenter extends ListDataContract$Presenter<FmDubShow> {
    void likeDub(int position);

    void deleteDub(int position);

    void searchDub(String lessonId);
}
