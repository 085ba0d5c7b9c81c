/*
 * Shows a dub report's accuracy, fluency and integrity scores. addToGroup lets the holder be used
 * outside a list by inflating its layout and appending it to any ViewGroup. updateView writes each
 * score as text and colors it by value through FZScoreTextHelper, and null data leaves the views
 * as they were.
 */
package refactor.business.dub.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.view.FZScoreTextHelper;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZDubReportPart1VH extends FZBaseViewHolder<FZDubReportHandle> {
    @BindView(R.id.layoutInfo)
    LinearLayout mLayoutInfo;
    @BindView(R.id.textAccuracy)
    TextView mTextAccuracy;
    @BindView(R.id.textFluency)
    TextView mTextFluency;
    @BindView(R.id.textIntegrity)
    TextView mTextIntegrity;

    /**
     * The group is passed so the inflated root gets matching layout params, but it is not attached
     * there; attaching happens in addView after bindView.
     */
    public void addToGroup(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutResId(), viewGroup, false);
        bindView(view);

        viewGroup.addView(getItemView());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_dub_report_part1;
    }

    @Override
    public void updateView(FZDubReportHandle growth, int position) {
        if (growth == null) {
            return;
        }

        // String concatenation turns each numeric score into its text.
        mTextAccuracy.setText("" + growth.accuracyScore);
        mTextFluency.setText("" + growth.fluencyScore);
        mTextIntegrity.setText("" + growth.integrityScore);

        // Color follows the score value and is applied after the text is set.
        FZScoreTextHelper.setScoreTextColor(growth.accuracyScore, mTextAccuracy, mContext);
        FZScoreTextHelper.setScoreTextColor(growth.fluencyScore, mTextFluency, mContext);
        FZScoreTextHelper.setScoreTextColor(growth.integrityScore, mTextIntegrity, mContext);
    }
}
