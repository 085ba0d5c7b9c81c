/*
 * Binds a course into a card whose tag, price row and click target all depend on the course type.
 * findView caches the views. bindData sets width, text, tag and cover, resets the price views,
 * applies rules for types 1, 3 and 4, and installs a click listener that routes by the same type.
 * Types 0 and 4 open the album home, type 1 opens course detail, and types 2 and 3 use the
 * main-course service. For type 3, users who are neither SVIP nor buyers of the course get a
 * dialog first. Popup events go to the track service, and any failure there is only printed.
 */
package com.fz.module.viparea.vh;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.presenter.VipCenterPresenter;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.ui.SvipOpenDialog;

import java.util.HashMap;
import java.util.Map;

public class SimpleCourseVH extends MyBaseViewHolder<ISimpleCourse> {

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;

    private String from;

    /**
     * Zero keeps the inflated width. Any other value overwrites the item view's layout width on
     * every bind.
     */
    public int itemWidth = 0;

    private RelativeLayout priceLayout;
    private TextView priceText;
    private TextView vipPriceText;
    private TextView buyText;

    /**
     * Holds the course from the latest bindData call, and the click handler returns early while it
     * is null.
     */
    private ISimpleCourse course;
    private OnTrackItemClickListener trackListener;


    public SimpleCourseVH(OnTrackItemClickListener listener) {
        this.trackListener = listener;
        // ARouter's inject fills both @Autowired fields here, and this must happen before bindData
        // or a click reads mUserService or mDependence.
        ARouter.getInstance().inject(this);
    }

    /**
     * Sends "app_popup_impression" with a fixed popup type plus the given page and popup name. Any
     * exception is caught and printed, so tracking cannot stop the dialog from showing.
     */
    private void trackPopupImpression(String page, String popupName) {
        try {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("event_type", "曝光");
            hashMap.put("page", page);
            hashMap.put("popup_type", "会员弹窗");
            hashMap.put("popup_name", popupName);

            ServiceProvider.getInstance().getTrackService().trackEvent("app_popup_impression", hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same fields as trackPopupImpression but sends "app_popup_click", with the tapped
     * button's label in elements_content.
     */
    private void trackPopupClick(String page, String popupName, String event) {
        try {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("event_type", "点击");
            hashMap.put("page", page);
            hashMap.put("popup_type", "会员弹窗");
            hashMap.put("popup_name", popupName);
            hashMap.put("elements_content", event);

            ServiceProvider.getInstance().getTrackService().trackEvent("app_popup_click", hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setItemWidth(int w) {
        this.itemWidth = w;
    }

    @Override
    public void bindData(final ISimpleCourse item, final int position) {
        this.course = item;
        //设置宽度
        if (itemWidth != 0) {
            ViewGroup.LayoutParams lp = mItemView.getLayoutParams();
            lp.width = itemWidth;
            mItemView.setLayoutParams(lp);
        }
        titleText.setText(course.getTitle());

        if (this.course.showSubTitle()) {
            subTitleText.setVisibility(View.VISIBLE);
        } else {
            subTitleText.setVisibility(View.GONE);
        }
        vipTag.setVisibility(View.VISIBLE);
        // When the route resolves, the dependence styles the tag. Only when it returns null does
        // the local fallback run, checking needBuy before isVipAlbum and hiding the tag if neither
        // holds.
        VipAreaDependence infoService = (VipAreaDependence) Router.getInstance().navigateByPath("/dependenceVipArea/vipArea");
        if (infoService != null) {
            infoService.bindCourseStatus(item, vipTag);
        } else {
            if (item.needBuy()) {
                // 付费专辑
                vipTag.setText(R.string.module_viparea_payment_album);
                vipTag.setBackgroundResource(R.drawable.module_viparea_bg_tag_pay);
            } else if (item.isVipAlbum()) {
                // vip专辑
                vipTag.setText(R.string.module_viparea_vip_course_album);
                vipTag.setBackgroundResource(R.drawable.module_viparea_bg_tag_vip);
            } else {
                vipTag.setVisibility(View.GONE);
            }
        }
        subTitleText.setText(item.getSubTitle());
        showsText.setText(item.getShowText());

        ImageLoader.getInstance().display(coverImage, new LoaderOptions().setUrl(item.getCoverUrl())
                .setTransformations(
                        LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 4)));

        // The holder is reused, so every bind resets the price row to hidden, the VIP price to
        // visible and the buy label to hidden. The type checks below then change only what their
        // type needs.
        priceLayout.setVisibility(View.GONE);
        this.vipPriceText.setVisibility(View.VISIBLE);
        this.buyText.setVisibility(View.GONE);
        // Type 4 shows prices only when both price and VIP price are non-null and non-empty.
        // Otherwise priceLayout stays hidden.
        if (this.course.getCourseType() == 4 && item.getVipPrice() != null && item.getPrice() != null && !item.getPrice().isEmpty() && !item.getVipPrice().isEmpty()) {

            priceLayout.setVisibility(View.VISIBLE);

            this.priceText.setText(CommonData.getString(R.string.original_price_symbol) + item.getPrice());
            this.vipPriceText.setText(CommonData.getString(R.string.price_of_vip_colon) + item.getVipPrice());

        }

        // Type 3 shows only the original price, adds the buy label when isBuy is true, and hides
        // the subtitle even when showSubTitle was true.
        if (this.course.getCourseType() == 3) {
            priceLayout.setVisibility(View.VISIBLE);
            this.vipPriceText.setVisibility(View.GONE);
            if (this.course.isBuy()) {
                this.buyText.setVisibility(View.VISIBLE);
            } else {
                this.buyText.setVisibility(View.GONE);
            }
            this.priceText.setText(CommonData.getString(R.string.original_price_symbol) + item.getPrice());
            subTitleText.setVisibility(View.GONE);
        }

        // Only the exact string "0.00" hides the price row, so values such as "0" or "0.0" are
        // still shown. For shown prices, VIP users see a strike-through and other users do not.
        if (this.course.getCourseType() == 1) {
            if ("0.00".equals(item.getPrice())) {
                priceLayout.setVisibility(View.GONE);
            } else {
                priceLayout.setVisibility(View.VISIBLE);
                this.priceText.setText(CommonData.getString(R.string.original_price_symbol) + item.getPrice());
                if (mUserService.isVip()) {
                    this.priceText.setPaintFlags(this.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // findView switches strike-through on by default. This AND with the inverted
                    // flag clears it, so a reused row shows a plain price to a non-VIP user.
                    this.priceText.setPaintFlags(this.priceText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
            subTitleText.setVisibility(View.GONE);
            this.vipPriceText.setVisibility(View.GONE);
        }


        // Each bind sets a new listener. That listener captures this bind's position but reads the
        // course from the field.
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SimpleCourseVH.this.course == null) {
                    return;
                }
                if (trackListener != null) {
                    trackListener.onItemTrack(SimpleCourseVH.this.course, SimpleCourseVH.this.course.getCourseType(), position);
                }
                // Case 0 has no break, so type 0 falls into the type 4 branch. Both open the album
                // home with album_id and the value given to setFrom, and types outside 0 to 4 do
                // nothing.
                switch (SimpleCourseVH.this.course.getCourseType()) {

                    case 0: // 专辑

                    case 4:
                        Router.getInstance().getAlbumHome().withString("album_id",
                                SimpleCourseVH.this.course.getId()).withString("from", SimpleCourseVH.this.from).navigation();
                        break;
                    case 1: // 课程
                        Router.getInstance().getCourseDetail()
                                .withString("id", SimpleCourseVH.this.course.getId()).navigation();
                        break;
                    case 2:
                        ((MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse"))
                                .openCourseById(SimpleCourseVH.this.course.getId());
                        break;
                    case 3:
                        // A user who is SVIP or has bought the course opens it directly. Anyone
                        // else sees SvipOpenDialog, and the impression is logged after show.
                        if (!SimpleCourseVH.this.mUserService.isSVip() && !SimpleCourseVH.this.course.isBuy()) {
                            final Dialog dialog = new SvipOpenDialog(mContext, new SvipOpenDialog.OpenVipListener() {
                                @Override
                                public void onOpenVip() {
                                    // Opening does nothing until VipCenterPresenter holds a first
                                    // package id. Once it does, the gift-card share flow starts
                                    // with that id and the last page title, and then the click is
                                    // logged.
                                    if (TextUtils.isEmpty(VipCenterPresenter.firstPackageId)) {
                                        return;
                                    }
                                    mDependence.startGiftCardShare(mContext, VipCenterPresenter.firstPackageId, true,
                                            VipCenterPresenter.lastPageTitle, null);
                                    trackPopupClick("会员专区", "SVIP精选课提醒", "立即开通");
                                }

                                @Override
                                public void onNotOpenYet() {
                                    trackPopupClick("会员专区", "SVIP精选课提醒", "暂不开通");
                                }
                            });
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                            dialog.show();
                            trackPopupImpression("会员专区", "SVIP精选课提醒");
                        } else {
                            MainCourseService mcourse = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
                            if ( mcourse != null ) {
                                mcourse.openCourseById(SimpleCourseVH.this.course.getId());
                            }
                        }
                        break;
                }
            }
        });
    }

    public TextView titleText;
    public TextView subTitleText;
    public TextView showsText;
    public ImageView coverImage;
    public TextView vipTag;

    @Override
    public void findView(View rootView) {
        titleText = rootView.findViewById(R.id.mTvTitle);
        subTitleText = rootView.findViewById(R.id.mTvSubTitle);
        ImageView showsImage = rootView.findViewById(R.id.mImageShows);
        showsText = rootView.findViewById(R.id.mTvShows);
        coverImage = rootView.findViewById(R.id.mImageCover);
        vipTag = rootView.findViewById(R.id.mTvVipTag);
        priceText = rootView.findViewById(R.id.tv_price);
        vipPriceText = rootView.findViewById(R.id.tv_vip_price);
        priceLayout = rootView.findViewById(R.id.price_layout);
        // Strike-through starts on here, and bindData changes it only for type 1 courses.
        priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        buyText = rootView.findViewById(R.id.tc_main_course_buy);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_simplecourse;
    }

    public interface OnTrackItemClickListener {
        void onItemTrack(ISimpleCourse entity, int itemType, int position);
    }
}
