/*
 * Connects ErrorWordVH to its inflated layout. The constructor looks up layout_flow in the source
 * view and stores it in mLayoutFlow, failing if the view is missing or of another type; unbind
 * releases it.
 */
package refactor.business.classTask.selectWord.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import org.apmem.tools.layouts.FlowLayout;

public class ErrorWordVH_ViewBinding implements Unbinder {
  private ErrorWordVH target;

  public ErrorWordVH_ViewBinding(ErrorWordVH target, View source) {
    this.target = target;

    target.mLayoutFlow = Utils.findRequiredViewAsType(source, R.id.layout_flow, "field 'mLayoutFlow'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    ErrorWordVH target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutFlow = null;
  }
}
