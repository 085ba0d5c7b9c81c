/*
 * Shows the groups a person has joined: a title with the group count, a see-more link with two
 * divider lines, and one row per group item. Each row is built by a nested FZGroupVH and inserted
 * into this holder's own root layout. bindView keeps the root as container; updateView removes the
 * rows from the previous bind, then inflates and adds new ones, recording how many it added in
 * addedRows. Taps on see-more and on each row go to the FZPersonInfoClick listener when one is
 * set.
 */
package refactor.business.me.view.viewholder;

import android.view.LayoutInflater;
import refactor.business.group.view.viewholder.FZGroupVH;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;

public class FZPersonGroupVH extends FZBaseViewHolder<Object> {

    @BindView(com.fz.peiyin.R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.fz.peiyin.R.id.tv_see_more)
    TextView mTvSeeMore;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(com.fz.peiyin.R.id.line2)
    View mLine2;

    private ViewGroup container;

    /**
     * Set on the first group bind.
     */
    private boolean bound;
    /**
     * Counts the rows currently inserted after the title; the next bind removes exactly that many,
     * starting at index 1.
     */
    private int addedRows;
    private FZPersonInfoClick listener;

    @Override
    public void bindView(View convertView) {
        super.bindView(convertView);
        // The root of the item layout must be a ViewGroup, because group rows are added to it
        // directly.
        container = (ViewGroup) convertView;
    }

    @Override
    public void updateView(Object t, int position) {
        // Rows added by an earlier bind are replaced on each bind
        if (t instanceof FZPersonGroup) {
            bound = true;
            final FZPersonGroup group = (FZPersonGroup) t;
            // Reverses a copy of group.lists, so the bean's own order stays as it is.
            List<FZPersonGroup.FZPersonGroupItem> items = new ArrayList<FZPersonGroup.FZPersonGroupItem>(group.lists);
            Collections.reverse(items);

            // Two or fewer groups hide see-more and both lines; for example, group_num 3 shows
            // them.
            if (group.group_num <= 2) {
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
                    if (listener != null) {
                        listener.onSeeMoreClick(0);
                    }
                }
            });

            mTvTitle.setText(mContext.getString(com.fz.peiyin.R.string.group_joined, group.group_num));

            // Counts down so that each row gets its index in group.lists. With A, B, C, the
            // reversed loop binds C as 2, B as 1 and A as 0.
            int showFirstPositon = group.lists.size() - 1;
            if (addedRows > 0) {
                container.removeViews(1, addedRows);
            }
            addedRows = items.size();
            // each item is inserted right below the title, so the reversed list ends up in its original order
            for (final FZPersonGroup.FZPersonGroupItem item : items) {
                final FZGroupVH vh = new FZGroupVH(0);
                vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), container, false));
                vh.updateView(item, showFirstPositon--);
                container.addView(vh.getItemView(), 1);
                FZViewUtils.setClickListener(vh.getItemView(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onGroupItemClick(item);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return com.fz.peiyin.R.layout.fz_item_person_group;
    }
}
