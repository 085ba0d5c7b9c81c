/*
 * Connects the views of an inflated row layout to a FZMatchPersonShowVH holder and later undoes
 * that. The constructor looks up each required view by id, casts it into the holder's field, and
 * sends clicks on the cover image and the reward text to the holder's onClick through debouncing
 * listeners. Those two clickable views are also kept here, so that unbind can detach their
 * listeners after clearing the holder's fields.
 */
package refactor.business.contest.ui.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMatchPersonShowVH_ViewBinding implements Unbinder {
  private FZMatchPersonShowVH target;

  /**
   * Raw view kept only so unbind can remove its click listener after the holder's field has been
   * cleared.
   */
  private View imgCoverView;

  private View tvRewardView;

  public FZMatchPersonShowVH_ViewBinding(final FZMatchPersonShowVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgCover' and method 'onClick'");
    target.imgCover = Utils.castView(view, R.id.img_cover, "field 'imgCover'", ImageView.class);
    imgCoverView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one step, and get no listener.
    target.tvranking = Utils.findRequiredViewAsType(source, R.id.tvranking, "field 'tvranking'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'onClick'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZMatchPersonShowVH target = this.target;
    // A second call throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.tvranking = null;
    target.tvHot = null;
    target.tvSupport = null;
    target.tvShare = null;
    target.tvScore = null;
    target.tvReward = null;

    // Clearing the listener drops the anonymous class, which still holds the holder through the
    // captured target parameter.
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
  }
}
