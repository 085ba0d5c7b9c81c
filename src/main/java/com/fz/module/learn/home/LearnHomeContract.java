package com.fz.module.learn.home;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.learn.data.bean.AdvertEntity;
import com.fz.module.learn.home.bean.LearnAge;
import com.fz.module.learn.home.bean.ModuleBanner;

import java.util.List;

/**
 * The learn home: its module rows, the age ranges the courses are filtered by, and its adverts.
 */
public interface LearnHomeContract {

    interface Presenter extends IBasePresenter {
        void urgeTeacher();

        void recordViews(String advertId);

        List<Object> getItems();

        List<LearnAge> getAges();

        List<ModuleBanner> getBanners();

        void saveAgeAndReload(String ageId, List<LearnAge> ages);

        void updateAges(String ageId, List<LearnAge> ages);
    }

    interface View extends IBaseView<Presenter> {
        String getPurchasedLabel();

        String getFreeListenLabel();

        void showLoading();

        void showList();

        void showEmpty();

        void showError();

        void showAdvert(AdvertEntity entity);

        void refreshCourseRemindBanner();

        void showPopupAdvert(AdvertEntity advert);

        void showUrgeSuccess();

        void refreshList(String ageId, List<LearnAge> ages);

        void hideFloatAdvert();
    }
}
