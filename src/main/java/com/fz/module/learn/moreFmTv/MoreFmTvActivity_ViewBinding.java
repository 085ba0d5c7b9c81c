/*
 * Connects MoreFmTvActivity to its layout. It finds the FM and TV labels and the back and search
 * buttons in the source view, stores the two labels in the activity's fields and sends clicks on
 * all four views to onViewClicked. Each listener is a DebouncingOnClickListener, which drops a
 * click that arrives right after another. unbind clears the fields and listeners and can run only
 * once.
 */
package com.fz.module.learn.moreFmTv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class MoreFmTvActivity_ViewBinding implements Unbinder {
  private MoreFmTvActivity target;

  private View fmTabView;

  private View tvTabView;

  private View backButtonView;

  private View searchButtonView;

  public MoreFmTvActivity_ViewBinding(final MoreFmTvActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout,
    // so each bound id must exist there.
    view = Utils.findRequiredView(source, R.id.tv_fm, "field 'mTvFm' and method 'onViewClicked'");
    target.mTvFm = Utils.castView(view, R.id.tv_fm, "field 'mTvFm'", TextView.class);
    // Kept so that unbind can detach this view's listener later.
    fmTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tv, "field 'mTvTv' and method 'onViewClicked'");
    target.mTvTv = Utils.castView(view, R.id.tv_tv, "field 'mTvTv'", TextView.class);
    tvTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreFmTvActivity target = this.target;
    // A second unbind finds the target already cleared and throws, so unbind must be called
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFm = null;
    target.mTvTv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity through the captured target.
    fmTabView.setOnClickListener(null);
    fmTabView = null;
    tvTabView.setOnClickListener(null);
    tvTabView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
