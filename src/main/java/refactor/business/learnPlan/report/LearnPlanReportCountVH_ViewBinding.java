/*
 * Connects a LearnPlanReportCountVH to its item layout. The constructor finds three text views and
 * two image views in the source view and stores them in the holder's fields. Clicks on both images
 * go to the holder's onViewClicked through debouncing listeners. The binder keeps its own
 * references to the two clickable views so unbind can detach their listeners later.
 */
package refactor.business.learnPlan.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanReportCountVH_ViewBinding implements Unbinder {
  private LearnPlanReportCountVH target;

  private View viewSeeUnKnowWord;

  private View viewOpenVip;

  public LearnPlanReportCountVH_ViewBinding(final LearnPlanReportCountVH target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    // The lookup and the cast are separate steps so the raw view can be kept for listener removal
    // and cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.img_see_un_know_word, "field 'mImgSeeUnKnowWord' and method 'onViewClicked'");
    target.mImgSeeUnKnowWord = Utils.castView(view, R.id.img_see_un_know_word, "field 'mImgSeeUnKnowWord'", ImageView.class);
    viewSeeUnKnowWord = view;
    // Both images share one click handler, so onViewClicked must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_open_vip, "field 'mImgOpenVip' and method 'onViewClicked'");
    target.mImgOpenVip = Utils.castView(view, R.id.img_open_vip, "field 'mImgOpenVip'", ImageView.class);
    viewOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LearnPlanReportCountVH target = this.target;
    // The target is cleared first, so a second unbind fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCount = null;
    target.mTvUnit = null;
    target.mImgSeeUnKnowWord = null;
    target.mImgOpenVip = null;

    viewSeeUnKnowWord.setOnClickListener(null);
    viewSeeUnKnowWord = null;
    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
  }
}
