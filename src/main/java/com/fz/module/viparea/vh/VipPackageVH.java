/*
 * Shows the VIP package picker: a horizontal list of package cards, an open/buy button, an
 * upgrade-deduction line, protocol links and a month-pay checkbox. bindData takes the package list
 * from a VipModuleDataItem and builds a fresh adapter. That adapter creates CommonVipPkgVH for
 * entries carrying a packageCommonConfig and VipPackageItemVH for the rest, and all of them share
 * this holder's Callback. The current choice is held twice: in each VipPackageInfo's isSelected
 * flag and in selectedIndex. Item clicks update both, then refresh the button, upgrade line,
 * protocol text and description. Tapping the open button sends payment to Callback.onPay or
 * onMonthPay, depending on is_google_moon and a stored preference. findView must run before
 * bindData, since bindData and its helpers use the context and views that findView sets.
 */
package com.fz.module.viparea.vh;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.business.center.UpdateDescriptionDialog;
import com.fz.module.viparea.business.center.data.CouponCardInfo;
import com.fz.module.viparea.data.constants.SensorsConstant;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipPackageCommonConfig;
import com.fz.module.viparea.data.javabean.VipPackageInfo;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.widget.decoration.DividerDecoration;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 套餐布局
 */
public class VipPackageVH extends MyBaseViewHolder<VipModuleDataItem> implements View.OnClickListener {
    public RecyclerView packageList;
    public ViewGroup openVipLayout;
    public TextView signedText;
    public TextView activityText;
    private CommonRecyclerAdapter adapter;
    /**
     * Set from ServiceProvider in bindData. getSvipButtonText and updateSvipButton dereference it,
     * so they need bindData to have run.
     */
    public UserService userService;
    private VipModuleDataItem dataItem;

    /**
     * Injected from this route when the constructor calls Router.getInstance().inject. The
     * protocol links check it for null before use.
     */
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;

    /**
     * Position in packageInfos of the package the open button acts on. bindData and item clicks
     * set it; onClick falls back to 0 when it is out of range.
     */
    private int selectedIndex;
    private List<VipPackageInfo> packageInfos = new ArrayList<>();
    private Callback callback;
    private String fromPage;
    private String fromSource;

    private ConstraintLayout updateVipLayout;
    private Context context;
    private TextView updateVipDescText;
    private LinearLayout vipProtocolLayout;
    private ImageView updateVipDescImage;
    private ImageView monthCheckImage;
    private TextView packageDescriptionText;
    private TextView protocolText;
    private TextView titleText;
    private TextView monthProtocolText;
    private TextView vipProtocolText;
    private LinearLayout monthProtocolLayout;
    private ImageView monthCheckTipImage;

    public VipPackageVH(Callback callback, String fromPage, String fromSource) {
        this.callback = callback;
        this.fromPage = fromPage;
        this.fromSource = fromSource;
        Router.getInstance().inject(this);
    }

    /**
     * A new adapter is built on every bind. getItemViewType reads the packageInfos field when it
     * is called, so it follows whichever list bindData assigned last.
     */
    private CommonRecyclerAdapter createAdapter() {
        return new CommonRecyclerAdapter() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                // View type 1 comes from getItemViewType below for entries with a
                // packageCommonConfig.
                if (viewType == 1) {
                    return new CommonVipPkgVH(callback);
                }
                return new VipPackageItemVH(callback);
            }

            @Override
            public int getItemViewType(int position) {
                if (packageInfos.get(position).packageCommonConfig != null) {
                    return 1;
                }
                return 0;
            }
        };
    }

    @Override
    public void findView(View view) {
        context = view.getContext();
        updateVipLayout = view.findViewById(R.id.update_vip);
        updateVipDescImage = view.findViewById(R.id.update_vip_desc_image);
        updateVipDescText = view.findViewById(R.id.update_vip_desc);
        packageDescriptionText = view.findViewById(R.id.package_description);
        vipProtocolText = view.findViewById(R.id.tv_vip_protocol);
        monthProtocolText = view.findViewById(R.id.tv_month_protocol);
        vipProtocolLayout = view.findViewById(R.id.layout_vip_protocol);
        monthProtocolLayout = view.findViewById(R.id.layout_month_protocol);
        monthCheckImage = view.findViewById(R.id.img_month_check);
        monthCheckTipImage = view.findViewById(R.id.img_month_check_tip);
        protocolText = view.findViewById(R.id.protocol);
        titleText = view.findViewById(R.id.title);
        packageList = view.findViewById(R.id.mRecyclerView);
        openVipLayout = view.findViewById(R.id.layout_open_vip);
        openVipLayout.setOnClickListener(this);
        signedText = view.findViewById(R.id.mTvSinged);
        activityText = view.findViewById(R.id.mTvActivity);
        vipProtocolText.setOnClickListener(this);
        monthProtocolText.setOnClickListener(this);

        // The listener removes itself on its first call, so onLayoutReady fires once per findView.
        // It passes the open button's on-screen y, and later layout passes do not report again.
        openVipLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                openVipLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = getScreenLocation(openVipLayout);
                callback.onLayoutReady(location[1]);
            }
        });

        updateVipDescImage.setOnClickListener(this);
        monthCheckImage.setOnClickListener(this);
        packageDescriptionText.setOnClickListener(this);


    }

    private int[] getScreenLocation(View view) {
        int[] locationXY = new int[2];
        view.getLocationOnScreen(locationXY);
        return locationXY;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vippackage_new;
    }

    /**
     * The result is used only as the buy-way value for tracking, not as button text. A VIP who is
     * not SVIP gets "升级svip", an SVIP gets "续约svip", and anyone else gets the open_svip string.
     */
    private String getSvipButtonText() {
        String statusStr = context.getString(R.string.open_svip);
        if (userService.isVip() && !userService.isSVip()) {
            statusStr = "升级svip";
        } else if (userService.isSVip()) {
            statusStr = "续约svip";
        }
        return statusStr;
    }

    /**
     * 根据所选套餐刷新开通按钮
     * @param data  所选套餐
     */
    public void updateSvipButton(VipPackageInfo data) {
        // SVIP users see the renew string. Everyone else sees price, unit and the open string; for
        // example, sell amount "98" with currency 1 gives "98" plus unit_yuan plus open_kt.
        // Currencies other than 1 or 2 add no unit. The final button text is then reported to the
        // callback.
        openVipLayout.setBackgroundResource(R.mipmap.module_viparea_buy_svip_bg);
        signedText.setTextColor(0xFF8F561F);
        titleText.setText(R.string.svip_package);
        if (userService.isSVip()) {
            signedText.setText(R.string.renew_svip);
        } else {
            StringBuilder content = new StringBuilder();
            content.append(data.getPackageSellAmount());
            switch (data.currency) {
                case 1:
                    content.append(context.getString(R.string.unit_yuan));
                    break;
                case 2:
                    content.append(context.getString(R.string.unit_meiyuan));
                    break;
                default:
                    break;
            }
            content.append(context.getString(R.string.open_kt));
            signedText.setText(content);
        }

        if (!TextUtils.isEmpty(data.activity_des)) {
            activityText.setVisibility(View.VISIBLE);
            activityText.setText(data.activity_des);
        } else {
            activityText.setVisibility(View.GONE);
        }
        callback.onSvipButtonShown(signedText.getText().toString(),data);
    }

    /**
     * Does nothing if the position is already selected. Otherwise it clears every other flag, and
     * notifyDataSetChanged rebinds all cards so their backgrounds update. It does not change
     * selectedIndex; callers set that themselves.
     */
    public void selectPackage(int position) {
        if (packageInfos.get(position).isSelected()) {
            return;
        }

        for (int i = 0; i < packageInfos.size(); i++) {
            VipPackageInfo temp = packageInfos.get(i);
            temp.isSelected = i == position ? true : false;
            packageInfos.set(i, temp);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {

        if (v == openVipLayout) {
            if (selectedIndex >= packageInfos.size()) {
                selectedIndex = 0;
            }
            VipPackageInfo data = packageInfos.get(selectedIndex);
            // A package with is_google_moon "1" always takes the onPay path and ignores the month
            // preference. onPay needs a non-empty product_id, otherwise a toast is shown and
            // nothing is paid.
            if("1".equals(data.is_google_moon)){
                if (!TextUtils.isEmpty(data.product_id)) {
                    callback.onPay(true, data, fromPage);
                    reportSensors(getSvipButtonText());
                    callback.onPayStarted(true);
                }else {
                    ToastUtils.show("invalid product_id"); // 没有商品id
                }
            }else {
                // Reads the stored month-pay preference, defaulting to false, not the on-screen
                // state of monthCheckImage. When it is true, onMonthPay runs without a product_id
                // check and without tracking.
                SharedPreferences settingPref = context.getSharedPreferences("file_setting", Context.MODE_PRIVATE);
                boolean isChecked = settingPref.getBoolean("is_checked_month_pay", false);
                if (isChecked) {
                    callback.onMonthPay(true, data, fromPage);
                } else {
                    if (!TextUtils.isEmpty(data.product_id)) {
                        callback.onPay(true, data, fromPage);
                        reportSensors(getSvipButtonText());
                        callback.onPayStarted(true);
                    } else {
                        ToastUtils.show("invalid product_id"); // 没有商品id
                    }
                }
            }

        } else if (v == updateVipDescImage) {
            showUpdateDescription();
        } else if (v == vipProtocolText) {
            // The VIP protocol link passes getDeviceId and the month protocol link passes
            // getChannel, matching the clickable spans built in setupProtocol.
            if (mDependence != null) {
                mDependence.openCoursePay(context,mDependence.getDeviceId());
            }
        } else if (v == monthProtocolText) {
            if (mDependence != null) {
                mDependence.openCoursePay(context,mDependence.getChannel());
            }
        } else if (v == monthCheckImage || v == packageDescriptionText) {
            boolean ischeck = monthCheckImage.isSelected();
            monthCheckImage.setSelected(!ischeck);
            if (monthCheckImage.isSelected()) {
                monthCheckTipImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scans the isSelected flags of the current list and returns the first match, or 0 when none
     * is selected.
     */
    public int getSelectedIndex() {
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Tracks the buy first, then starts the gift-card share for this package id with the stored
     * fromPage and fromSource. It needs mDependence to be injected.
     */
    public void buyPackage(VipPackageInfo packageInfo) {
        String packageId = packageInfo.id;
        reportSensors(getSvipButtonText());
        mDependence.startGiftCardShare(context,packageId,true,fromPage,fromSource);
    }


    /**
     * If checkData rejects the list, nothing is rebound and the previous state stays. userService
     * must be assigned before updateSvipButton runs at the end of this method.
     */
    @Override
    public void bindData(final VipModuleDataItem data, int pos) {
        if (!checkData(data.getVipPackageList())) {
            return;
        }
        userService = ServiceProvider.getInstance().mUserService;
        this.dataItem = data;
        packageInfos = data.getVipPackageList();
        monthCheckImage.setImageResource(R.drawable.module_viparea_ic_tip_svip_check_selector);
        packageList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Only adds the divider when none is present, so repeated binds of this holder do not
        // stack decorations.
        if (packageList.getItemDecorationCount() == 0) {
            DividerDecoration divider = new DividerDecoration(FZUtils.dip2px(context, 8), 0);
            divider.setFirstDivider(true, FZUtils.dip2px(context, 12));
            packageList.addItemDecoration(divider);
        }

        adapter = createAdapter();
        adapter.setDatas(packageInfos);
        // The initial selection comes from the flags. Protocol text and description are set up for
        // that package before the adapter is attached.
        selectedIndex =  findSelectedIndex(data.getVipPackageList());
        VipPackageInfo packageInfo = packageInfos.get(selectedIndex);
        setupProtocol(packageInfo.isMoon());
        updateDescription(packageInfo);
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Common-config entries do not change the selection; their config is passed to the
                // callback instead.
                if (packageInfos.get(position).packageCommonConfig != null) {
                    callback.onCommonConfigClick(packageInfos.get(position).packageCommonConfig);
                } else {
                    selectedIndex = position;
                    selectPackage(position);
                    VipPackageInfo packageInfo = packageInfos.get(selectedIndex);
                    callback.onPackageSelected(position,packageInfo);
                    updateSvipButton(packageInfos.get(position));
                    updateUpgradeView(position);
                    VipPackageInfo packageInfo2 = packageInfos.get(position);
                    setupProtocol(packageInfo2.isMoon());
                    updateDescription(packageInfos.get(position));
                }
            }
        });
        packageList.setAdapter(adapter);
        updateSvipButton(packageInfos.get(getSelectedIndex()));
        // At bind time the upgrade line is computed for position 0; item clicks later pass the
        // clicked position.
        updateUpgradeView(0);
    }

    /**
     * The line is shown when up_amount is non-empty, vip_up_days is not "0" and getVipEndTime
     * exceeds getVipExpireTime. The deduction is amount minus up_amount; for example, 98 and "30"
     * give 68, formatted as "68.00".
     */
    private void updateUpgradeView(int newPosition) {
        VipPackageInfo item = null;
        if (dataItem.getVipPackageList().size() > newPosition) {
            item = dataItem.getVipPackageList().get(newPosition);
        }
        if (!FZUtils.isEmptyString(item.up_amount) && !"0".equals(item.vip_up_days)
                && userService.getVipEndTime() > userService.getVipExpireTime()) {
            updateVipLayout.setVisibility(View.VISIBLE);
            setUpgradeDesc(item.vip_up_days, formatPrice(item.amount - Float.parseFloat(item.up_amount)));
        } else {
            updateVipLayout.setVisibility(View.GONE);
        }
    }

    private void setUpgradeDesc(String vipUpDays, String price) {
        // For days "15" and price "68.00" the text reads VIP可升级天数 15天 可抵扣68.00元, with the two
        // values wrapped in big tags.
        updateVipDescText.setText(Html.fromHtml("<font>" + "VIP可升级天数 <big>"+vipUpDays+"天" + "</big>  可抵扣<big>"+price + "元" + "</big>"+"</font>"));
    }

    private String formatPrice(float price) {
        // The pattern ".00" prints no leading zero, so 0.5 becomes ".50" and 68 becomes "68.00".
        DecimalFormat df = new DecimalFormat(".00");
        return df.format(price);
    }

    private int findSelectedIndex(List<VipPackageInfo> packageInfos) {
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns early when findView has not yet set the context. The month variant shows both links;
     * the other variant fixes the VIP link layout at 170dp and hides the month link.
     */
    private void setupProtocol(boolean showMonthProtocol) {
        if (context == null) {
            return;
        }
        SpannableString sp;
        if (showMonthProtocol) {
            monthProtocolLayout.setVisibility(View.VISIBLE);
            sp = new SpannableString(context.getString(R.string.module_viparea_protocol));
            ViewGroup.LayoutParams vipProtocolLayoutParams = vipProtocolLayout.getLayoutParams();
            // The two protocol links split the screen width equally after subtracting
            // dip2px(context, 36).
            vipProtocolLayoutParams.width = (FZUtils.getScreenWidth(context) - FZUtils.dip2px(context, 36)) / 2;
            vipProtocolLayout.setLayoutParams(vipProtocolLayoutParams);
            ViewGroup.LayoutParams monthProtocolLayoutParams = monthProtocolLayout.getLayoutParams();
            monthProtocolLayoutParams.width = (FZUtils.getScreenWidth(context) - FZUtils.dip2px(context, 36)) / 2;
            monthProtocolLayout.setLayoutParams(monthProtocolLayoutParams);
        } else {
            ViewGroup.LayoutParams vipProtocolLayoutParams = vipProtocolLayout.getLayoutParams();
            vipProtocolLayoutParams.width = FZUtils.dip2px(context, 170);
            vipProtocolLayout.setLayoutParams(vipProtocolLayoutParams);
            monthProtocolLayout.setVisibility(View.GONE);
            sp = new SpannableString(context.getString(R.string.module_viparea_protocol_not_month));
        }
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c1));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mDependence != null) {
                    mDependence.openCoursePay(context,mDependence.getDeviceId());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The offsets are fixed, so each protocol string resource must have its link text at
        // characters 9 to 18, and the month string at 18 to 29 as well. A shorter string makes
        // setSpan throw.
        sp.setSpan(clickableSpan, 9, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (showMonthProtocol) {
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mDependence != null) {
                        mDependence.openCoursePay(context,mDependence.getChannel());
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            sp.setSpan(clickableSpan2, 18, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The color span covers both links in the month variant and only the first link otherwise.
        if (showMonthProtocol) {
            sp.setSpan(span, 9, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            sp.setSpan(span, 9, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        protocolText.setClickable(true);
        // LinkMovementMethod is what delivers taps on the text to the ClickableSpans.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(sp);
    }

    /**
     * Builds and shows a new dialog on each tap.
     */
    private void showUpdateDescription() {
        if (context == null) {
            return;
        }
        UpdateDescriptionDialog updateDescriptionDialog = new UpdateDescriptionDialog(context);
        updateDescriptionDialog.show();
    }

    /**
     * For moon packages the description is filled with old_amount, and the check image is shown
     * with its selected state taken from mDependence.isVip2(). For other packages the description,
     * check image and tip are hidden and the check is cleared.
     */
    private void updateDescription(VipPackageInfo vipPackageInfo) {
        if (vipPackageInfo.isMoon()) {
            packageDescriptionText.setText(context.getString(R.string.module_viparea_package_description,String.valueOf(vipPackageInfo.old_amount)));
            packageDescriptionText.setVisibility(View.VISIBLE);
            monthCheckImage.setVisibility(View.VISIBLE);
            monthCheckImage.setSelected(mDependence.isVip2());
        } else {
            packageDescriptionText.setVisibility(View.GONE);
            monthCheckImage.setVisibility(View.GONE);
            monthCheckImage.setSelected(false);
            monthCheckTipImage.setVisibility(View.GONE);
        }
    }

    /**
     * Any exception from building or sending the event is swallowed, so onClick still reaches
     * onPayStarted after a tracking failure.
     */
    private void reportSensors(String buyWay) {
        try {
        Map<String, Object> map = new HashMap<>();
        map.put(SensorsConstant.KEY_BUY_WAY, buyWay);
        ServiceProvider.getInstance().getTrackService().trackEvent(SensorsConstant.EVENT_VIP_BUY, map);
        } catch (Exception e) {
        }
    }

    /**
     * Implemented by the host. This holder and the item holders it creates share one instance, and
     * VipPackageItemVH calls getCoupon on it.
     */
    public interface Callback {
        void onMonthPay(boolean from_activity, VipPackageInfo data, String fromPage);

        void onPay(boolean from_activity, VipPackageInfo data, String fromPage);
        void onPayStarted(boolean isStarted);
        void onCommonConfigClick(VipPackageCommonConfig packageCommonConfig);

        void onLayoutReady(int y);
        void onPackageSelected(int position, VipPackageInfo packageInfo);
        void onPackageDetailShow(VipPackageInfo packageInfo);
        void onSvipButtonShown(String text, VipPackageInfo packageInfo);
        CouponCardInfo.Coupon getCoupon(VipPackageInfo packageInfo);
    }
}
