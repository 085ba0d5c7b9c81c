/*
 * Fills a dubbing score panel from a score result: the total score, three sub-scores with progress
 * bars, and a background image behind the total. A total below 60 replaces the background with
 * another drawable, masks the sub-scores with dashes, hides the total's caption and skips the
 * animation. Any other total colors the number by band, then, once layout is done, places the
 * background image next to the content and spins it. The holder keeps the image's original
 * drawable, so a later bind with a higher score can put it back.
 */
package refactor.business.dub.view.viewholder;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.dub.model.bean.FZDubScoreResult;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class FZDubVipScoreResultVH extends FZBaseViewHolder<FZDubScoreResult> {
    @BindView(R.id.tv_total_score)
    TextView mTvTotalScore;
    @BindView(R.id.pb_accuracy)
    ProgressBar mPbAccuracy;
    @BindView(R.id.tv_accuracy)
    TextView mTvAccuracy;
    @BindView(R.id.pb_fluency)
    ProgressBar mPbFluency;
    @BindView(R.id.tv_fluency)
    TextView mTvFluency;
    @BindView(R.id.pb_integrity)
    ProgressBar mPbIntegrity;
    @BindView(R.id.tv_integrity)
    TextView mTvIntegrity;
    @BindView(R.id.layout_other)
    LinearLayout mLayoutOther;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.img_score_bg)
    ImageView mImgScoreBg;
    @BindView(R.id.tv_total_score_text)
    TextView mTvTotalScoreText;
    @BindView(R.id.layout_accuracy)
    LinearLayout mLayoutAccuracy;

    /**
     * Original drawable of mImgScoreBg, captured just before the first below-60 bind replaces it
     * and put back at the start of each later bind.
     */
    private Drawable mDefaultScoreBg;
    /**
     * Becomes true once mDefaultScoreBg is captured and is never reset, so the capture happens at
     * most once per holder.
     */
    private boolean mHasDefaultScoreBg;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_dub_score_reslut;
    }

    @Override
    public void updateView(FZDubScoreResult data, int position) {
        // Only a total of exactly 100 gets the smaller size 60; every other value gets 80.
        if (data.totalScore == 100) {
            mTvTotalScore.setTextSize(60);
        } else {
            mTvTotalScore.setTextSize(80);
        }

        // In total-only mode the sub-score block is removed, and the content shrinks to its own
        // width and is centered. Nothing in this method sets these back for later binds on the
        // same holder.
        if (data.isOnlyTotalScore) {
            mLayoutOther.setVisibility(View.GONE);

            // The cast needs mLayoutContent's parent to be a FrameLayout, or it throws
            // ClassCastException.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLayoutContent.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            mLayoutContent.setLayoutParams(lp);
        }

        // A negative accuracy marks it as absent. INVISIBLE keeps its space, so the fluency and
        // integrity rows stay in place.
        if (data.accuracy < 0) {
            mLayoutAccuracy.setVisibility(View.INVISIBLE);
        } else {
            mLayoutAccuracy.setVisibility(View.VISIBLE);
            mTvAccuracy.setText(String.valueOf(data.accuracy));
            mPbAccuracy.setProgress(data.accuracy);
        }
        mTvFluency.setText(String.valueOf(data.fluency));
        mPbFluency.setProgress(data.fluency);
        mTvIntegrity.setText(String.valueOf(data.integrity));
        mPbIntegrity.setProgress(data.integrity);

        // The text is set before the bands are checked; the below-60 branch then blanks it.
        mTvTotalScore.setText(String.valueOf(data.totalScore));
        boolean shouldShowAnimation = true;
        mTvTotalScoreText.setVisibility(View.VISIBLE);
        // Put back the cached original first, so an image set by an earlier below-60 bind on this
        // reused holder does not stay.
        if (mHasDefaultScoreBg) {
            mImgScoreBg.setImageDrawable(mDefaultScoreBg);
        }
        // Bands: below 60, 60 to 70, 71 to 84, and anything else. For example, 72 gets
        // dub_score_great and 90 gets maybe_new_c1. The below-60 branch leaves the text color
        // unchanged.
        if (data.totalScore < 60) {
            mTvTotalScore.setText("");
            // Capture the original only before the first replacement; later below-60 binds would
            // otherwise cache the replacement itself.
            if (!mHasDefaultScoreBg) {
                mDefaultScoreBg = mImgScoreBg.getDrawable();
                mHasDefaultScoreBg = true;
            }
            mImgScoreBg.setImageResource(R.drawable.qu_icon_guli);
            mTvAccuracy.setText("— —");
            mTvFluency.setText("— —");
            mTvIntegrity.setText("— —");
            mTvTotalScoreText.setVisibility(View.GONE);
            shouldShowAnimation = false;
            // In total-only mode the replacement image is also centered, to match the centered
            // content.
            if (data.isOnlyTotalScore) {
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) mImgScoreBg.getLayoutParams();
                flp.gravity = Gravity.CENTER_HORIZONTAL;
                mImgScoreBg.setLayoutParams(flp);
            }
        } else if (data.totalScore >= 60 && data.totalScore <= 70) {
            mTvTotalScore.setTextColor(ContextCompat.getColor(mContext, R.color.dub_score_good));
        } else if (data.totalScore >= 71 && data.totalScore <= 84) {
            mTvTotalScore.setTextColor(ContextCompat.getColor(mContext, R.color.dub_score_great));
        } else {
            mTvTotalScore.setTextColor(ContextCompat.getColor(mContext, R.color.maybe_new_c1));
        }

        // 测量完成, 顺时针旋转
        if (shouldShowAnimation) {
            // The margin needs mLayoutContent's x position, which is only known after layout, so
            // the work waits for a one-shot global layout listener.
            mLayoutContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so later layout passes, including the one
                    // caused by setLayoutParams below, do not run this again and restart the
                    // animation.
                    mLayoutContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mImgScoreBg.getLayoutParams();
                    // Left margin = content x minus dp2px(25). If getX() is 300 and dp2px returns
                    // 75, the margin is 225 px.
                    lp.setMargins((int) (mLayoutContent.getX() - FZScreenUtils.dp2px(mContext, 25)), 0, 0, 0);
                    mImgScoreBg.setLayoutParams(lp);

                    // Turns a full 360 degrees about the image's own center every 2000 ms at
                    // constant speed, restarting up to 10000 times.
                    Animation circle = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    LinearInterpolator lin = new LinearInterpolator();
                    circle.setInterpolator(lin);
                    circle.setDuration(1000 * 2);
                    circle.setRepeatCount(10000);
                    circle.setRepeatMode(Animation.RESTART);
                    mImgScoreBg.startAnimation(circle);
                }
            });
        }
    }
}
