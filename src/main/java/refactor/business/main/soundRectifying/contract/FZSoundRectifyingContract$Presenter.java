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
     * Records the rectify state of one phonetic symbol at a given list position.
     */
    void setRectifyStatus(String phoneticSymbol, int position);

    void submitRectify(String wordId, boolean complete);
}
