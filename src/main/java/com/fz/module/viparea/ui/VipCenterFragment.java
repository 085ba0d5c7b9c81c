/*
 * Drives the membership center screen: it inflates the layout, injects the user and dependency
 * services, asks the presenter to load module data, and shows it through a RecyclerView adapter
 * whose row type comes from each item's module name. The package row reports choices back here;
 * the chosen package is kept in selectedPackage and drives the buy button. Payments go to
 * VipAreaDependence methods picked by the package's is_google_moon value, with a wait dialog shown
 * until a callback arrives, and success calls presenter.subscribe. Pay-success broadcasts,
 * EventBus subscription results and the retry button call presenter.loadData and setPayType to
 * refresh. Injection and EventBus registration happen in onCreateView, and onViewCreated and the
 * later callbacks rely on both.
 */
package com.fz.module.viparea.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.helper.GradientSpan;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZSystemBarUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.VipAreaRouter;
import com.fz.module.viparea.base.MySimpleFragment;
import com.fz.module.viparea.business.center.BaseVipFragment;
import com.fz.module.viparea.business.center.SuperVipFragment;
import com.fz.module.viparea.business.center.VipFragment;
import com.fz.module.viparea.business.center.data.CouponCardInfo;
import com.fz.module.viparea.business.center.viewholer.VipHelpVH;
import com.fz.module.viparea.business.center.viewholer.VipOtherWayVH;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.common.TabLayerDrawable;
import com.fz.module.viparea.contract.IVipCenterContract$IPresenter;
import com.fz.module.viparea.contract.IVipCenterContract$IView;
import com.fz.module.viparea.data.constants.SensorsConstant;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipPackageCommonConfig;
import com.fz.module.viparea.data.javabean.VipPackageInfo;
import com.fz.module.viparea.data.javaimpl.VipSubscribeCallback;
import com.fz.module.viparea.event.FZSubScribeMoonResult;
import com.fz.module.viparea.event.FZUnsubscribeMoonResult;
import com.fz.module.viparea.presenter.VipCenterPresenter;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.utils.VipUtil;
import com.fz.module.viparea.vh.UnKnowVH;
import com.fz.module.viparea.vh.VipAdSlideVH;
import com.fz.module.viparea.vh.VipBannerVH;
import com.fz.module.viparea.vh.VipCenterUserInfoItemVH;
import com.fz.module.viparea.vh.VipImageHolderView;
import com.fz.module.viparea.vh.VipPackageVH;
import com.fz.module.viparea.vh.VipRePrivilegeVH;
import com.fz.module.viparea.vh.vipcenter.VipFuncWayVH;
import com.fz.module.viparea.widget.BirthdayStyle1Dialog;
import com.fz.module.viparea.widget.GradientColorTextView;
import com.fz.module.viparea.widget.MyPlaceHolderView;
import com.fz.module.viparea.widget.VipCertificateDialog;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员中心
 */
public class VipCenterFragment extends MySimpleFragment<IVipCenterContract$IPresenter> implements IVipCenterContract$IView, View.OnClickListener {

    public              RecyclerView        recyclerView;
    /**
     * Filled by Router.inject in onCreateView, so code that runs before it sees null; several
     * methods below call it without a null check.
     */
    @Autowired(name = "/serviceUser/user")
    public UserService mUserService;
    private ImageView detailArrow;

    /**
     * Holder of the package_info row, assigned when the adapter builds a view type 8 row;
     * showSelectedPackage and the dialog's skip action call buyPackage on it.
     */
    public    VipPackageVH          packageVH;
    public    CommonRecyclerAdapter adapter;
    public    MyPlaceHolderView     placeHolderView;
    private   List<BaseVipFragment> fragments           = new ArrayList<>();
    private   TabLayout             tabLayout;
    /**
     * Index of the current member tab, set by selectTab; resetToSvipTab sets it to 1, payVip
     * receives vipTabIndex == 1 as its flag, and it is also passed to VipRePrivilegeVH and
     * DialogVipActivity.
     */
    private   int                   vipTabIndex         = 0;
    private   ConvenientBanner<VipAdBean> adBanner;
    private SharedPreferences preferences;
    /**
     * Package last reported by the package row through onSvipButtonShown; the buy button click and
     * onMonthPay do nothing while it is null.
     */
    private VipPackageInfo        selectedPackage;
    private CardView               bannerCard;
    private NestedScrollView       scrollView;
    /**
     * Pixel size of 90dp, set in onCreateView; scrolling this far brings the title background to
     * full opacity.
     */
    private float                  scrollRange;
    /**
     * Scroll position reported by the package row through onLayoutReady; while it is still 0 the
     * scroll listener skips its threshold check.
     */
    private int                    scrollThreshold = 0;
    private View                   spaceView;
    private ConstraintLayout       openVipLayout;
    private AvatarView             avatarView;
    private GradientColorTextView  nameText;
    private GradientColorTextView  vipDetailText;
    private ImageView              faqImage;
    private ImageView              backImage;
    private ImageView              topImage;
    private ConstraintLayout       titleLayout;
    private View                   titleLayoutBg;
    private ImageView              levelImage;
    private TextView               openVipText;
    private TextView               couponAmountText;
    private TextView               couponNumText;
    private BirthdayStyle1Dialog   birthdayDialog;
    private WaitDialog             waitDialog;
    /**
     * Holders whose auto scrolling onDestroyView stops.
     */
    public List<VipBannerVH> bannerHolders   = new ArrayList<>();
    private TrackService      trackService;
    /**
     * Image options built in onCreate and reused for every level image load in showUserGrow.
     */
    LoaderOptions loaderOptions;
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;


    /**
     * Starts a purchase for the given package and keeps the wait dialog up until the dependency
     * calls back. is_google_moon "1" uses buyVipCourse with a possible trial price, "0" uses
     * payWithStripe with the host activity's paymentSheet, and any other value only shows a toast.
     */
    private void paySubscription(boolean isFromAlbum, VipPackageInfo vipPackageInfo, String buyId) {
        waitDialog.show();
        if ("1".equals(vipPackageInfo.is_google_moon)) {
            // A trial applies only when tryout_days is positive and tryout_id is non-empty, and
            // then the price sent is 0. For example, tryout_days 7 with a tryout_id set sends 0,
            // while tryout_days 0 sends the full amount.
            boolean isTryOut = vipPackageInfo.tryout_days > 0 && !TextUtils.isEmpty(vipPackageInfo.tryout_id);
            float price = isTryOut ? 0 : vipPackageInfo.amount;
            // On success presenter.subscribe runs before the dialog is closed; on failure the
            // dialog closes and the dependency's message is shown as a toast.
            mDependence.buyVipCourse(activity, vipPackageInfo.product_id, vipPackageInfo.currency, price, isTryOut, vipPackageInfo.getPackageId(), mUserService.getUid(), vipPackageInfo.days, null, "app", "会员中心", new VipSubscribeCallback() {
                @Override
                public void onSubscribeSuccess() {
                    presenter.subscribe();
                    if (waitDialog != null && waitDialog.isShowing()){
                        waitDialog.dismiss();
                    }

                }

                @Override
                public void onSubscribeFailed(String msg) {
                    if (waitDialog != null && waitDialog.isShowing()){
                        waitDialog.dismiss();
                    }
                    ToastUtils.show(msg);

                }
            });
        } else if("0".equals(vipPackageInfo.is_google_moon)) {
            // getSimpleActivity returns null unless the host is a VipCenterActivity, so this
            // branch needs that host to reach paymentSheet.
            mDependence.payWithStripe(activity, getSimpleActivity().paymentSheet, vipPackageInfo.product_id, vipPackageInfo.currency, vipPackageInfo.amount, vipPackageInfo.getPackageId(), mUserService.getUid(), vipPackageInfo.days, null, "app", "会员中心", new VipSubscribeCallback() {
                @Override
                public void onSubscribeSuccess() {
                    presenter.subscribe();
                    if (waitDialog != null && waitDialog.isShowing()){
                        waitDialog.dismiss();
                    }

                }

                @Override
                public void onSubscribeFailed(String msg) {
                    if (waitDialog != null && waitDialog.isShowing()){
                        waitDialog.dismiss();
                    }
                    ToastUtils.show(msg);
                }
            });
        } else {
            ToastUtils.show("unSupport pay type");
        }
    }

    /**
     * Same flow as paySubscription, but is_google_moon "1" goes to subscribeVip and "0" goes to
     * purchaseVip with no trial check, so only the "1" path can send a price of 0.
     */
    private void payVipProduct(boolean isFromAlbum, VipPackageInfo vipPackageInfo, String buyId) {
        waitDialog.show();
        if ("1".equals(vipPackageInfo.is_google_moon)) {
            boolean isTryOut = vipPackageInfo.tryout_days > 0 && !TextUtils.isEmpty(vipPackageInfo.tryout_id);
            float price = isTryOut ? 0 : vipPackageInfo.amount;
            mDependence.subscribeVip(activity, vipPackageInfo.product_id, vipPackageInfo.currency, price, isTryOut, vipPackageInfo.getPackageId(), mUserService.getUid(), vipPackageInfo.days, null, "app", "会员中心", new VipSubscribeCallback() {
                @Override
                public void onSubscribeSuccess() {
                    presenter.subscribe();
                    if (waitDialog != null && waitDialog.isShowing()){
                        waitDialog.dismiss();
                    }
                }

                @Override
                public void onSubscribeFailed(String msg) {
                    if (waitDialog != null && waitDialog.isShowing()){
                        waitDialog.dismiss();
                    }
                    ToastUtils.show(msg);
                }
            });
        } else if("0".equals(vipPackageInfo.is_google_moon)) {
            mDependence.purchaseVip(activity, vipPackageInfo.product_id, vipPackageInfo.currency, vipPackageInfo.amount, vipPackageInfo.getPackageId(), mUserService.getUid(), vipPackageInfo.days, null, "app", "会员中心", new VipSubscribeCallback() {
                @Override
                public void onSubscribeSuccess() {
                    presenter.subscribe();
                    if (waitDialog != null && waitDialog.isShowing()){
                        waitDialog.dismiss();
                    }
                }

                @Override
                public void onSubscribeFailed(String msg) {
                    if (waitDialog != null && waitDialog.isShowing()){
                        waitDialog.dismiss();
                    }
                    ToastUtils.show(msg);
                }
            });
        } else {
            ToastUtils.show("unSupport pay type");
        }
    }

    /**
     * Builds the adapter for the module list. getItemViewType maps each presenter item's module
     * name to a view type, and createViewHolder maps that type to a holder; the callbacks inside
     * send row actions to the presenter, the dependency or this class's payment helpers.
     */
    private CommonRecyclerAdapter createAdapter() {
        return new CommonRecyclerAdapter() {
            @Override
            public BaseViewHolder createViewHolder(int type) {
                BaseViewHolder viewHolder;
                // Types not handled below, including -1 for hidden or unknown modules, get an
                // UnKnowVH.
                switch (type) {
                    case 1:
                        viewHolder = new VipAdSlideVH(new VipAdSlideVH.VipAdClickListener() {
                            @Override
                            public void onAdClick(String adId) {
                                mDependence.openVipWebView(activity, adId,"会员中心广告","0");
                            }
                        });
                        break;
                    case 6: {
                        // The holder receives the value vipTabIndex has at creation, not a live
                        // link to the field.
                        viewHolder = new VipRePrivilegeVH("", vipTabIndex, new VipRePrivilegeVH.Callback() {
                            @Override
                            public void onPrivilegeSelected(int title, String link) {
                                presenter.exchangeByCode(link);
                            }
                        });
                        break;
                    }
                    case 8: {
                        // Kept in packageVH so other methods of this class can reach this row
                        // after the adapter creates it.
                        packageVH = new VipPackageVH(new VipPackageVH.Callback() {
                            @Override
                            public void onPackageSelected(int position, VipPackageInfo vipPackageInfo) {
                                // Selecting a package moves the presenter's tab and opens the ad
                                // link given by the package's desc.
                                presenter.setSelectedTab(position);
                                presenter.openAdLink(vipPackageInfo.desc);
                            }

                            @Override
                            public void onLayoutReady(int position) {
                                scrollThreshold = position;
                            }

                            @Override
                            public void onSvipButtonShown(String amount, VipPackageInfo info) {
                                // Remembers the package so the bottom buy button and onMonthPay
                                // act on it, then restyles that button.
                                selectedPackage = info;
                                updateBuyButton(info);
                            }

                            @Override
                            public CouponCardInfo.Coupon getCoupon(VipPackageInfo info) {
                                return presenter.findCouponForPackage(info);
                            }

                            @Override
                            public void onMonthPay(boolean isFromAlbum, VipPackageInfo vipPackageInfo, String buyId) {
                                // Does nothing until a package has been reported through
                                // onSvipButtonShown. A package with an activity goes to
                                // presenter.selectPackage. Otherwise payVip gets that package's
                                // id, and its callbacks start payVipProduct on success or
                                // paySubscription on failure, both using this call's arguments
                                // rather than selectedPackage.
                                if (selectedPackage != null) {
                                    if (selectedPackage.isHaveActivity()) {
                                        presenter.selectPackage(selectedPackage);
                                    } else {
                                        String id = selectedPackage.id;
                                        mDependence.payVip(activity, id, vipTabIndex == 1, presenter.getAgreementUrl(), presenter.getVipTitle(), new VipAreaDependence.PayVipCallback() {
                                            @Override
                                            public void onPaySuccess() {
                                                payVipProduct(isFromAlbum,vipPackageInfo,buyId);
                                            }

                                            @Override
                                            public void onPayFail() {
                                                paySubscription(isFromAlbum,vipPackageInfo,buyId);
                                            }
                                        });
                                    }

                                }
                            }

                            // Same steps as payVipProduct, run straight from the row without going
                            // through payVip.
                            @Override
                            public void onPay(boolean isFromAlbum, VipPackageInfo vipPackageInfo, String buyId) {
                                waitDialog.show();
                                if ("1".equals(vipPackageInfo.is_google_moon)) {
                                    boolean isTryOut = vipPackageInfo.tryout_days > 0 && !TextUtils.isEmpty(vipPackageInfo.tryout_id);
                                    float price = isTryOut ? 0 : vipPackageInfo.amount;
                                    mDependence.subscribeVip(activity, vipPackageInfo.product_id, vipPackageInfo.currency, price, isTryOut, vipPackageInfo.getPackageId(), mUserService.getUid(), vipPackageInfo.days, null, "app", "会员中心", new VipSubscribeCallback() {
                                        @Override
                                        public void onSubscribeSuccess() {
                                            presenter.subscribe();
                                            if (waitDialog != null && waitDialog.isShowing()){
                                                waitDialog.dismiss();
                                            }

                                        }

                                        @Override
                                        public void onSubscribeFailed(String msg) {
                                            if (waitDialog != null && waitDialog.isShowing()){
                                                waitDialog.dismiss();
                                            }
                                            ToastUtils.show(msg);

                                        }
                                    });
                                } else if("0".equals(vipPackageInfo.is_google_moon)) {
                                    mDependence.purchaseVip(activity, vipPackageInfo.product_id, vipPackageInfo.currency, vipPackageInfo.amount, vipPackageInfo.getPackageId(), mUserService.getUid(), vipPackageInfo.days, null, "app", "会员中心", new VipSubscribeCallback() {
                                        @Override
                                        public void onSubscribeSuccess() {
                                            presenter.subscribe();
                                            if (waitDialog != null && waitDialog.isShowing()){
                                                waitDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onSubscribeFailed(String msg) {
                                            if (waitDialog != null && waitDialog.isShowing()){
                                                waitDialog.dismiss();
                                            }
                                            ToastUtils.show(msg);

                                        }
                                    });
                                } else {
                                    ToastUtils.show("unSupport pay type");
                                }


                            }

                            @Override
                            public void onPayStarted(boolean fromPrivilege) {
                                presenter.setShowVipCard(fromPrivilege);
                            }

                            @Override
                            public void onPackageDetailShow(VipPackageInfo vipPackageInfo) {
                                presenter.selectPackage(vipPackageInfo);
                            }

                            @Override
                            public void onCommonConfigClick(VipPackageCommonConfig config) {

                            }
                        }, presenter.getAgreementUrl(), presenter.getVipTitle());
                        viewHolder = packageVH;
                        break;
                    }
                    case 20: {
                        viewHolder = new VipHelpVH(presenter.getMonthlyPayInfo(), new VipHelpVH.Callback() {
                            @Override
                            public void onItemSelected(String url) {
                                presenter.submitOrder(url, "", isSvipEligible());
                            }
                        });
                        break;
                    }
                    case 21: {
                        viewHolder = new VipOtherWayVH(new VipOtherWayVH.Callback() {
                            @Override
                            public void onItemSelected(String url) {
                                presenter.submitOrder(url, "", isSvipEligible());
                            }
                        });
                        break;
                    }

                    case 22:
                        viewHolder = new VipFuncWayVH(new VipFuncWayVH.Callback() {
                            @Override
                            public void onSelect(String url) {
                                presenter.submitOrder(url, "", isSvipEligible());
                            }
                        }, presenter.getMonthlyPayInfo());
                        break;
                    default:
                        viewHolder = new UnKnowVH();
                }

                return viewHolder;
            }

            @Override
            public int getItemViewType(int position) {
                // Reads from presenter.getData, so positions line up only if that is the list
                // handed to setDatas in showData.
                VipModuleDataItem item = presenter.getData().get(position);
                // Hidden modules get -1, which createViewHolder turns into an UnKnowVH.
                if (!presenter.isModuleVisible(item)) {
                    return -1;
                }
                // For example, an item whose module is "package_info" gets type 8 and the package
                // holder, and a name not listed here also falls to -1. getModule must not return
                // null, because a switch on a null String throws.
                switch (item.getModule()) {
                    case "vip_modules": {
                        return 22;
                    }
                    case "package_info": {
                        return 8;
                    }
                    case "vip": {
                        return 1;
                    }
                    case "vip_info": {
                        return 6;
                    }
                }
                return -1;
            }


        };
    }

    /**
     * Maps a scroll offset to a title background alpha. With scrollRange at 270 px, scrollY 135
     * gives 0.5; the caller clamps offsets beyond scrollRange to 1.
     */
    private float scaleAlpha(int scrollY) {
        return scrollY / scrollRange;
    }

    /**
     * setupTabLayout must already have run, since it adds the only tab. That tab is already
     * selected once added, so select() here reaches onTabReselected, which does nothing, and the
     * SVIP state is applied by calling resetToSvipTab directly.
     */
    private void selectFirstTab() {
        tabLayout.getTabAt(0).select();
        resetToSvipTab();
    }

    /**
     * Makes the title bar 44dp tall plus the status bar height, so its content sits below the
     * status bar. For example, a 72 px status bar at density 3 gives 132 + 72 = 204 px. Skipped
     * when the fragment has no context.
     */
    private void adjustTitleHeight() {
        if ( getContext() == null ) {
            return;
        }
        int statusHeight = FZSystemBarUtils.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
        layoutParams.height = FZUtils.dip2px(getContext(), 44) + statusHeight;
        titleLayout.setLayoutParams(layoutParams);
    }

    /**
     * Installs the tab indicator and the listener that restyles tab text, then adds the single
     * SVIP tab. The listener is added before the tab, so the automatic first selection already
     * goes through onTabSelected.
     */
    private void setupTabLayout() {
        Drawable d = ContextCompat.getDrawable(activity, R.drawable.indicator_vip_tab);
        Drawable[] layers = {d};
        TabLayerDrawable layerDrawable = new TabLayerDrawable(layers);
        tabLayout.setSelectedTabIndicator(layerDrawable);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection, including the first, resets to the SVIP state and opens the
                // "SVIPtab" ad link.
                resetToSvipTab();
                presenter.openAdLink("SVIPtab");
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_vip_tab_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextSize(20);
                GradientSpan gs = new GradientSpan.Builder()
                        .setTextView(textView)
                        .setStartColor(Color.parseColor("#FFFFFF"))
                        .setEndColor(Color.parseColor("#FFFFFF"))
                        .setHideBorder(true)
                        .build();
                // The span is kept in the tag so that onTabUnselected can remove that exact span
                // later.
                textView.setTag(gs);
                SpannableString spannableString = new SpannableString(textView.getText());
                spannableString.setSpan(gs, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The SPANNABLE buffer type makes getText return a Spannable, and the cast in
                // onTabUnselected depends on that.
                textView.setText(spannableString, TextView.BufferType.SPANNABLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_vip_tab_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextSize(16);
                // An alpha of 0x99 makes unselected tab text about 60% white.
                textView.setTextColor(0x99FFFFFF);
                // A tab that was never selected has no tag, so the cast to Spannable is only
                // reached for text set as spannable above.
                if (textView.getTag() != null) {
                    ((Spannable) textView.getText()).removeSpan(textView.getTag());
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        final TabLayout.Tab vipTab = tabLayout.newTab().setText(R.string.svip_member);
        tabLayout.addTab(vipTab);

    }

    /**
     * Shows the avatar, frame and name only for a logged-in user; otherwise the layout's defaults
     * stay.
     */
    private void bindUserInfo() {
        if ( getContext() == null ) {
            return;
        }
        if ( mUserService == null || ! mUserService.isLogin() ) {
            return;
        }
        avatarView.setAvatarAndFrame(mUserService.getHead(), mUserService.getAvatarFrame());
        nameText.setText(mUserService.getName());
    }

    /**
     * Sizes the banner card to the screen width minus 12dp on each side, at a 351:122 ratio, and
     * fills the banner. A null or empty list leaves the card as it is.
     */
    private void showBanner(List<VipAdBean> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerCard.getLayoutParams();
        int width = FZUtils.getScreenWidth(activity) - FZUtils.dip2px(activity, 12) * 2;
        // Integer math: a width of 1032 px gives 1032 * 122 / 351 = 358 px.
        int height = width * 122 / 351;
        params.width = width;
        params.height = height;
        bannerCard.setLayoutParams(params);
        bannerCard.setVisibility(View.VISIBLE);

        adBanner.setVisibility(View.VISIBLE);
        adBanner
                .setPages(new CBViewHolderCreator<VipImageHolderView>() {
                    @Override
                    public VipImageHolderView createHolder() {
                        return new VipImageHolderView(new VipImageHolderView.ClickListener() {
                            @Override
                            public void onItemClick(String id,String url) {
                                mDependence.openShareDialog(activity,id,url);
                            }
                        });
                    }
                }, items)
                .setPageIndicator(new int[]{R.drawable.module_viparea_ic_banner_indicator_normal, R.drawable.module_viparea_ic_banner_indicator_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);


        // A single page neither turns nor swipes and hides its indicator; with more pages the
        // banner turns every 3000 ms, with the indicator and swiping on.
        if (items.size() == 1) {
            adBanner.stopTurning();
            adBanner.setPointViewVisible(false);
            adBanner.setManualPageable(false);
        } else {
            adBanner.startTurning(3000);
            adBanner.setPointViewVisible(true);
            adBanner.setManualPageable(true);
        }

        // Set after the turning setup, this alignment replaces the CENTER_HORIZONTAL set above.
        adBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
    }

    private void initFragments() {
        fragments.add(VipFragment.newInstance());
        fragments.add(SuperVipFragment.newInstance());
    }


    private boolean isSvipEligible() {
        return mUserService.isGeneralVip()
                && mUserService.isSVip()
                && mUserService.getCoins() > mUserService.getVipExpireTime();
    }

    public static VipCenterFragment newInstance() {
        return new VipCenterFragment();
    }

    /**
     * Records the tab index, asks the presenter to switch the coupon page, and calls the tab
     * hooks.
     */
    private void selectTab(int index) {
        vipTabIndex = index;
        // Posting with a 0 ms delay queues changeCouponPage on the view's message queue, so it
        // runs after the current call finishes rather than inline.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.changeCouponPage(index);
            }
        }, 0);
        onVipTypeChanged(index);
        showGrowth(index);
    }

    /**
     * Forces tab index 1, refreshes the coupon counters from presenter.getCoupons, and switches
     * the header image and title background to the SVIP artwork.
     */
    private void resetToSvipTab() {
        selectTab(1);
        updateCouponView(null);
        topImage.setImageResource(R.mipmap.module_viparea_center_top_svip);
        titleLayoutBg.setBackgroundResource(R.drawable.module_viparea_bg_coner_b59c7d_916a3b);
    }

    /**
     * Spreads a horizontal gradient across an estimated text width of text size times character
     * count. For example, a text size of 36 px and "3张" give 72 px, and CLAMP keeps the end colour
     * past that point.
     */
    private void applyGradient(TextView textView) {
        LinearGradient gradient = new LinearGradient(0, 0, textView.getPaint().getTextSize() * textView.getText().length(), 0,
                Color.parseColor("#FFFCE5CA"), Color.parseColor("#FFFFCF96"), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }

    /**
     * The dialog is created once and reused. The chosen date is reported as the year, month and
     * day joined with hyphens, with month and day each passed through VipUtil.formatTwoDigits.
     */
    private void showBirthdayDialog() {
        if ( birthdayDialog == null ) {
            birthdayDialog = new BirthdayStyle1Dialog(requireContext(), new BirthdayStyle1Dialog.Callback() {
                @Override
                public void onDateSelected(int year, int month, int day) {
                    presenter.reportEvent(String.format("%s-%s-%s", year, VipUtil.formatTwoDigits(month), VipUtil.formatTwoDigits(day)));
                }
            });
        }
        birthdayDialog.show();
    }

    /**
     * Shows the arrow only when isSvipEligible holds; onClick checks the same condition again
     * before acting.
     */
    private void updateDetailArrow() {
        if ( mUserService == null ) {
            return;
        }
        if ( isSvipEligible() ) {
            detailArrow.setVisibility(View.VISIBLE);
        } else {
            detailArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the views and puts the placeholder in its loading state until showData, showEmpty or
     * showError replaces it. It then sets up the tabs and the wait dialog, and wires the scroll
     * listener and click handlers.
     */
    private void initView(View view) {
        scrollView = view.findViewById(R.id.layout_nested_scroll);
        faqImage = view.findViewById(R.id.layout_faq);
        tabLayout = view.findViewById(R.id.tabLayout);
        topImage = view.findViewById(R.id.top_image);
        view.findViewById(R.id.head_image);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        openVipLayout = view.findViewById(R.id.layout_vip_open);
        bannerCard = view.findViewById(R.id.card_layout);
        placeHolderView = new MyPlaceHolderView(getContext());
        placeHolderView.attachTo(view);
        placeHolderView.showLoading();
        // Retry shows loading again and repeats the same two presenter calls that onViewCreated
        // makes.
        placeHolderView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeHolderView.showLoading();
                presenter.loadData();
                presenter.setPayType(mUserService.getUid());
            }
        });
        spaceView = view.findViewById(R.id.view_space);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        detailArrow = view.findViewById(R.id.can_go_to_detail);
        titleLayoutBg = view.findViewById(R.id.title_layout_bg);
        titleLayout = view.findViewById(R.id.title_layout);
        backImage = view.findViewById(R.id.back_image);
        avatarView = view.findViewById(R.id.head_image);
        nameText = view.findViewById(R.id.name_text);
        nameText.setColors(0xFFFCE5CA, 0xFFFFCF96);
        vipDetailText = view.findViewById(R.id.vip_detail);
        vipDetailText.setColors(0xB3FCE5CA, 0xB3FFCF96);
        levelImage = view.findViewById(R.id.iv_level);
        adBanner = view.findViewById(R.id.ad_image);
        backImage = view.findViewById(R.id.back_image);
        openVipText = view.findViewById(R.id.tv_open_vip);
        couponAmountText = view.findViewById(R.id.tv_coupon_amount);
        couponNumText = view.findViewById(R.id.tv_coupon_num);

        setupTabLayout();
        waitDialog = new WaitDialog(activity);

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // background alpha is not updated while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollThreshold != 0) {
                        if (scrollY > scrollThreshold && openVipLayout.getVisibility() == View.GONE) {
                            openVipLayout.setVisibility(View.GONE);
                            spaceView.setVisibility(View.GONE);
                        } else if (scrollY < scrollThreshold && openVipLayout.getVisibility() == View.VISIBLE) {
                            openVipLayout.setVisibility(View.GONE);
                            spaceView.setVisibility(View.GONE);
                        }
                    }
                    // Positive offsets fade the title background in, reaching 1 past scrollRange;
                    // an offset of 0 makes it transparent.
                    if (scrollY > 0) {
                        if (scrollY > scrollRange) {
                            titleLayoutBg.setAlpha(1);
                        } else {
                            titleLayoutBg.setAlpha(scaleAlpha(scrollY));
                        }
                    } else if (scrollY < 10){
                        titleLayoutBg.setAlpha(0);
                    } else {
                        titleLayoutBg.setAlpha(scaleAlpha(scrollY));
                    }
                }
            });
        }
        // All these clicks go to onClick, which tells the views apart by identity.
        detailArrow.setOnClickListener(this);
        backImage.setOnClickListener(this);
        vipDetailText.setOnClickListener(this);
        faqImage.setOnClickListener(this);
        openVipLayout.setOnClickListener(this);
        levelImage.setOnClickListener(this);
        couponNumText.setOnClickListener(this);
        couponAmountText.setOnClickListener(this);
    }

    private void onVipTypeChanged(int vipType) {
    }

    private void onModulesUpdated(List<VipModuleDataItem> items) {
    }

    /**
     * Needs the package row to exist, since packageVH is set only in createViewHolder.
     */
    @Override
    public void showSelectedPackage(VipPackageInfo vipPackageInfo) {
        packageVH.buyPackage(vipPackageInfo);
    }

    /**
     * Refreshes only rows whose module is "vip_info", using indexes in items as adapter positions;
     * module must be non-null here.
     */
    @Override
    public void showModuleList(List<VipModuleDataItem> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).module.equals("vip_info")) {
                adapter.notifyItemChanged(i);
            }
        }
        onModulesUpdated(items);
    }

    /**
     * The first call creates the adapter, attaches it and shows the banner once. Later calls only
     * notify, so the adapter keeps the list from the first call and the banner is not rebuilt.
     */
    @Override
    public void showData(List list) {
        placeHolderView.showContent();
        if (adapter == null) {
            adapter = createAdapter();
            adapter.setDatas(list);
            recyclerView.setAdapter(adapter);
            showBanner(presenter.getAdList());
            onModulesUpdated(list);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the activity dialog for an ad. Joining goes to the ad jump service, and skipping buys
     * the given package through packageVH.
     */
    @Override
    public void showAdWithPackage(VipAdBean vipAdBean, VipPackageInfo vipPackageInfo) {
        new DialogVipActivity(activity, vipAdBean, vipTabIndex, new DialogVipActivity.VipActivityListener() {
            @Override
            public void onJoinActivity(VipAdBean vipAdBean) {
                // If the service cannot be resolved, joining does nothing.
                AdJumpService service = (AdJumpService) Router.getInstance().navigateByPath("/serviceAdJump/adJump");
                if (service != null) {
                    String jumpFrom = getJumpFrom();
                    Map<String,Object> dataMap = null;
                    if (jumpFrom != null) {
                        dataMap = new HashMap<>();
                        // Splits the jump source on ASCII or full-width commas. Each entry
                        // containing "album_" marks an album source, with the rest of the entry as
                        // the related id; for example, "home,album_123" gives paySourceType
                        // "album" and payRelateId "123". A later album entry overwrites an earlier
                        // one, and with no jump source the map passed stays null.
                        String[] split = jumpFrom.split("[,，]");
                        for (String from : split ) {
                            if (from.contains("album_")) {
                                dataMap.put("paySourceType", "album");
                                dataMap.put("payRelateId", from.replace("album_",""));
                            }
                        }
                    }
                    service.jumpByAd(activity, vipAdBean,dataMap);


                }
            }

            @Override
            public void onSkipActivity() {
                packageVH.buyPackage(vipPackageInfo);
            }
        }).show();
    }

    /**
     * Closes a wait dialog still showing from a payment before the view goes away. It then undoes
     * this view's broadcast and EventBus registrations and stops banner auto scrolling, ignoring
     * any exception from stopping.
     */
    @Override
    public void onDestroyView() {
        if (waitDialog != null && waitDialog.isShowing()){
            waitDialog.dismiss();
        }
        super.onDestroyView();
        unregisterBroadcast();
        // Pairs with the register call in onCreateView; EventBus throws if the same subscriber
        // registers twice, so this must run before the next onCreateView.
        EventBus.getDefault().unregister(this);
        try {
            for (VipBannerVH bannerVh : bannerHolders) {
                if (bannerVh != null) {
                    bannerVh.stopAutoScroll();
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Returns null when the fragment is detached or its host is any other activity; callers such
     * as the Stripe branch of paySubscription use the result directly.
     */
    @Override
    protected VipCenterActivity getSimpleActivity() {
        FragmentActivity activity = getActivity();

        if (activity == null){
            return null;
        }

        if (!(activity instanceof VipCenterActivity)){
            return null;
        }


        return (VipCenterActivity) activity;
    }

    /**
     * Runs on the main thread after a subscription succeeds. It shows the renew entry again,
     * stores a per-user true flag under SUBSCRIBE_KEY_PREFIX plus the uid, and reloads the data
     * and pay type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubScribeMoonEvent(FZSubScribeMoonResult result){
        VipCenterUserInfoItemVH.hideRenewEntry = false;
        preferences = activity.getSharedPreferences(SensorsConstant.SUBSCRIBE_PREFS, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(SensorsConstant.SUBSCRIBE_KEY_PREFIX+mUserService.getUid(),true).apply();
        presenter.loadData();
        presenter.setPayType(mUserService.getUid());
    }

    /**
     * Saves the value in the "alipay_monthly_state" preferences; nothing is saved while activity
     * is null.
     */
    @Override
    public void showVipStatus(boolean value) {
        if ( activity == null ) {
            return;
        }
        SharedPreferences sharedPreference =
                activity.getSharedPreferences("alipay_monthly_state", Context.MODE_PRIVATE);
        sharedPreference.edit().putBoolean("alipay_monthly_key", value).apply();
    }

    /**
     * After an unsubscribe result the data reloads, and the static flag hides the renew entry for
     * every VipCenterUserInfoItemVH.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnSubscribeEvent(FZUnsubscribeMoonResult result){
        presenter.loadData();
        presenter.setPayType(mUserService.getUid());
        VipCenterUserInfoItemVH.hideRenewEntry = true;
    }

    /**
     * Starts loading, registers for the pay-success and user-info broadcasts, then applies the
     * SVIP tab state, title height, user info and detail arrow. mUserService and mDependence must
     * already be injected, which onCreateView does.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadData();
        presenter.setPayType(mUserService.getUid());
        onVipTypeChanged(presenter.getCurrentGrade());
        registerBroadcast(new String[]{"ACTION_VIP_PAY_SUC", "ACTION_SVIP_PAY_SUC", "ACTION_USERINFO_CHANGED"}, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "ACTION_VIP_PAY_SUC":
                    case "ACTION_SVIP_PAY_SUC": {
                        presenter.loadData();
                        presenter.setPayType(mUserService.getUid());
                        // After a VIP or SVIP purchase, a user with no birthday on file is asked
                        // for one.
                        if (TextUtils.isEmpty(mDependence.getUserInfo().birthday)) {
                            showBirthdayDialog();
                        }
                        break;
                    }
                    case "ACTION_USERINFO_CHANGED": {
                        presenter.reload();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        selectFirstTab();
        adjustTitleHeight();
        bindUserInfo();
        initFragments();
        updateDetailArrow();
    }

    /**
     * Injection comes first because mDependence is used a few lines below and the other services
     * later. scrollRange is set before initView installs the scroll listener that divides by it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Router.getInstance().inject(this);
        EventBus.getDefault().register(this);
        trackService = ServiceProvider.getInstance().getTrackService();
        scrollRange = FZUtils.dip2px(getContext(), 90);
        // Each consumed purchase reloads the data, but only while the presenter exists and the
        // activity is not finishing.
        mDependence.consumeInAppPurchases(activity, new VipAreaDependence.InAppUnConsumeListener() {
            @Override
            public void onSuccess(String consumeId) {
                if(presenter != null && activity != null && !activity.isFinishing()) {
                    presenter.loadData();
                }
            }
        });
        View view = inflater.inflate(R.layout.module_viparea_re_fragment_vipcenter, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onClick(View v) {
            if ( v == detailArrow ) {
                // Eligibility is checked again at click time, because the arrow's visibility is
                // set only in onViewCreated.
                if ( isSvipEligible() ) {
                    presenter.submitOrder("会员身份详情","",isSvipEligible());
                    VipAreaRouter.openIdentityDetails();
                }
            } else if ( v == backImage ) {
                if ( getContext() == null ) return;
                // Finishes only when the context is a VipCenterActivity; in any other host the
                // back image does nothing.
                if ( getContext() instanceof VipCenterActivity ) {
                    ((VipCenterActivity) getContext()).finish();
                }
            } else if ( v == faqImage ) {
                if (presenter.getH5Bean() != null) {
                    mDependence.openCoursePay(activity, presenter.getH5Bean().vip_faq_url);
                }
            } else if ( v == openVipLayout ) {
                // Same package handling as onMonthPay, except that the payVip callbacks here do
                // nothing.
                if ( selectedPackage != null ) {
                    if (selectedPackage.isHaveActivity()){
                        presenter.selectPackage(selectedPackage);
                    } else {
                        String id = selectedPackage.id;
                        mDependence.payVip(activity, id, vipTabIndex == 1, presenter.getAgreementUrl(), presenter.getVipTitle(), new VipAreaDependence.PayVipCallback() {
                            @Override
                            public void onPaySuccess() {

                            }

                            @Override
                            public void onPayFail() {

                            }
                        });
                    }
                }
            } else if ( v == levelImage ) {
                // selectedIndex holds the grow_level last set by showUserGrow and is passed to the
                // grade center as a string.
                presenter.refreshUserGrow();
                VipGradeCenterActivity.createJump(activity, "会员中心", String.valueOf(((VipCenterPresenter) presenter).selectedIndex)).start();
            } else if ( v == couponAmountText || v == couponNumText ) {
                Router.getInstance().getCouponPostcard().navigation();
            }
    }

    /**
     * Applies the SVIP buy button style. SVIP members see the renew label; others see the sell
     * amount, a unit for currency 1 or 2, and the open label. For example, amount 68 with currency
     * 1 gives 68 followed by unit_yuan and open_kt, and any other currency shows no unit.
     */
    public void updateBuyButton(VipPackageInfo info) {
        openVipLayout.setBackgroundResource(R.mipmap.module_viparea_buy_svip_bg);
        openVipText.setTextColor(0xFF8F561F);
        if (mUserService.isSVip()) {
            openVipText.setText(R.string.renew_svip);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(info.getPackageSellAmount());
            if (info.currency == 1) {
                builder.append(getString(R.string.unit_yuan));
            } else if (info.currency == 2) {
                builder.append(getString(R.string.unit_meiyuan));
            }
            builder.append(getString(R.string.open_kt));
            openVipText.setText(builder);
        }
    }

    @Override
    public void showMessage(String message) {
        vipDetailText.setText(message);
    }

    /**
     * The counts come from presenter.getCoupons, not from info. With 3 coupons the count reads
     * "3张" in the gold gradient; with none, both coupon views are hidden.
     */
    public void updateCouponView(CouponCardInfo info) {
        if (presenter.getCoupons().size() > 0) {
            couponAmountText.setVisibility(View.VISIBLE);
            couponNumText.setVisibility(View.VISIBLE);
            couponNumText.setText(String.format("%s张", presenter.getCoupons().size()));
            applyGradient(couponNumText);
        } else {
            couponAmountText.setVisibility(View.GONE);
            couponNumText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        placeHolderView.showEmpty();
    }

    @Override
    public void showError(String error) {
        placeHolderView.showMessage(error);
    }

    @Override
    public void showGrowth(int index) {
    }

    /**
     * Stores the grow level for the level-image click and passes the pending upgrade popup flags
     * to VipCertificateDialog. It then loads the level image with the shared loaderOptions.
     */
    @Override
    public void showUserGrow(UserGrowBean bean) {
        ((VipCenterPresenter) presenter).selectedIndex = bean.grow_level;
        VipCertificateDialog.setPendingUpgrade(bean.is_pop, bean.pop_level);
        MyImageLoader.getMyImageLoader().display(levelImage, loaderOptions.setUrl(bean.grow_level_pic));
    }

    /**
     * loaderOptions is built here, before the view exists, so showUserGrow can reuse it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setPadding(1);
    }
}
