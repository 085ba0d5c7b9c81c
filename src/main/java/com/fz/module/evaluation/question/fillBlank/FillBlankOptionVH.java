/*
 * View holder for one fill-blank option in a list. findView looks up the text and status views
 * from the item layout named by getLayoutResId, and it must run before updateView. updateView sets
 * the text and dims the status view to 20% opacity while the option is selected.
 */
package com.fz.module.evaluation.question.fillBlank;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.evaluation.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class FillBlankOptionVH extends BaseViewHolder<FillBlankOption> {
    private TextView optionText;
    private ConstraintLayout statusView;

    @Override
    public void updateView(FillBlankOption data, int position) {
        optionText.setText(data.getText());
        if (data.isSelected()) {
            statusView.setAlpha(0.2f);
        } else {
            statusView.setAlpha(1f);
        }
    }

    @Override
    public void findView(View convertView) {
        optionText = convertView.findViewById(R.id.tv_option);
        statusView = convertView.findViewById(R.id.view_status);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_evaluation_item_fill_blank_option;
    }
}
