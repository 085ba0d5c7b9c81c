/*
 * Connects the fragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view, casts it to the field type and installs debouncing
 * listeners that forward to `onViewClicked`. `unbind` reverses this and may run only once.
 */
package refactor.business.classTask.titleSearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshGridView;

public class TitleSearchFragment_ViewBinding implements Unbinder {
  private TitleSearchFragment target;

  /**
   * These references are kept only so `unbind` can remove the click listeners; the filter layout
   * has no fragment field.
   */
  private View viewPublishTaskCount;

  private View viewDuration;

  private View viewNew;

  private View viewHot;

  private View viewLayoutFilter;

  public TitleSearchFragment_ViewBinding(final TitleSearchFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout, instead of
    // leaving a null field.
    target.mSgvCourse = Utils.findRequiredViewAsType(source, R.id.sgv_course, "field 'mSgvCourse'", FZSwipeRefreshGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_task_count, "field 'mTvPublishTaskCount' and method 'onViewClicked'");
    target.mTvPublishTaskCount = Utils.castView(view, R.id.tv_publish_task_count, "field 'mTvPublishTaskCount'", TextView.class);
    viewPublishTaskCount = view;
    // Debouncing drops rapid repeat clicks, so one tap triggers at most one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duration, "field 'mTvDuration' and method 'onViewClicked'");
    target.mTvDuration = Utils.castView(view, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    viewDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The filter text view is bound as a field only; clicks are taken by the surrounding filter
    // layout bound below.
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'mTvNew' and method 'onViewClicked'");
    target.mTvNew = Utils.castView(view, R.id.tv_new, "field 'mTvNew'", TextView.class);
    viewNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'mTvHot' and method 'onViewClicked'");
    target.mTvHot = Utils.castView(view, R.id.tv_hot, "field 'mTvHot'", TextView.class);
    viewHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutSortFilter = Utils.findRequiredViewAsType(source, R.id.layout_sort_filter, "field 'mLayoutSortFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'onViewClicked'");
    viewLayoutFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TitleSearchFragment target = this.target;
    // Nulling target first makes a second call throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSgvCourse = null;
    target.mTvPublishTaskCount = null;
    target.mTvDuration = null;
    target.mTvFilter = null;
    target.mTvNew = null;
    target.mTvHot = null;
    target.mLayoutSortFilter = null;

    // Detaching the listeners stops them calling back into the fragment after its views are
    // released.
    viewPublishTaskCount.setOnClickListener(null);
    viewPublishTaskCount = null;
    viewDuration.setOnClickListener(null);
    viewDuration = null;
    viewNew.setOnClickListener(null);
    viewNew = null;
    viewHot.setOnClickListener(null);
    viewHot = null;
    viewLayoutFilter.setOnClickListener(null);
    viewLayoutFilter = null;
  }
}
