/*
 * Drives a floating ad over the home screen together with a back-to-top button. showAd downloads
 * the ad picture on an IO thread through Glide, then on the main thread tries to decode the file
 * as an animated GIF, falling back to a regular sized image load if decoding fails. Tapping the ad
 * records a tracking event for one ad type and opens the ad target; tapping back-to-top notifies
 * the listener and hides the button. Views and click routing come from the companion binding
 * class, so the view fields are null until it runs.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FZHomeFloatAdVH extends FZBaseViewHolder<FZHomeShowModuleWrapper.BaseAd> {
    @BindView(R.id.img_float_ad)
    GifImageView mImgAd;
    @BindView(R.id.textBackTop)
    TextView mBtnBackTop;
    /**
     * The click handler reads this at tap time, and the download and fallback read it when they
     * run, so each uses the ad set most recently.
     */
    FZHomeShowModuleWrapper.BaseAd ad;
    /**
     * Package-private and not assigned in this class; while it is null a back-to-top tap only
     * hides the button.
     */
    OnBackTopClickListener backTopListener;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_float_ad;
    }

    public void hideBackTop() {
        if (mBtnBackTop != null) {
            mBtnBackTop.setVisibility(View.GONE);
        }
    }

    public void showAd(FZHomeShowModuleWrapper.BaseAd adItem) {
        if (adItem != null) {
            this.ad = adItem;
            if (mImgAd != null) {
                mImgAd.setVisibility(View.VISIBLE);
                Observable.create(new Observable.OnSubscribe<File>() {
                    @Override
                    public void call(Subscriber<? super File> subscriber) {
                        try {
                            // get() blocks until the file is cached at 200 by 200, which is why
                            // the work is subscribed on Schedulers.io(); interruption or load
                            // failure goes to onError, which ignores it, leaving the image as it
                            // was.
                            subscriber.onNext(Glide.with(mContext)
                                    .load(ad.pic)
                                    .downloadOnly(200, 200)
                                    .get());
                        } catch (InterruptedException e) {
                            subscriber.onError(e);
                        } catch (ExecutionException e) {
                            subscriber.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<File>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(File file) {
                                try {
                                    GifDrawable gifFromFile = new GifDrawable(file.getPath());
                                    // Plays the animation up to 10000 times instead of the file's
                                    // own loop setting.
                                    gifFromFile.setLoopCount(10000);
                                    mImgAd.setImageDrawable(gifFromFile);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    try {
                                        // A file that cannot be decoded as a GIF throws
                                        // IOException, so plain images end up here and load
                                        // through the image helper with transparent placeholder
                                        // and error colors; failures there are dropped.
                                        FZImageLoadHelper.create().loadSized(FZHomeFloatAdVH.this, mImgAd, ad.pic, R.color.transparent, R.color.transparent);
                                    } catch (Exception e1) {

                                    }
                                }
                            }
                        });
            }
        } else {
            // A null ad hides the image rather than leaving a stale one visible.
            mImgAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateView(FZHomeShowModuleWrapper.BaseAd entity, int position) {
        if (entity != null) {
            // showAd assigns the field again; a null entity leaves the previous ad showing.
            ad = entity;
            showAd(entity);
        }
    }

    @OnClick({R.id.img_float_ad, R.id.textBackTop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_float_ad:
                try {
                    // A null string type makes equals throw; the catch turns that into no tracking
                    // while the jump below still happens.
                    if (ad.getStringType().equals("vipbuy")) {
                        FZSensorsTrack.trackEventVarargs("vip_open_pay", "vip_pay", "首页悬浮");
                    }
                } catch (Exception e) {
                }
                AdJumpHelper.jumpAdWithParams(mContext, ad, FZAppUtils.buildPayParams("浮窗广告", ad.id));
                break;
            case R.id.textBackTop:
                if (backTopListener != null) {
                    backTopListener.onBackTopClick();
                }
                // The button is hidden after every tap, whether or not a listener exists.
                hideBackTop();
                break;
        }
    }

    public interface OnBackTopClickListener {
        void onBackTopClick();
    }
}
