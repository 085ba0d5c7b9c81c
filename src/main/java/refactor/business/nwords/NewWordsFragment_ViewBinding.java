/*
 * Binds each of NewWordsFragment's view fields to its view in an inflated layout, and releases
 * them again. The constructor looks up all sixteen ids in source. A missing id, or a view of the
 * wrong type, makes Butter Knife's Utils throw, so a layout that drops one of these views fails at
 * bind time rather than later. unbind nulls the same fields and can be called once per binding.
 */
package refactor.business.nwords;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fz.peiyin.R;

public class NewWordsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterward marks the binding as released.
   */
  private NewWordsFragment target;

  @UiThread
  public NewWordsFragment_ViewBinding(NewWordsFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvGrasp = Utils.findRequiredViewAsType(source, R.id.tv_grasp, "field 'tvGrasp'", TextView.class);
    target.tvLearning = Utils.findRequiredViewAsType(source, R.id.tv_learning, "field 'tvLearning'", TextView.class);
    target.tvUnlearn = Utils.findRequiredViewAsType(source, R.id.tv_unlearn, "field 'tvUnlearn'", TextView.class);
    target.tvNewWordsInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_words_info, "field 'tvNewWordsInfo'", TextView.class);
    target.tvReviewInfo = Utils.findRequiredViewAsType(source, R.id.tv_review_info, "field 'tvReviewInfo'", TextView.class);
    target.tvReviewSetting = Utils.findRequiredViewAsType(source, R.id.tv_review_setting, "field 'tvReviewSetting'", TextView.class);
    target.ivReviewComplete = Utils.findRequiredViewAsType(source, R.id.iv_review_complete, "field 'ivReviewComplete'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // These two are kept as plain View, so no type check is applied to them.
    target.viewBgThesaurus = Utils.findRequiredView(source, R.id.viewBgThesaurus, "field 'viewBgThesaurus'");
    target.viewBgEvaluation = Utils.findRequiredView(source, R.id.viewBgEvaluation, "field 'viewBgEvaluation'");
    target.ivThesaurusArrow = Utils.findRequiredViewAsType(source, R.id.ivThesaurusArrow, "field 'ivThesaurusArrow'", ImageView.class);
    target.ivEvaluationArrow = Utils.findRequiredViewAsType(source, R.id.ivEvaluationArrow, "field 'ivEvaluationArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWordsFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer points at the fragment.
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be collected while the fragment
    // itself lives on.
    target.ivBack = null;
    target.tvSetting = null;
    target.tvTotal = null;
    target.tvGrasp = null;
    target.tvLearning = null;
    target.tvUnlearn = null;
    target.tvNewWordsInfo = null;
    target.tvReviewInfo = null;
    target.tvReviewSetting = null;
    target.ivReviewComplete = null;
    target.topBar = null;
    target.viewPager = null;
    target.viewBgThesaurus = null;
    target.viewBgEvaluation = null;
    target.ivThesaurusArrow = null;
    target.ivEvaluationArrow = null;
  }
}
