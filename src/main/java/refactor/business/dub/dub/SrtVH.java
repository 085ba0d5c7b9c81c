/*
 * Binds one subtitle sentence (Srt) of the dubbing screen into a list row and drives its
 * recording, its voice and explanation-audio playback, and its score display. updateView is the
 * entry point on each bind: it stores the Srt and then refreshes the text, score views, progress
 * bar, explanation panel and controls in a fixed order. All holders share one ExoPlayer and one
 * DubViewModel, and each holder registers its own LiveData observers and player listener in
 * findView. Every callback therefore first checks isCurrentSrt, so it acts only for the sentence
 * the view model marks as current. User actions go to the SrtListener or the view model, and a 20
 * ms RxJava timer fills the progress bar while recording.
 */
package refactor.business.dub.dub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.crash.CrashManager;
import com.fz.module.common.utils.CommonUtil;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.FzItemDubSrtBinding;
import com.prilavex.peiyin.databinding.PopDeleteDubBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.VipAdDialog;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.dubbing.DubbingSrt;
import refactor.business.dub.view.viewholder.FZSrtErrorTipVH;
import refactor.business.login.model.FZUser;
import refactor.common.baseUi.CustomMovementMethod;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 配音的单句视图
 */
public class SrtVH extends BaseViewHolder<Srt> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * The one ExoPlayer instance used for explanation audio by every holder; the seek bar,
     * iconThree and the listener added in setupListeners all act on it, so playAudio here prepares
     * a new source on the same player other rows use.
     */
    private final SimpleExoPlayer player;
    private final DubViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Height in pixels available to the row; updatePlayerControls uses it as the base for the
     * score scroll view's maximum height.
     */
    private final int availableHeight;
    /**
     * Total number of sentences, used as the denominator in updatePositionText.
     */
    private final int srtCount;
    private final SrtListener listener;

    private FzItemDubSrtBinding binding;
    private FZUser user;
    /**
     * The Srt from the last updateView; isCurrentSrt checks it for null, but the other helpers
     * dereference it directly, so they assume a bind has already happened.
     */
    private Srt currentSrt;
    /**
     * Adapter position from the last bind, returned unchanged by getPosition.
     */
    private int position;

    /**
     * True only from STATE_READY until the next state change of the shared player for the current
     * row; an iconThree click toggles play when true and re-prepares the audio through playAudio
     * when false.
     */
    private boolean playerReady;
    /**
     * Keeps the explanation-complete event to once per playback: set when STATE_ENDED is reported
     * and cleared again on the next STATE_READY.
     */
    private boolean explainReported;
    private LoaderOptions avatarOptions;
    /**
     * Set by startProgressTimer and cleared by a secondaryIcon click during recording;
     * updateProgress stops the timer at the next tick once it is false.
     */
    private boolean progressRunning;
    /**
     * Subscription of the latest progress timer; it is registered in the view model's composite
     * disposable so stopProgressTimer can remove it there.
     */
    private Disposable progressDisposable;
    /**
     * Posted on mItemView by updateSeekBar; it is kept as a field because removeCallbacks must
     * receive the same instance to cancel a pending post.
     */
    private Runnable progressUpdater;
    /**
     * Pronunciation tip attached under a low-scoring word; it is created only while this is null
     * and is dropped by hideErrorTip.
     */
    private FZSrtErrorTipVH errorTip;

    public SrtVH(SimpleExoPlayer player, DubViewModel viewModel,
                 LifecycleOwner lifecycleOwner, int availableHeight,
                 int srtCount, SrtListener listener) {
        this.player = player;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.availableHeight = availableHeight;
        this.srtCount = srtCount;
        this.listener = listener;
    }

    /**
     * Callbacks through which the row hands user actions to its owner; the row decides only when
     * to call them, for example onWordClick is not called while recording.
     */
    public interface SrtListener {
        void onRecordClick();

        void onScoreClick();

        void onOriginalClick();

        void onExplainImageClick();

        void onMyVoiceClick();

        void onScoreTextClick();

        void onHelpClick(Srt srt);

        void onWordClick(String word);
    }

    /**
     * Each holder observes with the screen's lifecycleOwner, so the observers stay registered for
     * the owner's lifetime and every bound holder receives each change; the handlers use
     * isCurrentSrt to ignore other rows, except onRecordingChanged, which stops this holder's own
     * timer unconditionally.
     */
    private void observeLiveData() {
        viewModel.isPlayingMyVoice.observe(lifecycleOwner, this::onPlayingMyVoiceChanged);
        viewModel.isRecordPrepared.observe(lifecycleOwner, this::onRecordPrepared);
        viewModel.isRecording.observe(lifecycleOwner, this::onRecordingChanged);
        viewModel.waveValue.observe(lifecycleOwner, this::onWaveValueChanged);
        viewModel.isPlayingOriginal.observe(lifecycleOwner, this::onPlayingOriginalChanged);
    }

    /**
     * Compares indices, not object identity: the row counts as current when its bound Srt's index
     * equals the view model's current index. It is false before the first bind.
     */
    private boolean isCurrentSrt() {
        return currentSrt != null && viewModel.getCurrentSrt() == currentSrt.getIndex();
    }

    /**
     * Press-and-hold recording on iconSix. Returning false when the row is not current or the srt
     * is not recorded leaves the gesture unconsumed; otherwise every event returns true, which the
     * MOVE and UP events of the same gesture need in order to reach this listener.
     */
    private boolean onRecordTouch(View v, MotionEvent ev) {
        if (!isCurrentSrt() || !currentSrt.isRecorded()) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A repeated DOWN while already recording is ignored, so startRecord is not called
            // twice; the 50 ms vibration marks the start of a take.
            if (!viewModel.checkBoolean(viewModel.isRecording)) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(50);
                currentSrt.setNew(false);
                viewModel.startRecord();
                binding.iconSix.setPressed(true);
                binding.iconTen.setVisibility(View.GONE);
                binding.textTen.setVisibility(View.VISIBLE);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // textOne is shown while the finger is outside iconSix and hidden again when it
            // returns, tracking each MOVE event.
            if (isTouchInside(binding.iconSix, ev)) {
                binding.textOne.setVisibility(View.GONE);
            } else {
                binding.textOne.setVisibility(View.VISIBLE);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // The new flag records where the finger was released: inside iconSix gives false,
            // outside gives true. CANCEL takes the same path, and stopRecord is called only if
            // recording actually started.
            currentSrt.setNew(!isTouchInside(binding.iconSix, ev));
            if (viewModel.checkBoolean(viewModel.isRecording)) {
                viewModel.stopRecord();
            }
            binding.iconSix.setPressed(false);
            binding.textOne.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Only the current row refreshes; updatePlayerControls rereads the value itself through
     * checkBoolean instead of using the argument.
     */
    private void onPlayingMyVoiceChanged(Boolean isPlaying) {
        if (isCurrentSrt()) {
            updatePlayerControls();
        }
    }

    /**
     * Runs on every emission, true or false, for the current row: textTen is hidden when prepared,
     * the srt is unlocked, and the bar is reset to 0 before the timer starts so filling begins
     * from empty. updateDetailButton runs after setLocked(false), so groupThree is hidden here.
     */
    private void onRecordPrepared(Boolean prepared) {
        if (isCurrentSrt()) {
            binding.textTen.setVisibility(prepared ? View.GONE : View.VISIBLE);
            currentSrt.setLocked(false);
            binding.progressOne.setProgress(0);
            startProgressTimer();
            updatePlayerControls();
            updateDetailButton();
        }
    }

    /**
     * Stops this holder's timer whenever recording ends, whether or not the row is current; with
     * no timer started, stopProgressTimer has nothing to remove.
     */
    private void onRecordingChanged(Boolean recording) {
        if (!recording) {
            stopProgressTimer();
        }
    }

    /**
     * Waveform samples are drawn only for the current row and only in DubMode.NEW; in other modes
     * the waveform view is left as it is.
     */
    private void onWaveValueChanged(Float value) {
        if (isCurrentSrt() && viewModel.dubMode.getValue() == DubMode.NEW) {
            binding.waveform.addWaveValue(value);
        }
    }

    /**
     * The frame animation on iconFour runs only while the original plays and auto play is off; for
     * example, playing with auto play on stops it like a pause does.
     */
    private void onPlayingOriginalChanged(Boolean isPlaying) {
        if (isCurrentSrt()) {
            boolean shouldShowAnimation = isPlaying && !viewModel.isAutoPlayOriginal();
            if (shouldShowAnimation) {
                CommonUtil.startFrameAnimation(binding.iconFour);
            } else {
                CommonUtil.stopFrameAnimation(binding.iconFour);
            }
        }
    }

    /**
     * The popup is dismissed before the deletion, then the same srt and index are rebound through
     * updateView so every view reflects the removed recording.
     */
    private void deleteRecord(PopupWindow popWindow, View view) {
        popWindow.dismiss();
        viewModel.deleteCurrentRecord(currentSrt);
        updateView(currentSrt, currentSrt.getIndex());
    }

    private void hideExplainTip() {
        binding.dividerView.setVisibility(View.GONE);
    }

    /**
     * Closes the slow-tip popup and then asks for confirmation; only the right button calls
     * disableSlowTip, and cancel leaves the preference unchanged.
     */
    private void onSlowTipConfirm(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
        new MainDialog.Builder(mContext)
                .setButtonsVisible(true)
                .setTitleText(mContext.getString(R.string.msg_no_notice_title))
                .setContentText(mContext.getString(R.string.no_more_reminders_that_the_recording_is_too_slow))
                .setLeft(R.string.cancel, null)
                .setRight(R.string.no_longer_tip, this::disableSlowTip)
                .create().show();
    }

    /**
     * The preference is persisted so updateDetailButton keeps groupThree hidden on later binds;
     * this row is also hidden at once.
     */
    private void disableSlowTip(View view) {
        FZPreferenceHelper.getInstance().setShowSlowTip(false);
        binding.groupThree.setVisibility(View.GONE);
    }

    /**
     * Timer tick: adds 20 every 20 ms, so with a max of 3000 the bar fills after 150 ticks, about
     * 3 s, and clamps at the max. The value is copied to repeatCount so updateProgressBar can
     * restore it when the row is bound again.
     */
    private void updateProgress(Long aLong) throws Exception {
        boolean finish = false;
        int progress = binding.progressOne.getProgress();
        progress += 20;
        if (progress >= binding.progressOne.getMax()) {
            progress = binding.progressOne.getMax();
            finish = true;
        }
        binding.progressOne.setProgress(progress);
        currentSrt.setRepeatCount(binding.progressOne.getProgress());
        // The timer stops (removed from the composite disposable, which disposes it) once the bar is full or
        // progressRunning has been cleared, which a skip click does during recording.
        if (finish || !progressRunning) {
            if (progressDisposable != null) {
                viewModel.getCompositeDisposable().remove(progressDisposable);
            }
        }
    }

    /**
     * Marks the explanation open so updateExplainView restores the open panel on rebind, resets
     * the seek bar to 0, and fills the panel; the avatar falls back to the default image on error
     * and the content is parsed as HTML.
     */
    private void showExplain() {
        Srt.Explain explain = currentSrt.getExplain();
        explain.setOpen(true);
        binding.seekBar.setProgress(0);
        binding.textSix.setText(mContext.getString(R.string.time_second, explain.getAudioLen()));
        binding.textTwo.setText(R.string.close_explain);
        binding.textTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.groupOne.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().display(binding.iconEleven, new CircleLoaderOptions()
                .setErrorResId(R.drawable.img_default_avatar)
                .setCornerRadius(R.drawable.img_default_avatar)
                .setUrl(explain.getAvatar()));
        binding.textTwentyThree.setText(explain.getName());
        binding.textTwentyTwo.setText(explain.getInfo());
        Spanned spanned = Html.fromHtml(explain.getContent());
        binding.textThree.setText(spanned);
    }

    /**
     * When VipAdHelper returns no bean for 2, a new bean that carries only a subtitle is used, so
     * the dialog always gets data. Confirming opens the VIP center; declining does nothing. The
     * impression is tracked after show.
     */
    private void showVipAd() {
        String title = mContext.getString(R.string.today_explain_count_over);
        FZAdvertBean data = VipAdHelper.getInstance().getBean(2);
        if (data == null) {
            data = new FZAdvertBean();
            data.sub_title = mContext.getString(R.string.open_svip_no_time_limit);
        }
        VipAdDialog dialog = new VipAdDialog(mContext, title, data, new VipAdDialog.OpenVipCommonListener() {
            @Override
            public void onOpenVip() {
                VipCenterActivity.createJump(mContext, 1, "配音讲解").start();
            }

            @Override
            public void onNotOpenYet() {

            }
        }, "配音页", "配音讲解提醒");
        dialog.show();
        trackPopupImpression("配音页", "配音讲解提醒");
    }

    /**
     * Builds a progressive source from the explanation's audio URL and prepares the shared player
     * with resetPosition and resetState true, so playback starts from the beginning; updateSeekBar
     * then starts the once-per-second seek bar polling.
     */
    private void playAudio() {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, "" + mContext.getPackageName());
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(currentSrt.getExplain().getAudio()));
        player.prepare(mediaSource, true, true);
        player.setPlayWhenReady(true);
        updateSeekBar();
    }

    /**
     * Three exclusive states: a cooperation srt shows role images chosen by offset (1 picks the
     * boy images, any other value the girl ones); a pending srt loads the avatar from
     * getOriginalPath; otherwise groupTwo is hidden. In both shown states textThirteen displays
     * getAudioPath. avatarOptions is shared, and its URL is overwritten on each call.
     */
    private void showCooperation() {
        if (currentSrt.isCooperation()) {
            binding.groupTwo.setVisibility(View.VISIBLE);
            binding.textThirteen.setText(currentSrt.getAudioPath());
            if (currentSrt.getOffset() == 1) {
                binding.iconSeven.setImageResource(R.drawable.head_role_boy);
                binding.iconEight.setImageResource(R.drawable.module_common_ic_cooperation_male);
            } else {
                binding.iconSeven.setImageResource(R.drawable.head_role_girl);
                binding.iconEight.setImageResource(R.drawable.module_common_ic_cooperation_female);
            }
        } else if (currentSrt.isPending()) {
            binding.groupTwo.setVisibility(View.VISIBLE);
            binding.textThirteen.setText(currentSrt.getAudioPath());
            ImageLoader.getInstance().display(binding.iconSeven, avatarOptions.setUrl(currentSrt.getOriginalPath()));
        } else {
            binding.groupTwo.setVisibility(View.GONE);
        }
    }

    private void showDeletePopup(View frameContainer) {
        PopupWindow popupWindow = new PopupWindow();
        // This local binding shadows the row's field and is inflated anew on each long press; its
        // delete button calls deleteRecord with this popup.
        PopDeleteDubBinding binding = PopDeleteDubBinding.inflate(LayoutInflater.from(mContext));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(binding.getRoot());

        binding.tvDelete.setOnClickListener(view -> deleteRecord(popupWindow, view));
        // x moves the popup to the anchor's horizontal middle less dip2px(35). The negative y
        // lifts it above the anchor by the anchor's height plus dip2px(45).
        popupWindow.showAsDropDown(frameContainer, frameContainer.getWidth() / 2 - FZUtils.dip2px(mContext, 35), -(frameContainer.getHeight() + FZUtils.dip2px(mContext, 45)));
    }

    /**
     * Shows the duration divided by 1000 and rounded to two decimals: 3456 becomes 345.6, rounds
     * to 346, and shows as 3.46.
     */
    private void updateDurationText() {
        Float duration = Math.round(currentSrt.getDuration() * 1f / 10) / 100f;
        binding.textNine.setText(mContext.getString(R.string.time_second, duration));
    }

    /**
     * Runs after the score step in updateView, which marks the srt dubbed whenever it creates a
     * tip, so a tip created in the same bind survives; a rebind with an srt that is not dubbed
     * hides and drops it.
     */
    private void hideErrorTip() {
        if (!currentSrt.isDubbed() && errorTip != null) {
            errorTip.hide();
            errorTip = null;
        }
    }

    /**
     * With no explanation, frameContainer becomes INVISIBLE rather than GONE, so it keeps its
     * space; otherwise the explanation's own open flag picks the open or closed view.
     */
    private void updateExplainView() {
        if (currentSrt.getExplain() != null) {
            binding.frameContainer.setVisibility(View.VISIBLE);
            if (currentSrt.getExplain().isOpen()) {
                showExplain();
            } else {
                showExplainClosed();
            }
            binding.textFour.setSelected(currentSrt.getExplain().isPraise());
            binding.textFive.setSelected(currentSrt.getExplain().isStepOn());
        } else {
            binding.frameContainer.setVisibility(View.INVISIBLE);
            binding.groupOne.setVisibility(View.GONE);
        }
    }

    private void showPauseIcon() {
        binding.iconThree.setImageResource(R.drawable.ic_dubbing_explain_pause);
    }

    private void showPlayIcon() {
        binding.iconThree.setImageResource(R.drawable.ic_dubbing_explain_play);
    }

    /**
     * The evaluated flag is consumed here, so the divider shows for 1000 ms once per evaluation
     * and not on every rebind.
     */
    private void autoShowExplainTip() {
        if (currentSrt.isEvaluated()) {
            currentSrt.setEvaluated(false);
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.dividerView.postDelayed(this::hideExplainTip, 1000L);
        }
    }

    /**
     * The remaining free-rating count appears only when every check passes: roman enabled,
     * textFourteen visible, srt not checked, course can be graded, free_eval_time not positive,
     * daily free count above 0, and this row the highest-indexed scored sentence. Every other path
     * hides textSeven. In DubMode.NEW updateEvalResult leaves textFourteen invisible, so the tip
     * is hidden there.
     */
    private void updateFreeRating() {
        if (currentSrt.isRomanEnabled() && binding.textFourteen.getVisibility() == View.VISIBLE && !currentSrt.isChecked()) {
            if (!viewModel.checkCourseCanGrade()) {
                binding.textSeven.setVisibility(View.GONE);
            } else if (viewModel.getCourse().free_eval_time > 0) {
                binding.textSeven.setVisibility(View.GONE);
            } else {
                int dubCount = FZPreferenceHelper.getInstance().getDayFreeDubCount(user.getStringUid());
                if (dubCount > 0) {
                    // Finds the highest index among sentences with a grade result and score ≥ 0:
                    // with scored indices 1, 4 and 7, maxIndex is 7 and only row 7 shows the tip;
                    // with none scored it stays -1 and matches no row.
                    int maxIndex = -1;
                    List<Srt> dataList = viewModel.srtList.getValue();
                    for (Srt srt : dataList) {
                        if (srt.getGradeResult() != null && srt.getGradeResult().getTotalScore() >= 0 && maxIndex < srt.getIndex()) {
                            maxIndex = srt.getIndex();
                        }
                    }
                    if (maxIndex == currentSrt.getIndex()) {
                        int freeCount = FZPreferenceHelper.getInstance().getDayFreeDubCount(user.getStringUid());
                        String tip = mContext.getString(R.string.remaining_sy) + freeCount + mContext.getString(R.string.free_ratings);
                        binding.textSeven.setVisibility(View.VISIBLE);
                        binding.textSeven.setText(tip);
                    } else {
                        binding.textSeven.setVisibility(View.GONE);
                    }
                } else {
                    binding.textSeven.setVisibility(View.GONE);
                }
            }
        } else {
            binding.textSeven.setVisibility(View.GONE);
        }
    }

    private void updatePositionText() {
        // Formatted with the 1-based index and srtCount, so index 2 is shown as the third
        // sentence; the part before the first "/" gets an absolute size of 14, where true means
        // dip units.
        String text = mContext.getString(R.string.srt_position, currentSrt.getIndex() + 1, srtCount);
        SpannableString spannableString = new SpannableString(text);
        int easyReadTextSize = 14;
        spannableString.setSpan(new AbsoluteSizeSpan(easyReadTextSize, true), 0, text.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textEight.setText(spannableString);
    }

    private void updateProgressBar() {
        // The bar's max is the srt duration. A passed srt with its audio file on disk shows
        // repeatCount when it is positive and the full duration otherwise; every other case shows
        // 0.
        binding.progressOne.setMax(currentSrt.getDuration());
        if (currentSrt.isPassed()) {
            if (FZUtils.isFileExists(currentSrt.getAudioFile())) {
                if (currentSrt.getRepeatCount() > 0) {
                    binding.progressOne.setProgress(currentSrt.getRepeatCount());
                } else {
                    binding.progressOne.setProgress(currentSrt.getDuration());
                }
            } else {
                binding.progressOne.setProgress(0);
            }
        } else {
            binding.progressOne.setProgress(0);
        }
    }

    private void updatePlayerControls() {
        // true whenever the mode is not NEW; it selects layoutFour and hides layoutTwo, and in NEW
        // the reverse holds.
        boolean newStyle = viewModel.dubMode.getValue() != DubMode.NEW;
        binding.layoutFour.setVisibility(newStyle ? View.VISIBLE : View.GONE);
        binding.layoutTwo.setVisibility(newStyle ? View.GONE : View.VISIBLE);

        // The score scroll view may use the available height less dip2px(180) when newStyle is
        // true, or less dip2px(240) otherwise. It never goes below dip2px(50).
        int maxHeight = availableHeight - FZUtils.dip2px(mContext, (newStyle ? 100 : 160) + 80);
        binding.scrollViewTwo.setMaxHeight(Math.max(FZUtils.dip2px(mContext, 50), maxHeight));
        // Height is set back to WRAP_CONTENT and the params are reassigned so the scroll view is
        // laid out again against the new max height.
        ViewGroup.LayoutParams layoutParams = binding.scrollViewTwo.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.scrollViewTwo.setLayoutParams(layoutParams);

        // primaryIcon appears only when the srt is both new and passed; both icons are enabled
        // only for a recorded srt, and iconSix only for a passed one.
        binding.primaryIcon.setVisibility(currentSrt.isNew() && currentSrt.isPassed() ? View.VISIBLE : View.INVISIBLE);
        binding.primaryIcon.setEnabled(currentSrt.isRecorded());
        binding.secondaryIcon.setEnabled(currentSrt.isRecorded());
        binding.secondaryIcon.setVisibility(currentSrt.isPassed() ? View.VISIBLE : View.INVISIBLE);
        binding.iconSix.setEnabled(currentSrt.isPassed());
        // Icons follow isPlayingMyVoice. While recording, the waveform shows, iconFive is disabled
        // and primaryIcon is hidden; when not recording, iconFive is enabled only for a new srt
        // and iconSix's pressed state is cleared.
        if (viewModel.checkBoolean(viewModel.isPlayingMyVoice)) {
            binding.primaryIcon.setImageResource(R.drawable.ic_dubbing_pause);
            binding.iconFive.setImageResource(R.drawable.ic_dubbing_pause_new);
        } else {
            binding.primaryIcon.setImageResource(R.drawable.ic_dubbing_play_selector);
            binding.iconFive.setImageResource(R.drawable.ic_dubbing_play_new_selector);
        }
        if (viewModel.checkBoolean(viewModel.isRecording)) {
            binding.textEleven.setText(R.string.swipe_up_to_cancel);
            binding.waveform.setVisibility(View.VISIBLE);
            binding.iconFive.setEnabled(false);
            binding.primaryIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.textEleven.setText(R.string.press_and_hold_record);
            binding.waveform.setVisibility(View.INVISIBLE);
            binding.iconFive.setEnabled(currentSrt.isNew());
            binding.iconSix.setPressed(false);
        }
        binding.textTen.setVisibility(View.GONE);
    }

    /**
     * Score display for modes other than NEW. It picks one state in order: trimmed, graded, muted,
     * or none. progressTwo, textTwelve and groupTwo are hidden first, so each state shows only its
     * own views.
     */
    private void updateOldEvalResult() {
        GradeResult evalResult = currentSrt.getGradeResult();
        binding.progressTwo.setVisibility(View.GONE);
        binding.textTwelve.setVisibility(View.GONE);
        binding.groupTwo.setVisibility(View.GONE);
        // In the trimmed state, progressTwo shows while the flag set by a textTwelve click is
        // pending (that click also calls refreshGradeResult); otherwise textTwelve is offered.
        if (currentSrt.isTrimmed()) {
            binding.textFourteen.setVisibility(View.INVISIBLE);
            if (currentSrt.isFlagged()) {
                binding.progressTwo.setVisibility(View.VISIBLE);
                binding.textTwelve.setVisibility(View.GONE);
            } else {
                binding.textTwelve.setVisibility(View.VISIBLE);
                binding.progressTwo.setVisibility(View.GONE);
            }
        } else if (evalResult != null) {
            binding.iconOne.setVisibility(View.GONE);
            binding.textFourteen.setVisibility(View.VISIBLE);
            // Score is clamped to 0–100, then banded: below 60 shows blank text on the fighting
            // background, 60–70 good, 71–84 great, 85 and up excellent. For example 150 becomes
            // 100 (excellent), 70 is good, 84 great and -5 becomes 0 (blank). isChecked picks the
            // alternate drawable set.
            int score = evalResult.getTotalScore();
            score = score > 100 ? 100 : score;
            score = score < 0 ? 0 : score;
            int goodMinScore = 60;
            int goodMaxScore = 70;
            int greatMaxScore = 84;
            binding.textFourteen.setText(String.valueOf(score));
            binding.textFourteen.setOnClickListener(null);
            if (score < goodMinScore) {
                binding.textFourteen.setText("");
                binding.textFourteen.setBackgroundResource(currentSrt.isChecked() ? R.drawable.img_score_japan_fight :
                        R.drawable.img_score_fighting);
            } else if (score <= goodMaxScore) {
                binding.textFourteen.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_good));
                binding.textFourteen.setBackgroundResource(currentSrt.isChecked() ? R.drawable.img_score_japan_good :
                        R.drawable.img_score_en_great);
            } else if (score <= greatMaxScore) {
                binding.textFourteen.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_great));
                binding.textFourteen.setBackgroundResource(currentSrt.isChecked() ? R.drawable.img_score_japan_greate :
                        R.drawable.img_score_en_excellent);
            } else {
                binding.textFourteen.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_excellent));
                binding.textFourteen.setBackgroundResource(currentSrt.isChecked() ? R.drawable.img_score_japan_excellent :
                        R.drawable.img_score_en_super);
            }
            if (evalResult.getWordResultList() != null) {
                // The cast holds because updateText set this text as BufferType.SPANNABLE or a
                // SpannableString; spans added here change the TextView's own text.
                Spannable spannable = (Spannable) binding.textTwentyOne.getText();
                // For checked srts, plain JapanSrtSpans from the roman or kana tokens, chosen by
                // isRoman, are laid first; the word loop below may add colored ones over them.
                if (currentSrt.isChecked()) {
                    List<Srt.JapanSrt> tokens = viewModel.checkBoolean(viewModel.isRoman) ?
                            currentSrt.getRomanSpans() :
                            currentSrt.getKanaSpans();
                    if (FZUtils.isListNotEmpty(tokens)) {
                        for (Srt.JapanSrt token : tokens) {
                            spannable.setSpan(new JapanSrtSpan(mContext, token), token.start,
                                    token.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                int startIndex = 0;
                int errorThreshold = 60;
                int correctThreshold = 80;
                // Each word is searched case-insensitively from the end of the previous match, so
                // a repeated word maps to its next occurrence. An unmatched word gives start -1
                // and leaves the search position where it was.
                for (GradeResult.WordResult wordResult : evalResult.getWordResultList()) {
                    if (TextUtils.isEmpty(wordResult.getWord())) {
                        continue;
                    }
                    int start = binding.textTwentyOne.getText().toString().toLowerCase().indexOf(wordResult.getWord().toLowerCase(), startIndex);
                    startIndex = start < 0 ? startIndex : start + wordResult.getWord().length();
                    int errorColor = Color.parseColor("#FF554C");
                    int correctColor = Color.parseColor("#2ACF6F");
                    int defaultColor = Color.parseColor("#333333");
                    int targetColor;
                    if (wordResult.getScore() < errorThreshold) {
                        targetColor = errorColor;
                        // The tip is shown at most once for the stored preference: the preference
                        // is set before the tip is created, checked srts never get it, and
                        // creating it marks the srt dubbed so hideErrorTip keeps it in this bind.
                        if (!FZPreferenceHelper.getInstance().isDubSrtErrorTip() && !currentSrt.isChecked()) {
                            FZPreferenceHelper.getInstance().setDubSrtErrorTip(true);
                            if (errorTip == null) {
                                errorTip = new FZSrtErrorTipVH();
                                errorTip.attachTo(binding.layoutOne);
                                errorTip.showTipAt(binding.textTwentyOne, binding.scrollViewTwo, wordResult.getWord());
                                currentSrt.setDubbed(true);
                            }
                        }
                    } else if (wordResult.getScore() >= correctThreshold) {
                        targetColor = correctColor;
                    } else {
                        targetColor = defaultColor;
                    }
                    // Colors: a word score below 60 uses the error color, 80 and up the correct
                    // color, 60–79 the default. A span is set only when the word was found and its
                    // end lies within the spannable.
                    if (start >= 0 && startIndex <= spannable.length()) {
                        if (currentSrt.isChecked()) {
                            List<Srt.JapanSrt> japanSrtList = viewModel.checkBoolean(viewModel.isRoman)
                                    ? currentSrt.getRomanSpans() : currentSrt.getKanaSpans();
                            JapanSrtSpan japanSrtSpan = null;
                            Srt.JapanSrt japanSrt = null;
                            // The token whose start equals the match start gets a colored
                            // JapanSrtSpan up to its own end. If the token ends before the word,
                            // the rest of the word gets a ForegroundColorSpan; if it ends after,
                            // the search resumes from the token end. With no matching token, the
                            // whole word gets a plain color span.
                            for (Srt.JapanSrt jsrt : japanSrtList) {
                                if (jsrt.start == start) {
                                    japanSrt = jsrt;
                                    japanSrtSpan = new JapanSrtSpan(mContext, jsrt, targetColor, true);
                                    break;
                                }
                            }
                            if (japanSrtSpan != null) {
                                spannable.setSpan(japanSrtSpan, start, japanSrt.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                if (japanSrt.end != startIndex) {
                                    if (japanSrt.end > startIndex) {
                                        startIndex = japanSrt.end;
                                    }
                                    spannable.setSpan(new ForegroundColorSpan(targetColor), japanSrt.end, startIndex,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            } else {
                                spannable.setSpan(new ForegroundColorSpan(targetColor), start, startIndex,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            spannable.setSpan(new ForegroundColorSpan(targetColor), start, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                // Setting the changed spannable again makes the TextView redraw with the new
                // spans.
                binding.textTwentyOne.setText(spannable);
            }
        } else if (currentSrt.isMuted()) {
            // Both muted branches show a blank textFourteen on the hidden-score background; only
            // the second shows the transcript image in iconOne, and it does so only when a
            // transcript exists, no explanation exists and the srt is not checked.
            if (FZUtils.isEmptyString(currentSrt.getTranscript()) || currentSrt.getExplain() != null || currentSrt.isChecked()) {
                binding.iconOne.setVisibility(View.GONE);
                binding.textFourteen.setVisibility(View.VISIBLE);
                binding.textFourteen.setText("");
                binding.textFourteen.setBackgroundResource(!currentSrt.isChecked() ? R.drawable.img_score_hide :
                        R.drawable.img_score_japan_hide);
            } else {
                binding.textFourteen.setVisibility(View.VISIBLE);
                binding.textFourteen.setText("");
                binding.textFourteen.setBackgroundResource(!currentSrt.isChecked() ? R.drawable.img_score_hide :
                        R.drawable.img_score_japan_hide);
                binding.iconOne.setVisibility(View.VISIBLE);
                FZImageLoadHelper.create().setScaleType(1).loadImage(mContext, binding.iconOne, currentSrt.getTranscript(),
                        R.color.transparent, R.color.transparent);
            }
        } else {
            // Nothing to score: the score views are hidden and showCooperation runs again, since
            // groupTwo was hidden at the top of this method.
            binding.iconOne.setVisibility(View.GONE);
            binding.textFourteen.setVisibility(View.GONE);
            showCooperation();
        }
        // The free-rating tip is never shown for a sentence that has an explanation.
        if (currentSrt.getExplain() == null) {
            updateFreeRating();
        } else {
            binding.textSeven.setVisibility(View.GONE);
        }
    }

    /**
     * Score display for DubMode.NEW. It shows the total plus integrity, accuracy and fluency
     * subscores and counts the words that score below 60. textFourteen and iconOne stay hidden in
     * every state here.
     */
    private void updateEvalResult() {
        GradeResult evalResult = currentSrt.getGradeResult();
        binding.progressTwo.setVisibility(View.GONE);
        binding.textTwelve.setVisibility(View.GONE);
        binding.groupTwo.setVisibility(View.GONE);
        binding.textFourteen.setVisibility(View.INVISIBLE);
        binding.iconOne.setVisibility(View.GONE);
        if (currentSrt.isTrimmed()) {
            binding.layoutThree.setVisibility(View.GONE);
            if (currentSrt.isFlagged()) {
                binding.progressTwo.setVisibility(View.VISIBLE);
                binding.textTwelve.setVisibility(View.GONE);
            } else {
                binding.textTwelve.setVisibility(View.VISIBLE);
                binding.progressTwo.setVisibility(View.GONE);
            }
        } else if (evalResult != null) {
            binding.layoutThree.setVisibility(View.VISIBLE);
            binding.primaryText.setVisibility(View.INVISIBLE);
            binding.iconTwo.setVisibility(View.GONE);
            binding.textSixteen.setVisibility(View.VISIBLE);
            int evalScore = evalResult.getTotalScore();
            evalScore = evalScore > 100 ? 100 : evalScore;
            evalScore = evalScore < 0 ? 0 : evalScore;
            // The subscores are shown as returned, without the 0–100 clamp applied to the total.
            binding.textTwenty.setText(mContext.getString(R.string.title_integrity) + " " + evalResult.getIntegrityScore());
            binding.textFifteen.setText(mContext.getString(R.string.title_accuracy) + " " + evalResult.getAccuracyScore());
            binding.textNineteen.setText(mContext.getString(R.string.title_fluency) + " " + evalResult.getFluencyScore());

            int goodMinScore = 60;
            int goodMaxScore = 70;
            int greatMaxScore = 84;
            binding.textSixteen.setText(String.valueOf(evalScore));
            // Removes the listener that the muted branch sets on textSixteen, so a reused holder
            // that now shows a graded row does not keep it.
            binding.textSixteen.setOnClickListener(null);
            if (evalScore < goodMinScore) {
                binding.textSixteen.setText("");
                binding.textSixteen.setBackgroundResource(currentSrt.isChecked() ? R.drawable.img_score_japan_fight
                        : R.drawable.img_score_fighting);
            } else if (evalScore <= goodMaxScore) {
                binding.textSixteen.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_good));
                binding.textSixteen.setBackgroundResource(currentSrt.isChecked() ? R.drawable.img_score_japan_good :
                        R.drawable.img_score_en_great);
            } else if (evalScore <= greatMaxScore) {
                binding.textSixteen.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_great));
                binding.textSixteen.setBackgroundResource(currentSrt.isChecked() ? R.drawable.img_score_japan_greate :
                        R.drawable.img_score_en_excellent);
            } else {
                binding.textSixteen.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_excellent));
                binding.textSixteen.setBackgroundResource(currentSrt.isChecked() ? R.drawable.img_score_japan_excellent :
                        R.drawable.img_score_en_super);
            }
            if (evalResult.getWordResultList() != null) {
                Spannable spannable = (Spannable) binding.textTwentyOne.getText();
                if (currentSrt.isChecked()) {
                    List<Srt.JapanSrt> tokens = viewModel.checkBoolean(viewModel.isRoman) ?
                            currentSrt.getRomanSpans() :
                            currentSrt.getKanaSpans();
                    if (FZUtils.isListNotEmpty(tokens)) {
                        for (Srt.JapanSrt token : tokens) {
                            spannable.setSpan(new JapanSrtSpan(mContext, token), token.start,
                                    token.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                int startIndex = 0;
                int errorCount = 0;
                int errorThreshold = 60;
                int correctThreshold = 80;
                for (GradeResult.WordResult wordResult : evalResult.getWordResultList()) {
                    if (TextUtils.isEmpty(wordResult.getWord())) {
                        continue;
                    }
                    // Example: for the text "Hello hello world" and the words hello, hello, world,
                    // the matches start at 0, 6 and 12, and startIndex becomes 5, 11 and 17 in
                    // turn. A word that is not found returns -1 and leaves startIndex unchanged.
                    int start = binding.textTwentyOne.getText().toString().toLowerCase().indexOf(wordResult.getWord().toLowerCase(), startIndex);
                    startIndex = start < 0 ? startIndex : start + wordResult.getWord().length();
                    int errorColor = Color.parseColor("#FF554C");
                    int correctColor = Color.parseColor("#2ACF6F");
                    int defaultColor = Color.parseColor("#333333");
                    int targetColor;
                    if (wordResult.getScore() < errorThreshold) {
                        targetColor = errorColor;
                        if (!FZPreferenceHelper.getInstance().isDubSrtErrorTip() && !currentSrt.isChecked()) {
                            FZPreferenceHelper.getInstance().setDubSrtErrorTip(true);
                            if (errorTip == null) {
                                errorTip = new FZSrtErrorTipVH();
                                errorTip.attachTo(binding.layoutOne);
                                errorTip.showTipAt(binding.textTwentyOne, binding.scrollViewTwo, wordResult.getWord());
                                currentSrt.setDubbed(true);
                            }
                        }
                        // Every word below 60 is counted, including one that was not found in the
                        // text and so got no span.
                        errorCount++;
                    } else if (wordResult.getScore() >= correctThreshold) {
                        targetColor = correctColor;
                    } else {
                        targetColor = defaultColor;
                    }
                    if (start >= 0 && startIndex <= spannable.length()) {
                        if (currentSrt.isChecked()) {
                            List<Srt.JapanSrt> japanSrtList = viewModel.checkBoolean(viewModel.isRoman)
                                    ? currentSrt.getRomanSpans() : currentSrt.getKanaSpans();
                                JapanSrtSpan japanSrtSpan = null;
                                Srt.JapanSrt japanSrt = null;
                                for (Srt.JapanSrt jsrt : japanSrtList) {
                                    if (jsrt.start == start) {
                                        japanSrt = jsrt;
                                        japanSrtSpan = new JapanSrtSpan(mContext, jsrt, targetColor, true);
                                        break;
                                    }
                                }
                                if (japanSrtSpan != null) {
                                    spannable.setSpan(japanSrtSpan, start, japanSrt.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    if (japanSrt.end != startIndex) {
                                        if (japanSrt.end > startIndex) {
                                            startIndex = japanSrt.end;
                                        }
                                        spannable.setSpan(new ForegroundColorSpan(targetColor), japanSrt.end, startIndex,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                } else {
                                    spannable.setSpan(new ForegroundColorSpan(targetColor), start, startIndex,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                        } else {
                            spannable.setSpan(new ForegroundColorSpan(targetColor), start, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                // With at least one weak word, the count, the improve-pronunciation text and the
                // secondaryText help button are shown and a browse event is tracked; with none,
                // they are hidden and an encouragement text is shown.
                if (errorCount > 0) {
                    binding.textSeventeen.setText(String.valueOf(errorCount));
                    binding.textSeventeen.setVisibility(View.VISIBLE);
                    binding.textEighteen.setText(R.string.word_pronunciation_to_be_improved);
                    binding.secondaryText.setVisibility(View.VISIBLE);
                    // Tracking is wrapped so that any exception, including one from reading the
                    // course, is only printed and binding continues.
                    try {
                        Map<String, Object> map = new HashMap<>();
                        map.put("event_type", "浏览");
                        map.put("page", "配音详情");
                        map.put("elements_type", "按钮");
                        map.put("elements_content", "发音提升");
                        map.put("elements_relational_content", "" + viewModel.getCourse().id);
                        FZSensorsTrack.trackEvent("app_page_browse", map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.textSeventeen.setVisibility(View.INVISIBLE);
                    binding.textEighteen.setText(R.string.pronunciation_is_very_standard_keep_going);
                    binding.secondaryText.setVisibility(View.INVISIBLE);
                }
                binding.textTwentyOne.setText(spannable);
            }
        } else if (currentSrt.isMuted()) {
            // Muted state: the subscores show "?" and textSixteen is routed to onClick, which
            // calls onScoreClick when textFourteen's text is empty and the srt is not checked.
            binding.layoutThree.setVisibility(View.VISIBLE);
            binding.iconTwo.setVisibility(View.GONE);
            binding.textTwenty.setText(mContext.getString(R.string.title_integrity) + " " + "?");
            binding.textFifteen.setText(mContext.getString(R.string.title_accuracy) + " " + "?");
            binding.textNineteen.setText(mContext.getString(R.string.title_fluency) + " " + "?");
            binding.textEighteen.setText(R.string.open_membership_to_improve_pronunciation);
            binding.secondaryText.setVisibility(View.INVISIBLE);
            binding.textSixteen.setOnClickListener(this);
            binding.primaryText.setVisibility(View.VISIBLE);
            binding.textSixteen.setVisibility(View.VISIBLE);
            binding.textSixteen.setText("");
            binding.textSixteen.setBackgroundResource(currentSrt.isChecked() ? R.drawable.img_score_japan_hide :
                    R.drawable.img_score_hide);
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("event_type", "浏览");
                map.put("page", "配音详情");
                map.put("elements_type", "按钮");
                map.put("elements_content", "开通会员");
                map.put("elements_relational_content", "" + viewModel.getCourse().id);
                FZSensorsTrack.trackEvent("app_page_browse", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.layoutThree.setVisibility(View.GONE);
            binding.iconTwo.setVisibility(View.GONE);
            binding.textSixteen.setVisibility(View.GONE);
            showCooperation();
        }
        if (currentSrt.getExplain() == null) {
            updateFreeRating();
        } else {
            binding.textSeven.setVisibility(View.GONE);
        }
    }

    /**
     * The slow button shows only for a passed srt, and its selected state mirrors isSlowed.
     */
    private void updateSlowButton() {
        binding.iconNine.setVisibility(currentSrt.isPassed() ? View.VISIBLE : View.INVISIBLE);
        binding.iconNine.setSelected(currentSrt.isSlowed());
    }

    private void showSlowTip() {
        // The popup is anchored below iconTen; its tv_cancel view goes to onSlowTipConfirm, which
        // offers to turn the slow-recording reminder off.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_slow_tip, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View.OnClickListener listener = v -> onSlowTipConfirm(popupWindow, v);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(binding.iconTen);
    }

    private void updateDetailButton() {
        // groupThree is shown only while the srt is locked and the slow-tip preference is on;
        // onRecordPrepared unlocks the srt and then calls this method.
        binding.groupThree.setVisibility(currentSrt.isLocked() && FZPreferenceHelper.getInstance().isShowSlowTip() ? View.VISIBLE : View.GONE);
    }

    private void updateText() {
        // BufferType.SPANNABLE makes the stored text mutable, which the Spannable casts in
        // applyWordSpans and the score methods depend on.
        binding.textTwentyOne.setText(DubbingSrt.getFormatEnglish(currentSrt.getContent()), TextView.BufferType.SPANNABLE);
        if (!FZUtils.isEmptyString(currentSrt.getTranslation()) && !viewModel.isHideTranslation.getValue()) {
            binding.textTwentyFour.setVisibility(View.VISIBLE);
            binding.textTwentyFour.setText(currentSrt.getTranslation());
        } else {
            binding.textTwentyFour.setVisibility(View.INVISIBLE);
        }
        // Unchecked text gets one clickable span per word plus CustomMovementMethod so taps reach
        // them; checked text gets extra top padding and line spacing and JapanSrtSpans, and a null
        // isRoman falls back to the kana tokens.
        if (!currentSrt.isChecked()) {
            applyWordSpans(binding.textTwentyOne);
            binding.textTwentyOne.setMovementMethod(CustomMovementMethod.getInstance());
        } else {
            binding.textTwentyOne.setPadding(0, FZUtils.dip2px(mContext, 14), 0, 0);
            binding.textTwentyOne.setLineSpacing(FZUtils.dip2px(mContext, 24), 1);
            SpannableString spannableString = new SpannableString(binding.textTwentyOne.getText());
            List<Srt.JapanSrt> tokens = viewModel.isRoman.getValue() != null && viewModel.isRoman.getValue() ? currentSrt.getRomanSpans() : currentSrt.getKanaSpans();
            for (Srt.JapanSrt token : tokens) {
                spannableString.setSpan(new JapanSrtSpan(mContext, token), token.start, token.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.textTwentyOne.setText(spannableString);
        }
    }

    private void startProgressTimer() {
        // Stopping first matters: otherwise the previous timer would keep running, and two ticks
        // per 20 ms would add 40 to the bar. The interval runs on the computation scheduler, while
        // updateProgress is observed on the main thread because it changes views.
        stopProgressTimer();
        progressRunning = true;
        progressDisposable = Flowable.interval(20L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateProgress)
                .subscribe();
        viewModel.getCompositeDisposable().add(progressDisposable);
    }

    /**
     * A call after the timer was already removed, or before any timer was started, changes
     * nothing.
     */
    private void stopProgressTimer() {
        if (progressDisposable != null) {
            viewModel.getCompositeDisposable().remove(progressDisposable);
        }
    }

    /**
     * Builds the membership-popup impression event; any failure is printed and not passed to the
     * caller.
     */
    private void trackPopupImpression(String page, String popupName) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "曝光");
            map.put("page", page);
            map.put("popup_type", "会员弹窗");
            map.put("popup_name", popupName);
            FZSensorsTrack.trackEvent("app_popup_impression", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click event for the explanation button; callers pass the 1-based sentence number, index + 1.
     */
    private void trackDubClick(String courseId, String courseTitle, int sentence) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("course_title", courseTitle);
        map.put("sentence", sentence);
        map.put("click_location", "配音讲解");
        FZSensorsTrack.trackEvent("dubbing_page_click", map);
    }

    /**
     * Sent by the player listener when explanation playback ends, at most once per playback
     * through explainReported.
     */
    private void trackExplainComplete(String courseId, String courseTitle, int sentence) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("course_title", courseTitle);
        map.put("sentence", sentence);
        map.put("click_location", "配音讲解播放完成");
        FZSensorsTrack.trackEvent("dubbing_page_click", map);
    }

    /**
     * Marks the explanation closed so a rebind keeps it closed. With showTip, the label is
     * explain_tip when over time or explain_tip_score_low otherwise, both with a click icon;
     * without it, the label is dub_taught with no icon. groupOne is hidden in every case.
     */
    private void showExplainClosed() {
        Srt.Explain explain = currentSrt.getExplain();
        explain.setOpen(false);
        binding.frameContainer.setVisibility(View.VISIBLE);
        if (explain.isShowTip()) {
            if (explain.isOverTime()) {
                binding.textTwo.setText(R.string.explain_tip);
            } else {
                binding.textTwo.setText(R.string.explain_tip_score_low);
            }
            binding.textTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_explain_click, 0);
        } else {
            binding.textTwo.setText(R.string.dub_taught);
            binding.textTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        binding.groupOne.setVisibility(View.GONE);
    }

    private void updateSeekBar() {
        // Any pending post is removed first, so at most one update chain runs. The bar reads
        // duration and position in milliseconds every 1000 ms while the player is neither IDLE nor
        // ENDED; once it reaches one of those states, the chain is not posted again.
        mItemView.removeCallbacks(progressUpdater);
        int playbackState = player.getPlaybackState();
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            binding.seekBar.setMax((int) player.getDuration());
            binding.seekBar.setProgress((int) player.getCurrentPosition());
            mItemView.postDelayed(progressUpdater, 1000L);
        }
    }

    /**
     * Each word gets its own span. The tapped word is read from the TextView's selection, not from
     * the span bounds, and is accepted only when the selection start is non-negative and the end
     * is below the text length. extractWord trims it; an empty result shows a toast, and a word is
     * forwarded only when not recording and the srt is recorded.
     */
    private ClickableSpan createWordSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView textView = (TextView) widget;
                if (textView.getSelectionStart() >= 0 && textView.getSelectionEnd() < textView.length()) {
                    String text = textView.getText().subSequence(textView.getSelectionStart(),
                            textView.getSelectionEnd()).toString();
                    text = extractWord(text);
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.show(mContext.getString(R.string.no_related_words_found));
                        return;
                    }
                    if (!viewModel.checkBoolean(viewModel.isRecording) && currentSrt.isRecorded()) {
                        listener.onWordClick(text);
                    }
                } else {
                    ToastUtils.show(mContext.getString(R.string.no_related_words_found));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the clickable word in the same default color used for mid-range scores and
                // without underline, so words look like plain text.
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Strips non-letters from both ends: "(don't!" gives "don't", since the inner apostrophe
     * stays; "42" has no letter and returns null, which the caller treats as empty.
     */
    private String extractWord(String text) {
        String word = null;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.isLetter(ch)) {
                word = text.substring(i);
                break;
            }
        }
        if (word == null) {
            return null;
        }
        for (int i = word.length() - 1; i >= 0; i--) {
            if (Character.isLetter(word.charAt(i))) {
                word = word.substring(0, i + 1);
                break;
            }
        }
        return word;
    }

    private void applyWordSpans(TextView textView) {
        Spannable spannable = (Spannable) textView.getText();
        Integer[] indices = findSpaces(textView.getText().toString().trim() + " ");
        int startIndex = 0;
        int linebreakIndex = spannable.toString().indexOf('\n');
        linebreakIndex = linebreakIndex > 0 ? linebreakIndex : spannable.length();
        for (Integer index : indices) {
            ClickableSpan clickableSpan = createWordSpan();
            int endIndex;
            if (index < linebreakIndex) {
                endIndex = index;
            } else {
                endIndex = linebreakIndex;
            }
            if (startIndex < endIndex) {
                spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (endIndex == linebreakIndex) {
                break;
            }
            startIndex = endIndex + 1;
        }
    }

    /**
     * Each occurrence of the character decoded from the two UTF-8 bytes is replaced by a plain
     * space, so both count as separators, and since one character replaces one, the indices stay
     * aligned. If decoding fails, the exception is reported and the input is scanned unchanged.
     * The indices are returned in ascending order.
     */
    private Integer[] findSpaces(String input) {
        byte[] isoByte = new byte[2];
        isoByte[0] = (byte) 0xc2;
        isoByte[1] = (byte) 0xa0;
        try {
            String isoStr = new String(isoByte, "UTF-8");
            input = input.replaceAll(isoStr, " ");
        } catch (UnsupportedEncodingException e1) {
            CrashManager.reportException(e1);
        }
        int index = input.indexOf(' ');
        List<Integer> spaces = new ArrayList<>();
        while (index != -1) {
            spaces.add(index);
            index = input.indexOf(' ', ++index);
        }
        return spaces.toArray(new Integer[0]);
    }

    /**
     * Compares the event's raw screen coordinates with the view's on-screen bounds; points on the
     * edges count as inside.
     */
    private boolean isTouchInside(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int width = view.getWidth();
        int height = view.getHeight();
        return !(ev.getRawX() < x) && !(ev.getRawX() > (x + width)) && !(ev.getRawY() < y) && !(ev.getRawY() > (y + height));
    }

    private void resizeTextWidth() {
        ViewGroup.LayoutParams layoutParams = binding.iconOne.getLayoutParams();
        // The width is 58% of the screen width, truncated: 1080 px gives 626.
        layoutParams.width = (int) (0.58F * FZUtils.getScreenWidth(mContext));
        binding.iconOne.setLayoutParams(layoutParams);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        binding.primaryIcon.setOnLongClickListener(this);
        binding.iconFive.setOnLongClickListener(this);
        binding.iconSix.setOnTouchListener(this::onRecordTouch);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback pauses while the thumb is dragged; release seeks to the bar's value,
                // which is in milliseconds because updateSeekBar sets the max to the player
                // duration, and resumes.
                player.setPlayWhenReady(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                player.seekTo(seekBar.getProgress());
                player.setPlayWhenReady(true);
            }
        });
        // Each holder adds its own listener to the shared player, so every bound holder is told of
        // every state change. Only the holder of the current srt reacts beyond clearing playerReady.
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (!isCurrentSrt()) {
                    playerReady = false;
                    return;
                }
                playerReady = false;
                // On end the player is paused and rewound to 0, so the next iconThree tap plays
                // from the start.
                if (playbackState == Player.STATE_ENDED) {
                    player.setPlayWhenReady(false);
                    player.seekTo(0);
                    if (!explainReported) {
                        trackExplainComplete("" + viewModel.getCourse().id,
                                viewModel.getCourse().title,
                                currentSrt.getIndex() + 1);
                        explainReported = true;
                    }
                } else if (playbackState == Player.STATE_READY) {
                    playerReady = true;
                    binding.seekBar.setEnabled(true);
                    explainReported = false;
                } else if (playbackState == Player.STATE_IDLE) {
                    binding.seekBar.setEnabled(false);
                }
                // The play/pause icon follows playWhenReady on every state change of the current
                // row.
                if (playWhenReady) {
                    showPauseIcon();
                } else {
                    showPlayIcon();
                }
            }
        });
    }

    /**
     * Coordinates must be screen coordinates, since the bounds come from getLocationOnScreen and
     * the measured size; the check runs only while groupOne is visible, and the edges are
     * inclusive.
     */
    public boolean isTouchInExplainArea(float x, float y) {
        boolean touchedExplainArea = false;
        if (binding.groupOne.getVisibility() == View.VISIBLE) {
            int[] location = new int[2];
            binding.scrollViewOne.getLocationOnScreen(location);
            final int layoutWidth = binding.scrollViewOne.getMeasuredWidth();
            int layoutHeight = binding.scrollViewOne.getMeasuredHeight();
            if (x >= location[0] && x <= location[0] + layoutWidth && y >= location[1] && y <= location[1] + layoutHeight) {
                touchedExplainArea = true;
            }
        }
        return touchedExplainArea;
    }

    /**
     * Same screen-coordinate test as isTouchInExplainArea, but applied only while scrollViewTwo
     * reports it is at its max height.
     */
    public boolean isTouchInScoreArea(float x, float y) {
        boolean touchedScoreArea = false;
        if (binding.scrollViewTwo.isAtMaxHeight()) {
            int[] location = new int[2];
            binding.scrollViewTwo.getLocationOnScreen(location);
            final int layoutWidth = binding.scrollViewTwo.getMeasuredWidth();
            int layoutHeight = binding.scrollViewTwo.getMeasuredHeight();
            if (x >= location[0] && x <= location[0] + layoutWidth && y >= location[1] && y <= location[1] + layoutHeight) {
                touchedScoreArea = true;
            }
        }
        return touchedScoreArea;
    }

    @Override
    public void findView(View itemView) {
        binding = FzItemDubSrtBinding.bind(itemView);
        user = FZLoginManager.getInstance().getUser();
        progressUpdater = this::updateSeekBar;
        avatarOptions = new CircleLoaderOptions()
                .setCornerRadius(R.drawable.img_default_avatar)
                .setErrorResId(R.drawable.img_default_avatar);
        resizeTextWidth();
        setupListeners();
        observeLiveData();
    }

    @Override
    public void onClick(View view) {
        if (!currentSrt.isRecorded()) {
            return;
        }
        if (view == binding.textTwelve) {
            // Retry: marking the srt flagged switches textTwelve to the progress view until
            // refreshGradeResult produces a result and the row is rebound.
            if (currentSrt.isTrimmed()) {
                currentSrt.setFlagged(true);
                binding.textTwelve.setVisibility(View.GONE);
                binding.progressTwo.setVisibility(View.VISIBLE);
                viewModel.refreshGradeResult();
            }
        } else if (view == binding.iconOne) {
            listener.onExplainImageClick();
        } else if (view == binding.textFourteen) {
            // Reacts only when textFourteen is blank and the srt not checked, i.e. below 60 or
            // hidden; the explanation image is opened when iconOne shows and there is no grade
            // result, as in the muted transcript state.
            if (FZUtils.isEmptyString(binding.textFourteen.getText().toString()) && !currentSrt.isChecked()) {
                if (binding.iconOne.getVisibility() == View.VISIBLE && currentSrt.getGradeResult() == null) {
                    listener.onExplainImageClick();
                } else {
                    listener.onScoreTextClick();
                }
            }
        } else if (view == binding.textTwo) {
            // The click is tracked first, then: an open explanation stops the player and closes;
            // an accessible one plays, opens and is reported; otherwise the VIP ad is shown.
            trackDubClick("" + viewModel.getCourse().id,
                    viewModel.getCourse().title,
                    currentSrt.getIndex() + 1);
            if (currentSrt.getExplain().isOpen()) {
                player.stop();
                showExplainClosed();
            } else if (currentSrt.canAccess()) {
                playAudio();
                showExplain();
                viewModel.reportDubExplain();
            } else {
                showVipAd();
            }
        } else if (view == binding.textFour) {
            // Praise sends type 1 and step-on sends type -1; the value is 0 when that mark is
            // already set and 1 otherwise, so each tap toggles it.
            viewModel.explainEvaluate(currentSrt.getExplain().getId(), 1,
                    currentSrt.getExplain().isPraise() ? 0 : 1, currentSrt.getIndex());
        } else if (view == binding.textFive) {
            viewModel.explainEvaluate(currentSrt.getExplain().getId(), -1,
                    currentSrt.getExplain().isStepOn() ? 0 : 1, currentSrt.getIndex());
        } else if (view == binding.iconThree) {
            if (playerReady) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
            } else {
                playAudio();
            }
        } else if (view == binding.iconFour) {
            listener.onOriginalClick();
        } else if (view == binding.iconFive || view == binding.primaryIcon) {
            listener.onRecordClick();
        } else if (view == binding.iconNine) {
            // Ignored while recording; after the toggle, the progress bar and duration text are
            // rebuilt from the srt, and only turning slow mode on is tracked.
            if (!viewModel.checkBoolean(viewModel.isRecording)) {
                currentSrt.setSlowed(!currentSrt.isSlowed());
                binding.iconNine.setSelected(currentSrt.isSlowed());
                updateProgressBar();
                updateDurationText();
                if (binding.iconNine.isSelected()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("click_location", "慢速配音");
                    map.put("course_id", "" + viewModel.getCourse().id);
                    map.put("course_title", viewModel.getCourse().title);
                    FZSensorsTrack.trackEvent("dubbing_page_click", map);
                }
            }
        } else if (view == binding.secondaryIcon) {
            // During recording, clearing progressRunning stops the fill timer at its next tick;
            // onMyVoiceClick is forwarded either way.
            if (viewModel.checkBoolean(viewModel.isRecording)) {
                progressRunning = false;
            }
            listener.onMyVoiceClick();
        } else if (view == binding.iconTen) {
            showSlowTip();
        } else if (view == binding.secondaryText) {
            listener.onHelpClick(currentSrt);
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("event_type", "点击");
                map.put("page", "配音详情");
                map.put("elements_type", "按钮");
                map.put("elements_content", "发音提升");
                map.put("elements_relational_content", "" + viewModel.getCourse().id);
                FZSensorsTrack.trackEvent("app_page_click", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == binding.primaryText || view == binding.textSixteen) {
            if (FZUtils.isEmptyString(binding.textFourteen.getText().toString()) && !currentSrt.isChecked()) {
                listener.onScoreClick();
                try {
                    Map<String, Object> map = new HashMap<>();
                    map.put("event_type", "点击");
                    map.put("page", "配音详情");
                    map.put("elements_type", "按钮");
                    map.put("elements_content", "开通会员");
                    map.put("elements_relational_content", "" + viewModel.getCourse().id);
                    FZSensorsTrack.trackEvent("app_page_click", map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        showDeletePopup(view);
        return true;
    }

    @Override
    public void updateView(Srt srt, int position) {
        this.currentSrt = srt;
        this.position = position;
        binding.setSrt(srt);
        binding.setClickListener(this);
        binding.layoutFive.setAlpha(srt.isRecorded() ? 1.0f : 0.5f);
        binding.textOne.setVisibility(View.GONE);
        updatePositionText();
        showCooperation();
        updateText();
        boolean isOldMode = viewModel.dubMode.getValue() != DubMode.NEW;
        if (isOldMode) {
            updateOldEvalResult();
        } else {
            updateEvalResult();
        }
        updateProgressBar();
        updateDurationText();
        updateExplainView();
        updatePlayerControls();
        autoShowExplainTip();
        updateSlowButton();
        hideErrorTip();
        updateDetailButton();
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_dub_srt;
    }
}
