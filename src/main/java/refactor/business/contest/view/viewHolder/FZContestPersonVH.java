/*
 * Builds a section listing the contests a person created. The section has a title with the created
 * count, an optional see-more link, and one FZContestCreateVH row per contest, inflated and
 * inserted into this holder's own root view. It accepts any object but acts only on an
 * FZContestPerson, and only on the first such call. Clicks on see-more and on rows are passed to
 * clickListener when it is non-null.
 */
package refactor.business.contest.view.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import refactor.business.contest.model.bean.FZContest;
import refactor.business.contest.model.bean.FZContestPerson;
import refactor.business.me.view.viewholder.FZPersonInfoClick;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;

public class FZContestPersonVH extends FZBaseViewHolder<Object> {

    /**
     * The root view, cast to ViewGroup in bindView, which the contest rows are added to.
     */
    private ViewGroup container;
    /**
     * Set once the first FZContestPerson is shown, so later updateView calls add no duplicate
     * rows.
     */
    private boolean updated;
    private FZPersonInfoClick clickListener;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_see_more)
    TextView mTvSeeMore;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;

    @Override
    public void bindView(View v) {
        super.bindView(v);
        container = (ViewGroup) v;
    }

    @Override
    public void updateView(Object object, int position) {
        if (object instanceof FZContestPerson && !updated) {
            updated = true;
            final FZContestPerson person = (FZContestPerson) object;
            // Reverses a copy of person.lists, so the bean's own order stays as it is.
            List<FZContest> contests = new ArrayList<FZContest>(person.lists);
            Collections.reverse(contests);
            // With two or fewer created contests, the see-more link and both divider lines are
            // hidden.
            if (person.num <= 2) {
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
                    if (clickListener != null) {
                        clickListener.onSeeMoreClick(4);
                    }
                }
            });
            mTvTitle.setText(mContext.getString(R.string.contest_created_num, person.num));
            // The reversed copy is inserted row by row at index 1, which restores the original
            // order just below the first child. i counts down, so the list's first item gets
            // position 0 and hides its divider. For [A,B,C], C is added with position 2, then B
            // with 1, then A with 0, giving A,B,C.
            int i = person.lists.size() - 1;
            for (final FZContest contest : contests) {
                FZContestCreateVH vh = new FZContestCreateVH();
                vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), container, false));
                vh.updateView(contest, i);
                container.addView(vh.getItemView(), 1);
                i--;
                FZViewUtils.setClickListener(vh.getItemView(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onContestClick(contest);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_contest_person_item;
    }
}
