/*
 * Lets the user pick exactly three interests from a three-column grid and submit them. addToParent
 * inflates and binds the layout. updateView then stores the list, builds a new adapter and wires a
 * click handler that toggles an entry's isSelect flag and refuses a fourth selection. The counting
 * helpers all rescan the shared interests list, so the flags in that list are the only record of
 * the selection. Confirming with three selected sends the first entry's plan id and the
 * comma-joined selected ids to the listener.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.learnPlan.contract.FZLearnPlanStepListener;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;

public class FZLearnPlanStepInterestVH extends FZBaseViewHolder<List<FZLearnPlan.LearnPlanInterests>> {
    @BindView(R.id.btnOk)
    TextView btnOk;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    FZLearnPlanStepListener listener;
    CommonRecyclerAdapter<FZLearnPlan.LearnPlanInterests> adapter;
    /**
     * This is the same list the adapter shows; the click handler changes its entries' flags in
     * place.
     */
    List<FZLearnPlan.LearnPlanInterests> interests;

    public FZLearnPlanStepInterestVH(FZLearnPlanStepListener l) {
        listener = l;
    }

    public void addToParent(ViewGroup container) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(getLayoutResId(), container, false);
        bindView(itemView);
        container.addView(getItemView());
    }

    /**
     * Appends "id," for each selected entry and then drops the final comma. With ids 4, 7 and 9
     * selected, "4,7,9," becomes "4,7,9". onClick calls it only when three or more are selected,
     * so the string is not empty there.
     */
    String getSelectedIds(){
        String ids = "";
        for(FZLearnPlan.LearnPlanInterests d : interests){
            if(d.isSelect){
                ids += (d.interest_id + ",");
            }
        }

        return ids.substring(0, ids.length() - 1);
    }

    boolean isSelectionTooFew(){
        int count = 0;
        for(FZLearnPlan.LearnPlanInterests d : interests){
            if(d.isSelect){
                count ++;
            }
        }

        // With two selected, this returns true and the confirm button shows a toast instead of
        // submitting.
        return count < 3;
    }

    boolean isSelectionFull(){
        int count = 0;
        for(FZLearnPlan.LearnPlanInterests d : interests){
            if(d.isSelect){
                count ++;
            }
        }

        // Exactly three. Used both to block a further selection and to set the button's opacity.
        return count == 3;
    }

    public boolean isVisible(){
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void showContent(){
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateView(List<FZLearnPlan.LearnPlanInterests> entity, int position) {
        if(entity != null){
            showContent();
            interests = entity;
            adapter = new CommonRecyclerAdapter<FZLearnPlan.LearnPlanInterests>(entity) {
                @Override
                public BaseViewHolder<FZLearnPlan.LearnPlanInterests> createViewHolder(int viewType) {
                    return new FZLearnPlanStepInterestItemVH();
                }
            };
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    FZLearnPlan.LearnPlanInterests item = adapter.getItem(position);
                    for(FZLearnPlan.LearnPlanInterests d : interests){
                        if(item == d){
                            // Only adding is blocked once three are chosen; removing a selection
                            // is still allowed. The early return also skips the redraw, since
                            // nothing changed.
                            if(!item.isSelect && isSelectionFull()){
                                FZToast.show(mContext, "只能选择三个兴趣哦~");
                                return;
                            }
                            item.isSelect = !item.isSelect;
                        }
                    }
                    // The button is fully opaque only at exactly three selections: 1.0 with three
                    // selected, and back to 0.5 after one is removed.
                    if(isSelectionFull()){
                        btnOk.setAlpha(1f);
                    }else{
                        btnOk.setAlpha(0.5f);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_learn_plan_step_interest;
    }

    public void hide(){
        rootView.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnOk)
    public void onClick(View view){
        if(view.getId() == R.id.btnOk){
            if(isSelectionTooFew()){
                FZToast.show(mContext, "必须选择三个兴趣哦~");
            }else{
                // The first entry's plan_id is used for the whole submission, so the list must not
                // be empty here.
                listener.onStepTitle(interests.get(0).plan_id + "", getSelectedIds());
            }
        }
    }
}
