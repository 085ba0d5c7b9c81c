package com.fz.module.dub.originalVideo.base;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.dub.data.entity.AlbumBindCourseEntity;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.originalVideo.bean.CateBean;
import com.fz.module.dub.originalVideo.vh.VideoVH;

import java.util.List;

/**
 * Presenter side of the original-video screen, driven by the view and the hosting activity.
 */
public interface BaseOriginalVideoContract$Presenter extends IBasePresenter {
    String getAlbumId();

    boolean isPurchase();

    void reloadDetail();

    void requestDetail();

    void refreshList();

    String getCourseId();

    void reportPlayEvent(String event, int position);

    void playVideo(String courseId);

    void downloadVideo(String courseId);

    void selectCategory(String category);

    void checkPurchase();

    void showShare();

    void stopPlayback();

    void clearSelection();

    void removeVideo(String courseId);

    AlbumBindCourseEntity getBindCourse();

    /**
     * The album fragment indexes this list with pager positions, so its order must match the
     * pages.
     */
    List<VideoVH.VideoInfo> getVideoList();

    List<Object> getItems();

    /**
     * The purchase flag is passed as a string.
     */
    void updateAlbumInfo(String albumId, String isPurchase);

    String getCurrentTitle();

    OriginalVideoDetail getVideoDetail();

    List<CateBean> getCategories();

    boolean isFavorite();

    void toggleFavorite();

    int getCurrentIndex();

    boolean hasNextPage();

    boolean isLoading();

    void setCoverImage(String path, int currPosition);

    BaseOriginalVideoContract$JKDelegate getDelegate();

    boolean isPlaying();

    void loadNextPage();

    void showCategory(String cateId);

    void loadVideoList();

    void selectVideoAt(int position);

    void saveProgress(String courseId, String progress);

    void pausePlayback();

    void updateProgress(float progress, int duration);

    boolean isNeedBuy();

    boolean isVip();

    CourseDetailEntity getCourseDetail();
}
