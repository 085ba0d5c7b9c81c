/*
 * Shows a tip picture in a centered dialog and hands taps on the picture back to the caller. The
 * dialog records each showing per user, so shouldShow can limit it to once a calendar day. The
 * constructor injects the user service and keeps the tip. onCreate wires the close and picture
 * taps, then fetches the picture as a bitmap to learn its size. loadAdImage sizes the view,
 * displays the picture and records the showing. recordShow writes per-uid count and timestamp keys
 * in one preference file, and shouldShow reads those same keys.
 */
package com.fz.module.lightlesson.learnResult;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.learnResult.data.ShowTipEntity;
import com.fz.module.service.service.UserService;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CenterPopDialog extends AlertDialog {
    private ImageView adImage;
    private OnClickListener clickListener;
    private ShowTipEntity tipEntity;
    private Context context;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    private SharedPreferences prefs;

    public CenterPopDialog(Context context, ShowTipEntity tipEntity, OnClickListener clickListener) {
        super(context, R.style.module_lightlesson_PopAdDialog);
        this.context = context;
        // Injection must run before recordShow or shouldShow call getUid on mUserService; without
        // it those calls throw NullPointerException.
        ARouter.getInstance().inject(this);
        this.tipEntity = tipEntity;
        this.clickListener = clickListener;
    }

    /**
     * Writes count 1 and the current time under keys suffixed with the uid, so each user has a
     * separate record. The count is set, not incremented, so it only separates "shown today" from
     * "not shown".
     */
    private void recordShow() {
        String uid = mUserService.getUid();
        // prefs is loaded lazily; getPreferences assigns the field as a side effect.
        if (prefs == null) {
            getPreferences(getContext());
        }
        prefs.edit().putInt("center_count" + uid, 1).apply();
        prefs.edit().putLong("center_count_time" + uid, System.currentTimeMillis()).apply();
    }

    /**
     * Opens the private preference file and caches it in prefs. Both the record path and the check
     * path go through here, so they share one file.
     */
    public SharedPreferences getPreferences(Context context) {
        prefs = context.getSharedPreferences(
                "center_shared_preferences", Context.MODE_PRIVATE);
        return prefs;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Fits the picture to 90% of screen width, keeping its aspect ratio, and caps the height at
     * 80% of screen height. For example, a 1080-wide screen gives maxWidth 972, and a 600x400
     * picture gives toHeight 400*972/600 = 648.
     */
    private void loadAdImage(int realWidth, int realHeight) {
        try {
            int maxWidth = (int) (FZUtils.getScreenWidth(getContext()) * 0.9);
            int maxHeight = (int) (FZUtils.getScreenHeight(getContext()) * 0.8);
            // Multiplying before dividing keeps integer precision. A realWidth of 0 throws
            // ArithmeticException, which the empty catch swallows, so nothing is shown or
            // recorded.
            int toHeight = realHeight * maxWidth / realWidth, toWeight = maxWidth;
            if (toHeight > maxHeight) {
                toHeight = maxHeight;
            }
            // The cast requires the image view's parent to be a LinearLayout; otherwise the catch
            // swallows the failure.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adImage.getLayoutParams();
            params.width = toWeight;
            params.height = toHeight;
            adImage.setLayoutParams(params);
            ImageLoader.getInstance().display(adImage, new LoaderOptions()
                    .setPlaceholderResId(R.drawable.module_lightlesson_dialog_tip_bg)
                    .setErrorResId(R.drawable.module_lightlesson_dialog_tip_bg)
                    .setUrl(tipEntity.getPopPic())
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                    .setCornerRadius(FZUtils.dip2px(getContext(), 10))
                    .setCornerType(LoaderOptions.CornerType.TOP)
            );
            // The showing is recorded only after sizing and the display call finish without an
            // exception.
            recordShow();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_diglog_tip);
        adImage = findViewById(R.id.img_ad);
        View closeView = findViewById(R.id.img_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap on the picture neither reports nor dismisses.
                if (clickListener != null) {
                    clickListener.onPopClick(tipEntity);
                    dismiss();
                }
            }
        });
        // The bitmap is fetched only to read its pixel size; ImageLoader then loads the same URL
        // for display. With a null tip, no picture is loaded and no showing is recorded.
        if (tipEntity != null) {
            Glide.with(context)
                    .load(tipEntity.getPopPic())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            int realWidth = resource.getWidth();
                            int realHeight = resource.getHeight();
                            loadAdImage(realWidth, realHeight);
                        }
                    });
        }
    }

    public interface OnClickListener {
        void onPopClick(ShowTipEntity tipEntity);
    }


    /**
     * 判断时间戳是否与今天同一天
     *
     * @param timeStamp 毫秒时间戳
     * @return 与今天同一天时返回 true
     */
    public static boolean isSameDay(long timeStamp) {
        // Rebuilds midnight of today and midnight of the stamp's day in the default time zone,
        // then compares their millis. A stamp of 0, the value when nothing is stored, falls in
        // 1970 and so is never today.
        Calendar today = Calendar.getInstance();
        GregorianCalendar todayGregorian = new GregorianCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));


        Calendar otherDay = toCalendar(new Date(timeStamp));
        GregorianCalendar otherGregorian = new GregorianCalendar(otherDay.get(Calendar.YEAR), otherDay.get(Calendar.MONTH), otherDay.get(Calendar.DAY_OF_MONTH));


        return todayGregorian.getTimeInMillis() == otherGregorian.getTimeInMillis();
    }


    private static Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }


    /**
     * Before the first showing, the stored time is 0 and not today, so this returns true. After
     * recordShow runs today, count is 1, so it returns false. From the next calendar day it
     * returns true again.
     */
    public boolean shouldShow() {
        String uid = mUserService.getUid();
        if (prefs == null) {
            getPreferences(getContext());
        }
        int count = prefs.getInt("center_count" + uid, 0);
        long pre = prefs.getLong("center_count_time" + uid, 0);
        if (isSameDay(pre)) return count == 0;
        else return true;
    }

}
