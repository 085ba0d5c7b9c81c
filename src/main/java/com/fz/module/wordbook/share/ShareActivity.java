/*
 * Base screen for share posters. onCreate sets an immersive status bar, looks up the dependence
 * and user services through the router, inflates the share layout, gets the subclass view model
 * and follows its loadingState, adds a loading placeholder, then calls loadContent and
 * trackPosterBrowse. A subclass builds its poster view and calls captureShareView when it is
 * ready; this renders that view into shareBitmap after 500 ms, shows it and hides the placeholder.
 * Clicks send the bitmap to ShareProxy with one of two target codes, save it to the media store,
 * or ask the view model for a new picture, which drives loadingState through LOADING and
 * SHOW_CONTENT back into loadContent.
 */
package com.fz.module.wordbook.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookDependence;
import com.fz.module.wordbook.databinding.ModuleWordbookActivityShareBinding;
import com.hjq.toast.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class ShareActivity extends BaseActivity implements View.OnClickListener {

    protected UserService userService;
    protected WordBookDependence dependence;
    protected ModuleWordbookActivityShareBinding binding;
    protected PlaceHolderView placeHolderView;
    protected ShareViewModel viewModel;

    /**
     * Holds only the most recent capture subscription; onDestroy disposes it so a pending capture
     * does not run after the activity is gone.
     */
    protected Disposable disposable;
    /**
     * Null until the first capture completes; the share and save buttons read it.
     */
    protected Bitmap shareBitmap;

    /**
     * LOADING hides the poster and shows the placeholder, and SHOW_CONTENT reloads the content;
     * the placeholder is hidden again only once a new capture finishes. Any other state is
     * ignored.
     */
    private void handleLoadingState(LoadingState loadingState) {
        switch (loadingState) {
            case LOADING:
                binding.scrollView.setVisibility(View.GONE);
                this.placeHolderView.showLoading();
                break;
            case SHOW_CONTENT:
                loadContent();
                break;
        }
    }

    // Renders the share view into a bitmap after a short delay and shows it as the poster
    protected void captureShareView() {
        // Waits 500 ms on the computation scheduler, then does the capture on the main thread,
        // where views may be touched.
        Single.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        View shareView = createShareView();
                        // The drawing cache is enabled and built before it is read, then disabled
                        // once the bitmap has been created from it.
                        shareView.setDrawingCacheEnabled(true);
                        shareView.buildDrawingCache(true);
                        shareBitmap = Bitmap.createBitmap(shareView.getDrawingCache());
                        shareView.setDrawingCacheEnabled(false);
                        // The poster appears and the placeholder hides only here, so a screen
                        // whose capture never runs stays on the loading placeholder.
                        binding.scrollView.setVisibility(View.VISIBLE);
                        binding.imageBottom.setImageBitmap(shareBitmap);
                        placeHolderView.showNothing();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen and then calls the subclass exit hook.
        if (binding.imageLeft == v) {
            finish();
            onExit();
        } else if (binding.imageView == v || binding.textSecond == v) {
            ShareEntity shareEntity = new ShareEntity();
            // Both share branches build the same bitmap entity and differ only in the target code
            // passed to ShareProxy and the tracking hook they call afterwards.
            shareEntity.bitmap = Bitmap.createBitmap(shareBitmap);
            shareEntity.shareType = 1;
            ShareProxy.getInstance().share(this, 4, shareEntity, new ToastShareCallback(this));
            onShareToMoments();
        } else if (binding.imageTop == v || binding.textFirst == v) {
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.bitmap = Bitmap.createBitmap(shareBitmap);
            shareEntity.shareType = 1;
            ShareProxy.getInstance().share(this, 3, shareEntity, new ToastShareCallback(this));
            onShareToWeChat();
        } else if (binding.imageShare == v || binding.textThird == v) {
            // Saving needs a captured bitmap that has not been recycled; insertImage returns null
            // on failure, which picks the failure toast.
            if (shareBitmap != null && !shareBitmap.isRecycled()) {
                // The saved file is named after the current time in milliseconds.
                String url = MediaStore.Images.Media.insertImage(getContentResolver(), shareBitmap, System.currentTimeMillis() + ".jpg", "打卡分享");
                ToastUtils.show(url != null ? R.string.module_wordbook_save_success : R.string.module_wordbook_save_fail);
            } else {
                ToastUtils.show(R.string.module_wordbook_save_fail);
            }
            onSaveToAlbum();
        } else if (binding.textFourth == v) {
            // Starts a new content fetch; the reload and recapture follow from the loadingState
            // changes.
            viewModel.changePicture();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 1);
        SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0f);
        SystemBarHelper.setStatusBarDarkMode(this);
        dependence = (WordBookDependence) Router.getInstance().navigateByPath("/dependenceWordBook/wordbook");
        userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        binding = ModuleWordbookActivityShareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.setClickListener(this);

        // createViewModel runs before loadingState is observed, so a subclass can set its own
        // fields there.
        viewModel = createViewModel();
        viewModel.loadingState.observe(this, this::handleLoadingState);

        ViewGroup.LayoutParams layoutParams = binding.viewSpace.getLayoutParams();
        layoutParams.height = SystemBarHelper.getStatusBarHeight(this);
        binding.viewSpace.setLayoutParams(layoutParams);

        binding.imageLeft.setColorFilter(Color.WHITE);
        layoutParams = binding.imageBg.getLayoutParams();
        // Background height keeps a 375:485 ratio to the screen width; e.g. 1080 gives 1080 * 485
        // / 375 = 1396 after integer division.
        layoutParams.height = FZUtils.getScreenWidth(this) * 485 / 375;
        binding.imageBg.setLayoutParams(layoutParams);

        this.placeHolderView = Injection.createPlaceHolderView(this, null);
        this.placeHolderView.showLoading();
        binding.rootLayout.addView(this.placeHolderView.getView());

        // Brings the back button in front of the placeholder that was just added, so it stays
        // clickable while loading.
        binding.imageLeft.bringToFront();

        // The first load is called directly here rather than through a loadingState change.
        loadContent();
        trackPosterBrowse();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is passed to ShareProxy through its activity-result path with request and
        // result codes 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    /**
     * Called once from onCreate before loadingState is observed; the result becomes viewModel.
     */
    protected abstract ShareViewModel createViewModel();

    protected abstract View createShareView();

    protected abstract void loadContent();

    protected abstract void trackPosterBrowse();

    protected abstract void onShareToWeChat();

    protected abstract void onShareToMoments();

    protected abstract void onSaveToAlbum();

    protected abstract void onExit();
}
