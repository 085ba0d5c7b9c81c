/*
 * Shows one filter category as a four-column grid of selectable values and reports each selection
 * to the listener given at construction. The outer holder owns one inner adapter whose cells are
 * TagItemVH. Each cell reads the currently bound category through mTag for its title. A cell tap
 * marks exactly that value as selected, calls the listener with the category key and the value's
 * value and name, then redraws the grid.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZSearchFilterTagVH extends FZBaseViewHolder<FZCourseFilterTag> {

    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * Called on every cell tap that finds a value; the click path does not check it for null.
     */
    private OnSearchFilterTagListener listener;
    /**
     * Created on the first bind only and reused afterwards, so later categories replace its list
     * instead of building a new adapter.
     */
    private CommonRecyclerAdapter<FZCourseFilterTag.FZTagValue> tagAdapter;
    /**
     * Set on each bind before anything else, so the click handler and the cells read the category
     * shown now and not the one the adapter was first created with.
     */
    private FZCourseFilterTag mTag;

    public FZSearchFilterTagVH(OnSearchFilterTagListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(final FZCourseFilterTag tag, int position) {
        // The divider is always hidden for this row type.
        mViewLine.setVisibility(View.GONE);
        mTag = tag;
        // The adapter is created once per holder, and later binds only replace its list. The tag
        // key and title used by cells come from the currently bound tag.
        if (tagAdapter == null) {
            tagAdapter = new CommonRecyclerAdapter<FZCourseFilterTag.FZTagValue>(tag.list) {
                @Override
                public BaseViewHolder<FZCourseFilterTag.FZTagValue> createViewHolder(int viewType) {
                    return new TagItemVH(tag.getTitle());
                }
            };
            tagAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Clears every other value's selection and selects only the tapped index. For
                    // example, tapping position 2 in a list of 6 leaves exactly one value, index
                    // 2, with isSelected true.
                    for (int i = 0; i < tagAdapter.getItemCount(); i++) {
                        FZCourseFilterTag.FZTagValue tagValue = tagAdapter.getItem(i);
                        if (tagValue != null) {
                            tagValue.isSelected = position == i;
                        }
                    }
                    FZCourseFilterTag.FZTagValue item = tagAdapter.getItem(position);
                    if (item != null) {
                        listener.onTagSelected(mTag.key, item.value, item.name);
                    }
                    // A full refresh is needed because up to two cells change their background:
                    // the old selection and the new one.
                    tagAdapter.notifyDataSetChanged();
                }
            });
            // Four columns, which matches the width each cell computes for itself.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            mRvTag.setLayoutManager(gridLayoutManager);
            mRvTag.setAdapter(tagAdapter);
        } else {
            tagAdapter.setDatas(tag.list);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_new_search_filter_tag;
    }

    class TagItemVH extends FZBaseViewHolder<FZCourseFilterTag.FZTagValue> {

        @BindView(R.id.tv_tag_title)
        TextView mTvTagTitle;
        @BindView(R.id.tv_tag)
        TextView mTvTag;
        private String title;

        public TagItemVH(String title) {
            this.title = title;
        }

        /**
         * Sizes a cell to a quarter of the screen width after a 46dp allowance. For example, a
         * 1080px screen at 3x density gives a padding of 138px, and (1080 - 138) / 4 = 235.5,
         * stored as 235px. The cast only works if the tag view's parent is a LinearLayout.
         */
        private void adjustTagWidth() {
            int screenWidth = FZUtils.getScreenWidth(mContext);
            int padding = FZUtils.dip2px(mContext,46);
            float width = (screenWidth - padding) / 4F;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvTag.getLayoutParams();
            layoutParams.width = (int) width;
            mTvTag.setLayoutParams(layoutParams);
        }

        /**
         * Width is set once when the cell's views are found, not on each bind, since the screen
         * width does not change per item.
         */
        @Override
        public void findView(View view) {
            super.findView(view);
            adjustTagWidth();
        }

        @Override
        public void updateView(FZCourseFilterTag.FZTagValue data, int position) {
            mTvTagTitle.setText(mTag.getTitle());
            // With four columns, position 0 shows the category title. Positions 1 to 3 keep its
            // space but stay blank, so the first row's values line up. Positions 4 and later drop
            // the title entirely.
            if (position == 0) {
                mTvTagTitle.setVisibility(View.VISIBLE);
            } else if (position > 3) {
                mTvTagTitle.setVisibility(View.GONE);
            } else {
                mTvTagTitle.setVisibility(View.INVISIBLE);
            }

            mTvTag.setText(data.name);
            mTvTag.setSelected(data.isSelected);
            // The selected state drives both the view's selected flag and its background, so a
            // recycled cell never keeps the previous value's look.
            if (data.isSelected) {
                mTvTag.setBackgroundResource(R.drawable.bg_corner25dp_2cd3d7_2acf6f);
            } else {
                mTvTag.setBackgroundResource(R.drawable.bg_corner24dp_gray_f3f4f5);
            }
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_new_search_filter_tag_item;
        }
    }

    public interface OnSearchFilterTagListener {
        void onTagSelected(String key, String value, String label);
    }

}
