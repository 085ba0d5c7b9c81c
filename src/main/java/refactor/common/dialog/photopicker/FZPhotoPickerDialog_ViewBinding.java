/*
 * Wires the photo picker's three buttons (take photo, album and cancel) to their dialog methods.
 * It keeps each button view so that unbind can detach its listener.
 */
package refactor.common.dialog.photopicker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPhotoPickerDialog_ViewBinding implements Unbinder {
  private FZPhotoPickerDialog target;

  private View takePhotoView;

  private View selectFromAlbumView;

  private View cancelView;

  public FZPhotoPickerDialog_ViewBinding(final FZPhotoPickerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so all three buttons must exist in the
    // dialog layout.
    view = Utils.findRequiredView(source, R.id.take_photo, "method 'onTakePhotoClick'");
    takePhotoView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself. This comes
    // on top of the isFastClick check in the camera and album handlers; the cancel handler has no
    // such check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTakePhotoClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_from_album, "method 'onSelectFromAlbumClick'");
    selectFromAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectFromAlbumClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws; after the first call the buttons no longer call into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    selectFromAlbumView.setOnClickListener(null);
    selectFromAlbumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
