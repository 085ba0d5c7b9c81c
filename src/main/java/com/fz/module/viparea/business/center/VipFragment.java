/*
 * Shows the VIP center layout and makes the whole view one buy button. A tap takes the package at
 * selectedIndex and, through the callback, either opens that package's activity details, or starts
 * payment with source and reports the tap to tracking under a label chosen by the user's
 * membership. The callback's onPayStarted follows in both cases.
 */
package com.fz.module.viparea.business.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.data.constants.SensorsConstant;
import com.fz.module.viparea.data.javabean.VipPackageInfo;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.vh.VipPackageVH;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipFragment extends BaseVipFragment implements View.OnClickListener {
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;
    public ViewGroup buyContainer;
    public UserService userService;
    // vip packages
    private List<VipPackageInfo> packages = new ArrayList<>();
    private int selectedIndex;
    private String source;
    private VipPackageVH.Callback callback;

    /**
     * Picks the label by membership: VIP without SVIP gets the upgrade text, any SVIP gets the
     * renew text, and everyone else gets the open_svip string. userService must be set before a
     * paying tap.
     */
    private String getButtonText(){
        if (userService.isVip() && !userService.isSVip()) {
            return "升级svip";
        } else if (userService.isSVip()) {
            return "续约svip";
        } else {
            return getString(R.string.open_svip);
        }
    }

    public VipFragment() {
    }

    public static VipFragment newInstance() {
        return new VipFragment();
    }

    /**
     * Clicks arrive through the anonymous listener on buyContainer instead; this method does
     * nothing.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Any failure while tracking is swallowed, so a tap still completes.
     */
    private void reportClick(String content) {
        try {
            Map<String, Object> ext = new HashMap<>();
            ext.put(SensorsConstant.KEY_BUTTON_NAME, content);
            ServiceProvider.getInstance()
                    .getTrackService()
                    .trackEvent(SensorsConstant.EVENT_BUY_CLICK, ext);
        } catch (Exception ignore) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.module_viparea_fragment_center_vip, container, false);
        TextView mTvSinged = (TextView) convertView.findViewById(R.id.mTvSinged);
        TextView mTvActivity = (TextView) convertView.findViewById(R.id.mTvActivity);

        // The whole inflated layout is the buy area.
        buyContainer = (ViewGroup) convertView;
        buyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An out-of-range index falls back to the first package. With no packages or no
                // callback the tap does nothing.
                if (packages.isEmpty() || callback == null) {
                    return;
                }
                if (selectedIndex >= packages.size()) {
                    // The reset is written back, so later taps also use 0. With 2 packages and
                    // selectedIndex 3, the tap buys packages.get(0).
                    selectedIndex = 0;
                }
                VipPackageInfo info = packages.get(selectedIndex);
                // A package with an activity only shows details: no payment starts and no click is
                // reported.
                if (info.isHaveActivity()){
                    callback.onPackageDetailShow(info);
                }
                else {
                    callback.onPay(true,info, source);
                    reportClick(getButtonText());
                }
                // Called after either branch, even when only the details were shown.
                callback.onPayStarted(true);
            }
        });

        return convertView;
    }

}
