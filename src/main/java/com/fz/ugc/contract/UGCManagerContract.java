package com.fz.ugc.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;
import com.fz.ugc.manager.VideoManagerFragment;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.fz.ugc.model.bean.UGCCreationRankBean;
import com.fz.ugc.model.bean.UGCNoticeListBean;
import com.fz.ugc.model.bean.UGCSmallVideoBean;
import com.fz.ugc.model.bean.UGCVideoBean;

import java.util.List;

/**
 * The creation centre: the user's dubbing and small videos by review state, the activities, the
 * creation ranks, the notices and the upload counts.
 */
public interface UGCManagerContract {

    interface View extends IBaseView<Presenter> {
        void showProgress();

        void hideProgress();

        void onLoginResult(boolean loggedIn);

        void reloadCurrentList();

        void updateTabState(int status, boolean hasMore);

        void showPublishParams(String path, String srt, String id, int from);

        void showNotices(List<UGCNoticeListBean> notices);

        void showActivities();

        void showCreationRanks(List<UGCCreationRankBean> creationRanks);

        void showVideoCounts(int total, int approved, int view);
    }

    interface Presenter extends IBasePresenter {
        List<UGCActivityBean> getActivityList();

        boolean hasMoreVideos(VideoManagerFragment.ListTag tag);

        boolean hasMoreSmallVideos(VideoManagerFragment.ListTag tag);

        void refreshSmallVideos(VideoManagerFragment.ListTag tag);

        void loadMoreVideos(VideoManagerFragment.ListTag tag);

        void loadMoreSmallVideos(VideoManagerFragment.ListTag tag);

        void refreshVideos(VideoManagerFragment.ListTag tag);

        List<UGCVideoBean> getVideoList(VideoManagerFragment.ListTag tag);

        List<UGCSmallVideoBean> getSmallVideoList(VideoManagerFragment.ListTag tag);

        void updateVideo(String videoUrl, String videoPath, String subtitle, String boxId, int from);

        void publishVideo(String videoPath, String subtitle, String boxId, int from);

        void deleteVideo(String id);

        void login();

        void refreshActivities();

        void loadCreationRanks();

        void loadVideoCounts();

        void loadNotices();

        void deleteSmallVideo(String id);
    }
}
