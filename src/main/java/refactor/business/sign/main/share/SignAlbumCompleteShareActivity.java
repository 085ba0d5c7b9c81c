/*
 * Shows a shareable card for a completed album check-in. onCreate reads the routed data, then
 * initShareCard inflates a hidden card bound to the user's avatar, nickname and album data, and
 * starts three image loads. Each successful load bumps mLoadedCount and calls captureShareCard;
 * after the third, it waits briefly, renders the card into mShareBitmap, shows that bitmap and the
 * share row, and hides the loading placeholder. Tapping an icon then hands a bitmap to ShareProxy
 * or saves mShareBitmap to the media store, and each tap is tracked.
 */
package refactor.business.sign.main.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.ui.share.ShareIconVH;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.Injection;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.ActivitySignAlbumCompleteShareBinding;
import com.prilavex.peiyin.databinding.ViewSignAlbumCompleteShareBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import refactor.business.login.model.FZUser;
import refactor.business.sign.main.dialog.SignAlbumCompleteDialog;
import refactor.common.ToastShareCallback;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

@Route(path = "/AppRouter/signAlbumCompleteShare")
public class SignAlbumCompleteShareActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySignAlbumCompleteShareBinding mBinding;
    /**
     * Binding of the hidden card that gets rendered into a bitmap; mBinding is the visible screen.
     */
    private ViewSignAlbumCompleteShareBinding mShareBinding;
    private final List<IShareIcon> mShareIcons = new ArrayList<>();
    /**
     * Pending capture timer, kept so onDestroy can cancel it.
     */
    private Disposable mDisposable;
    /**
     * Rendered card, null until the capture timer fires; it is the source for both sharing and
     * saving.
     */
    private Bitmap mShareBitmap;
    /**
     * Number of card images loaded so far; a capture starts only when it equals exactly three.
     */
    private int mLoadedCount;
    private PlaceHolderView mPlaceHolderView;

    /**
     * Filled by the generated injector when Router inject runs in onCreate.
     */
    @Autowired
     SignAlbumCompleteDialog.SignAlbumCompleteData data;

    @Override
    public void onClick(View v) {
        // Only a click on imgBackground closes the screen; any other view passed here does
        // nothing.
        if (mBinding.imgBackground == v) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 1);
        SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Must run before initShareCard, which binds data to the card.
        Router.getInstance().inject(this);
        mBinding = ActivitySignAlbumCompleteShareBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        mBinding.setClickListener(this);
        // The spacer takes the status bar's height, so content starts below the transparent,
        // immersive status bar.
        ViewGroup.LayoutParams lpViewSpace = mBinding.viewSpace.getLayoutParams();
        lpViewSpace.height = SystemBarHelper.getStatusBarHeight(this);
        mBinding.viewSpace.setLayoutParams(lpViewSpace);
        mBinding.imgBackground.setColorFilter(Color.WHITE);

        ViewGroup.LayoutParams lpShareView = mBinding.imgShareView.getLayoutParams();
        // The shown image is 310/375 of the screen width; for a 1080-pixel screen, 1080 * 310 /
        // 375 = 892 after integer division.
        lpShareView.width = FZUtils.getScreenWidth(this) * 310 / 375;
        lpShareView.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.imgShareView.setLayoutParams(lpShareView);

        // The placeholder covers the screen until capture finishes, and imgBackground is brought
        // in front of it so the back button stays tappable meanwhile.
        mPlaceHolderView = Injection.createPlaceHolderView(this, null);
        mPlaceHolderView.showLoading();
        mBinding.rootLayout.addView(mPlaceHolderView.getView());
        mBinding.imgBackground.bringToFront();

        initShareCard();

        // A plain IShareIcon rather than a ShareIcon, so onShareIconSelected treats it as the
        // save-to-album entry.
        mShareIcons.add(new IShareIcon() {
            @Override
            public int getIconResId() {
                return R.drawable.ic_save_album;
            }

            @Override
            public int getTitleResId() {
                return R.string.save_album;
            }
        });
        mShareIcons.add(ShareIcon.CIRCLE);
        mShareIcons.add(ShareIcon.WECHAT);

        CommonRecyclerAdapter<IShareIcon> adapter = new CommonRecyclerAdapter<IShareIcon>(mShareIcons) {
            @Override
            public BaseViewHolder<IShareIcon> createViewHolder(int viewType) {
                return new ShareIconVH(false);
            }
        };
        adapter.setOnItemClickListener(this::onShareIconSelected);
        mBinding.rvShare.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                // The first item gets a 24dp left inset and every item gets 24dp on the right and
                // 10dp above and below, so items sit 24dp apart with 24dp at both ends.
                outRect.set(index == 0 ? FZUtils.dip2px(SignAlbumCompleteShareActivity.this, 24) : 0, FZUtils.dip2px(SignAlbumCompleteShareActivity.this, 10), FZUtils.dip2px(SignAlbumCompleteShareActivity.this, 24), FZUtils.dip2px(SignAlbumCompleteShareActivity.this, 10));
            }
        });
        mBinding.rvShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvShare.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the timer keeps the capture callback from touching views after the activity is
        // destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void onShareIconSelected(View view, int index) {
        // The adapter was built from mShareIcons, so its position indexes this list directly.
        IShareIcon shareIcon = mShareIcons.get(index);
        // Every tap is tracked, whether or not a share follows.
        trackPageClick(getString(shareIcon.getTitleResId()));
        if (shareIcon instanceof ShareIcon) {
            ShareIcon ruleShareType = (ShareIcon) shareIcon;
            int shareType = 0;
            ShareEntity entity = new ShareEntity();
            entity.shareType = 1;
            entity.bitmap = Bitmap.createBitmap(mShareBitmap);


            // Maps the icon to the code ShareProxy takes. Icons not listed keep 0 and are skipped
            // below; onCreate adds only WECHAT and CIRCLE.
            switch (ruleShareType) {
                case WECHAT:
                    shareType = 3;
                    break;
                case QQ:
                    shareType = 1;
                    break;
                case QZONE:
                    shareType = 2;
                    break;
                case CIRCLE:
                    shareType = 4;
                    break;
                case DING:
                    shareType = 7;
                    break;
            }

            // trackShare records only the shares actually handed to ShareProxy.
            if (shareType > 0) {
                ShareProxy.getInstance().share(this, shareType, entity, new ToastShareCallback(this));
                this.trackShare(getString(ruleShareType.getTitleResId()));
            }
        } else {
            // Save entry: nothing is saved when the card has not been rendered yet or its bitmap
            // was recycled.
            if (mShareBitmap == null || mShareBitmap.isRecycled()) {
                ToastUtils.show("保存失败");
            } else {
                // insertImage returns the new image's URI string, or null on failure, which picks
                // the toast; the title is the current time in milliseconds plus ".jpg".
                String url = MediaStore.Images.Media.insertImage(this.getContentResolver(), mShareBitmap, System.currentTimeMillis() + ".jpg", "专辑打卡分享");
                ToastUtils.show(url != null ? "保存成功" : "保存失败");
            }
        }
    }

    private void captureShareCard() {
        // Snapshot the card once all three images have loaded
        if (mLoadedCount == 3) {
            // The 500 ms timer runs on the io scheduler and delivers on the main thread, where
            // views may be touched. The snapshot therefore comes 500 ms after the third image
            // arrives.
            Single.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onSuccess(Long integer) {
                    // The card is INVISIBLE rather than GONE, so it keeps a laid-out size and can
                    // be drawn into its drawing cache.
                    View view = mShareBinding.getRoot();
                    view.setDrawingCacheEnabled(true);
                    view.buildDrawingCache(true);
                    mShareBitmap = Bitmap.createBitmap(view.getDrawingCache());
                    // The cache is switched off only after the Bitmap has been created from it.
                    view.setDrawingCacheEnabled(false);

                    // The rendered image, the share row and the hidden placeholder change
                    // together, so the share icons become visible only once mShareBitmap exists.
                    mBinding.nsvContent.setVisibility(View.VISIBLE);
                    mBinding.rvShare.setVisibility(View.VISIBLE);
                    mBinding.imgShareView.setImageBitmap(mShareBitmap);
                    mPlaceHolderView.hide();
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    private void initShareCard() {
        FZUser user = FZLoginManager.getInstance().getUser();
        mShareBinding = ViewSignAlbumCompleteShareBinding.inflate(LayoutInflater.from(this));
        // The card uses the same 310/375 screen-width fraction as imgShareView, so the snapshot
        // matches the shown image's width.
        ViewGroup.LayoutParams lpImgAlbum = new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpImgAlbum.width = FZUtils.getScreenWidth(this) * 310 / 375;
        mShareBinding.rootLayout.setLayoutParams(lpImgAlbum);
        //教材比例是 285:161
        ViewGroup.LayoutParams lpImgBook = mShareBinding.imgCover.getLayoutParams();
        // The cover width is the card width minus dip2px(26). Its height then follows the 285:161
        // ratio; for example, a width of 570 gives a height of 322.
        lpImgBook.width = lpImgAlbum.width - FZUtils.dip2px(this, 26);
        lpImgBook.height = lpImgBook.width * 161 / 285;
        mShareBinding.imgCover.setLayoutParams(lpImgBook);
        mShareBinding.setImgUrl(user.avatar);
        mShareBinding.setShareContent(user.nickname);
        mShareBinding.setAlbumData(data);
        // Avatar load, cropped to a circle. Each of the three listeners sets its drawable on the
        // card, counts the load and tries a capture; failed loads are not counted.
        mShareBinding.setImageOptions(new CircleLoaderOptions().setRequestListener(new DrawableRequestListener() {
            @Override
            public boolean onLoadSuccess(Drawable e) {
                mShareBinding.imgShareIcon.setImageDrawable(e);
                mLoadedCount++;
                captureShareCard();
                return true;
            }

            @Override
            public boolean onLoadFailed(Exception e) {
                return false;
            }
        }));
        // Cover load: center-cropped and rounded, with a 7dp border, into the 285:161 box sized
        // above.
        mShareBinding.setCoverOptions(new LoaderOptions().setRequestListener(new DrawableRequestListener() {
            @Override
            public boolean onLoadSuccess(Drawable e) {
                mShareBinding.imgCover.setImageDrawable(e);
                mLoadedCount++;
                captureShareCard();
                return true;
            }

            @Override
            public boolean onLoadFailed(Exception e) {
                return false;
            }
        }).setBorderWidth(FZUtils.dip2px(this, 7)).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));
        // QR load: center-cropped, blurred and rounded on the bottom corners, with a 6dp border.
        mShareBinding.setQrOptions(new LoaderOptions().setRequestListener(new DrawableRequestListener() {
            @Override
            public boolean onLoadSuccess(Drawable e) {
                mShareBinding.imgQrCode.setImageDrawable(e);
                mLoadedCount++;
                captureShareCard();
                return true;
            }

            @Override
            public boolean onLoadFailed(Exception e) {
                return false;
            }
        }).setCornerType(LoaderOptions.CornerType.BOTTOM).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.BLUR, LoaderOptions.Transformation.ROUND).setBorderWidth(FZUtils.dip2px(this, 6)));
        // Added to the screen but INVISIBLE, so it is measured and laid out for the snapshot while
        // the user sees only imgShareView.
        mBinding.rootLayout.addView(mShareBinding.getRoot());
        mShareBinding.getRoot().setVisibility(View.INVISIBLE);
    }

    /**
     * Reports a button click on this page, with the tapped icon's title as the element content.
     */
    private void trackPageClick(String clickName) {
        Map<String, Object> props = new HashMap<>();
        props.put("event_type", "点击");
        props.put("page", "专辑打卡分享页");
        props.put("elements_type", "按钮");
        props.put("elements_content", clickName);
        FZSensorsTrack.trackEvent("app_page_click", props);
    }

    /**
     * Reports a share, with the chosen channel's title as the share manner.
     */
    private void trackShare(String shareWay) {
        Map<String, Object> props = new HashMap<>();
        props.put("share_classify", "专辑打卡");
        props.put("share_manner", shareWay);
        FZSensorsTrack.trackEvent("share", props);
    }
}
