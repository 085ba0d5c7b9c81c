/*
 * Drives the member-area home screen. loadData fetches the module list, puts a "grade_center" item
 * in front and hands the list to the base presenter, then starts the user-growth and marketing-ad
 * requests, which fill or add to that same state. User actions each fire one network call: voucher
 * exchange, card claims, avatar frames, certificate tabs and goods exchange. Each reads its result
 * on the main thread and answers with a view update, a toast or a full reload. Tracking runs
 * alongside, building event maps that carry the page origin and, for modules, a type chosen by
 * module name.
 */
package com.fz.module.viparea.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.contract.IVipHomeContract$IPresenter;
import com.fz.module.viparea.contract.IVipHomeContract$IView;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.data.javabean.ExchangeEntity;
import com.fz.module.viparea.data.javabean.SVipPrivateAlbum;
import com.fz.module.viparea.data.javabean.SVipVoucher;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.VipADItem;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.data.javabean.VipAuidoStrate;
import com.fz.module.viparea.data.javabean.VipDiscountAlbum;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.data.javaimpl.IVoucherData;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.ResponseObserver;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.utils.ListUtils;
import com.fz.module.viparea.utils.TrackUtils;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Works on the view and the shared module list data inherited from VipBasePresenter, casting the
 * view to IVipHomeContract$IView for screen-specific calls such as showUserGrow and
 * showCertificate.
 */
public class VipHomePresenter extends VipBasePresenter implements IVipHomeContract$IPresenter {
    public int pageSize;
    private TrackService trackService;
    private UserService userService;
    /**
     * First ad of the latest non-empty marketing ad response; getHomeAd returns it as is, so
     * callers see null until one has arrived.
     */
    private VipAdBean vipAd;
    /**
     * Page origin given at construction; it is sent as "from" in every module map and as
     * "page_from" when the page is browsed.
     */
    private String from;

    /**
     * Registers itself with the view first, then fetches the track and user services once from the
     * ServiceProvider singleton; userService is read again in subscribe to choose the page status.
     */
    public VipHomePresenter(IVipHomeContract$IView view, String from) {
        super(view);
        view.setPresenter(this);
        this.from = from;
        trackService = ServiceProvider.getInstance().getTrackService();
        userService = ServiceProvider.getInstance().getUserService();
    }

    /**
     * Requests the marketing ad list from "11", and the result is only kept in vipAd for getHomeAd.
     * Subscription and errors are ignored, so on failure vipAd keeps its previous value, which is
     * null before any ad has been stored.
     */
    private void loadVipAd() {
        NetRequestProvider.getNetApi().getMarketingAdverts("11")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<List<VipAdBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<List<VipAdBean>> listResponse) {
                        List<VipAdBean> data = listResponse.data;
                        // An empty or null list leaves the previously stored ad in place rather
                        // than clearing it.
                        if (FZUtils.isListNotEmpty(data)) {
                            vipAd = data.get(0);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 构建模块埋点公共参数
     */
    private Map<String, Object> buildModuleParams(IVipModuleDataItem data) {
        Map<String, Object> params = new HashMap<>();
        params.put("from", from);
        // A module with no case here, such as the "grade_center" item that loadData adds, gets a
        // map holding only "from"; grouped names share one type, for example "audio_strate" and
        // "svip_content" both get the course type.
        switch (data.getModule()) {
            case "slider":
                params.put("module_type", "专区banner");
                params.put("module_name", data.getTitle());
                break;
            case "vip_info":
                params.put("module_type", "权益介绍");
                params.put("module_name", data.getTitle());
                break;
            case "audio_strate":
            case "svip_content":
                params.put("module_type", "课程");
                params.put("module_name", data.getTitle());
                break;
            case "coupon":
                params.put("module_type", "svip会员专享券");
                params.put("module_name", data.getTitle());
                break;
            case "vip_album":
            case "pay_album":
            case "new_album":
                params.put("module_type", "专辑");
                params.put("module_name", data.getTitle());
                break;
        }
        return params;
    }

    //查询权益的下标
    private int findVipInfoIndex() {
        // Scans the shared data list in order and returns the first "vip_info" position, or -1
        // when there is none, which getPrivileges treats as having no privileges.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getModule().equals("vip_info")) return i;
        }
        return -1;
    }

    /**
     * Fetches the user's growth info and, when present, stores it on the first module, redraws the
     * list and passes the same bean to both growth views; a null payload or an error leaves the
     * view untouched.
     */
    private void loadUserGrow() {
        NetRequestProvider.getNetApi().getUserGrow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<UserGrowBean>>() {
                    @Override
                    public void handleResponse(Response<UserGrowBean> response) {
                        if (response.data != null) {
                            // Index 0 is the "grade_center" item that loadData inserts; this
                            // method is only called from loadData's handler, after onLoadSuccess
                            // has received that list.
                            data.get(0).userGrowBean = response.data;
                            viewControl.showData(data);
                            ((IVipHomeContract$IView) viewControl).showUserGrow(response.data);
                            ((IVipHomeContract$IView) viewControl).showGrowRecord(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * 进入页面
     */
    private void trackPageBrowse(String pageRout, boolean isSVIP) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", pageRout);
        map.put("page_status", isSVIP ? "svip" : "vip");
        ServiceProvider.getInstance().getTrackService().trackEvent("member_area_browse", map);
    }

    /**
     * 会员专享券点击
     */
    private void trackCouponClick(IVoucherData data) {
        // Same keys as trackCouponExpose, differing only in the interaction value; both go out as
        // "member_coupon", with coupon_status derived from isReceived.
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "点击");//交互行为
        map.put("show_location", "会员专区");//曝光位置
        map.put("coupon_status", data.isReceived() ? "已领" : "未领");// 优惠券状态
        map.put("coupon_id", data.getVoucherId());//优惠券ID
        map.put("coupon_type", data.getTypeName());//优惠券类型
        map.put("coupon_title", data.getVoucherName());//优惠券标题
        trackService.trackEvent("member_coupon", map);
    }

    /**
     * 会员专享券曝光
     */
    private void trackCouponExpose(IVoucherData data) {
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "曝光");//交互行为
        map.put("show_location", "会员专区");//曝光位置
        map.put("coupon_status", data.isReceived() ? "已领" : "未领");// 优惠券状态
        map.put("coupon_id", data.getVoucherId());//优惠券ID
        map.put("coupon_type", data.getTypeName());//优惠券类型
        map.put("coupon_title", data.getVoucherName());//优惠券标题
        trackService.trackEvent("member_coupon", map);
    }

    /**
     * 页面模块展示
     */
    private void trackModuleExpose(List<VipModuleDataItem> dataList) {
        for (VipModuleDataItem vipModuleDataItem : dataList) {
            //专区模块
            Map<String, Object> map = buildModuleParams(vipModuleDataItem);
            map.put("using_behavior", "曝光");
            // "slider" falls through to "vip_info", so both report the items of the slider list,
            // each with its list position taken from indexOf.
            switch (vipModuleDataItem.getModule()) {
                case "slider":
                    // banner
                case "vip_info":
                    //权益
                    List<VipADItem> bannerList = vipModuleDataItem.slider;
                    if (FZUtils.isListNotEmpty(bannerList)) {
                        for (VipADItem item : bannerList) {
                            TrackUtils.trackAdImpression("会员专区banner", item.title, item.id, bannerList.indexOf(item));
                        }
                    }
                    break;
                case "audio_strate":
                case "svip_content":
                    // The audio_strate list wins when both are filled; svip_content is read only
                    // when audio_strate is null or empty, and then only its "main_course" items
                    // are passed on.
                    if (FZUtils.isListNotEmpty(vipModuleDataItem.audio_strate)) {
                        for (VipAuidoStrate item : vipModuleDataItem.audio_strate) {
                            onAudioStrateLoaded(item);
                        }
                    } else if (FZUtils.isListNotEmpty(vipModuleDataItem.svip_content)) {
                        for (SVipPrivateAlbum item : vipModuleDataItem.svip_content) {
                            if ("main_course".equals(item.type)) {//主修课程
                                onPrivateAlbumLoaded(item);
                            }
                        }
                    }
                    break;
                case "coupon":
                    //会员专享优惠券
                    if (FZUtils.isListNotEmpty(vipModuleDataItem.coupon)) {
                        for (SVipVoucher item : vipModuleDataItem.coupon) {
                            trackCouponExpose(item);
                        }
                    }
                    break;
                case "new_album":
                case "vip_album":
                case "pay_album":
                    // The three album lists are tried in the order new_album, vip_album,
                    // pay_album, and only the first non-empty one is reported, each item with the
                    // module title.
                    if (FZUtils.isListNotEmpty(vipModuleDataItem.new_album)) {
                        for (VipNewAlbum item : vipModuleDataItem.new_album) {
                            onNewAlbumLoaded(item, vipModuleDataItem.title);
                        }
                    } else if (FZUtils.isListNotEmpty(vipModuleDataItem.vip_album)) {
                        for (VipNewAlbum item : vipModuleDataItem.vip_album) {
                            onNewAlbumLoaded(item, vipModuleDataItem.title);
                        }
                    } else if (FZUtils.isListNotEmpty(vipModuleDataItem.pay_album)) {
                        for (VipDiscountAlbum item : vipModuleDataItem.pay_album) {
                            onNewAlbumLoaded(item, vipModuleDataItem.title);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Sends the id to useAvatarFrame; status 1 shows a success toast, any other status is silent,
     * and a network error shows its message.
     */
    @Override
    public void clickBanner(String id) {
        NetRequestProvider.getNetApi().useAvatarFrame(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response response) {
                        if (response.status == 1) {
                            showToast("穿戴成功，穿戴此头像框");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Exchanges a voucher through refreshVipAlbum. On a non-empty album list it reports each album
     * under a fixed title, swaps the list into the first "vip_album" module and redraws. An empty
     * result or a missing vip_album module leaves the screen as it was.
     */
    @Override
    public void exchangeVoucher(String voucherId, String goodsId) {
        NetRequestProvider.getNetApi().refreshVipAlbum(voucherId, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ArrayList<VipNewAlbum>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<ArrayList<VipNewAlbum>> response) {
                        // Drops the result once the view has been released.
                        if (viewControl == null) return;
                        if (FZUtils.isListNotEmpty(response.data)) {
                            for (VipNewAlbum goodBeanList : response.data) {
                                onNewAlbumLoaded(goodBeanList, "会员独享内容");
                            }
                            // Only the first matching module is replaced, and the break keeps
                            // showData to a single call.
                            for (int i = 0; i < data.size(); i++) {
                                if ("vip_album".equals(data.get(i).getModule())) {
                                    VipModuleDataItem banner = data.get(i);
                                    banner.vip_album = response.data;
                                    data.set(i, banner);
                                    viewControl.showData(data);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * Collects up to count privileges from the "vip_info" module, skipping any whose isSvipYear is
     * true. For an SVIP user only is_svip == 1 entries are kept, in list order, and each has
     * isGray cleared. Otherwise only is_svip == 0 entries are kept, each inserted at the front, so
     * their order is reversed. Example: a non-SVIP user with entries A(0), B(1), C(0) and count 2
     * gets [C, A]. Any exception while reading, such as a null vip_info, yields an empty list.
     */
    @Override
    public List<VipPrivilege> getPrivileges(UserService userService, int count) {
        int index = findVipInfoIndex();
        if (ListUtils.isEmpty(data) || index == -1) return new ArrayList<>();
        try {
            ArrayList<VipPrivilege> list = new ArrayList<>();
            int addCount = 0;
            // addCount ends the scan once count entries are taken, so a count of zero or less
            // returns an empty list.
            for (int i = 0; i < data.get(index).vip_info.size() && addCount < count; i++) {
                VipPrivilege vipInfo = data.get(index).vip_info.get(i);
                if (vipInfo.isSvipYear()) continue;
                if (userService.isSVip()) {
                    vipInfo.isGray = false;
                    if (vipInfo.is_svip == 1) {
                        list.add(vipInfo);
                        addCount++;
                    }
                } else {
                    if (vipInfo.is_svip == 0) {
                        list.add(0, vipInfo);
                        addCount++;
                    }
                }
            }
            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Only records the click event and makes no request; useVoucher records the same event.
     */
    @Override
    public void onVoucherClick(IVipModuleDataItem module, IVoucherData item) {
        trackCouponClick(item);
    }

    /**
     * Loads the certificate for the chosen tab index; a null payload shows the server message
     * instead, and errors go to the inherited onLoadError.
     */
    @Override
    public void onTabSelected(int tabIndex) {
        NetRequestProvider.getNetApi().getCertificate(tabIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<CertificateBean>>() {
                    @Override
                    public void handleResponse(Response<CertificateBean> response) {
                        if (response.data != null) {
                            ((IVipHomeContract$IView) viewControl).showCertificate(response.data);
                        } else {
                            showToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        onLoadError(t);
                    }
                });
    }

    /**
     * Fetches the "vip_index" module list, puts a "grade_center" item in front and passes the list
     * to onLoadSuccess even when null. It then reports exposure for a non-null list and starts the
     * growth and ad requests. Growth must follow onLoadSuccess because it writes into the first
     * entry. onAdClick and exchangeGoods call this again to refresh the whole page.
     */
    @Override
    public void loadData() {
        NetRequestProvider.getNetApi().getVipModules("vip_index")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<List<VipModuleDataItem>>>() {
                    @Override
                    public void handleResponse(Response<List<VipModuleDataItem>> listResponse) {
                        if (listResponse.data != null)
                            listResponse.data.add(0, new VipModuleDataItem("grade_center"));
                        onLoadSuccess(listResponse.data);
                        if (listResponse.data != null) trackModuleExpose(listResponse.data);
                        loadUserGrow();
                        loadVipAd();
                    }

                    @Override
                    public void onError(Throwable t) {
                        onLoadError(t);
                    }
                });
    }

    /**
     * Claims the card with this id; on success the whole page reloads and then a toast shows,
     * otherwise the server message is shown when it is not empty.
     */
    @Override
    public void onAdClick(String id) {
        NetRequestProvider.getNetApi().drawCard(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response response) {
                        if (response.isResponseSuccess()) {
                            loadData();
                            showToast("领取成功");
                        } else if (!TextUtils.isEmpty(response.msg)) {
                            showToast(response.msg);
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Records a page click with this module's title; no request or navigation happens here.
     */
    @Override
    public void onModuleClick(IVipModuleDataItem module) {
        TrackHelper.trackPageClick("会员专区", "点击", "按钮", "查看更多", module.getTitle());
    }

    @Override
    public Context getContext() {
        // Delegates to the view, so it needs viewControl to be set.
        return viewControl.getContext();
    }

    /**
     * Loads data for the category at moduleIndex of the named module. For "vip_album", "pay_album"
     * and "audio_strate", the category is selected and loaded only when isCategoryChecked reports
     * it as not yet checked. "svip_content" skips that check and loads on every call, and any
     * other name only logs.
     */
    @Override
    public void reportExposure(String module, int moduleIndex) {
        FZLogger.log("VipHomePresenter", "updateModuleData, module == " + module + ", position == " + moduleIndex);
        switch (module) {
            case "vip_album":
                if (!isCategoryChecked(module, moduleIndex)) {
                    selectCategory(module, moduleIndex);
                    String categoryId = getCategoryId(module, moduleIndex);
                    // vip_album is the only branch that also passes the category nature id.
                    loadVipAlbums(module, categoryId, getCategoryNatureId(module, moduleIndex));
                }
                break;
            case "pay_album":
                if (!isCategoryChecked(module, moduleIndex)) {
                    selectCategory(module, moduleIndex);
                    String categoryId = getCategoryId(module, moduleIndex);
                    loadDiscountAlbums(module, categoryId);
                }
                break;
            case "audio_strate":
                if (!isCategoryChecked(module, moduleIndex)) {
                    selectCategory(module, moduleIndex);
                    String categoryId = getCategoryId(module, moduleIndex);
                    loadAudioStrates(module, categoryId);
                }
                break;
            case "svip_content":
                String categoryId = getCategoryId(module, moduleIndex);
                loadSvipContent(module, categoryId);
                break;
        }
    }

    /**
     * Records a page click with the module title only; no request is made.
     */
    @Override
    public void onItemClick(VipModuleDataItem module) {
        TrackHelper.trackPageClick("会员专区", "点击", "按钮", "换一批看看", module.getTitle());
    }

    @Override
    public void useVoucher(IVipModuleDataItem module, IVoucherData item) {
        trackCouponClick(item);
    }

    /**
     * Sends editGrowUp for the grade id and position. Status 1 tells the view to show grade
     * progress at pos, any other status shows the server message, and errors go to onLoadError.
     */
    public void toggleAlbumStatus(String graddeId, final int pos) {
        NetRequestProvider.getNetApi().editGrowUp(graddeId, pos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        if (response.status == 1) {
                            ((IVipHomeContract$IView) viewControl).showGradeProgress(true, pos);
                        } else {
                            showToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        onLoadError(t);
                    }
                });
    }


    /**
     * Exchanges goods and, when the payload is non-null, hands it to listener together with the
     * vipNewAlbum string, passed through unchanged. Every response, even one without data,
     * triggers a full loadData reload, while errors only show a toast.
     */
    @Override
    public void exchangeGoods(String goodsId, String goodsType, String message, final String source, final String vipNewAlbum, final ExchangeSuccess listener) {
        NetRequestProvider.getNetApi().exchangeGoods(goodsId, goodsType, message, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ExchangeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ExchangeEntity> response) {
                        ExchangeEntity data = response.data;
                        if (data != null) {
                            listener.onSuccess2(data, vipNewAlbum);
                        }
                        loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Reports the entrance to hidePop; both the response and any error are ignored.
     */
    public void recordView(int entrance) {
        NetRequestProvider.getNetApi().hidePop(entrance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Callback for exchangeGoods; the second argument is the vipNewAlbum string that was given to
     * that call.
     */
    public interface ExchangeSuccess {
        void onSuccess2(ExchangeEntity exchangeEntity, String vipAlbumId);
    }

    /**
     * Runs the base subscribe first, then records the page browse with the SVIP status read at
     * this moment.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        trackPageBrowse(from, userService.isSVip());
    }

    /**
     * Returns the stored ad without starting a request, so this is null until loadVipAd has stored
     * one.
     */
    @Override
    public VipAdBean getHomeAd() {
        return vipAd;
    }
}
