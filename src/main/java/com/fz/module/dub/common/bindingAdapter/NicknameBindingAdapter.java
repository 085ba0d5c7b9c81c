/*
 * Styles a nickname by membership. VIP or SVIP users get colour c10, an animated badge on the
 * right and a click that opens a membership page through the router. Other users get c3, with the
 * badge and click removed.
 */
package com.fz.module.dub.common.bindingAdapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;

import pl.droidsonroids.gif.GifTextView;

public class NicknameBindingAdapter {

    public static void setNicknameStyle(GifTextView textView, boolean isVip, boolean isSvip) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                (isSvip || isVip) ? R.color.c10 : R.color.c3));
        if (isVip || isSvip) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    isSvip ? R.drawable.svip_gif : R.drawable.vip_gif, 0);
            textView.setCompoundDrawablePadding(FZUtils.dip2px(textView.getContext(), 5));
            textView.setOnClickListener(v -> NicknameBindingAdapter.handleVipClick(isSvip, v));
        } else {
            // Resetting the listener and drawables undoes a previous VIP bind on the same view.
            textView.setOnClickListener(null);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private static void handleVipClick(boolean isSvip, View v) {
        VipAreaService service = (VipAreaService) Router.getInstance()
                .navigateByPath("/serviceVipArea/vipArea");
        if (service != null) {
            // SVIP clicks open the ad page and VIP clicks open VIP detail, each with an empty
            // argument. Nothing happens if no service is found.
            if (isSvip)
                service.openAdPage("");
            else
                service.openVipDetail("");
        }
    }

}
