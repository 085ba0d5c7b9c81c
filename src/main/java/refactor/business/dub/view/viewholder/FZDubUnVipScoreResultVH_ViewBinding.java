/*
 * Binds the score card views of FZDubUnVipScoreResultVH from its source view and routes clicks on
 * the two VIP prompt layouts to the holder's onClick. unbind nulls every field the constructor set
 * and removes both click listeners. A binding can be unbound only once; a second call throws.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubUnVipScoreResultVH_ViewBinding implements Unbinder {
  private FZDubUnVipScoreResultVH target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners even after the
   * holder's own fields are nulled.
   */
  private View layoutOpenVip1View;

  private View layoutOpenVip2View;

  public FZDubUnVipScoreResultVH_ViewBinding(final FZDubUnVipScoreResultVH target, View source) {
    this.target = target;

    View view;
    target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
    target.mPbAccuracy = Utils.findRequiredViewAsType(source, R.id.pb_accuracy, "field 'mPbAccuracy'", ProgressBar.class);
    target.mTvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'mTvAccuracy'", TextView.class);
    target.mPbFluency = Utils.findRequiredViewAsType(source, R.id.pb_fluency, "field 'mPbFluency'", ProgressBar.class);
    target.mTvFluency = Utils.findRequiredViewAsType(source, R.id.tv_fluency, "field 'mTvFluency'", TextView.class);
    target.mPbIntegrity = Utils.findRequiredViewAsType(source, R.id.pb_integrity, "field 'mPbIntegrity'", ProgressBar.class);
    target.mTvIntegrity = Utils.findRequiredViewAsType(source, R.id.tv_integrity, "field 'mTvIntegrity'", TextView.class);
    target.mImgScoreBg = Utils.findRequiredViewAsType(source, R.id.img_score_bg, "field 'mImgScoreBg'", ImageView.class);
    target.mTvTotalScoreText = Utils.findRequiredViewAsType(source, R.id.tv_total_score_text, "field 'mTvTotalScoreText'", TextView.class);
    target.mLayoutAccuracy = Utils.findRequiredViewAsType(source, R.id.layout_accuracy, "field 'mLayoutAccuracy'", LinearLayout.class);
    target.mLayoutTotalScore = Utils.findRequiredViewAsType(source, R.id.layoutTotalScore, "field 'mLayoutTotalScore'", RelativeLayout.class);
    // The raw view is fetched first because it is needed both as the cast field and as the view
    // that receives the listener.
    view = Utils.findRequiredView(source, R.id.layoutOpenVip1, "field 'mLayoutOpenVip1' and method 'onClick'");
    target.mLayoutOpenVip1 = Utils.castView(view, R.id.layoutOpenVip1, "field 'mLayoutOpenVip1'", LinearLayout.class);
    layoutOpenVip1View = view;
    // Butter Knife's DebouncingOnClickListener ignores rapid repeat clicks. The anonymous class
    // keeps a reference to the final target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The second prompt uses the same pattern, so both layouts end up in the same onClick.
    view = Utils.findRequiredView(source, R.id.layoutOpenVip2, "field 'mLayoutOpenVip2' and method 'onClick'");
    target.mLayoutOpenVip2 = Utils.castView(view, R.id.layoutOpenVip2, "field 'mLayoutOpenVip2'", LinearLayout.class);
    layoutOpenVip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FZDubUnVipScoreResultVH target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalScore = null;
    target.mPbAccuracy = null;
    target.mTvAccuracy = null;
    target.mPbFluency = null;
    target.mTvFluency = null;
    target.mPbIntegrity = null;
    target.mTvIntegrity = null;
    target.mImgScoreBg = null;
    target.mTvTotalScoreText = null;
    target.mLayoutAccuracy = null;
    target.mLayoutTotalScore = null;
    target.mLayoutOpenVip1 = null;
    target.mLayoutOpenVip2 = null;

    // Removing the listeners drops their references to the holder; the stored view fields are then
    // nulled as well.
    layoutOpenVip1View.setOnClickListener(null);
    layoutOpenVip1View = null;
    layoutOpenVip2View.setOnClickListener(null);
    layoutOpenVip2View = null;
  }
}
