/*
 * Presenter for audio search results that exposes the audio list and loads more of it.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZIBasePresenter;

public interface FZSearchContract$AudioResultPresenter extends FZIBasePresenter {
    List<FZICourseVideo> getAudioList();

    void loadMoreAudio();
}
