/*
 * Shows a picture-choice exercise inside a list item. updateView picks the vertical or the card
 * layout by show_type, builds the video holder and the two-column option grid once, and sends
 * option clicks to onOptionClick. The answered, attempted and answerCount fields allow up to two
 * picks per exercise. A correct first pick earns three stars and a correct second pick two. Two
 * wrong picks earn one star and reveal the right option, while a first wrong pick plays a retry
 * sound and clears its mark after 800 ms. Every grading step sets a status on the option entities
 * and then refreshes the adapter.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.entity.VideoStudyDataEntity;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.fz.module.lightlesson.videoStudy.videoExercise.option.SingleVideoViewPicVH;
import com.fz.module.lightlesson.videoStudy.videoExercise.option.VideoPicEntity;
import com.fz.module.lightlesson.videoStudy.videoExercise.option.VideoTextPickOptionVH;
import com.fz.module.service.service.VideoCacheService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 图片选择 视频 选项为图片
 */
@Deprecated
public class VideoPicExerciseVH<D extends VideoPicExercise> extends BaseVideoExerciseVH<D> implements View.OnClickListener, AudioPlayerHelper.AudioPlayListener {
    /**
     * Filled by the ARouter injector for this class, which looks up the same route path.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    private RecyclerView recyclerView;
    private CommonRecyclerAdapter<VideoStudyDataEntity.VideoExerciseOptionEntity> optionAdapter;

    /**
     * answered turns true once the correct option is picked, attempted turns true after the first
     * pick of any kind, and answerCount counts picks so that the guard in onOptionClick stops at
     * 2.
     */
    private boolean answered;
    private boolean attempted;
    private int answerCount;
    protected AudioPlayerHelper audioPlayer;
    /**
     * Used for the retry delay: the timer runs on io and the status reset runs on the main thread.
     */
    private BaseSchedulerProvider schedulerProvider = DataInjection.provideSchedulerProvider();
    private LinearLayout verticalLayout;
    private RelativeLayout cardLayout;
    private SingleVideoViewPicVH videoHolder;
    private RelativeLayout videoCardLayout;

    /**
     * Protected, so instances come only from subclasses or from code in this package.
     */
    protected VideoPicExerciseVH() {
        super(null);
    }

    /**
     * Only recyclerView, verticalLayout, cardLayout and videoCardLayout are kept, and updateView
     * uses them, so this must run before updateView.
     */
    @Override
    public void findView(View view) {
        ImageView playingBtn = view.findViewById(R.id.img_play_audio);
        TextView mTvWordTitle = view.findViewById(R.id.tv_word_title);
        recyclerView = view.findViewById(R.id.rv_choose);
        verticalLayout = view.findViewById(R.id.layout_vertical);
        cardLayout = view.findViewById(R.id.layout_card);
        videoCardLayout = view.findViewById(R.id.layout_video_card);
    }

    @Override
    public void updateView(D exercise, int position) {

        // show_type 1 shows the vertical layout; any other value shows the card layout and, on
        // first use, a video or picture holder inside it.
        if (exercise.show_type == 1) {
            verticalLayout.setVisibility(View.VISIBLE);
            cardLayout.setVisibility(View.GONE);
        } else {
            verticalLayout.setVisibility(View.GONE);
            cardLayout.setVisibility(View.VISIBLE);

            // Built once per holder, so later updateView calls keep the video and picture of the
            // first exercise bound here.
            if (videoHolder == null && videoCardLayout != null) {

                videoHolder = new SingleVideoViewPicVH();
                // Inflated without attaching, which gives layout params from videoCardLayout, and
                // then added by hand.
                View itemView = LayoutInflater.from(mContext).inflate(videoHolder.getLayoutResId(), videoCardLayout, false);
                videoHolder.bindView(itemView);
                videoCardLayout.addView(videoHolder.getItemView());

                VideoPicEntity entity = new VideoPicEntity();
                entity.videoUrl = exercise.video;
                entity.picUrl = exercise.pic;

                videoHolder.bind(entity);
            }
        }

        // Created once around the first exercise's option list; the click lambda keeps that
        // exercise, so a later exercise passed to updateView does not rebind the adapter.
        if (optionAdapter == null) {
            optionAdapter = new CommonRecyclerAdapter<VideoStudyDataEntity.VideoExerciseOptionEntity>(exercise.getPickOptionList()) {

                @Override
                public BaseViewHolder<VideoStudyDataEntity.VideoExerciseOptionEntity> createViewHolder(int viewType) {
                    return new VideoTextPickOptionVH();
                }
            };

            optionAdapter.setOnItemClickListener((view, position1) -> onOptionClick(exercise, view, position1));
            recyclerView.setNestedScrollingEnabled(false);
            // Two columns, which PictureItemDecoration spaces as a 2x2 grid.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.addItemDecoration(new PictureItemDecoration());
            recyclerView.setAdapter(optionAdapter);

        }

    }


    /**
     * Grades one pick. Example, wrong then right: the first click sets answerCount to 1, marks the
     * option 2, plays the retry sound, resets the mark to 0 after 800 ms and sets attempted; the
     * second click sets answerCount to 2, marks the option 1 and shows two stars. A third click
     * returns at the guard.
     */
    private void onOptionClick(VideoPicExercise exercise, View view, int position) {
        if (answerCount == 2 || answered) {
            return;
        }
        answerCount++;

        // Stops any prompt audio before the result sound plays.
        audioPlayer.stopPlayback();
        VideoStudyDataEntity.VideoExerciseOptionEntity optionEntity = optionAdapter.getItem(position);
        // The adapter position is compared with the exercise's correct index, so the option order
        // must match the index.
        if (position == exercise.getCorrectIndex()) {
            // 选择正确
            if (!attempted) {
                // 一次答对
                if (optionEntity != null) {
                    optionEntity.setStatus(1);
                }
                answered = true;
                reportResult(1);
            } else {
                // 两次答对
                if (optionEntity != null) {
                    optionEntity.setStatus(1);
                }
                answered = true;
                reportResult(2);
            }
        } else {
            // 选择错误
            if (attempted) {
                // 两次答错
                optionEntity = optionAdapter.getItem(exercise.getCorrectIndex());
                // optionEntity now holds the correct option, which is marked 1 so that the answer
                // shows beside the wrong pick marked 2.
                if (optionEntity != null) {
                    optionEntity.setStatus(1);
                }
                optionEntity = optionAdapter.getItem(position);
                if (optionEntity != null) {
                    optionEntity.setStatus(2);
                }
                reportResult(3);
            } else {
                // 第一次答错
                optionEntity = optionAdapter.getItem(position);
                if (optionEntity != null) {
                    optionEntity.setStatus(2);
                }
                // Type 4 only plays the retry sound and gives no stars.
                reportResult(4);
                // After 800 ms the wrong mark is cleared back to 0 on the main thread so the
                // option looks unpicked again; onError runs the same reset through onSuccess.
                Single.just(1)
                        .delay(800, TimeUnit.MILLISECONDS)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(new SingleObserver<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(Integer integer) {
                                VideoStudyDataEntity.VideoExerciseOptionEntity optionEntity = optionAdapter.getItem(position);
                                if (optionEntity != null) {
                                    optionEntity.setStatus(0);
                                }
                                optionAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                onSuccess(1);
                            }
                        });
            }
        }
        // Set after grading, so the branches above see whether this pick was the first.
        attempted = true;
        // Redraws the options with the statuses just set; the delayed reset refreshes again by
        // itself.
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * Maps type 1 to three stars, 2 to two stars and 3 to one star; any other value plays the
     * retry sound.
     */
    private void reportResult(int type) {
        if (type == 1) {
            FZCandyReportUtil.showThreeStarResult(mContext);
        } else if (type == 2) {
            FZCandyReportUtil.showTwoStarResult(mContext);
        } else if (type == 3) {
            FZCandyReportUtil.showOneStarResult(mContext);
        } else {
            SoundHelper.getInstance().playTryAgain();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_video_pic_exercise_choose;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Offsets cells by adapter position: the two top cells get 8 dp below them, the left cells get
     * 4 dp on the right and the right cells get 4 dp on the left, which gives an 8 dp gap between
     * columns. Positions past 3 get the bottom-right offsets.
     */
    private class PictureItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            if (parent.getChildAdapterPosition(view) == 0) {
                //左上图
                outRect.set(0, 0, FZUtils.dip2px(mContext, 4), FZUtils.dip2px(mContext, 8));

            } else if (parent.getChildAdapterPosition(view) == 1) {
                //右上图
                outRect.set(FZUtils.dip2px(mContext, 4), 0, 0, FZUtils.dip2px(mContext, 8));

            } else if (parent.getChildAdapterPosition(view) == 2) {
                //左下图
                outRect.set(0, 0, FZUtils.dip2px(mContext, 4), 0);

            } else {
                //右下图
                outRect.set(FZUtils.dip2px(mContext, 4), 0, 0, 0);
            }

        }
    }
}
