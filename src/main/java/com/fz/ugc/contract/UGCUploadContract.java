package com.fz.ugc.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;
import com.fz.ugc.model.bean.NatureListBean;
import com.fz.ugc.model.bean.UGCBoxDetailBean;

import java.util.List;

/**
 * Publishing a dubbing video: its attributes (natures), the draft box it comes from, saving it as a
 * draft or submitting it.
 */
public interface UGCUploadContract {

    interface View extends IBaseView<Presenter> {
        void showProgress();

        void hideProgress();

        void showNatureList(List<NatureListBean> natureList);

        void showBoxDetail(UGCBoxDetailBean detail, List<NatureListBean> natureList);

        void onSaveSuccess();

        void onSubmitSuccess();

        /**
         * The activity the video was to join has ended.
         */
        void onActivityExpired();
    }

    interface Presenter extends IBasePresenter {
        void loadNatures();

        void loadBoxDetail(int boxId, int type);

        void uploadVideo(String videoPath, String coverPath, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, String text11, String text12, String text13);

        void submit(String videoPath, String coverPath, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, String text11, String text12, String text13);
    }
}
