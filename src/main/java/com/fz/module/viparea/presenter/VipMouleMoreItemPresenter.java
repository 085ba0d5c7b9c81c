/*
 * Loads pages of VIP-area course items for one module and sends analytics events when items are
 * shown or clicked. loadPage picks one network call from moduleType, and for svip_content also
 * from contentType. Each call runs on the io scheduler and delivers on the Android main thread. On
 * success it hands the response list to onLoadSuccess; on failure it calls onLoadError. Exposure
 * events are sent for items of a successful page, and onCourseClick sends click events chosen by
 * the caller's type code. moduleType, fromPage and moduleName, set in the constructor, shape the
 * event names and parameters.
 */
package com.fz.module.viparea.presenter;

import android.content.Context;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.base.MySimpleListPresenter;
import com.fz.module.viparea.contract.IVipModuleMoreItemContract$IPresenter;
import com.fz.module.viparea.contract.IVipModuleMoreItemContract$IView;
import com.fz.module.viparea.data.javabean.SVipPrivateAlbum;
import com.fz.module.viparea.data.javabean.VipAuidoStrate;
import com.fz.module.viparea.data.javabean.VipDiscountAlbum;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.provider.ServiceProvider;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipMouleMoreItemPresenter extends MySimpleListPresenter<ISimpleCourse> implements IVipModuleMoreItemContract$IPresenter {

    public final String albumSourceId;
    public final String subType;

    /**
     * Selects the loader in loadPage and the event name in mapModuleToEvent. It must be non-null,
     * because a switch on a null String throws NullPointerException.
     */
    public String moduleType;
    public String contentType;

    /**
     * Used as the value of the "<event>_entrance" parameter, and compared in getPageFromName to
     * pick the page_from label.
     */
    private String fromPage;
    /**
     * Holds the albumName constructor argument; album exposure and click events send it as
     * module_name.
     */
    private String moduleName;
    /**
     * Used for the module-level events; the per-item helpers below fetch the track service from
     * ServiceProvider again on each call.
     */
    private TrackService trackService;

    public VipMouleMoreItemPresenter(IVipModuleMoreItemContract$IView view,
                                     String moduleType,
                                     String albumSourceId,
                                     String subType,
                                     String contentType,
                                     String fromPage,
                                     String albumName) {
        super(view);
        view.setPresenter(this);
        pageSize = 20;
        this.moduleType = moduleType;
        this.albumSourceId = albumSourceId;
        this.subType = subType;
        this.contentType = contentType;
        this.fromPage = fromPage;
        this.moduleName = albumName;
        trackService = ServiceProvider.getInstance().getTrackService();
    }

    /**
     * A moduleType matching none of the five cases issues no request, so neither onLoadSuccess nor
     * onLoadError is called for that page.
     */
    @Override
    protected void loadPage(int page, int size) {
        FZLogger.debug("VipMouleMoreItemPresenter", "start == " + page + ", rows == " + size);
        switch (moduleType) {
            case "vip_album":
                loadVipAlbums(page, size);
                break;
            case "pay_album":
                loadPayAlbums(page, size);
                break;
            case "svip_content":
                if ("fm".equals(contentType)) {
                    loadFmContent(page, size);
                } else if ("tv".equals(contentType)) {
                    loadTvContent(page, size);
                } else if ("main_course".equals(contentType)) {
                    loadMainCourses(page, size);
                } else {
                    loadFmContent(page, size);
                }
                break;
            case "new_album":
                loadNewAlbums(page, size);
                break;
            case "audio_strate":
                loadAudioStrategies(page, size);
                break;
        }
    }

    /**
     * Shared by the main-course, FM and TV loaders, which all return SVipPrivateAlbum lists; a new
     * observer is built for each request.
     */
    private SingleObserver<Response<List<SVipPrivateAlbum>>> createSvipPrivateObserver() {
        return new SingleObserver<Response<List<SVipPrivateAlbum>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Response<List<SVipPrivateAlbum>> response) {
                // Only items whose type is main_course get an exposure event, so FM and TV items
                // pass through untracked. Tracking happens before the page is handed to
                // onLoadSuccess.
                if (FZUtils.isNotEmpty(response.data)) {
                    for (SVipPrivateAlbum about : response.data) {
                        if ("main_course".equals(about.type)) {
                            trackMainCourseExposure(about);
                        }
                    }
                }
                onLoadSuccess(response.data);
            }

            @Override
            public void onError(Throwable e) {
                onLoadError();
            }
        };
    }

    private void loadMainCourses(int page, int size) {
        NetRequestProvider.getNetApi().getMainList("0", -1, 0, page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createSvipPrivateObserver());
    }

    private void loadFmContent(int page, int size) {
        // This endpoint and the ones below take page and size as strings, while getMainList takes
        // them as ints.
        NetRequestProvider.getNetApi().getAudioAlbums(String.valueOf(page), String.valueOf(size)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createSvipPrivateObserver());
    }

    private void loadTvContent(int page, int size) {
        NetRequestProvider.getNetApi().getRecordList(String.valueOf(page), String.valueOf(size)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createSvipPrivateObserver());
    }

    private void loadVipAlbums(int page, int size) {
        // albumSourceId and subType are passed along to narrow the VIP album list.
        NetRequestProvider.getNetApi().getVipAlbums(albumSourceId, subType, String.valueOf(page), String.valueOf(size)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<VipNewAlbum>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<List<VipNewAlbum>> response) {
                        // Here the page is delivered first and exposure tracking follows. Each
                        // item goes through reportItemExposure, which can send two events.
                        onLoadSuccess(response.data);
                        if (FZUtils.isNotEmpty(response.data)) {
                            for (VipNewAlbum album : response.data) {
                                reportItemExposure(album);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadError();
                    }
                });
    }

    private void loadPayAlbums(int page, int size) {
        NetRequestProvider.getNetApi().getPayAlbums(albumSourceId, String.valueOf(page), String.valueOf(size)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<VipDiscountAlbum>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<List<VipDiscountAlbum>> response) {
                        // pay_album maps to membership_discountcontent_more, so each item sends
                        // that event plus member_album_list_album.
                        onLoadSuccess(response.data);
                        if (FZUtils.isNotEmpty(response.data)) {
                            for (VipDiscountAlbum album : response.data) {
                                reportItemExposure(album);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadError();
                    }
                });
    }

    private void loadNewAlbums(int page, int size) {
        NetRequestProvider.getNetApi().getNewAlbums(String.valueOf(page), String.valueOf(size)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<VipNewAlbum>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<List<VipNewAlbum>> response) {
                        // new_album has no mapped event name, so reportItemExposure sends only the
                        // member_album_list_album event for these items.
                        onLoadSuccess(response.data);
                        if (FZUtils.isNotEmpty(response.data)) {
                            for (VipNewAlbum album : response.data) {
                                reportItemExposure(album);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadError();
                    }
                });
    }

    private void loadAudioStrategies(int page, int size) {
        NetRequestProvider.getNetApi().getAudioStrategies(albumSourceId, String.valueOf(page), String.valueOf(size)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<VipAuidoStrate>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<List<VipAuidoStrate>> response) {
                        // Audio strategy items are tracked as dubbing-skill course exposures
                        // before the page is delivered.
                        if (FZUtils.isNotEmpty(response.data)) {
                            for (VipAuidoStrate about : response.data) {
                                trackDubbingCourseExposure(about);
                            }
                        }
                        onLoadSuccess(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadError();
                    }
                });
    }


    @Override
    public void subscribe() {

    }

    @Override
    public Context getContext() {
        return viewControl.getContext();
    }

    /**
     * Example: with moduleType vip_album and type 0, two events go out. First comes
     * membership_exclusivecontent_more with album_id, album_title,
     * membership_exclusivecontent_more_entrance=fromPage and using_behavior; then trackAlbumClick
     * sends member_album_list_album. Type 2, or any unlisted code, sends only the first event, and
     * with an unmapped moduleType that first event is skipped too.
     */
    @Override
    public void onCourseClick(ISimpleCourse model, int type) {
        Map<String, Object> trackParams = buildTrackParams(model);
        trackParams.put("using_behavior", "\u70b9\u51fb");
        String eventName = mapModuleToEvent(moduleType);
        if (eventName != null) {
            trackService.trackEvent(eventName, trackParams);
        }
        switch (type) {
            case 0:
            case 4:
                trackAlbumClick(model, moduleName);
                break;
            case 1:
                trackDubbingCourseClick(model);
                break;
            case 3:
                trackSvipFreeClassClick(model);
                break;
        }
    }

    /**
     * Uses the same event name and keys as trackAlbumClick; only the nterbehavior literal differs.
     * That literal matches the one reportItemExposure puts under using_behavior.
     */
    private void trackAlbumExposure(ISimpleCourse about, String albumName) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("module_name", albumName);
        trackParams.put("nterbehavior", "\u66dd\u5149");
        trackParams.put("page_from", getPageFromName());
        trackParams.put("album_id", about.getId());
        trackParams.put("album_title", about.getTitle());
        ServiceProvider.getInstance().getTrackService().trackEvent("member_album_list_album", trackParams);
    }

    private void trackAlbumClick(ISimpleCourse about, String moduleName) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("module_name", moduleName);
        trackParams.put("nterbehavior", "\u70b9\u51fb");
        trackParams.put("page_from", getPageFromName());
        trackParams.put("album_id", about.getId());
        trackParams.put("album_title", about.getTitle());
        ServiceProvider.getInstance().getTrackService().trackEvent("member_album_list_album", trackParams);
    }

    /**
     * Click and exposure for dubbing-skill courses share the event member_dubbingskill_course_list
     * and differ only in the nterbehavior value.
     */
    private void trackDubbingCourseClick(ISimpleCourse about) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("nterbehavior", "\u70b9\u51fb");
        trackParams.put("page_from", getPageFromName());
        trackParams.put("dubbingskill_course_id", about.getId());
        trackParams.put("dubbingskill_course_name", about.getTitle());
        ServiceProvider.getInstance().getTrackService().trackEvent("member_dubbingskill_course_list", trackParams);
    }

    /**
     * Pairs with trackMainCourseExposure: both send member_svip_freeclass_list with main_course_id
     * and main_course_name.
     */
    private void trackSvipFreeClassClick(ISimpleCourse about) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("nterbehavior", "\u70b9\u51fb");
        trackParams.put("page_from", getPageFromName());
        trackParams.put("main_course_id", about.getId());
        trackParams.put("main_course_name", about.getTitle());
        ServiceProvider.getInstance().getTrackService().trackEvent("member_svip_freeclass_list", trackParams);
    }

    private void trackDubbingCourseExposure(ISimpleCourse about) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("nterbehavior", "\u66dd\u5149");
        trackParams.put("page_from", getPageFromName());
        trackParams.put("dubbingskill_course_id", about.getId());
        trackParams.put("dubbingskill_course_name", about.getTitle());
        ServiceProvider.getInstance().getTrackService().trackEvent("member_dubbingskill_course_list", trackParams);
    }

    /**
     * Sends the module event first, when moduleType is mapped, and then always sends
     * member_album_list_album through trackAlbumExposure.
     */
    private void reportItemExposure(ISimpleCourse about) {
        Map<String, Object> trackParams = buildTrackParams(about);
        trackParams.put("using_behavior", "\u66dd\u5149");
        String eventName = mapModuleToEvent(moduleType);
        if (eventName != null) {
            trackService.trackEvent(eventName, trackParams);
        }

        trackAlbumExposure(about, moduleName);
    }

    private void trackMainCourseExposure(ISimpleCourse about) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("nterbehavior", "\u66dd\u5149");
        trackParams.put("page_from", getPageFromName());
        trackParams.put("main_course_id", about.getId());
        trackParams.put("main_course_name", about.getTitle());
        ServiceProvider.getInstance().getTrackService().trackEvent("member_svip_freeclass_list", trackParams);
    }

    /**
     * Example: with moduleType pay_album, the map holds album_id, album_title and
     * membership_discountcontent_more_entrance set to fromPage. For an unmapped moduleType, only
     * the two album keys are present.
     */
    private Map<String, Object> buildTrackParams(ISimpleCourse module) {
        Map<String, Object> params = new HashMap<>();
        params.put("album_id", module.getId());
        params.put("album_title", module.getTitle());
        String eventName = mapModuleToEvent(moduleType);
        if (eventName != null) {
            params.put(eventName + "_entrance", fromPage);
        }
        return params;
    }

    /**
     * Only pay_album and vip_album map to an event; every other value returns null, which callers
     * check to skip the module event. The parameter shadows the field, and every caller passes the
     * field.
     */
    private String mapModuleToEvent(String moduleType) {
        switch (moduleType) {
            case "pay_album":
                return "membership_discountcontent_more";
            case "vip_album":
                return "membership_exclusivecontent_more";
            default:
                return null;
        }
    }

    /**
     * When fromPage equals the first literal, the second literal is returned; any other fromPage,
     * null included, yields the first literal.
     */
    private String getPageFromName() {
        return "\u4f1a\u5458\u4e13\u533a".equals(fromPage) ? "\u4f1a\u5458\u4e2d\u5fc3" : "\u4f1a\u5458\u4e13\u533a";
    }

}
