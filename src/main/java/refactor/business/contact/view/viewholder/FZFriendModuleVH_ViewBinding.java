/*
 * Connects FZFriendModuleVH to its inflated layout. The constructor finds the title, the list, the
 * see-more text and two divider views, and stores each in the holder. It also puts a debouncing
 * click listener on the see-more view that calls the holder's onClick. unbind undoes this by
 * nulling the fields and removing the listener, and it throws if called twice.
 */
package refactor.business.contact.view.viewholder;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFriendModuleVH_ViewBinding implements Unbinder {
  private FZFriendModuleVH target;

  /**
   * Kept so unbind can remove the click listener after the holder's field has been cleared.
   */
  private View viewSeeMore;

  public FZFriendModuleVH_ViewBinding(final FZFriendModuleVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.friend_list, "field 'mListView'", ListView.class);
    // The see-more view is first looked up without a type, because it serves as both a field and a
    // click target, and is then cast to TextView.
    viewSeeMore = Utils.findRequiredView(source, R.id.tv_see_more, "field 'mTvSeeMore' and method 'onClick'");
    target.mTvSeeMore = Utils.castView(viewSeeMore, R.id.tv_see_more, "field 'mTvSeeMore'", TextView.class);
    // DebouncingOnClickListener filters out rapid repeat taps before calling the holder's onClick.
    viewSeeMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
  }

  @Override
  public void unbind() {
    FZFriendModuleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mListView = null;
    target.mTvSeeMore = null;
    target.mLine1 = null;
    target.mLine2 = null;

    viewSeeMore.setOnClickListener(null);
    viewSeeMore = null;
  }
}
