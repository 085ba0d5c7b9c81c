/*
 * Screen showing the days left on the user's VIP and SVIP memberships, their dates, and which one
 * is marked in use. onCreate binds the toolbar and text views, then calls refreshState.
 * refreshState reads both end timestamps from the injected UserService and turns each into whole
 * days left with getRemainingDays. It then sets the in-use labels, day counts and dates.
 * mUserService must be set before refreshState, so Router injection precedes setContentView.
 */
package com.fz.module.viparea.business.Identity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.view.SimpleToolbar;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@Route(path = "/moduleVipArea/IdentityDetails", extras = 1)
public class IdentityDetailsActivity extends BaseActivity {

    private static final String TAG = IdentityDetailsActivity.class.getName();
    SimpleToolbar toolbar;
    TextView svipLastDay, svipLastData, stateSvip;
    TextView vipLastDay,vipLastData, stateVip;

    @Autowired(name = "/serviceUser/user")
    public UserService mUserService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        setContentView(R.layout.module_viparea_identity_details);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        toolbar = findViewById(R.id.simple_toolbar);
        toolbar.setTitleText(getString(R.string.module_viparea_identity_details));
        toolbar.setBaseOnClickListener(new SimpleToolbar.BaseOnClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }
        });

        TextView vipDetail = findViewById(R.id.vip_detail);
        svipLastDay = findViewById(R.id.svip_last_day);
        svipLastData = findViewById(R.id.svip_last_data);
        stateSvip = findViewById(R.id.state_svip);

        vipLastDay = findViewById(R.id.vip_last_day);
        vipLastData = findViewById(R.id.vip_last_data);
        stateVip = findViewById(R.id.state_vip);

        refreshState();
    }

    //静态方法
    static Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    //公历某天是否为和在此之前有效， 公历到期日为最后一天，最后一天不算失效日
    public int getRemainingDays(long ts) {
        // Compares calendar dates only: today's midnight against the midnight of the date
        // containing ts, both in the default time zone. It returns -1 only when today's midnight
        // is later than ts, so an expiry earlier today still gives 0. Example: ts three days ahead
        // at 15:00 gives (3 × 86400000) / 86400000 = 3. Partial days are truncated by the integer
        // division.
        Calendar cal = Calendar.getInstance(Locale.CANADA_FRENCH);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        GregorianCalendar now = new GregorianCalendar(year, month, day);
        long nowTs = now.getTimeInMillis();
        if (nowTs > ts)
            return -1; //过期
        cal = toCalendar(new Date(ts));
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        GregorianCalendar expire = new GregorianCalendar(year, month, day);
        return (int) ((expire.getTimeInMillis() - nowTs) / 86400000l);
    }

    private void refreshState() {
        // getVipEndTime feeds the VIP count, and getVipExpireTime feeds the SVIP count.
        long vipUsedTs = mUserService.getVipEndTime();
        long svipUsedTs = mUserService.getVipExpireTime();
        int remainingDay = getRemainingDays(vipUsedTs);
        int remainingDaySVIP = getRemainingDays(svipUsedTs);
        // Neither active marks both not in use, and only VIP active marks VIP in use. SVIP active,
        // alone or with VIP, marks SVIP in use and VIP not in use.
        if (remainingDaySVIP==-1 && remainingDay==-1) {
            setStateStyle(stateSvip, false);
            setStateStyle(stateVip, false);
        } else if (remainingDaySVIP!=-1 && remainingDay!=-1) {
            setStateStyle(stateSvip, true);
            setStateStyle(stateVip, false);
        } else if (remainingDaySVIP==-1) {
            setStateStyle(stateSvip, false);
            setStateStyle(stateVip, true);
        } else {
            setStateStyle(stateSvip, true);
            setStateStyle(stateVip, false);
        }

        // VIP days shown are VIP days minus SVIP days, with -1 read as 0 and the result clamped at
        // 0. For example, VIP 30 and SVIP 10 shows 20. VIP 30 with SVIP expired shows 30. VIP
        // expired with SVIP 10 shows 0.
        vipLastDay.setText(getString(R.string.module_viparea_last_day, String.valueOf(Math.max(0, zeroIfNegative(remainingDay) - zeroIfNegative(remainingDaySVIP)))));
        svipLastDay.setText(getString(R.string.module_viparea_last_day, String.valueOf(zeroIfNegative(remainingDaySVIP))));
        // The VIP date range runs from the SVIP end timestamp to the VIP end timestamp.
        vipLastData.setText("有效期：" + formatDate(svipUsedTs)+" - "+ formatDate(mUserService.getVipEndTime()));
        svipLastData.setText(getString(R.string.module_viparea_svip_last_data, formatDate(svipUsedTs)));
    }

    /**
     * Only -1, the expired marker from getRemainingDays, maps to 0.
     */
    private int zeroIfNegative(int val) {
        return val == -1 ? 0 : val;
    }

    /**
     * Formats as year/month/day in the default time zone; on any exception it logs the error and
     * returns an empty string.
     */
    public String formatDate(long ts) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(new Date(ts));
        } catch (Exception e) {
            FZLogger.e(TAG, e.toString());
            return "";
        }
    }

    /**
     * inUse picks the background drawable and the label, "使用中" (in use) or "未使用" (not in use).
     */
    private void setStateStyle(TextView view, boolean inUse) {
        if (inUse) {
            view.setBackgroundResource(R.drawable.module_viparea_bg_identity_details_use);
            view.setText("使用中");
        } else {
            view.setBackgroundResource(R.drawable.module_viparea_bg_identity_details_unuse);
            view.setText("未使用");
        }
    }
}
