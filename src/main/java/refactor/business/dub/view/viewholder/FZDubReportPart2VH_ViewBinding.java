/*
 * Wires the outer part holder to its layout by looking up the two section containers and their
 * RecyclerViews by id and storing them in the holder. unbind nulls those four fields exactly once
 * and throws if called again. There are no click bindings, so no views need to be kept here.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubReportPart2VH_ViewBinding implements Unbinder {
  private FZDubReportPart2VH target;

  public FZDubReportPart2VH_ViewBinding(FZDubReportPart2VH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the expected class.
    target.mLayoutFineWord = Utils.findRequiredViewAsType(source, R.id.layoutFineWord, "field 'mLayoutFineWord'", LinearLayout.class);
    target.mRecyclerFineWord = Utils.findRequiredViewAsType(source, R.id.recyclerFineWord, "field 'mRecyclerFineWord'", RecyclerView.class);
    target.mLayoutGeneralWord = Utils.findRequiredViewAsType(source, R.id.layoutGeneralWord, "field 'mLayoutGeneralWord'", LinearLayout.class);
    target.mRecyclerGeneralWord = Utils.findRequiredViewAsType(source, R.id.recyclerGeneralWord, "field 'mRecyclerGeneralWord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZDubReportPart2VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutFineWord = null;
    target.mRecyclerFineWord = null;
    target.mLayoutGeneralWord = null;
    target.mRecyclerGeneralWord = null;
  }
}
