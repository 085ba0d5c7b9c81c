/*
 * Builds the VIP division screen from a list of home wrappers fetched through the main model.
 * subscribe calls refreshAll, whose subscriber empties the key map and list and passes the
 * response to dispatchWrappers. dispatchWrappers tags course items and tells the view where each
 * kept wrapper goes. loadDivision and trackTab then look wrappers up by the keys recorded there,
 * so they only work for keys from the most recent successful load. trackTab fetches a fresh page
 * for one wrapper and falls back to the cached wrapper when that fails.
 */
package refactor.business.main.presenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.contract.FZVipDivisionContract$Presenter;
import refactor.business.main.contract.FZVipDivisionContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZVipDivisionPresenter extends FZBasePresenter implements FZVipDivisionContract$Presenter {

    private FZVipDivisionContract$View view;
    private FZMainModel model;
    /**
     * Keyed by each wrapper's key in response order; this map and wrapperList are both emptied at
     * the start of every non-empty load.
     */
    private Map<String, FZHomeWrapper> wrappersByKey = new LinkedHashMap<>();
    /**
     * Holds only album, course and audio_strate wrappers that had data; slider wrappers are shown
     * but not added here.
     */
    private List<FZHomeWrapper> wrapperList = new ArrayList<>();

    public FZVipDivisionPresenter(FZVipDivisionContract$View view, FZMainModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    /**
     * Shows each wrapper by its module; wrappers without data or with an unknown module
     * are dropped and do not take a position.
     */
    @SuppressWarnings("ConstantConditions")
    private void dispatchWrappers(List<FZHomeWrapper> wrappers) {
        // index is the display position passed to the view. Each dropped wrapper decrements it so
        // the index++ at the end of the loop cancels out. Example: for slider, empty course,
        // album, the album is shown at position 1, not 2.
        int index = 0;
        for (Iterator<FZHomeWrapper> iterator = wrappers.iterator(); iterator.hasNext(); ) {
            FZHomeWrapper wrapper = iterator.next();
            // The key is recorded before the module check and removed again if the wrapper is
            // dropped.
            wrappersByKey.put(wrapper.getKey(), wrapper);
            switch (wrapper.module) {
                case "album":
                case "course":
                case "audio_strate":
                    if (wrapper.hasData()) {
                        applyCourseTags(wrapper.getCourseData(), wrapper.module);
                        view.showVipRecommend(wrapper, wrapper.getKey(), index);
                        wrapperList.add(wrapper);
                    } else {
                        // Removing through the iterator also edits the caller's list, which ends
                        // up holding only the wrappers that were shown.
                        iterator.remove();
                        wrappersByKey.remove(wrapper.getKey());
                        index--;
                    }
                    break;
                case "slider":
                    // Slider wrappers are shown with no data check and no tagging.
                    view.showVipCourse(wrapper, wrapper.getKey(), index);
                    break;
                default:
                    iterator.remove();
                    wrappersByKey.remove(wrapper.getKey());
                    index--;
                    break;
            }

            index++;
        }
    }

    /**
     * Tags every video in place: audio_strate items get the need-buy tag, and all other modules
     * get the regular course tag.
     */
    private void applyCourseTags(List<FZICourseVideo> list, String module) {
        for (FZICourseVideo vip : list) {
            if ("audio_strate".equals(module)) {
                FZCourseTag.applyNeedBuyTag(vip);
            } else {
                FZCourseTag.applyCourseTag(vip);
            }
        }
    }

    @Override
    public void trackTab(final String tab) {
        // tab must be a key recorded by the last dispatch. The cached wrapper supplies the id and
        // module for the request and is shown instead if the request fails.
        final FZHomeWrapper cached = wrappersByKey.get(tab);
        final String id = cached.id;
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getHomeWrapperPage(id, cached.module, 4),
                new FZNetBaseSubscriber<FZResponse<FZHomeWrapper>>() {
                    @Override
                    public void onSuccess(FZResponse<FZHomeWrapper> value) {
                        super.onSuccess(value);
                        if (value.data != null) {
                            applyCourseTags(value.data.getCourseData(), cached.module);
                            view.showVipBanner(value.data, tab, 0);
                        } else {
                            // Calls the overridden showErrorToast below, which shows the cached
                            // wrapper rather than a toast because it does not call super.
                            showErrorToast("");
                        }
                    }

                    @Override
                    public void showErrorToast(String msg) {
                        view.showVipBanner(cached, tab, 0);
                    }
                }));
    }

    @Override
    public void loadDivision(String key) {
        FZHomeWrapper wrapper = wrappersByKey.get(key);
        // Only the three course-like modules map to a view call; slider or any other module does
        // nothing.
        switch (wrapper.module) {
            case "audio_strate":
                view.showVipTop(wrapper);
                break;
            case "album":
                view.showVipHeader(wrapper);
                break;
            case "course":
                view.showVipList(wrapper);
                break;
        }
    }

    @Override
    public void refreshAll() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getHomeWrappers(),
                new VipDivisionSubscriber()));
    }

    private class VipDivisionSubscriber extends FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper>>> {
        @Override
        public void showErrorToast(String o) {
            super.showErrorToast(o);
            view.showError();
        }

        @Override
        public void onSuccess(FZResponse<List<FZHomeWrapper>> response) {
            super.onSuccess(response);
            List<FZHomeWrapper> list = response.data;
            // A null payload counts as an error, while an empty list shows the empty state.
            if (list == null) {
                view.showError();
                return;
            }
            if (!list.isEmpty()) {
                view.showVipEmpty();
                // Clearing before dispatch makes a refresh replace all earlier keys instead of
                // merging with them.
                wrappersByKey.clear();
                wrapperList.clear();
                dispatchWrappers(list);
                view.hideLoading();
                return;
            }
            view.showEmpty();
        }
    }

    @Override
    public void subscribe() {
        // The base subscribe runs first, then the whole division is loaded.
        super.subscribe();
        refreshAll();
    }
}
