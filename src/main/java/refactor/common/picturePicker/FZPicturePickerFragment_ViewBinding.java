/*
 * Butter Knife binder for the picker fragment. It finds the title, grid, album label, preview,
 * mark view, album list, bottom bar and send button in the inflated layout and assigns them to
 * fragment fields. Five views (preview, bottom bar, send, album toggle and back button) route
 * clicks to the fragment's one onClick, which must tell them apart by view id. The binder keeps
 * its own references to those five so unbind can detach their listeners.
 */
package refactor.common.picturePicker;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPicturePickerFragment_ViewBinding implements Unbinder {
  private FZPicturePickerFragment target;

  /**
   * These references let unbind remove listeners; layout_album and img_back have no fragment field
   * to reach them through.
   */
  private View tvPreviewView;

  private View layoutBottomView;

  private View tvSendView;

  private View layoutAlbumView;

  private View imgBackView;

  public FZPicturePickerFragment_ViewBinding(final FZPicturePickerFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGvPictures = Utils.findRequiredViewAsType(source, R.id.gv_pictures, "field 'mGvPictures'", GridView.class);
    target.mTvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'mTvAlbum'", TextView.class);
    // findRequiredView throws with this description if the id is absent; castView then checks that
    // the view is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mTvPreview' and method 'onClick'");
    target.mTvPreview = Utils.castView(view, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
    tvPreviewView = view;
    // Clicks on any debounced view are ignored until the main thread has finished the current one,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View, so no type check is needed.
    target.mViewMark = Utils.findRequiredView(source, R.id.view_mark, "field 'mViewMark'");
    target.mLvAlbum = Utils.findRequiredViewAsType(source, R.id.lv_album, "field 'mLvAlbum'", ListView.class);
    view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom' and method 'onClick'");
    target.mLayoutBottom = view;
    layoutBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only for its click; there is no fragment field to assign.
    view = Utils.findRequiredView(source, R.id.layout_album, "method 'onClick'");
    layoutAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZPicturePickerFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mGvPictures = null;
    target.mTvAlbum = null;
    target.mTvPreview = null;
    target.mViewMark = null;
    target.mLvAlbum = null;
    target.mLayoutBottom = null;
    target.mTvSend = null;

    // Listeners are removed through the binder's own references, so views that outlive the binding
    // no longer call back into the fragment.
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    layoutBottomView.setOnClickListener(null);
    layoutBottomView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    layoutAlbumView.setOnClickListener(null);
    layoutAlbumView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
