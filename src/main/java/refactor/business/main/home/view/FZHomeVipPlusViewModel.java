/*
 * Builds and holds the list of modules for the SVIP home screen in listData, which the view reads
 * after each loading-state post. fetchData runs the module request together with the user-growth
 * request, then filters and reshapes the modules. It then chains fetchJkData, which appends pages
 * of 20 course albums as "jk_wrapper" entries. A category tap goes through
 * updateModuleData(String, int), which marks that category checked and reloads only its module's
 * albums; the other refresh methods also replace one module's list in place. isFetching is shared
 * by fetchData and removeCommonAdModule so that neither overlapping loads nor ad removal can touch
 * the list while it is being rebuilt.
 */
package refactor.business.main.home.view;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.VipAuidoStrate;
import com.fz.module.viparea.data.javabean.VipDiscountAlbum;
import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.net.Response;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.advert.model.FZAdvertModel;
import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能描述 svip 首页 viewmodel
 */
public class FZHomeVipPlusViewModel extends FZBaseMvvmViewModel {

    private static final String TAG = "FZHomeVipPlusViewModel";
    /**
     * Offset sent to getJkAlbums: reset to 0 after every full load and advanced by mRows after
     * each non-empty page, so pages start at 0, 20, 40 and so on.
     */
    private int mStart = 0;
    private final int mRows = 20;
    /**
     * Set true after each full load, and false once a course-album page comes back empty or fails.
     */
    public boolean hasMore;
    /**
     * Holds the Rx 1 requests, which are unsubscribed in onCleared; the RxJava 2 requests go into
     * the inherited mCompositeDisposable instead.
     */
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();
    protected List<VipPlusModule> listData = new ArrayList<>();
    /**
     * Filled from the user-growth response inside the zip combiner and copied by getVipUserModule
     * into the "vip_user" entry, so it must be set before the modules are filtered.
     */
    private UserGrowBean userGrowBean;
    /**
     * True from the start of fetchData until its success or error callback runs.
     */
    private boolean isFetching;

    protected void fetchData() {
        // A second call while a load is in flight is dropped, not queued.
        if (isFetching) {
            return;
        }
        isFetching = true;
        loadingStateLiveData.postValue(LoadingState.LOADING);
        // zip waits for both requests and emits one combined value, so a failure of either request
        // fails the whole load.
        Observable<FZResponse<List<VipPlusModule>>> observable =
                Observable.zip(FZNetManager.getInstance().getApi().getVipPlusModules("vip_plus"),
                        FZNetManager.getInstance().getApi().getUserGrow(),
                        new Func2<FZResponse<List<VipPlusModule>>, FZResponse<UserGrowBean>,
                                FZResponse<List<VipPlusModule>>>() {
                            @Override
                            public FZResponse<List<VipPlusModule>> call(FZResponse<List<VipPlusModule>> fzResponse,
                                                                        FZResponse<UserGrowBean> fzResponse2) {
                                // Stored as a side effect before onSuccess runs, so the "vip_user"
                                // module built during filtering sees this response's growth data,
                                // which may be null.
                                userGrowBean = fzResponse2.data;
                                return fzResponse;
                            }
                        });

        mSubscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<List<VipPlusModule>>>() {

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // Clearing the flag lets a retry call fetchData again; listData is left exactly as
                // it was before the call.
                isFetching = false;
                loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(msg));
            }

            @Override
            public void onSuccess(FZResponse<List<VipPlusModule>> response) {
                super.onSuccess(response);
                isFetching = false;
                // The previous modules are dropped here, so anything held in them, such as
                // selected categories or refreshed albums, is rebuilt from the new response.
                listData.clear();

                for (int i = 0; i < response.data.size(); i++) {
                    VipPlusModule module = response.data.get(i);

                    // Only these module types are kept; any other type in the response is dropped
                    // without a log.
                    boolean flag = "slider".equals(module.module) || "vip_user".equals(module.module) || "vip_album".equals(module.module) || "jk_slider".equals(module.module)
                            || "svip_content".equals(module.module) || "common_ad".equals(module.module) || "daily_recom".equals(module.module)
                            || "audio_strate".equals(module.module) || "limit_free".equals(module.module) || "pay_album".equals(module.module)
                            || "new_album".equals(module.module) || "series".equals(module.module);
                    if (flag) {
                        //跳过没有数据的轮播和广告模块
                        if ("slider".equals(module.module) && FZUtils.isListEmpty(module.slider)) {
                            continue;
                        }
                        if ("common_ad".equals(module.module) && FZUtils.isListEmpty(module.common_ad)) {
                            continue;
                        }
                        // Only the first ad of a common_ad module is checked; if the preference
                        // helper reports that ad id as shown today for this user id, the whole
                        // module is skipped.
                        if ("common_ad".equals(module.module) && !FZUtils.isListEmpty(module.common_ad)) {
                            FZAdvertBean advertBean = module.common_ad.get(0);
                            if (FZPreferenceHelper.getInstance().isHomeCommonAdShownToday(String.valueOf(getUid()), advertBean.id)) {
                                continue;
                            }
                        }

                        // The server's vip_user module is replaced by one built locally from the
                        // logged-in user and userGrowBean, so none of its own fields are kept.
                        if ("vip_user".equals(module.module)) {
                            //vip信息
                            listData.add(getVipUserModule());
                            continue;
                        }
                        // Unlike an empty slider or common_ad, an empty jk_slider is logged before
                        // it is skipped.
                        if ("jk_slider".equals(module.module) && FZUtils.isListEmpty(module.jk_slider)) {
                            FZLogger.log(TAG, String.format("模块:%s的数据为空", module.module));
                            continue;
                        }
                        // Keeps at most the first four vip_info entries; a list of 6 becomes
                        // entries 0 to 3.
                        if ("vip_info".equals(module.module)) {
                            List<VipPlusModule.VipInfoBean> list = new ArrayList<>();
                            for (int j = 0; j < module.vip_info.size(); j++) {
                                if (j < 4) {
                                    list.add(module.vip_info.get(j));
                                }
                            }
                            module.vip_info = list;
                        }
                        listData.add(module);
                    }
                }
                // Posts HAVE_MORE and then SHOW_CONTENT; mStart is reset before fetchJkData so
                // that the first course page starts at offset 0 and gets the section title.
                hasMore = true;
                loadingStateLiveData.postValue(LoadingState.HAVE_MORE);
                loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                mStart = 0;
                // Started only after the list is rebuilt, so the course-album wrapper is appended
                // after every kept module.
                fetchJkData();
            }
        }));
    }

    /**
     * Each non-empty page is appended as its own "jk_wrapper" entry, so listData grows by one
     * entry per page instead of merging albums into one list.
     */
    public void fetchJkData() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().getJkAlbums("", mStart + "", mRows + ""),
                new FZNetBaseSubscriber<FZResponse<List<FZCourseAlbum>>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // A failed page ends paging in the same way as an empty one, and mStart is
                        // not advanced.
                        hasMore = false;
                        loadingStateLiveData.postValue(LoadingState.NO_MORE);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZCourseAlbum>> response) {
                        super.onSuccess(response);
                        if (FZUtils.isListEmpty(response.data)) {
                            hasMore = false;
                            loadingStateLiveData.postValue(LoadingState.NO_MORE);
                            return;
                        }
                        VipPlusModule module = new VipPlusModule();
                        module.module = "jk_wrapper";
                        // Only the page at offset 0 gets the section title; later pages have a
                        // null title, so the heading appears once.
                        module.title = mStart == 0 ? FZUtils.
                                getResourceString(IShowDubbingApplication.getInstance(), R.string.svip_jk_title) : null;
                        module.jkWrapperList = response.data;
                        listData.add(module);
                        loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                        // Advanced only after a page has been appended; for example, after the
                        // first page mStart goes from 0 to 20.
                        mStart += mRows;
                    }
                }));
    }

    //获取模块下分类的id
    protected String getClassId(String module, int position) {
        // The field used depends on the module: svip_content uses type, pay_album uses bag_id and
        // all others use class_id. Any exception, such as a null module from getModuleData or a
        // position past the list end, falls back to "tv" for svip_content and "0" otherwise.
        try {
            if(module.equals("svip_content")){
                return ((VipHomeCategory) getModuleData(module).getCategoryList().get(position)).type;
            }
            else if(module.equals("pay_album")){
                return ((VipHomeCategory) getModuleData(module).getCategoryList().get(position)).bag_id;
            }
            return ((VipHomeCategory) getModuleData(module).getCategoryList().get(position)).class_id;
        } catch (Exception e) {
            if(module.equals("svip_content")){
                return "tv";
            }
            return "0";
        }
    }

    //获取模块下分类的nature_id
    protected String getNatureId(String module, int position) {
        // Returns null on any failure, for example when no module matches or the position is out
        // of range.
        try {
            return ((VipHomeCategory) getModuleData(module).getCategoryList().get(position)).nature_id;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Linear search that returns the first entry whose type matches; later duplicates are never
     * found, and null is returned when nothing matches.
     */
    protected VipPlusModule getModuleData(String module) {
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).module.equals(module)) return listData.get(i);
        }
        return null;
    }

    protected void setCheckedPosition(String module, int position) {
        VipPlusModule itemData = getModuleData(module);
        if (itemData == null) {
            return;
        }
        for (int i = 0; i < itemData.category.size(); i++) {
            VipHomeCategory category = (VipHomeCategory) itemData.getCategoryList().get(i);
            // Exactly one category ends up checked; a position outside 0 to size-1 leaves every
            // category unchecked.
            category.isChecked = (i == position) ? true : false;
            itemData.category.set(i, category);
        }
        // Writes the module back into the first slot of that type in listData.
        updateModuleData(module, itemData);
    }

    /**
     * Replaces only the first entry of that type, and does nothing if there is none.
     */
    protected void updateModuleData(String module, VipPlusModule itemData) {
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).module.equals(module)) {
                listData.set(i, itemData);
                return;
            }
        }
    }

    /**
     * Any failed lookup, such as a missing module or a bad position, yields true, so
     * updateModuleData treats it as already selected and sends no request.
     */
    protected boolean isCheckedPosition(String module, int position) {
        VipPlusModule itemData = getModuleData(module);
        if (module != null) {
            try {
                return ((VipHomeCategory) itemData.getCategoryList().get(position)).isChecked;
            } catch (Exception e) {
                return true;
            }
        }
        return true;
    }

    /**
     * Reports an ad impression; the error callback is overridden with an empty body, so super's
     * error handling is not run and failures are silent.
     */
    protected void seeAdvertInfo(String id, String type) {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(new FZAdvertModel().reportAdvertView(id, type),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {

                    }
                }));
    }

    /**
     * Loads the first 10 albums for the category id and style into the first module of type
     * moduleType; an empty result or an error leaves the current albums in place.
     */
    protected void requestVipPrivate(final String moduleType, String caatrgoryId, String style) {
        // Runs the request on the io scheduler and handles the result on the Android main thread,
        // where listData is changed.
        NetRequestProvider.getNetApi().getVipAlbums(caatrgoryId, style, String.valueOf(0
        ), String.valueOf(10)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new SingleObserver<Response<List<VipNewAlbum>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<VipNewAlbum>> albumResponse) {
                        // Returns early unless the response list has items.
                        if (!FZUtils.isListNotEmpty(albumResponse.data)) {
                            return;
                        }
                        for (int i = 0; i < listData.size(); i++) {
                            if (listData.get(i).module.equals(moduleType)) {
                                VipPlusModule vipPlusModule = listData.get(i);
                                vipPlusModule.vip_album = albumResponse.data;
                                listData.set(i, vipPlusModule);
                                FZResponse fzResponse = new FZResponse();
                                fzResponse.status = 1;
                                loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                                return;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Same flow as requestVipPrivate, but fills audio_strate from the first 10 audio strategies
     * for the category.
     */
    public void requestAudioStrates(final String moduleType, String caatrgoryId) {
        NetRequestProvider.getNetApi().getAudioStrategies(caatrgoryId, String.valueOf(0), String.valueOf(10)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<List<VipAuidoStrate>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Response<List<VipAuidoStrate>> audioResponse) {
                if (!FZUtils.isListNotEmpty(audioResponse.data)) {
                    return;
                }
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).module.equals(moduleType)) {
                        VipPlusModule vipPlusModule = listData.get(i);
                        vipPlusModule.audio_strate = audioResponse.data;
                        listData.set(i, vipPlusModule);
                        FZResponse fzResponse = new FZResponse();
                        fzResponse.status = 1;
                        loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                        return;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Same flow again, filling pay_album with the first 10 discount albums for the category.
     */
    protected void requestPayAlbum(final String moduleType, String caatrgoryId) {
        NetRequestProvider.getNetApi().getPayAlbums(caatrgoryId, String.valueOf(0), String.valueOf(10)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<List<VipDiscountAlbum>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Response<List<VipDiscountAlbum>> audioResponse) {
                if (!FZUtils.isListNotEmpty(audioResponse.data)) {
                    return;
                }
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).module.equals(moduleType)) {
                        VipPlusModule vipPlusModule = listData.get(i);
                        vipPlusModule.pay_album = audioResponse.data;
                        listData.set(i, vipPlusModule);
                        FZResponse fzResponse = new FZResponse();
                        fzResponse.status = 1;
                        loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                        return;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Reloads the albums of the first "vip_album" module whatever category is checked; an empty
     * result or an error keeps the old list.
     */
    public void vipRefreshOnlyAlbum(String type, String showId) {
        NetRequestProvider.getNetApi().refreshVipAlbum(type, showId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new SingleObserver<Response<ArrayList<VipNewAlbum>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<ArrayList<VipNewAlbum>> albumResponse) {
                        if (!FZUtils.isListNotEmpty(albumResponse.data)) {
                            return;
                        }
                        // Pads an odd count to an even one by repeating the first album; for
                        // example, 5 albums become 6, with item 0 added again at the end.
                        if (albumResponse.data.size() % 2 > 0) {
                            albumResponse.data.add(albumResponse.data.get(0));
                        }
                        for (int j = 0; j < listData.size(); j++) {
                            if ("vip_album".equals(listData.get(j).module)) {
                                VipPlusModule vipPlusModule = listData.get(j);
                                vipPlusModule.vip_album = albumResponse.data;
                                listData.set(j, vipPlusModule);
                                FZResponse fzResponse = new FZResponse();
                                fzResponse.status = 1;
                                loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                                return;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Loads the first 10 new albums into the first "new_album" module. An empty result or an
     * error keeps the old list.
     */
    public void refreshNewAlbum() {
        NetRequestProvider.getNetApi().getNewAlbums(String.valueOf(0), String.valueOf(10)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                SingleObserver<Response<List<VipNewAlbum>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<List<VipNewAlbum>> newAlbumListResponse) {
                        if (!FZUtils.isListNotEmpty(newAlbumListResponse.data) ||
                                !FZUtils.isListNotEmpty(newAlbumListResponse.data)) {
                            return;
                        }
                        for (int i = 0; i < listData.size(); i++) {
                            if ("new_album".equals(listData.get(i).module)) {
                                VipPlusModule vipPlusModule = listData.get(i);
                                // Wraps the response data in a new ArrayList before storing it in
                                // the module.
                                vipPlusModule.new_album = new ArrayList<>(newAlbumListResponse.data);
                                listData.set(i, vipPlusModule);
                                FZResponse fzResponse = new FZResponse();
                                fzResponse.status = 1;
                                loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                                return;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }

    /**
     * Built fresh on each call, so it reflects the current login and the last growth data fetched;
     * that data is null until a fetchData call has succeeded.
     */
    public VipPlusModule getVipUserModule() {
        VipPlusModule module = new VipPlusModule("vip_user");
        module.fzUser = FZLoginManager.getInstance().getUser();
        module.userGrowBean = userGrowBean;
        return module;
    }

    public void removeCommonAdModule(VipPlusModule module) {
        try {
            // Removal is skipped while fetchData is in flight because its onSuccess clears and
            // rebuilds the list; SHOW_CONTENT is posted in either case.
            if (!isFetching) {
                // Removes the first element that equals the given module.
                listData.remove(module);
            }
            loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the Rx 1 requests; the RxJava 2 requests are not touched here.
        mSubscriptions.unsubscribe();
    }

    /**
     * Handles a category tap for three module types and ignores any other type. A tap on the
     * already checked category, or a lookup that fails, returns without a request. Otherwise the
     * category is marked and then that module's data is requested.
     */
    public void updateModuleData(final String moduleType, int position) {
        FZLogger.log(TAG, "updateModuleData, module == " + moduleType + ", position == " + position);
        switch (moduleType) {
            case "vip_album"://专享专区
                if (isCheckedPosition(moduleType, position)) {
                    return;
                }
                setCheckedPosition(moduleType, position);
                // For vip_album, the nature_id of the tapped category is sent as the style
                // argument.
                this.requestVipPrivate(moduleType, getClassId(moduleType, position), getNatureId
                        (moduleType, position));
                break;
            case "audio_strate"://分级配音
                if (isCheckedPosition(moduleType, position)) {
                    return;
                }
                setCheckedPosition(moduleType, position);
                this.requestAudioStrates(moduleType, getClassId(moduleType, position));
                break;
            case "pay_album"://vip专项定制
                if (isCheckedPosition(moduleType, position)) {
                    return;
                }
                setCheckedPosition(moduleType, position);
                this.requestPayAlbum(moduleType, getClassId(moduleType, position));
                break;
        }
    }
}
