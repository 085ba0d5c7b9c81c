/*
 * Shows one tip string in a list row, with the liveView view hidden on the first row and shown on
 * every later row.
 */
package refactor.common.baseUi.filterTag.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZFilterTagTipItemVH extends FZBaseViewHolder<String> {
    @BindView(R.id.liveView)
    View liveView;
    @BindView(R.id.textName)
    TextView textName;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_filter_tag_tip_item;
    }

    @Override
    public void updateView(String data, int position) {
        // A null or empty string returns early, leaving the row's text and liveView visibility as
        // they were from any earlier bind.
        if (TextUtils.isEmpty(data)) return;

        textName.setText(data);

        if (position == 0) {
            liveView.setVisibility(View.GONE);
        } else {
            liveView.setVisibility(View.VISIBLE);
        }
    }
}
