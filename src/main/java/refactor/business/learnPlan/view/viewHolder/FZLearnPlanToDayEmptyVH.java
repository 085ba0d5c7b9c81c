/*
 * Panel attached to a parent by attachTo2, which inflates and hides it; findView puts an
 * empty-state view into the header layout. updateView shows the panel. With a non-empty plan list
 * it shows the info area and a vertical list of plans, where a tap opens a preview, step or detail
 * screen depending on the plan. With a null or empty list it hides that area and shows a different
 * empty message.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.learnPlan.activity.FZLearnPlanDetailActivity;
import refactor.business.learnPlan.activity.FZLearnPlanPreviewActivity;
import refactor.business.learnPlan.activity.FZLearnPlanStepActivity;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZEmptyView;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZLearnPlanToDayEmptyVH extends FZBaseViewHolder<List<FZLearnPlan>> {

  /**
   * Created on the first non-empty update and then reused; later updates only replace its data.
   */
  CommonRecyclerAdapter<FZLearnPlan> adapter;
  /**
   * Created in findView and attached to layoutHeader, so updateView depends on findView having run
   * first.
   */
  FZEmptyView emptyView;

  @BindView(R.id.layoutHeader) LinearLayout layoutHeader;
  @BindView(R.id.layoutInfo) LinearLayout layoutInfo;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_learn_plan_today_empty;
  }

  public void attachTo2(ViewGroup parent) {
    View convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
    bindView(convertView);
    parent.addView(getItemView());
    // Starts hidden; only updateView makes it visible.
    hide();
  }


  public void show() {
    rootView.setVisibility(View.VISIBLE);
  }

  public void hide() {
    rootView.setVisibility(View.GONE);
  }

  @Override
  public void updateView(List<FZLearnPlan> t, int position) {
    show();
    // The null or empty case leaves the adapter and its earlier rows as they are and only hides
    // layoutInfo.
    if (t!=null&&t.size()>0){
      layoutInfo.setVisibility(View.VISIBLE);
      emptyView.showEmptyMessage("您暂未加入学习计划");
      if (adapter==null){
        adapter = new CommonRecyclerAdapter<FZLearnPlan>() {
          @Override
          public BaseViewHolder<FZLearnPlan> createViewHolder(int viewType) {
            return new FZLearnPlanAllItemVH(null);
          }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            FZLearnPlan plan = adapter.getItem(position);
            // Plans with status 2 go to the preview screen when official, and otherwise to the
            // step screen with the whole plan. Any other status opens the detail screen by user
            // plan id.
            if (plan.getStatus() == 2) {

              if (plan.isOfficial()) {
                mContext.startActivity(FZLearnPlanPreviewActivity.createIntent(mContext, plan.plan_id + "", "", plan.title));
              } else {
                mContext.startActivity(FZLearnPlanStepActivity.createIntent(mContext, plan));
              }
            } else {
              mContext.startActivity(FZLearnPlanDetailActivity.createIntent(mContext, plan.user_plan_id + "", plan.title));
              // Wrapped so that an exception from tracking cannot break the click after the detail
              // screen has started. A plan_type of 1 is reported as the personal type and anything
              // else as official.
              try {
                FZSensorsTrack.trackEventVarargs("learning_plan_detailpage", "learning_plandetail_entrance", "我的计划-今日计划更多",
                        "learning_plandetail_state", plan.status, "learning_plan_type", plan.plan_type == 1 ? "个性" : "官方", "learning_plan_name", plan.title);
              }catch (Exception e){
                // tracking failures are ignored
              }
            }
          }
        });
      }
      // Replaces the rows on every non-empty update, including the first one.
      adapter.setDatas(t);
    }else{
      layoutInfo.setVisibility(View.GONE);
      emptyView.showEmptyMessage("您已完成所有学习计划");
    }
  }


  @Override
  public void findView(View view) {
    super.findView(view);
    // Runs after super.findView; one empty view is added into layoutHeader per holder.
    emptyView = new FZEmptyView(mContext);
    emptyView.attachTo(layoutHeader);
  }
}
