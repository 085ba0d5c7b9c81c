/*
 * Attaches FZHotTopicVH to its layout. The constructor assigns the required content and
 * create-topic containers and sets debouncing listeners that forward taps on create-topic and
 * show-more to the holder's handlers. unbind runs once: it nulls the holder's fields and removes
 * both listeners, and a later call throws IllegalStateException.
 */
package refactor.business.circle.main.vh;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHotTopicVH_ViewBinding implements Unbinder {
  private FZHotTopicVH target;

  /**
   * The views that carry listeners are held here because unbind clears the holder's fields before
   * it detaches the listeners; show-more has no holder field at all.
   */
  private View createTopicView;

  private View showMoreView;

  public FZHotTopicVH_ViewBinding(final FZHotTopicVH target, View source) {
    this.target = target;

    View view;
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.lay_create_topic, "field 'layCreateTopic' and method 'onCreateTopicClick'");
    target.layCreateTopic = Utils.castView(view, R.id.lay_create_topic, "field 'layCreateTopic'", ViewGroup.class);
    createTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTopicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_showmore, "method 'onShowMoreClick'");
    showMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    FZHotTopicVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layContent = null;
    target.layCreateTopic = null;

    createTopicView.setOnClickListener(null);
    createTopicView = null;
    showMoreView.setOnClickListener(null);
    showMoreView = null;
  }
}
