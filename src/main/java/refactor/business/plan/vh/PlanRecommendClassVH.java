/*
 * Shows a titled block of recommended classes as a three-column grid inside one list row. Each
 * bind sets the title, builds a fresh item adapter over the bound data's list with
 * PlanRecommendClassItemVH rows, and forwards taps on items that are not selected to the Callback
 * given at construction. findView must run before updateView, because it creates the binding that
 * updateView writes to.
 */
package refactor.business.plan.vh;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhPlanRecommendClassBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.data.javabean.PlanRecommendClass;

public class PlanRecommendClassVH extends BaseViewHolder<PlanRecommendClass> {
    private Callback callback;
    private CommonRecyclerAdapter<PlanRecommendClass.ClassItem> adapter;
    private VhPlanRecommendClassBinding binding;
    public PlanRecommendClassVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(PlanRecommendClass data, int position) {
        binding.tvTitle.setText(data.title);
        // A new adapter is built on every bind, so a recycled row never shows the items of the
        // data it held before.
        adapter = new CommonRecyclerAdapter<PlanRecommendClass.ClassItem>(data.list) {
            @Override
            public BaseViewHolder<PlanRecommendClass.ClassItem> createViewHolder(int viewType) {
                return new PlanRecommendClassItemVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PlanRecommendClass.ClassItem classItem = adapter.getItem(position);
                // Tapping the item that is already selected does nothing; only a non-null,
                // selected item is swallowed here, and any other tap reaches the callback.
                if (classItem != null && classItem.isSelected) {
                    return;
                }
                callback.onClassClick(classItem);
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void findView(View itemView) {
        binding = VhPlanRecommendClassBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_plan_recommend_class;
    }

    public interface Callback {
        void onClassClick(PlanRecommendClass.ClassItem item);
    }
}
