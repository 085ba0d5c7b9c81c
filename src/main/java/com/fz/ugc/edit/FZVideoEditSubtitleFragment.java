/*
 * Edits the timed English and Chinese subtitles of one video. A looping player is shown next to a
 * thumbnail timeline whose scroll offset maps linearly to play time, and a list of subtitle
 * entries sits beside them. Subtitles come from the "srt" intent extra or from extracting the
 * audio track and asking the presenter to recognize it. Both paths fill the srtList shared with
 * the list adapter. Selecting an entry places a RangeView over the timeline, and dragging it
 * rewrites the entry's times. While playing, player progress scrolls the timeline and moves the
 * selection, while touching the timeline or list pauses. Save and next serialize srtList.
 */
package com.fz.ugc.edit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.ffmedia.base.BaseExecutor;
import com.fz.lib.ffmedia.helper.AudioHelper;
import com.fz.lib.logger.FZLogger;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseFragment;
import com.fz.ugc.contract.UGCSubtitleEditContract;
import com.fz.ugc.edit.subtitle.UGCSrt;
import com.fz.ugc.edit.subtitle.UGCSrtUtil;
import com.fz.ugc.event.SubmitSuccessEvent;
import com.fz.ugc.event.UploadSuccessEvent;
import com.fz.ugc.manager.VideoUploadActivity2;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.player.UGCPlayer;
import com.fz.ugc.presenter.UGCSubtitleEditPresenter;
import com.fz.ugc.util.FZUtils;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FZVideoEditSubtitleFragment extends FZBaseFragment<UGCSubtitleEditContract.Presenter>
        implements UGCSubtitleEditContract.View, View.OnClickListener, UGCPlayer.OnChangedListener,
        View.OnTouchListener {
    /**
     * Logger tag for the recognition and next-step log lines.
     */
    protected String tag = getClass().getSimpleName();
    String videoPath;
    String boxId;
    /**
     * Intent value: 1 and 2 pick the page label sent with tracking events. The raw value is also
     * handed to the presenter on save and forwarded to the upload screen.
     */
    int from;

    /**
     * The presenter's own list, shared by reference with subtitleAdapter, so in-place edits here
     * show in the list after a notify. Selection, adding and playback all treat neighbours as
     * time-ordered: the previous entry's endTime and the next one's startTime serve as bounds.
     */
    List<UGCSrt> srtList;

    TextureView     videoTextureView;
    UGCPlayer       player;
    TextView        timeText;
    /**
     * Its selected state is the fragment's only record of "playing". It is set in onStateChanged,
     * and most handlers check it before pausing.
     */
    ImageView       playButton;
    // 视频缩略图列表
    VideoThumbnailRecyclerView thumbnailRecycler;
    CommonRecyclerAdapter thumbnailAdapter;
    /**
     * The format runs in UTC (set in onCreate), so a millisecond count formats as minutes and
     * seconds with no local offset: 65000 gives "01:05".
     */
    String                   timeFormatPattern = "mm:ss";// 时间格式
    SimpleDateFormat         timeFormat        = new SimpleDateFormat(timeFormatPattern);
    List<ThumbnailBean>      thumbnails        = new ArrayList<>();// 视频缩略图数据
    /**
     * Clip length in milliseconds, refreshed from the player by every rebuildThumbnails.
     */
    int                      videoDuration;// 视频总时长
    /**
     * Pixel width of all thumbnail cells without the half-screen spacers. A pixel x maps to time
     * as x / contentWidth * videoDuration.
     */
    int                      contentWidth;// 缩略图列表所占宽度
    /**
     * Last offset reported by the slider, kept so the thumbnail list can be scrolled by the
     * difference.
     */
    int                      scrollX;
    /**
     * Seeks from scrolling happen only when the new time is more than 120 ms from this one.
     */
    int                      lastSeekPosition;
    SliderHorizontalScrollView sliderScrollView;
    LinearLayout               thumbnailContainer;

    // 时间轴刻度缩放
    int[] zoomSteps = {1000, 500, 250, 100, 50};
    /**
     * Index into zoomSteps, the milliseconds covered by one thumbnail cell. 0 is the coarsest
     * (1000 ms) and 4 the finest (50 ms).
     */
    int   scaleIndex;

    // 时间范围选取
    RangeView rangeView;

    /**
     * Position of the selected subtitle in srtList, or -1 when none is selected.
     */
    int      selectedIndex = -1;
    // 输入面板
    LinearLayout inputLayout;
    /**
     * Shared editor for both languages. Field editingEnglish picks the slot (0 English, 1 Chinese)
     * that commitInput writes to.
     */
    EditText     subtitleEdit;
    Button       okButton;
    // 输入中英文
    boolean editingEnglish;

    // 字幕列表
    RecyclerView      subtitleList;
    CommonRecyclerAdapter subtitleAdapter;
    // 播放连动字幕选中
    int playingSrtIndex;

    // 控制按钮
    TextView addButton;
    TextView deleteButton;
    TextView saveButton;

    // 加载视频缩略图
    LoaderThumbnail[] thumbnailLoaders;

    /**
     * Width in pixels of a full thumbnail cell (60 dp). Loaders are built with it, and cells of
     * the last, partial step are narrower.
     */
    int thumbnailWidth;
    int halfThumbnailWidth;

    String pageFrom = "剪辑视频";
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /* 提取视频音频轨道数据，进行语音识别 */
    AudioHelper audioHelper;

    /**
     * Set when audio extraction starts so its duration can be logged on success.
     */
    long startRecognizeTime = 0;

    public static FZVideoEditSubtitleFragment newInstance() {
        return new FZVideoEditSubtitleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without UTC the formatted times would be shifted by the device's time zone offset.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Router.getInstance().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        player = new UGCPlayer(getContext());
        player.setRepeat(true);
        // All inputs come from the hosting activity's intent, so the fragment has no arguments of
        // its own.
        videoPath = getActivity().getIntent().getStringExtra("path");
        boxId = getActivity().getIntent().getStringExtra("id");
        from = getActivity().getIntent().getIntExtra("from", 0);
        thumbnailWidth = com.fz.lib.utils.FZUtils.dip2px(getContext(), 60);
        // Final cells narrower than this get no time label.
        halfThumbnailWidth = (int) (thumbnailWidth * 0.5f);
        thumbnailLoaders =
                new LoaderThumbnail[]{new LoaderThumbnail(videoPath, thumbnailWidth),
                        new LoaderThumbnail(videoPath, thumbnailWidth),
                        new LoaderThumbnail(videoPath, thumbnailWidth)};

        // The constructed presenter is not kept in a local. The next line reads the inherited
        // presenter field, so this construction must come before it.
        new UGCSubtitleEditPresenter(this, new UGCModel());
        srtList = presenter.getSubtitles();

        // Any other value keeps the default label.
        if (from == 2) {
            pageFrom = "未通过";
        } else if (from == 1) {
            pageFrom = "草稿箱";
        }

        trackBrowse(pageFrom);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.module_ugc_fragment_video_edit_subtitle, container, false);
        videoTextureView = view.findViewById(R.id.tv_video_show);
        timeText = view.findViewById(R.id.tv_play_time);
        playButton = view.findViewById(R.id.iv_play);
        sliderScrollView = view.findViewById(R.id.hsv_video_thumbnail_list);
        thumbnailContainer = view.findViewById(R.id.ll_video_thumbnail_list);
        rangeView = view.findViewById(R.id.rv_range_time);

        inputLayout = view.findViewById(R.id.ll_input);
        subtitleEdit = view.findViewById(R.id.et_subtitle_edit);
        okButton = view.findViewById(R.id.btn_input_ok);

        addButton = view.findViewById(R.id.tv_add_subtitle);
        deleteButton = view.findViewById(R.id.tv_delete_subtitle);
        saveButton = view.findViewById(R.id.tv_save);
        addButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        thumbnailRecycler = view.findViewById(R.id.rv_video_thumbnail_list);
        thumbnailRecycler.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        subtitleList = view.findViewById(R.id.rv_subtitle_list);
        subtitleList.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Cells are sized from their bean's width, so the narrower last cell keeps the timeline
        // exact.
        thumbnailAdapter = new CommonRecyclerAdapter(thumbnails) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new BaseViewHolder<ThumbnailBean>() {
                    // 视频每一帧的容器
                    View      itemView;
                    // 时间文本
                    TextView  timeText;
                    ImageView thumbnailView;

                    @Override
                    public void updateView(final ThumbnailBean model, int position) {
                        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        layoutParams.width = (int) model.width;
                        itemView.setLayoutParams(layoutParams);
                        String timeStr = timeFormat.format(model.time);
                        // Even positions get a label and odd ones a dot. At zoom levels 2 to 4,
                        // labels off a whole second show the millisecond offset instead. For
                        // example, at 100 ms per cell, position 4 gives mod 4 of 10 and shows
                        // "400ms", while position 10 shows the mm:ss time.
                        if (position % 2 == 0) {
                            if (scaleIndex != 0 && scaleIndex != 1) {
                                int mod = position % (1000 / zoomSteps[scaleIndex]);
                                if (mod != 0) {
                                    timeStr = String.format("%dms", mod * zoomSteps[scaleIndex]);
                                }
                            }
                            // A last cell narrower than half a cell drops its label.
                            if (position == thumbnails.size() - 1) {
                                if (model.width < halfThumbnailWidth) {
                                    timeStr = "";
                                }
                            }
                        } else {
                            timeStr = "·";
                        }

                        timeText.setText(timeStr);
                        // Clears the old bitmap so a recycled cell shows nothing until its own
                        // frame arrives, and tags the view with its position before the load
                        // starts.
                        thumbnailView.setImageBitmap(null);
                        thumbnailView.setTag(position);
                        // Cells are spread over the three loaders by position.
                        thumbnailLoaders[position % thumbnailLoaders.length].loadThumbnail(
                                thumbnailRecycler, model.time, thumbnailView);
                    }

                    @Override
                    public void findView(View root) {
                        itemView = root;
                        timeText = root.findViewById(R.id.tv_time);
                        thumbnailView = root.findViewById(R.id.iv_thumbnail);
                    }

                    @Override
                    public int getLayoutResId() {
                        return R.layout.module_ugc_fragment_video_frame_list_item2;
                    }
                };
            }
        };
        thumbnailRecycler.setAdapter(thumbnailAdapter);
        // 头尾添加空视图，让滚动条可以从0到结尾
        int space = (int) (com.fz.lib.utils.FZUtils.getScreenWidth(getContext()) * 0.5f);
        // The half-screen spacers at both ends let the first and last cell scroll to the screen's
        // centre, where the current time is read.
        thumbnailAdapter.addHeader(new BaseViewHolder() {
            @Override
            public void updateView(Object model, int position) {

            }

            @Override
            public void findView(View root) {
                root.setMinimumWidth(space);
            }

            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_frame_list_item_empty;
            }
        });
        thumbnailAdapter.addFooter(new BaseViewHolder() {
            @Override
            public void updateView(Object model, int position) {

            }

            @Override
            public void findView(View root) {
                root.setMinimumWidth(space);
                TextView textView = root.findViewById(R.id.tv_time);
            }

            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_frame_list_item_empty;
            }
        });
        // The thumbnail list cannot be dragged itself. It only follows the slider's scroll, while
        // the range view takes touches.
        thumbnailRecycler.setTouchAble(false);
        rangeView.setTouchAble(true);

        // The slider's container gets the same spacers so its scroll offsets line up with the
        // thumbnail list.
        View header = inflater.inflate(R.layout.module_ugc_fragment_video_frame_list_item_empty,
                thumbnailContainer, false);
        header.setMinimumWidth(space);
        thumbnailContainer.addView(header, 0);
        View footer = inflater.inflate(R.layout.module_ugc_fragment_video_frame_list_item_empty,
                thumbnailContainer, false);
        footer.setMinimumWidth(space);
        thumbnailContainer.addView(footer);

        sliderScrollView.setOnScrollListener(new SliderHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                // The list is moved by the delta because scrollBy is relative.
                thumbnailRecycler.scrollBy(scrollX - FZVideoEditSubtitleFragment.this.scrollX, 0);
                FZVideoEditSubtitleFragment.this.scrollX = scrollX;
                // Scrolling seeks only while paused. For example, with contentWidth 600,
                // videoDuration 10000 and scrollX 150, it seeks to 2500 ms, unless that is within
                // 120 ms of the last seek.
                if (!playButton.isSelected()) {
                    int seekPosition = (int) (videoDuration * (scrollX / (float) contentWidth));
                    if (Math.abs(seekPosition - lastSeekPosition) > 120) {
                        lastSeekPosition = seekPosition;
                        player.seek(seekPosition);
                    }
                }
            }
        });
        sliderScrollView.setOnScaleListener(new SliderHorizontalScrollView.OnNextScaleListener() {
            @Override
            public void onScale(float factor) {
                // A negative factor steps to a coarser zoom and a positive one to a finer zoom.
                // Nothing happens at either end, and each change rebuilds the cells.
                if (factor < 0 && scaleIndex > 0) {
                    scaleIndex--;
                    if (scaleIndex < 0) {
                        scaleIndex = 0;
                    }
                    rebuildThumbnails();
                } else if (factor > 0 && scaleIndex < zoomSteps.length - 1) {
                    scaleIndex++;
                    if (scaleIndex < 0) {
                        scaleIndex = zoomSteps.length - 1;
                    }
                    rebuildThumbnails();
                }
            }
        });
        sliderScrollView.setOnTouchListener(this);

        // The adapter holds the same srtList, so add, delete and range edits only need a notify.
        subtitleAdapter = new SubtitleListAdapter(this, srtList);
        subtitleAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, int position) {
                selectItem(position);
            }
        });
        subtitleList.setAdapter(subtitleAdapter);
        // Touching the list pauses playback through onTouch.
        subtitleList.setOnTouchListener(this);

        subtitleEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    commitInput();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The player gets its url before resetTimeline, which reads the clip duration and position
        // from the player.
        player.setUrl(videoPath);
        player.setTextureView(videoTextureView);

        playButton.setOnClickListener(this);
        player.setOnChangedListener(this);

        resetTimeline();

        rangeView.setScrollView(sliderScrollView);
        rangeView.setOnRangeListener(new RangeView.OnRangeListener() {
            @Override
            public void onRangeChanged(float start, float end) {
                // Range edits apply only with a selection. Pixels convert to milliseconds against
                // the full width: start 300, contentWidth 600, videoDuration 10000 gives startTime
                // 5000.
                if (selectedIndex == -1) {
                    return;
                }
                UGCSrt srt = (UGCSrt) subtitleAdapter.getItem(selectedIndex);
                srt.startTime = (int) (start / contentWidth * videoDuration);
                srt.endTime = (int) (end / contentWidth * videoDuration);
                subtitleAdapter.notifyItemChanged(selectedIndex);
            }

            @Override
            public void onMinRange(float start) {
                ToastUtils.show("不能小于1秒");
            }

            @Override
            public void onMaxRange(float end) {
                ToastUtils.show("已经最大范围选取");
            }
        });
        // Runs last, once the adapter, range view and timeline exist.
        loadSubtitles();

    }

    private void loadSubtitles() {
        String existsSrt = getActivity().getIntent().getStringExtra("srt");
        // With no saved srt text, the audio is extracted first. Recognition then reports back
        // through onLoadSuccess or onRecognizeFailed, and either one closes the waiting dialog. A
        // failed extraction closes it here.
        if (TextUtils.isEmpty(existsSrt)) {
            audioHelper = new AudioHelper();
            String path = FZUtils.getExtractAudioPath(getContext());
            showWaitingDialogWithOptions("字幕识别中。。。", false);
            FZLogger.log(FZLogger.tag(tag), "开始识别字幕");
            startRecognizeTime = System.currentTimeMillis();
            audioHelper.extractAudio(videoPath, path, new BaseExecutor.OnExecuteListener() {
                @Override
                public void onSuccess() {
                    long endRecognizeTime = System.currentTimeMillis();
                    FZLogger.log(FZLogger.tag(tag), "字幕识别成功, 耗时:" + (endRecognizeTime - startRecognizeTime));
                    presenter.recognizeSubtitles(path);
                }

                @Override
                public void onFailure() {
                    Toast.makeText(mContext, "字幕识别失败", Toast.LENGTH_SHORT).show();
                    cancelWaitingDialog();
                }

                @Override
                public void onProgress(float progress) {

                }
            });
        } else {
            // Saved text is parsed straight into the shared list, with no recognition and no
            // dialog.
            srtList.addAll(UGCSrtUtil.parse(existsSrt));
        }
    }

    @Override
    public void onLoadSuccess() {
        subtitleAdapter.notifyDataSetChanged();
        cancelWaitingDialog();
    }

    /**
     * Moves the selected flag from the old entry to this one and opens the range view. The range
     * view is bounded by the previous entry's end and the next entry's start, or by 0 and
     * videoDuration at the ends.
     */
    final void selectItem(int index) {
        if (selectedIndex != -1) {
            ((UGCSrt) subtitleAdapter.getItem(selectedIndex)).selected = false;
        }

        UGCSrt srt = (UGCSrt) subtitleAdapter.getItem(index);
        srt.selected = true;
        rangeView.setVisibility(View.VISIBLE);
        // 计算rangeView可选范围和位置
        int maxRight = videoDuration;
        int maxLeft = 0;
        if (index - 1 >= 0) {
            maxLeft = ((UGCSrt) subtitleAdapter.getItem(index - 1)).endTime;
        }
        if (index + 1 < srtList.size()) {
            maxRight = ((UGCSrt) subtitleAdapter.getItem(index + 1)).startTime;
        }

        float minX = maxLeft;
        float maxX = maxRight;
        float startX = (float) srt.startTime / videoDuration * contentWidth;
        float endX = (float) srt.endTime / videoDuration * contentWidth;
        // One second in pixels is the shortest range: with videoDuration 10000 and contentWidth
        // 600 that is 60 px. Neighbours ending at 2000 and starting at 5000 give bounds of 120 to
        // 300 px.
        rangeView.setMinRange(1000f / videoDuration * contentWidth);
        rangeView.setBounds(minX / videoDuration * contentWidth, maxX / videoDuration * contentWidth);
        rangeView.setRange(startX, endX);

        selectedIndex = index;
        // A full notify redraws both the old and the new selected row.
        subtitleAdapter.notifyDataSetChanged();
    }

    final void showInput() {
        // Resize mode keeps the input panel above the soft keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inputLayout.setVisibility(View.VISIBLE);
        // 选取光标到末尾
        subtitleEdit.setSelection(subtitleEdit.getText().length());
        // Focus must be on the editor before showSoftInput, or the keyboard has no target.
        subtitleEdit.requestFocus();
        ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(subtitleEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideInput() {
        subtitleEdit.clearFocus();
        inputLayout.setVisibility(View.GONE);
        ((InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(subtitleEdit.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Writes the editor text into slot 0 (English) or 1 (Chinese) of the selected entry, so
     * selectedIndex must be valid. For example, [] with Chinese becomes ["", text] through the
     * padding step, [] with English becomes [text], and ["a"] with Chinese becomes ["a", text].
     */
    private void commitInput() {
        hideInput();
        String newSubtitle = subtitleEdit.getText().toString();
        UGCSrt srt = (UGCSrt) subtitleAdapter.getItem(selectedIndex);
        int index = editingEnglish ? 0 : 1;
        if (srt.subtitles.size() > index) {
            srt.subtitles.remove(index);
        } else if (srt.subtitles.size() == 0 && index == 1) {
            srt.subtitles.add("");
        }
        srt.subtitles.add(index, newSubtitle);
        subtitleEdit.setText("");
        subtitleAdapter.notifyItemChanged(selectedIndex);
    }

    /**
     * Timeline text starts at 00:00 over the formatted clip length.
     */
    private void resetTimeline() {
        rebuildThumbnails();
        onTimeChanged("00:00/" + timeFormat.format(videoDuration));
    }

    /**
     * Rebuilds one cell per zoom step from the clip start, then restores the scroll to the play
     * position held before the rebuild. For example, 2300 ms at 1000 ms per cell gives cells at 0,
     * 1000 and 2000 ms. The 300 ms remainder makes the last cell 0.3 of a cell wide, and
     * contentWidth is 2.3 cells.
     */
    private void rebuildThumbnails() {
        long position = player.getPosition();
        sliderScrollView.scrollTo(0, 0);
        lastSeekPosition = 0;
        scrollX = 0;
        contentWidth = 0;
        videoDuration = player.getClipDuration();
        thumbnails.clear();
        for (int i = 0; i < videoDuration; i += zoomSteps[scaleIndex]) {
            contentWidth += thumbnailWidth;
            thumbnails.add(new ThumbnailBean(player.clipStart + i, thumbnailWidth));
        }
        // 最后一帧大小可能不等于thumbnailWidth
        int step = videoDuration % zoomSteps[scaleIndex];
        if (step > 0) {
            contentWidth -= thumbnailWidth;
            // With a 180 px cell and a 300 ms remainder, the last cell is 54 px. The += into the
            // int contentWidth drops any fraction.
            float lastFrameWidth = (thumbnailWidth * (step / (float) zoomSteps[scaleIndex]));
            contentWidth += lastFrameWidth;
            thumbnails.get(thumbnails.size() - 1).width = lastFrameWidth;
        }

        // The range view's width must equal contentWidth so its pixel positions convert to the
        // same times as the timeline.
        ViewGroup.LayoutParams params = rangeView.getLayoutParams();
        params.width = contentWidth;
        rangeView.setLayoutParams(params);

        thumbnailAdapter.notifyDataSetChanged();

        // Reselecting recomputes the range view's pixel bounds for the new scale.
        if (selectedIndex != -1) {
            selectItem(selectedIndex);
        }

        // 重设定时间轴进度位置
        int scrollX = (int) (contentWidth * (position / (float) videoDuration));
        // Rescrolls to the pre-rebuild play position at the new scale.
        sliderScrollView.scrollTo(scrollX, 0);
    }

    @Override
    public void onClick(View view) {
        // Play and pause only ask the player. The button's selected state flips later in
        // onStateChanged.
        if (playButton == view) {
            if (playButton.isSelected()) {
                player.pause();
            } else {
                player.play();
            }
        } else if (addButton == view) {
            // A new one-second entry goes after the last entry, or after the selected one, and
            // must end before the next entry starts. Selected ending at 4000 with the next
            // starting at 4800 leaves 800 ms, so it is refused. The new entry is not selected.
            trackClick("添加");
            if (playButton.isSelected()) {
                player.pause();
            }
            // 1. 计算新时间范围
            int minTime = 0;
            int maxTime = videoDuration;
            if (srtList.size() > 0) {// 默认在最后一条字幕之后新增
                minTime = srtList.get(srtList.size() - 1).endTime;
            }
            if (selectedIndex >= 0) {// 选中字幕情况下，在其后方新增
                minTime = srtList.get(selectedIndex).endTime;
                // 选取范围不能和下个字幕重叠
                if (selectedIndex + 1 < srtList.size()) {
                    maxTime = srtList.get(selectedIndex + 1).startTime;
                }
            }
            // 时间间隔太短，无法新增
            if (maxTime - minTime < 1000) {
                ToastUtils.show("时间间隔太短，无法新增字幕");
                return;
            }

            // 2. 新增一个字幕
            int index = selectedIndex == -1 ? srtList.size() : selectedIndex + 1;
            UGCSrt srt = new UGCSrt();
            srt.startTime = minTime;
            srt.endTime = minTime + 1000;
            srtList.add(index, srt);
            subtitleAdapter.notifyDataSetChanged();

        } else if (deleteButton == view) {
            // Deleting needs a selection and never removes the only entry. The selection and range
            // view are cleared afterwards.
            trackClick("删除");
            if (playButton.isSelected()) {
                player.pause();
            }
            if (selectedIndex == -1) {
                ToastUtils.show("请先选中");
                return;
            }
            if (srtList.size() == 1) {
                ToastUtils.show("无法删除最后一条字幕");
                return;
            }
            srtList.remove(selectedIndex);
            selectedIndex = -1;
            rangeView.setVisibility(View.INVISIBLE);
            subtitleAdapter.notifyDataSetChanged();
        } else if (saveButton == view) {
            trackClick("存草稿");
            saveDraft();
        } else if (okButton == view) {
            commitInput();
        }
    }

    /**
     * Refuses to save while any entry lacks English text. It takes the first loader's frame as the
     * cover, or a placeholder image, and overwrites the cover file. The presenter is called even
     * if writing the image failed, since that failure is only printed.
     */
    public void saveDraft() {

        if (playButton.isSelected()) {
            player.pause();
        }
        if (hasEmptySubtitle()) {
            ToastUtils.show("英文字幕不可为空");
            return;
        }
        Bitmap bmp = thumbnailLoaders[0].getFrame();
        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.module_ugc_img_empty);
        }
        String picPath = FZUtils.getUploadPicPath(getContext());
        File file = new File(picPath);
        if (file.exists()) {
            file.delete();
        }
        try {
            com.fz.lib.utils.FZUtils.saveBitmapWithQuality(bmp, picPath, 100);
        } catch (IOException e) {
            e.printStackTrace();
        }
        presenter.saveSubtitle(videoPath, picPath, UGCSrtUtil.toSrtString(srtList), boxId, from);
    }

    /**
     * Both click and duration events share one event name, and the duration variant adds a field.
     */
    public void trackClick(String clickLocation) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", pageFrom);
        map.put("click_location", clickLocation);
        mTrackService.trackEvent("ugc_edit_the_subtitles_clik", map);
    }

    public void trackDuration(String clickLocation, String duration) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", pageFrom);
        map.put("click_location", clickLocation);
        map.put("edit_the_subtitles_duration", duration);
        mTrackService.trackEvent("ugc_edit_the_subtitles_clik", map);
    }

    public void trackBrowse(String pageFrom) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", pageFrom);
        mTrackService.trackEvent("ugc_edit_the_subtitles_browse", map);
    }

    @Override
    public void onTimeChanged(String playedTime) {
        timeText.setText(playedTime);
    }

    /**
     * Only while playing: scrolls the timeline to the play position and moves the selection to the
     * subtitle being played.
     */
    @Override
    public void onProgress(long position, long duration) {
        if (playButton.isSelected()) {
            // 驱动播放中时间轴移动
            int scrollX = (int) (contentWidth * (position / (float) videoDuration));
            sliderScrollView.scrollTo(scrollX, 0);

            int count = srtList.size();
            // With repeat on, a restart near 0 ms while on the last entry sends the index back to
            // the first.
            if (count > 0 && playingSrtIndex < count) {
                if (position < 500 && playingSrtIndex == count - 1) {
                    playingSrtIndex = 0;
                    updateSelection();
                }
                // 开始判断是否需要驱动下滑动下一条
                UGCSrt catpionPlaying = srtList.get(playingSrtIndex);
                // The index advances at most one entry per callback. Entries ending at 1000 and
                // 3000, at index 0 and position 1050, move the selection to index 1.
                if (position > catpionPlaying.endTime) {
                    playingSrtIndex++;
                    if (playingSrtIndex >= count) {
                        playingSrtIndex = count - 1;
                    }
                    updateSelection();
                }
            }

        }
    }

    @Override
    public void onStateChanged(UGCPlayer.State state) {
        // Picks the first entry that contains the current time or starts after it, else the last
        // one. Entries 0–1000 and 2000–3000 at 1500 ms give index 1.
        if (state == UGCPlayer.State.PLAY) {
            playingSrtIndex = 0;
            int curTime = (int) player.getPosition();
            int count = srtList.size();
            for (UGCSrt srt : srtList) {
                if (curTime < srt.startTime) {
                    break;
                }
                // 找到当前落在那个字幕区间上
                if (curTime >= srt.startTime && curTime <= srt.endTime) {
                    break;
                }

                playingSrtIndex++;
                if (playingSrtIndex >= count) {
                    playingSrtIndex = count - 1;
                }
            }
            updateSelection();
            playButton.setSelected(true);
        } else if (state == UGCPlayer.State.PAUSE || state == UGCPlayer.State.ERROR) {
            playButton.setSelected(false);
        }
    }

    /**
     * Moves the selected flag to playingSrtIndex and scrolls the list to it.
     */
    private void updateSelection() {
        UGCSrt ugcSrt = (UGCSrt) subtitleAdapter.getItem(selectedIndex);
        if (ugcSrt != null) {
            if (selectedIndex != -1) {
                ugcSrt.selected = false;
            }
            selectedIndex = playingSrtIndex;
            ((UGCSrt) subtitleAdapter.getItem(selectedIndex)).selected = true;
        }
        subtitleAdapter.notifyDataSetChanged();
        subtitleList.smoothScrollToPosition(playingSrtIndex);
    }

    /**
     * Hides the input panel and reports whether it was already hidden before this call.
     */
    public boolean hideInputPanel() {
        boolean ret = inputLayout.getVisibility() == View.GONE;
        inputLayout.setVisibility(View.GONE);
        return ret;
    }

    /**
     * Any touch on the timeline or list pauses playback. Returning false lets the view still
     * handle the touch.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (playButton.isSelected()) {
            player.pause();
        }
        return false;
    }

    /**
     * Whole seconds, truncated: 12999 ms gives "12".
     */
    public String getCurrentSecondsText() {
        return String.valueOf(player.getClipDuration() / 1000);
    }

    public void goNext() {
        if (srtList.size() == 0) {
            ToastUtils.show("字幕至少有一条");
            return;
        }
        if (hasEmptySubtitle()) {
            ToastUtils.show("英文字幕不可为空");
            return;
        }
        // Needs at least one entry, each with English text, then hands path, serialized subtitles,
        // id and the from value to the upload screen.
        FZLogger.log(FZLogger.tag(tag), "video subtitle edit next params: srt:" + UGCSrtUtil.toSrtString(
                srtList) + " boxId:" + boxId + " from:" + from);
        Intent intent = new Intent(getContext(), VideoUploadActivity2.class);
        intent.putExtra("path", videoPath);
        intent.putExtra("srt", UGCSrtUtil.toSrtString(srtList));
        intent.putExtra("id", boxId);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    /**
     * 判断是否有空的英文字幕
     */
    private boolean hasEmptySubtitle() {
        for (UGCSrt srt : srtList) {
            // An entry with no texts at all also counts as empty.
            if (srt.subtitles.size() <= 0 || TextUtils.isEmpty(srt.subtitles.get(0))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A successful submit or upload closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceivered(SubmitSuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceivered(UploadSuccessEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and all three thumbnail loaders along with the event subscription.
        EventBus.getDefault().unregister(this);
        player.release();
        for (LoaderThumbnail loader : thumbnailLoaders) {
            loader.release();
        }
    }

    @Override
    public void onRecognizeFailed() {
        ToastUtils.show("字幕识别失败");
        cancelWaitingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback, which resets the play button through onStateChanged.
        player.pause();
    }
}
