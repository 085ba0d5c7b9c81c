/*
 * Wires PublishShowVH to its layout. The constructor stores tv_publish_show as mTvPublishShow and
 * gives it and img_filter debounced click listeners, both calling onViewClicked with the tapped
 * view. It also loads the grade_search string array into mGrade. Both clickable views are kept in
 * fields so unbind can remove their listeners; a second unbind throws.
 */
package refactor.business.classTask.selectWord.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class PublishShowVH_ViewBinding implements Unbinder {
  private PublishShowVH target;

  private View viewPublishShow;

  private View viewFilter;

  public PublishShowVH_ViewBinding(final PublishShowVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_publish_show, "field 'mTvPublishShow' and method 'onViewClicked'");
    target.mTvPublishShow = Utils.castView(view, R.id.tv_publish_show, "field 'mTvPublishShow'", TextView.class);
    viewPublishShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewClicked'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Context context = source.getContext();
    // The array is read from the source view's resources once per binding, before any updateView
    // call uses mGrade.
    target.mGrade = context.getResources().getStringArray(R.array.grade_search);
  }

  @Override
  public void unbind() {
    PublishShowVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPublishShow = null;

    // Clearing the listeners means the views no longer hold a reference back to the holder.
    viewPublishShow.setOnClickListener(null);
    viewPublishShow = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
