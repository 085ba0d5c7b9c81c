package refactor.business.classTask.selectWord;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

/**
 * Loads the class's error words and the textbook words, and filters the textbook words.
 */
public interface SelectWordContract$Presenter extends FZIBasePresenter {

    void submitFilter(String grade, String publishId, int volume, int semester);

    List<PublishFilter> getFilters();

    PublishShow getPublishShow();
}
