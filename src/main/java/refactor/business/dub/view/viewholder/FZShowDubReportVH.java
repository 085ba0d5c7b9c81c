/*
 * Shows a dubbing score report. updateView fills in the score, the counts of well-read words and
 * sentences, up to two weaker words and a tip, or shows a sample layout when there is no report.
 * Each word row is a ShowDubReportItem whose buttons either fetch a pronunciation or replay a
 * slice of the user's recording through an AudioPlayListener. That listener and startPlayback
 * share one MediaPlayer, the loaded URL, the current stop listener and a pause timer, so starting
 * a clip stops the previous one. Report and AI clicks go out through DubReportListener.
 */
package refactor.business.dub.view.viewholder;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.IShowDubbingApplication;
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
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FZShowDubReportVH<D extends FZDubReportHandle> extends FZBaseViewHolder<D> {

    @BindView(R.id.layoutWord)
    LinearLayout mLayoutWord;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imgScore)
    ImageView mImgScore;
    @BindView(R.id.textScore)
    TextView mTextScore;
    @BindView(R.id.textScoreTip)
    TextView mTextScoreTip;
    @BindView(R.id.layoutCount)
    LinearLayout mLayoutCount;
    @BindView(R.id.textWord)
    TextView mTextWord;
    @BindView(R.id.textTip)
    TextView mTextTip;
    @BindView(R.id.textSentence)
    TextView mTextSentence;
    @BindView(R.id.layout_example)
    View mLayoutExample;
    @BindView(R.id.layout_score)
    View mLayoutScore;
    @BindView(R.id.btnReport)
    View mBtnReport;
    @BindView(R.id.tv_phonetic)
    TextView mTvPhonetic;

    CommonRecyclerAdapter<FZDubReportHandle.Word> wordAdapter;
    /**
     * Report most recently shown; onClick passes it to the listener, and it is null if no report
     * was shown.
     */
    FZDubReportHandle report;
    DubReportListener listener;
    String showId;
    /**
     * Created on the first playAudio and reused for every later clip.
     */
    private MediaPlayer mediaPlayer;
    private AudioPlayListener audioPlayListener;
    private AudioStopListener audioStopListener;
    /**
     * URL whose source is prepared in mediaPlayer. It is null while a new source loads or after
     * loading fails, which forces the next request to load again.
     */
    private String playingUrl;
    /**
     * Pending timer that pauses a clip after its duration.
     */
    private Subscription playSubscription;

    public FZShowDubReportVH(DubReportListener listener) {
        this.listener = listener;
        
    }


    /**
     * Builds a fresh listener on every updateView. Rows created afterwards get the new one, but
     * all of them act on the same outer mediaPlayer and state fields.
     */
    private void createAudioListener() {
        audioPlayListener = new AudioPlayListener() {
            @Override
            public void playAudio(String url, int startTime, final int duration, final AudioStopListener audioStopListener) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                // A clip that is still playing is paused and its stop listener is told. Any timed
                // pause is cancelled, so an old timer cannot cut off the new clip.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (FZShowDubReportVH.this.audioStopListener != null) {
                        FZShowDubReportVH.this.audioStopListener.onAudioStop();
                    }
                }
                if (playSubscription != null) {
                    playSubscription.unsubscribe();
                }
                FZShowDubReportVH.this.audioStopListener = audioStopListener;

                // Only a different URL reloads the player. The same URL skips reset and seeks
                // within the source already prepared; for example, tapping one word twice reuses
                // the loaded file and jumps to startTime.
                if (playingUrl == null || !playingUrl.equals(url)) {
                    // The URL is recorded only once the new source is prepared.
                    playingUrl = null;
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        mediaPlayer.setDataSource(url);
                        // This completion listener is set only when a URL is loaded, so on a
                        // replay of the same URL, completion still reports to the stop listener
                        // given at load time.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                audioStopListener.onAudioStop();
                            }
                        });
                        // prepareAsync() returns at once; playback starts when the source is ready.
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                playingUrl = url;
                                startPlayback(startTime, duration, audioStopListener);
                            }
                        });
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    startPlayback(startTime, duration, audioStopListener);
                }

            }

            @Override
            public void onPlayFinished() {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }

            }
        };
    }

    // Plays from startTime and, when a duration is given, pauses again after that many milliseconds.
    private void startPlayback(int startTime, int duration, final AudioStopListener audioStopListener) {
        // Seeking before start makes playback begin at startTime milliseconds rather than where
        // the last clip stopped.
        mediaPlayer.seekTo(startTime);
        mediaPlayer.start();
        if (duration>0){
            // The delay runs on the io scheduler and the pause is delivered on the main thread.
            // Example: startTime 1200 and duration 800 plays the file from about 1.2 s to 2.0 s.
            playSubscription = Observable.just(1).delay(duration, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onCompleted() {
                    // The stop listener is told even if the clip had already ended, as long as a
                    // player exists; pause errors are printed and ignored.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            try {
                                mediaPlayer.pause();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                        audioStopListener.onAudioStop();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onNext(Integer data) {

                }
            });
        }


    }


    public void addItemView(ViewGroup parent) {
        // Inflated without attaching so that bindView can set up the holder first; the holder's
        // item view is then added to parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        bindView(itemView);
        parent.addView(getItemView());
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    /**
     * Does nothing until a view has been bound; the report is drawn as position 0.
     */
    public void showReport(FZDubReportHandle report) {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
            updateView(report, 0);
        }
    }

    @Override
    public void updateView(FZDubReportHandle report, int position) {


        // With no report, only the example layout shows, and the span recolors the single
        // character at index 3 of the phonetic text already in the layout.
        if (report == null){
            mLayoutExample.setVisibility(View.VISIBLE);
            mLayoutScore.setVisibility(View.GONE);
            mLayoutWord.setVisibility(View.GONE);
            mTextTip.setVisibility(View.GONE);
            mBtnReport.setVisibility(View.GONE);
            SpannableString spannableString=new SpannableString(mTvPhonetic.getText());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c10)), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvPhonetic.setText(spannableString);
            return;
        }
        this.report = report;
        // Recreated before the adapter may be built below, so that rows created from here on
        // receive this listener.
        createAudioListener();

        // Below 60, the number and the tip are hidden and a different image is shown; at 60 or
        // more, the number is shown and coloured by score.
        if (report.totalScore < 60) {
            mTextScore.setVisibility(View.GONE);
            mImgScore.setImageResource(R.drawable.qu_icon_guli);
            mTextScoreTip.setVisibility(View.GONE);
        } else {
            mTextScore.setText(report.totalScore + "");
            mImgScore.setImageResource(R.drawable.share_img_fraction_bg);
            FZScoreTextHelper.setScoreTextColor(report.totalScore, mTextScore, mContext);
        }

        if (FZUtils.isNotEmpty(report.fineWords)) {
            mTextWord.setVisibility(View.VISIBLE);
            // Only the count prefix is coloured and sized to 22dp; for 12 fine words the span
            // covers characters 0 to 2, that is "12".
            String wordCount = report.fineWords.size() + "";
            SpannableString spannableString = new SpannableString(wordCount + " " + "个单词表现优秀");
            spannableString.setSpan(new ForegroundColorSpan(IShowDubbingApplication.getInstance().getResources().getColor(R.color.c1)), 0, wordCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(FZUtils.dp2px(mContext, 22)), 0, wordCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextWord.setText(spannableString);
        } else {
            mTextWord.setVisibility(View.GONE);
        }
        if (FZUtils.isNotEmpty(report.fineSentences)) {

            String sentenceCount = report.fineSentences.size() + "";
            mTextSentence.setVisibility(View.VISIBLE);
            SpannableString sentenceSpannableString = new SpannableString(report.fineSentences.size() + " " + "个句子表现优秀");
            sentenceSpannableString.setSpan(new ForegroundColorSpan(IShowDubbingApplication.getInstance().getResources().getColor(R.color.c1)), 0, sentenceCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sentenceSpannableString.setSpan(new AbsoluteSizeSpan(FZUtils.dp2px(mContext, 22)), 0, sentenceCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextSentence.setText(sentenceSpannableString);
        } else {
            mTextSentence.setVisibility(View.GONE);
        }

        // The count block is hidden only when both count lines above are hidden.
        if (mTextWord.getVisibility() == View.GONE && mTextSentence.getVisibility() == View.GONE) {
            mLayoutCount.setVisibility(View.GONE);
        } else {
            mLayoutCount.setVisibility(View.VISIBLE);
        }

        if (FZUtils.isNotEmpty(report.generalWords)) {
            mLayoutWord.setVisibility(View.VISIBLE);

            // The adapter and layout manager are set once; later reports only replace the data.
            if (wordAdapter == null) {
                wordAdapter = new CommonRecyclerAdapter<FZDubReportHandle.Word>() {
                    @Override
                    public BaseViewHolder<FZDubReportHandle.Word> createViewHolder(int viewType) {
                        return new ShowDubReportItem(audioPlayListener);
                    }
                };
                mRecyclerView.setAdapter(wordAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            }
            // At most two words are listed; five general words show the first two.
            if (report.generalWords.size() > 2) {
                wordAdapter.setDatas(report.generalWords.subList(0, 2));
            } else {
                wordAdapter.setDatas(report.generalWords);
            }
        } else {
            mLayoutWord.setVisibility(View.GONE);
        }
        if (report.isAllScored){
            mTextTip.setText("点击配音报告还能查看更详细的分析和呼叫外教");
        } else {
            mTextTip.setText("开通会员后能查看更详细的配音分析!");
        }
    }

    @OnClick({R.id.btnReport, R.id.tv_open_vip_see_report})
    public void onClick(View view) {
        // Both buttons notify the listener with the current report; only the report button first
        // stamps show_id and records a tracking event, whose failures are ignored.
        switch (view.getId()) {
            case R.id.btnReport:

                if (report != null) {
                    // show_id is parsed from the value given to setShowId, so that method must
                    // have been called with a numeric string before this click.
                    report.show_id = Integer.parseInt(showId);
                }

                if (listener != null) {
                    listener.onReportClick(report);
                }

                try {
                    FZSensorsTrack.trackSimpleEvent("dubbing_report_click");
                }
                catch (Exception e) {}

                break;

            case R.id.tv_open_vip_see_report:
                if (listener != null) {
                    listener.onReportClick(report);
                }
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_dub_show_report;
    }

    /**
     * Callbacks to the screen: onWordClick comes from a row's AI button, and onReportClick comes
     * from either report button.
     */
    public interface DubReportListener {
        void onWordClick(FZDubReportHandle.Word word);

        void onReportClick(FZDubReportHandle report);
    }

    /**
     * An inner class, so rows can reach the outer listener for AI clicks.
     */
    public class ShowDubReportItem extends FZBaseViewHolder<FZDubReportHandle.Word> {
        @BindView(R.id.textEn)
        TextView mTextEn;
        @BindView(R.id.textErrorPhonetic)
        TextView mTextErrorPhonetic;
        @BindView(R.id.img_standard)
        ImageView mImgStandard;
        @BindView(R.id.img_my)
        ImageView mImgMy;
        FZDubReportHandle.Word word;

        private AudioPlayListener audioPlayListener;
        /**
         * Files listed from the dub temp directory on each update; the array stays null if that
         * directory was never found.
         */
        private File[] audioFiles;


        public ShowDubReportItem(AudioPlayListener audioPlayListener) {

            this.audioPlayListener = audioPlayListener;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_view_dub_show_report_item;
        }

        @Override
        public void updateView(FZDubReportHandle.Word word, int position) {
            if (word != null) {
                this.word = word;
                mTextEn.setText(word.valueEn);

                mTextErrorPhonetic.setText(word.phoneticSpannableString);

                File file = new File(Constants.DUB_TEMP_DIR);
                if (file.exists() && file.isDirectory()) {

                    audioFiles = file.listFiles();
                }
            }

        }

        @OnClick({R.id.btnAi, R.id.img_standard, R.id.img_my})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_standard:
                    if (FZUtils.isNetworkAvailable(mContext)) {
                        // Needs a network connection, otherwise a network error toast is shown;
                        // the word text is appended to the URL unchanged.
                        FZStaticAudioPlayer.getInstance().play("http://dict.youdao.com/dictvoice?audio=" + word.valueEn + "&type=1");
                    } else {
                        ToastUtils.show(mContext, R.string.network_error);
                    }
                    break;

                case R.id.img_my:
                    // Without an audio URL, the clip comes from the temp file at the word's index.
                    // An index outside the listed files plays nothing; for example, index 3 with
                    // two files found gives no file.
                    if (TextUtils.isEmpty(word.audioUrl)) {
                        File audioFile = (audioFiles != null && word.index >= 0 && word.index < audioFiles.length) ? audioFiles[word.index] : null;
                        if (audioFile != null) {

                            // Plays from the word's statrt time, and dur makes playback pause
                            // after the word; the stop callback here does nothing.
                            audioPlayListener.playAudio(audioFile.getAbsolutePath(), word.statrt, word.dur, new AudioStopListener() {
                                @Override
                                public void onAudioStop() {

                                }
                            });

                        }
                    } else {
                        audioPlayListener.playAudio(word.audioUrl, word.statrt, word.dur, new AudioStopListener() {
                            @Override
                            public void onAudioStop() {

                            }
                        });
                    }
                    break;

                case R.id.btnAi:
                    if (listener != null) {
                        listener.onWordClick(word);
                    }
                    break;
            }
        }

    }
}
