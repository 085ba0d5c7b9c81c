/*
 * Shows a two-column grid of learn plans, titled from the fragment arguments, and forwards the
 * join and remove taps on each card to the presenter. The base list fragment supplies the recycler
 * view, title view and presenter. After a join or removal succeeds, the presenter calls back here
 * to show a toast and redraw the list. Pull-to-refresh is turned off, and item clicks and long
 * clicks do nothing.
 */
package com.fz.module.learn.learnPlan.morePlan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.R;
import com.fz.module.learn.learnPlan.allPlan.LearnPlanVH;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MorePlanFragment extends ListDataFragment<MorePlanContract$Presenter, LearnPlan> implements MorePlanContract$View {

  public static MorePlanFragment newInstance(String title) {
    // The title goes into the arguments so it survives fragment re-creation; initContentViews
    // reads it back.
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    MorePlanFragment fragment = new MorePlanFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected BaseViewHolder<LearnPlan> createItemViewHolder() {
    // The remove-mode flag is read from the presenter for each new holder, so the presenter must
    // be set before any holder is created.
    LearnPlanVH learnPlanVH = new LearnPlanVH(true, presenter.isRemoveMode());
    learnPlanVH.setListener(new LearnPlanVH.LearnPlanListener() {
      @Override
      public void onRemove(LearnPlan learnPlan) {
        presenter.quitPlan(learnPlan);
      }

      @Override
      public void onJoin(LearnPlan learnPlan) {
        presenter.joinPlan(learnPlan);
      }
    });
    return learnPlanVH;
  }

  @Override
  protected RecyclerView.LayoutManager createLayoutManager() {
    return new GridLayoutManager(activity, 2);
  }

  @Override
  protected boolean handleItemLongClick(View view, int position) {
    // Returning false leaves the long click unconsumed.
    return false;
  }

  @Override
  protected void onItemClick(View view, int position) {
  }

  @Override
  public void onJoinSuccess() {
    Toast.makeText(activity, R.string.module_learn_join_success, Toast.LENGTH_SHORT).show();
    // Redraws the list so that a joined plan's new status shows.
    showList(false);
  }

  @Override
  public void onRemoveSuccess() {
    Toast.makeText(activity, R.string.module_learn_remove_success, Toast.LENGTH_SHORT).show();
    // Redraws the list without the plan the presenter has just removed from its items.
    showList(false);
  }

  @Override
  protected void initContentViews() {
    super.initContentViews();
    recyclerView.setRefreshEnable(false);
    recyclerView.getXSwipeRefreshLayout().setBackgroundColor(Color.WHITE);
    // 10 dp converted to pixels pads the left, top and right of the refresh layout, and the bottom
    // is left at 0.
    int padding = FZUtils.dip2px(activity, 10);
    recyclerView.getXSwipeRefreshLayout().setPadding(padding, padding, padding, 0);
    Bundle arguments = getArguments();
    // Arguments are null when the fragment was built without newInstance; the title is then left
    // as it is.
    if (arguments != null) {
      titleView.setText(arguments.getString("title"));
    }
  }

  @Override
  public void showProgress() {
  }

  @Override
  public void hideProgress() {
  }
}
