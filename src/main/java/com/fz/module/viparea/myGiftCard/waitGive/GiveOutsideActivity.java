/*
 * Screen for sending a gift card outside the app: it shows the card sized to the screen and styled
 * as VIP or SVIP, then shares a link through ShareProxy to one of three platforms. The card data
 * arrives as Intent extras injected in onCreate. Tapping a platform starts the share and, in the
 * same call, reports the card as given to the server; the server's answer posts
 * EventUpdateMyGiftCard. Whatever the share outcome, a dialog follows whose buttons close the
 * screen, one of them first posting EventSwitchToGifted. Share results reach ShareProxy through
 * both onActivityResult and onNewIntent.
 */
package com.fz.module.viparea.myGiftCard.waitGive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.loginshare.share.ShareCallback;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.R;
import com.fz.module.viparea.event.EventSwitchToGifted;
import com.fz.module.viparea.event.EventUpdateMyGiftCard;
import com.fz.module.viparea.net.INetApi;
import com.fz.module.viparea.net.SingleResponseObserver;
import com.fz.module.viparea.provider.ServiceProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 站外赠送
 */

@Route(path = "/moduleVipArea/giveOutside",extras = 1)
public class GiveOutsideActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled from the extra of the same name when Router.getInstance().inject runs in onCreate;
     * null until then.
     */
    @Autowired
    String shareTitle;
    @Autowired
    String shareUrl;
    @Autowired
    String cardMonth;
    @Autowired
    boolean isVip;
    @Autowired
    String cardId;
    private ImageView titleLeftImage;
    private TextView titleText;

    private TextView wechatShareView;
    private TextView qqShareView;
    private TextView dingdingShareView;
    private TextView funDubbingText;
    private TextView monthText;
    private ImageView giftCardImage;
    /**
     * Handle of the give-card request, disposed in onDestroy; each request overwrites it, so only
     * the latest is kept.
     */
    private Disposable subscription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_viparea_activity_give_outside);

        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Must run before monthText.setText(cardMonth) and the isVip branch below, since both read
        // injected fields.
        Router.getInstance().inject(this);
        titleLeftImage = findViewById(R.id.img_title_left);
        titleText = findViewById(R.id.tv_title);
        wechatShareView = findViewById(R.id.tv_share_wechat);
        qqShareView = findViewById(R.id.tv_share_qq);
        dingdingShareView = findViewById(R.id.tv_share_dingding);
        funDubbingText = findViewById(R.id.tv_fun_dubbing_vip);
        monthText = findViewById(R.id.tv_month);
        giftCardImage = findViewById(R.id.img_gift_card);

        titleText.setText("赠送礼品卡");
        titleLeftImage.setOnClickListener(this);
        wechatShareView.setOnClickListener(this);
        qqShareView.setOnClickListener(this);
        dingdingShareView.setOnClickListener(this);
        monthText.setText(cardMonth);
        ViewGroup.LayoutParams lp = giftCardImage.getLayoutParams();
        // The card keeps a 319:180 shape at 319/375 of the screen width, and multiplying before
        // dividing keeps integer precision. For example, a 1080 px screen gives a width of 918 and
        // a height of 918*180/319 = 517.
        lp.width = FZUtils.getScreenWidth(this)*319/375;
        lp.height = lp.width*180/319;
        giftCardImage.setLayoutParams(lp);
        // isVip false selects the SVIP drawable, text and color, so the text color and the month
        // color follow the same branch.
        if(isVip){
            giftCardImage.setImageResource(R.drawable.module_viparea_vip_gift_card);
            funDubbingText.setText(R.string.module_viparea_fun_dubbing_vip);
            funDubbingText.setTextColor(ContextCompat.getColor(this,R.color.module_vipare_gift_card_vip));
            monthText.setTextColor(ContextCompat.getColor(this,R.color.module_vipare_gift_card_vip));
        }else{
            giftCardImage.setImageResource(R.drawable.module_viparea_svip_gift_card);
            funDubbingText.setText(R.string.module_viparea_fun_dubbing_svip);
            funDubbingText.setTextColor(ContextCompat.getColor(this, R.color.module_vipare_gift_card_svip));
            monthText.setTextColor(ContextCompat.getColor(this, R.color.module_vipare_gift_card_svip));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to ShareProxy as well as to the base class.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, and each share view passes its own platform id to
        // shareCard: 3, 1 or 7. A click on any other view does nothing.
        if(titleLeftImage == v){
            finish();
        }else if(wechatShareView == v){
            shareCard(3);
        }else if(qqShareView == v){
            shareCard(1);
        }else if(dingdingShareView == v){
            shareCard(7);
        }
    }

    /**
     * @param platform share platform id understood by ShareProxy
     */
    private void shareCard(int platform) {
        ShareEntity shareEntity = new ShareEntity();
        // The title wraps shareTitle in fixed text; a null shareTitle is concatenated as the text
        // "null".
        shareEntity.title = "送你一张【" + shareTitle + "】，快去领用吧";
        shareEntity.summary = "玩配音学英语，趣味十足，随时随地，想学就学";
        shareEntity.url = shareUrl;
        // The share icon bitmap is decoded from resources again on each share.
        Bitmap icon=BitmapFactory.decodeResource(getResources(), R.drawable.module_viparea_ic_share_icon);
        shareEntity.bitmap = icon;

        // Cancel, success and failure all open the same dialog.
        ShareProxy.getInstance().share(this, platform, shareEntity, new ShareCallback() {
            @Override
            public void onCancel() {
                showSuccessDialog();
            }

            @Override
            public void onSuccess() {
                showSuccessDialog();
            }

            @Override
            public void onFailure(String error_code, String error_msg) {
                showSuccessDialog();
            }
        });
        // Runs right after share is called rather than from a callback, so the server is told the
        // card was given whatever the share outcome.
        requestGiveCard();
    }

    private void showSuccessDialog() {
        // Both buttons finish the activity; the right one first posts EventSwitchToGifted.
        new MainDialog.Builder(GiveOutsideActivity.this)
                .setButtonsVisible(true)
                .setContentText("礼品卡已发出，您可以在已赠送列表\n查看好友领取状态或管理此礼品卡")
                .setLeft(R.string.module_viparea_i_know, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRight(R.string.module_viparea_see_right_now, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventSwitchToGifted());
                        finish();
                    }
                })
                .create().show();
    }

    private void requestGiveCard() {
        // Sends cardId to INetApi.shareCard on the io scheduler and handles the reply on the main
        // thread.
        ServiceProvider.getInstance().getNetService().create(INetApi.class).shareCard(cardId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResponseObserver<com.fz.module.viparea.net.Response>() {
                    @Override
                    public void handleResponse(com.fz.module.viparea.net.Response response) {
                        // Posts EventUpdateMyGiftCard only when handleResponse is reached; the
                        // response content itself is not read.
                        EventBus.getDefault().post(new EventUpdateMyGiftCard());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose a request that is still in flight.
                        subscription = d;
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new Intent goes to ShareProxy with request and result codes of 0.
        ShareProxy.getInstance().onActivityResult(0,0,intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.dispose();
        }
        // Both the pending request and the ShareProxy attachment are released here.
        ShareProxy.getInstance().detach();
    }
}
