/*
 * ButterKnife binding for TaskManageFragment. The constructor looks up each view by id, casts it
 * into the fragment's fields, and routes clicks on the edit, add, cancel, delete and back views to
 * onViewClicked through debouncing listeners. It keeps each clickable view so unbind can detach
 * the listeners and null the fragment fields. Unbind may run only once, because it clears target
 * and throws on a second call.
 */
package refactor.business.schoolClass.taskManage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshGridView;

public class TaskManageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private TaskManageFragment target;

  /**
   * Clickable views are held apart from the fragment fields so their listeners can be removed in
   * unbind, including the back view, which has no field.
   */
  private View viewImgEdit;

  private View viewImgAdd;

  private View viewLayoutDelete;

  private View viewImgBack;

  private View viewBtnCancel;

  public TaskManageFragment_ViewBinding(final TaskManageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id; the description string names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'mImgEdit' and method 'onViewClicked'");
    target.mImgEdit = Utils.castView(view, R.id.img_edit, "field 'mImgEdit'", ImageView.class);
    viewImgEdit = view;
    // A debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'mImgAdd' and method 'onViewClicked'");
    target.mImgAdd = Utils.castView(view, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid is bound only as a field and gets no click listener here.
    target.mSgvCourse = Utils.findRequiredViewAsType(source, R.id.sgv_course, "field 'mSgvCourse'", FZSwipeRefreshGridView.class);
    view = Utils.findRequiredView(source, R.id.layout_delete, "field 'mLayoutDelete' and method 'onViewClicked'");
    target.mLayoutDelete = Utils.castView(view, R.id.layout_delete, "field 'mLayoutDelete'", LinearLayout.class);
    viewLayoutDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the check above.
    this.target = null;

    target.mImgEdit = null;
    target.mImgAdd = null;
    target.mBtnCancel = null;
    target.mSgvCourse = null;
    target.mLayoutDelete = null;

    viewImgEdit.setOnClickListener(null);
    viewImgEdit = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewLayoutDelete.setOnClickListener(null);
    viewLayoutDelete = null;
  }
}
