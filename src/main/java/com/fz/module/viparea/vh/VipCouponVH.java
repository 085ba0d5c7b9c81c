/*
 * Binds a voucher section of the VIP home page: a title, a subtitle and a horizontal list of
 * voucher cards drawn by VipCouponItemVH. The constructor injects the routed dependence and keeps
 * the page source, callback and presenter. bindData copies the section's vouchers into a list kept
 * across binds and creates the adapter and click handler only once. A click first requires login;
 * SVIP members then claim or use the voucher, while other users get a share card prompt. Claim and
 * use clicks are reported to the Callback and to event tracking, tagged with the page source.
 */
package com.fz.module.viparea.vh;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.contract.IVipHomeContract$IPresenter;
import com.fz.module.viparea.data.constants.SensorsConstant;
import com.fz.module.viparea.data.javabean.SVipVoucher;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.data.javaimpl.IVoucherData;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.ui.packageList.PackageListActivity;
import com.fz.module.viparea.widget.decoration.DividerDecoration;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipCouponVH extends MyBaseViewHolder<IVipModuleDataItem> {
    public TextView titleText;
    public RecyclerView recyclerView;
    private CommonRecyclerAdapter adapter;
    private Callback callback;
    /**
     * Kept for the holder's life and refilled in place on each bind; the click handler reads
     * positions from it, so it reflects the latest bind.
     */
    private List<SVipVoucher> voucherList = new ArrayList<>();
    private String pageSource;
    private IVipHomeContract$IPresenter presenter;
    private VipAdBean adBean;
    private TextView subTitleText;
    private IVipModuleDataItem currentData;

    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;

    public VipCouponVH(String pageSource, Callback callback, IVipHomeContract$IPresenter presenter) {
        // Must run before any click, since the use and non-SVIP paths call mDependence, which is
        // set only by this injection.
        ARouter.getInstance().inject(this);
        this.pageSource = pageSource;
        this.callback = callback;
        this.presenter = presenter;
    }

    /**
     * 创建优惠券列表适配器
     */
    private CommonRecyclerAdapter createAdapter() {
        return new CommonRecyclerAdapter() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new VipCouponItemVH();
            }
        };
    }

    /**
     * 事件埋点
     */
    private void trackEvent(Map<String, Object> params) {
        // Any exception from the tracking service is swallowed, so a tracking failure never
        // interrupts the click handling that calls this.
        try {
            ServiceProvider.getInstance().getTrackService().trackEvent(SensorsConstant.VOUCHER_EVENT, params);
        } catch (Exception e) {
        }
    }

    @Override
    public void findView(View itemView) {
        ImageView iconImage = itemView.findViewById(R.id.mImageIcon);
        titleText = itemView.findViewById(R.id.mTvTitle);
        recyclerView = itemView.findViewById(R.id.mRecyclerView);
        subTitleText = itemView.findViewById(R.id.mTvSubTitle);
    }

    @Override
    public void bindData(IVipModuleDataItem data, int position) {
        // When checkData rejects the voucher list, the method returns before touching any view or
        // list, so the holder keeps its previous content.
        if (!checkData(data.getVoucherDataList())) {
            return;
        }

        titleText.setText(data.getTitle());
        subTitleText.setText(data.getSubTitle());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The count check keeps rebinds from stacking another 12dp divider, which would widen the
        // gaps each time.
        if (recyclerView.getItemDecorationCount() == 0) {
            DividerDecoration itemDecoration = new DividerDecoration(FZUtils.dip2px(mContext, 12), 0);
            itemDecoration.setShowFirstDivider(true);
            recyclerView.addItemDecoration(itemDecoration);
        }

        voucherList.clear();
        voucherList.addAll(data.getVoucherDataList());
        // Saved so the click handler, created once, passes the section from the latest bind to the
        // callbacks.
        currentData = data;

        // The adapter and its listener are created only on the first bind. The listener reads
        // the latest bound data for the callbacks, and later binds just notify.
        if (adapter == null) {
            adapter = createAdapter();
            adapter.setDatas(voucherList);
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!ServiceProvider.getInstance().getUserService().isLogin()) {
                        Router.getInstance().openLogin(true);
                        return;
                    }
                    IVoucherData voucherData = voucherList.get(position);
                    // On the SVIP path, null, expired or used vouchers ignore the click. A voucher
                    // without a user voucher id has not been claimed yet, so the click claims it;
                    // otherwise the click uses it.
                    if (ServiceProvider.getInstance().getUserService().isSVip()) {
                        if (voucherData == null || voucherData.isDue() || voucherData.isUsed()) {
                            return;
                        }

                        if (TextUtils.isEmpty(voucherData.getUserVoucherId())) {
                            callback.onVoucherReceive(voucherData.getVoucherId());
                            callback.onVoucherClick(currentData, voucherData);

                            Map<String, Object> params = new HashMap<>();
                            params.put(SensorsConstant.VOUCHER_ACTION, "领取");
                            params.put(SensorsConstant.VOUCHER_SOURCE, pageSource);
                            trackEvent(params);

                        } else {
                            //使用
                            callback.onVoucherUse(currentData, voucherData);

                            // A voucher URL takes precedence. Without one, the voucher type picks
                            // the target: types 1, 9 and 10 open the package list with the user
                            // voucher id, 2 a course detail, 3 a TV detail, 4 an album, 6 the main
                            // course service, and any other type the coupon page. For example,
                            // type 4 with id "a7" opens the album home with album_id "a7".
                            if (!TextUtils.isEmpty(voucherData.getVoucherUrl())) {
                                //跳转指定URL
                                mDependence.openCoursePay(mContext, voucherData.getVoucherUrl());
                            } else {
                                if (voucherData.getType() == 1 || voucherData.getType() == 9 || voucherData.getType() == 10) {
                                    mContext.startActivity(PackageListActivity.createIntent(mContext, voucherData.getUserVoucherId()));
                                } else if (voucherData.getType() == 2) {
                                    Router.getInstance().getCourseDetail().withString("id", voucherData.getTyId()).navigation();

                                } else if (voucherData.getType() == 3) {
                                    FZLogger.log(tag, "type tv, id == " + voucherData.getTyId());
                                    Router.getInstance().getTvDetailPostcard().withString("course_id", voucherData.getTyId()).navigation();


                                } else if (voucherData.getType() == 4) {
                                    Router.getInstance().getAlbumHome().withString("album_id", voucherData.getTyId()).navigation();

                                } else if (voucherData.getType() == 6) {
                                    MainCourseService mainCourseService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
                                    // The service is looked up by route path and may come back
                                    // null, in which case this click opens nothing.
                                    if (mainCourseService != null) {
                                        mainCourseService.openCourseById(voucherData.getTyId());
                                    }
                                } else {
                                    Router.getInstance().getCouponPostcard().navigation();
                                }
                            }

                            Map<String, Object> params = new HashMap<>();
                            params.put(SensorsConstant.VOUCHER_ACTION, "使用");
                            params.put(SensorsConstant.VOUCHER_SOURCE, pageSource);
                            // The numeric type is tracked as a string; for example, type 2 becomes
                            // "2".
                            params.put(SensorsConstant.VOUCHER_TYPE, voucherData.getType() + "");
                            trackEvent(params);
                        }
                    } else {
                        // Non-SVIP users get a share card built from the presenter's home ad. When
                        // none is available, a new ad carrying only a default subtitle is used
                        // instead.
                        adBean = presenter.getHomeAd();
                        if (adBean == null){
                            adBean = new VipAdBean();
                            adBean.sub_title = "只有SVIP才有资格领取该限时优惠券哦";
                        }
                        mDependence.shareVipCard(mContext, 11, "优惠券领取", adBean.title, adBean.sub_title, "会员优惠券");
                        callback.onVoucherClick(currentData, voucherData);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_voucher;
    }

    /**
     * Implemented by the page that owns this holder; each method is called only from the item
     * click handler, never while binding.
     */
    public interface Callback {

        /**
         * Called for a claim on the SVIP path and for every non-SVIP click, with the section from
         * the latest bind.
         */
        void onVoucherClick(IVipModuleDataItem item, IVoucherData date);

        /**
         * 领取优惠券
         */
        void onVoucherReceive(String voucherId);

        /**
         * 使用优惠券
         */
        void onVoucherUse(IVipModuleDataItem item, IVoucherData date);
    }

}
