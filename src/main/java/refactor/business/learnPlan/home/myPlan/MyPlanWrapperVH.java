/*
 * Shows three plan counts (studying, finished and joined) in one row, each formatted through the
 * same string resource and then restyled so that only its last character gets a separate size and
 * colour. The matching binding class fills the TextView fields before updateView runs, and
 * getLayoutResId names the row layout those views are found in.
 */
package refactor.business.learnPlan.home.myPlan;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.home.LearnPlanHomeData;
import refactor.common.baseUi.FZBaseViewHolder;

public class MyPlanWrapperVH<D extends LearnPlanHomeData.JoinPlan> extends FZBaseViewHolder<D> {
    @BindView(R.id.tv_doing_count)
    TextView mTvDoingCount;
    @BindView(R.id.tv_complete_count)
    TextView mTvCompleteCount;
    @BindView(R.id.tv_join_count)
    TextView mTvJoinCount;

    @Override
    public void updateView(LearnPlanHomeData.JoinPlan joinPlan, int position) {
        // All three counts go through R.string.ge, so they share one format; the styling below
        // applies to the resulting text, not to the number alone.
        mTvDoingCount.setText(mContext.getString(R.string.ge, joinPlan.studying_nums));
        mTvCompleteCount.setText(mContext.getString(R.string.ge, joinPlan.finished_nums));
        mTvJoinCount.setText(mContext.getString(R.string.ge, joinPlan.joined_nums));

        SpannableString spannableString = new SpannableString(mTvDoingCount.getText());
        // The span runs from length - 1 to length, so it covers only the final character: for a
        // 4-character text that is index 3 to 4. The formatted text must not be empty, because
        // length 0 would give a start of -1.
        spannableString.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.f4)),spannableString.length() - 1, spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.c6)),spannableString.length() - 1, spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The styled copy replaces the plain text set above, so each view is written twice per
        // bind.
        mTvDoingCount.setText(spannableString);

        SpannableString spannableString1 = new SpannableString(mTvCompleteCount.getText());
        spannableString1.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.f4)),spannableString1.length() - 1, spannableString1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.c6)),spannableString1.length() - 1, spannableString1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCompleteCount.setText(spannableString1);

        SpannableString spannableString2 = new SpannableString(mTvJoinCount.getText());
        spannableString2.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.f4)),spannableString2.length() - 1, spannableString2.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.c6)),spannableString2.length() - 1, spannableString2.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvJoinCount.setText(spannableString2);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_my_plan_wrapper;
    }
}
