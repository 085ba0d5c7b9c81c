/*
 * Lets the user pick one frame of a video by scrolling a horizontal strip of thumbnails, one per
 * second, while the video plays on a TextureView. onCreate sets up the player, the thumbnail
 * loader and the frame helper from the activity's "path" extra. onViewCreated attaches the player
 * and fills the shared thumbnails list. Each scroll of the strip turns the scrolled distance into
 * a seek position. cutVideo captures the frame at the player's current position to an image file
 * and returns its path as the activity result.
 */
package com.fz.ugc.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ffmedia.base.BaseExecutor;
import com.fz.lib.ffmedia.helper.VideoHelper;
import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseFragment;
import com.fz.ugc.edit.LoaderThumbnail;
import com.fz.ugc.edit.ThumbnailBean;
import com.fz.ugc.edit.VideoThumbnailRecyclerView;
import com.fz.ugc.player.UGCPlayer;
import com.fz.ugc.util.FZUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class VideoFrameSelectFragment extends FZBaseFragment {
    VideoHelper videoHelper;
    UGCPlayer player;
    TextureView videoTexture;
    VideoThumbnailRecyclerView thumbnailList;
    CommonRecyclerAdapter thumbnailAdapter;
    LoaderThumbnail thumbnailLoader;
    String videoPath, outputPath;
    String timeFormatPattern = "mm:ss";
    /**
     * The formatter gets the UTC zone in onCreate, so a time in milliseconds prints as elapsed
     * mm:ss and is not shifted by the local time zone.
     */
    SimpleDateFormat timeFormatter = new SimpleDateFormat(timeFormatPattern);
    List<ThumbnailBean> thumbnails = new ArrayList<>();
    /**
     * thumbWidth is 84dp in pixels. totalWidth is thumbWidth times the number of one-second
     * thumbnails.
     */
    int thumbWidth, totalWidth;
    /**
     * durationMs is trimmed to whole seconds in onViewCreated. scrollOffset holds the strip's
     * total horizontal scroll in pixels. lastSeekPosition is the last time in milliseconds sent to
     * the player.
     */
    int durationMs, durationRemainder, lastSeekPosition, scrollOffset;

    public VideoFrameSelectFragment() {

    }

    public static VideoFrameSelectFragment newInstance() {
        VideoFrameSelectFragment fragment = new VideoFrameSelectFragment();
        return fragment;
    }

    public void cutVideo() {
        // The target file at the upload path is deleted first, so the capture writes a new file.
        outputPath = FZUtils.getUploadPicPath(getContext());
        File cutFile = new File(outputPath);
        if (cutFile.exists()) {
            cutFile.delete();
        }
        // Captures the frame at the player's current position, which follows the strip through
        // seeks. Success returns "sPath". Failure sets RESULT_CANCELED. Both then close the page.
        videoHelper.captureFrame(videoPath, outputPath, player.getPosition(), new BaseExecutor.OnExecuteListener() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent();
                intent.putExtra("sPath", outputPath);
                activity.setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure() {
                activity.setResult(Activity.RESULT_CANCELED);
                finish();
            }

            @Override
            public void onProgress(float v) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new UGCPlayer(getContext());
        // Repeat makes the preview loop while the user scrubs.
        player.setRepeat(true);
        videoPath = getActivity().getIntent().getStringExtra("path");
        // Each thumbnail is 84dp wide and stands for one second of video. The seek mapping in
        // onScrolled depends on this.
        thumbWidth = com.fz.lib.utils.FZUtils.dip2px(getContext(), 84);
        timeFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        thumbnailLoader = new LoaderThumbnail(videoPath, thumbWidth);
        videoHelper = new VideoHelper();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.module_ugc_fragment_video_frame_select, container, false);
        videoTexture = rootView.findViewById(R.id.tv_video_show);
        thumbnailList = rootView.findViewById(R.id.rv_video_thumbnail_list);
        thumbnailList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        thumbnailAdapter = new CommonRecyclerAdapter<ThumbnailBean>(thumbnails) {
            @Override
            public BaseViewHolder createViewHolder(int i) {
                return new BaseViewHolder<ThumbnailBean>() {
                    TextView timeView;
                    ImageView thumbnailView;

                    @Override
                    public void updateView(ThumbnailBean bean, int index) {
                        // Labels alternate: even indices show the mm:ss time and odd indices show
                        // a dot.
                        if (index % 2 == 0) {
                            timeView.setText(timeFormatter.format(bean.time));
                        } else {
                            timeView.setText("·");
                        }
                        // The old bitmap is cleared so a reused view does not show another item's
                        // frame while the new one loads.
                        thumbnailView.setImageBitmap(null);
                        thumbnailView.setTag(index);
                        thumbnailLoader.loadThumbnail(thumbnailList, bean.time, thumbnailView);
                    }

                    @Override
                    public void findView(View view) {
                        timeView = view.findViewById(R.id.tv_time);
                        thumbnailView = view.findViewById(R.id.iv_thumbnail);
                    }

                    @Override
                    public int getLayoutResId() {
                        return R.layout.module_ugc_fragment_video_frame_list_item;
                    }
                };
            }
        };
        // A cache of 15 lets recently scrolled-off thumbnails come back without being bound again.
        thumbnailList.setItemViewCacheSize(15);
        thumbnailList.setAdapter(thumbnailAdapter);
        thumbnailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx is added up because the listener only reports deltas. The sum is the strip's
                // scroll from its starting position.
                scrollOffset += dx;
                // The scrolled fraction of the strip maps to the same fraction of the duration.
                // For example, 10 s gives 10 thumbnails of 252px, so totalWidth is 2520, and
                // scrollOffset 630 gives 10000 × 0.25 = 2500 ms.
                int seekPosition = (int) (durationMs * (scrollOffset / (float) totalWidth));
                // A seek happens only when the target moves more than 120 ms from the last seek,
                // which limits seeks during flings. From 2500, a target of 2580 is skipped and
                // 2630 seeks.
                if (Math.abs(seekPosition - lastSeekPosition) > 120) {
                    lastSeekPosition = seekPosition;
                    player.seek(seekPosition);
                }
            }
        });
        thumbnailAdapter.addHeader(new BaseViewHolder() {
            @Override
            public void updateView(Object data, int index) {

            }

            @Override
            public void findView(View view) {
                // A spacer half the screen wide means that at offset 0 the first thumbnail's left
                // edge sits at the screen centre. The centre therefore marks the time that
                // scrollOffset maps to.
                view.setMinimumWidth((int) (com.fz.lib.utils.FZUtils.getScreenWidth(VideoFrameSelectFragment.this.getContext()) * 0.5f));
            }

            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_frame_list_item_empty;
            }
        });
        thumbnailAdapter.addFooter(new BaseViewHolder() {
            @Override
            public void updateView(Object data, int index) {

            }

            @Override
            public void findView(View view) {
                // A matching spacer at the end lets the last thumbnail scroll past the centre, so
                // scrollOffset can reach totalWidth.
                view.setMinimumWidth((int) (com.fz.lib.utils.FZUtils.getScreenWidth(VideoFrameSelectFragment.this.getContext()) * 0.5f));
                TextView timeView = view.findViewById(R.id.tv_time);
            }

            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_frame_list_item_empty;
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player and thumbnail loader live as long as the fragment and are released here.
        player.release();
        thumbnailLoader.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停播放
        player.pause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The player gets its source and surface only now, because videoTexture is found in
        // onCreateView.
        player.setUrl(videoPath);
        player.setTextureView(videoTexture);
        // The part under one second is dropped. For example, 10450 ms gives a remainder of 450, so
        // durationMs becomes 10000 and the loop adds 10 thumbnails for offsets 0 to 9000.
        durationMs = thumbnailLoader.getDuration();
        durationRemainder = durationMs % 1000;
        // 去掉不足1秒的部分
        durationMs -= durationRemainder;
        for (int time = 0; time < durationMs; time += 1000) {
            totalWidth += thumbWidth;
            // Each thumbnail's time is the offset added to player.clipStart. totalWidth grows by
            // one thumbWidth per thumbnail.
            thumbnails.add(new ThumbnailBean(player.clipStart + time, thumbWidth));
        }
    }
}
