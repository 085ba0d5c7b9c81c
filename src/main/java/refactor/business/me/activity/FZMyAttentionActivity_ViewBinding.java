/*
 * Binds the follow screen's search field and find-friends row. The constructor finds each by id in
 * source and fails if either is missing or of another type.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZClearEditText;

public class FZMyAttentionActivity_ViewBinding implements Unbinder {
  private FZMyAttentionActivity target;

  public FZMyAttentionActivity_ViewBinding(FZMyAttentionActivity target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", FZClearEditText.class);
    target.mLayoutFindMoreFriends = Utils.findRequiredViewAsType(source, R.id.layout_find_more_friends, "field 'mLayoutFindMoreFriends'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FZMyAttentionActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mLayoutFindMoreFriends = null;
  }
}
