/*
 * Drives an overlay shown between lessons. updateView fills the title, image and end-of-lesson
 * group, fades the view in and may start a raw-resource video. When the fade-in finishes on a
 * transition that shows the end group, it spends candies once from the static
 * CourseDetailPresenter.remainCandyInit pool and opens the star-collect dialog. When the video
 * ends the view fades out and the listener is told; Again and Next taps go to the same listener.
 * destroy() releases the player and makes late fade-out callbacks do nothing.
 */
package com.fz.module.lightlesson.common.ui.lessonTransition;

import android.animation.Animator;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.detail.CourseDetailPresenter;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LessonTransitionVH extends BaseViewHolder<LessonTransitionVH.LessonTransition> implements View.OnClickListener {

    /**
     * Created once in findView and reused for each updateView; released only in destroy.
     */
    private SimpleExoPlayer player;
    /**
     * Set by destroy so that a fade-out ending after teardown neither hides the view nor calls the
     * listener.
     */
    private boolean destroyed;
    private boolean reportEnabled = true;
    /**
     * Becomes true on the first successful fade-in and is not reset anywhere in this class, so the
     * collect dialog appears at most once per holder.
     */
    private boolean candyReported = false;
    /**
     * Candies this transition awards; it is read only when the fade-in ends, so it must be set
     * before then.
     */
    private int pendingCandyCount;

    private TextView titleView;
    private TextView candyCountView;
    private LinearLayout nextLayout;
    private LinearLayout againLayout;
    private ImageView transitionImage;
    private Group endGroup;

    private LessonTransitionListener listener;

    public LessonTransitionVH(LessonTransitionListener listener) {
        this.listener = listener;
    }

    @Override
    public void findView(View convertView) {
        titleView = convertView.findViewById(R.id.tv_transition_title);
        TextView nextBtn = convertView.findViewById(R.id.tv_next);
        TextView agaInBtn = convertView.findViewById(R.id.tv_again);
        nextLayout = convertView.findViewById(R.id.layout_next);
        againLayout = convertView.findViewById(R.id.layout_again);
        transitionImage = convertView.findViewById(R.id.img_transition);
        endGroup = convertView.findViewById(R.id.group_end);
        candyCountView = convertView.findViewById(R.id.tv_candy_count);
        // Compound drawables need explicit bounds to be drawn; here the candy icon is sized to a
        // 22dp square.
        Drawable left = mContext.getResources().getDrawable(R.drawable.module_lightlesson_anim_candy_defalut);
        left.setBounds(0, 0, FZUtils.dip2px(mContext, 22), FZUtils.dip2px(mContext, 22));
        candyCountView.setCompoundDrawables(left, null, null, null);

        // A listener on the root makes it clickable, so taps on the overlay are consumed even
        // though onClick ignores them.
        mItemView.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        againLayout.setOnClickListener(this);

        player = ExoPlayerFactory.newSimpleInstance(mContext);
        player.setPlayWhenReady(true);
        // Reaching STATE_ENDED is the only trigger for hide() in this class; onPlayerError does
        // nothing, so a playback error never hides the overlay.
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    hide();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }
        });
    }

    private void playVideo(int res) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, "" + mContext.getPackageName());
        // Plays the raw resource with the given id
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse("rawresource:///" + res));
        // Both reset flags are true, so each prepare starts from the beginning and drops the
        // previous source's state, letting one player serve every transition.
        player.prepare(mediaSource, true, true);
    }

    @Override
    public void updateView(LessonTransition data, int position) {
        if (data.getEndVisible()) {
            endGroup.setVisibility(View.VISIBLE);
        } else {
            endGroup.setVisibility(View.GONE);
        }

        if (FZUtils.isEmptyString(data.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(data.getTitle());
            titleView.setVisibility(View.VISIBLE);
        }
        transitionImage.setImageResource(data.getImageRes());
        // The success flag is endVisible, so only transitions that show the end group can award
        // candies.
        fadeInWithReport(data.getEndVisible());
        // A nonzero candy count is passed to playVideo as the raw resource id; zero means no video
        // and therefore no automatic hide.
        if (data.getCandyCount() != 0) {
            playVideo(data.getCandyCount());
        }
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    /**
     * Fades in over 500ms from fully transparent; the listener set here replaces any earlier one
     * on the view's animator.
     */
    private void fadeInWithReport(final boolean success) {
        mItemView.setVisibility(View.VISIBLE);
        mItemView.setAlpha(0);
        mItemView.animate()
                .alpha(1)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (success) {
                            if (reportEnabled && !candyReported) {
                                candyReported = true;

                                // Needs a nonzero pool and a positive pending count. With pool 5
                                // and pending 3, count is 3 and the pool drops to 2. With pool 2
                                // and pending 3, count is 2 and the pool drops to 0.
                                if (CourseDetailPresenter.remainCandyInit != 0 && pendingCandyCount > 0) {
                                    final int count = Math.min(CourseDetailPresenter.remainCandyInit, pendingCandyCount);
                                    if (CourseDetailPresenter.remainCandyInit <= pendingCandyCount) {
                                        CourseDetailPresenter.remainCandyInit = 0;
                                    } else {
                                        CourseDetailPresenter.remainCandyInit -= pendingCandyCount;
                                    }
                                    // count becomes the star type of the collect view, where 1 and
                                    // 2 keep their level and larger values become 3; the listener
                                    // hears when that dialog is dismissed.
                                    FZCandyReportUtil.createCollectView(mContext, count).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            listener.onCandyDialogDismissed();
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .start();
    }

    public void setPendingCandyCount(int count) {
        pendingCandyCount = count;
    }

    public void setCandyCountText(String text) {
        candyCountView.setText(text);
    }

    /**
     * Like the pending count, this is read only when the fade-in ends; setting it false before
     * then suppresses the award on that fade-in.
     */
    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    /**
     * Unlike setCandyCountText, this also makes the count visible.
     */
    public void showCandyCount(String text) {
        candyCountView.setText(text);
        candyCountView.setVisibility(View.VISIBLE);
    }

    /**
     * Fades out over 500ms. On end, unless destroyed, it hides the view, notifies the listener and
     * clears the animator listener, so this callback does not fire again on a later animation that
     * sets none.
     */
    private void hide() {
        mItemView.animate()
                .alpha(0)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!destroyed) {
                            mItemView.setVisibility(View.GONE);
                            listener.onTransitionHidden();
                            mItemView.animate().setListener(null);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .start();
    }

    /**
     * After this the player must not be used again; a later updateView with a nonzero candy count
     * would call into the released player.
     */
    public void destroy() {
        destroyed = true;
        player.release();
    }

    @Override
    public void onClick(View v) {
        if (againLayout == v) {
            listener.onAgainClick();
        } else if (nextLayout == v) {
            listener.onNextClick();
        }
    }

    public interface LessonTransitionListener {

        void onAgainClick();

        void onNextClick();

        void onTransitionHidden();

        void onCandyDialogDismissed();
    }

    /**
     * Plain data for updateView; endVisible is not a constructor argument and stays false until
     * setEndVisible is called.
     */
    public static class LessonTransition {
        private String title;
        private int imageRes;
        private boolean endVisible;
        private int candyCount;

        public LessonTransition(String title, int imageRes, int candyCount) {
            this.title = title;
            this.imageRes = imageRes;
            this.candyCount = candyCount;
        }

        public int getCandyCount() {
            return candyCount;
        }

        public int getImageRes() {
            return imageRes;
        }

        public String getTitle() {
            return title;
        }

        public boolean getEndVisible() {
            return endVisible;
        }

        public void setCandyCount(int candyCount) {
            this.candyCount = candyCount;
        }

        public void setEndVisible(boolean endVisible) {
            this.endVisible = endVisible;
        }

        public void setImageRes(int imageRes) {
            this.imageRes = imageRes;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
