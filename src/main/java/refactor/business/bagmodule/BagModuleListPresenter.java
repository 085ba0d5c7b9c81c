/*
 * Loads a bag's modules page by page and flattens each module into list rows for the fragment. The
 * constructor registers the presenter with the view, sets the page size to 20 and seeds the item
 * list with one spacer. loadData requests the study-stage data for moduleId at the current offset.
 * On the first page it resets the items to a single leading spacer. It then turns each returned
 * module into a title, a course row and a spacer, sends exposure events, appends the rows and
 * tells the view to redraw. offset, pageSize, items and subscriptions come from the base
 * presenter.
 */
package refactor.business.bagmodule;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.advert.AdTrack;
import refactor.business.bagmodule.contract.FZBagModuleListContract$Presenter;
import refactor.business.bagmodule.contract.FZBagModuleListContract$View;
import refactor.business.bagmodule.vh.FZBagModuleEmptyVH;
import refactor.business.main.home.model.FZHomeModel;
import refactor.business.main.model.bean.FZHomeBagCourseWrapper;
import refactor.business.main.model.bean.FZHomeBagSmallTitle;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class BagModuleListPresenter extends FZListDataPresenter<FZBagModuleListContract$View, FZHomeModel, Object> implements FZBagModuleListContract$Presenter {

    private String moduleTitle;
    private int level;
    /**
     * A per-page buffer: it is cleared at the start of every successful response and then appended
     * to items.
     */
    private List<Object> pageItems = new ArrayList<>();
    private FZHomeModel homeModel;
    private FZBagModuleListContract$View listView;
    private String moduleId;

    public BagModuleListPresenter(@NonNull FZBagModuleListContract$View view, @NonNull FZHomeModel model, String moduleId, String moduleTitle, int level) {
        super(view, model);
        listView = FZUtils.requireNonNull(view);
        homeModel = FZUtils.requireNonNull(model);
        this.moduleId = moduleId;
        // The fragment gets its presenter here, which is why the activity keeps no reference to
        // it.
        listView.setPresenter(this);
        this.moduleTitle = moduleTitle;
        this.level = level;
        pageSize = 20;
        // Gives the list a leading spacer before the first load; onSuccess seeds it again on every
        // first page.
        items.add(new FZBagModuleEmptyVH.FZBagModuleEmpty());
    }


    @Override
    protected void loadData() {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric moduleId, before
        // any request is made.
        subscriptions.add(FZNetBaseSubscription.subscribe(homeModel.getStudyStageHome(Integer.valueOf(moduleId), offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZHomeWrapper>> listFZResponse) {
                super.onSuccess(listFZResponse);
                // On the first page the items are replaced rather than appended to, and the
                // leading spacer is put back.
                if (isFirstPage()) {
                    items.clear();
                    items.add(new FZBagModuleEmptyVH.FZBagModuleEmpty());
                }
                pageItems.clear();
                // With null or empty data the list is still redrawn, so a first page shows only
                // the spacer, and load-more is turned off.
                if (listFZResponse.data == null || listFZResponse.data.isEmpty()) {
                    listView.refreshList();
                    listView.hideProgress();
                    listView.setLoadMoreEnabled(false);
                    return;
                }
                // each module becomes a title row, a course row and a spacer
                for (int i = 0; i < listFZResponse.data.size(); i++) {
                    FZHomeWrapper homeWrapper = listFZResponse.data.get(i);
                    FZHomeBagSmallTitle animTitle = new FZHomeBagSmallTitle();
                    animTitle.title = homeWrapper.title;
                    animTitle.icon = homeWrapper.icon;
                    animTitle.module = homeWrapper.module;
                    animTitle.homeWrapper = homeWrapper;
                    // Every module gets the bag title as its sub_title, and the fragment passes
                    // that on when a "series" module's "more" is tapped.
                    homeWrapper.sub_title = moduleTitle;
                    pageItems.add(animTitle);
                    List<FZICourseVideo> data = homeWrapper.getCourseData(homeWrapper.title);
                    FZHomeBagCourseWrapper wrapper = new FZHomeBagCourseWrapper();
                    homeWrapper.getKey();
                    wrapper.module = homeWrapper.module;
                    wrapper.title = homeWrapper.title;
                    wrapper.courses = data;
                    // Exposure is sent when the row is built, whether or not it is ever scrolled
                    // into view.
                    trackCourseExposure(wrapper);
                    pageItems.add(wrapper);
                    pageItems.add(new FZBagModuleEmptyVH.FZBagModuleEmpty());


                }

                // For example, a first page with 3 modules appends 9 rows after the spacer, for 10
                // items in all.
                items.addAll(pageItems);
                listView.refreshList();
                listView.hideProgress();
                // Any page with data turns load-more back on, even if it held fewer than pageSize
                // modules.
                listView.setLoadMoreEnabled(true);
            }
        }));

    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        listView.hideLoading();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    /**
     * Ads are reported through AdTrack with their index in the row. Every other course sends the
     * shared event with the exposure value, with album_* keys for albums and course_* keys
     * otherwise.
     */
    private void trackCourseExposure(@NonNull FZHomeBagCourseWrapper wrapper) {
        List<FZICourseVideo> courses = wrapper.courses;
        for (int i = 0; i < courses.size(); i++) {
            FZICourseVideo course = courses.get(i);
            Map<String, Object> ssMap = new HashMap<>();
            if (course.isAD()) {
                AdTrack.trackAdImpression(wrapper.title, course.getTitle(), course.getId(), i);
            } else {
                ssMap.put("nterbehavior", "曝光");
                ssMap.put("module_name", moduleTitle);
                ssMap.put("theme_module_name", wrapper.title);
                if (course.isAlbum()) {
                    ssMap.put("album_title", course.getTitle());
                    ssMap.put("album_id", course.getId());
                } else {
                    ssMap.put("course_title", course.getTitle());
                    ssMap.put("course_id", course.getId());
                }


                FZSensorsTrack.trackEvent("home_page_themelist_course_album", ssMap);
            }

        }
    }
}
