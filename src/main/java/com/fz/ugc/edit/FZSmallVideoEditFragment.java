/*
 * Lets the user cut one range out of a source video and lay timed text captions over it, then
 * passes the finished file to SmallVideoUploadActivity. UGCPlayer plays the clip and reports state
 * and position, and a horizontal thumbnail strip maps clip milliseconds to pixels through duration
 * and totalWidth, so scrolling the strip seeks and playback scrolls the strip. A cut marks a split
 * point, and the delete dialog narrows the player's clip range to one side of it. Each caption is
 * a DrawText with a box on textLayout and a time bar on timeSelect. Export runs in two stages:
 * clipVideo writes the range to clipPath, then exportWithText, only when captions exist, burns
 * them in to exportPath. onCreate must run before onCreateView and onViewCreated, because those
 * use the player, paths and loaders it creates.
 */
package com.fz.ugc.edit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.fz.ugc.edit.text.DrawText;
import com.fz.ugc.manager.SmallVideoUploadActivity;
import com.fz.ugc.player.UGCPlayer;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class FZSmallVideoEditFragment extends FZBaseFragment
        implements View.OnClickListener, UGCPlayer.OnChangedListener, View.OnTouchListener {
    /**
     * Used only as the logger tag, so log lines carry the runtime class name.
     */
    protected String tag = getClass().getSimpleName();
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * Previous touch point on textLayout; each ACTION_MOVE subtracts it to get the drag delta for
     * the selected caption.
     */
    float lastX, lastY;
    UGCPlayer player;
    TextureView videoView;
    TextView playTimeText;
    ImageView btnPlay;
    LinearLayout mainFuncLayout;
    TextView btnClip;
    TextView btnText;
    LinearLayout clipFuncLayout;
    ImageView btnOptionBack;
    TextView btnCut;
    TextView btnDelete;
    LinearLayout textFuncLayout;
    ImageView btnTextBack;
    TextView btnAddText;
    TextView btnDeleteText;
    SliderHorizontalScrollView thumbnailScroll;
    LinearLayout thumbnailContainer;
    VideoThumbnailRecyclerView thumbnailList;
    CommonRecyclerAdapter thumbnailAdapter;
    RangeView rangeView;
    LinearLayout inputLayout;
    EditText subtitleEdit;
    Button btnInputOk;
    AbsoluteLayout textLayout;
    TimeSelect timeSelect;
    /**
     * Three loaders share the thumbnail work, and an item picks one by its position modulo the
     * array length.
     */
    LoaderThumbnail[] thumbnailLoaders;
    /**
     * lastSeekPos is the last time in ms sent to player.seek from scrolling, thumbWidth is the
     * pixel width of one full thumbnail (84dp), and halfThumbWidth is the cut-off below which the
     * last thumbnail gets no time label.
     */
    int lastSeekPos, thumbWidth, halfThumbWidth;
    /**
     * X of the last ACTION_DOWN on rangeView, stored by onTouch and read by onClick to decide
     * which side of the split was tapped.
     */
    float touchDownX;
    /**
     * In the delete dialog, -1 drops the part before the split and 1 drops the part after it, so
     * the value names the segment marked for deletion.
     */
    int clipMode;//0默认 -1前段 1后段
    //拖动截取区域
    float rangeStart;
    /**
     * Pixel width of the whole clip on the strip, equal to the sum of all thumbnail widths; every
     * time/pixel conversion divides by it or by duration.
     */
    float totalWidth;
    //当前滚动位置
    int scrollX;
    /**
     * Clip length in ms, re-read from the player in refreshThumbnails after every range change.
     */
    int duration;
    /**
     * Source comes from the host intent, clipPath holds the trimmed file, and exportPath holds the
     * trimmed file with captions.
     */
    String sourcePath;
    String exportPath;
    String clipPath;
    String timePattern = "mm:ss";
    /**
     * Formats millisecond values such as positions and durations as minutes and seconds for the
     * time label and thumbnails.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern);
    List<ThumbnailBean> thumbnails = new ArrayList<>();
    /**
     * Milliseconds covered by one thumbnail at each zoom level, from 1000 ms at index 0 down to 50
     * ms at index 4.
     */
    int[] zoomSteps = new int[]{1000, 500, 250, 100, 50};
    int zoomIndex;//缩放等级
    /**
     * Caption being edited; selectText keeps timeSelect.selectedText pointing at the same object.
     */
    DrawText selectedText;
    String cacheDir;
    /**
     * Order here decides the order of the overlay chain built in exportWithText.
     */
    List<DrawText> textList = new ArrayList<>();
    VideoHelper videoHelper;
    LayoutInflater inflater;
    SimpleDialog deleteDialog;

    /**
     * Shared by every caption box and time bar. While a slider handle is being dragged it does
     * nothing, so resizing a bar neither changes selection nor opens the keyboard. Otherwise it
     * selects the touched caption and, only when the touched view is its box rather than its bar,
     * loads its text into the input field and shows it. Returning false leaves the event
     * unconsumed.
     */
    View.OnTouchListener textTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!timeSelect.leftSlide && !timeSelect.rightSlide) {
                DrawText data = (DrawText) v.getTag();
                //选中状态
                if (data != selectedText)
                    selectText(data);
                //编辑文字
                if (selectedText.itemView == v) {
                    subtitleEdit.setText(selectedText.textView.getText());
                    showInputBox();
                }
            }
            return false;
        }
    };

    public static FZSmallVideoEditFragment newInstance() {
        return new FZSmallVideoEditFragment();
    }

    /**
     * Burns captions into the trimmed clip. Each caption is drawn through one reused text view
     * into a bitmap sized to the video, saved as a PNG, and referenced by a filter graph passed to
     * VideoHelper. ratio converts screen pixels to video pixels, so with ratio 2 a 100x40 box
     * becomes a 200x80 bitmap; with 8dp padding at density 3 (24 px) the inner text view is 176x56
     * and the text size is doubled.
     */
    private void exportWithText() {
        //删除旧文件
        File file = new File(exportPath);
        if (file.exists()) {
            file.delete();
        }

        float ratio = player.getVideoScale();
        View dstView = inflater.inflate(R.layout.module_ugc_text, null, false);
        TextView textView = dstView.findViewById(R.id.tv_loaction_text);

        StringBuilder textParam = new StringBuilder();
        StringBuilder textParam1 = new StringBuilder();
        int textSize = textList.size();
        int padding = FZUtils.dp2px(getContext(), 8);
        for (int i = 0; i < textSize; i++) {
            DrawText drawText = textList.get(i);

            String imageName = System.currentTimeMillis() + "_" + i;
            String imageSrc = cacheDir + imageName + ".png";
            int width = (int) (drawText.itemView.getMeasuredWidth() * ratio);
            int height = (int) (drawText.itemView.getMeasuredHeight() * ratio);
            Bitmap dstBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBmp);

            //文字转位图
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            params.width = width - padding;
            params.height = height - padding;
            textView.setLayoutParams(params);
            textView.setText(drawText.textView.getText());
            textView.getPaint().setTextSize(drawText.textView.getTextSize() * ratio);

            dstView.measure(width, height);
            dstView.layout(0, 0, width, height);
            dstView.draw(canvas);
            // Writes the rendered bitmap as imageName.png under cacheDir, which is exactly the
            // path imageSrc names for the movie source.
            saveBitmap(Bitmap.createBitmap(dstBmp, 0, 0, dstBmp.getWidth(), dstBmp.getHeight()), cacheDir, imageName);

            //视频位图数据
            textParam.append(String.format("movie=%s[wm%d];", imageSrc, i));

            //视频叠加位图
            if (textSize == 1) {
                textParam1.append(String.format(Locale.US, "[in][wm0]overlay=%f:%f:enable='between(t,%f,%f)'[out]",
                        drawText.posX * ratio, drawText.posY * ratio,
                        drawText.startTime / 1000f, drawText.endTime / 1000f));
            } else if (i == 0) {
                textParam1.append(String.format(Locale.US, "[in][wm0]overlay=%f:%f:enable='between(t,%f,%f)'[a0];",
                        drawText.posX * ratio, drawText.posY * ratio,
                        drawText.startTime / 1000f, drawText.endTime / 1000f));
            } else if (i < textSize - 1) {
                textParam1.append(String.format(Locale.US, "[a%d][wm%d]overlay=%f:%f:enable='between(t,%f,%f)'[a%d];",
                        i - 1, i, drawText.posX * ratio, drawText.posY * ratio,
                        drawText.startTime / 1000f, drawText.endTime / 1000f, i));
            } else {
                textParam1.append(String.format(Locale.US, "[a%d][wm%d]overlay=%f:%f:enable='between(t,%f,%f)'[out]",
                        i - 1, i, drawText.posX * ratio, drawText.posY * ratio,
                        drawText.startTime / 1000f, drawText.endTime / 1000f));
            }
        }

        // All movie definitions come before the overlay chain, so every wm label is defined before
        // an overlay uses it.
        String videoParam = textParam.toString() + textParam1.toString();
        FZLogger.log(FZLogger.createTag(tag), "small video addText:" + videoParam);
        // Reads clipPath, so this may only run after the split has written it; clipVideo calls it
        // from its success callback.
        String[] cmd = new String[]{"-i", clipPath, "-vf", videoParam, "-y", exportPath};
        // On success the upload screen opens with exportPath and this screen finishes. On failure
        // only the progress dialog is closed.
        videoHelper.execute(cmd, new BaseExecutor.OnExecuteListener() {
            @Override
            public void onSuccess() {
                //发布视频
                Intent intent = new Intent(getContext(), SmallVideoUploadActivity.class);
                intent.putExtra("path", exportPath);
                startActivity(intent);
                finish();

                hideProgress();
            }

            @Override
            public void onFailure() {
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {
                btnPlay.post(new Runnable() {
                    @Override
                    public void run() {
                        // This stage fills the second half of the bar: progress 0.4 shows (0.2 +
                        // 0.5) * 100 = 70%.
                        updateProgress((int) ((progress * 0.5f + 0.5f) * 100f));
                    }
                });
            }
        });
    }

    /**
     * Creates a caption box and its time bar, wires their listeners, selects it, and places the
     * bar at the playhead one second wide.
     */
    private void addText() {
        DrawText data = new DrawText();
        textList.add(data);
        //默认时间长度1秒
        data.itemWidth = (int) (1000f / duration * totalWidth);
        //新建一个文字框
        data.itemView = inflater.inflate(R.layout.module_ugc_text, textLayout, false);
        data.textView = data.itemView.findViewById(R.id.tv_loaction_text);
        textLayout.addView(data.itemView);

        //新建一个时间条
        data.timeView = inflater.inflate(R.layout.module_ugc_text_time_show, timeSelect, false);
        data.timeTextView = data.timeView.findViewById(R.id.tv_time_text);
        timeSelect.addView(data.timeView);

        // 设置事件
        data.itemView.setTag(data);
        data.timeView.setTag(data);
        data.itemView.setOnTouchListener(textTouchListener);
        data.timeView.setOnTouchListener(textTouchListener);

        ImageView leftSlider = data.timeView.findViewById(R.id.iv_slide_left);
        ImageView rightSlider = data.timeView.findViewById(R.id.iv_slide_right);
        // Records in timeSelect which handle was pressed, which textTouchListener checks.
        // Returning false lets TimeSelect still receive and handle the drag.
        View.OnTouchListener sliderTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                timeSelect.leftSlide = false;
                timeSelect.rightSlide = false;
                if (v == leftSlider)
                    timeSelect.leftSlide = true;
                else if (v == rightSlider)
                    timeSelect.rightSlide = true;
                return false;
            }
        };
        leftSlider.setOnTouchListener(sliderTouchListener);
        rightSlider.setOnTouchListener(sliderTouchListener);

        //默认选中
        selectText(data);

        //设置定位和大小
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) selectedText.timeView.getLayoutParams();
        params.x = scrollX;
        params.width = selectedText.itemWidth;
        selectedText.startTime = (int) (duration * (params.x / totalWidth));
        selectedText.endTime = (int) (duration * ((params.x + params.width) / totalWidth));
        selectedText.timeView.setLayoutParams(params);
    }

    /**
     * Removes the selected caption from the list and from both layouts; with nothing selected it
     * shows a toast and returns.
     */
    private void deleteSelectedText() {
        if (selectedText == null) {
            ToastUtils.show("请先选中文字");
            return;
        }

        //移除选中的文字
        textList.remove(selectedText);
        textLayout.removeView(selectedText.itemView);
        timeSelect.removeView(selectedText.timeView);
        selectedText = null;
    }

    /**
     * Drops focus, hides the input panel and asks the input method to close the keyboard for the
     * edit field's window.
     */
    private void hideInput() {
        subtitleEdit.clearFocus();
        inputLayout.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(subtitleEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Empty input shows a toast and keeps the panel open. Otherwise the text goes to both the
     * caption box and its time-bar label, and the field is cleared so the next new caption starts
     * blank.
     */
    private void confirmTextInput() {
        String text = subtitleEdit.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("输入文字不能为空！");
            return;
        }

        hideInput();
        if (selectedText != null) {
            selectedText.textView.setText(text);
            selectedText.timeTextView.setText(text);
        }
        subtitleEdit.setText("");
    }

    /**
     * Clearing clipMode and rangeStart discards any pending split, so delete refuses to act until
     * a new cut is made.
     */
    private void resetToMainMenu() {
        clipMode = 0;
        rangeStart = 0;

        mainFuncLayout.setVisibility(View.VISIBLE);
        clipFuncLayout.setVisibility(View.GONE);
        textFuncLayout.setVisibility(View.GONE);
        rangeView.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilds the strip for the current clip range, resets the label to 00:00 over the full
     * duration, and returns to the main menu.
     */
    private void resetEditor() {
        refreshThumbnails();

        //重置时间显示
        onTimeChanged("00:00" + "/" + timeFormat.format(duration));
        //重置菜单
        resetToMainMenu();
    }

    /**
     * Creates the folder if needed and replaces any file of the same name. PNG is lossless, so the
     * quality value of 100 has no effect. Failures are caught and printed; nothing is returned to
     * the caller.
     */
    private void saveBitmap(Bitmap bitmap, String filePath, String fileName) {
        try {
            File dir = new File(filePath);
            if (!dir.exists())
                dir.mkdirs();
            File file = new File(filePath, fileName + ".png");
            if (file.exists())
                file.delete();
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds thumbnails for the current clip and zoom, then restores the scroll position
     * proportionally. The player position is read before the strip is reset so it can be restored
     * at the new scale.
     */
    private void refreshThumbnails() {
        long seekPos = player.getPosition();

        //重置滚动位置
        thumbnailScroll.scrollTo(0, 0);
        lastSeekPos = 0;
        scrollX = 0;
        totalWidth = 0;

        duration = player.getClipDuration();
        thumbnails.clear();
        // One item per zoom step, timed from player.clipStart. With duration 12300 and step 1000
        // this gives 13 items at i = 0…12000, and totalWidth becomes 13 full widths before the
        // trim below.
        for (int i = 0; i < duration; i += zoomSteps[zoomIndex]) {
            totalWidth += thumbWidth;
            thumbnails.add(new ThumbnailBean(player.clipStart + i, thumbWidth));
        }
        //最后一项的余宽
        int free = duration % zoomSteps[zoomIndex];
        if (free > 0) {
            //计算最后缩略图框宽度
            float last = 1f * free / zoomSteps[zoomIndex];
            float lastWidth = thumbWidth * last;
            totalWidth = (totalWidth - thumbWidth) + lastWidth;
            thumbnails.get(thumbnails.size() - 1).width = lastWidth;
        }

        //设置拖动区域宽度
        ViewGroup.LayoutParams params = rangeView.getLayoutParams();
        params.width = (int) totalWidth;
        rangeView.setLayoutParams(params);

        thumbnailAdapter.notifyDataSetChanged();

        // Converts the saved position back to pixels: 15000 of 30000 ms on a 6000 px strip scrolls
        // to 3000.
        int seekX = (int) ((seekPos / (float) duration) * totalWidth);
        thumbnailScroll.scrollTo(seekX, 0);
    }

    /**
     * Does nothing for the caption already selected. Otherwise it hides the previous caption's
     * handles, shows this one's, and brings its time bar to the front so it draws over overlapping
     * bars. The choice is mirrored into timeSelect.
     */
    private void selectText(DrawText data) {
        if (selectedText == data)
            return;

        if (selectedText != null) {
            selectedText.itemView.setSelected(false);
            selectedText.timeView.findViewById(R.id.iv_slide_left).setVisibility(View.GONE);
            selectedText.timeView.findViewById(R.id.iv_slide_right).setVisibility(View.GONE);
        }
        selectedText = data;
        selectedText.timeView.bringToFront();
        selectedText.itemView.setSelected(true);
        selectedText.timeView.findViewById(R.id.iv_slide_left).setVisibility(View.VISIBLE);
        selectedText.timeView.findViewById(R.id.iv_slide_right).setVisibility(View.VISIBLE);
        timeSelect.selectedText = selectedText;
    }

    private void showInputBox() {
        // Adjust-resize shrinks the window for the keyboard so the input panel stays visible above
        // it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inputLayout.setVisibility(View.VISIBLE);
        subtitleEdit.setSelection(subtitleEdit.getText().length());//移动到文字后面
        subtitleEdit.requestFocus();

        //显示软键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(subtitleEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Always hides the panel, and returns true if it was already hidden before the call.
     */
    public boolean hideInputBox() {
        boolean isHide = inputLayout.getVisibility() == View.GONE;
        inputLayout.setVisibility(View.GONE);
        return isHide;
    }

    /**
     * First export stage: splits sourcePath over the player's clip range into clipPath. The
     * progress dialog cannot be cancelled and the screen stays on until onPause. On success with
     * no captions the trimmed file is uploaded directly; otherwise exportWithText runs as the
     * second stage.
     */
    public void clipVideo() {
        FZLogger.log(FZLogger.createTag(tag), "small video start clip st:" + player.clipStart + " et:" + player.clipEnd);
        List<SegmentParam> params = new ArrayList<>();
        File file = new File(clipPath);
        if (file.exists())
            file.delete();

        params.add(new SegmentParam(player.clipStart, player.clipEnd, clipPath));

        btnPlay.setKeepScreenOn(true);
        showProgress();
        setWaitingCancelable(false);
        videoHelper.split(sourcePath, params, new BaseExecutor.OnExecuteListener() {
            @Override
            public void onSuccess() {
                FZLogger.log(FZLogger.createTag(tag), "small video success clip st:" + player.clipStart + " et:" + player.clipEnd);
                if (textList.isEmpty()) {
                    //发布视频
                    Intent intent = new Intent(getContext(), SmallVideoUploadActivity.class);
                    intent.putExtra("path", clipPath);
                    startActivity(intent);
                    finish();

                    hideProgress();
                } else {
                    exportWithText();
                }
            }

            @Override
            public void onFailure() {
                FZLogger.log(FZLogger.createTag(tag), "samll video fail clip st:" + player.clipStart + " et:" + player.clipEnd);
                hideProgress();
            }

            @Override
            public void onProgress(float progress) {
                btnPlay.post(new Runnable() {
                    @Override
                    public void run() {
                        // This stage fills the first half of the bar: progress 0.6 shows 30%.
                        updateProgress((int) (progress * 0.5f * 100f));
                    }
                });
            }
        });
    }

    /**
     * Posting through btnPlay runs the message update on the UI thread whatever thread the caller
     * is on.
     */
    private void updateProgress(int progress) {
        btnPlay.post(new Runnable() {
            @Override
            public void run() {
                setWaitingMessage(progress + "%");
            }
        });
    }

    /**
     * Integer division truncates, so 5999 ms gives "5".
     */
    public String getDurationSeconds() {
        return String.valueOf(player.getClipDuration() / 1000);
    }

    /**
     * btnPlay's selected flag serves as the "playing" flag checked by onClick, onTouch, the scroll
     * listener and onProgress; other states leave it unchanged.
     */
    @Override
    public void onStateChanged(UGCPlayer.State state) {
        if (state == UGCPlayer.State.PLAY)
            btnPlay.setSelected(true);
        else if (state == UGCPlayer.State.PAUSE || state == UGCPlayer.State.ERROR)
            btnPlay.setSelected(false);
    }

    @Override
    public void onTimeChanged(String time) {
        playTimeText.setText(time);
    }

    public void trackClick(String event) {
        Map<String, String> data = new HashMap<>();
        data.put("click_location", event);
    }

    public void trackClickWithDuration(String value, String value2) {
        Map<String, String> data = new HashMap<>();
        data.put("click_location", value);
        data.put("clip_video_duration", value2);
    }

    /**
     * Dispatches every button, plus taps on rangeView, by comparing the clicked view with each
     * field.
     */
    @Override
    public void onClick(View v) {
        if (btnPlay == v) {
            //播放|暂停视频
            if (btnPlay.isSelected())
                player.pause();
            else
                player.play();
        } else if (btnOptionBack == v) {
            //返回
            trackClick("返回");

            resetToMainMenu();
        } else if (btnClip == v) {
            //剪辑
            trackClick("剪辑");

            mainFuncLayout.setVisibility(View.GONE);
            clipFuncLayout.setVisibility(View.VISIBLE);
        } else if (btnCut == v) {
            //分割
            trackClick("分割");


            // A split at the very start or end would leave one side empty, so it is refused with a
            // toast.
            if (scrollX == 0 || scrollX == totalWidth) {
                ToastUtils.show("此处无法分割！");
                return;
            }

            // The split is made at the playhead. The part after it is marked for deletion by
            // default and highlighted from rangeStart to the end.
            rangeStart = scrollX;
            rangeView.setVisibility(View.VISIBLE);
            clipMode = 1;
            rangeView.setRange(rangeStart, totalWidth);
        } else if (btnDelete == v) {
            trackClick("删除");
            // Delete needs a split first; with clipMode 0 it only shows a toast.
            if (clipMode == 0) {
                ToastUtils.show("请先分割视频");
                return;
            }

            deleteDialog.show();
        } else if (btnTextBack == v) {
            resetToMainMenu();
        } else if (btnText == v) {
            mainFuncLayout.setVisibility(View.GONE);
            textFuncLayout.setVisibility(View.VISIBLE);
        } else if (btnAddText == v) {
            addText();
            //显示键盘
            showInputBox();

        } else if (btnDeleteText == v) {
            deleteSelectedText();
        } else if (rangeView == v) {
            //按点击位置选择分割点前段或后段
            if (rangeStart > 0) {
                if (touchDownX < rangeStart) {
                    clipMode = -1;
                    rangeView.setRange(0, rangeStart);
                } else {
                    clipMode = 1;
                    rangeView.setRange(rangeStart, totalWidth);
                }
            }
        } else if (btnInputOk == v) {
            confirmTextInput();
        }
    }

    /**
     * Sets up everything that does not need views: injection, a looping player, paths from the
     * host intent and app storage, thumbnail sizes, loaders, the VideoHelper, and the delete
     * confirmation dialog.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        player = new UGCPlayer(getContext());
        player.setRepeat(true);
        sourcePath = getActivity().getIntent().getStringExtra("path");
        // Caption PNGs go under the app cache in a ugc folder; saveBitmap creates it on first use.
        cacheDir = getActivity().getCacheDir().getPath() + "/ugc/";
        exportPath = com.fz.ugc.util.FZUtils.getSmallVideoPath(getContext());
        thumbWidth = FZUtils.dp2px(getContext(), 84);
        halfThumbWidth = (int) (thumbWidth * 0.5f);

        //初始化缩略图加载器
        thumbnailLoaders = new LoaderThumbnail[]{
                new LoaderThumbnail(sourcePath, thumbWidth),
                new LoaderThumbnail(sourcePath, thumbWidth),
                new LoaderThumbnail(sourcePath, thumbWidth)
        };
        videoHelper = new VideoHelper();
        clipPath = com.fz.ugc.util.FZUtils.getClipVideoPath(getContext());
        deleteDialog = new SimpleDialog(getContext());
        deleteDialog.setMessageText("确认要删除该片段吗？");
        deleteDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            // Turns the split into a new clip range. splitTime is the split's ms offset inside the
            // clip. With clipStart 2000, clipEnd 32000 and the split a quarter along, splitTime is
            // 7500: mode -1 keeps 9500 to 32000 (22500 ms), and mode 1 keeps 2000 to 9500 (7500
            // ms).
            @Override
            public void onConfirmClick(View v) {
                //开始时间
                int startTime = 0;
                int endTime = duration;
                int splitTime = (int) (duration * (rangeStart / totalWidth));
                //丢弃前段
                if (clipMode == -1) {
                    startTime = player.clipStart + splitTime;
                    endTime = player.clipEnd;
                } else if (clipMode == 1) {
                    startTime = player.clipStart;
                    endTime = startTime + splitTime;
                }

                //最终长度
                int videoDuration = endTime - startTime;

                // Results shorter than 5 s or longer than 60 s are refused with a toast, and the
                // clip range is left unchanged.
                if (videoDuration < 5 * 1000) {
                    ToastUtils.show("视频不能小于5秒");
                    return;
                }

                if (videoDuration > 60 * 1000) {
                    ToastUtils.show("视频不能大于1分钟");
                    return;
                }

                //更新片段信息
                int oldClipStart = FZSmallVideoEditFragment.this.player.clipStart;
                FZSmallVideoEditFragment.this.player.setClipRange(startTime, endTime);
                // Only captions whose start and end both lie within startTime..endTime are kept;
                // the others lose their box and bar, and the list is replaced by the survivors.
                List<DrawText> survivors = new ArrayList<>();

                //过滤已删除片段的文字
                for (DrawText data : textList) {
                    if (data.startTime + oldClipStart >= startTime && data.endTime + oldClipStart <= endTime) {
                        data.startTime += oldClipStart - startTime;
                        data.endTime += oldClipStart - startTime;
                        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) data.timeView.getLayoutParams();
                        lp.x = (int) (data.startTime / (float) duration * totalWidth);
                        data.timeView.setLayoutParams(lp);
                        survivors.add(data);
                    } else {
                        if (data == selectedText)
                            selectedText = null;
                        textLayout.removeView(data.itemView);
                        timeSelect.removeView(data.timeView);
                    }
                }
                textList.clear();
                textList.addAll(survivors);

                // Rebuilds the strip for the new range, which also clears the split state.
                resetEditor();
            }

            @Override
            public void onCancelClick(View v) {
                trackClick("取消");
            }
        });
    }

    /**
     * Binds views and listeners, and builds the thumbnail adapter, the scroll and zoom handlers,
     * and the caption time-bar callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_ugc_fragment_small_video_edit, container, false);
        videoView = view.findViewById(R.id.tv_video_show);
        textLayout = view.findViewById(R.id.al_text_location);
        timeSelect = view.findViewById(R.id.al_text_time);
        playTimeText = view.findViewById(R.id.tv_play_time);
        btnPlay = view.findViewById(R.id.iv_play);
        mainFuncLayout = view.findViewById(R.id.ll_func0);
        btnClip = view.findViewById(R.id.tv_clip);
        btnText = view.findViewById(R.id.tv_text);
        clipFuncLayout = view.findViewById(R.id.ll_func);
        btnOptionBack = view.findViewById(R.id.iv_option_back);
        btnCut = view.findViewById(R.id.tv_cut);
        btnDelete = view.findViewById(R.id.tv_vpart_delete);
        textFuncLayout = view.findViewById(R.id.ll_func1);
        btnTextBack = view.findViewById(R.id.iv_text_back);
        btnAddText = view.findViewById(R.id.tv_add_text);
        btnDeleteText = view.findViewById(R.id.tv_text_delete);
        btnClip.setOnClickListener(this);
        btnText.setOnClickListener(this);
        btnOptionBack.setOnClickListener(this);
        btnCut.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnTextBack.setOnClickListener(this);
        btnAddText.setOnClickListener(this);
        btnDeleteText.setOnClickListener(this);
        thumbnailScroll = view.findViewById(R.id.hsv_video_thumbnail_list);
        thumbnailContainer = view.findViewById(R.id.ll_video_thumbnail_list);
        rangeView = view.findViewById(R.id.rv_range_time);
        inputLayout = view.findViewById(R.id.ll_input);
        subtitleEdit = view.findViewById(R.id.et_subtitle_edit);
        btnInputOk = view.findViewById(R.id.btn_input_ok);
        thumbnailList = view.findViewById(R.id.rv_video_thumbnail_list);
        thumbnailList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Half the screen width is used for blank header and footer items, so the strip's first
        // and last frames can scroll to the middle of the screen.
        int halfScreen = (int) (FZUtils.getScreenWidth(getContext()) * 0.5f);
        thumbnailAdapter = new CommonRecyclerAdapter<ThumbnailBean>(thumbnails) {

            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new BaseViewHolder<ThumbnailBean>() {
                    ImageView thumbnailImage;
                    View itemView;
                    TextView timeText;

                    @Override
                    public int getLayoutResId() {
                        return R.layout.module_ugc_fragment_video_frame_list_item;
                    }

                    @Override
                    public void updateView(final ThumbnailBean data, int position) {
                        ViewGroup.LayoutParams params = itemView.getLayoutParams();
                        params.width = (int) data.width;
                        itemView.setLayoutParams(params);

                        String timeString = timeFormat.format(data.time);
                        if (position % 2 == 0) {
                            if (zoomIndex == 0 || zoomIndex == 1) {

                            } else {
                                int mod = position % (1000 / zoomSteps[zoomIndex]);
                                if (mod != 0) {
                                    timeString = String.format("%dms", mod * zoomSteps[zoomIndex]);
                                }
                            }
                            //最后一项宽度不足一半时不显示时间
                            if (position == thumbnails.size() - 1 && data.width < halfThumbWidth) {
                                timeString = "";
                            }
                        } else {
                            timeString = "·";
                        }
                        timeText.setText(timeString);

                        // Clears the old bitmap so a recycled view shows nothing until its own
                        // frame loads, and tags the view with its position before handing it to
                        // the loader.
                        thumbnailImage.setImageBitmap(null);
                        thumbnailImage.setTag(position);
                        int thumbnailIndex = position % thumbnailLoaders.length;
                        thumbnailLoaders[thumbnailIndex].loadThumbnail(thumbnailList, data.time, thumbnailImage);
                    }

                    @Override
                    public void findView(View view) {
                        itemView = view;
                        timeText = view.findViewById(R.id.tv_time);
                        thumbnailImage = view.findViewById(R.id.iv_thumbnail);
                    }
                };
            }
        };
        thumbnailList.setAdapter(thumbnailAdapter);
        thumbnailAdapter.addHeader(new BaseViewHolder() {
            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_frame_list_item_empty;
            }

            @Override
            public void updateView(Object data, int position) {

            }

            @Override
            public void findView(View view) {
                view.setMinimumWidth(halfScreen);
            }
        });
        thumbnailAdapter.addFooter(new BaseViewHolder() {
            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_frame_list_item_empty;
            }

            @Override
            public void updateView(Object data, int position) {

            }

            @Override
            public void findView(View view) {
                view.setMinimumWidth(halfScreen);
                TextView timeText = view.findViewById(R.id.tv_time);
            }
        });

        thumbnailList.setTouchAble(false);
        rangeView.setTouchAble(false);

        //前后加一个空的
        View emptyView = inflater.inflate(R.layout.module_ugc_fragment_video_frame_list_item_empty, thumbnailContainer, false);
        emptyView.setMinimumWidth(halfScreen);
        thumbnailContainer.addView(emptyView, 0);
        emptyView = inflater.inflate(R.layout.module_ugc_fragment_video_frame_list_item_empty, thumbnailContainer, false);
        emptyView.setMinimumWidth(halfScreen);
        thumbnailContainer.addView(emptyView);

        //界面滚动事件
        thumbnailScroll.setOnScrollListener(new SliderHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                thumbnailList.scrollBy(scrollX - FZSmallVideoEditFragment.this.scrollX, 0);
                FZSmallVideoEditFragment.this.scrollX = scrollX;
                if (!btnPlay.isSelected()) {
                    int seekPos = (int) (duration * (scrollX / totalWidth));
                    if (Math.abs(seekPos - lastSeekPos) > 120) {
                        lastSeekPos = seekPos;
                        player.seek(seekPos);
                    }
                }

                if (clipMode != 0)
                    rangeView.invalidate();
            }
        });
        //缩放事件
        thumbnailScroll.setOnScaleListener(new SliderHorizontalScrollView.OnNextScaleListener() {
            @Override
            public void onScale(float rate) {

                int rangePos = -1;
                if (rate < 0 && zoomIndex > 0) {
                    zoomIndex--;
                    if (zoomIndex < 0)
                        zoomIndex = 0;
                } else if (rate > 0 && zoomIndex < zoomSteps.length - 1) {
                    zoomIndex++;
                    if (zoomIndex < 0)
                        zoomIndex = zoomSteps.length - 1;
                } else {
                    return;
                }

                //拖动范围百分比
                if (rangeStart > 0)
                    rangePos = (int) (duration * (rangeStart / totalWidth));
                //刷新缩略图
                refreshThumbnails();

                if (rangePos > 0) {
                    //设置拖动范围
                    rangeStart = (rangePos / (float) duration) * totalWidth;
                    if (clipMode == -1)
                        rangeView.setRange(0, rangeStart);
                    else if (clipMode == 1)
                        rangeView.setRange(rangeStart, totalWidth);
                }

                //刷新文字时间位置
                for (DrawText data : textList) {
                    int ss = (int) (data.startTime / (float) duration * totalWidth);
                    int es = (int) (data.endTime / (float) duration * totalWidth);
                    AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) data.timeView.getLayoutParams();
                    params.x = ss;
                    params.width = es - ss;
                    data.timeView.setLayoutParams(params);
                    data.itemWidth = (int) (1000f / duration * totalWidth);
                }
            }
        });
        // After TimeSelect moves a bar's left or right edge, the matching time of the selected
        // caption is recomputed from the bar's pixels. Handles are shown only on the selected
        // caption, so selectedText is set whenever they can be dragged.
        timeSelect.fragment = this;
        timeSelect.timeSlideListener = new TimeSelect.OnTimeSlide() {
            @Override
            public void onLeftSlide() {
                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) selectedText.timeView.getLayoutParams();
                selectedText.startTime = (int) (duration * (params.x / totalWidth));
            }

            @Override
            public void onRightSlide() {
                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) selectedText.timeView.getLayoutParams();
                selectedText.endTime = (int) (duration * ((params.x + params.width) / totalWidth));
            }
        };


        //触摸事件
        thumbnailScroll.setOnTouchListener(this);
        textLayout.setOnTouchListener(this);
        rangeView.setOnTouchListener(this);
        rangeView.setScrollView(thumbnailScroll);
        //点击事件
        rangeView.setOnClickListener(this);
        btnInputOk.setOnClickListener(this);
        return view;
    }

    /**
     * Releases the player and every thumbnail loader when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
        for (LoaderThumbnail loaderThumbnail : thumbnailLoaders) {
            loaderThumbnail.release();
        }
    }

    /**
     * Undoes the keep-screen-on set by clipVideo and stops playback while the screen is not
     * visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        btnPlay.setKeepScreenOn(false);
        player.pause();
    }

    /**
     * During playback the strip scrolls to follow the position; its scroll callback does not seek
     * while playing. Each caption box is shown only while the position lies within its start and
     * end times, which previews the overlay timing.
     */
    @Override
    public void onProgress(long position, long maxPosition) {
        //播放时才滚动
        if (btnPlay.isSelected()) {
            int seekX = (int) ((position / (float) duration) * totalWidth);
            thumbnailScroll.scrollTo(seekX, 0);
        }

        for (DrawText data : textList) {
            if (data.startTime <= position && data.endTime >= position
                    ) {
                data.itemView.setVisibility(View.VISIBLE);
            } else {
                data.itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Touching the strip, caption area or range view pauses playback first, so scrolling then
     * seeks instead of competing with playback.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (thumbnailScroll == v || textLayout == v || rangeView == v) {
            if (btnPlay.isSelected())
                player.pause();
        }

        // Only records the down position and returns false, so the view's click still fires and
        // onClick can read touchDownX.
        if (rangeView == v) {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                touchDownX = event.getX();

            return false;
        } else if (textLayout == v) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (selectedText != null) {
                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) selectedText.itemView.getLayoutParams();
                        params.x += (int) (event.getX() - lastX + 0.5f);
                        params.y += (int) (event.getY() - lastY + 0.5f);
                        selectedText.itemView.setLayoutParams(params);
                        selectedText.posX = params.x;
                        selectedText.posY = params.y;
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }

            return true;
        }
        return false;
    }

    /**
     * The player gets its source and surface before resetEditor, because refreshThumbnails reads
     * the clip duration and position from it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inflater = LayoutInflater.from(mActivity);
        player.setUrl(sourcePath);
        player.getClipDuration();
        player.setTextureView(videoView);

        btnPlay.setOnClickListener(this);
        player.setOnChangedListener(this);

        resetEditor();
        resetToMainMenu();
    }
}
