/*
 * Connects the fragment's annotated fields and its onClick handler to the views of the inflated
 * layout. The constructor looks up each view by id, assigns it to the fragment's field and, for
 * the eight clickable views, installs a debouncing listener that forwards to target.onClick. It
 * keeps its own references to those eight views so unbind can detach the listeners. unbind clears
 * the fragment's fields and the listeners, and can run only once for each binding.
 */
package refactor.business.group.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.SlipButton;

/**
 * Implements Unbinder, so its owner can release every binding with a single unbind call.
 */
public class FZGroupSimpleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: unbind sets it to null, and a second unbind detects this.
   */
  private FZGroupSimpleDetailFragment target;

  /**
   * These view fields exist only so unbind can remove the click listeners later; the fragment uses
   * its own fields to work with the views.
   */
  private View viewLayoutNickname;

  private View viewLayoutCleanHistory;

  private View viewLayoutNotice;

  private View viewBtnComeIn;

  private View viewBtnApply;

  private View viewLayoutExit;

  private View viewLayoutAddSetting;

  private View viewLessMembers;

  /**
   * Assigns fields one id at a time. A missing id or a wrong view type fails during construction,
   * with the quoted field and method names in the message.
   */
  public FZGroupSimpleDetailFragment_ViewBinding(final FZGroupSimpleDetailFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the field assignment and the listener always apply to the
    // same looked-up view.
    View view;
    target.mLayoutRootGroupDetail = Utils.findRequiredViewAsType(source, R.id.mLayoutRootGroupDetail, "field 'mLayoutRootGroupDetail'", ViewGroup.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.mImageIcon, "field 'mImageIcon'", ImageView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.mTvGroupName, "field 'mTvGroupName'", TextView.class);
    target.mTvJoinDay = Utils.findRequiredViewAsType(source, R.id.mTvJoinDay, "field 'mTvJoinDay'", TextView.class);
    target.mTvGroupId = Utils.findRequiredViewAsType(source, R.id.mTvGroupId, "field 'mTvGroupId'", TextView.class);
    target.mTvGroupDesc = Utils.findRequiredViewAsType(source, R.id.mTvGroupDesc, "field 'mTvGroupDesc'", TextView.class);
    target.mTvGroupNotice = Utils.findRequiredViewAsType(source, R.id.mTvGroupNotice, "field 'mTvGroupNotice'", TextView.class);
    target.mLayoutGroupCreateTime = Utils.findRequiredViewAsType(source, R.id.mLayoutGroupCreateTime, "field 'mLayoutGroupCreateTime'", ViewGroup.class);
    target.mTvGroupCreateTime = Utils.findRequiredViewAsType(source, R.id.mTvGroupCreateTime, "field 'mTvGroupCreateTime'", TextView.class);
    // Looked up once and then cast, because this view is both a field and a click source; the
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.mLayoutNickname, "field 'mLayoutNickname' and method 'onClick'");
    target.mLayoutNickname = Utils.castView(view, R.id.mLayoutNickname, "field 'mLayoutNickname'", ViewGroup.class);
    viewLayoutNickname = view;
    // The debouncing listener drops repeated clicks that arrive before its re-enable, posted to
    // the main thread, has run. That keeps a double tap from opening a screen or a dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvGroupNickname = Utils.findRequiredViewAsType(source, R.id.mTvGroupNickname, "field 'mTvGroupNickname'", TextView.class);
    target.mTvMemberNum = Utils.findRequiredViewAsType(source, R.id.group_member_num, "field 'mTvMemberNum'", TextView.class);
    target.gvMembers = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gvMembers'", GridView.class);
    target.mTvGroupAddSetting = Utils.findRequiredViewAsType(source, R.id.mTvGroupAddSetting, "field 'mTvGroupAddSetting'", TextView.class);
    target.mLayoutDisturb = Utils.findRequiredViewAsType(source, R.id.mLayoutDisturb, "field 'mLayoutDisturb'", ViewGroup.class);
    target.mSlipDisturb = Utils.findRequiredViewAsType(source, R.id.mSlipDisturb, "field 'mSlipDisturb'", SlipButton.class);
    view = Utils.findRequiredView(source, R.id.mLayoutCleanHistory, "field 'mLayoutCleanHistory' and method 'onClick'");
    target.mLayoutCleanHistory = Utils.castView(view, R.id.mLayoutCleanHistory, "field 'mLayoutCleanHistory'", ViewGroup.class);
    viewLayoutCleanHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutAddSetting, "field 'mLayoutAddSetting' and method 'onClick'");
    target.mLayoutAddSetting = Utils.castView(view, R.id.mLayoutAddSetting, "field 'mLayoutAddSetting'", ViewGroup.class);
    viewLayoutAddSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnComeIn, "field 'mBtnComeIn' and method 'onClick'");
    target.mBtnComeIn = Utils.castView(view, R.id.mBtnComeIn, "field 'mBtnComeIn'", Button.class);
    viewBtnComeIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutExit, "field 'mLayoutExit' and method 'onClick'");
    target.mLayoutExit = Utils.castView(view, R.id.mLayoutExit, "field 'mLayoutExit'", ViewGroup.class);
    viewLayoutExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnApply, "field 'mBtnApply' and method 'onClick'");
    target.mBtnApply = Utils.castView(view, R.id.mBtnApply, "field 'mBtnApply'", Button.class);
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Dividers have no click handler and are used as plain Views, so no cast is needed.
    target.mDividerNickname = Utils.findRequiredView(source, R.id.mDividerNickname, "field 'mDividerNickname'");
    target.mDividerDisturb = Utils.findRequiredView(source, R.id.mDividerDisturb, "field 'mDividerDisturb'");
    target.mDividerCleanHistory = Utils.findRequiredView(source, R.id.mDividerCleanHistory, "field 'mDividerCleanHistory'");
    // The notice row and the members row only get listeners; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.mLayoutNotice, "method 'onClick'");
    viewLayoutNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_less_members, "method 'onClick'");
    viewLessMembers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZGroupSimpleDetailFragment target = this.target;
    // A second call fails here instead of hitting null view references further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the fragment holds no views after unbind.
    target.mLayoutRootGroupDetail = null;
    target.mImageIcon = null;
    target.mTvGroupName = null;
    target.mTvJoinDay = null;
    target.mTvGroupId = null;
    target.mTvGroupDesc = null;
    target.mTvGroupNotice = null;
    target.mLayoutGroupCreateTime = null;
    target.mTvGroupCreateTime = null;
    target.mLayoutNickname = null;
    target.mTvGroupNickname = null;
    target.mTvMemberNum = null;
    target.gvMembers = null;
    target.mTvGroupAddSetting = null;
    target.mLayoutDisturb = null;
    target.mSlipDisturb = null;
    target.mLayoutCleanHistory = null;
    target.mLayoutAddSetting = null;
    target.mBtnComeIn = null;
    target.mLayoutExit = null;
    target.mBtnApply = null;
    target.mDividerNickname = null;
    target.mDividerDisturb = null;
    target.mDividerCleanHistory = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the fragment through the forwarding listener.
    viewLayoutNickname.setOnClickListener(null);
    viewLayoutNickname = null;
    viewLayoutCleanHistory.setOnClickListener(null);
    viewLayoutCleanHistory = null;
    viewLayoutAddSetting.setOnClickListener(null);
    viewLayoutAddSetting = null;
    viewBtnComeIn.setOnClickListener(null);
    viewBtnComeIn = null;
    viewLayoutExit.setOnClickListener(null);
    viewLayoutExit = null;
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
    viewLayoutNotice.setOnClickListener(null);
    viewLayoutNotice = null;
    viewLessMembers.setOnClickListener(null);
    viewLessMembers = null;
  }
}
