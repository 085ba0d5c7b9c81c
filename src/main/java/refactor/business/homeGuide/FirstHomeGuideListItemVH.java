/*
 * Renders one grade group as its title above a three-column grid of nature entries, and hands a
 * tapped entry to the listener given at construction. findView binds the layout once. Each later
 * updateView stores the grade, builds a new adapter over the grade's list and attaches it to the
 * grid with a new layout manager, so rebinding the holder replaces the previous grid contents.
 */
package refactor.business.homeGuide;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhFirstHomeGuideListItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.data.javabean.IdentityGrade;

public class FirstHomeGuideListItemVH extends BaseViewHolder<IdentityGrade> {
    /**
     * The click handler reads the list from this field, so a tap resolves against the grade bound
     * most recently, not the one bound when the handler was made.
     */
    private IdentityGrade grade;
    VhFirstHomeGuideListItemBinding binding;
    CommonRecyclerAdapter<HomeGuideNature.NatureBean> adapter;
    private OnItemClickListener listener;

    public FirstHomeGuideListItemVH(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onNatureClick(HomeGuideNature.NatureBean nature);
    }


    @Override
    public void updateView(IdentityGrade data, int position) {
        this.grade = data;
        binding.tvTitle.setText(data.title);
        // A new adapter is built on every bind instead of reusing the old one, so the grid always
        // shows exactly data.list.
        adapter = new CommonRecyclerAdapter<HomeGuideNature.NatureBean>(data.list) {
            @Override
            public BaseViewHolder<HomeGuideNature.NatureBean> createViewHolder(int viewType) {
                return new HomeNatureVH<>(3);
            }
        };

        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes grade.list, which is the same list passed to the adapter
                // above, so position n is the nth entry shown in the grid.
                HomeGuideNature.NatureBean data = grade.list.get(position);
                listener.onNatureClick(data);
            }
        });

        GridLayoutManager layoutManager =  new GridLayoutManager(mContext, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void findView(View view) {
        binding = VhFirstHomeGuideListItemBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_first_home_guide_list_item;
    }
}
