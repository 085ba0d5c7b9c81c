/*
 * Shows a level-picking step. attachTo inflates the layout into a parent. findView builds a list
 * of every FZLearnPlanLevel value with selection cleared, and updateView makes the view visible
 * and fills a two-column grid with that list. Tapping a grid item marks it as the only selected
 * level and redraws the grid. The OK button then passes that level's value to the listener, or
 * shows a toast asking for a choice if nothing was picked.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import refactor.business.learnPlan.contract.FZLearnPlanStepListener;
import refactor.business.learnPlan.model.bean.FZLearnPlanLevel;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;

public class FZLearnPlanStepLevelVH extends FZBaseViewHolder<Object> {

  /**
   * Built from the enum values in findView. The grid adapter holds this same list, so flag changes
   * made here appear on notifyDataSetChanged.
   */
  List<FZLearnPlanLevel> levels;
  /**
   * Stays null until the first item tap; onClick checks it before calling the listener.
   */
  FZLearnPlanLevel selectedLevel;
  CommonRecyclerAdapter<FZLearnPlanLevel> adapter;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.btnOk) TextView btnOk;
  FZLearnPlanStepListener listener;

  public FZLearnPlanStepLevelVH(FZLearnPlanStepListener listener) {
    this.listener = listener;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_learn_plan_step_level;
  }

  public void attachTo(ViewGroup viewGroup) {
    // Inflated with attachToRoot false and then added explicitly, so bindView gets the layout's
    // own root rather than the parent.
    bindView(LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutResId(),viewGroup,false));
    viewGroup.addView(getItemView());
  }


  @Override
  public void findView(View view) {
    super.findView(view);
    // setSelected changes the shared enum constants, so this loop clears any selection left over
    // from an earlier use.
    levels = new ArrayList<>(Arrays.asList(FZLearnPlanLevel.values()));
    for (FZLearnPlanLevel level : levels) {
      level.setSelected(false);
    }
  }

  @OnClick({ R.id.btnOk })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnOk:
        if (selectedLevel!=null){
          listener.onStepClick(selectedLevel.getLevel());
        }else{
          FZToast.show(mContext,"还没有选择等级哦~");
        }

        break;
    }
  }

  @Override
  public void updateView(Object o, int i) {
    show();
    // The adapter, item listener and layout manager are set up only once; later calls only refresh
    // the rows.
    if (adapter==null){
      adapter = new CommonRecyclerAdapter<FZLearnPlanLevel>(levels) {
        @Override
        public BaseViewHolder<FZLearnPlanLevel> createViewHolder(int viewType) {
          return new FZlearnPlanStepLevelItemVH();
        }
      };
      adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
          selectedLevel = adapter.getItem(position);
          if (selectedLevel!=null){
            btnOk.setAlpha(1);
            for (FZLearnPlanLevel level : levels) {
              // A reference comparison is enough because every entry is an enum constant. For
              // example, tapping the second cell sets its flag and clears the flags of all the
              // others.
              if (selectedLevel==level){
                selectedLevel.setSelected(true);
              }else{
                level.setSelected(false);
              }
            }
            adapter.notifyDataSetChanged();
          }
        }
      });
      recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
      recyclerView.setAdapter(adapter);
    }else{
      adapter.notifyDataSetChanged();
    }

  }

  public boolean isVisible(){
    return rootView.getVisibility()==View.VISIBLE;
  }

  public void show() {
    rootView.setVisibility(View.VISIBLE);
  }

  public void hide() {
    rootView.setVisibility(View.GONE);
  }
}
