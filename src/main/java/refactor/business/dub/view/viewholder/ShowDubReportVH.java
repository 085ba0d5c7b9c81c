/*
 * Binds the score-report card of a dub show item and the word rows inside it. updateView picks one
 * of three states: the full report when reportHandle is present; a hidden row for VIP users
 * without a report; or the imgOpenVipSeeReport and tvReportLink views for everyone else. The full
 * report shows either the score or a fallback image below 60, the counts of fine words and fine
 * sentences, and up to two generalWords rows. Word rows play audio through an AudioPlayListener
 * owned by this outer holder. That listener reuses one MediaPlayer, skips re-preparing a path that
 * is already loaded, pauses after each segment's duration with an Rx timer, and notifies each
 * row's AudioStopListener so the row can reset its frame animation. Card clicks are forwarded to
 * DubReportListener.
 */
package refactor.business.dub.view.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.databinding.ItemDubShowReportBinding;
import com.prilavex.peiyin.databinding.ItemDubShowReportWordBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.view.FZScoreTextHelper;
import refactor.business.learn.report.AudioPlayListener;
import refactor.business.learn.report.AudioStopListener;
import refactor.common.FZStaticAudioPlayer;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 配音秀成绩单
 */
public class ShowDubReportVH<D extends ShowDubReportVH.ShowDubReport> extends FZBaseViewHolder<D> implements View.OnClickListener {

    public static class ShowDubReport{
        private DubbingArt art;
        public DubbingArt getArt() {
            return art;
        }

        public void setArt(DubbingArt art) {
            this.art = art;
        }
    }

    private ItemDubShowReportBinding binding;
    private FZDubReportHandle reportHandle;

    /**
     * May be null; every use checks it first.
     */
    private FZShowDubReportVH.DubReportListener dubReportListener;

    public ShowDubReportVH(FZShowDubReportVH.DubReportListener listener) {
        dubReportListener = listener;
    }

    /**
     * Created once on the first bind that has words and reused on later binds, which only replace
     * its data.
     */
    private CommonRecyclerAdapter<FZDubReportHandle.Word> reportAdapter;
    /**
     * The pending segment-pause timer. It is cancelled before each new playback so it cannot pause
     * a different segment.
     */
    private Subscription playSubscription;
    private MediaPlayer mediaPlayer;
    private AudioPlayListener audioPlayListener;
    /**
     * Stop listener of the row that is currently playing or preparing. Completion, errors and the
     * start of another playback notify it.
     */
    private AudioStopListener audioStopListener;

    /**
     * Replaces audioPlayListener on each bind that has a report. The adapter reads the field
     * whenever it creates a row, while the MediaPlayer, currentAudioPath and timer stay shared on
     * the outer holder.
     */
    private void initAudioPlayListener() {
        audioPlayListener = new AudioPlayListener() {
            @Override
            public void playAudio(String audioPath, int sentenceStart, int sentenceDur, AudioStopListener stopListener) {
                // Created lazily and then kept, so later taps reuse the same player.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }

                // Before new playback starts, the running one is paused and the previous row is
                // told to reset its icon. Any pending segment timer is cancelled so that timer
                // cannot pause the new segment.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (audioStopListener != null) {
                        audioStopListener.onAudioStop();
                    }
                } else if (currentAudioPath == null && audioStopListener != null) {
                    // A segment still preparing is dropped by the reset below, so its row is told
                    // to stop.
                    audioStopListener.onAudioStop();
                }
                if (playSubscription != null) {
                    playSubscription.unsubscribe();
                }

                audioStopListener = stopListener;

                // If the path is already prepared, playback only seeks and starts. For example,
                // two words from one recording play without a second reset and prepare.
                if (currentAudioPath != null && currentAudioPath.equals(audioPath)) {
                    //playing the same audio, so just start it
                    playAudioSegment(sentenceStart, sentenceDur, stopListener);
                } else {
                    // Cleared before reset so that a tap arriving during preparation takes the
                    // new-path branch, and the else-if above tells the preparing row to stop.
                    currentAudioPath = null;
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        mediaPlayer.setDataSource(audioPath);
                        // Reads the field at completion time, so the row that is current at that
                        // moment is the one told to stop.
                        mediaPlayer.setOnCompletionListener((mp) -> {
                            if (audioStopListener != null) {
                                audioStopListener.onAudioStop();
                            }
                        });
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener. Clearing the path forces the next tap to
                        // prepare again.
                        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                            currentAudioPath = null;
                            if (audioStopListener != null) {
                                audioStopListener.onAudioStop();
                                audioStopListener = null;
                            }
                            return true;
                        });
                        // prepareAsync() prepares off the calling thread, including when the path
                        // is a network URL; the path is recorded once preparation succeeds.
                        mediaPlayer.setOnPreparedListener((mp) -> {
                            currentAudioPath = audioPath;
                            // Uses the start, duration and stop listener captured from this call,
                            // not whatever a later tap stored.
                            playAudioSegment(sentenceStart, sentenceDur, stopListener);
                        });
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        stopListener.onAudioStop();
                        audioStopListener = null;
                    }
                }
            }

            // Pauses without notifying any row; the row's animation is left to its own stop
            // listener.
            @Override
            public void onPlayFinished() {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        };
    }

    /**
     * Set only after preparation succeeds. It is null while preparing and after an error.
     */
    private String currentAudioPath;

    /**
     * Seeks to sentenceStart in milliseconds and starts playback. A positive sentenceDur arms a
     * timer that pauses after that many milliseconds. For example, start 1200 and dur 800 pause at
     * about 2000 ms, measured by wall time and not by player position. A dur of 0 or less plays on
     * until the completion listener fires.
     */
    private void playAudioSegment(int sentenceStart, int sentenceDur, AudioStopListener stopListener) {
        mediaPlayer.seekTo(sentenceStart);
        mediaPlayer.start();

        if (sentenceDur > 0) {
            // pause again once the segment duration has passed
            playSubscription = Observable.just(1)
                    .delay(sentenceDur, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                        @Override
                        public void onCompleted() {
                            // Runs on the main thread because of observeOn. The pause is guarded
                            // since the player may be in a state where pause throws.
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    try {
                                        mediaPlayer.pause();
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Notifies the stop listener captured for this segment, which is
                                // the row that started it.
                                stopListener.onAudioStop();
                            }
                        }

                        @Override
                        public void onNext(Integer aLong) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * Requires the ImageView's drawable to be an AnimationDrawable; the cast fails otherwise.
     */
    private void startFrameAnimation(ImageView imageView) {
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    private void stopFrameAnimation(ImageView imageView) {
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.stop();
        // Returns the animation to its first frame so the icon looks idle.
        animationDrawable.selectDrawable(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_dub_show_report;
    }

    @Override
    public void findView(View parentView) {
        super.findView(parentView);
        binding = ItemDubShowReportBinding.bind(parentView);
    }

    private String showId;

    @Override
    public void updateView(D data, int pos) {
        binding.setClickListener(this);
        // When canShowReport is false, the whole row is hidden whatever else the art holds.
        if (data.getArt().canShowReport) {
            if (data.getArt().reportHandle != null) {
                reportHandle = data.getArt().reportHandle;
                rootView.setVisibility(View.VISIBLE);
                binding.layoutReport.setVisibility(View.VISIBLE);
                binding.tvReportMore.setVisibility(View.VISIBLE);
                initAudioPlayListener();

                // Scores below 60 show imgFighting instead of the number. For example, 59 shows
                // the image and 60 shows "60" styled by FZScoreTextHelper.
                if (reportHandle.totalScore < 60) {
                    binding.groupScore.setVisibility(View.GONE);
                    binding.imgFighting.setVisibility(View.VISIBLE);
                } else {
                    binding.groupScore.setVisibility(View.VISIBLE);
                    binding.imgFighting.setVisibility(View.GONE);
                    binding.tvScore.setText(String.valueOf(reportHandle.totalScore));
                    FZScoreTextHelper.setScoreStyle(reportHandle.totalScore, binding.tvScore, mContext, true);
                }

                //优秀单词
                int excellentWordNum = FZUtils.isNotEmpty(reportHandle.fineWords) ? reportHandle.fineWords.size() : 0;
                int newColor = Color.parseColor("#AE5E00");
                // The span covers only the digits. For example, 12 gives length 2, so only "12" is
                // coloured, sized and bolded.
                int length = String.valueOf(excellentWordNum).length();
                SpannableString ss = new SpannableString(excellentWordNum + " 个单词表现优秀");
                ss.setSpan(new ForegroundColorSpan(newColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The true flag makes 22 a dp size, not pixels.
                ss.setSpan(new AbsoluteSizeSpan(22, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvGoodWord.setText(ss);

                //优秀句子
                int excellentSentenceNum = FZUtils.isNotEmpty(reportHandle.fineSentences) ? reportHandle.fineSentences.size() : 0;
                int newColor1 = Color.parseColor("#AE5E00");
                int length1 = String.valueOf(excellentSentenceNum).length();
                SpannableString ss1 = new SpannableString(excellentSentenceNum + " 个句子表现优秀");
                ss1.setSpan(new ForegroundColorSpan(newColor1), 0, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new AbsoluteSizeSpan(22, true), 0, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvGoodSentence.setText(ss1);

                if (FZUtils.isNotEmpty(reportHandle.generalWords)) {
                    binding.groupImprove.setVisibility(View.VISIBLE);
                    if (reportAdapter == null) {
                        reportAdapter = new CommonRecyclerAdapter<FZDubReportHandle.Word>() {
                            @Override
                            public BaseViewHolder<FZDubReportHandle.Word> createViewHolder(int viewType) {
                                return new ShowDubReportItem(audioPlayListener);
                            }
                        };
                        binding.rvImprove.setLayoutManager(new LinearLayoutManager(mContext));
                        binding.rvImprove.setAdapter(reportAdapter);
                    }

                    // Shows at most two words. subList(0, 2) is a view of the first two entries.
                    if (reportHandle.generalWords.size() > 2) {
                        reportAdapter.setDatas(reportHandle.generalWords.subList(0, 2));
                    } else {
                        reportAdapter.setDatas(reportHandle.generalWords);
                    }
                } else {
                    binding.groupImprove.setVisibility(View.GONE);
                }
            } else if (FZLoginManager.getInstance().getUser().isVip()) {
                rootView.setVisibility(View.GONE);
            } else {
                rootView.setVisibility(View.VISIBLE);
                binding.imgOpenVipSeeReport.setVisibility(View.VISIBLE);
                binding.tvReportLink.setVisibility(View.VISIBLE);
            }
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * A non-static inner class, so it can call the outer stopFrameAnimation and reach
     * dubReportListener and mContext.
     */
    public class ShowDubReportItem extends FZBaseViewHolder<FZDubReportHandle.Word> implements View.OnClickListener {
        private ItemDubShowReportWordBinding binding;
        private FZDubReportHandle.Word word;
        private AudioPlayListener audioListener;
        private File[] localFiles;

        public ShowDubReportItem(AudioPlayListener listener) {
            this.audioListener = listener;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_dub_show_report_word;
        }

        @Override
        public void updateView(FZDubReportHandle.Word data, int pos) {
            binding.setClickListener(this);
            this.word = data;
            binding.tvWord.setText(word.valueEn);
            binding.tvPhonetic.setText(word.phoneticSpannableString);
            // Lists DUB_TEMP_DIR on every bind. Word.index later picks a file from this array by
            // position.
            File audioPath = new File(Constants.DUB_TEMP_DIR);
            if (audioPath.exists() && audioPath.isDirectory()) {
                // Left unchanged when the directory is missing, so it stays null until a bind
                // finds the directory.
                localFiles = audioPath.listFiles();
            }
        }

        @Override
        public void findView(View parentView) {
            super.findView(parentView);
            binding = ItemDubShowReportWordBinding.bind(parentView);
        }

        private void stopLocalAudioAnimation() {
            stopFrameAnimation(binding.imgPlay);
        }

        private void stopRemoteAudioAnimation() {
            stopFrameAnimation(binding.imgPlay);
        }

        @Override
        public void onClick(View view) {
            if (binding.tvTitle == view) {
                if (dubReportListener != null) {
                    dubReportListener.onWordClick(word);
                }
            } else if (binding.imgRecord == view) {
                if (FZUtils.isNetworkAvailable(mContext)) {
                    // Plays the word's pronunciation through the shared FZStaticAudioPlayer only
                    // when a network is available, and shows a toast otherwise.
                    FZStaticAudioPlayer.getInstance().play("http://dict.youdao.com/dictvoice?audio=" + word.valueEn + "&type=1");
                } else {
                    ToastUtils.show(mContext, R.string.network_error);
                }
            } else if (binding.imgPlay == view) {
                // Without an audioUrl, the word's index selects a local file, with a bounds check.
                // If no file matches, nothing plays and the animation is not started.
                if (TextUtils.isEmpty(word.audioUrl)) {
                    File audioFile = localFiles != null && word.index >= 0 && word.index < localFiles.length
                            ? localFiles[word.index] : null;
                    if (audioFile != null) {
                        startFrameAnimation(binding.imgPlay);
                        // Starts the animation before requesting playback. The lambda stops it on
                        // completion, error, timer end or when another row takes over.
                        audioListener.playAudio(audioFile.getAbsolutePath(), word.statrt, word.dur, () -> stopLocalAudioAnimation());
                    }
                } else {
                    startFrameAnimation(binding.imgPlay);
                    audioListener.playAudio(word.audioUrl, word.statrt, word.dur, () -> stopRemoteAudioAnimation());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Copies showId into reportHandle only when both are set. Integer.parseInt throws on a
        // non-numeric showId.
        if (binding.tvReportMore == view) {
            if (reportHandle != null && showId != null) {
                reportHandle.show_id = Integer.parseInt(showId);
            }

            if (dubReportListener != null) {
                dubReportListener.onReportClick(reportHandle);
            }

            // The tracking event is sent only for this button, not for tvReportLink.
            FZSensorsTrack.trackSimpleEvent("dubbing_report_click");
        } else if (binding.tvReportLink == view) {
            // reportHandle may be null here, because the prompt state does not assign it.
            if (dubReportListener != null) {
                dubReportListener.onReportClick(reportHandle);
            }
        }
    }
}
