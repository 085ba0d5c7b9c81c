/*
 * Shows an ad image in a dialog. onCreate injects the user service, wires the close button and the
 * image tap, and has Glide fetch the bitmap at adBean.pic only to learn its pixel size.
 * showAdImage then sizes the image view from that size, loads the same URL through ImageLoader
 * with rounded top corners, and records in shared preferences that the current user has seen the
 * ad.
 */
package com.fz.module.viparea.business.center;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.data.javabean.VipAdBean;

public class CenterAdPopDialog extends AlertDialog {
    /**
     * Filled by Router.inject in onCreate, so it is null until the dialog is created;
     * recordShowCount needs it.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    
    private VipAdBean adBean;
    private ImageView adImage;
    private Context context;
    private OnAdClickListener clickListener;
    /**
     * Created on first use by initPrefs, called from recordShowCount.
     */
    private SharedPreferences prefs;

    /**
     * The width is 0.9 of the screen width, and the height keeps the image ratio but is capped at
     * 0.8 of the screen width. For a 600x400 image on a 1080x2000 screen, the width is 972 and
     * the height is 648, under the cap of 864. A zero width throws here, and the catch below hides it.
     */
    private void showAdImage(int width, int height) {
        try {
            int adWidth = (int) (FZUtils.getScreenWidth(getContext()) * 0.9);
            int adHeight = height * adWidth / width;
            int maxHeight = (int) (FZUtils.getScreenWidth(getContext()) * 0.8);
            if (adHeight > maxHeight) {
                adHeight = maxHeight;
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) adImage.getLayoutParams();
            lp.width = adWidth;
            lp.height = adHeight;
            adImage.setLayoutParams(lp);

            ImageLoader.getInstance().display(adImage, new LoaderOptions()
                    .setErrorResId(R.drawable.module_viparea_bg_dialog_vip_activity_top)
                    .setCornerRadius(R.drawable.module_viparea_bg_dialog_vip_activity_top)
                    .setUrl(adBean.pic)
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP
                            , LoaderOptions.Transformation.ROUND)
                    .setBorderWidth(FZUtils.dip2px(getContext(), 10))
                    .setCornerType(LoaderOptions.CornerType.TOP));

            // The show is recorded only if sizing and display got this far without throwing.
            recordShowCount();
        } catch (Exception igore) {

        }
    }

    private void recordShowCount() {
        String uid = mUserService.getUid();
        if (prefs == null) {
            initPrefs(getContext());
        }
        // The count is always written as 1, not incremented. Both keys end with the uid, so each
        // user has separate entries.
        prefs.edit().putInt("center_pop_ad_count" + uid, 1).apply();
        // The time of the last show, in epoch milliseconds, is kept next to the count under the
        // same uid suffix.
        prefs.edit().putLong("center_pop_ad_count_time" + uid, System.currentTimeMillis()).apply();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bitmap callback reaches recordShowCount, which dereferences
        // mUserService.
        Router.getInstance().inject(this);
        setContentView(R.layout.module_viparea_dialog_pop);
        adImage = (ImageView) findViewById(R.id.img_ad);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap on the image does nothing and the dialog stays open.
                if (clickListener != null) {
                    clickListener.onAdClick(adBean);
                    dismiss();
                }
            }
        });

        // With a null bean the image is never sized or loaded and no show is recorded; only the
        // close button works.
        if (adBean != null){
            // Uses the context given to the constructor; the bitmap itself is dropped once its
            // size has been read.
            Glide.with(context).load(adBean.pic).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> arg1) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    showAdImage(width, height);
                }
            });
        }
    }

    public SharedPreferences initPrefs(Context context) {
        // Private preferences file shared by every instance of this dialog, so the per-uid values
        // persist between dialogs.
        prefs = context.getSharedPreferences("center_pop_ad_shared_preferences", context.MODE_PRIVATE);
        return prefs;
    }

    /**
     * adBean may be null, which onCreate handles by skipping the image; clickListener may also be
     * null.
     */
    public CenterAdPopDialog(Context context, VipAdBean adBean, OnAdClickListener clickListener) {
        super(context);
        this.context = context;
        this.adBean = adBean;
        this.clickListener = clickListener;
    }

    public interface OnAdClickListener {
        void onAdClick(VipAdBean adBean);
    }

}
