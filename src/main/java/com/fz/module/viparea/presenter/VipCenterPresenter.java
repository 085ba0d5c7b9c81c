/*
 * Drives the member (VIP/SVIP) center screen. loadData zips three requests (modules, packages and
 * the user's coupons), marks which package is selected, and inserts a synthetic user_info header
 * and the package_info module. It moves vip_info into a fixed order and hands the list to
 * onLoadSuccess on the main thread. Side requests push the monthly-pay switch, growth info, H5
 * data, per-package adverts (cached in packageAdCache) and member-index text straight to the view.
 * Most other methods only send TrackService events, with page_from taken from the constructor's
 * from value.
 */
package com.fz.module.viparea.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.business.center.data.CouponCardInfo;
import com.fz.module.viparea.contract.IVipCenterContract$IPresenter;
import com.fz.module.viparea.contract.IVipCenterContract$IView;
import com.fz.module.viparea.data.javabean.AliPayWechatMonthlyEntity;
import com.fz.module.viparea.data.javabean.AlipayMonthlyOnOff;
import com.fz.module.viparea.data.javabean.H5Bean;
import com.fz.module.viparea.data.javabean.MemberIndexEntity;
import com.fz.module.viparea.data.javabean.SVipPrivateAlbum;
import com.fz.module.viparea.data.javabean.SVipVoucher;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.data.javabean.VipAuidoStrate;
import com.fz.module.viparea.data.javabean.VipDiscountAlbum;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.data.javabean.VipPackageInfo;
import com.fz.module.viparea.data.javabean.VipPackageWrapper;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.data.javaimpl.IVoucherData;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.ResponseObserver;
import com.fz.module.viparea.provider.ServiceProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipCenterPresenter extends VipBasePresenter implements IVipCenterContract$IPresenter {

    /**
     * Replaced by every loadData with the server's package_list and null before the first load
     * finishes, so setSelectedTab and the package branch of changeCouponPage rely on a completed
     * load.
     */
    private List<VipPackageInfo> packageList;
    /**
     * Returned by getAdList; cleared on every load inside the zip combiner.
     */
    private List<VipAdBean> adList = new ArrayList<>();
    /**
     * Cleared on every load; when it is non-empty, loadData inserts a "vip" module at index 2 and
     * pushes vip_info back to index 3.
     */
    private List<VipAdBean> centerAdList = new ArrayList<>();

    private TrackService trackService;
    private UserService userService;
    private H5Bean h5Bean;

    /**
     * When non-empty, loadData selects the package whose id matches instead of the server's
     * checked flag; yearCardMode still overrides it.
     */
    private String selectedPackageId;
    private String pageTitle;

    /**
     * The value 0 hides modules flagged is_svip == 1, and 1 makes subscribe report an "svip" page
     * status; changeCouponPage can replace it and getCurrentGrade returns it.
     */
    private int memberType;
    /**
     * One-shot flag: loadData clears it as soon as it selects a package of at least 365 days.
     */
    private boolean autoSelectYearCard;
    /**
     * When true, every load sets each package's selection to its isSvipYearCard result, overriding
     * selectedPackageId and the checked flag.
     */
    private boolean yearCardMode;

    /**
     * Static, so it is shared by every presenter instance and keeps the title from the most recent
     * setPageTitle call.
     */
    public static String lastPageTitle = "";

    /**
     * Static and written only when the package response has a non-empty activity_des and at least
     * one package; otherwise it keeps its earlier value.
     */
    public static String firstPackageId;

    /**
     * Refilled only when the coupon response carries data; a response without data leaves the
     * previous coupons in place for findCouponForPackage.
     */
    protected List<CouponCardInfo.Coupon> coupons = new ArrayList<>();

    private String from;
    private IVipCenterContract$IView view;

    public int selectedIndex;

    /**
     * Keyed by package id; only non-empty advert results are stored, so a package without adverts
     * is requested again on every selectPackage.
     */
    private Map<String, VipAdBean> packageAdCache = new HashMap<>();

    /**
     * Registers itself on the view first, then takes the track and user services from the
     * ServiceProvider singleton; both must be set before any tracking method runs.
     */
    public VipCenterPresenter(IVipCenterContract$IView view, int memberType, String from, boolean yearCardMode) {
        super(view);
        view.setPresenter(this);
        this.view = view;
        this.memberType = memberType;
        this.from = from;
        trackService = ServiceProvider.getInstance().getTrackService();
        userService = ServiceProvider.getInstance().getUserService();
        this.yearCardMode = yearCardMode;
    }

    /**
     * Builds the seven coupon keys for module exposure; coupon_vip_only is true for every receive
     * type other than 0, e.g. receive type 2 gives true.
     */
    private Map<String, Object> buildVoucherParams(IVoucherData voucherData) {
        Map<String, Object> params = new HashMap<>();
        params.put("coupon_id", voucherData.getVoucherId());
        params.put("coupon_title", voucherData.getVoucherName());
        params.put("coupon_description", voucherData.getVoucherUsedText());
        params.put("coupon_type", voucherTypeName(voucherData));
        params.put("coupon_way", voucherRateName(voucherData));
        params.put("coupon_deduction_price", voucherData.getAmount());
        params.put("coupon_vip_only", voucherData.getReceiveType() != 0);
        return params;
    }

    /**
     * Only the listed codes get names; any other type falls back to its decimal text, e.g. type 5
     * gives "5".
     */
    private String voucherTypeName(IVoucherData voucherData) {
        switch (voucherData.getType()) {
            case 1: return "vip优惠券";
            case 2: return "fm优惠券";
            case 3: return "tv优惠券";
            case 4: return "付费专辑";
            case 6: return "主线课";
            case 9: return "svip优惠券";
            case 10: return "sip升级优惠券";
        }
        return voucherData.getType() + "";
    }

    /**
     * Rate type 1 and 2 have names; any other value, including 0, maps to the fixed fallback
     * string.
     */
    private String voucherRateName(IVoucherData voucherData) {
        switch (voucherData.getRateType()) {
            case 1: return "立减券";
            case 2: return "打折券";
        }
        return "未知";
    }

    /**
     * Every map starts with from; module types outside the listed cases get only from, with no
     * module_type or module_name.
     */
    private Map<String, Object> buildModuleParams(IVipModuleDataItem moduleDataItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("from", from);
        switch (moduleDataItem.getModule()) {
            case "vip_info":
                params.put("module_type", "权益介绍");
                params.put("module_name", moduleDataItem.getTitle());
                break;
            case "svip_content":
            case "audio_strate":
                params.put("module_type", "课程");
                params.put("module_name", moduleDataItem.getTitle());
                break;
            case "vip_album":
            case "pay_album":
                params.put("module_type", "专辑");
                params.put("module_name", moduleDataItem.getTitle());
                break;
            case "coupon":
                params.put("module_type", "svip会员专享券");
                params.put("module_name", moduleDataItem.getTitle());
                break;
            case "vip":
                params.put("module_type", "专区banner");
                params.put("module_name", moduleDataItem.getTitle());
                break;
        }
        return params;
    }

    /**
     * page_status is "svip" only when isSvip is true, otherwise "vip".
     */
    private void trackMemberCenterBrowse(String pageForm, boolean isSvip) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_from", pageForm);
        params.put("page_status", isSvip ? "svip" : "vip");
        trackService.trackEvent("member_center_browse", params);
    }

    /**
     * Unlike buildVoucherParams, coupon_type here comes from the voucher's own getTypeName rather
     * than voucherTypeName.
     */
    private void trackCouponExposure(IVoucherData voucherData) {
        Map<String, Object> params = new HashMap<>();
        params.put("nterbehavior", "曝光");
        params.put("show_location", "会员中心");
        params.put("coupon_status", voucherData.isReceived() ? "已领" : "未领");
        params.put("coupon_id", voucherData.getVoucherId());
        params.put("coupon_type", voucherData.getTypeName());
        params.put("coupon_title", voucherData.getVoucherName());
        trackService.trackEvent("member_coupon", params);
    }

    /**
     * One params map is built per module and reused for all its items, so album_id, course_id and
     * coupon keys are overwritten on each pass before the next event is sent.
     */
    private void trackModuleExposure(List<VipModuleDataItem> data) {
        for (VipModuleDataItem moduleDataItem : data) {
            Map<String, Object> params = buildModuleParams(moduleDataItem);
            params.put("using_behavior", "曝光");
            switch (moduleDataItem.getModule()) {
                case "vip_info":
                    trackService.trackEvent("membership_maintpage", params);
                    break;
                // For album modules only the first non-empty list among new_album, vip_album and
                // pay_album is tracked; the others are skipped even if filled.
                case "vip_album":
                case "pay_album":
                    if (FZUtils.isNotEmpty(moduleDataItem.new_album)) {
                        for (VipNewAlbum album : moduleDataItem.new_album) {
                            params.put("album_id", album.id);
                            params.put("album_title", album.album_title);
                            trackService.trackEvent("membership_maintpage", params);
                            onNewAlbumLoaded(album, moduleDataItem.title);
                        }
                    } else if (FZUtils.isNotEmpty(moduleDataItem.vip_album)) {
                        for (VipNewAlbum album : moduleDataItem.vip_album) {
                            params.put("album_id", album.id);
                            params.put("album_title", album.album_title);
                            trackService.trackEvent("membership_maintpage", params);
                            onNewAlbumLoaded(album, moduleDataItem.title);
                        }
                    } else if (FZUtils.isNotEmpty(moduleDataItem.pay_album)) {
                        for (VipDiscountAlbum album : moduleDataItem.pay_album) {
                            params.put("album_id", album.id);
                            params.put("album_title", album.album_title);
                            trackService.trackEvent("membership_maintpage", params);
                            onNewAlbumLoaded(album, moduleDataItem.title);
                        }
                    }
                    break;
                case "slider":
                    trackService.trackEvent("membership_maintpage", params);
                    break;
                case "svip_content":
                case "audio_strate":
                    // audio_strate wins over svip_content when both are filled, mirroring the
                    // album precedence above.
                    if (FZUtils.isNotEmpty(moduleDataItem.audio_strate)) {
                        for (VipAuidoStrate strate : moduleDataItem.audio_strate) {
                            params.put("course_id", strate.id);
                            params.put("course_type", strate.type);
                            params.put("course_name", strate.title);
                            trackService.trackEvent("membership_maintpage", params);
                            onAudioStrateLoaded(strate);
                        }
                    } else if (FZUtils.isNotEmpty(moduleDataItem.svip_content)) {
                        for (SVipPrivateAlbum strate : moduleDataItem.svip_content) {
                            params.put("course_id", strate.id);
                            params.put("course_type", strate.type);
                            params.put("course_name", strate.title);
                            trackService.trackEvent("membership_maintpage", params);
                            // Every svip_content item is tracked, but only items of type
                            // main_course are passed on to onPrivateAlbumLoaded.
                            if ("main_course".equals(strate.type)) {
                                onPrivateAlbumLoaded(strate);
                            }
                        }
                    }
                    break;
                case "coupon":
                    if (FZUtils.isNotEmpty(moduleDataItem.coupon)) {
                        for (SVipVoucher voucher : moduleDataItem.coupon) {
                            // putAll writes the same seven coupon keys each time, so each event
                            // carries only the current voucher's values, and a second
                            // member_coupon event follows for the same voucher.
                            params.putAll(buildVoucherParams(voucher));
                            trackService.trackEvent("membership_maintpage", params);
                            trackCouponExposure(voucher);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void reload() {
        // Does nothing until a load has filled the list.
        if (data.size() == 0) return;

        // Only refreshes when the header module is first; it gets the current user service so the
        // header re-reads user state, and the whole list is shown again.
        if ("user_info".equals(data.get(0).getModule())) {
            //reset mUserService
            VipModuleDataItem item = data.get(0);
            item.mUserService = ServiceProvider.getInstance().getUserService();
            data.set(0, item);
            viewControl.showData(data);
        }
    }

    @Override
    public void loadData() {
        ((IVipCenterContract$IView) viewControl).showGrowth(memberType);

        // zip emits only when all three requests succeed; an error from any one of them goes to
        // onError and onLoadError, so a coupon failure also blocks the module list.
        Observable.zip(
                NetRequestProvider.getNetApi().getVipModules("vip_buy"),
                NetRequestProvider.getNetApi().getVipPackages(viewControl.getContext(), true),
                NetRequestProvider.getNetApi().netApi.getMyCoupons(1),
                new Function3<Response<List<VipModuleDataItem>>, Response<VipPackageWrapper>, Response<CouponCardInfo>, List<VipModuleDataItem>>() {
                    @Override
                    public List<VipModuleDataItem> apply(Response<List<VipModuleDataItem>> listResponse, Response<VipPackageWrapper> vipPackageWrapperResponse, Response<CouponCardInfo> couponCardInfoResponse) throws Exception {

                        // Coupons are cleared only when new coupon data arrived; an empty coupon
                        // list inside that data leaves coupons empty.
                        if (couponCardInfoResponse.data != null) {
                            coupons.clear();
                            if (!FZUtils.isEmpty(couponCardInfoResponse.data.coupon)) {
                                coupons.addAll(couponCardInfoResponse.data.coupon);
                            }
                        }

                        // The server list is changed in place below and becomes the list passed to
                        // onLoadSuccess.
                        List<VipModuleDataItem> data = listResponse.data;

                        // Exposure is tracked before the synthetic header is inserted, so
                        // user_info never produces an exposure event.
                        trackModuleExposure(data);

                        VipModuleDataItem item = new VipModuleDataItem("user_info");
                        item.mUserService = ServiceProvider.getInstance().getUserService();
                        data.add(0, item);

                        packageList = vipPackageWrapperResponse.data.package_list;
                        // With activity_des present, the text is copied into every package;
                        // selection prefers selectedPackageId, then the package's checked flag,
                        // and yearCardMode overrides both.
                        if (!TextUtils.isEmpty(vipPackageWrapperResponse.data.activity_des)) {
                            if (FZUtils.isNotEmpty(packageList)) {
                                firstPackageId = packageList.get(0).id;
                                for (int i = 0; i < packageList.size(); i++) {
                                    VipPackageInfo info = packageList.get(i);
                                    info.activity_des = vipPackageWrapperResponse.data.activity_des;
                                    packageList.set(i, info);

                                    if (!TextUtils.isEmpty(selectedPackageId)) {
                                        info.isSelected = info.id.equals(selectedPackageId);
                                    } else {
                                        info.isSelected = info.isChecked();
                                    }
                                    info.isSvip = true;


                                    if (yearCardMode) {
                                        info.isSelected = info.isSvipYearCard();
                                    }
                                }
                            }
                        } else {
                            // Without activity_des, the same selection rules apply but no
                            // description is copied and firstPackageId is left alone.
                            if (!TextUtils.isEmpty(selectedPackageId)) {
                                for (int i = 0; i < packageList.size(); i++) {
                                    VipPackageInfo info = packageList.get(i);
                                    info.isSelected = info.id.equals(selectedPackageId);
                                    info.isSvip = true;

                                    if (yearCardMode) {
                                        info.isSelected = info.isSvipYearCard();
                                    }
                                }
                            } else {
                                for (int i = 0; i < packageList.size(); i++) {
                                    VipPackageInfo info = packageList.get(i);
                                    info.isSelected = info.isChecked();
                                    info.isSvip = true;

                                    if (yearCardMode) {
                                        info.isSelected = info.isSvipYearCard();
                                    }
                                }
                            }
                        }

                        // Selects only the first package of at least 365 days and clears all
                        // others; for days [30, 365, 730] the selections become false, true,
                        // false, because the flag is already cleared when 730 is reached.
                        if (autoSelectYearCard) {
                            for (int i = 0; i < packageList.size(); i++) {
                                VipPackageInfo item1 = packageList.get(i);
                                if (item1.days >= 365 && autoSelectYearCard) {
                                    autoSelectYearCard = false;
                                    item1.isSelected = true;
                                } else {
                                    item1.isSelected = false;
                                }
                            }
                        }

                        adList.clear();
                        centerAdList.clear();

                        // Fixed layout: user_info at 0, package_info at 1, an optional "vip"
                        // advert module at 2, then vip_info right after.
                        int packageIndex = 1;
                        int vipIndex = 2;
                        // Wraps the same packageList object, so later selection changes in
                        // packageList show up in this module.
                        VipModuleDataItem realModuleDataItem = new VipModuleDataItem("package_info", packageList, null, null);
                        data.add(packageIndex, realModuleDataItem);

                        if (!centerAdList.isEmpty()) {
                            VipModuleDataItem vipModuleDataItem = new VipModuleDataItem("vip");
                            vipModuleDataItem.vipAdCenterList = centerAdList;
                            data.add(vipIndex, vipModuleDataItem);
                            vipIndex = 3;
                        }

                        // move the vip_info module right behind the package (and ad) modules
                        VipModuleDataItem infoModuleDataItem = null;
                        // Only the first vip_info module is moved; for a server list [vip_album,
                        // vip_info] the result is [user_info, package_info, vip_info, vip_album].
                        for (int i = 0; i < data.size(); i ++) {
                            VipModuleDataItem item1 = data.get(i);
                            if ("vip_info".equals(item1.getModule())) {
                                infoModuleDataItem = item1;
                                break;
                            }

                        }

                        if (infoModuleDataItem != null) {
                            // Removing first keeps the item from appearing twice; it always sits
                            // at index 2 or later, so the removal does not shift the positions
                            // before vipIndex.
                            data.remove(infoModuleDataItem);
                            data.add(vipIndex, infoModuleDataItem);
                        }

                        return data;
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VipModuleDataItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<VipModuleDataItem> vipModuleDataItems) {
                        // onLoadSuccess receives the combined list built in the zip function
                        // above.
                        onLoadSuccess(vipModuleDataItems);
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        NetRequestProvider.getNetApi().getAlipayMonthlyOnOff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<AlipayMonthlyOnOff>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<AlipayMonthlyOnOff> alipayMonthlyOnOffResponse) {
                        // The view shows the monthly-pay status as on only when alipayMonthly
                        // equals 1; an error leaves the view unchanged.
                        view.showVipStatus(1 == alipayMonthlyOnOffResponse.data.alipayMonthly);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

        // Both calls start right away, in parallel with the zipped load, not after it finishes.
        loadUserGrow();

        loadExtras();
    }

    @Override
    public AliPayWechatMonthlyEntity getMonthlyPayInfo() {
        return null;
    }

    public void loadExtras() {
    }

    @Override
    public boolean isModuleVisible(VipModuleDataItem moduleDataItem) {
        if (memberType == 0 && moduleDataItem.is_svip == 1) {
            FZLogger.log("VipCenterPresenter", "屏蔽" + moduleDataItem.getTitle());
            return false;
        }
        return true;
    }

    @Override
    public void changeCouponPage(int coupon_type) {
        // No change when the requested type equals the current one or when no modules are loaded
        // yet.
        if (memberType != coupon_type) {
            if (viewControl != null && FZUtils.isNotEmpty(data) && viewControl != null) {
                for (VipModuleDataItem item : data) {
                    if ("user_info".equals(item.module)) {
                        // memberType is updated only if the list holds a user_info module, which
                        // loadData always inserts.
                        memberType = coupon_type;
                    } else if ("package_info".equals(item.module)) {
                        // Points the package module back at the latest packageList before the list
                        // is shown again.
                        item.mVipPackageList = packageList;
                    } else if ("vip_info".equals(item.module)) {

                    }
                }
                viewControl.showData(data);
            }
        }
    }

    @Override
    public List<CouponCardInfo.Coupon> getCoupons() {
        // Returns the live list, so callers see the changes made by the next load.
        return coupons;
    }

    @Override
    public Context getContext() {
        return viewControl.getContext();
    }

    @Override
    public void exchangeByCode(String click_location) {
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", click_location);
        trackService.trackEvent("member_center_rights_click", params);
    }

    public boolean isCouponRestricted(VipPackageInfo item) {
        // True only when the user is a vip, the member type is 1, the package is not isMoon, and
        // getCoins exceeds getVipExpireTime; findCouponForPackage uses it to decide which coupon
        // types it may consider.
        return userService.isVip() && userService.getCoins() > userService.getVipExpireTime() && memberType == 1 && !item.isMoon();
    }

    public void loadUserGrow() {
        NetRequestProvider.getNetApi().getUserGrow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<UserGrowBean>>() {
                    @Override
                    public void handleResponse(Response<UserGrowBean> result) {
                        // A response without data is ignored and the growth view keeps what it
                        // showed before.
                        if (result.data != null) {
                            view.showUserGrow(result.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void refreshUserGrow() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_status", "svip");
        params.put("page_from", from);
        params.put("click_location", "等级标签");
        trackService.trackEvent("member_center_click", params);
    }

    public void loadH5Bean() {
        NetRequestProvider.getNetApi().getHtml5()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<H5Bean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<H5Bean> vipMonthlyInfoBeanResponse) {
                        // getH5Bean returns null until this first succeeds; errors keep the
                        // previous value.
                        h5Bean = vipMonthlyInfoBeanResponse.data;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public H5Bean getH5Bean() {
        return h5Bean;
    }

    /**
     * Takes effect on the next loadData, not on the packages already shown.
     */
    public void setSelectedPackageId(String selectedPackageId) {
        this.selectedPackageId = selectedPackageId;
    }

    @Override
    public void submitOrder(String click_location, String package_id, boolean needConfirm) {
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", click_location);
        if (needConfirm) {
            params.put("page_status", "svip");
        } else {
            params.put("page_status", "vip");
        }
        params.put("page_from", from);
        trackService.trackEvent("member_center_click", params);
    }

    public void setPageTitle(String pageTitle) {
        // Also updates the static lastPageTitle shared by all instances.
        this.pageTitle = pageTitle;
        lastPageTitle = pageTitle;
    }

    @Override
    public String getAgreementUrl() {
        return pageTitle;
    }

    @Override
    public void selectPackage(final VipPackageInfo info) {
        // A cached advert is shown at once with the package and no request is sent.
        VipAdBean adBean = packageAdCache.get(info.getPackageId());
        if (adBean != null) {
            ((IVipCenterContract$IView) viewControl).showAdWithPackage(adBean, info);
        } else {
            // Asks for "vip_center_first" adverts for this package; the first advert is shown and
            // cached, while an empty result or an error shows the plain selection.
            NetRequestProvider.getNetApi()
                    .getVipAdverts("vip_center_first", info.getPackageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<VipAdBean>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<List<VipAdBean>> response) {
                            List<VipAdBean> beanList = response.data;
                            if (FZUtils.isNotEmpty(beanList)) {
                                VipAdBean adBean = beanList.get(0);
                                ((IVipCenterContract$IView) viewControl).showAdWithPackage(adBean, info);
                                packageAdCache.put(info.getPackageId(), adBean);
                            } else {
                                ((IVipCenterContract$IView) viewControl).showSelectedPackage(info);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ((IVipCenterContract$IView) viewControl).showSelectedPackage(info);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Read by the next loadData and cleared there once a year-long package is selected.
     */
    public void setAutoSelectYearCard(boolean autoSelectYearCard) {
        this.autoSelectYearCard = autoSelectYearCard;
    }

    @Override
    public void reportEvent(final String birthday) {
        Map<String, String> params = new HashMap<>();
        params.put("birthday", birthday);
        NetRequestProvider.getNetApi()
                .editMember(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        VipAreaDependence dependence = (VipAreaDependence) ARouter.getInstance()
                                .build("/dependenceVipArea/vipArea")
                                .navigation();
                        dependence.jumpToVipCenter(birthday);
                        // The toast is skipped when no view is attached, but the navigation above
                        // still runs.
                        if (viewControl != null)
                            Toast.makeText(viewControl.getContext(), "生日设置成功", Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (viewControl != null)
                            Toast.makeText(viewControl.getContext(), "生日设置失败", Toast.LENGTH_SHORT).show();
                        FZLogger.e(FZLogger.buildTag("VipCenterPresenter"), "生日设置失败 - " + throwable.getMessage());
                    }
                });
    }

    @Override
    public List<VipAdBean> getAdList() {
        return adList;
    }

    @Override
    public String getVipTitle() {
        return from;
    }

    @Override
    public void setSelectedTab(int tabIndex) {
        boolean has = false;
        // Selects only the package at tabIndex and clears the rest; has becomes true when that
        // package is a year card.
        for(int i = 0; i < packageList.size(); i ++) {
            VipPackageInfo info = packageList.get(i);
            info.isSelected = i == tabIndex;
            packageList.set(i, info);
            if(info.isSelected && info.isSvipYearCard())
                has = true;
        }

        // Every module gets the same flag: with tabIndex 1 and package 1 a year card,
        // isHideSvipYear becomes false everywhere, otherwise true.
        for(VipModuleDataItem item : data){
            item.isHideSvipYear = !has;
        }
        ((IVipCenterContract$IView) viewControl).showModuleList(data);
    }

    @Override
    public void setPayType(String  type) {
        // An empty type sends no request.
        if(FZUtils.isEmptyString(type)){
            return;
        }
        NetRequestProvider.getNetApi().getMemberIndex(type)
                                      .subscribeOn(Schedulers.io())
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe(new SingleObserver<Response<MemberIndexEntity>>() {
                                          @Override
                                          public void onSubscribe(Disposable d) {
                                          }

                                          @Override
                                          public void onSuccess(Response<MemberIndexEntity> memberIndexEntityResponse) {
                                              MemberIndexEntity memberIndexEntity = memberIndexEntityResponse.data;
                                              // Shows the member-index vip text as a message;
                                              // errors are ignored.
                                              view.showMessage(memberIndexEntity.getVipText());
                                          }

                                          @Override
                                          public void onError(Throwable e) {
                                          }
                                      });
    }

    @Override
    public void subscribe() {
        // Reports the page browse with "svip" status only when memberType is 1.
        trackMemberCenterBrowse(from, memberType == 1);
    }

    @Override
    public void openAdLink(String click_location) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_from", from);
        params.put("page_status", "svip");
        params.put("click_location", click_location);
        trackService.trackEvent("member_center_click", params);
    }

    @Override
    public CouponCardInfo.Coupon findCouponForPackage(VipPackageInfo packageInfo) {
        CouponCardInfo.Coupon selectCoupon = null;
        float money = 0f;
        // A price that cannot be parsed counts as 0, so isCanUse and getDiscountPrice are checked
        // against 0.
        try {
            money = Float.parseFloat(packageInfo.getPackageSellAmount());
        } catch (Exception e) {
            money = 0f;
        }
        for (CouponCardInfo.Coupon coupon : coupons) {
            // In the restricted case only coupons of type 10 or 0 remain; otherwise type 10
            // coupons are skipped and every other type is considered.
            if (isCouponRestricted(packageInfo)) {
                if (coupon.type != 10 && coupon.type != 0) {
                    continue;
                }
            }
            if(!isCouponRestricted(packageInfo) && coupon.type == 10) continue;
            if (coupon.isCanUse(money, packageInfo)) {
                if (selectCoupon != null) {
                    // Keeps the usable coupon with the largest discount; on a tie the earlier one
                    // stays, e.g. discounts 5, 8, 8 pick the first 8. With no usable coupon, or
                    // before coupons load, the result is null.
                    if (selectCoupon.getDiscountPrice(money) < coupon.getDiscountPrice(money)) {
                        selectCoupon = coupon;
                    }
                } else {
                    selectCoupon = coupon;
                }
            }
        }
        return selectCoupon;
    }

    @Override
    public int getCurrentGrade() {
        return memberType;
    }

    @Override
    public void setShowVipCard(boolean needConfirm) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_status", needConfirm ? "svip" : "vip");
        if(needConfirm) {
            if (userService.isGeneralVip()) {
                params.put("click_location", "升级");
            } else if(userService.isSVip()) {
                params.put("click_location", "续费");
            } else {
                params.put("click_location", "开通");
            }
        }else{
            if (userService.isVip()) {
                params.put("click_location", "续费");
            } else {
                params.put("click_location", "开通");
            }
        }
        params.put("page_from", from);
        trackService.trackEvent("member_center_click", params);
    }

}
