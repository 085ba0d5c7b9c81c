package refactor.business.main.contract;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * List presenter over FZICourseVideo items, plus book name and count.
 */
public interface FZTextBookListContract$Presenter extends FZListDataContract$Presenter<FZICourseVideo> {
    int getBookCount();

    String getBookName();
}
