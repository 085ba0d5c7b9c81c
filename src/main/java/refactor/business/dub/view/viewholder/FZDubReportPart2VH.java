/*
 * Shows two word lists from a report, fineWords and generalWords, each in its own section, and
 * hides the whole part when there is nothing to show. updateView switches each section on or off
 * and feeds its list to an adapter that is created once and then reused. Both row types let the
 * user submit a word: the row marks the word as added before the network call and reverts the mark
 * on failure. General-word rows can also play the user's own clip or a remote pronunciation. Own
 * clips play through one MediaPlayer owned by the outer holder, and the shared fields audioPath,
 * subscription and audioStopListener let a tap reuse an already loaded source, stop the previous
 * clip and pause playback after a set duration.
 */
package refactor.business.dub.view.viewholder;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.database.word.Word;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.learn.report.AudioPlayListener;
import refactor.business.learn.report.AudioStopListener;
import refactor.common.FZStaticAudioPlayer;
import refactor.common.base.FZBaseModel;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.image.FZImageLoadHelper;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FZDubReportPart2VH extends FZBaseViewHolder<FZDubReportHandle> {

    @BindView(R.id.layoutFineWord)
    LinearLayout mLayoutFineWord;
    @BindView(R.id.recyclerFineWord)
    RecyclerView mRecyclerFineWord;

    @BindView(R.id.layoutGeneralWord)
    LinearLayout mLayoutGeneralWord;
    @BindView(R.id.recyclerGeneralWord)
    RecyclerView mRecyclerGeneralWord;
    /**
     * Used by both inner row classes through the outer instance; it may be null, and each use
     * checks for that.
     */
    DubReportListener listener;
    /**
     * Created on the first update that has fine words and kept afterwards, so the RecyclerView's
     * adapter and layout manager are set only once.
     */
    CommonRecyclerAdapter<FZDubReportHandle.Word> fineWordAdapter;
    CommonRecyclerAdapter<FZDubReportHandle.Word> generalWordAdapter;

    public FZDubReportPart2VH(DubReportListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates without attaching, passes the view to bindView and then adds getItemView() to
     * parent, so each call appends one child to parent.
     */
    public void inflateInto(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        bindView(layoutInflater.inflate(getLayoutResId(), parent, false));
        parent.addView(getItemView());
    }

    /**
     * Has no effect while rootView is null.
     */
    public void show() {
        if (null != rootView) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (null != rootView) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_dub_report_part2;
    }

    @Override
    public void updateView(FZDubReportHandle data, int position) {
        // A null report hides the part before any audio listener is built.
        if (data == null) {
            hide();
            return;
        }
        // Built on every update, before the empty check, so the general-word adapter always finds
        // a listener when it creates rows. Each call replaces the listener object, but every
        // instance works on the same outer player fields.
        initAudioListener();
        // Example: three fine words and no general words shows the part, shows the fine section
        // with three rows and hides the general section.
        if (FZUtils.isListEmpty(data.fineWords) && FZUtils.isListEmpty(data.generalWords)) {
            hide();
            return;
        } else {
            show();
        }
        if (!FZUtils.isListEmpty(data.fineWords)) {
            if (null == fineWordAdapter) {
                fineWordAdapter = new CommonRecyclerAdapter<FZDubReportHandle.Word>() {
                    @Override
                    public BaseViewHolder<FZDubReportHandle.Word> createViewHolder(int viewType) {
                        return new FineWordItemVH();
                    }
                };
                mRecyclerFineWord.setAdapter(fineWordAdapter);
                mRecyclerFineWord.setLayoutManager(new LinearLayoutManager(mContext));
            }
            mLayoutFineWord.setVisibility(View.VISIBLE);
            // The list is replaced on every update, even when the adapter already existed.
            fineWordAdapter.setDatas(data.fineWords);
        } else {
            mLayoutFineWord.setVisibility(View.GONE);
        }
        if (!FZUtils.isListEmpty(data.generalWords)) {
            if (null == generalWordAdapter) {
                generalWordAdapter = new CommonRecyclerAdapter<FZDubReportHandle.Word>() {
                    @Override
                    public BaseViewHolder<FZDubReportHandle.Word> createViewHolder(int viewType) {
                        // Reads the audioPlayListener field at the moment each row is created, so
                        // every row keeps the instance that was current then.
                        return new GeneralWordItemVH(audioPlayListener);
                    }
                };
                mRecyclerGeneralWord.setAdapter(generalWordAdapter);
                mRecyclerGeneralWord.setLayoutManager(new LinearLayoutManager(mContext));
            }
            mLayoutGeneralWord.setVisibility(View.VISIBLE);
            generalWordAdapter.setDatas(data.generalWords);
        } else {
            mLayoutGeneralWord.setVisibility(View.GONE);
        }

    }

    /**
     * Timer for a timed pause. It is cancelled when a new clip is played.
     */
    private Subscription subscription;

    /**
     * Row for a general word. It shows the text, a phonetic line, optional advice text and
     * picture, and the add control, and it handles four tap targets in onClick.
     */
    public class GeneralWordItemVH extends FZBaseViewHolder<FZDubReportHandle.Word> {
        @BindView(R.id.textEn)
        TextView mTextEn;
        @BindView(R.id.textCh)
        TextView mTextCh;
        @BindView(R.id.textAddTip)
        TextView mTextAddTip;
        @BindView(R.id.imgAdd)
        ImageView mImgAdd;
        @BindView(R.id.textErrorPhonetic)
        TextView mTextErrorPhonetic;
        @BindView(R.id.textProposal)
        TextView mTextProposal;
        @BindView(R.id.imgProposal)
        ImageView mImgProposal;
        FZDubReportHandle.Word word;
        /**
         * A listing of the temporary dub directory, taken on each bind; the own-clip button picks
         * one entry from it by the word's index.
         */
        private File[] files;
        private AudioPlayListener audioPlayListener;

        public GeneralWordItemVH(AudioPlayListener audioPlayListener) {
            this.audioPlayListener = audioPlayListener;

        }

        /**
         * Returns early while the add icon is unbound, for example when a failure callback arrives
         * after the views were cleared. Otherwise the icon, the tip text and the tip colour all
         * follow isAdded.
         */
        private void bindAddState(FZDubReportHandle.Word word) {
            if (null == word) {
                return;
            }
            if (null == mImgAdd) {
                return;
            }
            mImgAdd.setImageResource(word.isAdded ? R.drawable.qu_btn_yijia : R.drawable.qu_btn_weitianjia);
            mTextAddTip.setText(word.isAdded ? mContext.getString(R.string.added) : "添加生词");
            mTextAddTip.setTextColor(FZUtils.getResourceInt(mContext, word.isAdded ? R.color.c5 : R.color.c1));
        }

        @Override
        public void updateView(FZDubReportHandle.Word data, int position) {
            if (data != null) {
                this.word = data;
                mTextEn.setText(word.valueEn);
                mTextCh.setText(word.valueCh);
                // The advice line is hidden when suggest is empty, and the picture below is hidden
                // when pic is empty.
                if (FZUtils.isEmptyString(word.suggest)) {
                    mTextProposal.setVisibility(View.GONE);
                } else {
                    mTextProposal.setVisibility(View.VISIBLE);
                    mTextProposal.setText("发音建议：" + word.suggest);
                }
                if (FZUtils.isEmptyString(word.pic)) {
                    mImgProposal.setVisibility(View.GONE);
                } else {
                    mImgProposal.setVisibility(View.VISIBLE);
                    FZImageLoadHelper.create().loadImage(this, mImgProposal, word.pic, R.color.white, R.color.white);
                }
                // A prepared span takes precedence; without one the plain phonetic is wrapped in
                // brackets, so "ab" shows as "[ab]".
                if (null != word.phoneticSpannableString) {
                    mTextErrorPhonetic.setText(word.phoneticSpannableString);
                } else {
                    mTextErrorPhonetic.setText("[" + word.phonetic + "]");
                }

                bindAddState(this.word);
                // If the directory is missing, files keeps its value from an earlier bind, which
                // may still be null.
                File file = new File(Constants.DUB_TEMP_DIR);
                if (file.exists() && file.isDirectory()) {
                    files = file.listFiles();
                }


            }
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_view_dub_report_general_word;
        }

        @OnClick({R.id.btnAi, R.id.imgAdd, R.id.img_my, R.id.img_standard})
        public void onClick(View view) {
            // word here is the item from the most recent updateView; the switch covers all four
            // bound ids.
            switch (view.getId()) {
                case R.id.btnAi:
                    if (null != listener) {
                        // Hands the whole report item to the owner, which decides what the AI
                        // action does.
                        listener.onAiClick(word);
                    }
                    break;
                case R.id.imgAdd:
                    try {
                        // Once the word is added, further taps do nothing. The flag is set and the
                        // row redrawn before the request, and a failed request clears it again.
                        if (word.isAdded) {
                            return;
                        } else {
                            if (null != listener) {
                                listener.onAddWord(word.valueEn);
                            }
                            // This local Word shadows the field. It carries the meaning, US
                            // phonetic and text copied from the report item into the submit call.
                            Word word = new Word();
                            word.meaning = this.word.valueCh;
                            word.usphonetic = this.word.phonetic;
                            word.word = this.word.valueEn;
                            ArrayList<Word> words = new ArrayList<>();
                            words.add(word);
                            this.word.isAdded = true;
                            bindAddState(this.word);
                            // Captured so that a failure resets the item that was tapped, even if
                            // the holder has been rebound to another word before the reply
                            // arrives.
                            final FZDubReportHandle.Word reportWord = this.word;
                            // Submits a fresh copy of the one-item list. onSuccess does nothing,
                            // because the icon already shows the word as added.
                            FZNetBaseSubscription.subscribe(new FZBaseModel().submitWords(new ArrayList<>(words)), new FZNetBaseSubscriber() {
                                @Override
                                public void onFail(String message) {
                                    reportWord.isAdded = false;
                                    bindAddState(GeneralWordItemVH.this.word);
                                    super.onFail(message);
                                }

                                @Override
                                public void onSuccess(FZResponse response) {
                                }
                            });
                        }
                    } catch (Exception e) {

                    }
                    break;
                case R.id.img_my:
                    // Uses the clip's own URL when there is one. Otherwise it falls back to the
                    // local file, and nothing plays when the listing is missing or the index is
                    // out of range. Example: index 2 with five files plays the third entry.
                    if (TextUtils.isEmpty(word.audioUrl)) {
                        File file = (files != null && word.index >= 0 && word.index < files.length) ? files[word.index] : null;
                        if (file != null) {
                            // statrt and dur go to startPlayback as the seek position and the
                            // pause delay, both in milliseconds.
                            audioPlayListener.playAudio(file.getAbsolutePath(), word.statrt, word.dur, new AudioStopListener() {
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
                case R.id.img_standard:
                    // Plays only when a network is available. The address is built from the
                    // English text and a type value; without a network a toast is shown instead.
                    if (FZUtils.isNetworkAvailable(mContext)){
                        FZStaticAudioPlayer.getInstance().play("http://dict.youdao.com/dictvoice?audio=" + word.valueEn + "&type=" + 1);

                    }else{
                        ToastUtils.show(mContext,R.string.network_error);
                    }
                    break;
            }
        }

    }

    /**
     * State shared by all general-word rows: one player, the path it last prepared, and the stop
     * listener of the clip currently playing.
     */
    private MediaPlayer mediaPlayer;
    private String audioPath;
    private AudioStopListener audioStopListener;
    private AudioPlayListener audioPlayListener;

    /**
     * Each update creates a new listener. Its playAudio stops any current clip and cancels a
     * pending timed pause. It then either replays the already prepared path or resets the player
     * and prepares the new one asynchronously.
     */
    private void initAudioListener() {
        audioPlayListener = new AudioPlayListener() {
            @Override
            public void playAudio(String audioUrlPath, int start, int duration, AudioStopListener audioStopListener) {
                // The player is created on first use and reused after that.
                if (null == mediaPlayer) {
                    mediaPlayer = new MediaPlayer();
                }
                // Interrupting a clip means pausing it and notifying its listener. Any pending
                // timed pause is then cancelled, whether or not a clip was playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (null != FZDubReportPart2VH.this.audioStopListener) {
                        FZDubReportPart2VH.this.audioStopListener.onAudioStop();
                    }
                }
                if (null != subscription) {
                    subscription.unsubscribe();
                }
                // Stored before loading so that the next interruption notifies this caller.
                FZDubReportPart2VH.this.audioStopListener = audioStopListener;
                // Replaying the same path skips reset and preparation. This needs an earlier
                // prepare to have finished, because audioPath is set only in onPrepared.
                if (null != audioPath && audioPath.equals(audioUrlPath)) {// 相同的路径，直接播放
                    startPlayback(start, duration, audioStopListener);
                } else {
                    // 新路径，重新加载
                    // The path is recorded only once the new source is prepared.
                    audioPath = null;
                    // reset returns the player to the idle state, so setDataSource can be called
                    // whatever state the player was in.
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        mediaPlayer.setDataSource(audioUrlPath);
                        // prepareAsync() returns at once; playback starts when the source is ready.
                        // Registered only when a new source is loaded. It keeps this call's stop
                        // listener, so later replays of the same path report completion to that
                        // first listener.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                audioStopListener.onAudioStop();

                            }
                        });
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                audioPath = audioUrlPath;
                                startPlayback(start, duration, audioStopListener);
                            }
                        });
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onPlayFinished() {
                if (null != mediaPlayer) {
                    mediaPlayer.pause();
                }
            }
        };
    }

    /**
     * Seeks to start and plays. A positive duration schedules a pause. Example: start 1500 and
     * duration 600 play from 1.5 s, pause about 0.6 s later on the main thread and then notify the
     * stop listener. With a duration of 0 or less, playback runs to the end of the clip.
     */
    private void startPlayback(int start, int duration, final AudioStopListener audioStopListener) {
        mediaPlayer.seekTo(start);
        mediaPlayer.start();
        // 播放指定时长后暂停
        if (duration > 0) {
            // The delayed callbacks run on the main thread, and keeping the Subscription lets the
            // next playAudio cancel this pause before it fires.
            subscription = Observable.just(1).delay(duration, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onCompleted() {
                    // The stop listener is called even when the clip is no longer playing at this
                    // point.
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
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer count) {

                }
            });
        }
    }

    /**
     * Row for a fine word, showing the text, the bracketed phonetic, the meaning and the add
     * control; its only tap target is the add icon.
     */
    public class FineWordItemVH extends FZBaseViewHolder<FZDubReportHandle.Word> {
        @BindView(R.id.textEn)
        TextView mTextEn;
        @BindView(R.id.textPhonetic)
        TextView mTextPhonetic;
        @BindView(R.id.textCh)
        TextView mTextCh;
        @BindView(R.id.textAddTip)
        TextView mTextAddTip;
        @BindView(R.id.imgAdd)
        ImageView mImgAdd;
        FZDubReportHandle.Word word;

        @Override
        public void updateView(FZDubReportHandle.Word data, int position) {
            if (data != null) {
                this.word = data;
                mTextEn.setText(word.valueEn);
                mTextCh.setText(word.valueCh);
                mTextPhonetic.setText("[" + word.phonetic + "]");
                bindAddState(this.word);
            }
        }

        /**
         * Same rules as the general row: it returns early while the icon is unbound, and otherwise
         * the icon, tip text and colour follow isAdded.
         */
        private void bindAddState(FZDubReportHandle.Word word) {
            if (null == word) {
                return;
            }
            if (null == mImgAdd) {
                return;
            }
            mImgAdd.setImageResource(word.isAdded ? R.drawable.qu_btn_yijia : R.drawable.qu_btn_weitianjia);
            mTextAddTip.setText(word.isAdded ? mContext.getString(R.string.added) : "添加生词");
            mTextAddTip.setTextColor(FZUtils.getResourceInt(mContext, word.isAdded ? R.color.c5 : R.color.c1));
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_view_dub_report_find_word;
        }

        @OnClick(R.id.imgAdd)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.imgAdd:
                    try {
                        // Once the word is added, further taps do nothing. The flag is set before
                        // the request and a failed request clears it again.
                        if (word.isAdded) {
                            return;
                        } else {
                            if (null != listener) {
                                listener.onAddWord(word.valueEn);
                            }
                            Word word = new Word();
                            word.meaning = this.word.valueCh;
                            word.usphonetic = this.word.phonetic;
                            word.word = this.word.valueEn;
                            ArrayList<Word> words = new ArrayList<>();
                            words.add(word);
                            this.word.isAdded = true;
                            bindAddState(this.word);
                            // Captured so a failure resets the tapped item even if the holder is
                            // rebound before the reply.
                            final FZDubReportHandle.Word reportWord = this.word;
                            // Sends a copy of the one-item list, and the icon already shows the
                            // word as added, so onSuccess has nothing to do.
                            FZNetBaseSubscription.subscribe(new FZBaseModel().submitWords(new ArrayList<>(words)), new FZNetBaseSubscriber() {
                                @Override
                                public void onFail(String message) {
                                    reportWord.isAdded = false;
                                    bindAddState(FineWordItemVH.this.word);
                                    super.onFail(message);
                                }

                                @Override
                                public void onSuccess(FZResponse response) {
                                }
                            });

                        }
                    } catch (Exception e) {

                    }
                    break;
            }

        }
    }

    /**
     * Callbacks the part raises to its owner. onAddWord fires on each add tap before the submit
     * and is not undone if the submit fails.
     */
    public interface DubReportListener {
        void onAiClick(FZDubReportHandle.Word word);

        /**
         * 添加到生词本
         */
        void onAddWord(String word);

    }
}
