/*
 * Looks up the two section containers and the two recyclers of the sentence-review layout, assigns
 * them to the FZDubReportPart3VH fields, and clears those fields on unbind.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubReportPart3VH_ViewBinding implements Unbinder {
  private FZDubReportPart3VH target;

  public FZDubReportPart3VH_ViewBinding(FZDubReportPart3VH target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids fails while this binding is
    // being constructed.
    target.mLayoutFineSentence = Utils.findRequiredViewAsType(source, R.id.layoutFineSentence, "field 'mLayoutFineSentence'", LinearLayout.class);
    target.mRecyclerFineSentence = Utils.findRequiredViewAsType(source, R.id.recyclerFineSentence, "field 'mRecyclerFineSentence'", RecyclerView.class);
    target.mLayoutGeneralSentence = Utils.findRequiredViewAsType(source, R.id.layoutGeneralSentence, "field 'mLayoutGeneralSentence'", LinearLayout.class);
    target.mRecyclerGeneralSentence = Utils.findRequiredViewAsType(source, R.id.recyclerGeneralSentence, "field 'mRecyclerGeneralSentence'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZDubReportPart3VH target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutFineSentence = null;
    target.mRecyclerFineSentence = null;
    target.mLayoutGeneralSentence = null;
    target.mRecyclerGeneralSentence = null;
  }
}
