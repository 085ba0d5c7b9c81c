package refactor.business.main.soundRectifying.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Presenter
 */


public interface FZSoundRectifyingContract$Presenter extends FZIBasePresenter {

    String getStatusText();

    String getDetectRoundText();

    void setPlaying(boolean isPlaying);

    int getFailCount();

    /**
     * Starts a take for phone; type is the rectify type, where 0 is a word, 1 a sentence and 3 a
     * phonetic symbol.
     */
    void setRectifyStatus(String phone, int type);

    void submitRectify(String wordId, boolean complete);
}
