/*
 * Connects FZNoticeIMGroupVH to its inflated layout. The constructor looks up the edit button and
 * notice text in source, stores them in the holder's fields, and routes edit clicks through a
 * DebouncingOnClickListener to onEditClick. unbind reverses this only once, clearing the fields
 * and the click listener; a second call throws IllegalStateException.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZNoticeIMGroupVH_ViewBinding implements Unbinder {
  private FZNoticeIMGroupVH target;

  /**
   * Kept so unbind can still remove the click listener after the holder's field has been cleared.
   */
  private View editButtonView;

  public FZNoticeIMGroupVH_ViewBinding(final FZNoticeIMGroupVH target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_notice_edit, "field 'mBtnEdit' and method 'onEditClick'");
    target.mBtnEdit = Utils.castView(view, R.id.btn_notice_edit, "field 'mBtnEdit'", Button.class);
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FZNoticeIMGroupVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnEdit = null;
    target.mTvContent = null;

    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
