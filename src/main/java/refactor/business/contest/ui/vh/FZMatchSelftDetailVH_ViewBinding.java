/*
 * Connects a FZMatchSelftDetailVH holder to the views of its header layout and releases them
 * again. The constructor finds eleven required views by id and stores each typed view in the
 * holder. Six of them (cover, participant count, share, edit, delete and detail) also get
 * debouncing listeners that call the holder's onClick, and those six raw views are kept here.
 * unbind clears the holder's fields, then detaches and drops the six listeners. The mark image is
 * not handled here, because the holder looks it up and wires it in findView.
 */
package refactor.business.contest.ui.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMatchSelftDetailVH_ViewBinding implements Unbinder {
  private FZMatchSelftDetailVH target;

  /**
   * These six raw views exist only so unbind can detach their click listeners.
   */
  private View imgCoverView;

  private View personCountView;

  /**
   * Holds the mTvShare view, whose name differs from the holder's field.
   */
  private View shareView;

  private View editContestView;

  private View deleteContestView;

  private View tvDetailView;

  public FZMatchSelftDetailVH_ViewBinding(final FZMatchSelftDetailVH target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks the id, and the description names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgCover' and method 'onClick'");
    target.imgCover = Utils.castView(view, R.id.img_cover, "field 'imgCover'", ImageView.class);
    imgCoverView = view;
    // Each clickable view gets its own debouncing listener, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.contestTitle = Utils.findRequiredViewAsType(source, R.id.contest_title, "field 'contestTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_count, "field 'personCount' and method 'onClick'");
    target.personCount = Utils.castView(view, R.id.person_count, "field 'personCount'", TextView.class);
    personCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvShare, "field 'mTvShare' and method 'onClick'");
    target.mTvShare = Utils.castView(view, R.id.mTvShare, "field 'mTvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The cast throws if the layout's view at this id is not a LinearLayout.
    target.layoutRightDetail = Utils.findRequiredViewAsType(source, R.id.layout_right_detail, "field 'layoutRightDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_contest, "field 'editContest' and method 'onClick'");
    target.editContest = Utils.castView(view, R.id.edit_contest, "field 'editContest'", TextView.class);
    editContestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_contest, "field 'deleteContest' and method 'onClick'");
    target.deleteContest = Utils.castView(view, R.id.delete_contest, "field 'deleteContest'", TextView.class);
    deleteContestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The invite-code container, which updateView shows or hides as a whole.
    target.layoutInviteCode = Utils.findRequiredViewAsType(source, R.id.layout_invite_code, "field 'layoutInviteCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // All six listeners call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZMatchSelftDetailVH target = this.target;
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Holder fields are cleared before listeners, and both use the local target copy taken above.
    target.imgCover = null;
    target.contestTitle = null;
    target.personCount = null;
    target.inviteCode = null;
    target.mTvShare = null;
    target.tvStatus = null;
    target.layoutRightDetail = null;
    target.editContest = null;
    target.deleteContest = null;
    target.layoutInviteCode = null;
    target.tvDetail = null;

    // Detaching releases each anonymous listener and the holder reference it captured.
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    personCountView.setOnClickListener(null);
    personCountView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    editContestView.setOnClickListener(null);
    editContestView = null;
    deleteContestView.setOnClickListener(null);
    deleteContestView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
