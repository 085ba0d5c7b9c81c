/*
 * Renders a person's block of special columns: a header, an optional see-more link with two
 * divider lines, and one child row per column. bindView keeps the root as the container. Each
 * updateView with an FZSpecialColPerson removes the rows from the previous bind, inflates a fresh
 * FZSpecialColListItemVH per column, and inserts its view right after the first child. This holder
 * is the listener of every row, so a tap on a row comes back to onSpecialColClick, which opens
 * that column's detail screen by id. Objects of other types leave the view unchanged.
 */
package refactor.business.me.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import refactor.business.contest.model.bean.FZSpecialColPerson;
import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.business.specialColumn.view.viewholder.FZSpecialColListItemVH;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;

public class FZPersonSpecialColVH extends FZBaseViewHolder<Object> implements FZSpecialColListItemVH.SpecialColListItemListener {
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
    return com.fz.peiyin.R.layout.fz_view_person_specialcol_item;
  }

  @Override
  public void onSpecialColClick(FZSpecialCol specialCol) {
    mContext.startActivity(FZSpeColDetailActivity.newIntent(mContext, specialCol.id));
  }

  @Override
  public void bindView(View itemView) {
    super.bindView(itemView);
    // The root must be a ViewGroup or this cast throws; rows are added to it and removed from it
    // directly.
    container = (ViewGroup) itemView;
  }

  @Override
  public void updateView(Object object, int position) {
    // Rows added by an earlier bind are replaced on each bind
    if (object instanceof FZSpecialColPerson) {
      populated = true;
      FZSpecialColPerson bean = (FZSpecialColPerson) object;
      // Reverses a copy of the bean's list, so the bean's own order stays as it is; with each row
      // inserted at index 1 the rows end in the original order, e.g. [A,B,C] becomes [C,B,A] and
      // shows A,B,C.
      List<FZSpecialCol> specials = new ArrayList<FZSpecialCol>(bean.lists);
      Collections.reverse(specials);
      // With two or fewer columns the see-more link and both lines are hidden; for example, num 2
      // hides them and num 3 shows them. The check uses the count num, not the size of lists.
      if (bean.num <= 2) {
        mTvSeeMore.setVisibility(View.GONE);
        mLine1.setVisibility(View.GONE);
        mLine2.setVisibility(View.GONE);
      } else {
        mTvSeeMore.setVisibility(View.VISIBLE);
        mLine1.setVisibility(View.VISIBLE);
        mLine2.setVisibility(View.VISIBLE);
      }
      FZViewUtils.setClickListener(mTvSeeMore, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Asks the listener for more items with the fixed type 5. Nothing happens while no
          // listener is set.
          if (listener != null) listener.onSeeMoreClick(5);
        }
      });
      mTvTitle.setText(mContext.getString(com.fz.peiyin.R.string.special_created_num, bean.num));
      if (addedRows > 0) {
        // The previous rows sit at child indexes 1 through addedRows, so removing that range keeps
        // the first child and any views after the rows.
        container.removeViews(1, addedRows);
      }
      // Recorded before the loop so the next bind knows how many rows to remove.
      addedRows = specials.size();
      for (FZSpecialCol special : specials) {
        FZSpecialColListItemVH specialColList = new FZSpecialColListItemVH<>(true, false,
            this);
        specialColList.bindView(LayoutInflater.from(mContext).inflate(specialColList.getLayoutResId(), container, false));
        specialColList.updateView(special, 0);
        container.addView(specialColList.getItemView(), 1);
      }
    }
  }
}
