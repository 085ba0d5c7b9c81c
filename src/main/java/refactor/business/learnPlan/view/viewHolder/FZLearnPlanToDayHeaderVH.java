/*
 * Fills a progress header from a completion object. updateView keeps the last non-null object.
 * From its finished and total course counts it sets the bar's max and progress, plus the percent
 * and count texts.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.model.bean.FZILearnPlanComplete;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZLearnPlanToDayHeaderVH extends FZBaseViewHolder<FZILearnPlanComplete> {

  FZILearnPlanComplete complete;
  @BindView(R.id.progress) ProgressBar progress;
  @BindView(R.id.textProgress) TextView textProgress;
  @BindView(R.id.textProgressCount) TextView textProgressCount;

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_learn_plan_today_header;
  }


  @Override
  public void updateView(FZILearnPlanComplete t, int position) {
    // A null argument keeps the previous data, so a refresh with null redraws the last values.
    if (t!=null)
      complete = t;
    if (complete!=null&&progress!=null){
      progress.setMax(complete.getTotalCourses());
      progress.setProgress(complete.getFinishedCourses());
      // Uses float division and then rounds. For example, 3 of 8 finished gives 37.5, which shows
      // as 38 percent.
      int per = Math.round(complete.getFinishedCourses() * 100.0F / complete.getTotalCourses());
      textProgress.setText("完成"+per+"%");
      textProgressCount.setText(complete.getFinishedCourses() + " / " + complete.getTotalCourses());
    }
  }
}
