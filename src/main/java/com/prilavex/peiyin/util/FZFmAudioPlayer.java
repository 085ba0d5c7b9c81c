/*
 * Plays FM course audio through one lazily built ExoPlayer, steps through a course list, and
 * passes state, progress and countdown events to registered listeners. play() builds the player on
 * first use, reuses a cached media source per audio URL, applies the speed and loop mode stored in
 * preferences, and starts a handler loop that saves history and reports progress. Player callbacks
 * turn READY, ENDED and errors into numeric states that also drive a notification, and in list
 * mode ENDED calls playNext(). A second handler message runs a per-second countdown that calls
 * stop() when it reaches zero.
 */
package com.prilavex.peiyin.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.audioPlay.FZIAudio;
import refactor.business.learn.FmNotifyManager;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.plan.service.FMPlanReportService;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;

/**
 * FM 课程音频播放器
 */

public class FZFmAudioPlayer {
    private static final String TAG = "FZFmAudioPlayer";
    private static FZFmAudioPlayer instance;

    /**
     * Null until the first valid play(); playNext() and playPrevious() use it unchecked, relying
     * on play() having set currentCourse and built the player first.
     */
    private SimpleExoPlayer player;
    private DefaultDataSourceFactory dataSourceFactory;

    /**
     * The source last passed to prepare(); play() compares it by identity with the cached source
     * to decide whether to reset the player.
     */
    private ProgressiveMediaSource currentMediaSource;
    private FZFmCourseContent currentCourse;
    /**
     * Holds its own list object, but the course objects are shared with the caller, so isCurrent
     * flags set by playNext() and playPrevious() are visible outside.
     */
    private List<FZFmCourseContent> courseList = new ArrayList<>();
    private List<AudioListener> listeners = new ArrayList<>();
    /**
     * Keyed by audio URL and only ever added to here, so playing the same URL again returns the
     * same source object.
     */
    private Map<String, ProgressiveMediaSource> mediaSourceCache = new HashMap<>();

    // 定时关闭的分钟数
    private int timerMinutes;
    // 计时剩余秒数
    private int countdownSeconds;

    //一进来要默认指定的时间
    private int seekPosition;

    private FZFmAudioPlayer() {
    }

    /**
     * Creates the instance on the first call and returns that object afterwards.
     */
    public static FZFmAudioPlayer getInstance() {
        if (instance == null) {
            synchronized (FZFmAudioPlayer.class) {
                instance = new FZFmAudioPlayer();
            }
        }
        return instance;
    }

    /**
     * Message 1 drives the progress and history loop, and message 2 drives the countdown. Both are
     * handled on the looper of the thread that first builds this instance.
     */
    private final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // 更新历史记录进度
                if (!isThrottled()) {
                    // Ticks come every 200 ms, but isThrottled() lets at most one history write
                    // through per second, so roughly every fifth tick saves the position.
                    FZAudioHistory.insertOrUpdate(
                            getCurrentCourse(), player.getCurrentPosition()
                    );
                }
                if (player != null && listeners.size() > 0) {
                    for (AudioListener listener : listeners) {
                        listener.onProgress(player.getDuration(), player.getCurrentPosition());
                    }
                    // The next tick is scheduled only while listeners exist, so once they are all
                    // removed the loop ends until the next play() restarts it.
                    messageHandler.sendEmptyMessageDelayed(1, 200);
                }
            } else if (msg.what == 2) {
                // Countdown: startCountdown(1) sets 60 seconds. Ticks report 60 down to 1, one
                // second apart. The next message finds 0, clears timerMinutes, sends onCountdownFinished
                // and stops playback.
                if (countdownSeconds <= 0) {
                    timerMinutes = 0;
                    for (AudioListener listener : listeners) {
                        listener.onCountdownFinished();
                    }
                    stop();
                } else {
                    // The next tick is queued before listeners run, so a listener that calls
                    // cancelCountdown() during onCountdownTick removes it.
                    messageHandler.sendEmptyMessageDelayed(2, 1000);
                    for (AudioListener listener : listeners) {
                        listener.onCountdownTick(countdownSeconds);
                    }
                    countdownSeconds--;
                }
            }
            // Returning false lets the Handler go on to its own handleMessage, which the empty
            // anonymous subclass leaves doing nothing.
            return false;
        }
    }) {
    };

    // 每秒最多执行一次
    private long lastHistoryTime;

    /**
     * Returns false and restamps the time once more than 1000 ms have passed since the last stamp.
     * With a stamp at 10,000 ms, a call at 10,800 returns true, and a call at 11,001 returns false
     * and moves the stamp. The first call ever sees a stamp of 0 and passes.
     */
    private boolean isThrottled() {
        if (System.currentTimeMillis() - lastHistoryTime > 1000) {
            lastHistoryTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    /**
     * 设置课程列表
     */
    public void setCourseList(List<FZFmCourseContent> courseList) {
        // Replaces rather than appends, so an empty argument leaves no course for playNext() or
        // playPrevious() to move to.
        this.courseList.clear();
        this.courseList.addAll(courseList);
    }

    /**
     * Uses the codes documented on AudioListener: 2 shows the notification with true, 1 and 3 show
     * it with false, and 4 and 5 only reach listeners.
     */
    private void notifyPlayState(int state, String msg) {
        if (state == 2) {
            FmNotifyManager.getInstance().showNotify(getCurrentCourse(),true);
        } else if ((state == 1) || (state == 3)) {
            FmNotifyManager.getInstance().showNotify(getCurrentCourse(),false);
        }
        for (AudioListener listener : listeners) {
            listener.onStateChanged(state, msg);
        }
    }

    /**
     * 设置循环模式  1单曲循环  2 列表循环
     */
    public void setLoopMode(int loopMode) {
        // Mode 2 maps to REPEAT_MODE_OFF because list advance is done by the ENDED callback, not
        // by ExoPlayer repeat. The value is stored either way, so a player built later picks it up
        // in play().
        if (loopMode == 1 || loopMode == 2) {
            if (player != null) {
                player.setRepeatMode(loopMode == 1 ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            }
            PreferProcessFactory.getPrefer("module_main").put("fm_course_audio_loop_mode", loopMode);
        } else {
            throw new IllegalArgumentException("循环模式设置错误");
        }
    }

    public int getLoopMode() {
        // Defaults to 2, list mode, when nothing is stored.
        return PreferProcessFactory.getPrefer("module_main").getInt("fm_course_audio_loop_mode", 2);
    }

    /**
     * 设置播放速度
     */
    public void setPlaybackSpeed(float playbackSpeed) {
        // Exact float comparison works because all four speeds are exactly representable. Any
        // other value, such as 1.1f, throws before anything is stored.
        if (playbackSpeed != 0.75f && playbackSpeed != 1.0f && playbackSpeed != 1.25f && playbackSpeed != 1.5f) {
            throw new IllegalArgumentException("播放速度设置错误");
        }
        PreferProcessFactory.getPrefer("module_main").put("fm_course_audio_speed", playbackSpeed);
        if (player != null) {
            // The second argument is pitch, set equal to speed, so pitch changes along with speed.
            player.setPlaybackParameters(new PlaybackParameters(playbackSpeed, playbackSpeed));
        }
    }

    public float getPlaybackSpeed() {
        return PreferProcessFactory.getPrefer("module_main").getFloat("fm_course_audio_speed", 1.0f);
    }

    public void play(FZFmCourseContent content,int pos) {
        // Rejects the request with state 3 and leaves the current course and playback untouched.
        if (content == null || TextUtils.isEmpty(content.getAudioUrl())) {
            notifyPlayState(3,"播放内容为空");
            return;
        }
        this.seekPosition = pos;
        this.currentCourse = content;
        FZAudioPlayManager.getInstance().stop();
        FMPlanReportService.getInstance().setPlanAndLesson(content.getLearnPlanId(), content.getAudioId()).startReport();
        // Resets the saved position to 0 at the start, and the progress loop overwrites it as
        // playback advances.
        FZAudioHistory.insertOrUpdate(content, 0L);
        recordAudioPlay(content);

        // The player and its two listeners are created only once, so repeated play() calls do not
        // register duplicate callbacks.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(IShowDubbingApplication.appContext).build();
            dataSourceFactory = new DefaultDataSourceFactory(IShowDubbingApplication.appContext, "com.fz.peiyin.fmplayer");
            player.addAnalyticsListener(new AnalyticsListener() {
                @Override
                public void onSeekProcessed(EventTime eventTime) {
                    FZLogger.log(TAG,"onSeekProcessed, eventTime == "+eventTime.currentPlaybackPositionMs);
                    // Every completed seek, whether from seekTo() or the start-position seek,
                    // reaches listeners as state 5.
                    notifyPlayState(5,null);
                }
            });
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                        // Idle and buffering produce no state change for listeners.
                        case Player.STATE_IDLE:
                            break;
                        case Player.STATE_BUFFERING:
                            break;
                        case Player.STATE_READY:
                            FZLogger.log(TAG,"STATE_READY .. ");
                            int duration = (int) player.getDuration();
                            int position = (int) player.getCurrentPosition();
                            // Runs on every transition to READY, including after buffering, so the
                            // report can repeat; the seek to seekPosition runs once.
                            FZAudioPlaysevice.reportPlay(currentCourse,false,position,duration);
                            if (seekPosition > 0) {
                                player.seekTo(seekPosition);
                                seekPosition = 0;
                            }
                            notifyPlayState(2,null);
                            break;
                        case Player.STATE_ENDED:
                            FZLogger.log(TAG,"STATE_ENDED .. ");
                            // Sends 4 and then 1, so listeners see the end and then a stop, and
                            // the notification is shown with false.
                            notifyPlayState(4, null);
                            notifyPlayState(1, null);
                            duration = (int) player.getDuration();
                            position = (int) player.getCurrentPosition();
                            FZAudioPlaysevice.reportPlay(currentCourse,true,position,duration);
                            // In list mode the next course starts automatically. After the last
                            // one, playNext() only sends onLastCourse and does not wrap
                            // around.
                            if (getLoopMode() == 2) {
                                // playNext() declares Exception, and catching it here keeps a
                                // failure from escaping the player callback.
                                try {
                                    playNext();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                    }
                }


                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // Errors are passed on as state 3 with the ExoPlayer message text.
                    notifyPlayState(3, String.format("exo播放错误-%s", error.getMessage()));
                }
            });
        }

        // Removing any pending tick first keeps a single progress loop when play() is called
        // repeatedly. The first tick comes after one second.
        messageHandler.removeMessages(1);
        messageHandler.sendEmptyMessageDelayed(1, 1000);

        float playbackSpeed = getPlaybackSpeed();
        player.setPlaybackParameters(new PlaybackParameters(
                playbackSpeed,
                playbackSpeed
        ));
        // 单曲循环时重复播放当前音频
        player.setRepeatMode(getLoopMode() == 1 ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);

        ProgressiveMediaSource mediaSource = mediaSourceCache.get(content.getAudioUrl());
        if (mediaSource == null) {
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(content.getAudioUrl()));
            mediaSourceCache.put(content.getAudioUrl(), mediaSource);
        }

        // A cache hit that is also the current source means the same URL is being replayed. For
        // example, after play(A) then play(A), prepare runs with both reset flags false and keeps
        // the current position. After play(A), play(B), play(A), A's source differs from B's, so
        // the player is fully reset.
        boolean resetMedia = currentMediaSource == null || currentMediaSource != mediaSource;
        // Set before prepare so playback begins as soon as the player reaches READY.
        player.setPlayWhenReady(true);
        if (resetMedia) {
            player.prepare(mediaSource);
        } else {
            player.prepare(mediaSource, false, false);
        }
        currentMediaSource = mediaSource;

        //开始播放指定的时间
        if (seekPosition > 0 && player.getPlaybackState() == Player.STATE_READY){
            FZLogger.log(TAG,"seekTo-"+seekPosition);
            player.seekTo(seekPosition);
        }
    }

    /**
     * 计时模式，设置定时关闭
     */
    public void startCountdown(int minutes) {
        // The first message is sent at once, so the first tick reports minutes*60 immediately.
        // With 0 minutes, the first message finds 0 and ends the countdown and playback straight
        // away.
        timerMinutes = minutes;
        countdownSeconds = minutes * 60;
        // Drops any earlier pending tick, so a new countdown replaces a running one.
        messageHandler.removeMessages(2);
        messageHandler.sendEmptyMessage(2);
    }

    public void addListener(AudioListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AudioListener listener) {
        listeners.remove(listener);
    }

    /**
     * 取消计时
     */
    public void cancelCountdown() {
        // Playback keeps going, but listeners get the same onCountdownFinished as on natural
        // expiry. countdownSeconds is left as is and is reset by the next startCountdown().
        messageHandler.removeMessages(2);
        timerMinutes = 0;
        for (AudioListener listener : listeners) {
            listener.onCountdownFinished();
        }
    }

    public FZFmCourseContent getCurrentCourse() {
        return currentCourse;
    }

    public int getTimerMinutes() {
        return timerMinutes;
    }

    public boolean isPlaying() {
        // Returns false before the first play() has built the player.
        return player == null ? false : player.isPlaying();
    }

    public void stop() {
        if (player != null) {
            try {
                // The progress loop is removed first so no later tick overwrites the history
                // written on the next line.
                messageHandler.removeMessages(1);
                FZAudioHistory.insertOrUpdate(currentCourse, player.getCurrentPosition());
                int duration = (int) player.getDuration();
                int position = (int) player.getCurrentPosition();
                FZAudioPlaysevice.reportPlay(currentCourse,false,position,duration);
                FMPlanReportService.getInstance().stopReport();
                // Stops without releasing, so a later play() can prepare the same player again. An
                // exception in any earlier step skips this and the state 1 notice.
                player.stop();
                notifyPlayState(1,null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only onStateChanged must be implemented, and every other callback defaults to a no-op.
     */
    public interface AudioListener {
        // 状态：1 停止，2 就绪播放，3 出错，4 播放结束，5 拖动完成
        void onStateChanged(int status, String msg);

        default void onProgress(long duration, long progress) {
        }

        default void onCountdownTick(int timerSecond) {
        }

        default void onCountdownFinished() {
        }

        /**
         * index is the listener's position in the listener list as passed by playNext() and
         * playPrevious(), not the course's position in the list.
         */
        default void onCourseNotObtained(FZFmCourseContent course, int index) {
        }

        default void onLastCourse(FZFmCourseContent course) {
        }

        default void onCourseSwitched(int position) {
        }
    }

    /**
     * Finds the current course by id in courseList and does nothing if it is absent. With three
     * courses and the current one at index 1, index 2 is played and marked as the only isCurrent
     * course. At index 2, only onLastCourse is sent.
     */
    public void playNext() throws Exception {
        if (currentCourse == null || FZUtils.isEmpty(courseList)) {
            return;
        }
        int position = -1;
        String currentCourseId = currentCourse.id;
        for (int i = 0; i < courseList.size(); i++) {
            if (currentCourseId.equals(courseList.get(i).id)) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }
        int duration = (int) player.getDuration();
        int playPosition = (int) player.getCurrentPosition();
        // The current course is reported as finished before moving on, unless playback has ended,
        // where the ended handler has already reported it.
        if (player.getPlaybackState() != Player.STATE_ENDED) {
            FZAudioPlaysevice.reportPlay(currentCourse,true,playPosition,duration);
        }
        if (position < courseList.size() - 1) {
            FZFmCourseContent nextCourse = courseList.get(position + 1);
            // A course that is not obtained stops playback and is reported to listeners instead of
            // being played.
            if (nextCourse.hasObtain()) {
                play(nextCourse, 0);
                // Listeners are told after play() has already switched currentCourse.
                for (AudioListener listener : listeners) {
                    listener.onCourseSwitched(position + 1);
                }
                for (int i = 0; i < courseList.size(); i++) {
                    courseList.get(i).isCurrent = (i == (position + 1));
                }
            } else {
                stop();
                int index = 0;
                for (AudioListener listener : listeners) {
                    listener.onCourseNotObtained(nextCourse, index);
                    index++;
                }
            }
        } else if (position == courseList.size() - 1) {
            // 最后一首播放完成
            for (AudioListener listener : listeners) {
                listener.onLastCourse(courseList.get(position));
            }
        }
    }

    /**
     * Mirrors playNext() backwards and does nothing at index 0 or when the current course is not
     * in the list. Unlike playNext(), it reports the current course as finished without checking
     * for STATE_ENDED.
     */
    public void playPrevious() throws Exception {
        if (currentCourse == null || FZUtils.isEmpty(courseList)) {
            return;
        }
        int position = -1;
        String currentCourseId = currentCourse.id;
        for (int i = 0; i < courseList.size(); i++) {
            if (currentCourseId.equals(courseList.get(i).id)) {
                position = i;
                break;
            }
        }
        if (position == -1 || position == 0) {
            return;
        }
        int duration = (int) player.getDuration();
        int playPosition = (int) player.getCurrentPosition();
        FZAudioPlaysevice.reportPlay(currentCourse,true,playPosition,duration);
        FZFmCourseContent nextCourse = courseList.get(position - 1);
        if (nextCourse.hasObtain()) {
            play(nextCourse, 0);
            for (AudioListener listener : listeners) {
                listener.onCourseSwitched(position - 1);
            }
            for (int i = 0; i < courseList.size(); i++) {
                courseList.get(i).isCurrent = (i == (position - 1));
            }
        } else {
            stop();
            int index = 0;
            for (AudioListener listener : listeners) {
                listener.onCourseNotObtained(nextCourse, index);
                index++;
            }
        }
    }
    /**
     * 上报播放的音频
     */
    public void recordAudioPlay(FZIAudio mTopicAudio) {
        // Sends the album id as audio_id and the audio id as audio_lesson_id. The response is not
        // used, and the empty showErrorToast means failures show nothing.
        if (mTopicAudio == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("audio_id", mTopicAudio.getAlbumId());
        map.put("audio_lesson_id", mTopicAudio.getAudioId());
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().reportAudioPlay(map),
                new FZNetBaseSubscriber() {
                    @Override
                    public void showErrorToast(String msg) {
                    }
                });
    }

    public void seekTo(long position){
        // Does nothing before the player exists. Otherwise the seek completes as state 5 through
        // the analytics listener.
        if (player != null){
            player.seekTo(position);
        }
    }

}
