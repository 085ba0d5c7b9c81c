/*
 * Presenter side of the original-video contract. The fragment calls it to load and reload the
 * course detail and lists, play a course by id, manage collection categories and learn-plan
 * membership, submit feedback and report tracking events. It also exposes state the view reads,
 * such as the video list, the current index, paging and loading flags, and purchase and membership
 * status.
 */
package com.fz.module.dub.originalVideo.base;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.dub.data.entity.AlbumBindCourseEntity;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.originalVideo.bean.CateBean;
import com.fz.module.dub.originalVideo.vh.VideoVH;

import java.util.List;

public interface BaseOriginalVideoContract$Presenter extends IBasePresenter {
    String getAlbumId();

    boolean isPurchase();

    void reloadDetail();

    void requestDetail();

    void refreshList();

    String getCourseId();

    void addCategory(String name, int open);

    /**
     * The album fragment passes the course id of the page the pager settled on.
     */
    void playVideo(String courseId);

    void collectToCategory(String categoryId);

    void selectCategory(String category);

    void addToLearnPlan();

    void trackDubbedPersonClick();

    void trackRankItemClick();

    void resetCategoryOffset();

    void trackShare(String shareType);

    AlbumBindCourseEntity getBindCourse();

    /**
     * Ordered like the pager's pages, so a page index picks the matching course.
     */
    List<VideoVH.VideoInfo> getVideoList();

    List<Object> getItems();

    /**
     * The collect id is passed as a string.
     */
    void cancelCollect(String categoryId, String collectId);

    String getCurrentTitle();

    OriginalVideoDetail getVideoDetail();

    List<CateBean> getCategories();

    boolean isFavorite();

    void trackCollectClick();

    int getCurrentIndex();

    boolean hasNextPage();

    boolean isLoading();

    void submitCourseFeedback(String content, int objectType);

    BaseOriginalVideoContract$JKDelegate getDelegate();

    boolean isPlaying();

    void trackGuessYouLikeClick();

    void trackCourseBrowse(String enterType);

    void loadCategories();

    void setCacheRefreshKey(int refreshKey);

    void recordAdView(String adId, String field);

    void removeFromLearnPlan();

    void trackBrowseQuit(float playRate, int browseTime);

    boolean isNeedBuy();

    boolean isVip();

    CourseDetailEntity getCourseDetail();
}
