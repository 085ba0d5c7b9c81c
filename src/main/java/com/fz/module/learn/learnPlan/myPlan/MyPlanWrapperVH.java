/*
 * Shows three counters of a joined-plan summary: the studying, finished and joined numbers.
 * updateView formats each one through the same string resource, reads the text back, and restyles
 * only its last character with a fixed pixel size and color. findView has to bind the three views
 * before updateView can run, and getLayoutResId names the layout they come from.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeData;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * The generic bound lets any JoinPlan subtype be shown; only its three *_nums fields are read.
 */
public class MyPlanWrapperVH<D extends LearnPlanHomeData.JoinPlan> extends BaseViewHolder<D> {
    @BindView(R2.id.tv_doing_count)
    TextView mTvDoingCount;
    @BindView(R2.id.tv_complete_count)
    TextView mTvCompleteCount;
    @BindView(R2.id.tv_join_count)
    TextView mTvJoinCount;

    @Override
    public void updateView(D data, int position) {
        // The plain formatted text is set first so it can be read back below and wrapped for
        // styling.
        mTvDoingCount.setText(mContext.getString(R.string.module_learn_ge, data.studying_nums));
        mTvCompleteCount.setText(mContext.getString(R.string.module_learn_ge, data.finished_nums));
        mTvJoinCount.setText(mContext.getString(R.string.module_learn_ge, data.joined_nums));

        // A new SpannableString is needed because the text returned by the view is not assumed to
        // accept spans.
        SpannableString s1 = new SpannableString(mTvDoingCount.getText());
        // The span range [length - 1, length) covers just the final character; for a 3-character
        // text that is index 2 only. An empty formatted text would give a start of -1, and setSpan
        // would throw. AbsoluteSizeSpan with a single int takes pixels, hence
        // getDimensionPixelSize.
        s1.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.f4)), s1.length() - 1, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c6)), s1.length() - 1, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The styled copy replaces the plain text set above.
        mTvDoingCount.setText(s1);

        // The same last-character size and color styling is applied to the finished count.
        SpannableString s2 = new SpannableString(mTvCompleteCount.getText());
        s2.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.f4)), s2.length() - 1, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c6)), s2.length() - 1, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCompleteCount.setText(s2);

        // The same styling is applied to the joined count.
        SpannableString s3 = new SpannableString(mTvJoinCount.getText());
        s3.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.f4)), s3.length() - 1, s3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c6)), s3.length() - 1, s3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvJoinCount.setText(s3);
    }

    @Override
    public void findView(View view) {
        // Fills the three @BindView fields; this must run before updateView dereferences them.
        ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_my_plan_wrapper;
    }
}
