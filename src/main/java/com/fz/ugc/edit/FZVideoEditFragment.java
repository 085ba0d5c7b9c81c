/*
 * Runs a video trimming screen. A UGCPlayer draws the clip on a TextureView, and a horizontal
 * scroll view drives a thumbnail RecyclerView and a RangeView overlay, so a scroll offset in
 * pixels maps linearly to a position inside the current clip range. updateTimeline rebuilds the
 * thumbnail cells from the clip duration and the current zoom step. Scrolling seeks the player
 * while paused, and player progress scrolls the timeline while playing. A cut records a split
 * point, rangeMode picks the side before or after it, and confirming delete narrows the clip range
 * to the other side. exportClip writes the clip range to outputPath and opens the subtitle screen
 * on success.
 */
package com.fz.ugc.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.ffmedia.base.BaseExecutor;
import com.fz.lib.ffmedia.features.params.SegmentParam;
import com.fz.lib.ffmedia.helper.VideoHelper;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseFragment;
import com.fz.ugc.player.UGCPlayer;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * function:视频剪辑
 */
public class FZVideoEditFragment extends FZBaseFragment implements View.OnClickListener, UGCPlayer.OnChangedListener, View.OnTouchListener {
    protected String tag = getClass().getSimpleName();
    String timePattern = "mm:ss";
    @Autowired(name = "/serviceTrack/track")
    TrackService trackService;
    TextureView videoTexture;
    UGCPlayer player;
    TextView timeText;
    ImageView playButton;
    TextView clipButton;
    TextView cutButton;
    TextView deleteButton;
    ImageView backButton;
    LinearLayout funcLayout;
    SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern);
    VideoThumbnailRecyclerView thumbnailList;
    List<ThumbnailBean> thumbnailBeans = new ArrayList<>();
    CommonRecyclerAdapter thumbnailAdapter;
    /**
     * 截取的时间范围
     */
    RangeView rangeView;
    SliderHorizontalScrollView scrollView;
    /**
     * Last scroll X reported by the scroll view; the thumbnail list is scrolled by the difference
     * from this value, so the two stay aligned.
     */
    int scrollOffset;
    /**
     * Last seek target in milliseconds within the clip; a new seek is issued only when the target
     * moves more than 120 ms away from it.
     */
    int lastSeekPosition;
    LinearLayout thumbnailContainer;
    int durationMs;
    /**
     * Pixel width of the whole clip on the timeline, equal to the sum of all cell widths; offsets
     * are turned into times as durationMs * offset / totalWidth.
     */
    float totalWidth;
    int thumbnailWidth;
    int halfThumbnailWidth;
    /**
     * Three loaders, chosen by cell position modulo 3, so up to three thumbnail decodes can run at
     * once, each on its own retriever.
     */
    LoaderThumbnail[] thumbnails;
    /**
     * Milliseconds covered by one thumbnail cell at each zoom level: index 0 shows one second per
     * cell, and index 4 shows 50 ms per cell.
     */
    int[] scaleSteps = new int[]{1000, 500, 250, 100, 50};
    int scaleIndex;
    /**
     * Split point in timeline pixels; 0 means no split has been made.
     */
    float rangeStart;
    /**
     * 0 means nothing is selected, -1 selects the part before rangeStart, and 1 selects the part
     * after it.
     */
    int rangeMode;
    VideoHelper videoHelper;
    String videoPath;
    String outputPath;
    SimpleDialog deleteDialog;
    /**
     * X of the last ACTION_DOWN on rangeView, read by onClick to decide which side of the split
     * was tapped.
     */
    float touchDownX;

    public static FZVideoEditFragment newInstance() {
        return new FZVideoEditFragment();
    }

    /**
     * Export progress arrives as a whole percent and is posted through a view so that the waiting
     * message is set on the UI thread.
     */
    private void showExportProgress(final int p) {
        playButton.post(new Runnable() {
            @Override
            public void run() {
                setWaitingMessage(p + "%");
            }
        });
    }

    /**
     * Returns to the idle state: no split, overlay hidden, edit buttons hidden and the clip button
     * shown again.
     */
    private void resetRangeState() {
        rangeMode = 0;
        rangeStart = 0;
        clipButton.setVisibility(View.VISIBLE);
        funcLayout.setVisibility(View.GONE);
        rangeView.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilds the cells, shows the time as 00:00 over the clip length, and drops any split,
     * because pixel positions from before no longer match.
     */
    private void resetTimeline() {
        updateTimeline();
        onTimeChanged("00:00/" + timeFormat.format(durationMs));
        resetRangeState();
    }

    private void updateTimeline() {
        // Reads the position before the offsets are reset, so that the same point can be scrolled
        // back into view after the rebuild.
        long seek = player.getPosition();
        scrollView.scrollTo(0, 0);
        scrollOffset = lastSeekPosition = 0;
        totalWidth = 0;
        durationMs = player.getClipDuration();
        thumbnailBeans.clear();
        // Adds one full-width cell per scale step. Example: durationMs 12300 at step 1000 gives 13
        // cells (c = 0 to 12000), so totalWidth is 13 * thumbnailWidth before the correction
        // below.
        for (int c = 0; c < durationMs; c = c + scaleSteps[scaleIndex]) {
            totalWidth += thumbnailWidth;
            // The cell time is absolute in the source file (clipStart + c), so thumbnails come
            // from the right frames after the clip range has been narrowed.
            thumbnailBeans.add(new ThumbnailBean(player.clipStart + c, thumbnailWidth));
        }
        // A remainder shrinks the last cell in proportion. In the example, ms = 300, so the last
        // cell becomes 0.3 * thumbnailWidth and totalWidth becomes 12.3 widths.
        int ms = durationMs % scaleSteps[scaleIndex];
        if (ms > 0) {
            totalWidth -= thumbnailWidth;
            float w = thumbnailWidth * ((float) ms / scaleSteps[scaleIndex]);
            totalWidth += w;
            thumbnailBeans.get(thumbnailBeans.size() - 1).width = w;
        }
        // The range overlay is given the timeline width, so its pixel coordinates match rangeStart
        // and scrollOffset.
        ViewGroup.LayoutParams lp = rangeView.getLayoutParams();
        lp.width = (int) totalWidth;
        rangeView.setLayoutParams(lp);
        thumbnailAdapter.notifyDataSetChanged();
        scrollView.scrollTo((int) (totalWidth * ((float) seek / durationMs)), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Durations are formatted as dates from the epoch, so UTC is needed to make 65000 ms read
        // 01:05 whatever the device time zone.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Fills the @Autowired trackService used by the click tracking methods.
        Router.getInstance().inject(this);
        player = new UGCPlayer(getContext());
        player.setRepeat(true);
        videoPath = getActivity().getIntent().getStringExtra("path");
        thumbnailWidth = FZUtils.dip2px(getContext(), 84);
        // The last cell gets no time label when it is narrower than this.
        halfThumbnailWidth = (int) (thumbnailWidth * 0.5F);
        thumbnails = new LoaderThumbnail[]{new LoaderThumbnail(videoPath, thumbnailWidth),
                new LoaderThumbnail(videoPath, thumbnailWidth),
                new LoaderThumbnail(videoPath, thumbnailWidth)};
        videoHelper = new VideoHelper();
        outputPath = com.fz.ugc.util.FZUtils.getClipVideoPath(getContext());
        deleteDialog = new SimpleDialog(getContext());
        deleteDialog.setMessageText("确认要删除该片段吗？");
        deleteDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(View v) {
                // r turns the split pixel into milliseconds inside the clip. Example: durationMs
                // 20000, totalWidth 2000 and rangeStart 500 give r = 5000. With mode -1 the clip
                // becomes clipStart+5000 to clipEnd, and with mode 1 it becomes clipStart to
                // clipStart+5000.
                int st = 0, et = durationMs, r = (int) (durationMs * (rangeStart / totalWidth));
                if (rangeMode == -1) {
                    st = player.clipStart + r;
                    et = player.clipEnd;
                } else if (rangeMode == 1) {
                    st = player.clipStart;
                    et = player.clipStart + r;
                }
                int d = et - st;
                // A result shorter than 5 seconds or longer than 5 minutes is refused with a
                // toast, and the clip range stays as it was.
                if (d < 5000) {
                    ToastUtils.show("视频不能小于5秒");
                    return;
                } else if (d > 300000) {
                    ToastUtils.show("视频不能大于5分钟");
                    return;
                }
                player.setClipRange(st, et);
                // The timeline is rebuilt for the shorter clip, which also clears the selection.
                resetTimeline();
            }

            @Override
            public void onCancelClick(View v) {
                trackClick("取消");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.module_ugc_fragment_video_edit, container, false);
        videoTexture = root.findViewById(R.id.tv_video_show);
        timeText = root.findViewById(R.id.tv_play_time);
        playButton = root.findViewById(R.id.iv_play);
        clipButton = root.findViewById(R.id.tv_clip);
        funcLayout = root.findViewById(R.id.ll_func);
        backButton = root.findViewById(R.id.iv_option_back);
        cutButton = root.findViewById(R.id.tv_cut);
        deleteButton = root.findViewById(R.id.tv_vpart_delete);
        clipButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cutButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        scrollView = root.findViewById(R.id.hsv_video_thumbnail_list);
        thumbnailContainer = root.findViewById(R.id.ll_video_thumbnail_list);
        rangeView = root.findViewById(R.id.rv_range_time);
        thumbnailList = root.findViewById(R.id.rv_video_thumbnail_list);
        thumbnailList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Empty header and footer cells, each half the screen width wide, let scroll offset 0 map
        // to the clip start and totalWidth map to its end.
        int emptyWidth = (int) (FZUtils.getScreenWidth(getContext()) * 0.5F);
        thumbnailAdapter = new CommonRecyclerAdapter<ThumbnailBean>(thumbnailBeans) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new BaseViewHolder<ThumbnailBean>() {
                    View itemView;
                    TextView timeView;
                    ImageView thumbnailView;

                    @Override
                    public void updateView(ThumbnailBean data, int position) {
                        // The cell width comes from the bean, so only the last partial cell is
                        // drawn narrower.
                        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        layoutParams.width = (int) data.width;
                        itemView.setLayoutParams(layoutParams);
                        String timeFormatText = timeFormat.format(data.time);
                        // Even positions carry a label and odd positions show a dot. At steps of
                        // 250, 100 and 50 ms, only every whole second shows mm:ss and the others
                        // show an offset. Example: at step 250, 1000/250 = 4, so position 2 gives
                        // r = 2 and the label "500ms", while position 4 shows the time.
                        if (position % 2 == 0) {
                            if (scaleIndex != 0 && scaleIndex != 1) {
                                int r = position % (1000 / scaleSteps[scaleIndex]);
                                if (r == 0) {
                                    timeFormatText = timeFormat.format(data.time);
                                } else {
                                    timeFormatText = String.format("%dms", (r * scaleSteps[scaleIndex]));
                                }
                            }
                            if (position == thumbnailBeans.size() - 1 && data.width < halfThumbnailWidth) {
                                timeFormatText = "";
                            }
                        } else {
                            timeFormatText = "·";
                        }
                        timeView.setText(timeFormatText);
                        // The old bitmap is cleared and the position is tagged on the view, so the
                        // loader can drop a frame meant for an earlier binding of this recycled
                        // view.
                        thumbnailView.setImageBitmap(null);
                        thumbnailView.setTag(position);
                        thumbnails[position % thumbnails.length].loadThumbnail(thumbnailList, data.time, thumbnailView);
                    }

                    @Override
                    public void findView(View itemView) {
                        this.itemView = itemView;
                        timeView = itemView.findViewById(R.id.tv_time);
                        thumbnailView = itemView.findViewById(R.id.iv_thumbnail);
                    }

                    @Override
                    public int getLayoutResId() {
                        return R.layout.module_ugc_fragment_video_frame_list_item;
                    }
                };
            }
        };
        thumbnailList.setAdapter(thumbnailAdapter);
        // The header and footer cells are empty, each at least emptyWidth wide.
        thumbnailAdapter.addHeader(new BaseViewHolder() {
            @Override
            public void findView(View itemView) {
                itemView.setMinimumWidth(emptyWidth);
            }

            @Override
            public void updateView(Object data, int position) {

            }

            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_frame_list_item_empty;
            }
        });
        thumbnailAdapter.addFooter(new BaseViewHolder() {
            @Override
            public void findView(View itemView) {
                itemView.setMinimumWidth(emptyWidth);
                TextView timeView = itemView.findViewById(R.id.tv_time);
            }

            @Override
            public void updateView(Object data, int position) {

            }

            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_frame_list_item_empty;
            }
        });
        // Neither view is touched directly; both follow the scroll view through the listener
        // below.
        thumbnailList.setTouchAble(false);
        rangeView.setTouchAble(false);
        int layoutId = R.layout.module_ugc_fragment_video_frame_list_item_empty;
        // Matching empty padding is added to the scroll view content at both ends, in step with
        // the list's header and footer.
        View emptyView = inflater.inflate(layoutId, thumbnailContainer, false);
        emptyView.setMinimumWidth(emptyWidth);
        thumbnailContainer.addView(emptyView, 0);
        View emptyView2 = inflater.inflate(layoutId, thumbnailContainer, false);
        emptyView2.setMinimumWidth(emptyWidth);
        thumbnailContainer.addView(emptyView2);
        scrollView.setOnScrollListener(new SliderHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(int newScroll) {

                // The list is moved by the same delta as the scroll view; it has no offset of its
                // own.
                thumbnailList.scrollBy(newScroll - scrollOffset, 0);
                scrollOffset = newScroll;
                // A selected play button means the player is playing. Seeking happens only while
                // paused, because during playback onProgress drives the scroll. Example: at 10 ms
                // per pixel, a seek is sent roughly every 12 pixels of dragging.
                if (!playButton.isSelected()) {
                    int p = (int) (durationMs * (newScroll / totalWidth));
                    if (Math.abs(p - lastSeekPosition) > 120) {
                        lastSeekPosition = p;
                        player.seek(p);
                    }
                }
                // The overlay is redrawn while it is visible, because its drawing follows the
                // scroll view set on it.
                if (rangeMode != 0) {
                    rangeView.invalidate();
                }
            }
        });
        scrollView.setOnScaleListener(new SliderHorizontalScrollView.OnNextScaleListener() {
            @Override
            public void onScale(float scale) {
                // A negative scale moves to a larger step (zoom out) and a positive scale to a
                // smaller one; at either end the method returns without rebuilding.
                if (scale < 0 && scaleIndex > 0) {
                    if (--scaleIndex < 0) {
                        scaleIndex = 0;
                    }
                } else if (scale > 0 && scaleIndex < scaleSteps.length - 1) {
                    if (++scaleIndex < 0) {
                        scaleIndex = scaleSteps.length - 1;
                    }
                } else {
                    return;
                }
                // The split is saved in milliseconds before the rebuild changes the pixel widths,
                // then converted back. Example: 5000 ms at 2000 px over 20000 ms, zoomed from 1000
                // to 500 ms cells, gives totalWidth 4000 and rangeStart 1000.
                int p = -1;
                if (rangeStart > 0) {
                    p = (int) (durationMs * (rangeStart / totalWidth));
                }
                updateTimeline();
                if (p > 0) {
                    rangeStart = totalWidth * ((float) p / durationMs);
                    if (rangeMode == -1) {
                        rangeView.setRange(0, rangeStart);
                    } else if (rangeMode == 1) {
                        rangeView.setRange(rangeStart, totalWidth);
                    }
                }
            }
        });
        // Touches on the scroll view and the overlay pause playback in onTouch; a click on the
        // overlay then picks a side using touchDownX.
        scrollView.setOnTouchListener(this);
        rangeView.setOnTouchListener(this);
        rangeView.setScrollView(scrollView);
        rangeView.setOnClickListener(this);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player and all three thumbnail loaders are released here, so none of them may be
        // used after destroy.
        player.release();
        for (LoaderThumbnail t : thumbnails) {
            t.release();
        }
    }

    @Override
    public void onProgress(long p, long total) {
        // Only while playing does the timeline follow playback position; while paused the scroll
        // view drives seeking instead.
        if (playButton.isSelected()) {
            scrollView.scrollTo((int) (totalWidth * ((float) p / durationMs)), 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
        playButton.setKeepScreenOn(false);
    }

    @Override
    public void onStateChanged(UGCPlayer.State s) {
        // The play button's selected state mirrors the player and is used across this class as the
        // "is playing" flag.
        if (s == UGCPlayer.State.PLAY) {
            playButton.setSelected(true);
        } else if (s == UGCPlayer.State.PAUSE || s == UGCPlayer.State.ERROR) {
            playButton.setSelected(false);
        }
    }

    @Override
    public void onTimeChanged(String t) {
        timeText.setText(t);
    }

    public void exportClip() {
        final BaseExecutor.OnExecuteListener listener = new BaseExecutor.OnExecuteListener() {
            @Override
            public void onFailure() {
                FZLogger.log(FZLogger.tag(tag), "video fail clip st:" + player.clipStart + " et:" + player.clipEnd);
                hideProgress();
            }

            @Override
            public void onProgress(float p) {
                showExportProgress((int) (p * 100));
            }

            @Override
            public void onSuccess() {
                FZLogger.log(FZLogger.tag(tag), "video success clip st:" + player.clipStart + " et:" + player.clipEnd);
                // On success the exported file is handed to the subtitle screen by its "path"
                // extra, and this screen closes.
                Intent intent = new Intent(activity, FZVideoEditSubtitleActivity.class);
                intent.putExtra("path", outputPath);
                startActivity(intent);
                finish();
                hideProgress();
            }
        };
        // Any earlier output file is deleted first, then a single segment covering the current
        // clip range is split out of the source video.
        FZLogger.log(FZLogger.tag(tag), "video start clip st:" + player.clipStart + " et:" + player.clipEnd);
        List<SegmentParam> params = new ArrayList<>();
        File outFile = new File(outputPath);
        if (outFile.exists()) {
            outFile.delete();
        }
        params.add(new SegmentParam(player.clipStart, player.clipEnd, outputPath));
        playButton.setKeepScreenOn(true);
        showProgress();
        // The waiting dialog cannot be cancelled, and the screen stays on until the export
        // finishes.
        setWaitingCancelable(false);
        videoHelper.split(videoPath, params, listener);
    }

    public String getDurationSeconds() {
        // Whole seconds, truncated: 12999 ms gives "12".
        return String.valueOf(player.getClipDuration() / 1000);
    }

    public void trackClick(String location){
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", location);
        trackService.trackEvent("ugc_clip_video_click", params);
    }
    public void trackClickWithDuration(String location, String duration){
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", location);
        params.put("clip_video_duration", duration);
        trackService.trackEvent("ugc_clip_video_click", params);
    }
    @Override
    public void onClick(View v) {
        if (playButton == v) {
            if (playButton.isSelected()) {
                player.pause();
            } else {
                player.play();
            }
        } else if (backButton == v) {
            trackClick("返回");
            resetRangeState();
        } else if (clipButton == v) {
            trackClick("剪辑");
            clipButton.setVisibility(View.GONE);
            funcLayout.setVisibility(View.VISIBLE);
        } else if (cutButton == v) {
            trackClick("分割");
            // A split at offset 0 or at totalWidth would leave one side empty, so it is refused.
            if (scrollOffset == 0 || scrollOffset == totalWidth) {
                ToastUtils.show("此处无法分割！");
                return;
            }
            // The split is placed at the current scroll offset, and the part after it is selected
            // by default.
            rangeStart = scrollOffset;
            rangeView.setVisibility(View.VISIBLE);
            rangeMode = 1;
            rangeView.setRange(rangeStart, totalWidth);
        } else if (deleteButton == v) {
            trackClick("删除");
            // Delete needs a split first; otherwise the dialog would have no side to remove.
            if (rangeMode == 0) {
                ToastUtils.show("请先分割视频");
                return;
            }
            deleteDialog.show();
        } else if (rangeView == v) {
            // touchDownX and rangeStart share the overlay's pixel coordinates, so a tap left of
            // the split selects the front part and any other tap selects the back part.
            if (rangeStart > 0) {
                if (touchDownX < rangeStart) {
                    rangeMode = -1;
                    rangeView.setRange(0, rangeStart);
                } else {
                    rangeMode = 1;
                    rangeView.setRange(rangeStart, totalWidth);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the timeline pauses playback. Returning false leaves the event to the
        // view's own handling, so scrolling and clicks still work.
        if (playButton.isSelected()) {
            player.pause();
        }
        if (rangeView == v && event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The source must be set before resetTimeline, which reads the clip duration and position
        // from the player.
        player.setUrl(videoPath);
        player.getClipDuration();
        player.setTextureView(videoTexture);
        playButton.setOnClickListener(this);
        player.setOnChangedListener(this);
        resetTimeline();
        resetRangeState();
    }
}
