/*
 * Binds the album fragment's layout to its fields. The constructor finds the edit, cancel and
 * delete buttons and three container views in source and stores them on the target. Clicks on all
 * three buttons go through debounced listeners to the one target.onClick method. The button views
 * are also kept here so unbind can detach those listeners. unbind clears every bound field and
 * listener, and calling it a second time throws IllegalStateException.
 */
package refactor.business.me.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class FZPersonAlbumFragment2_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value later marks the bindings as already cleared.
   */
  private FZPersonAlbumFragment2 target;

  private View viewBtnEdit;

  private View viewBtnCancel;

  private View viewBtnDelete;

  public FZPersonAlbumFragment2_ViewBinding(final FZPersonAlbumFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout without btn_edit fails
    // here instead of leaving btnEdit null.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    viewBtnEdit = view;
    // The debouncing listener suppresses rapid repeat clicks, and all three buttons share
    // target.onClick, so that method has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editPhoto = Utils.findRequiredViewAsType(source, R.id.edit_photo, "field 'editPhoto'", RelativeLayout.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_view, "field 'swipeRefreshView'", FZSwipeRefreshRecyclerView.class);
    target.deleteCancelLl = Utils.findRequiredViewAsType(source, R.id.delete_cancel_ll, "field 'deleteCancelLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and cleared before any field is touched, so a repeated call
    // reaches the exception instead of nulling fields twice.
    FZPersonAlbumFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEdit = null;
    target.btnCancel = null;
    target.btnDelete = null;
    target.editPhoto = null;
    target.swipeRefreshView = null;
    target.deleteCancelLl = null;

    // Removing the listeners drops the kept buttons' references to the target through the
    // anonymous listener classes.
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
