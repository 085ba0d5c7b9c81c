/*
 * Screen for one dubbed show. It plays the show's video through two ExoPlayer instances whose
 * volumes are swapped by a toggle, and holds an intro tab and a comment tab in a ViewPager.
 * onCreate injects the routed fields, sizes the video area, creates both players and both
 * fragments, hands the fragments to a CommentPresenter and a ShowDetailPresenter, and starts
 * loading. When the presenter calls onDetailLoaded, the activity binds the detail, attaches a
 * VideoVH holding both players, sets up the pager and starts a one-second timer that asks the
 * comment presenter for DanMu in order. Clicks switch the audible player, tabs, sharing, praise
 * and the danMu flag.
 */
package com.fz.module.dub.showDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.DubConfig;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.common.ToastShareCallback;
import com.fz.module.dub.databinding.ModuleDubActivityShowDetailBinding;
import com.fz.module.dub.showDetail.bean.DanMu;
import com.fz.module.dub.showDetail.bean.ShowDetail;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.fz.module.dub.showDetail.comment.CommentContract$Presenter;
import com.fz.module.dub.showDetail.comment.CommentFragment;
import com.fz.module.dub.showDetail.comment.CommentPresenter;
import com.fz.module.dub.showDetail.detail.ShowDetailFragment;
import com.fz.module.dub.showDetail.vh.VideoVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.UserService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/dubRoot/showDetail")
public class ShowDetailActivity extends BaseActivity implements View.OnClickListener, ShowDetailContract$View {

    private static final String TAG = ShowDetailActivity.class.getSimpleName();
    private ShowDetailViewModel viewModel;
    private ModuleDubActivityShowDetailBinding binding;
    private ShowDetailContract$Presenter presenter;
    /**
     * Both players are handed to VideoVH. The audio toggle in onClick keeps one of them at volume
     * 1 and the other at 0, and onDestroy releases both.
     */
    private SimpleExoPlayer dubPlayer, originalPlayer;
    /**
     * Starts false, matching dubPlayer being muted to volume 0 in onDetailLoaded.
     */
    private boolean isShowAudio;
    private ShowDetailFragment detailFragment;
    private CommentFragment commentFragment;
    private IPlaceHolderView placeHolderView;
    private CommentContract$Presenter commentPresenter;
    private Disposable danMuDisposable;
    /**
     * Index of the next DanMu to request from commentPresenter. It advances only when one is
     * returned, so the same index is asked for again on each tick until one exists.
     */
    private int danMuIndex;
    /**
     * Checked by sendDanMu on every timer tick and flipped by backImage, whose selected state
     * mirrors it.
     */
    private boolean isDanMuEnabled = true;
    /**
     * Stays null until onDetailLoaded, so sharing works only after the detail has loaded.
     */
    private ShowDetail showDetail;

    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    /**
     * Passed to both presenters built in onCreate, so Router injection has to happen before they
     * are created.
     */
    @Autowired
    String showId;
    /**
     * The tab to show once the detail loads: 0 is the intro and 1 is the comment tab.
     */
    @Autowired
    int selectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleDubActivityShowDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SystemBarHelper.tintStatusBar(this, Color.BLACK, 0);
        // Must run before the presenters below are built, because they receive showId and use the
        // injected services.
        Router.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(ShowDetailViewModel.class);
        placeHolderView = Injection.createEmptyPlaceHolder(this);
        // The placeholder sits in layoutContent until onDetailLoaded calls showContent.
        binding.layoutContent.addView(placeHolderView.getView());

        int w = FZUtils.getScreenWidth(this);
        // Height follows the configured aspect ratio from the screen width. The multiplication
        // comes first, so the integer division truncates only once; for example, a 1080 px width
        // and a 9/16 ratio give 1080*9/16 = 607 px.
        int h = w * DubConfig.VIDEO_RATIO_HEIGHT / DubConfig.VIDEO_RATIO_WIDTH;
        // -1 is MATCH_PARENT, so the video area spans the full width.
        ConstraintLayout.LayoutParams params1 = new ConstraintLayout.LayoutParams(-1, h);
        binding.layoutVideo.setLayoutParams(params1);
        binding.coverImage.setColorFilter(Color.WHITE);

        binding.setClickListener(this);
        binding.setPraiseState(viewModel.isShowCommentInput);

        dubPlayer = ExoPlayerFactory.newSimpleInstance(this);
        originalPlayer = ExoPlayerFactory.newSimpleInstance(this);
        dubPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }
        });

        detailFragment = new ShowDetailFragment();
        commentFragment = new CommentFragment();
        // The comment presenter is created before the detail presenter, so it already exists when
        // presenter.subscribe leads to onDetailLoaded.
        commentPresenter = new CommentPresenter(commentFragment, DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider(), showId);
        // The detail presenter's constructor calls setPresenter on both this activity and
        // detailFragment.
        presenter = new ShowDetailPresenter(DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider(), this,
                detailFragment, showId);
        // Starts the detail request; its result comes back on the ui scheduler into
        // onDetailLoaded.
        presenter.subscribe();
    }

    @Override
    protected void onDestroy() {
        // The danMu timer is created only in onDetailLoaded, so it may still be null here; hence
        // the check.
        super.onDestroy();
        dubPlayer.release();
        originalPlayer.release();
        if (danMuDisposable != null) {
            danMuDisposable.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops dubPlayer from playing while the screen is paused. VideoVH is also registered as a
        // lifecycle observer once the detail loads.
        dubPlayer.setPlayWhenReady(false);
    }

    @Override
    public void setPresenter(ShowDetailContract$Presenter presenter) {

    }

    @Override
    public void onDetailLoaded(ShowDetail detail) {
        // Kept so showShareDialog can read the cover and the share URL.
        showDetail = detail;
        placeHolderView.showContent();
        binding.setShowDetail(detail);
        binding.layoutVideo.setVisibility(View.VISIBLE);
        binding.layoutContent.setVisibility(View.VISIBLE);
        viewModel.showDetail = detail;
        // Gives the comment presenter the show owner's uid before the danMu timer begins polling
        // it.
        commentPresenter.sendComment(detail.getUid());

        VideoVH videoVH = new VideoVH(dubPlayer, originalPlayer, 0, true);
        // The view is inflated without being attached to a parent, then inserted explicitly at
        // index 0 below.
        videoVH.bindView(LayoutInflater.from(this).inflate(videoVH.getLayoutResId(), binding.layoutVideo, false));
        // Index 0 puts the video before the other children of layoutVideo, so they draw on top
        // of it.
        binding.layoutVideo.addView(videoVH.getItemView(), 0);
        videoVH.resumePlayback();
        getLifecycle().addObserver(videoVH);
        videoVH.updateView(new VideoData(detail.getCover(), detail.getVideo(), detail.getAudio(), detail.getTitle(), false), 0);
        // dubPlayer plays but stays muted until the audio toggle in onClick swaps the volumes.
        dubPlayer.setPlayWhenReady(true);
        dubPlayer.setVolume(0);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment of the visible tab reaches
        // RESUMED.
        binding.detailPager.setAdapter(new ShowDetailAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.detailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int i) {
                updateTabStyle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.detailPager.setCurrentItem(selectedTab);
        // The tab style is applied directly because setCurrentItem may not call onPageSelected
        // when the item is already current, as with selectedTab 0.
        updateTabStyle(selectedTab);
        binding.backImage.setSelected(isDanMuEnabled);
        // Polling starts only after commentPresenter has received the owner's uid.
        startDanMuTimer();
    }

    @Override
    public void onClick(View v) {
        // Clicking coverImage closes the screen.
        if (binding.coverImage == v) {
            finish();
        } else if (binding.titleText == v) {
            // When isShowAudio is true, dubPlayer gets volume 1 and originalPlayer 0; when false,
            // the reverse. The label switches to the matching string.
            isShowAudio = !isShowAudio;
            binding.titleText.setSelected(isShowAudio);
            binding.titleText.setText(isShowAudio ? R.string.module_dub_listen_show_audio : R.string.module_dub_listen_original_audio);
            dubPlayer.setVolume(isShowAudio ? 1 : 0);
            originalPlayer.setVolume(isShowAudio ? 0 : 1);
        } else if (binding.introText == v) {
            binding.detailPager.setCurrentItem(0);
        } else if (binding.commentText == v) {
            binding.detailPager.setCurrentItem(1);
        } else if (binding.shareText == v) {
            showShareDialog();
        } else if (binding.tvPraise == v) {
            praise();
        } else if (binding.backImage == v) {
            // backImage toggles the danMu flag, and its selected state shows the current value.
            isDanMuEnabled = !isDanMuEnabled;
            binding.backImage.setSelected(isDanMuEnabled);
        } else if (binding.tvRemark == v) {
            onCommentClicked();
        }
    }

    private void onCommentClicked() {

    }

    /**
     * 更新 简介/评论 Tab 样式
     *
     * @param i tab position
     */
    private void updateTabStyle(final int i) {
        // Any position other than 0 styles the comment tab as current. The current tab gets 18sp
        // text, color c3 and a visible underline; the other tab gets 15sp, c5 and no underline.
        if (i == 0) {
            binding.introText.setTextSize(18f);
            binding.introText.setTextColor(ContextCompat.getColor(this, R.color.c3));
            binding.introLine.setVisibility(View.VISIBLE);
            binding.commentText.setTextSize(15f);
            binding.commentText.setTextColor(ContextCompat.getColor(this, R.color.c5));
            binding.commentLine.setVisibility(View.GONE);
        } else {
            binding.introText.setTextSize(15f);
            binding.introText.setTextColor(ContextCompat.getColor(this, R.color.c5));
            binding.introLine.setVisibility(View.GONE);
            binding.commentText.setTextSize(18f);
            binding.commentText.setTextColor(ContextCompat.getColor(this, R.color.c3));
            binding.commentLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serves the two fragments built in onCreate: position 0 returns detailFragment and every
     * other position returns commentFragment. getCount limits the pager to two pages.
     */
    private class ShowDetailAdapter extends FragmentPagerAdapter {


        ShowDetailAdapter(final FragmentManager fm, final int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(final int i) {
            if (i == 0) {
                return detailFragment;
            } else {
                return commentFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    private void startDanMuTimer() {
        // Emits every 1000 ms on the computation scheduler and switches to the ui scheduler, so
        // sendDanMu runs on the main thread. An error is logged by doOnError, then swallowed by
        // the empty error consumer, and the interval stops.
        danMuDisposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(DataInjection.provideSchedulerProvider().computation())
                .observeOn(DataInjection.provideSchedulerProvider().ui())
                .doOnNext(this::sendDanMu)
                .doOnError(ShowDetailActivity::logDanMuError)
                .subscribe(aLong -> { }, throwable -> { });
    }

    private void showShareDialog() {
        // Needs showDetail from onDetailLoaded. It builds the entity from the cover image and
        // share URL plus fixed text, then offers six share targets.
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.imageUrl = showDetail.getCover();
        shareEntity.summary = "dd";
        shareEntity.title = "dd";
        shareEntity.url = showDetail.getShareUrl();

        ShareDialog dialog = new ShareDialog(this, item -> onShareItemSelected(shareEntity, item));
        dialog.addItem(ShareDialog.ShareItem.WECHAT)
                .addItem(ShareDialog.ShareItem.FRIENDS)
                .addItem(ShareDialog.ShareItem.QQ)
                .addItem(ShareDialog.ShareItem.QZONE)
                .addItem(ShareDialog.ShareItem.WEIBO)
                .addItem(ShareDialog.ShareItem.DINGDING);
        dialog.show();
    }

    /**
     * Maps the chosen dialog item to the integer platform code that ShareProxy expects. Any item
     * outside the six cases keeps -1, and nothing is shared.
     */
    private void onShareItemSelected(final ShareEntity shareEntity, final ShareDialog.ShareItem item) {
        int sharePlatform = -1;
        switch(item) {

        case WECHAT:
            sharePlatform = 3;
            break;
        case FRIENDS:
            sharePlatform = 4;
            break;
        case QQ:
            sharePlatform = 1;
            break;
        case QZONE:
            sharePlatform = 2;
            break;
        case WEIBO:
            sharePlatform = 5;
            break;
        case DINGDING:
            sharePlatform = 7;
            break;
        default:
            break;
        }
        if (sharePlatform > 0) {
            ShareProxy.getInstance().share(this, sharePlatform, shareEntity, new ToastShareCallback(this));
        }
    }

    /**
     * Static so that it can be used as the doOnError method reference. It logs only the
     * throwable's message.
     */
    private static void logDanMuError(final Throwable throwable) throws Exception {
        FZLogger.error(FZLogger.tag(TAG), throwable.getMessage());
    }

    /**
     * Runs on each tick on the ui thread. While danMu is disabled the index stays where it is, so
     * output resumes from the same point once it is re-enabled. A null result also leaves
     * danMuIndex unchanged.
     */
    private void sendDanMu(final Long aLong) throws Exception {
        if (isDanMuEnabled) {

            DanMu danMu = commentPresenter.getDanMu(danMuIndex);
            if (danMu != null) {
                danMuIndex++;
                logDanMu(danMu);
            }
        }
    }

    /**
     * Updates the bound ShowDetail before the request is sent. If it is already praised, the
     * method returns at once; otherwise it marks it praised and adds one (a count of 12 becomes
     * 13), then presenter.praise sends the action.
     */
    private void praise() {
        if (binding.getShowDetail().isPraised()) {
            return;
        }
        binding.getShowDetail().setPraised(true);
        binding.getShowDetail().setPraisedCount(binding.getShowDetail().getPraisedCount() + 1);
        presenter.praise();
    }

    private void logDanMu(final DanMu danMu) {
        FZLogger.debug(FZLogger.tag(TAG), "发送弹幕：" + danMu.getContent());
    }
}
