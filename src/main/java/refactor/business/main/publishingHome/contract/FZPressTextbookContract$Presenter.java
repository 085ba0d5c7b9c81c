/*
 * Presenter contract for the publisher textbook screen: a paged course video list plus tab titles,
 * volume lookup, tab selection and opening an album.
 */
package refactor.business.main.publishingHome.contract;

import java.util.List;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZPressTextbookContract$Presenter extends FZListDataContract$Presenter<FZICourseVideo> {


    List<String> getTabTitles();

    int indexOfVolume(String String);

    void openAlbum(FZHomeWrapper.Album index);

    void selectTab(int position);
}
