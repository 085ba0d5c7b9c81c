/*
 * Fills the fragment's five view fields from the inflated layout and clears them on unbind. The
 * constructor looks up each id, and ButterKnife throws an error naming the field if a view is
 * missing or has the wrong type. unbind sets the fields and its own target to null, so a second
 * call throws IllegalStateException.
 */
package refactor.business.contact.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZSideBar;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshListView;

public class FZContactFriendFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private FZContactFriendFragment target;

  public FZContactFriendFragment_ViewBinding(FZContactFriendFragment target, View source) {
    this.target = target;

    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.contact_list_view, "field 'mRefreshListView'", FZSwipeRefreshListView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", FZSideBar.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mAuthorityView = Utils.findRequiredView(source, R.id.authority_prompt_view, "field 'mAuthorityView'");
    target.mTvGoSetting = Utils.findRequiredViewAsType(source, R.id.tv_go_setting, "field 'mTvGoSetting'", TextView.class);
  }

  @Override
  public void unbind() {
    FZContactFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshListView = null;
    target.mSideBar = null;
    target.mDialog = null;
    target.mAuthorityView = null;
    target.mTvGoSetting = null;
  }
}
