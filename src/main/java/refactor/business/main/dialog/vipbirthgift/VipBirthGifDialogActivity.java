/*
 * Hosts the birthday gift popup inside a transparent, full-screen activity. onCreate lays out the
 * window and requests the birthday gift list. On failure the activity finishes. On success,
 * parseGifts sorts the entries into a coupon list, an integral item and a head frame, and these
 * are handed to a VipGifListDialog that is then shown. The dialog calls reloadGifts when the gift
 * is opened and finish when it is dismissed. Every request joins one CompositeSubscription, which
 * onDestroy unsubscribes; onDestroy also dismisses the dialog if it is still showing.
 */
package refactor.business.main.dialog.vipbirthgift;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.dialog.vipbirthgift.model.BirthdayGiftEntity;
import refactor.business.main.dialog.vipbirthgift.model.SingleHeadFrame;
import refactor.business.main.dialog.vipbirthgift.model.SingleInteger;
import refactor.business.main.dialog.vipbirthgift.model.SingleVipCoupon;
import refactor.business.main.home.model.FZHomeModel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

/**
 * 生日礼物领取dialog
 */
public class VipBirthGifDialogActivity extends AppCompatActivity {
    private VipGifListDialog giftDialog;
    private CompositeSubscription subscriptions;
    List<SingleVipCoupon> coupons;
    private SingleInteger integral;
    private SingleHeadFrame headFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // On KitKat and later the status bar becomes translucent. The layout root then fits system
        // windows so its content is padded below the status bar rather than drawn beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_transparent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup contentView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            contentView.setFitsSystemWindows(true);
            contentView.setClipToPadding(true);
        }

        // Zero decor padding, MATCH_PARENT in both directions and bottom gravity stretch the
        // window from edge to edge.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        subscriptions = new CompositeSubscription();
        FZHomeModel homeModel = new FZHomeModel();
        subscriptions.add(FZNetBaseSubscription.subscribe(homeModel.getBirthdayGifts(), new FZNetBaseSubscriber<FZResponse<List<BirthdayGiftEntity>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                finish();
            }

            @Override
            public void onSuccess(FZResponse<List<BirthdayGiftEntity>> response) {
                super.onSuccess(response);
                // A fresh coupon list is made for each response. integral and headFrame are only
                // assigned when an entry of their type arrives, so they stay null if there is
                // none, and the dialog then skips those rows.
                coupons = new ArrayList<>();
                parseGifts(response.data);
                giftDialog = new VipGifListDialog(VipBirthGifDialogActivity.this, coupons, integral, headFrame, new VipGifListDialog.GifDialogListener() {
                    @Override
                    public void onOpenGift() {
                        reloadGifts();
                    }

                    @Override
                    public void dismiss() {
                        finish();
                    }
                });
                giftDialog.show();
            }
        }));

    }

    /***
    *  解析礼物
    * **/
    private void parseGifts(List<BirthdayGiftEntity> response) {
        // Entries are matched on their type string, and types other than the three listed are
        // ignored. Coupons accumulate in response order. For integral and headFrame the last
        // matching entry wins: two integral entries leave only the second.
        for (BirthdayGiftEntity entity : response) {
            if ("coupon".equals(entity.type)) {
                SingleVipCoupon singleGift = new SingleVipCoupon(entity.title, entity.description, entity.tag, entity.amount, entity.rate_type);
                coupons.add(singleGift);
            } else if ("integral".equals(entity.type)) {
                integral = new SingleInteger(entity.title, entity.pic);
            } else if ("headFrame".equals(entity.type)) {
                headFrame = new SingleHeadFrame(entity.title, entity.pic);
            }
        }
    }

    /**
     * Requests the home config once the gift is opened. Adding the request to subscriptions lets
     * onDestroy cancel it if it is still running.
     */
    private void reloadGifts() {
        FZHomeModel homeModel = new FZHomeModel();
        subscriptions.add(FZNetBaseSubscription.subscribe(homeModel.fetchHomeConfig(), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late response from building and showing a dialog on an activity
        // that is already destroyed.
        subscriptions.unsubscribe();
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        // The dialog's dismiss override also calls back into finish through the listener.
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
    }
}
