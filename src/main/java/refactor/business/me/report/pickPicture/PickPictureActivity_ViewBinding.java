/*
 * Binds a PickPictureActivity's picture list, its container, the picture grid and the complete
 * button to their layout views, and sends taps on that button to the activity's onViewClicked. The
 * constructor fills every field and attaches the listener, and unbind drops them again; a second
 * unbind throws.
 */
package refactor.business.me.report.pickPicture;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class PickPictureActivity_ViewBinding implements Unbinder {
  private PickPictureActivity target;

  /**
   * Kept only so unbind can remove the click listener from this same view.
   */
  private View viewTvComplete;

  public PickPictureActivity_ViewBinding(final PickPictureActivity target, View source) {
    this.target = target;

    View view;
    target.mRvSelectPicture = Utils.findRequiredViewAsType(source, R.id.rv_select_picture, "field 'mRvSelectPicture'", RecyclerView.class);
    target.mLayoutSelectPicture = Utils.findRequiredViewAsType(source, R.id.layout_select_picture, "field 'mLayoutSelectPicture'", LinearLayout.class);
    target.mGvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'mGvPicture'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    viewTvComplete = view;
    // The debouncing listener ignores further taps until the main thread has run its queued
    // re-enable step, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PickPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mRvSelectPicture = null;
    target.mLayoutSelectPicture = null;
    target.mGvPicture = null;
    target.mTvComplete = null;

    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
  }
}
