/*
 * Shows ranking lists as a horizontal strip of cards with a scroll indicator under it. findView
 * sets up the inner adapter, whose holders are FZNewFmTopRankVH, and adds a scroll listener that
 * slides the indicator line along its track in step with the strip. updateView only hands the
 * wrapper's item wrappers to that adapter.
 */
package refactor.business.newFm.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.newFm.model.bean.FZTopRankFmItemWrapper;
import refactor.business.newFm.model.bean.FZTopRankFmWrapper;
import refactor.common.utils.FZScreenUtils;

public class FZNewFmTopRankRvVH<D extends FZTopRankFmWrapper> extends BaseViewHolder<D> {

    private CommonRecyclerAdapter<FZTopRankFmItemWrapper> rankAdapter;
    private RecyclerView rankRecycler;
    private View indicatorLayout;
    private View indicatorLine;

    @Override
    public void findView(View view) {
        rankRecycler = view.findViewById(R.id.rv_fm_rank);
        indicatorLayout = view.findViewById(R.id.layout_indicator);
        indicatorLine = view.findViewById(R.id.indicator_line);
        // The 16dp bottom padding is applied once to the row's root in findView, not on each bind.
        view.setPadding(0, 0, 0, FZScreenUtils.dp2px(mContext, 16));
        rankAdapter = new CommonRecyclerAdapter<FZTopRankFmItemWrapper>() {
            @Override
            public BaseViewHolder<FZTopRankFmItemWrapper> createViewHolder(int viewType) {
                return new FZNewFmTopRankVH();
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rankRecycler.setLayoutManager(linearLayoutManager);
        rankRecycler.setAdapter(rankAdapter);
        rankRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 屏幕空间的宽度
                int horizontalScrollExtentWidth = recyclerView.computeHorizontalScrollExtent();
                // 全部空间的宽度
                int horizontalScrollRangeWidth = recyclerView.computeHorizontalScrollRange();
                // 已经滑动的距离
                int horizontalScrollOffsetWidth = recyclerView.computeHorizontalScrollOffset();

                // Progress is the offset divided by the scrollable distance, then scaled to the
                // free track width. Range 2000, extent 1000 and offset 500 give 0.5; a 60px track
                // with a 20px line gives 40 * 0.5 = 20px. When everything fits, scrollableWidth is
                // 0 and progress is set to 0, which avoids dividing by zero.
                int scrollableWidth = horizontalScrollRangeWidth - horizontalScrollExtentWidth;
                float progress = scrollableWidth > 0 ? (float) horizontalScrollOffsetWidth / (float) scrollableWidth : 0f;
                int maxTranslate = indicatorLayout.getWidth() - indicatorLine.getWidth();
                indicatorLine.setTranslationX(maxTranslate * progress);
            }
        });
    }

    @Override
    public void updateView(D data, int position) {
        rankAdapter.setDatas(data.getItemWrappers());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fm_rv_hot_rank;
    }
}
