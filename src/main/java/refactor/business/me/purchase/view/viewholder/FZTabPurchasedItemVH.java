/*
 * Draws one row of the purchase menu, from either a plain String title or an FZCollectionTab with
 * a title and a count. Any other item class only gets its divider set.
 */
package refactor.business.me.purchase.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.collection.model.bean.FZCollectionTab;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZTabPurchasedItemVH extends FZBaseViewHolder<Object> {
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textNum)
    TextView textNum;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_my_purchase_item;
    }

    @Override
    public void updateView(Object vo, int position) {
        if (vo == null) {
            return;
        }
        // The first row hides the divider above it.
        if (position == 0) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        // A String title hides the count.
        if (vo instanceof String) {
            textTitle.setText(vo.toString());
            textNum.setVisibility(View.GONE);
        } else if (vo instanceof FZCollectionTab) {
            textTitle.setText(((FZCollectionTab) vo).title);
            // The count becomes text by concatenation; for example, num 12 shows "12".
            textNum.setText(((FZCollectionTab) vo).num + "");
        }
    }
}
