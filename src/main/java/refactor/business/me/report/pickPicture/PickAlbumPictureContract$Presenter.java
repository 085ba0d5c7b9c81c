/*
 * Presenter side of the album picker: exposes loaded pictures, current picks, their preview URLs
 * and the pick limit, and loads further pages.
 */
package refactor.business.me.report.pickPicture;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZIBasePresenter;
import refactor.common.picturePicker.FZPicture;

public interface PickAlbumPictureContract$Presenter extends FZIBasePresenter {
    List<FZPicture> getPictures();
    List<FZPicture> getSelectedPictures();
    ArrayList<String> getPictureUrls();
    int getMaxCount();
    void loadNextPage();
}
