package com.fz.ugc.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;
import com.fz.ugc.edit.subtitle.UGCSrt;

import java.util.List;

/**
 * Editing a video's subtitles: recognising them from the audio and saving them.
 */
public interface UGCSubtitleEditContract {

    interface View extends IBaseView<Presenter> {
        void showProgress();

        void hideProgress();

        void onLoadSuccess();

        void onRecognizeFailed();
    }

    interface Presenter extends IBasePresenter {
        List<UGCSrt> getSubtitles();

        void recognizeSubtitles(String path);

        void saveSubtitle(String videoPath, String coverPath, String srt, String boxId, int from);
    }
}
