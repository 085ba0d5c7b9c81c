/*
 * Loads pages of recently watched albums and manages the list for the fragment. Each fetch asks
 * the API for the current offset and page size. It rewrites each album's subtitle from the local
 * last-watched record, then turns the entities into RecentSeeAlbum items. If the page has any
 * items, it sends one exposure event before passing them to the inherited list handling. Removing
 * an album updates the list, tells the view which row went away, and sends an "unlike" request.
 * All requests go into one CompositeSubscription, which unsubscribe cancels together.
 */
package refactor.business.main.recentSee;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.login.model.FZUser;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.service.db.bean.FZAlbumLastCourse;
import refactor.service.db.dao.FZAlbumLastCourseDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

public class RecentSeeAlbumListPresenter extends ListDataPresenter<RecentSeeContract$View, RecentSeeAlbum> implements RecentSeeContract$Presenter {
    /**
     * Shared by every request; once unsubscribed, RxJava cancels any subscription added later
     * right away.
     */
    private CompositeSubscription subscriptions;
    private FZRequestApi api;
    private String moduleName;

    RecentSeeAlbumListPresenter(RecentSeeContract$View view, String moduleName) {
        super(view);
        this.subscriptions = new CompositeSubscription();
        this.api = FZNetManager.getInstance().getRequestApi();
        this.moduleName = moduleName;
    }

    @Override
    protected void fetchData() {
        // The map step runs before the subscriber, so onSuccess already sees the rewritten
        // subtitles.
        subscriptions.add(FZNetBaseSubscription.subscribe(api.getGuessAlbums(offset, pageSize).map(RecentSeeAlbumListPresenter::markLastWatchedPart),
                new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.RecentSeeAlbumEntity>>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // Besides the toast, the view switches to its error placeholder.
                        view.showError();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZHomeWrapper.RecentSeeAlbumEntity>> response) {
                        super.onSuccess(response);
                        List<RecentSeeAlbum> recentSeeAlbums = new ArrayList<>();
                        // With null or empty data no exposure event is sent, and an empty list
                        // still goes to handleData.
                        if (FZUtils.isListNotEmpty(response.data)) {
                            long now = FZTimeUtils.getCurrentTime();
                            for (FZHomeWrapper.RecentSeeAlbumEntity entity : response.data) {
                                recentSeeAlbums.add(new RecentSeeAlbum(entity.pic,
                                        entity.album_title,
                                        entity.sub_title,
                                        entity.id,
                                        entity.isNeedBuy(),
                                        entity.isVip(),
                                        entity.isSVip(),
                                        entity.getCourseNum(),
                                        entity.limited_free_start_time < now && now < entity.limited_free_end_time
                                ));
                            }
                            trackExposure(recentSeeAlbums, moduleName);
                        }
                        handleData(recentSeeAlbums);
                    }
                }));
    }

    /**
     * Replaces each server subtitle with the stored last-watched part for the current user's uid
     * and album id. Position 0 gives "看到Part1" and position 2 gives "看到Part3". With no stored
     * record the subtitle becomes null, and the view holder then hides it.
     */
    private static FZResponse markLastWatchedPart(FZResponse<List<FZHomeWrapper.RecentSeeAlbumEntity>> response) {
        if (!FZUtils.isListEmpty(response.data)) {
            FZUser user = FZLoginManager.getInstance().getUser();
            for (FZHomeWrapper.RecentSeeAlbumEntity albumEntity : response.data) {
                FZAlbumLastCourse lastCourse = FZAlbumLastCourseDao.getInstance().findByUidAndAlbumId(user.getStringUid(), albumEntity.id);
                if (lastCourse != null) {
                    albumEntity.sub_title = "看到Part" + (lastCourse.position + 1);
                } else {
                    albumEntity.sub_title = null;
                }
            }
        }
        return response;
    }

    @Override
    public void removeAlbum(RecentSeeAlbum item) {
        // The index is read before removal, so the view receives the row's old position; reversing
        // the two lines would make it -1.
        int index = items.indexOf(item);
        String id = item.getId();
        items.remove(item);
        view.showAlbumCount(index);
        // The id is captured before the request; the local removal stands whatever the request
        // returns.
        subscriptions.add(FZNetBaseSubscription.subscribe(api.unlikeGuessAlbum(id), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
            }
        }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }

    @Override
    public String getPageTitle() {
        // The module name from the intent, used by the fragment as module_name in click tracking.
        return moduleName;
    }

    /**
     * 获取首页最近在看数据埋点
     */
    private void trackExposure(List<RecentSeeAlbum> items, String module_name) {
        Map<String, Object> param = new HashMap<>();
        // Joins the ids with commas and drops the trailing one, so ids a and b give "a,b". The
        // length check keeps an empty list from deleting at index -1.
        StringBuilder mUnLockStringBuilder = new StringBuilder();
        for (RecentSeeAlbum item : items) {
            mUnLockStringBuilder.append(item.getId()).append(",");
        }
        if (mUnLockStringBuilder.length() > 0) {
            mUnLockStringBuilder.deleteCharAt(mUnLockStringBuilder.length() - 1);
        }
        param.put("album_id", mUnLockStringBuilder.toString());
        param.put("module_name", module_name);
        param.put("nterbehavior", "曝光");
        param.put("album_type", FZAppUtils.joinVideoVipTypes(items));
        FZSensorsTrack.trackEvent("home_page_course_album_list", param);
    }
}
