/*
 * View for the course album page that shows album info, lesson units, adverts, group booking
 * details and collect results, and supplies a price text as a string.
 */
package refactor.business.main.contract;

import com.fz.module.lightlesson.data.entity.GroupBookingDetailEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingEntity;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZCourseAlbumContract$View extends FZIBaseView<FZCourseAlbumContract$Presenter>, FZIListDataView {
    void finishPage();

    String getPriceText();

    void enterPracticeMode();

    void onAddPlanSuccess();

    void setCollected(boolean collected);

    void setLessonCount(int count);

    void setTabIndex(int index);

    void showBarAdvert(FZAdvertBean advert);

    void showLessonUnits();

    void markTextbookReady();

    void onCollectSuccess();

    void onTextbookAdded();

    void showError(String message);

    void showReceiveSuccess();

    /**
     * Receives the group booking list, one detail entity and an extra string together in one call.
     */
    void showGroupBookingInfo(List<GroupBookingEntity> list, GroupBookingDetailEntity detail, String text);

    /**
     * Collect and cancel-collect each have separate success and failure callbacks, so the caller
     * must pick the one that matches the request it made.
     */
    void onCancelCollectSuccess();

    void onCancelCollectFail();

    void onCollectFail();

    void openUrlAndFinish(String url);

    void showTopAdvert(FZAdvertBean advert);

    /**
     * Gets the album together with an int count in the same call.
     */
    void updateAlbumInfo(FZCourseAlbum album, int count);
}
