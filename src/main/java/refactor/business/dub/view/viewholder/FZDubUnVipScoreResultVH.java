/*
 * Shows a dub score card for non-members. With a real FZDubScoreResult it shows the total and
 * three sub-scores, and the total is coloured by score band. With null it shows placeholder
 * sub-scores behind an open-VIP prompt. Taps on either VIP prompt are passed to a listener that
 * the caller sets.
 */
package refactor.business.dub.view.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.dub.model.bean.FZDubScoreResult;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 配音评分vh（非会员时显示）
 */
public class FZDubUnVipScoreResultVH extends FZBaseViewHolder<FZDubScoreResult> {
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
    @BindView(R.id.img_score_bg)
    ImageView mImgScoreBg;
    @BindView(R.id.tv_total_score_text)
    TextView mTvTotalScoreText;
    @BindView(R.id.layout_accuracy)
    LinearLayout mLayoutAccuracy;
    @BindView(R.id.layoutTotalScore)
    RelativeLayout mLayoutTotalScore;
    @BindView(R.id.layoutOpenVip1)
    LinearLayout mLayoutOpenVip1;
    @BindView(R.id.layoutOpenVip2)
    LinearLayout mLayoutOpenVip2;

    /**
     * Set by the caller; onClick ignores taps while it is null.
     */
    DubUnVipScoreResultListener listener;

    /**
     * The image view's original drawable, captured the first time a score below 60 replaces it, so
     * later updates with higher scores can put it back.
     */
    private Drawable mDefaultScoreBg;
    private boolean mHasDefaultScoreBg;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_dub_un_vip_score_result;
    }


    @Override
    public void updateView(FZDubScoreResult fzDubScoreResult, int position) {

        //评分数据
        if (fzDubScoreResult != null) {
            mLayoutTotalScore.setVisibility(View.VISIBLE);
            mLayoutOpenVip1.setVisibility(View.GONE);
            mLayoutOpenVip2.setVisibility(View.VISIBLE);

            // A perfect 100 has three digits and gets the smaller size 60; any other total uses
            // 80.
            if (fzDubScoreResult.totalScore == 100) {
                mTvTotalScore.setTextSize(60);
            } else {
                mTvTotalScore.setTextSize(80);
            }

            // A negative accuracy hides its row with INVISIBLE, so the row still keeps its space
            // in the layout.
            if (fzDubScoreResult.accuracy < 0) {
                mLayoutAccuracy.setVisibility(View.INVISIBLE);
            } else {
                mLayoutAccuracy.setVisibility(View.VISIBLE);
                mTvAccuracy.setText(String.valueOf(fzDubScoreResult.accuracy));
                mPbAccuracy.setProgress(fzDubScoreResult.accuracy);
            }
            mTvFluency.setText(String.valueOf(fzDubScoreResult.fluency));
            mPbFluency.setProgress(fzDubScoreResult.fluency);
            mTvIntegrity.setText(String.valueOf(fzDubScoreResult.integrity));
            mPbIntegrity.setProgress(fzDubScoreResult.integrity);

            mTvTotalScore.setText(String.valueOf(fzDubScoreResult.totalScore));
            mTvTotalScoreText.setVisibility(View.VISIBLE);
            // The holder can be updated again with a new result, so an image swapped in by an
            // earlier low score is restored before the band logic runs.
            if (mHasDefaultScoreBg) {
                mImgScoreBg.setImageDrawable(mDefaultScoreBg);
            }

            // The score bands work as follows. A total below 60 blanks the total, swaps in the
            // qu_icon_guli image and shows dashes for the sub-scores; the progress bars keep their
            // values. Totals from 60 to 70 and from 71 to 84 each get their own colour, and 85 and
            // above fall to the last branch. For example, 72 fails the first two tests and takes
            // dub_score_great.
            if (fzDubScoreResult.totalScore < 60) {
                if (!mHasDefaultScoreBg) {
                    mDefaultScoreBg = mImgScoreBg.getDrawable();
                    mHasDefaultScoreBg = true;
                }
                mTvTotalScore.setText("");
                mImgScoreBg.setImageResource(R.drawable.qu_icon_guli);
                mTvAccuracy.setText("\u2014 \u2014");
                mTvFluency.setText("\u2014 \u2014");
                mTvIntegrity.setText("\u2014 \u2014");
                mTvTotalScoreText.setVisibility(View.GONE);
            } else if (fzDubScoreResult.totalScore >= 60 && fzDubScoreResult.totalScore <= 70) {
                mTvTotalScore.setTextColor(ContextCompat.getColor(mContext, R.color.dub_score_good));
            } else if (fzDubScoreResult.totalScore >= 71 && fzDubScoreResult.totalScore <= 84) {
                mTvTotalScore.setTextColor(ContextCompat.getColor(mContext, R.color.dub_score_great));
            } else {
                mTvTotalScore.setTextColor(ContextCompat.getColor(mContext, R.color.maybe_new_c1));
            }

        } else {
            //模糊数据
            mLayoutTotalScore.setVisibility(View.GONE);
            // With no result, the bars and texts are filled with fixed placeholder values instead
            // of real scores, and the first VIP prompt takes the place of the score block.
            mLayoutOpenVip1.setVisibility(View.VISIBLE);
            mLayoutOpenVip2.setVisibility(View.GONE);

            mPbFluency.setProgress(88);
            mPbIntegrity.setProgress(66);
            mPbAccuracy.setProgress(77);
            mTvAccuracy.setText("?9");
            mTvFluency.setText("?8");
            mTvIntegrity.setText("?9");
        }
    }

    /**
     * Both VIP prompt layouts share this one handler.
     */
    @OnClick({R.id.layoutOpenVip1, R.id.layoutOpenVip2})
    public void onClick(View view) {
        if (listener != null) {
            listener.onOpenVipClick();
        }
    }


    public interface DubUnVipScoreResultListener {
        void onOpenVipClick();
    }
}
