/*
 * Loads one page of cooperative works for the current filter and sort, using filterParams,
 * sortValue, offset and pageSize kept by the CooperationSortFiltratePresenter base. Each server
 * entity becomes a CooperationShow and also sends one exposure tracking event. The list then
 * reaches the view through onLoadSuccess. On failure the base subscriber's error handling runs
 * first, and then the list's own failure handling.
 */
package refactor.business.main.home.cooperation.show;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.home.cooperation.CooperationSortFiltratePresenter;
import refactor.business.main.home.model.FZHomeModel;
import refactor.business.main.home.model.bean.CooperationShowEntity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class CooperationShowListPresenter
        extends CooperationSortFiltratePresenter<CooperationShowListContract$View, CooperationShow> {

    public CooperationShowListPresenter(CooperationShowListContract$View view, FZHomeModel model) {
        super(view, model);
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(((FZHomeModel) model).getCooperationShows(filterParams, sortValue, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<CooperationShowEntity>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<CooperationShowEntity>> response) {
                        super.onSuccess(response);

                        List<CooperationShow> list = new ArrayList<>();
                        if (FZUtils.isListNotEmpty(response.data)) {
                            // one map is reused for every exposure event
                            Map<String, Object> maps = new HashMap<>();
                            for (CooperationShowEntity entity : response.data) {
                                // Field mapping: id becomes showId, course_id becomes videoId, pic
                                // becomes cover, views becomes playCount, cooperates becomes
                                // cooperationCount and need_sex becomes cooperationNeed.
                                list.add(new CooperationShow(entity.id, entity.course_id, entity.course_title, entity.nickname,
                                        entity.pic, entity.avatar, entity.uid, entity.views, entity.cooperates, entity.need_sex,
                                        entity.isNeedBuy(), entity.isVip(), entity.isAlbum(), entity.isBlue()));

                                // Every key is overwritten on each pass, so each event carries
                                // only the current entity's values.
                                maps.put("nterbehavior", "曝光");
                                maps.put("video_tid", entity.course_id);
                                maps.put("video_title", entity.course_title);
                                maps.put("author_id", entity.uid);
                                maps.put("show_id", entity.id);
                                trackService.trackEvent("cooperative_zone_works_click_exposure", maps);
                            }
                        }

                        // Called even when no item was built, so the view always receives a list,
                        // possibly an empty one.
                        onLoadSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base subscriber's own onError, and then the list view
                        // switches to its error state.
                        onLoadFailed(e.getMessage());
                    }
                }));
    }

}
