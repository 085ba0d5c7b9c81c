/*
 * Lets the user pick one identity from a two-column grid and confirm it. After addToParent
 * inflates and binds the layout, updateView stores the list, shows the view and feeds the list
 * into a single adapter that is created on the first call. Tapping a cell records it as
 * selectedIdentity, marks only that entry selected and redraws the grid. The confirm button then
 * passes the selected identity to the listener, or shows a toast when nothing has been picked.
 * hide and showContent switch the root view between GONE and VISIBLE.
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
import refactor.business.learnPlan.model.bean.FZLearnPlanIdentity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;

public class FZLearnPlanStepIdentityVH extends FZBaseViewHolder<List<FZLearnPlanIdentity>> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnOk)
    TextView btnOk;
    /**
     * Created on the first non-null update and reused after that; later updates only replace its
     * data.
     */
    CommonRecyclerAdapter<FZLearnPlanIdentity> adapter;
    List<FZLearnPlanIdentity> identities;
    /**
     * Shared by the item click handler and onClick. It stays null until a cell is tapped.
     */
    FZLearnPlanIdentity selectedIdentity;
    FZLearnPlanStepListener listener;

    public FZLearnPlanStepIdentityVH(FZLearnPlanStepListener l) {
        listener = l;
    }

    public void addToParent(ViewGroup container) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(getLayoutResId(), container, false);
        bindView(itemView);
        container.addView(getItemView());
    }

    public List<FZLearnPlanIdentity> getIdentities() {
        return identities;
    }

    public boolean isVisible() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void showContent() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateView(List<FZLearnPlanIdentity> entity, int position) {
        if (entity == null) {
            return;
        }
        identities = entity;
        showContent();

        // The null check keeps later updates from building a new adapter, click listener and
        // layout manager each time.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<FZLearnPlanIdentity>() {
                @Override
                public BaseViewHolder<FZLearnPlanIdentity> createViewHolder(int viewType) {
                    return new FZLearnPlanStepIndentityItemVH();
                }
            };
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    selectedIdentity = adapter.getItem(position);
                    if (selectedIdentity != null) {
                        // Full opacity shows the button as ready once any entry is chosen.
                        btnOk.setAlpha(1);
                        for (FZLearnPlanIdentity u : identities) {
                            // The comparison is by reference. With entries A, B and C and a tap on
                            // B, only B ends up selected and A and C are cleared, even if A was
                            // selected before.
                            if (selectedIdentity == u) {
                                selectedIdentity.setSelected(true);
                            } else {
                                u.setSelected(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.setAdapter(adapter);
        }

        adapter.setDatas(identities);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_learn_plan_identity;
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnOk)
    public void onClick(View view) {
        if (view.getId() == R.id.btnOk) {
            if (selectedIdentity != null) {
                listener.onStepChanged(selectedIdentity.getIdentity());
            } else {
                FZToast.show(mContext, "还没有选择身份哦~");
            }
        }
    }
}
