/*
 * Styles user names and badge images for VIP and SVIP members and attaches a click handler that
 * opens the VIP center, calls an optional extra listener and sends two tracking events. Every text
 * style method funnels into applyVipTextStyle and differs only in the non-member colour, SVIP flag
 * and listener it passes.
 */
package refactor.common.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZVipViewUtils {
    public static View.OnClickListener createVipClickListener(final String source, View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // The jump is skipped when redirectIfGuest returns true; otherwise the VIP center
                // opens with 1 for SVIP and non-VIP users and 0 only for general VIPs, and then
                // the extra listener runs.
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    final FZUser user = FZLoginManager.getInstance().getUser();
                    if (user.isSVip())
                        VipCenterActivity.createJump(v.getContext(), 1, source).jump();
                    else
                        VipCenterActivity.createJump(v.getContext(), !user.isGeneralVip() ? 1 : 0, source).jump();
                    if (listener != null)
                        listener.onClick(v);
                }
                // Tracking sends the view's tag as text and runs even when the jump was skipped;
                // any tracking exception is ignored.
                if (v.getTag() != null) {
                    try {
                        FZSensorsTrack.trackEventVarargsTyped("click_vip_portrait", "portrait_site", "" + v.getTag());
                        FZSensorsTrack.trackEventVarargs("vip_open_pay", "vip_pay", "" + v.getTag());
                    } catch (Exception ex) {
                    }
                }
            }
        };
    }

    @Deprecated
    public static void setVipTextStyle(TextView name, boolean member) {
        setVipTextStyleWithColor(name, member, R.color.c3);
    }

    @Deprecated
    public static void setVipTextStyleWithColor(TextView name, boolean member, int noMemberColor) {
        applyVipTextStyle(name, member, false, noMemberColor, null);
    }

    public static void setVipTextStyleWithFlags(TextView name, boolean member, boolean sVip) {
        applyVipTextStyle(name, member, sVip, R.color.c3, null);
    }

    public static void setVipTextStyleWithColorAndFlags(TextView name, boolean member, boolean sVip, int noMemberColor) {
        applyVipTextStyle(name, member, sVip, noMemberColor, null);
    }

    public static void applyVipTextStyle(final TextView name, boolean member, boolean sVip, int noMemberColor, final View.OnClickListener listener) {
        if (name == null) return;
        // Either flag styles the name as VIP; sVip only picks the badge, the SVIP gif over the VIP
        // gif, placed 5 dp to the right of the text, and the click handler uses an empty source.
        if (member || sVip) {
            name.setTextColor(FZResourceUtils.getColor(R.color.c10));
            name.setOnClickListener(createVipClickListener("", listener));
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, sVip ? R.drawable.svip_gif : R.drawable.vip_gif, 0);
            name.setCompoundDrawablePadding(FZScreenUtils.dp2px(name.getContext(), 5));
        } else {
            // Non-members get the given colour, no drawables and no click handler, so a view
            // styled as VIP before loses that styling.
            name.setTextColor(FZResourceUtils.getColor(noMemberColor));
            name.setCompoundDrawables(null, null, null, null);
            name.setOnClickListener(null);
        }
    }

    public static void applyVipTextStyleWithListener(final TextView name, boolean member, boolean sVip, final View.OnClickListener listener) {
        applyVipTextStyle(name,member,sVip,R.color.c3, listener);
    }

    public static void setVipImage(ImageView view, boolean member, boolean sVip, String source, View.OnClickListener listener) {
        if (view == null) return;
        // SVIP takes precedence over member; a non-member image is hidden with GONE, and its
        // earlier click listener is left in place.
        if (sVip) {
            view.setImageResource(R.drawable.svip_gif);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(createVipClickListener(source, listener));
        } else if (member) {
            view.setImageResource(R.drawable.vip_gif);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(createVipClickListener(source, listener));
        } else view.setVisibility(View.GONE);
    }
}
