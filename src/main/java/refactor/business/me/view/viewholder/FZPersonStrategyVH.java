/*
 * Renders a person's strategy block: a title worded by strategy type, an optional see-more link
 * with two divider lines, and one child row per strategy list. bindView keeps the root as the
 * container. Each updateView with an FZPersonStrategy removes the rows added by the last bind and
 * adds an FZStrategyListVH row per entry. Taps on see-more or on a row go to the listener when one
 * is set; other object types are ignored.
 */
package refactor.business.me.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZPersonStrategy;
import refactor.business.me.model.bean.FZStrategyList;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;

public class FZPersonStrategyVH extends FZBaseViewHolder<Object> {
  private ViewGroup container;
  private boolean populated;
  private int addedRows;
  private FZPersonInfoClick listener;
  @BindView(com.fz.peiyin.R.id.tv_title)
  TextView mTvTitle;
  @BindView(com.fz.peiyin.R.id.tv_see_more)
  TextView mTvSeeMore;
  @BindView(R.id.line1)
  View mLine1;
  @BindView(com.fz.peiyin.R.id.line2)
  View mLine2;

  @Override
  public int getLayoutResId() {
    return com.fz.peiyin.R.layout.fz_item_person_group;
  }

  @Override
  public void bindView(View itemView) {
    super.bindView(itemView);
    // The root must be a ViewGroup, or this cast throws; the rows are inserted into it directly.
    container = (ViewGroup) itemView;
  }

  @Override
  public void updateView(Object object, int position) {
    // Rows added by an earlier bind are replaced on each bind
    if (object instanceof FZPersonStrategy) {
      populated = true;
      FZPersonStrategy bean = (FZPersonStrategy) object;
      final int seeMoreType;
      // Hidden for two or fewer, judged by num rather than by the size of lists.
      if (bean.num <= 2) {
        mTvSeeMore.setVisibility(View.GONE);
        mLine1.setVisibility(View.GONE);
        mLine2.setVisibility(View.GONE);
      } else {
        mTvSeeMore.setVisibility(View.VISIBLE);
        mLine1.setVisibility(View.VISIBLE);
        mLine2.setVisibility(View.VISIBLE);
      }
      // Type 0 selects see-more type 3 and one title string; every other type selects 2 and the
      // other title. Both strings take num as their argument. seeMoreType is final so the click
      // listener can capture it.
      if (bean.type == 0) {
        seeMoreType = 3;
        mTvTitle.setText(mContext.getString(com.fz.peiyin.R.string.bought_strategy_, bean.num));
      } else {
        seeMoreType = 2;
        mTvTitle.setText(mContext.getString(com.fz.peiyin.R.string.made_strategy_, bean.num));
      }
      FZViewUtils.setClickListener(mTvSeeMore, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) listener.onSeeMoreClick(seeMoreType);
        }
      });
      // Rows are inserted after the first child in list order: [A,B,C] displays A,B,C.
      if (addedRows > 0) {
        container.removeViews(1, addedRows);
        // Reset here because the loop counts it up again from zero as it inserts.
        addedRows = 0;
      }
      for (final FZStrategyList list : bean.lists) {
        FZStrategyListVH vh = new FZStrategyListVH();
        vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), container, false));
        vh.updateView(list, 0);
        // Inserting at 1 + addedRows places each row after the ones already added, at indexes 1, 2
        // and 3 for three lists. That is the range removeViews clears on the next bind.
        container.addView(vh.getItemView(), 1 + addedRows);
        addedRows++;

        FZViewUtils.setClickListener(vh.getItemView(), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // list is final per iteration, so each row's listener reports its own strategy entry.
            if (listener != null) listener.onStrategyClick(list);
          }
        });
      }
    }
  }
}
