/*
 * Binds the fragment's four view fields from the inflated layout and routes debounced clicks on
 * the complete button to onViewClicked. Each lookup uses the required-view helpers, so a missing
 * id fails during construction. The complete view is kept so unbind can detach its listener, and
 * unbind nulls the fragment's fields.
 */
package refactor.business.me.report.pickPicture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class PickAlbumPictureFragment_ViewBinding implements Unbinder {
  private PickAlbumPictureFragment target;

  private View completeView;

  public PickAlbumPictureFragment_ViewBinding(final PickAlbumPictureFragment target, View source) {
    this.target = target;

    target.mSrvPicture = Utils.findRequiredViewAsType(source, R.id.srv_picture, "field 'mSrvPicture'", FZSwipeRefreshRecyclerView.class);
    target.mRvSelectPicture = Utils.findRequiredViewAsType(source, R.id.rv_select_picture, "field 'mRvSelectPicture'", RecyclerView.class);
    completeView = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(completeView, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    completeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLayoutSelectPicture = Utils.findRequiredViewAsType(source, R.id.layout_select_picture, "field 'mLayoutSelectPicture'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PickAlbumPictureFragment target = this.target;
    // A second unbind throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrvPicture = null;
    target.mRvSelectPicture = null;
    target.mTvComplete = null;
    target.mLayoutSelectPicture = null;

    // Detaching the listener keeps a later click from reaching the fragment after unbinding.
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
