package refactor.business.main.contract;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * List presenter over FZICourseVideo items, plus the chosen grade and publisher name.
 */
public interface FZTextBookListContract$Presenter extends FZListDataContract$Presenter<FZICourseVideo> {
    int getGrade();

    String getPublishName();
}
