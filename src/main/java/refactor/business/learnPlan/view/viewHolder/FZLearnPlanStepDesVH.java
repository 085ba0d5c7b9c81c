/*
 * Shows a learn plan's cover image, its title and a vertical list of its description lines, and
 * attaches itself to a container instead of living inside an adapter. A caller first runs
 * addToParent, which inflates and binds the layout, and then updateView with the plan. Each update
 * builds a fresh list adapter whose rows are FZLearnPlanStepDesItemVH. Tapping the confirm button
 * forwards to the step listener's onStepReset.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.learnPlan.contract.FZLearnPlanStepListener;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZLearnPlanStepDesVH extends FZBaseViewHolder<FZLearnPlan> {
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * May be null, in which case onClick ignores the tap.
     */
    FZLearnPlanStepListener listener;

    public FZLearnPlanStepDesVH(FZLearnPlanStepListener l) {
        listener = l;
    }

    public void addToParent(ViewGroup container) {
        // Inflating with attachToRoot false gives the layout the container's layout parameters
        // without adding it yet. The view is then added only once, below, after bindView.
        View itemView = LayoutInflater.from(container.getContext()).inflate(getLayoutResId(), container, false);
        bindView(itemView);
        container.addView(getItemView());
    }

    public void showContent() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateView(FZLearnPlan entity, int position) {
        if (entity != null) {
            showContent();
            // The same drawable is passed for both fallback images, so a missing or failed picture
            // shows the common placeholder.
            FZImageLoadHelper.create().loadImage(this, imgBg, entity.pic,
                    R.drawable.module_common_ic_placeholder,
                    R.drawable.module_common_ic_placeholder);
            textTitle.setText(entity.title);

            // A new adapter replaces the old one on every call, so the rows always follow the
            // latest plan's description list.
            CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<String>(entity.getDescriptionList()) {
                @Override
                public BaseViewHolder<String> createViewHolder(int viewType) {
                    return new FZLearnPlanStepDesItemVH();
                }
            };
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_learn_plan_step_des;
    }

    @OnClick(R.id.btnOk)
    public void onClick(View view) {
        if (view.getId() == R.id.btnOk) {
            if (listener != null) {
                listener.onStepReset();
            }
        }
    }

}
