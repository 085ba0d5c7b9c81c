/*
 * Presenter for a list of course videos that loads them and exposes them as an ArrayList, together
 * with an int start value.
 */
package refactor.business.main.contract;

import java.util.ArrayList;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZIBasePresenter;

public interface FZBestShowContract$Presenter extends FZIBasePresenter {
    ArrayList<FZICourseVideo> getVideoList();

    void loadVideos();

    int getStart();
}
