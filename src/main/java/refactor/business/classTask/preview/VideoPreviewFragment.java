/*
 * Plays a course video with its subtitle list and lets the user add the course to, or remove it
 * from, the class task list. showCourse supplies the course and subtitles. The VideoView's
 * prepared listener then starts playback and a handler loop that refreshes the time labels, seek
 * bar and highlighted subtitle once a second. Seeking and completion also go through
 * highlightCurrentSrt, which moves the selected flag within the srts list shared with the adapter.
 * The bottom button toggles the course in the ClassTaskModel singleton, or shows a limit toast
 * when the model reports it is full.
 */
package refactor.business.classTask.preview;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.IClassTask;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZWeakHandler;
import refactor.thirdParty.image.FZImageLoadHelper;

public class VideoPreviewFragment extends FZBaseFragment<VideoPreviewContract$Presenter>
        implements VideoPreviewContract$View {
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_lesson_title)
    TextView mTvLessonTitle;
    @BindView(R.id.tv_begin_time)
    TextView mTvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.sb_player)
    SeekBar mSbPlayer;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.img_play_pause)
    ImageView mImgPlayPause;
    @BindView(R.id.img_play_pause_small)
    ImageView mImgPlayPauseSmall;
    @BindView(R.id.layout_top)
    RelativeLayout mLayoutTop;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.layout_video)
    View mLayoutVideo;
    @BindView(R.id.layout_video_root)
    View mLayoutVideoRoot;
    @BindView(R.id.tv_bottom)
    protected TextView mTvBottom;
    @BindView(R.id.rv_srt)
    RecyclerView mRvSrt;

    /**
     * True while the user drags the seek bar, so the progress loop does not move the thumb under
     * their finger.
     */
    private boolean seeking;
    /**
     * Whether the top bar, bottom bar and big play button are shown; tapping the video area flips
     * it.
     */
    private boolean controlsVisible;
    /**
     * Backing buffer for formatter; formatTime empties it before each format so results don't pile
     * up.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;
    /**
     * Playback position in ms, saved in onPause and sought back to in onResume.
     */
    private int savedPosition;
    /**
     * The same list instance handed to srtAdapter, so selection changes made here appear after
     * notifyDataSetChanged; null until showCourse.
     */
    private List<PreviewSrt> srts;
    private CommonRecyclerAdapter<PreviewSrt> srtAdapter;
    /**
     * Index of the selected subtitle line; it starts at 0, and highlightCurrentSrt does nothing
     * while it is outside the list.
     */
    private int currentSrtIndex;
    private FZIEmptyView emptyView;
    private FZCourseDetail courseDetail;
    /**
     * Set in onDestroyView so a handler message that is still queued or running skips the released
     * views.
     */
    private boolean destroyed;

    /**
     * Messages with what 2 drive a self-rescheduling loop. Each run updates the UI, then in
     * finally posts itself again 1000 ms later, even after an IllegalStateException from the
     * player. The loop ends when onDestroyView removes the pending what-2 messages.
     */
    private FZWeakHandler progressHandler = new FZWeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 2) {
                try {
                    FZLogger.debug(TAG, "msg.what == UPDATE_PLAY_PROGRESS");
                    if (!destroyed && mVideoView != null) {
                        highlightCurrentSrt();
                        mTvBeginTime.setText(formatTime(mVideoView.getCurrentPosition()));
                        // The end label counts down: with a duration of 90000 and a position of
                        // 30000 it shows 01:00.
                        mTvEndTime.setText(formatTime(mVideoView.getDuration() - mVideoView.getCurrentPosition()));

                        if (!seeking) {
                            mSbPlayer.setProgress(mVideoView.getCurrentPosition());
                        }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } finally {
                    Message playerMessage = Message.obtain();
                    playerMessage.what = 2;
                    progressHandler.sendMessageDelayed(playerMessage, 1000);
                }
            }
            return false;
        }
    });
    Unbinder unbinder;

    private void hideControls() {
        controlsVisible = false;
        mLayoutBottom.setVisibility(View.GONE);
        mLayoutTop.setVisibility(View.GONE);
        mImgPlayPause.setVisibility(View.GONE);
    }

    private void togglePlayPause() {
        if (mVideoView != null) {
            if (mVideoView.isPlaying()) {
                showPlayIcon();
                mVideoView.pause();
            } else {
                showPauseIcon();
                mVideoView.start();
            }
        }
    }

    private void showControls() {
        controlsVisible = true;
        mLayoutTop.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        mImgPlayPause.setVisibility(View.VISIBLE);
    }

    // Selects the last subtitle line that starts at or before the playback position
    private void highlightCurrentSrt() {
        FZLogger.debug(TAG, "showCurrentSrt .. in ..");
        int currentPosition = mVideoView.getCurrentPosition();
        // The previous selection is cleared first; if the index is out of range, for example with
        // an empty list, nothing is selected or scrolled.
        if (0 <= currentSrtIndex && currentSrtIndex < srts.size()) {
            srts.get(currentSrtIndex).setSelected(false);
        } else {
            return;
        }
        int index = 0;
        while (index < srts.size()) {
            PreviewSrt next = srts.get(index);
            if (next.getStartTime() > currentPosition) {
                if (index == 0) {
                    next.setSelected(true);
                    currentSrtIndex = index;
                } else {
                    currentSrtIndex = index - 1;
                    srts.get(currentSrtIndex).setSelected(true);
                }
                break;
            } else if (index == srts.size() - 1) {
                currentSrtIndex = srts.size() - 1;
                srts.get(currentSrtIndex).setSelected(true);
                break;
            } else if (srts.get(index + 1).getStartTime() > currentPosition) {
                currentSrtIndex = index;
                srts.get(index).setSelected(true);
                break;
            }
            index++;
        }
        // Redraws every row so both the old and the new selected row rebind, then scrolls to keep
        // the current line visible.
        srtAdapter.notifyDataSetChanged();
        mRvSrt.smoothScrollToPosition(currentSrtIndex);
    }

    private void toggleControls() {
        if (controlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    private void showPauseIcon() {
        mImgPlayPause.setImageResource(R.drawable.fz_lib_media_icon_suspend_big);
        mImgPlayPauseSmall.setImageResource(R.drawable.fz_lib_media_icon_suspend);
    }

    private void showPlayIcon() {
        mImgPlayPause.setImageResource(R.drawable.fz_lib_media_icon_play_big);
        mImgPlayPauseSmall.setImageResource(R.drawable.fz_lib_media_icon_play);
    }

    /**
     * Formats milliseconds as mm:ss, or as h:mm:ss from one hour up; 3725000 ms gives 3725 s,
     * which is 1:02:05. The shared formatter appends to formatBuilder, so the buffer is emptied
     * first.
     */
    private String formatTime(long ms) {
        int totalSeconds = (int) (ms / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Shows whether this course is already in ClassTaskModel: a c10 background with the remove
     * text if so, otherwise c1 with the add text. It needs courseDetail, which showCourse sets
     * before calling it.
     */
    private void updateTaskButton() {
        if (ClassTaskModel.getInstance().containsTask(courseDetail.getId())) {
            mTvBottom.setBackgroundResource(R.color.c10);
            mTvBottom.setText(R.string.remove_task);
        } else {
            mTvBottom.setBackgroundResource(R.color.c1);
            mTvBottom.setText(R.string.add_task);
        }
    }

    @Override
    public void showCourse(FZCourseDetail courseDetail, List<PreviewSrt> srts) {
        // Reveals the player area and hides the loading or error view before filling in the
        // course.
        mLayoutVideoRoot.setVisibility(View.VISIBLE);
        emptyView.hide();
        FZImageLoadHelper.create().loadImage(mActivity, mImgCover, courseDetail.pic);

        this.srts = srts;

        mTvLessonTitle.setText(courseDetail.title);

        // Plays through the application's proxy cache server URL rather than the raw course URL;
        // onPrepared fires once the video is ready.
        mVideoView.setVideoPath(IShowDubbingApplication.getProxyCacheServer(mActivity).getProxyUrl(courseDetail.video));

        // From here srts and the adapter share one list, which highlightCurrentSrt relies on.
        srtAdapter.setDatas(srts);

        this.courseDetail = courseDetail;
        updateTaskButton();
    }

    @Override
    public void showLoading() {
        emptyView.showLoadingView();
    }

    @Override
    public void showError() {
        emptyView.showErrorView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_video_preview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset for each new view so the progress loop updates the UI again after the view is
        // recreated.
        destroyed = false;

        emptyView = new FZEmptyView(mActivity);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });

        // The empty view goes into the container beside this fragment's view, not inside it, so
        // onDestroyView must remove it separately.
        if (container != null) {
            container.addView(emptyView.getView());
        }

        srtAdapter = new CommonRecyclerAdapter<PreviewSrt>() {
            @Override
            public BaseViewHolder<PreviewSrt> createViewHolder(int viewType) {
                return new PreviewSrtVH();
            }
        };
        mRvSrt.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSrt.setAdapter(srtAdapter);

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        ViewGroup.LayoutParams layoutParams = mLayoutVideo.getLayoutParams();
        // The video area keeps a 213:375 height-to-width ratio to the screen; a 1080-pixel-wide
        // screen gives 1080 * 213 / 375 = 613 px after integer division.
        layoutParams.height = FZScreenUtils.getScreenWidth(mActivity) * 213 / 375;
        mLayoutVideo.setLayoutParams(layoutParams);

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Fades the cover image out once the video is ready to show.
                mImgCover.animate().alpha(0).setDuration(300).start();

                mProgressBar.setVisibility(View.GONE);
                mTvEndTime.setText(formatTime(mVideoView.getDuration()));
                // The seek bar range is the duration in ms, so its progress maps directly to a
                // playback position.
                mSbPlayer.setMax(mVideoView.getDuration());

                player.setLooping(false);

                mVideoView.start();
                // Pending what-2 messages are removed first so that only one loop runs, even if
                // onPrepared fires again.
                progressHandler.removeMessages(2);
                progressHandler.sendMessageDelayed(Message.obtain(progressHandler.getHandler(), 2), 1000);
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Looping is off on the player, so completion restarts from 0 by hand and
                // re-highlights, which moves the selection back to the first line.
                mVideoView.seekTo(0);
                mVideoView.start();
                highlightCurrentSrt();
            }
        });

        mLayoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleControls();
            }
        });

        // The initial UI assumes playback will start, with the pause icon shown and 00:00 in both
        // time labels.
        showPauseIcon();
        mTvBeginTime.setText(formatTime(0));
        mTvEndTime.setText(formatTime(0));

        mSbPlayer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the dragged position, resumes playback if it was paused, and
                // re-highlights at once instead of waiting up to a second for the loop.
                seeking = false;
                mVideoView.seekTo(seekBar.getProgress());
                if (!mVideoView.isPlaying()) {
                    mVideoView.start();
                    showPauseIcon();
                }
                highlightCurrentSrt();
            }
        });

        // The empty listener makes the bottom bar clickable, so taps on it are consumed there
        // instead of reaching the views behind it.
        mLayoutBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mVideoView != null) {
            // The destroyed flag is raised before playback stops so that any handler run skips its
            // view updates; pending messages are then removed.
            destroyed = true;
            mVideoView.stopPlayback();
        }
        progressHandler.removeMessages(2);
        // The empty view was added to the container rather than to this fragment's view, so it is
        // detached from whatever parent holds it.
        View emptyViewRoot = emptyView.getView();
        if (emptyViewRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyViewRoot.getParent()).removeView(emptyViewRoot);
        }
        // Unbinding comes last because it nulls the bound views that the steps above still use.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is saved before pausing so onResume can seek back to it.
        savedPosition = mVideoView.getCurrentPosition();
        showPlayIcon();
        hideControls();
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback always restarts at the saved position, even if the user had paused before
        // leaving.
        mVideoView.seekTo(savedPosition);
        mVideoView.start();
        showPauseIcon();
        hideControls();
    }

    @OnClick({R.id.img_back, R.id.img_play_pause, R.id.img_play_pause_small, R.id.tv_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.finish();
                break;
            case R.id.img_play_pause:
            case R.id.img_play_pause_small:
                togglePlayPause();
                break;
            case R.id.tv_bottom:
                // The task button does nothing until showCourse has set courseDetail. It then
                // removes the course if present, shows a toast with the limit 10 when the model is
                // full, or otherwise adds the course, and finally refreshes the button.
                if (courseDetail == null) {
                    return;
                }
                ClassTaskModel taskModel = ClassTaskModel.getInstance();
                if (taskModel.containsTask(courseDetail.getId())) {
                    taskModel.removeTask(courseDetail.getId());
                } else if (taskModel.isFull()) {
                    ToastUtils.show(mActivity, getString(R.string.add_group_task_max_tip, 10));
                } else {
                    // The anonymous task reads the fragment's courseDetail field on each getter
                    // call rather than copying its values; an is_vip of 1 counts as a VIP course.
                    taskModel.addTask(new IClassTask() {
                        @Override
                        public String getId() {
                            return courseDetail.getId();
                        }

                        @Override
                        public String getTitle() {
                            return courseDetail.getTitle();
                        }

                        @Override
                        public boolean isNeedBuy() {
                            return courseDetail.isNeedBuy();
                        }

                        @Override
                        public boolean isVipCourse() {
                            return courseDetail.is_vip == 1;
                        }

                        @Override
                        public String getCover() {
                            return courseDetail.pic;
                        }
                    });
                }
                updateTaskButton();
                break;
        }
    }
}
