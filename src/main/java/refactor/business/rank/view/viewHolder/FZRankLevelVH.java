/*
 * Builds a pop-over list of rank levels and marks each level whose value equals the current rank.
 * attachTo3 inflates it into a parent and keeps it hidden. showWithValue refreshes the marks and
 * makes it visible, and a tap on the container background hides it again. Item taps go to the
 * listener given in the constructor. The levels list is shared with the caller, and its isSelected
 * flags are changed in place.
 */
package refactor.business.rank.view.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.rank.model.bean.FZRankLevel;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZRankLevelVH extends FZBaseViewHolder<Integer> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommonRecyclerAdapter<FZRankLevel> adapter;
    private CommonRecyclerAdapter.OnItemClickListener itemClickListener;
    private List<FZRankLevel> levels;

    public FZRankLevelVH(CommonRecyclerAdapter.OnItemClickListener itemClickListener, List<FZRankLevel> levels) {
        this.itemClickListener = itemClickListener;
        this.levels = levels;
    }

    /**
     * Must run before updateView or showWithValue, because bindView provides rootView and
     * recyclerView. The view is inflated without attaching, added by hand, then hidden.
     */
    public void attachTo3(ViewGroup parent){
        bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
        parent.addView(rootView);
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void updateView(Integer rank, int position) {
        // The adapter is built on first use and reused after that, so the levels list is bound to
        // it only once.
        if(adapter == null){
            adapter = new CommonRecyclerAdapter<FZRankLevel>(levels) {
                @Override
                public BaseViewHolder<FZRankLevel> createViewHolder(int viewType) {
                    return new FZRankLevelItemVH();
                }
            };
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        }
        // Every level whose value equals rank is marked, and all others are unmarked; with rank 2,
        // only levels of value 2 are selected. A null rank throws in intValue.
        for(FZRankLevel level: levels){
            level.isSelected = level.value == rank.intValue();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void findView(View convertView) {
        super.findView(convertView);
        // A tap on the root outside the list items closes the overlay.
        rootView.setOnClickListener(this::onContainerClick);
    }

    public void hide(){
        rootView.setVisibility(View.GONE);
    }

    public boolean isShowing(){
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void showWithValue(int rank){
        updateView(rank, 0);
        rootView.setVisibility(View.VISIBLE);
    }

    private void onContainerClick(View v){
        hide();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_level;
    }
}
