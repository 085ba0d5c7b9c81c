/*
 * Connects the score panel's fields to their views. The constructor finds each id in the source
 * view and assigns it to the holder's matching field, and unbind clears those fields and drops the
 * holder. Build it once per inflated view and call unbind at most once; a second call throws.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubVipScoreResultVH_ViewBinding implements Unbinder {
  private FZDubVipScoreResultVH target;

  /**
   * Butter Knife's findRequiredViewAsType throws when an id is missing from source or has the
   * wrong type, naming the field from the quoted description.
   */
  public FZDubVipScoreResultVH_ViewBinding(FZDubVipScoreResultVH target, View source) {
    this.target = target;

    target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
    target.mPbAccuracy = Utils.findRequiredViewAsType(source, R.id.pb_accuracy, "field 'mPbAccuracy'", ProgressBar.class);
    target.mTvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'mTvAccuracy'", TextView.class);
    target.mPbFluency = Utils.findRequiredViewAsType(source, R.id.pb_fluency, "field 'mPbFluency'", ProgressBar.class);
    target.mTvFluency = Utils.findRequiredViewAsType(source, R.id.tv_fluency, "field 'mTvFluency'", TextView.class);
    target.mPbIntegrity = Utils.findRequiredViewAsType(source, R.id.pb_integrity, "field 'mPbIntegrity'", ProgressBar.class);
    target.mTvIntegrity = Utils.findRequiredViewAsType(source, R.id.tv_integrity, "field 'mTvIntegrity'", TextView.class);
    target.mLayoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'mLayoutOther'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mImgScoreBg = Utils.findRequiredViewAsType(source, R.id.img_score_bg, "field 'mImgScoreBg'", ImageView.class);
    target.mTvTotalScoreText = Utils.findRequiredViewAsType(source, R.id.tv_total_score_text, "field 'mTvTotalScoreText'", TextView.class);
    target.mLayoutAccuracy = Utils.findRequiredViewAsType(source, R.id.layout_accuracy, "field 'mLayoutAccuracy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FZDubVipScoreResultVH target = this.target;
    // The target is nulled right after this check, so only the first unbind clears fields and any
    // later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference stops the holder from keeping the inflated views after it is
    // unbound.
    target.mTvTotalScore = null;
    target.mPbAccuracy = null;
    target.mTvAccuracy = null;
    target.mPbFluency = null;
    target.mTvFluency = null;
    target.mPbIntegrity = null;
    target.mTvIntegrity = null;
    target.mLayoutOther = null;
    target.mLayoutContent = null;
    target.mImgScoreBg = null;
    target.mTvTotalScoreText = null;
    target.mLayoutAccuracy = null;
  }
}
