/*
 * Completion screen view. showResult fills the score, learned count, duration and two recording
 * lists from CompleteData, and the rows call back here to play recordings, open AI correction or
 * play reference audio. Own recordings play through DubService on an Rx subscription kept in
 * disposable, while reference audio goes through AudioPlayerHelper; both paths stop the dub
 * service first. Each row registers with audioPlayer as a listener, and playingUrl together with
 * onPlayEnded broadcast state codes with the URL to all of them. onDestroyView cancels the
 * subscription and releases both players, and the initial display and each user action send
 * tracking events.
 */
package com.fz.module.syncpractice.followUp.complete;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.dub.AudioData;
import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.dub.DubService;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.DataInjection;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.common.utils.AudioPlayerHelper;
import com.fz.module.syncpractice.followUp.complete.VoiceItemVH.VoiceItem;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CompleteFragment extends MvpFragment<IBasePresenter>
        implements CompleteContract$View, VoiceItemVH.VoiceItemListener, View.OnClickListener {

    private CompleteData completeData;
    private Group dubScoreGroup;
    private TextView scoreText;
    private TextView learnCountTitle;
    private TextView learnCountText;
    private TextView learnDurationText;
    private TextView goodCountText;
    private TextView badCountText;
    private RecyclerView goodVoiceRecycler;
    private RecyclerView badVoiceRecycler;
    private View goodVoiceLayout;
    private View badVoiceLayout;
    private TextView completeButton;
    private TextView encouragementText;

    private AudioPlayerHelper audioPlayer;
    /**
     * Subscription of the current own-recording playback. It is disposed before a new playback
     * starts and in onDestroyView.
     */
    private Disposable disposable;
    /**
     * URL of the own recording now playing, or null. onPlayEnded uses it to tell the rows which
     * recording stopped.
     */
    private String playingUrl;

    private DubService dubService;

    /**
     * The injection helper for this class sets both fields from these router paths. onCreate calls
     * Router inject before showResult or any click reads them.
     */
    @Autowired(name = "/dependenceSyncPractice/syncPractice")
    SyncPracticeDependence mDependence;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        audioPlayer = new AudioPlayerHelper();
        // One DubService per fragment. It is stopped right after creation and released in
        // onDestroyView.
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_sync_practice_fragment_follow_up_complete;
    }

    @Override
    protected void initContentViews() {
        scoreText = rootView.findViewById(R.id.tv_dub_score);
        learnCountText = rootView.findViewById(R.id.tv_learn_count);
        learnDurationText = rootView.findViewById(R.id.tv_learn_duration);
        goodCountText = rootView.findViewById(R.id.tv_good_voice_count);
        badCountText = rootView.findViewById(R.id.tv_bad_voice_count);
        goodVoiceRecycler = rootView.findViewById(R.id.rv_good_voice);
        badVoiceRecycler = rootView.findViewById(R.id.rv_bad_voice);

        learnCountTitle = rootView.findViewById(R.id.tv_learn_count_title);
        dubScoreGroup = rootView.findViewById(R.id.group_dub_score);
        completeButton = rootView.findViewById(R.id.tv_complete_learn);
        goodVoiceLayout = rootView.findViewById(R.id.layout_good_voice);
        badVoiceLayout = rootView.findViewById(R.id.layout_bad_voice);

        encouragementText = rootView.findViewById(R.id.encouragement_text);

        completeButton.setOnClickListener(this);
    }

    @Override
    public void showResult(CompleteData data) {
        // Kept so the later click handlers can read isWord for tracking. Those handlers rely on
        // showResult having run first.
        completeData = data;
        titleView.setText(data.isWord() ? R.string.module_sync_practice_learn_work_title :
                R.string.module_sync_practice_practice_speaking_title);
        // Negative scores hide the score group, 61 and above shows the number, and 0 to 60 shows
        // the effort message. For example, 60 shows the message and 61 shows "61".
        if (data.getScore() >= 0) {
            if (data.getScore() > 60) {
                scoreText.setText(String.valueOf(data.getScore()));
            } else {
                scoreText.setText(R.string.module_sync_practice_need_effort);
            }
        } else {
            dubScoreGroup.setVisibility(View.GONE);
        }
        // Only the last character of the formatted count string is drawn at 14dp.
        SpannableString learnCount = new SpannableString(getString(R.string.module_sync_practice_ge, data.getLearnWordCount()));
        learnCount.setSpan(new AbsoluteSizeSpan(14, true),
                learnCount.length() - 1, learnCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        learnCountText.setText(learnCount);
        learnCountTitle.setText(data.isWord() ?
                getString(R.string.module_sync_practice_learn_word) :
                getString(R.string.module_sync_practice_learn_sentence));
        // The duration in seconds is split into minutes and seconds. For example, 125 gives 2 and
        // 5, built as 2 + minute label + 5 + second label, with the first character of each label
        // drawn at 14dp.
        int min = data.getLearnDuration() / 60;
        int sec = data.getLearnDuration() % 60;
        String durationStr = min + getString(R.string.module_sync_practice_minute) +
                sec + getString(R.string.module_sync_practice_second);
        int minIndex = durationStr.indexOf(getString(R.string.module_sync_practice_minute));
        int secIndex = durationStr.indexOf(getString(R.string.module_sync_practice_second));
        SpannableString durationSpan = new SpannableString(durationStr);
        durationSpan.setSpan(new AbsoluteSizeSpan(14, true),
                minIndex, minIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        durationSpan.setSpan(new AbsoluteSizeSpan(14, true),
                secIndex, secIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        learnDurationText.setText(durationSpan);
        // The good section is hidden when FZUtils.isListNotEmpty is false. Otherwise it shows a
        // count line and a list of rows built with true.
        if (FZUtils.isListNotEmpty(data.getGoodVoiceList())) {
            SpannableString span = new SpannableString(data.isWord() ?
                    getString(R.string.module_sync_practice_good_word_count, data.getGoodVoiceList().size()) :
                    getString(R.string.module_sync_practice_good_sentence_count, data.getGoodVoiceList().size()));
            // The colour span starts at offset 2 and covers as many characters as the count has
            // digits, so it depends on the formatted string putting the number at offset 2. A
            // count of 12 colours offsets 2 and 3.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity,
                    R.color.c1)),
                    2, String.valueOf(data.getGoodVoiceList().size()).length() + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodCountText.setText(span);
            CommonRecyclerAdapter<VoiceItem> goodAdapter = new CommonRecyclerAdapter<VoiceItem>(data.getGoodVoiceList()) {
                @Override
                public BaseViewHolder<VoiceItem> createViewHolder(int viewType) {
                    // Each holder that is created is added to audioPlayer's listeners, so state
                    // broadcasts reach the rows of both lists.
                    VoiceItemVH itemVH = new VoiceItemVH(CompleteFragment.this, true);
                    audioPlayer.addListener(itemVH);
                    return itemVH;
                }
            };
            goodVoiceRecycler.setLayoutManager(new LinearLayoutManager(activity));
            goodVoiceRecycler.setAdapter(goodAdapter);
        } else {
            goodVoiceLayout.setVisibility(View.GONE);
        }
        // The bad section mirrors the good one, passing false to each row holder.
        if (FZUtils.isListNotEmpty(data.getBadVoiceList())) {
            SpannableString span = new SpannableString(data.isWord() ?
                    getString(R.string.module_sync_practice_bad_word_count, data.getBadVoiceList().size()) :
                    getString(R.string.module_sync_practice_bad_sentence_count, data.getBadVoiceList().size()));
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity,
                    R.color.c1)),
                    2, String.valueOf(data.getBadVoiceList().size()).length() + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            badCountText.setText(span);
            CommonRecyclerAdapter<VoiceItem> badAdapter = new CommonRecyclerAdapter<VoiceItem>(data.getBadVoiceList()) {
                @Override
                public BaseViewHolder<VoiceItem> createViewHolder(int viewType) {
                    VoiceItemVH itemVH = new VoiceItemVH(CompleteFragment.this, false);
                    audioPlayer.addListener(itemVH);
                    return itemVH;
                }
            };
            badVoiceRecycler.setLayoutManager(new LinearLayoutManager(activity));
            badVoiceRecycler.setAdapter(badAdapter);
        } else {
            badVoiceLayout.setVisibility(View.GONE);
        }
        // The browse event is sent once per showResult call, with the duration and the titles.
        trackBrowse(data.getLearnDuration(), data.getBookTitle(), data.getUnitTitle(), data.getLessonTitle(), data.isWord());
    }

    /**
     * Sends state code 4 with the playing URL to every listener and then clears playingUrl. With
     * nothing playing it does nothing, so a second call for the same playback sends nothing more.
     */
    private void onPlayEnded() {
        if (!FZUtils.isEmptyString(playingUrl)) {
            for (AudioPlayerHelper.AudioPlayListener listener : audioPlayer.getListeners()) {
                listener.onStateChange(playingUrl, 4);
            }
            playingUrl = null;
        }
    }


    @Override
    public void onMyVoiceClick(String url) {
        // Empty URLs and missing files are ignored before anything is stopped.
        if (FZUtils.isEmptyString(url) || !FZUtils.isFileExists(url)) return;
        // Both players are stopped and the previous subscription is disposed. Disposing triggers
        // neither onComplete nor onError, which is why onPlayEnded is called explicitly
        // afterwards.
        audioPlayer.stopPlayback();
        dubService.stop();
        if (disposable != null) {
            disposable.dispose();
        }
        // The cancelled recording's row is told its playback ended.
        onPlayEnded();
        // The new URL is recorded before listeners get state code 1, so both they and a later
        // onPlayEnded refer to this recording.
        playingUrl = url;
        for (AudioPlayerHelper.AudioPlayListener listener : audioPlayer.getListeners()) {
            listener.onStateChange(playingUrl, 1);
        }
        // Plays the PCM file with the fixed arguments 16000, 4 and 2, subscribing on the io
        // scheduler and observing on the ui scheduler.
        dubService.playPcmFile(url, 16000, 4, 2)
                .subscribeOn(DataInjection.getSchedulerProvider().io())
                .observeOn(DataInjection.getSchedulerProvider().ui())
                .subscribe(new Observer<AudioData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that the next click or onDestroyView can cancel this playback.
                        disposable = d;
                    }

                    @Override
                    public void onNext(AudioData audioData) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors and normal completion end the same way, broadcasting state code 4
                        // for this URL.
                        onPlayEnded();
                    }

                    @Override
                    public void onComplete() {
                        onPlayEnded();
                    }
                });
        // Tracked after playback starts, and reads completeData set by showResult.
        trackClick("我的发音", completeData.isWord());
    }

    @Override
    public void onAiCorrectClick(VoiceItem voiceItem) {
        // Hands the row's grade result to the dependence module's AI correction screen.
        mDependence.openAiCorrection(activity, voiceItem.getGradeResult());
        trackClick("AI纠音", completeData.isWord());
    }

    @Override
    public void onOriginalVoiceClick(String url) {
        // Tracked before the URL check, so a click with an empty URL is still counted.
        trackClick("单词原音", completeData.isWord());
        if (FZUtils.isEmptyString(url)) return;
        // Own-recording playback is stopped before audioPlayer switches to the reference URL.
        dubService.stop();
        audioPlayer.switchTo(url);
    }

    @Override
    public void showEncouragement(String encouragement) {
        // The encouragement view is made visible only when text arrives.
        encouragementText.setVisibility(View.VISIBLE);
        encouragementText.setText(encouragement);
    }

    @Override
    public void onClick(View v) {
        // Finishes the activity, then tracks the completion click.
        if (completeButton == v) {
            activity.finish();
            trackClick("完成学习", completeData.isWord());
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any own-recording subscription, then stops and releases both players created in
        // onCreate.
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
        audioPlayer.stopPlayback();
        audioPlayer.release();
        dubService.stop();
        dubService.release();
    }


    /**
     * The browse event name depends on isWord, and the duration and the three titles are sent as
     * properties.
     */
    private void trackBrowse(int learnDuration, String bookTitle, String unitTitle, String lessonTitle, boolean isWord) {
        Map<String, Object> map = new HashMap<>();
        map.put("duration", learnDuration);
        map.put("exercise_title", bookTitle);
        map.put("unit_title", unitTitle);
        map.put("lesson_title", lessonTitle);
        String event = isWord ? "exercise_words_finished_browse" :
                "exercise_sentences_finished_browse";
        mTrackService.trackEvent(event, map);
    }

    /**
     * The click event name depends on isWord, and the clicked control's label is the only
     * property.
     */
    private void trackClick(String name, boolean isWord) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", name);
        String event = isWord ? "exercise_words_finished_click" :
                "exercise_sentences_finished_click";
        mTrackService.trackEvent(event, map);
    }
}
