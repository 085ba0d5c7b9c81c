package com.fz.ugc.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;
import com.fz.ugc.model.bean.NatureListBean;
import com.fz.ugc.model.bean.UGCBoxDetailBean;

import java.util.List;

/**
 * Publishing a small video: its categories, the draft box it comes from, saving or submitting it.
 */
public interface UGCSmallVideoUploadContract {

    interface View extends IBaseView<Presenter> {
        void showProgress();

        void hideProgress();

        void showNatureList(List<NatureListBean> data);

        void showBoxDetail(UGCBoxDetailBean detailBean);

        void onUploadSuccess();

        void onUploadComplete();

        /**
         * The activity the video was to join has ended.
         */
        void showActivityExpired();
    }

    interface Presenter extends IBasePresenter {
        void loadNatureList();

        void loadBoxDetail(int boxId, int version);

        void submit(String videoPath, String coverPath, String title, String desc, String tag, String category,
                    String nature, String box_id, String activity_id, String location_info, String current_state,
                    String attr_type, String video_scene, String top_id, String identity_);

        void submitWithCover(String videoPath, String coverPath, String title, String desc, String tag, String category,
                             String nature, String activity_id, String location_info, String current_state);
    }
}
