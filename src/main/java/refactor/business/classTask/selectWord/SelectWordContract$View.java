package refactor.business.classTask.selectWord;

import java.util.List;

import refactor.common.base.FZIBaseView;

/**
 * The word picker of a class task: error words, the textbook filter header and the textbook words.
 */
public interface SelectWordContract$View extends FZIBaseView<SelectWordContract$Presenter> {

    void showWords(List<Object> items);

    void stopRefresh();
}
