/*
 * Shows the home page check-in card, with the consecutive and total check-in day counts and a sign
 * button. updateView stores the FZHomeSignWrapper. When its data already marks the user as signed,
 * updateView switches the button to its signed state through markSigned. Taps on the button or the
 * surrounding layout reach onClick, which stops early when redirectIfGuest returns true. Otherwise
 * the button starts dubbing the check-in course, either through OnSignClickListner when one is set
 * or by opening the dubbing page directly, and then records two tracking events.
 */
package refactor.business.main.home.view.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.home.model.bean.FZHomeSignWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * desc: 打卡区域viewholder
 * FZHomeSignWrapper
 */

public class FZHomeSignVH extends FZBaseViewHolder<FZHomeDataWrapper> {
    @BindView(R.id.textTotal)
    TextView textTotal;
    @BindView(R.id.textSign)
    TextView textSign;
    @BindView(R.id.btnSign)
    TextView btnSign;
    /**
     * Holds the last bound wrapper; markSigned and onClick both read its data.
     */
    FZHomeSignWrapper signWrapper;
    /**
     * When this is null, onClick falls back to starting activities itself.
     */
    OnSignClickListner listener;

    /**
     * 标记签到
     */
    public void markSigned() {
        // Writing is_sign = 1 into the bound data means a later updateView with the same wrapper
        // sees it as signed and calls markSigned again, so the signed look survives a rebind.
        if (signWrapper != null && btnSign != null) {
            ((FZHomeShowModuleWrapper.Sign) signWrapper.data).is_sign = 1;
            btnSign.setText(mContext.getString(R.string.sign_in_done2));
            btnSign.setBackgroundResource(R.drawable.fz_bg_oval_c7);
        }
        btnSign.setEnabled(false);
    }

    @Override
    public void updateView(FZHomeDataWrapper wrapper, int position) {
        if (wrapper != null && wrapper instanceof FZHomeSignWrapper) {
            signWrapper = (FZHomeSignWrapper) wrapper;
            // Each count is wrapped in a font tag, so Html.fromHtml colours the number green and
            // leaves the label in the view's own colour. For example, a sign_day of 5 renders as a
            // green 5 followed by the label.
            textSign.setText(Html.fromHtml("<font color='#2bc329'>" + ((FZHomeShowModuleWrapper.Sign) signWrapper.data).sign_day + "</font>" + " 连续打卡天数"));
            textTotal.setText(Html.fromHtml("<font color='#2bc329'>" + ((FZHomeShowModuleWrapper.Sign) signWrapper.data).total_day + "</font>" + " 累计打卡天数"));
            // Any is_sign value of 1 or more counts as signed; a value of 0 or less leaves the
            // button as it is.
            if (((FZHomeShowModuleWrapper.Sign) signWrapper.data).is_sign >= 1) {
                markSigned();
            }
        }
    }

    @Override
    public void findView(View parentView) {
        super.findView(parentView);

        FZViewUtils.setElevation(btnSign, FZUtils.dip2px(mContext, 6));
    }

    @OnClick({R.id.btnSign, R.id.layoutSign})
    public void onClick(View v) {
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnSign:
                if (listener != null) {
                    // Both branches read course.id from the bound data, so a tap needs updateView
                    // to have run with a wrapper whose course is set.
                    listener.onSignClick(((FZHomeShowModuleWrapper.Sign) signWrapper.data).course.id);
                } else {
                    FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
                    extra.courseId = ((FZHomeShowModuleWrapper.Sign) signWrapper.data).course.id;
                    extra.from = "打卡";
                    FZDubbingActivity.createJump(mContext, extra).start();
                }

                // Tracking failures are ignored so they cannot affect the jump that has already
                // started.
                try {
                    FZSensorsTrack.trackEventVarargs("start_dub", "type", "首页打卡");
                    FZSensorsTrack.trackEventVarargs("sign_in", "from", "首页", "Accumulative_days", ((FZHomeShowModuleWrapper.Sign) signWrapper.data).total_day,
                            "lasting_days", ((FZHomeShowModuleWrapper.Sign) signWrapper.data).sign_day);
                } catch (Exception e) {
                }
                break;
            case R.id.layoutSign:
                // Tapping the layout opens the sign-in page only when no listener is set; with a
                // listener, the tap does nothing further.
                if (listener == null) {
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).signInActivity(mContext));
                }

                break;
        }
    }

    /**
     * Lets a host handle the sign button instead of this holder opening the dubbing page. The host
     * receives the course id from the bound check-in data.
     */
    public interface OnSignClickListner {
        void onSignClick(String courseId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_sign;
    }
}
