/*
 * Connects an FZMyGroupVH to views found under a root view. The constructor fills the holder's
 * view fields and attaches tap listeners, and unbind later clears both. The binding keeps its own
 * references to the two clickable views, so unbind can still detach their listeners after it has
 * nulled the holder's fields. Each lookup is a required one, so the layout must contain all three
 * ids.
 */
package refactor.business.circle.main.vh;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * Binds FZMyGroupVH's views from the given root. Both the create-group layout and the 'my groups'
 * header send taps to onCreateGroupClick.
 */
public class FZMyGroupVH_ViewBinding implements Unbinder {
  private FZMyGroupVH target;

  private View createGroupLayoutView;

  private View groupTopView;

  public FZMyGroupVH_ViewBinding(final FZMyGroupVH target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.layGroupTop = Utils.findRequiredViewAsType(source, R.id.lay_my_group_top, "field 'layGroupTop'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.lay_create_group, "field 'layCreateGroup' and method 'onCreateGroupClick'");
    target.layCreateGroup = Utils.castView(view, R.id.lay_create_group, "field 'layCreateGroup'", ViewGroup.class);
    createGroupLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateGroupClick();
      }
    });
    // This is the same lay_my_group_top view that was already stored in layGroupTop, looked up
    // again only to attach a listener. It is kept in groupTopView because unbind nulls the
    // holder's field before it detaches listeners.
    view = Utils.findRequiredView(source, R.id.lay_my_group_top, "method 'onCreateGroupClick'");
    groupTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateGroupClick();
      }
    });
  }

  @Override
  public void unbind() {
    FZMyGroupVH target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layGroupTop = null;
    target.layCreateGroup = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the holder.
    createGroupLayoutView.setOnClickListener(null);
    createGroupLayoutView = null;
    groupTopView.setOnClickListener(null);
    groupTopView = null;
  }
}
