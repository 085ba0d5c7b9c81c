package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Walks error words one at a time through hasNextWord and nextWord; addErrorWord records a server
 * id, local path and position.
 */
public interface FZErrorWordContract$Presenter extends FZIBasePresenter {
    void loadErrorWords();

    void submitWords();

    void addErrorWord(String serverId, String nativePath, int position);

    boolean hasNextWord();

    void nextWord();

    String getGroupId();

    boolean isReviewing();

    String getTaskId();
}
