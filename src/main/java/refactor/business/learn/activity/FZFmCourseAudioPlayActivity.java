/*
 * Plays the lessons of one audio course. The launch intent carries a serialized
 * FZFmCourseAudioDetail, and its fmCourseContentList and position pick the current lesson. The
 * view model loads the rest of the data, and when it reports SHOW_CONTENT the player views are
 * built. Playback runs through the shared FZFmAudioPlayer singleton, which calls back into this
 * activity for progress, state, countdown and lesson switches. A ViewPager2 shows pages (dub list,
 * subtitles, introduction, player) described by fragmentDataList; when the lesson changes,
 * switchContent updates those pages in place or rebuilds them. Lesson changes go through
 * playContentAt, which checks ownership before moving position and the per-lesson flags, and opens
 * the purchase dialog for locked lessons.
 */
package refactor.business.learn.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.module.common.ui.PlaceHolderFragment;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.ActivityFmCourseAudioPlayBinding;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.prilavex.peiyin.util.ShareUtils;
import com.milo.rxactivitylib.ActivityOnResult;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.learn.FmBuyController;
import refactor.business.learn.FmNotifyManager;
import refactor.business.learn.model.FZFmDubSubmitSucEvent;
import refactor.business.learn.model.FmAlbumPaySucEvent;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.model.bean.FmCourseAudioPlayFragmentData;
import refactor.business.learn.presenter.FZFmAudioEvaluateDialogPresenter;
import refactor.business.learn.view.FZFmAudioEvaluateDialogFragment;
import refactor.business.learn.view.FZFmAudioIntroduceFragment;
import refactor.business.learn.view.FZFmCourseAudioPlaySrtFragment;
import refactor.business.learn.view.FZFmCourseDubListFragment;
import refactor.business.learn.view.FZFmObtainDialog;
import refactor.business.learn.view.FZFmPlayListDialogFragment;
import refactor.business.learn.view.FZFmSpeedOptionFragment;
import refactor.business.learn.view.FZFmTimerOptionFragment;
import refactor.business.learn.view.FmSrtLanguage;
import refactor.business.learn.view.FzFmPlayerFragment;
import refactor.business.payDetail.vip.VipPayActivity;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZSystemBarHelper;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZFmCourseAudioPlayActivity extends FZBaseMvvmActivity<FZFmCourseAudioPlayViewModel>
        implements View.OnClickListener, FZFmAudioPlayer.AudioListener {

    /**
     * Created in createContainerView. Every view access in this class goes through it, so any
     * method that touches views depends on that method having run.
     */
    public ActivityFmCourseAudioPlayBinding binding;
    private ShareUtils shareUtils;
    private ShareEntity shareEntity;
    /**
     * Looked up on the first Bluetooth button tap and cached. On a device without Bluetooth it
     * stays null, so the lookup repeats on each tap there.
     */
    private BluetoothAdapter bluetoothAdapter;
    public @Autowired(name = "backToDetail") boolean backToDetail;
    private FragmentStateAdapter fragmentAdapter;
    /**
     * This field and srtFragment are assigned only inside the adapter's createFragment, so they
     * stay null until ViewPager2 creates those pages. switchContent treats null as a reason to
     * rebuild the pages.
     */
    private FZFmCourseDubListFragment dubListFragment;
    private FZFmCourseAudioPlaySrtFragment srtFragment;
    private FZFmAudioIntroduceFragment introFragment;
    private FzFmPlayerFragment playerFragment;
    /**
     * The dialog and its presenter are created together on the first comment-button tap and then
     * reused. The presenter gets the audio detail once; only its course content changes
     * afterwards.
     */
    private FZFmAudioEvaluateDialogFragment evaluateDialogFragment;
    private FZFmAudioEvaluateDialogPresenter evaluatePresenter;
    /**
     * These option and list dialogs are created lazily on their first button tap, keep the
     * listener given at that time, and are reused.
     */
    private FZFmSpeedOptionFragment speedOptionFragment;
    private FZFmTimerOptionFragment timerOptionFragment;
    private FZFmPlayListDialogFragment playListDialogFragment;
    /**
     * Created once in showObtainDialog and bound to the course detail as it was then.
     * onActivityResult dismisses it after a successful purchase.
     */
    private FZFmObtainDialog obtainDialog;
    /**
     * Ordered page descriptors that back the pager adapter and the indicator count, so an index
     * here is a page index. setupFragments clears and refills the list in a fixed order;
     * switchContent replaces subtitle entries in place.
     */
    private List<FmCourseAudioPlayFragmentData> fragmentDataList = new ArrayList<>();

    /**
     * Builds a fresh share entity and group-share info each time the share button is tapped, so
     * the shared title follows the lesson that is current then. The lesson title is used, and
     * share_title is the fallback when the lesson title is empty. The group-share info always uses
     * share_title.
     */
    private void initShare(FZFmCourseDetail fmCourseDetail) {
        shareEntity = new ShareEntity();
        shareEntity.url = fmCourseDetail.share_url;
        shareEntity.summary = fmCourseDetail.share_description;
        if (TextUtils.isEmpty(getCurrentContent().lesson_title)) {
            shareEntity.title = fmCourseDetail.share_title;
        } else {
            shareEntity.title = getCurrentContent().lesson_title;
        }
        shareEntity.imageUrl = fmCourseDetail.share_pic;
        FZGroupShareInfo shareInfo = new FZGroupShareInfo();
        shareInfo.type = 12;
        shareInfo.title = fmCourseDetail.share_title;
        shareInfo.content = fmCourseDetail.share_description;
        shareInfo.picture = fmCourseDetail.share_pic;
        shareInfo.id = fmCourseDetail.id;
        shareUtils = new ShareUtils(this, shareEntity, shareInfo);
    }

    /**
     * Launches with backToDetail false. The detail goes in as a Serializable extra that onCreate
     * reads back under the key "audioDetail".
     */
    public static OriginJump createJump(Context context, FZFmCourseAudioDetail detail) {
        return createJumpWithBackFlag(context, detail, false);
    }

    /**
     * Called when the view model reports SHOW_CONTENT. Fills the controls from the player
     * singleton's speed, loop mode and play state, builds the pages, hands the current lesson to
     * the player, then marks the lesson flags.
     */
    private void initPlayerViews() {
        updateOrderButton();
        updateSrtButton();
        binding.imgThird.setSelected(viewModel.isCollect());
        binding.tvTitleFm.setText(getCurrentContent().lesson_title);
        binding.tvTimeCurrent.setText("00:00");
        binding.tvSpeed.setText(String.valueOf(FZFmAudioPlayer.getInstance().getPlaybackSpeed()));

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The setProgress calls in onProgress also fire this
                // callback, with fromUser false, and would otherwise seek the player on every
                // progress tick.
                if (fromUser) {
                    FZFmAudioPlayer.getInstance().seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The lesson duration is passed to formatDuration unchanged here, while onProgress divides
        // the player's duration by 1000 first. The two durations therefore reach the label in
        // different units.
        binding.tvTimeTotal.setText(FZUtils.formatDuration(getCurrentContent().duration));

        updateDubButton();

        // true lets the fallback in setupFragments select page 1 when the dub list is shown and
        // default_index matches no page.
        setupFragments(true);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the dot indicator in step when the user swipes between pages.
                binding.viewIndicator.select(position);
            }
        });
        binding.imgSixth.setImageResource(FZFmAudioPlayer.getInstance().isPlaying() ?
                R.drawable.ic_fm_play_pause : R.drawable.ic_fm_play_play);


        int currentPosition = getCurrentPosition();
        // The second argument is 0 when the player is already playing; otherwise it is the stored
        // currentDuration, truncated to int.
        FZFmAudioPlayer.getInstance().play(getCurrentContent(), FZFmAudioPlayer.getInstance().isPlaying() ? 0 : (int) viewModel.audioDetail.currentDuration);

        // Only the current lesson ends up with isCurrent and isPlaying set; every other lesson
        // gets both cleared.
        for (int i = 0; i < viewModel.audioDetail.fmCourseContentList.size(); i++) {
            FZFmCourseContent courseContent = viewModel.audioDetail.fmCourseContentList.get(i);
            courseContent.isCurrent = i == currentPosition;
            courseContent.isPlaying = i == currentPosition;
        }
        updatePrevNextButtons();

    }

    private boolean isManMadeSrtAvailable() {
        return getCurrentContent().hasManMadeSrt();
    }

    /**
     * No wrap-around: on the last lesson (position == size - 1) the tap does nothing. For example,
     * with 5 lessons and position 4, the position stays at 4.
     */
    private void playNextContent() {
        if (viewModel.audioDetail.position < viewModel.audioDetail.fmCourseContentList.size() - 1) {
            playContentAt(viewModel.audioDetail.position + 1, true);
        }
    }

    /**
     * Also no wrap-around: at position 0 the previous-lesson tap does nothing.
     */
    private void playPrevContent() {
        if (viewModel.audioDetail.position > 0) {
            playContentAt(viewModel.audioDetail.position - 1, true);
        }
    }

    @Override
    public void initData() {
        // Shows the toast only when the new state is collected, but mirrors every emitted state
        // onto the collect button's selected state.
        viewModel.collectLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCollected) {
                if (isCollected) {
                    ToastUtils.show("收藏成功");
                }
                binding.imgThird.setSelected(isCollected);
            }
        });

        // SHOW_CONTENT is the only state that builds the player UI; other loading states change
        // nothing here.
        viewModel.loadingStateLiveData.observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState loadingState) {
                if (loadingState == LoadingState.SHOW_CONTENT) {
                    initPlayerViews();
                }
            }
        });
    }

    @Override
    public void initParams() {
        // Keyed by the base class's tag, so lookups with the same tag in this activity return this
        // instance.
        viewModel = new ViewModelProvider(this).get(tag, FZFmCourseAudioPlayViewModel.class);
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * Both extras are read back on launch: "audioDetail" by onCreate, and "backToDetail" by the
     * router injection into the field of the same name.
     */
    public static OriginJump createJumpWithBackFlag(Context context, FZFmCourseAudioDetail audioDetail, boolean backToDetail) {
        return new OriginJump(context, FZFmCourseAudioPlayActivity.class)
                .putSerializable("audioDetail", audioDetail)
                .putBoolean("backToDetail", backToDetail);
    }

    /**
     * The player reports duration and progress in the same unit that seekTo takes, and the labels
     * divide by 1000. For example, duration 185000 sets the seek bar max to 185000 and the total
     * label to formatDuration(185). The max and the total label are only reset when the duration
     * changes.
     */
    @Override
    public void onProgress(long duration, long progress) {
        if (binding.seekBar.getMax() != (int) duration) {
            binding.seekBar.setMax((int) duration);
            binding.tvTimeTotal.setText(FZUtils.formatDuration(((int) duration) / 1000));
        }
        // Progress is not set while the max is 0, that is, before the player has reported a
        // nonzero duration.
        if (binding.seekBar.getMax() != 0) {
            binding.seekBar.setProgress((int) progress);
        }
        binding.tvTimeCurrent.setText(FZUtils.formatDuration(((int) progress) / 1000));

        // Keeps the subtitles aligned with playback. srtFragment is null until the subtitle page
        // has been created, so updates are skipped before then.
        if (srtFragment != null) {
            srtFragment.scrollBySeek((int) progress);
        }
    }


    /**
     * Emits the pager's height from a Runnable posted to the pager, so the value is read on the
     * main thread after pending layout work rather than at subscribe time.
     */
    public Single<Integer> getPlayerHeight() {
        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(final SingleEmitter<Integer> emitter) throws Exception {
                binding.viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        emitter.onSuccess(binding.viewPager.getHeight());
                    }
                });
            }
        });
    }

    /**
     * Only states 1 and 2 change the UI: 1 shows the play icon and 2 shows the pause icon. The
     * other handled states are only logged, and unlisted states are ignored.
     */
    @Override
    public void onStateChanged(int state, String msg) {
        switch (state) {
            case 1:
                FZLogger.info(tag, "播放器空闲状态");
                binding.imgSixth.setImageResource(R.drawable.ic_fm_play_play);
                break;
            case 2:
                FZLogger.info(tag, "播放器-开始播放");
                binding.imgSixth.setImageResource(R.drawable.ic_fm_play_pause);
                break;
            case 3:
                FZLogger.info(tag, "播放器-播放错误：" + msg);
                break;
            case 4:
                FZLogger.info(tag, "播放器-播放完成");
                break;
            case 5:
                FZLogger.info(tag, "播放器-seek完成");
                break;

        }
    }

    /**
     * The player notification is released only when nothing is playing, so audio that is still
     * playing keeps it after the screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        if (!FZFmAudioPlayer.getInstance().isPlaying()) {
            FmNotifyManager.getInstance().release();
        }
    }

    /**
     * Inflates the layout through data binding and gives the layout this activity as its variable.
     */
    @Override
    public View createContainerView() {
        binding = ActivityFmCourseAudioPlayBinding.inflate(LayoutInflater.from(this));
        binding.setActivity(this);

        // The placeholder is sized to the status bar height because onCreate makes the status bar
        // immersive, so content would otherwise sit under it.
        ViewGroup.LayoutParams layoutParams = binding.toolbarPlaceholder.getLayoutParams();
        layoutParams.height = FZSystemBarHelper.getStatusBarHeight(this);
        binding.toolbarPlaceholder.setLayoutParams(layoutParams);
        return binding.getRoot();
    }

    /**
     * Guests are redirected and nothing else happens. Users allowed to dub open the dub screen,
     * and playback stops first. Otherwise the user gets either the shared purchase dialog or an
     * SVIP-only prompt, depending on isNeedBuyOrVip.
     */
    public void startDub() {
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }

        if (viewModel.isFollowFmCanDub(FZLoginManager.getInstance().getUser())) {
            FZFmDubActivity.buildJump(this, getCurrentContent().audio_id, getCurrentContent().id, getCurrentContent().getSrtUrl(), getCurrentContent().pic).start();
            // 跟读界面, 暂停播放
            FZFmAudioPlayer.getInstance().stop();
            // Only the isPlaying flags are cleared; isCurrent stays, so the same lesson remains
            // current.
            clearPlayingState();
        } else {
            if (viewModel.isNeedBuyOrVip()) {
                showObtainDialog();
            } else {
                // 弹窗提示需要vip
                FZFmObtainDialog dialog = new FZFmObtainDialog(this);
                dialog.setCallback(new FZFmObtainDialog.Callback() {
                    @Override
                    public void onOpenVip() {
                        startActivity(VipPayActivity.createYearIntent(FZFmCourseAudioPlayActivity.this, true, true, getSensorsPageName()));
                    }

                    @Override
                    public void onBuy() {
                        FmBuyController.buyFmCourse(FZFmCourseAudioPlayActivity.this, viewModel.audioDetail.fmCourseDetail);
                    }

                    @Override
                    public void onClose() {
                    }
                });
                // Unlike showObtainDialog, this builds a new dialog on every call and restyles it
                // after show(): the SVIP title and text are set and the buy button is hidden,
                // leaving only the VIP action.
                dialog.show();
                dialog.setTitle("SVIP用户专享");
                dialog.setInfoText("跟读功能为SVIP专享权益，请开通后使用");
                dialog.binding.tvOpenVip.setText(R.string.open_svip_for_free);
                dialog.binding.tvBuy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share library first, whatever the request code.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);

        // Request code 99 with RESULT_OK is handled as a completed purchase: data reloads with
        // true, other screens are told through EventBus, and an open purchase dialog is closed.
        // Other codes and canceled results do nothing more here.
        if (requestCode == 99) {
            // 支付成功
            if (resultCode == RESULT_OK) {
                FZLogger.info(tag, "fm音频购买成功");
                viewModel.reloadData(true);
                EventBus.getDefault().post(new FmAlbumPaySucEvent(viewModel.audioDetail.audioId));
                if (obtainDialog != null) {
                    obtainDialog.dismiss();
                }
            }
        }
    }

    /**
     * Dispatches on which binding view was tapped. Most branches also report a click label through
     * trackClick; the back and Bluetooth branches do not.
     */
    @Override
    public void onClick(View v) {
        if (binding.imgFirst == v) {
            finish();
        } else if (binding.imgSecond == v) {
            // Sharing needs the loaded course detail. The click is tracked even when the detail is
            // still null and no dialog appears.
            if (viewModel.audioDetail.fmCourseDetail != null) {
                initShare(viewModel.audioDetail.fmCourseDetail);
                shareUtils.showShareDialog();
            }
            trackClick("分享");
        } else if (binding.imgThird == v) {
            // Toggles the current collect state for logged-in users. The result comes back through
            // collectLiveData, observed in initData.
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                viewModel.collect(!viewModel.isCollect());
            }

            trackClick("收藏");
        } else if (binding.imgFourth == v) {

            // Course content opens the recommend video page for course_id. Other content enters
            // dubbing only when it has hand-made subtitles.
            if (isPartOfCourse()) {
                // The dub service is looked up by route path and may be null, in which case the
                // tap only records the click.
                DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                if (dubService != null) {
                    dubService.openRecommendOriginalVideo(getCurrentContent().course_id);
                }
                trackClick("去配音");
            } else if (isManMadeSrtAvailable()) {
                // Tapping the dub button hides the one-time "click me" guide that updateDubButton
                // may have shown.
                binding.imgClickMeFollow.setVisibility(View.GONE);
                startDub();
                trackClick("录音");
            }
        } else if (binding.imgFifth == v) {
            // A null default adapter means the device has no Bluetooth, so the user gets a toast
            // and the handler stops.
            if (bluetoothAdapter == null) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (bluetoothAdapter == null) {
                ToastUtils.show("抱歉，您的设备不支持蓝牙功能");
                return;
            }
            if (!bluetoothAdapter.isEnabled()) {
                // Asks the system to enable Bluetooth with request code 100. The inline callback
                // opens the Bluetooth settings only when the request was granted; a refusal is
                // only logged.
                new OriginJump(this, BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        .startForResult(this, 100, new ActivityOnResult.Callback() {
                            @Override
                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if (resultCode == RESULT_OK) {
                                    FZLogger.info(tag, "蓝牙开启成功");
                                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                                } else {
                                    FZLogger.info(tag, "蓝牙开启失败");
                                }
                            }
                        });
            } else {
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            }

        } else if (binding.imgSixth == v) {
            // Stopping clears every isPlaying flag. Starting calls play for the current lesson
            // with 0 and marks only that lesson as playing.
            if (FZFmAudioPlayer.getInstance().isPlaying()) {
                trackClick("开启");
                FZFmAudioPlayer.getInstance().stop();
                clearPlayingState();
            } else {
                trackClick("暂停");
                FZFmAudioPlayer.getInstance().play(getCurrentContent(), 0);
                updateCurrentPlaying(getCurrentPosition());
            }
        } else if (binding.imgSeventh == v) {
            trackClick("倍数");
            // Confirming a speed updates the label and the player together, so both show the same
            // value.
            if (speedOptionFragment == null) {
                speedOptionFragment = FZFmSpeedOptionFragment.newInstance(new FZFmSpeedOptionFragment.OnPickerListener() {
                    @Override
                    public void onConfirm(float speed) {
                        binding.tvSpeed.setText(String.valueOf(speed));
                        FZFmAudioPlayer.getInstance().setPlaybackSpeed(speed);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDestroy() {
                        FZFmSpeedOptionFragment.OnPickerListener.super.onDestroy();
                    }
                });
            }

            // The isAdded check keeps the same fragment instance from being shown again while it
            // is already shown, which FragmentManager rejects.
            if (!speedOptionFragment.isAdded()) {
                speedOptionFragment.show(getSupportFragmentManager(), "fmSpeedOptionFragment");
            }
        } else if (binding.imgEighth == v) {
            // Works only once the subtitle page exists. The subtitle view model picks the next
            // language, and it must be saved before updateSrtButton reads it back from this view
            // model, otherwise the icon would show the old mode.
            if (srtFragment != null) {
                FmSrtLanguage fmSrtLanguage = srtFragment.getSrtViewModel().changeFmSrtLanguage();
                viewModel.saveSrtMode(fmSrtLanguage);
                updateSrtButton();

                switch (fmSrtLanguage) {
                    case ALL:
                        trackClick("字幕-中英");
                        break;
                    case EN:
                        trackClick("字幕-英");
                        break;
                    case ZH:
                        trackClick("字幕-中");
                        break;
                }
            }
        } else if (binding.imgNinth == v) {
            // The presenter receives the audio detail only here, at creation.
            if (evaluateDialogFragment == null) {
                evaluateDialogFragment = FZFmAudioEvaluateDialogFragment.newInstance();
                evaluatePresenter = new FZFmAudioEvaluateDialogPresenter(evaluateDialogFragment, getAudioDetail());
            }

            // Set on every open, so the comments follow whichever lesson is current now.
            evaluatePresenter.setCourseContent(getCurrentContent());
            if (!evaluateDialogFragment.isAdded()) {
                evaluateDialogFragment.show(getSupportFragmentManager(), "evaluateDialogFragment");
            }
            trackClick("评论");
        } else if (v == binding.imgTenth) {
            trackClick("定时");
            if (timerOptionFragment == null) {
                timerOptionFragment = FZFmTimerOptionFragment.newInstance(new FZFmTimerOptionFragment.OnPickerListener() {
                    @Override
                    public void onConfirm(int position) {
                        // Any confirmed timer option starts playback if it is stopped by
                        // simulating a tap on the play button, which also records that click. The
                        // chosen position is not used here; the countdown display is driven by
                        // onCountdownTick.
                        if (!FZFmAudioPlayer.getInstance().isPlaying()) {
                            binding.imgSixth.performClick();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDestroy() {
                        FZFmTimerOptionFragment.OnPickerListener.super.onDestroy();
                    }
                });
            }

            if (!timerOptionFragment.isAdded()) {
                timerOptionFragment.show(getSupportFragmentManager(), "timerOptionFragment");
            }
        } else if (v == binding.imgEleventh) {
            // Toggles between mode 2 (sequential loop) and mode 1 (single loop), and the toast
            // names the newly set mode. Any other mode leaves the player and the icon unchanged.
            int loopMode = FZFmAudioPlayer.getInstance().getLoopMode();
            if (loopMode == 2) {
                trackClick("单曲循环");
                FZToast.show(this, R.string.single_cycle);
                FZFmAudioPlayer.getInstance().setLoopMode(1);
                binding.imgEleventh.setImageResource(R.drawable.ic_fm_play_order_loop);
            } else if (loopMode == 1) {
                trackClick("顺序循环");
                FZToast.show(this, R.string.sequential_loop);
                FZFmAudioPlayer.getInstance().setLoopMode(2);
                binding.imgEleventh.setImageResource(R.drawable.ic_fm_play_order);
            }
        } else if (v == binding.imgTwelfth) {
            trackClick("上一篇");
            playPrevContent();
        } else if (v == binding.imgThirteenth) {
            trackClick("下一篇");
            playNextContent();
        } else if (v == binding.imgFourteenth) {
            trackClick("目录列表");
            if (playListDialogFragment == null) {
                playListDialogFragment = FZFmPlayListDialogFragment.newInstance(new FZFmPlayListDialogFragment.OnPickerListener() {
                    @Override
                    public void onConfirm(int position) {
                        // Picking the current lesson does nothing. A locked lesson opens the
                        // purchase dialog instead of playing.
                        if (position == getCurrentPosition()) {
                            return;
                        }
                        if (viewModel.audioDetail.fmCourseContentList.get(position).hasObtain()) {
                            playContentAt(position, true);
                        } else {
                            showObtainDialog();
                        }

                    }

                    @Override
                    public void onDestroy() {
                        FZFmPlayListDialogFragment.OnPickerListener.super.onDestroy();
                    }
                });
            }

            if (!playListDialogFragment.isAdded()) {
                playListDialogFragment.show(getSupportFragmentManager(), "listDialogFragment");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection copies the "backToDetail" intent extra into the field before anything else
        // runs.
        ARouter.getInstance().inject(this);
        FZFmCourseAudioDetail audioDetail = (FZFmCourseAudioDetail) getIntent().getSerializableExtra("audioDetail");
        // Without the serialized detail no lesson can be chosen, so the screen closes before
        // registering with the player or EventBus.
        if (audioDetail == null) {
            FZToast.showText(this, "音频详情为空");
            finish();
            return;
        }
        // Removed again in onDestroy. While registered, the player calls onProgress,
        // onStateChanged and the other AudioListener methods on this activity.
        FZFmAudioPlayer.getInstance().addListener(this);
        hideBaseLayout();
        FZSystemBarHelper.immersiveStatusBar(this, 1.0F);
        FZSystemBarHelper.tintStatusBar(this, 0, 0.0F);
        FZSystemBarHelper.setStatusBarDarkMode(this);
        EventBus.getDefault().register(this);
        // Set before fetchData so the view model works on this detail. The views are built later,
        // when the SHOW_CONTENT state observed in initData arrives.
        viewModel.audioDetail = audioDetail;
        viewModel.fetchData();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registrations in onCreate, so neither the event bus nor the player
        // singleton keeps calling into this destroyed activity.
        EventBus.getDefault().unregister(this);
        FZFmAudioPlayer.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * After a dub submission, moves the pager to the dub list page if one exists. For example,
     * with pages [Dub, Srt, Player] it selects page 0; without a dub page nothing changes.
     */
    @Subscribe
    public void onEvent(FZFmDubSubmitSucEvent event) {
        int index = 0;
        for (FmCourseAudioPlayFragmentData fragmentData : fragmentDataList) {
            if (fragmentData instanceof FmCourseAudioPlayFragmentData.DubListFragmentData) {
                binding.viewPager.setCurrentItem(index);
                break;
            }
            index++;
        }
    }

    public FZFmCourseAudioDetail getAudioDetail() {
        return viewModel.audioDetail;
    }

    /**
     * A switch that the player started passes false, so switchContent refreshes the flags and
     * views without calling play itself. A locked lesson still opens the purchase dialog.
     */
    @Override
    public void onCourseSwitched(int position) {
        playContentAt(position, false);
    }

    /**
     * On each tick, shows the active timer icon and the remaining time, formatted from the seconds
     * the player passes in.
     */
    @Override
    public void onCountdownTick(int second) {
        binding.imgTenth.setImageResource(R.drawable.ic_fm_play_timeer);
        binding.tvCountdown.setVisibility(View.VISIBLE);
        String s = FZUtils.formatDuration(second);
        binding.tvCountdown.setText(s);
    }

    /**
     * Restores the idle timer icon and hides the countdown label.
     */
    @Override
    public void onCountdownFinished() {
        binding.imgTenth.setImageResource(R.drawable.ic_fm_play_time);
        binding.tvCountdown.setVisibility(View.GONE);
    }

    @Override
    public void onLastCourse(FZFmCourseContent courseContent) {
        FZFmAudioPlayer.AudioListener.super.onLastCourse(courseContent);
    }

    /**
     * Only loop modes 2 and 1 have icons; any other mode leaves the current icon in place.
     */
    public void updateOrderButton() {
        int loopMode = FZFmAudioPlayer.getInstance().getLoopMode();
        if (loopMode == 2) {
            // 顺序循环
            binding.imgEleventh.setImageResource(R.drawable.ic_fm_play_order);
        } else if (loopMode == 1) {
            // 单曲循环
            binding.imgEleventh.setImageResource(R.drawable.ic_fm_play_order_loop);
        }
    }

    /**
     * Three cases: a course lesson gets the go-to-dub icon, an FM lesson with hand-made subtitles
     * gets the dubbing icon (and maybe the guide), and anything else hides the dub button. Called
     * on first build and after every lesson switch.
     */
    private void updateDubButton() {
        if (isPartOfCourse()) {
            // 如果当前播放的是体系课里面的内容，显示去配音按钮
            binding.layoutDubbing.setVisibility(View.VISIBLE);
            binding.imgFourth.setImageResource(R.drawable.ic_fm_play_dub);
        } else if (isManMadeSrtAvailable()) {
            // 当前播放的是fm内容，并且有人工字幕，显示配音按钮
            binding.layoutDubbing.setVisibility(View.VISIBLE);
            binding.imgFourth.setImageResource(R.drawable.ic_fm_play_dubbing);

            // "点我跟读"引导只显示一次
            if (!PreferProcessFactory.getProcess("module_main").getBoolean("has_show_click_me_follow", false)) {
                // Posted so the button has been laid out and its window position and width are
                // valid when the guide is placed.
                binding.layoutDubbing.post(new Runnable() {
                    @Override
                    public void run() {
                        PreferProcessFactory.getProcess("module_main").put("has_show_click_me_follow", true);
                        int[] index = new int[2];
                        binding.imgFourth.getLocationInWindow(index);
                        binding.imgClickMeFollow.setVisibility(View.VISIBLE);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imgClickMeFollow.getLayoutParams();// 取控件当前的布局参数
                        // Centres the guide on the button, shifted left by 28dp. For example, x =
                        // 300 px and width 96 px at density 3 give 300 + 48 - 84 = 264 px.
                        layoutParams.setMarginStart(index[0] + binding.imgFourth.getWidth() / 2 - com.fz.lib.utils.FZUtils.dip2px(FZFmCourseAudioPlayActivity.this, 28));
                        binding.imgClickMeFollow.setLayoutParams(layoutParams); // 使设置好的布局参数应用到控件
                    }
                });
            }
        } else {
            binding.layoutDubbing.setVisibility(View.GONE);
        }
    }

    /**
     * The icons turn gray at the ends: position 0 grays previous, and position size - 1 grays
     * next. A single-lesson list grays both. The buttons stay clickable; playPrevContent and
     * playNextContent do the bounds checks.
     */
    private void updatePrevNextButtons() {
        binding.imgTwelfth.setImageResource(getCurrentPosition() == 0 ?
                R.drawable.ic_fm_play_previous_gray : R.drawable.ic_fm_play_previous);
        binding.imgThirteenth.setImageResource(getCurrentPosition() == viewModel.audioDetail.fmCourseContentList.size() - 1 ?
                R.drawable.ic_fm_play_next_gray : R.drawable.ic_fm_play_next);
    }

    /**
     * The icon follows the language stored in this view model, not the one the subtitle fragment
     * holds.
     */
    private void updateSrtButton() {
        FmSrtLanguage smsrt = viewModel.getFmSrtLanguage();
        switch (smsrt) {
            case ALL:
                binding.imgEighth.setImageResource(R.drawable.ic_fm_play_srt);
                break;
            case EN:
                binding.imgEighth.setImageResource(R.drawable.ic_fm_play_srt_en);
                break;
            case ZH:
                binding.imgEighth.setImageResource(R.drawable.ic_fm_play_srt_cn);
                break;
        }
    }

    /**
     * Used as the VIP page source. It falls back to the plain page name until the course detail
     * has loaded; otherwise it appends the course id, as in "听力详情页，audio_123".
     */
    private String getSensorsPageName() {
        FZFmCourseDetail fmCourseDetail = viewModel.audioDetail.fmCourseDetail;
        if (fmCourseDetail == null) {
            return "听力详情页";
        }
        return String.format("听力详情页，audio_%s", fmCourseDetail.id);
    }

    /**
     * Pages are added in this order: dub list (hand-made subtitles and not a course lesson),
     * subtitles (if any), introduction (if there is an HTML URL), then player. The player page is
     * always added, so the list is never empty. For example, an FM lesson with all three gives
     * [Dub, Srt, Intro, Player] and 4 indicator dots. New intro and player fragments are created
     * on every call.
     */
    private void setupFragments(boolean selectDefaultIfCan) {
        fragmentDataList.clear();
        if (isManMadeSrtAvailable() && !isPartOfCourse()) {
            fragmentDataList.add(new FmCourseAudioPlayFragmentData.DubListFragmentData(getCurrentContent().audio_id, getCurrentContent().id, getCurrentContent().getSrtUrl(), getCurrentContent().pic));
        }

        if (getCurrentContent().isHaveSrt()) {
            fragmentDataList.add(new FmCourseAudioPlayFragmentData.SrtFragmentData(getCurrentContent().getSrtUrl(), getCurrentContent().isAiSrt(), getCurrentContent().id));
            binding.layoutSrt.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSrt.setVisibility(View.GONE);
        }

        introFragment = FZFmAudioIntroduceFragment.newInstance();
        playerFragment = FzFmPlayerFragment.newInstance();

        if (!TextUtils.isEmpty(getCurrentContent().lesson_html_url)) {
            fragmentDataList.add(new FmCourseAudioPlayFragmentData.IntroFragmentData());
            introFragment.setIntroduction(getCurrentContent().lesson_html_url);
        }
        fragmentDataList.add(new FmCourseAudioPlayFragmentData.PlayerFragmentData());

        // A new adapter is created on every rebuild; setAdapter then makes the pager create its
        // pages from the refilled list.
        fragmentAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {

                // The placeholder is returned only if a descriptor matches none of the four kinds
                // below.
                Fragment resultFragment = PlaceHolderFragment.newInstance("PlaceHolder");

                FmCourseAudioPlayFragmentData fragmentData = fragmentDataList.get(position);

                if (fragmentData instanceof FmCourseAudioPlayFragmentData.DubListFragmentData) {
                    FmCourseAudioPlayFragmentData.DubListFragmentData dubListFragmentData = (FmCourseAudioPlayFragmentData.DubListFragmentData) fragmentData;
                    dubListFragment = FZFmCourseDubListFragment.newInstance(dubListFragmentData);
                    resultFragment = dubListFragment;

                } else if (fragmentData instanceof FmCourseAudioPlayFragmentData.SrtFragmentData) {
                    FmCourseAudioPlayFragmentData.SrtFragmentData srtFragmentData = (FmCourseAudioPlayFragmentData.SrtFragmentData) fragmentData;
                    srtFragment = FZFmCourseAudioPlaySrtFragment.newInstance(srtFragmentData.srtUrl, viewModel.getFmSrtLanguage(), srtFragmentData.isAiArt, srtFragmentData.uniqueId);
                    resultFragment = srtFragment;

                } else if (fragmentData instanceof FmCourseAudioPlayFragmentData.IntroFragmentData) {
                    resultFragment = introFragment;
                } else if (fragmentData instanceof FmCourseAudioPlayFragmentData.PlayerFragmentData) {
                    resultFragment = playerFragment;
                }
                return resultFragment;
            }

            @Override
            public int getItemCount() {
                return fragmentDataList.size();
            }
        };
        // The indicator must be given the same count as the adapter, or its dots would not match
        // the pages.
        binding.viewIndicator.setCount(fragmentDataList.size());
        binding.viewIndicator.requestLayout();
        binding.viewPager.setAdapter(fragmentAdapter);

        // default_index wins when it names an existing page. Otherwise, when the dub list is
        // shown, page 1 is selected. For example, [Dub, Srt, Player] lands on Srt, and [Dub,
        // Player] lands on Player.
        if (!selectDefaultFragment() && selectDefaultIfCan) {
            // 默认是配音
            if (isManMadeSrtAvailable() && !isPartOfCourse()) {
                binding.viewPager.setCurrentItem(1);
                binding.viewIndicator.select(1);
            }
        }
    }

    /**
     * The dialog is built and bound to the course detail only on the first call. Later calls show
     * the same instance, even after the data has reloaded.
     */
    private void showObtainDialog() {
        if (obtainDialog == null) {
            obtainDialog = new FZFmObtainDialog(this);
            obtainDialog.bindCourse(viewModel.audioDetail.fmCourseDetail);
            obtainDialog.setCallback(new FZFmObtainDialog.Callback() {
                @Override
                public void onOpenVip() {
                    startActivity(VipPayActivity.createYearIntent(FZFmCourseAudioPlayActivity.this, true, true, getSensorsPageName()));
                }

                @Override
                public void onBuy() {
                    FmBuyController.buyFmCourse(FZFmCourseAudioPlayActivity.this, viewModel.audioDetail.fmCourseDetail);
                }

                @Override
                public void onClose() {
                }
            });
        }
        obtainDialog.show();
    }

    /**
     * Clears isPlaying on every lesson but leaves isCurrent, unlike updateCurrentPlaying, which
     * sets exactly one lesson as playing.
     */
    private void clearPlayingState() {
        for (int i = 0; i < viewModel.audioDetail.fmCourseContentList.size(); i++) {
            FZFmCourseContent fzFmCourseContent = viewModel.audioDetail.fmCourseContentList.get(i);
            fzFmCourseContent.isPlaying = false;
        }
    }

    @Override
    public void onCourseNotObtained(FZFmCourseContent courseContent, int position) {
        showObtainDialog();
    }

    /**
     * On any failure (a position outside the list, a missing list) this logs, closes the screen
     * and returns an empty FZFmCourseContent, so callers never get null.
     */
    private FZFmCourseContent getCurrentContent() {
        try {
            return viewModel.audioDetail.fmCourseContentList.get(getCurrentPosition());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return new FZFmCourseContent();
        }
    }

    private int getCurrentPosition() {
        return viewModel.audioDetail.position;
    }

    /**
     * Tries to reuse the existing pages. Subtitle and dub pages get the new lesson's data in
     * place, and the pages are rebuilt when a page that should receive data has not been created
     * or the required page set has changed. Afterwards playback, flags, labels and buttons are
     * refreshed in a fixed order.
     */
    private void switchContent(boolean play) {
        FZFmCourseContent currentContent = getCurrentContent();
        String srtUrl = currentContent.getSrtUrl();

        boolean needRebuildFragment = false;
        boolean hasSrt = false;
        boolean hasDub = false;
        for (int i = 0; i < fragmentDataList.size(); i++) {
            FmCourseAudioPlayFragmentData fragmentData = fragmentDataList.get(i);
            if (fragmentData instanceof FmCourseAudioPlayFragmentData.SrtFragmentData) {
                hasSrt = true;
                // The descriptor is replaced so that a later createFragment gets the new lesson's
                // URL; an existing fragment is told directly.
                fragmentDataList.set(i, new FmCourseAudioPlayFragmentData.SrtFragmentData(srtUrl, currentContent.isAiSrt(), currentContent.id));
                if (srtFragment != null) {
                    srtFragment.changeSrtData(srtUrl);
                } else {
                    needRebuildFragment = true;
                }
            } else if (fragmentData instanceof FmCourseAudioPlayFragmentData.DubListFragmentData) {
                hasDub = true;
                if (dubListFragment != null) {
                    dubListFragment.updateDubList(new FmCourseAudioPlayFragmentData.DubListFragmentData(
                            getCurrentContent().audio_id,
                            getCurrentContent().id,
                            getCurrentContent().getSrtUrl(),
                            getCurrentContent().pic));
                } else {
                    needRebuildFragment = true;
                }
            }
        }

        if (!needRebuildFragment) {
            // Rebuild when subtitles are now needed but missing, when the dub page is needed but
            // missing, or when a dub page is present but the lesson is now a course lesson or
            // lacks hand-made subtitles.
            if ((!hasSrt && currentContent.isHaveSrt()) || ((!hasDub && isManMadeSrtAvailable() && !isPartOfCourse()) || (hasDub && (!isManMadeSrtAvailable() || isPartOfCourse())))) {
                needRebuildFragment = true;
            }

            boolean hasIntro = false;
            for (int i = 0; i < fragmentDataList.size(); i++) {
                if (fragmentDataList.get(i) instanceof FmCourseAudioPlayFragmentData.IntroFragmentData) {
                    hasIntro = true;
                }
            }
            // The existing intro fragment always gets the new URL. A rebuild is forced only when
            // the intro page is missing and the new lesson has a URL.
            introFragment.setIntroduction(currentContent.lesson_html_url);
            if (!hasIntro && !TextUtils.isEmpty(currentContent.lesson_html_url)) {
                needRebuildFragment = true;
            }
        }

        // A rebuild selects its own default page. Otherwise only default_index is applied, without
        // the page-1 fallback.
        if (needRebuildFragment) {
            setupFragments(true);
        } else {
            selectDefaultFragment();
        }
        if (play) {
            FZFmAudioPlayer.getInstance().play(currentContent, 0);
        }
        updateCurrentPlaying(getCurrentPosition());
        binding.tvTimeTotal.setText(FZUtils.formatDuration(currentContent.duration));
        binding.tvTitleFm.setText(currentContent.lesson_title);
        // The bar goes back to 0 at once; the next onProgress call sets the real max and position.
        binding.seekBar.setProgress(0);
        updatePrevNextButtons();
        updateDubButton();
    }

    /**
     * Sets isPlaying on the given lesson only and leaves the isCurrent flags alone.
     */
    private void updateCurrentPlaying(int position) {
        for (int i = 0; i < viewModel.audioDetail.fmCourseContentList.size(); i++) {
            FZFmCourseContent courseContent = viewModel.audioDetail.fmCourseContentList.get(i);
            courseContent.isPlaying = i == position;
        }
    }

    private void playContentAt(int position, boolean autoPlay) {
        // A locked lesson only opens the purchase dialog; position and flags are left unchanged.
        // get(position) requires a valid index, which every caller guarantees by a bounds check or
        // list position.
        if (!viewModel.audioDetail.fmCourseContentList.get(position).hasObtain()) {
            showObtainDialog();
            return;
        }
        for (int i = 0; i < viewModel.audioDetail.fmCourseContentList.size(); i++) {
            FZFmCourseContent currentContent = viewModel.audioDetail.fmCourseContentList.get(i);
            currentContent.isCurrent = i == position;
        }
        // The position must be updated before switchContent, because getCurrentContent reads it.
        viewModel.audioDetail.position = position;
        switchContent(autoPlay);
    }

    /**
     * Any exception while building or sending the event is caught and printed, so analytics never
     * interrupts the click handler that called it.
     */
    private void trackClick(String elementsContent) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "听力播放详情页");
            map.put("elements_type", "按钮");
            map.put("elements_content", elementsContent);
            map.put("elements_relational_content", getCurrentContent().audio_id);
            FZSensorsTrack.trackEvent("app_page_click", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "0" selects the subtitle page and "1" selects the intro page. Returns true only when that
     * page exists and was selected. For example, [Dub, Srt, Intro, Player] with "1" selects index
     * 2. Any other value, or a missing page, returns false and leaves the pager as it is.
     */
    private boolean selectDefaultFragment() {
        if ("0".equals(getCurrentContent().default_index)) {
            int i = -1;
            for (int i1 = 0; i1 < fragmentDataList.size(); i1++) {
                FmCourseAudioPlayFragmentData fragmentData = fragmentDataList.get(i1);
                if (fragmentData instanceof FmCourseAudioPlayFragmentData.SrtFragmentData) {
                    i = i1;
                    break;
                }
            }
            if (i != -1) {
                binding.viewPager.setCurrentItem(i);
                binding.viewIndicator.select(i);
                return true;
            }
        } else if ("1".equals(getCurrentContent().default_index)) {
            int i = -1;
            for (int i1 = 0; i1 < fragmentDataList.size(); i1++) {
                FmCourseAudioPlayFragmentData fragmentData = fragmentDataList.get(i1);
                if (fragmentData instanceof FmCourseAudioPlayFragmentData.IntroFragmentData) {
                    i = i1;
                    break;
                }
            }
            if (i != -1) {
                binding.viewPager.setCurrentItem(i);
                binding.viewIndicator.select(i);
                return true;
            }
        }
        return false;
    }

    /**
     * A course_id that is empty or "0" counts as not part of a course.
     */
    private boolean isPartOfCourse() {
        return !TextUtils.isEmpty(getCurrentContent().course_id) && !"0".equals(getCurrentContent().course_id);
    }
}
