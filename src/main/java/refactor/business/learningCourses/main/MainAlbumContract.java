package refactor.business.learningCourses.main;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.learningCourses.model.StudyIndexWrapper;
import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;

/**
 * The learn tab's course page ("计划"): the study index list and its floating advert.
 */
public interface MainAlbumContract {

    interface View extends FZIBaseView<Presenter> {
        void showBanner(FZAdvertBean advert);

        void showLoadingFinished();

        void showError(String msg);

        void showNoData();
    }

    interface Presenter extends FZIBasePresenter {
        List<StudyIndexWrapper> getWrapperList();

        void loadData();
    }
}
