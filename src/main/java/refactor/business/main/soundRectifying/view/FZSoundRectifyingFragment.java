/*
 * Runs a pronunciation-correction screen: it shows a target word with UK and US phonetics, plays
 * reference and graded audio, records the learner through the presenter, and lists the rounds in a
 * RecyclerView. The presenter first calls showExplains, which seeds audioSources. After each
 * graded attempt it calls showRectifyResult, or showLeftBean for the final result; each rebuilds
 * audioSources and starts playAudioAt(0). onCompletion then advances playIndex and chains the next
 * clips under the firstPlayDone/secondPlayDone flags. The items list, audioSources, the single
 * sequencePlayer and the recording/readyToPlay/finished flags are shared by every callback.
 * onCreateView must run before any other call, and showExplains must run before any bubble click,
 * because the clicks read audioSources and phoneticExplains.
 */
package refactor.business.main.soundRectifying.view;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.ViewUtils;
import com.fz.lib.lib_grade.GradePhonogram;
import com.fz.lib.lib_grade.GradeUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.space.dubbingart.ShowVideoActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import refactor.business.FZAppConstants;
import refactor.business.login.model.FZUser;
import refactor.business.main.soundRectifying.contract.FZSoundRectifyingContract$Presenter;
import refactor.business.main.soundRectifying.contract.FZSoundRectifyingContract$View;
import refactor.business.main.soundRectifying.model.bean.FZPhoneticExplains;
import refactor.business.main.soundRectifying.model.bean.FZSoundRecLeftBean;
import refactor.business.main.soundRectifying.model.bean.FZSoundRecRightBean;
import refactor.business.main.soundRectifying.view.viewHolder.FZSoundRecLeftVH;
import refactor.business.main.soundRectifying.view.viewHolder.FZSoundRecRightVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTextShowUtils;
import refactor.service.net.FZNetManager;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Serves both view-holder click interfaces and both MediaPlayer callbacks, so every clip finishing
 * or failing on sequencePlayer comes back through onCompletion and onError here.
 */
public class FZSoundRectifyingFragment extends FZBaseFragment<FZSoundRectifyingContract$Presenter> implements
        FZSoundRectifyingContract$View, MediaPlayer.OnCompletionListener, FZSoundRecLeftVH.clickLeftVhAudio,
        FZSoundRecRightVH.clickRightVhAudio, MediaPlayer.OnErrorListener {

    /**
     * Intent extra keys read by initTexts: the word to practise, the phonogram key, and the UK and
     * US phonetic strings.
     */
    public static final String BAD_WORD = "badWord";
    public static final String BAD_PHONE = "BadPhone";
    public static final String UK_PHONETIC = "UKPhoneTic";
    public static final String US_PHONETIC = "USPhoneTic";
    /**
     * One player reused for every clip in audioSources and for bubble audio; each new source is
     * set only after reset.
     */
    MediaPlayer sequencePlayer;
    Unbinder unbinder;
    /**
     * Holds FZSoundRecLeftBean entries (view type 1) and FZSoundRecRightBean entries (view type 2)
     * in display order, with the newest entry last.
     */
    private List<Object> items = new ArrayList<>();//adapter data 1提示 2录音
    @BindView(R.id.uk_sound)
    TextView ukSound;
    @BindView(R.id.us_sound)
    TextView usSound;
    @BindView(R.id.rectifyList)
    RecyclerView rectifyList;
    @BindView(R.id.tv_dub)
    TextView tvDub;
    @BindView(R.id.badWordLayout)
    LinearLayout badWordLayout;
    @BindView(R.id.learningWord)
    TextView learningWord;
    /**
     * Shows recording amplitude fed by setProgress; it is hidden whenever playback starts or a
     * recording ends.
     */
    @BindView(R.id.view_wave)
    SoundRecWaveformView viewWave;
    /**
     * Animation of the bubble currently playing; it is stopped when another bubble starts or when
     * playback completes.
     */
    private AnimationDrawable currentAnimation;
    private CommonRecyclerAdapter<Object> adapter;
    /**
     * onCompletion increments this before its bound checks, so it can reach audioSources.size().
     */
    int playIndex = 0;//当前播放的位置
    private boolean waveAnimating;//音律动画在动
    private MediaPlayer pronunciationPlayer;
    FZPhoneticExplains phoneticExplains;
    private String badWord;//待矫正的单词
    /**
     * Gate for playPronunciation and onAudioClick; false after onCreateView, and set true by
     * pausePlayback or when a sequence runs past its last clip.
     */
    boolean readyToPlay;
    boolean firstPlayDone;//当前片段是否播放过了一次
    boolean secondPlayDone;//当前片段是否播放过了第二次
    boolean recording;//录音中
    boolean finished;//一人一句读完了
    /**
     * Null until showExplains. Mixes Uri entries with String URLs; playAudioAt casts by position
     * and isUrlSource, so the last element must be a String exactly when isUrlSource is true.
     */
    private ArrayList<Object> audioSources;
    /**
     * 0 when grading the whole word and 3 when grading the phoneme; set in showRectifyResult and
     * sent to the presenter by requestGrade.
     */
    private int rectifyType = 0;//矫正类型
    private boolean leftPlaying;//在播放左侧控件的音频
    FZSoundRecLeftBean currentLeftBean;//当前正在播放的左侧条目
    /**
     * Read by playAudioAt to decide whether the last audioSources entry is a String URL or a Uri.
     */
    boolean isUrlSource = true;//当前播放的音频有来自网络的,

    /**
     * Callers use it as the gate before streaming.
     */
    @Override
    public boolean isNetworkConnected() {
// 及时网络状态变化
        return FZNetManager.isNetworkConnected(mActivity);
    }

    /**
     * Index of the phoneme's en form inside the UK phonetic string, or -1 if String.indexOf finds
     * none; the presenter reads it through getEnPosition.
     */
    private int enPosition;

    /**
     * Fills the header from the launching intent. phoneKey must be a key of the phonogram map and
     * the UK extra must be present, or the lookups below throw.
     */
    private void initTexts(){
        Map<String, GradePhonogram> phonogramHashMap = GradeUtils.getGradePhonograms(IShowDubbingApplication.getInstance());
        Intent intent = mActivity.getIntent();
        badWord = intent.getStringExtra(BAD_WORD);
        phoneKey = intent.getStringExtra(BAD_PHONE);
        String symbol = phonogramHashMap.get(phoneKey).us;
        String phoneTic = phonogramHashMap.get(phoneKey).en;
        phone = intent.getStringExtra(UK_PHONETIC);
        String usephone = intent.getStringExtra(US_PHONETIC);
        String uk = "英/" + phone + "/";
        String us = "美/" + usephone + "/";
        enPosition = phone.indexOf(phoneTic);
        // Shows "英/…/" with the UK phonetic in color c1 and the target phoneme within it in c10;
        // the US line highlights only the phonetic.
        FZTextShowUtils.highlightTwoTextsWithColors(uk, phone, phoneTic, ukSound, getResources().getColor(R.color.c1), getResources().getColor
                (R.color.c10));
        FZTextShowUtils.highlightText(us, usephone, usSound, getResources().getColor(R.color.c1));
        learningWord.setText(badWord);
    }

    /**
     * Streams the dictionary voice for badWord, type 1 for UK and 2 for US. It is ignored while
     * recording or until readyToPlay has been set, and shows a toast when offline.
     */
    private void playPronunciation(boolean isUk) {
        if(!readyToPlay || recording) return;
        if(!isNetworkConnected()) {
            ToastUtils.show("网络好像有些问题哦～");
            return;
        }
        int type = isUk ? 1 : 2;
        // reset returns the player to idle, the only state in which setDataSource is accepted when
        // it has played before.
        pronunciationPlayer.reset();
        pronunciationPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            pronunciationPlayer.setDataSource("http://dict.youdao.com/dictvoice?audio=" + badWord + "&type=" + type);
            pronunciationPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            pronunciationPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks only the left bean at index as playing and clears the flag on every other left bean;
     * right beans are untouched. leftPlaying is set only when index holds a left bean.
     */
    private void markLeftPlaying(int index) {
        for (int i = 0; i <= items.size() - 1; i++) {
            Object object = items.get(i);
            if(i == index && object instanceof FZSoundRecLeftBean){
                ((FZSoundRecLeftBean) object).isPlaying = true;
                leftPlaying = true;
            }else if(object instanceof FZSoundRecLeftBean){
                ((FZSoundRecLeftBean) object).isPlaying = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Set from showRectifyResult; it also picks the recording file name in onClick and the key
     * passed to requestGrade.
     */
    boolean useAudioKey;//true时按音素矫正, false时按单词矫正

    /**
     * Plays one entry of audioSources. Only the last index can be a String URL, taken when
     * isUrlSource is true; every other case casts to Uri. For example, [Uri, Uri, URL] with
     * isUrlSource true plays index 2 as a URL string. Start happens in onPrepared after
     * prepareAsync.
     */
    private void playAudioAt(int index) {
        if (viewWave != null) {
            viewWave.setVisibility(View.GONE);
        }
        // When offline nothing is queued, so the bubble's playing flag is cleared here, as no
        // completion will arrive to clear it.
        if(!isNetworkConnected()){
            ToastUtils.show("网络好像有些问题哦～");
            if (currentLeftBean != null) {
                currentLeftBean.isPlaying = false;
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // Stored before any source is set so onCompletion can compute the next index from it.
        playIndex = index;
        // A reset failure is only logged so the new source is still tried.
        try {
            sequencePlayer.reset();
        } catch (Exception e) {
            FZLogger.d(e.getMessage());
        }
        try {
           sequencePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if((index == audioSources.size() - 1 && !finished) || (index == audioSources.size() - 1 && isUrlSource)) {//跟读使用第三方
                if (isUrlSource)
                    sequencePlayer.setDataSource((String) audioSources.get(index));
                else
                    sequencePlayer.setDataSource(mActivity, (Uri) audioSources.get(index));
            }
            else if (index == audioSources.size() - 1 && finished)
                sequencePlayer.setDataSource(mActivity, (Uri) audioSources.get(index));
            else
                sequencePlayer.setDataSource(mActivity, (Uri) audioSources.get(index));
            sequencePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            sequencePlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chains the sequence. With 3 sources started at 0: completion sets playIndex to 1 and plays
     * it (firstPlayDone becomes true), then 2 (secondPlayDone becomes true), then 3 ends the run,
     * enabling tvDub and readyToPlay. Once both flags are true, the chain stops early.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Incremented before the null check, so the index advances even when no sequence exists.
        playIndex++;
        if (audioSources == null) return;
        // waveAnimating means a single bubble clip from onAudioPlay just ended; its animation
        // stops here.
        if (waveAnimating) {
            currentAnimation.stop();
            waveAnimating = false;
        }
        // With audioSources cleared by onAudioPlay, any index exceeds size - 1, so a bubble clip
        // ending also re-enables recording and clicks.
        if (playIndex > audioSources.size() - 1) {
            tvDub.setEnabled(true);
            readyToPlay = true;
        } else if(finished){
            tvDub.setEnabled(true);
        }
        // End of the list: clear the left bubble's playing state before returning.
        if (playIndex >= audioSources.size()) {
            if (leftPlaying) {
                if (currentAnimation != null) {
                    currentAnimation.stop();
                }
                if (currentLeftBean != null) {
                    currentLeftBean.isPlaying = false;
                    adapter.notifyDataSetChanged();
                }
                leftPlaying = false;
            }
            return;
        }
        // Four sources mean the user's own word recording comes first; index 1 is then always
        // played without consuming a flag, leaving both flags for indexes 2 and 3.
        if (audioSources.size() > 3) {
            if(playIndex == 1) {
                playAudioAt(playIndex);
                return;
            }
        }
        if (audioSources.size() > playIndex) {
            if (!firstPlayDone) {
                playAudioAt(playIndex);
                firstPlayDone = true;
            } else if (!secondPlayDone) {
                playAudioAt(playIndex);
                secondPlayDone = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initTexts, which writes into the bound TextViews, and the players
        // exist before any adapter callback can use them.
        View view = inflater.inflate(R.layout.fz_view_sound_rectify_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvDub.setSelected(false);
        readyToPlay = false;
        sequencePlayer = new MediaPlayer();
        // The fragment handles completion and errors for sequencePlayer; pronunciationPlayer has
        // no such listener, so it never advances the sequence.
        sequencePlayer.setOnCompletionListener(this);
        sequencePlayer.setOnErrorListener(this);
        pronunciationPlayer = new MediaPlayer();
        initTexts();
        // View type 1 builds a left holder for feedback beans, and every other item gets a right
        // holder for recordings.
        adapter = new CommonRecyclerAdapter<Object>(items) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                if(viewType == 1){
                    return new FZSoundRecLeftVH(badWord, FZSoundRectifyingFragment.this);
                }
                return new FZSoundRecRightVH(FZSoundRectifyingFragment.this);
            }

            @Override
            public int getItemViewType(int position) {
                if(adapter.getItem(position) instanceof FZSoundRecLeftBean){
                    return 1;
                }
                return 2;
            }
        };
        rectifyList.setLayoutManager(new LinearLayoutManager(mActivity));
        rectifyList.setAdapter(adapter);
        return view;
    }

    /**
     * The players are released here, while the views are unbound earlier in onDestroyView.
     * cancelRecordTimer runs before the user and tracking lines, so a failure there cannot skip it.
     */
    @Override
    public void onDestroy() {
        // sequencePlayer is created in onCreateView and is released here together with
        // pronunciationPlayer.
        super.onDestroy();
        sequencePlayer.setOnPreparedListener(null);
        sequencePlayer.release();
        if (pronunciationPlayer != null) {
            pronunciationPlayer.setOnPreparedListener(null);
            pronunciationPlayer.release();
        }
        cancelRecordTimer();
        // Tracking is wrapped so that a missing user or a presenter failure cannot break teardown.
        try {
            FZUser user = FZLoginManager.getInstance().getUser();
            String name = "非会员";
            // SVip is tested first, so a user who is both SVip and Vip is reported as super
            // member.
            if(user.isSVip()) {
                name = "超级会员";
            } else if(user.isVip()) {
                name = "会员";
            }
            // Reports the fail count, the current phase, the round text, whether the final result
            // was reached and the membership tier when the screen is left.
            FZSensorsTrack.trackEventVarargs("quit_correct_prounciation",
                    "score_under_60_time", mPresenter.getFailCount(),
                    "correct_pronunciationn_phase", mPresenter.getStatusText(),
                    "correct_pronunciationn_time", mPresenter.getDetectRoundText(),
                    "is_finished", finished ? "是" : "否",
                    "user_status", name);
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null, which is why the UI-thread callbacks check tvDub
        // or viewWave before touching them.
        unbinder.unbind();
    }

    /**
     * Returning false makes MediaPlayer call onCompletion next, so a failing clip advances the
     * sequence like a finished one. The bubble is reset and a toast shown only when the device is
     * offline.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if(!isNetworkConnected()){
            if (currentLeftBean != null) {
                currentLeftBean.isPlaying = false;
                adapter.notifyDataSetChanged();
            }
            ToastUtils.show("网络好像有些问题哦～");
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only sequencePlayer is paused; pronunciationPlayer keeps playing.
        sequencePlayer.pause();
    }

    /**
     * 暂停所有播放相关的
     */
    void pausePlayback() {
        // Also sets readyToPlay to true, so a click right after a pause is accepted unless
        // recording is active.
        sequencePlayer.pause();
        pronunciationPlayer.pause();
        readyToPlay = true;
        if(currentLeftBean != null){
            currentLeftBean.isPlaying = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 按音素或单词发起矫正
     * @param byAudioKey true时按音素, 否则按单词
     */
    void requestGrade(boolean byAudioKey) {
        // Also passes rectifyType, so phoneme mode sends phoneKey with type 3 and word mode sends
        // badWord with type 0.
        if (byAudioKey) {
            mPresenter.setRectifyStatus(phoneKey, rectifyType);
        } else {
            mPresenter.setRectifyStatus(badWord, rectifyType);
        }
    }

    @Override
    public void setProgress(final double progress) {
        // May be called off the UI thread; progress is taken as 0–100 and scaled, so 45 becomes an
        // amplitude of 0.45.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (viewWave != null) {
                    viewWave.setAmplitude((float) (progress * 1.0 / 100));
                }
            }
        });
    }

    @Override
    public int getEnPosition() {
        return enPosition;
    }

    @Override
    public void showLeftBean(final FZSoundRecLeftBean bean) {
        // Shows the final result and turns tvDub into an exit button; the tvDub null check skips
        // the work once the view is gone.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvDub == null) return;
                currentLeftBean = bean;
                items.add(bean);
                markLeftPlaying(items.size() - 1);
                audioSources.clear();
                // Cleared before the Uri is added so playAudioAt takes the Uri branch for this
                // single source.
                isUrlSource = false;
                audioSources.add(0, Uri.parse(bean.audio_key));
                playAudioAt(0);
                tvDub.setText("完成纠音");
                // Set after playback starts; onClick treats finished as "leave the screen".
                finished = true;
                tvDub.setEnabled(true);
                adapter.notifyDataSetChanged();
                rectifyList.scrollToPosition(items.size() - 1);
                viewWave.setVisibility(View.GONE);
            }
        });
    }

    private String phone;
    private String phoneKey = "";

    @Override
    public String getRound() {
        // Counts both feedback and recording entries, so 3 items give "3".
        return items.size() + "";//第几轮跟读
    }

    @Override
    public void showExplains(FZPhoneticExplains explains, HashMap<String, FZSoundRecLeftBean> map) {
        // Seeds the first sequence as [speechcraft 1, speechcraft 0, dictionary URL], which needs
        // at least two speechcraft entries. The URL is last while isUrlSource keeps its initial
        // true, matching playAudioAt's String cast. Nothing is played here.
        phoneticExplains = explains;
        audioSources = new ArrayList<>();
        audioSources.add(Uri.parse(phoneticExplains.speechcraft.get(1).audio_key));
        audioSources.add(Uri.parse(phoneticExplains.speechcraft.get(0).audio_key));

        String word_word = "http://dict.youdao.com/dictvoice?audio=" + badWord + "&type=1";
        audioSources.add(word_word);
        //提交矫正状态
        mPresenter.submitRectify(phoneKey, true);
    }

    @Override
    public void onAudioPlay(TextView ipa, AnimationDrawable animationDrawable, String audiourl) {
        if(recording) return;
        if(audioSources == null) return;
        pausePlayback();
        sequencePlayer.reset();
        audioSources.clear();
        // Stays set until onCompletion stops the bubble animation.
        waveAnimating = true;//播放完服务器音频后用来区分播放的是否是UI本身的音频
        if (currentAnimation != null && currentAnimation.isRunning()) {
            currentAnimation.stop();
        }
        currentAnimation = animationDrawable;
        sequencePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        currentAnimation.start();

        try {
            if (useAudioKey) {
                sequencePlayer.setDataSource(audiourl);
            } else {
                sequencePlayer.setDataSource(audiourl);
            }
            sequencePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            sequencePlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoClick(FZSoundRecLeftBean leftBean) {
        if (recording) return;
        if(!isNetworkConnected()){
            ToastUtils.show("网络好像有些问题哦～");
            return;
        }
        if (leftBean.isshowPronunVideo) {
            pausePlayback();
            DubbingArt video = new DubbingArt();
            video.video = leftBean.pronun_video;
            video.course_title = "";
            startActivity(ShowVideoActivity.createIntentByArt(mActivity, video));
        }
    }

    @Override
    public String getPhone() {
        return phone;
    }

    public static final int NO_DUB = 6;
    public static final int ALBUM_NEED_ALL_DUB = 7;
    public static final int ENGINE_START_ERROR = 8;
    public static final int NO_NET_WORK = 9;
    public static final int FAIL_DOWN_LOAD = 10;
    public static final int MP3_ERROR = 5;
    public static final int COLLABORATION_ERROR = 11;
    /**
     * Maps presenter status codes to toasts; MP3_ERROR is only logged, and any unlisted code is
     * ignored.
     */
    @Override
    public void setIndex(int index) {
        switch (index) {
            case NO_DUB:
                FZToast.show(mActivity, R.string.no_dub);
                break;
            case ALBUM_NEED_ALL_DUB:
                FZToast.show(mActivity, R.string.album_need_all_dub);
                break;
            case ENGINE_START_ERROR:
                FZToast.show(mActivity, R.string.grade_engine_start_error);
                break;
            case NO_NET_WORK:
                FZToast.show(mActivity, R.string.dub_grade_error_no_network);
                break;
            case FAIL_DOWN_LOAD:
                FZToast.show(mActivity, R.string.download_fail);
                break;
            case COLLABORATION_ERROR:
                FZToast.show(mActivity, R.string.cooperation_need_complete);
                break;
            case MP3_ERROR:
                FZLog.logDebugMessage("ERROR_DECODE_MP3");
                break;
        }
    }

    /**
     * At most one auto-stop timer exists at a time; startRecordTimer replaces it and
     * cancelRecordTimer clears it.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Ends a recording after 10 seconds if the user has not stopped it. It mirrors the manual stop
     * in onClick but adds a right bean marked "10" whose file is draftBoxDir/phoneKey.wav or
     * draftBoxDir/badWord.wav.
     */
    private void startRecordTimer(){
        // A previous pending timer is cancelled first so two auto-stops cannot both add a bean.
        if(timer != null){
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Exceptions are swallowed because the view may already be unbound when
                        // the timer fires.
                        try {
                            recording = false;
                            mPresenter.setPlaying(false);
                            tvDub.setSelected(false);
                            tvDub.setEnabled(false);
                            items.add(new FZSoundRecRightBean("10", false, useAudioKey ? FZAppConstants.draftBoxDir + File.separator + phoneKey +
                                    ".wav" :
                                    FZAppConstants.draftBoxDir + File.separator + badWord + ".wav"));
                            adapter.notifyDataSetChanged();
                            viewWave.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                });
            }
        };
        // One-shot delay of 10000 ms; the timer does not repeat.
        timer.schedule(timerTask, 10000);
    }

    /**
     * Tolerates being called with nothing pending; the user's stop, the exit button and onDestroy
     * all call it.
     */
    private void cancelRecordTimer(){
        if(timer != null){
            timer.cancel();
        }
        if(timerTask != null){
            timerTask.cancel();
        }
        timer = null;
        timerTask = null;
    }

    @Override
    public void showRectifyResult(final FZSoundRecLeftBean leftBean, final boolean useAudioKey, String phoneKy) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (viewWave == null) return;
                currentLeftBean = leftBean;
                FZSoundRectifyingFragment.this.useAudioKey = useAudioKey;
                items.add(leftBean);
                markLeftPlaying(items.size() - 1);
                if (!TextUtils.isEmpty(leftBean.wordGradeAudioKey)) {
                    audioSources.clear();
                    audioSources.add(0, Uri.parse(leftBean.wordGradeAudioKey));
                    audioSources.add(1, Uri.parse(leftBean.audio_key));
                    audioSources.add(2, Uri.parse(phoneticExplains.speechcraft.get(0).audio_key));
                    audioSources.add(3, "http://dict.youdao.com/dictvoice?audio=" + badWord + "&type=1");//使用有道
                } else {
                    audioSources.clear();
                    audioSources.add(0, Uri.parse(leftBean.audio_key));
                    audioSources.add(1, Uri.parse(phoneticExplains.speechcraft.get(0).audio_key));
                    audioSources.add(2, "http://dict.youdao.com/dictvoice?audio=" + badWord + "&type=1");//使用有道
                }
                // In phoneme mode with an ipa file, the last slot becomes that Uri and isUrlSource
                // goes false; otherwise it stays the dictionary URL string with isUrlSource true.
                if (!TextUtils.isEmpty(leftBean.ipa_audio_file) && useAudioKey) {
                    audioSources.set(audioSources.size() - 1, Uri.parse(leftBean.ipa_audio_file));
                    isUrlSource = false;
                } else {
                    audioSources.set(audioSources.size() - 1, "http://dict.youdao.com/dictvoice?audio=" + badWord + "&type=1");//使用有道
                    isUrlSource = true;
                }
                firstPlayDone = false;
                secondPlayDone = false;
                playAudioAt(0);
                adapter.notifyDataSetChanged();
                viewWave.setVisibility(View.GONE);
                rectifyList.scrollToPosition(items.size() - 1);
                // rectifyType and phoneKey are read by the next requestGrade, not by the playback
                // just started.
                if (useAudioKey) {
                    rectifyType = 3;
                    FZSoundRectifyingFragment.this.phoneKey = phoneKy;
                } else {
                    rectifyType = 0;
                    FZSoundRectifyingFragment.this.phoneKey = "";
                }
                tvDub.setEnabled(true);
            }
        });
    }

    @Override
    public void onAudioClick(FZSoundRecLeftBean leftBean, AnimationDrawable animationDrawable) {
        //readyToPlay为true且未在录音时才播放
        pausePlayback();
        currentLeftBean = leftBean;
        if (!readyToPlay || recording) return;
        if(!isNetworkConnected()){
            ToastUtils.show("网络好像有些问题哦～");
            return;
        }
        readyToPlay = false;
        if (currentAnimation != null && currentAnimation.isRunning()) {
            currentAnimation.stop();
        }
        leftPlaying = true;
        currentAnimation = animationDrawable;
        secondPlayDone = false;

        // Graded word rounds replay all four clips; a finished bean replays only its own audio;
        // other beans replay their audio, the phoneme clip and the ipa file or dictionary URL.
        if (!TextUtils.isEmpty(leftBean.wordGradeAudioKey)) {
            audioSources.clear();
            audioSources.add(0, Uri.parse(leftBean.wordGradeAudioKey)); // 自己的音频
            audioSources.add(1, Uri.parse(leftBean.audio_key)); // 标准发音
            audioSources.add(2, Uri.parse(phoneticExplains.speechcraft.get(0).audio_key));//单个音素的发音
            if (!TextUtils.isEmpty(leftBean.ipa_audio_file)) {
                audioSources.add(3, Uri.parse(leftBean.ipa_audio_file));
                isUrlSource = false;
            } else {
                audioSources.add(3, "http://dict.youdao.com/dictvoice?audio=" + badWord + "&type=1");//使用有道
                isUrlSource = true;
            }
            firstPlayDone = false;
            secondPlayDone = false;
        } else {
            if(leftBean.isFinish){
                audioSources.clear();
                audioSources.add(0, Uri.parse(leftBean.audio_key));
                isUrlSource = false;
            }else {
                audioSources.clear();
                audioSources.add(0, Uri.parse(leftBean.audio_key));
                audioSources.add(1, Uri.parse(phoneticExplains.speechcraft.get(0).audio_key));
                if (!TextUtils.isEmpty(leftBean.ipa_audio_file)) {
                    audioSources.add(2, Uri.parse(leftBean.ipa_audio_file));
                    isUrlSource = false;
                } else {
                    audioSources.add(2, "http://dict.youdao.com/dictvoice?audio=" + badWord + "&type=1");//使用有道
                    isUrlSource = true;
                }
            }
        }
        // Posting defers the start until this method has set isPlaying and refreshed the list.
        // Without isNeedPlayAll it starts at size - 2: size 4 starts at index 2, and size 1 starts
        // at index 0 because of Math.max.
        ukSound.post(new Runnable() {
            @Override
            public void run() {
                if(leftBean.isNeedPlayAll) {
                    playAudioAt(0);
                } else {
                    playAudioAt(Math.max(0, audioSources.size() - 2));
                }
            }
        });
        leftBean.isPlaying = true;
        adapter.notifyDataSetChanged();
        readyToPlay = false;
    }

    @Override
    public void onRetryClick(ImageView imageView) {
        if (recording) return;
        Object object = adapter.getItem(items.size() - 1);
        if (object instanceof FZSoundRecRightBean) {
            ((FZSoundRecRightBean) object).isNeedReTry = false;
            imageView.setVisibility(View.GONE);
            mPresenter.setPlaying(true);
        }
    }

    @Override
    public void showNetworkError() {
        // Marks the newest recording entry for retry so its holder can show the retry control; it
        // does nothing if the newest item is a feedback bean.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Object object = adapter.getItem(items.size() - 1);
                if (object instanceof FZSoundRecRightBean) {
                    ((FZSoundRecRightBean) object).isNeedReTry = true;
                    adapter.notifyDataSetChanged();
                    if (viewWave != null) {
                        viewWave.setVisibility(View.GONE);
                    }
                    FZToast.showText(mActivity, "网络好像有些问题哦～");
                }
            }
        });
    }

    @OnClick({R.id.us_sound, R.id.uk_sound, R.id.tv_dub})
    public void onClick(View view) {
        if(ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.us_sound:
                playPronunciation(false);
                try {
                    FZSensorsTrack.trackEventVarargs("youdao_prounciation_click","accent", "美式");
                } catch (Exception e) {
                }
                break;
            case R.id.uk_sound:
                playPronunciation(true);
                try {
                    FZSensorsTrack.trackEventVarargs("youdao_prounciation_click", "accent", "英式");
                } catch (Exception e) {
                }
                break;
            case R.id.tv_dub:
                if(finished) {//作为返回使用
                    pausePlayback();
                    cancelRecordTimer();
                    finish();
                    return;
                }
                if (tvDub.isSelected()) {
                    viewWave.setVisibility(View.GONE);
                    int size = items.size();
                    // The item count is appended to the file name, so with 2 items in phoneme mode
                    // the path is draftBoxDir + phoneKey + "2.wav", distinct for each round.
                    items.add(new FZSoundRecRightBean
                            ("", false, useAudioKey ? FZAppConstants.draftBoxDir + phoneKey +
                                    size + ".wav" :
                                    FZAppConstants.draftBoxDir + badWord + size + ".wav"));
                    // setPlaying(false) is posted, so it runs after the UI updates below.
                    tvDub.post(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.setPlaying(false);
                        }
                    });
                    // Cancelled so the 10-second auto-stop cannot add a second entry for this
                    // attempt.
                    cancelRecordTimer();
                    recording = false;
                    // Stays disabled until the next result or the end of a playback sequence
                    // re-enables it.
                    tvDub.setEnabled(false);
                    adapter.notifyDataSetChanged();
                    rectifyList.getLayoutManager().scrollToPosition(items.size() - 1);
                    tvDub.setText("我要跟读");
                    tvDub.setSelected(false);
                } else {
                    recording = true;//点击之后才是录音过程中
                    viewWave.setVisibility(View.VISIBLE);
                    // Grading is requested before the timer starts, so the 10 seconds count from
                    // this click.
                    requestGrade(useAudioKey);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startRecordTimer();
                        }
                    });
                    // Stops any clip during recording; the readyToPlay it sets is still blocked by
                    // recording.
                    pausePlayback();
                    tvDub.setText("结束录音");
                    tvDub.setSelected(true);
                }
                break;

        }
    }
}
