/*
 * Drives the home tab screen. subscribe starts two independent requests: the tab list, and the hot
 * search words, which arrive after a 4 second delay. The tab response is filtered to known tab
 * types and shown, and only then is the dubbing level requested, so the level label always follows
 * the tabs. Advert views are reported in the background and any error is ignored. Every
 * subscription except the advert report goes into the inherited subscriptions collection.
 */
package refactor.business.main.home;

import android.util.Log;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.model.FZAdvertModel;
import refactor.business.homeGuide.HomeGuideNature;
import refactor.business.main.home.model.HomeTabEntity;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZSearch;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FZTabHomePresenter extends FZBasePresenter implements FZTabHomeContract$IPresenter {

    FZTabHomeContract$IView view;
    FZMainModel mainModel;
    /**
     * Reused across loads: each successful tab response clears it and refills it.
     */
    private List<HomeTabEntity> tabList= new ArrayList<>();

    public FZTabHomePresenter(FZTabHomeContract$IView view) {
        this.view = view;
        this.mainModel = new FZMainModel();
        // The presenter registers itself with the view while it is being constructed.
        this.view.setPresenter(this);
    }


    private void loadSearchWords() {
        // The 4 second delay holds back the search words, so they appear well after the tabs.
        subscriptions.add(FZNetBaseSubscription.subscribe(mainModel.getHotSearch(2).delay(4L, TimeUnit.SECONDS),
                new FZDefaultSubscriber<FZSearch>(){
            @Override
            public void onNext(FZSearch fzSearch) {
                super.onNext(fzSearch);
                // A null result is skipped, so the view keeps whatever words it already shows.
                if (fzSearch != null) {
                    view.showSearchWords(fzSearch.defaultWords);
                }
            }
        }));
    }

    private void handleTabList(FZResponse<List<HomeTabEntity>> listFZResponse) {
        Log.e("Cache-Time:","tabListData");
        tabList.clear();
        tabList.addAll(listFZResponse.data);
        // The iterator is used so tabs can be removed while the list is walked without a
        // ConcurrentModificationException.
        for (Iterator<HomeTabEntity> iterator = tabList.iterator(); iterator.hasNext();){
            HomeTabEntity tabEntity = iterator.next();
            // Any type not in this list is removed; the type is switched on as a string, so a null
            // type would throw.
            switch (tabEntity.type){
                case "cate":
                case "series":
                case "fm":
                case "vip_plus":
                case "home":
                case "hot":
                case "new_hot":
                case "guess":
                case "mini_course":
                case "url":
                case "custom_cate":
                    break;
                default:
                    iterator.remove();
                    break;
            }
            // "guess" tabs pass the switch but are then dropped when the current user has
            // recommendations turned off. A tab is never removed twice, because "guess" is one of
            // the kept types.
            if (!FZPreferenceHelper.getInstance().isRecommend(FZLoginManager.getInstance().getUser().getStringUid())
                    && "guess".equals(tabEntity.type)) {
                iterator.remove();
            }
        }

        view.showTabs(tabList);
        // The dubbing level is requested only after a successful tab load, so a failed tab load
        // leaves it unset.
        loadDubLevel();
    }

    @Override
    public void reportAdvert(String advertId, String advertPic) {
        // Runs through subscribeInBackground and has an empty error handler, so a failed report is
        // not shown to the user.
        subscriptions.add(FZNetBaseSubscription.subscribeInBackground(new FZAdvertModel().reportAdvertView(advertId, advertPic), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
            }
        }));
    }

    public void loadTabs() {
        // The loading state is shown before the request; it is followed by either showTabs or
        // showLoadError.
        view.showLoading();
        subscriptions.add(
                FZNetBaseSubscription.subscribe(mainModel.getHomeTabs(1),
                new FZNetBaseSubscriber<FZResponse<List<HomeTabEntity>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showLoadError();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<HomeTabEntity>> listFZResponse) {
                        super.onSuccess(listFZResponse);
                        handleTabList(listFZResponse);
                    }
                }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadTabs();
        loadSearchWords();
    }

    public void loadDubLevel() {
        // Guests get the default archive label without a request; a request error shows the same
        // label.
        if (FZLoginManager.getInstance().isGuest()) {
            view.showDubLevel(CommonData.getString(R.string.dub_archives));
        } else {
            subscriptions.add(
                    FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getNewGuide(),
                    new FZNetBaseSubscriber<FZResponse<HomeGuideNature>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            view.showDubLevel(CommonData.getString(R.string.dub_archives));
                        }

                        @Override
                        public void onSuccess(FZResponse<HomeGuideNature> homeGuideNatureFZResponse) {
                            super.onSuccess(homeGuideNatureFZResponse);
                            // Shows the name of the first selected level. Example: levels [A
                            // unselected, B selected, C selected] show "B"; with none selected,
                            // the default label is shown.
                            for (int i = 0; i < homeGuideNatureFZResponse.data.dif_level.size(); i++) {
                                HomeGuideNature.NatureBean natureBean = homeGuideNatureFZResponse.data.dif_level.get(i);
                                if (natureBean.isSelected()) {
                                    view.showDubLevel(natureBean.name);
                                    return;
                                }
                            }
                            view.showDubLevel(CommonData.getString(R.string.dub_archives));
                        }
                    }));
        }
    }
}
