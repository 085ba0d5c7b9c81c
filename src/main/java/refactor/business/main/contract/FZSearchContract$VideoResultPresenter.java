/*
 * Presenter for video search results that exposes the keyword, the outer search view and the
 * loaded video list, and loads more videos.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZIBasePresenter;

public interface FZSearchContract$VideoResultPresenter extends FZIBasePresenter {
    String getKeyword();

    FZSearchContract$MainView getMainView();

    List<FZICourseVideo> getVideoList();

    void loadMoreVideos();
}
