/*
 * Connects FZTreasureBoxFragment's three view fields to an inflated layout. The constructor looks
 * each view up by id and checks its type, and unbind sets the fields back to null. No listeners
 * are attached, so unbind only clears fields.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTreasureBoxFragment_ViewBinding implements Unbinder {
  private FZTreasureBoxFragment target;

  public FZTreasureBoxFragment_ViewBinding(FZTreasureBoxFragment target, View source) {
    this.target = target;

    target.mTvMedalCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_count, "field 'mTvMedalCount'", TextView.class);
    target.mRvMedal = Utils.findRequiredViewAsType(source, R.id.rv_medal, "field 'mRvMedal'", RecyclerView.class);
    target.mTvRemedyCardCount = Utils.findRequiredViewAsType(source, R.id.tv_remedy_card_count, "field 'mTvRemedyCardCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FZTreasureBoxFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMedalCount = null;
    target.mRvMedal = null;
    target.mTvRemedyCardCount = null;
  }
}
