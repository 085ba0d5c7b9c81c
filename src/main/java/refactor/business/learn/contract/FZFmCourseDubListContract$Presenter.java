package refactor.business.learn.contract;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

import refactor.business.learn.model.bean.FmDubShow;

/**
 * List presenter over FmDubShow. togglePlay and toggleSupport address items by position in the
 * list.
 */
public interface FZFmCourseDubListContract$Presenter extends ListDataContract$Presenter<FmDubShow> {
    void togglePlay(int position);

    void toggleSupport(int position);

    void setCourseId(String courseId);
}
