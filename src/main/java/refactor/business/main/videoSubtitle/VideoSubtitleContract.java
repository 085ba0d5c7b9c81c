package refactor.business.main.videoSubtitle;

import java.util.List;

import refactor.business.dub.model.bean.FZSrt;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * Courses whose subtitles hold a searched word, with the word itself on top; each course's
 * subtitle file is fetched to find where the word is spoken.
 */
public interface VideoSubtitleContract {

    interface View extends FZListDataContract$View<Presenter> {

        void setHeader(VideoSubtitleHead head);

        void onFirstPageLoaded();
    }

    interface Presenter extends FZListDataContract$Presenter<VideoSubtitle> {

        void downloadSubtitles(String fileName, String srtUrl, OnDownloadListener listener);

        void search(String keyword);
    }

    interface OnDownloadListener {

        void onSuccess(List<FZSrt> srts);
    }
}
