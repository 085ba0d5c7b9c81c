/*
 * Binds views from a fragment's inflated layout to fields of FZMsgCenterFragment and routes their
 * clicks back to it. The constructor finds each required view by resource id under source and
 * casts it to the field's type. Clickable views also get a debounced listener that forwards to the
 * target, and this binder keeps its own reference to each of them. unbind must run only once,
 * after construction: it nulls the target's fields and detaches the eight listeners, and a second
 * call throws IllegalStateException.
 */
package refactor.business.message.msg_center;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class FZMsgCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private FZMsgCenterFragment target;

  /**
   * These eight fields hold the views that received listeners, so unbind can detach them even
   * where the target has no field for the view.
   */
  private View viewLayoutCommentBottom;

  private View viewLayoutSuport;

  private View viewLayoutGroup;

  private View viewLayoutVisitor;

  private View viewLayoutXiaoQuJun;

  private View viewLayoutClass;

  private View viewLayoutNewFans;

  private View viewConnectIm;

  /**
   * Any id missing under source, or a view of the wrong class, makes the Utils calls throw, and
   * the quoted description names the field or method concerned in the message.
   */
  public FZMsgCenterFragment_ViewBinding(final FZMsgCenterFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSuportCount = Utils.findRequiredViewAsType(source, R.id.tv_suport_count, "field 'mTvSuportCount'", TextView.class);
    target.mTvCountNewFans = Utils.findRequiredViewAsType(source, R.id.tv_count_new_fans, "field 'mTvCountNewFans'", TextView.class);
    target.mTvCountVisitor = Utils.findRequiredViewAsType(source, R.id.tv_count_visitor, "field 'mTvCountVisitor'", TextView.class);
    target.mTvCountGroup = Utils.findRequiredViewAsType(source, R.id.tv_count_group, "field 'mTvCountGroup'", TextView.class);
    target.mSrvMsgItems = Utils.findRequiredViewAsType(source, R.id.srv_msg_items, "field 'mSrvMsgItems'", FZSwipeRefreshRecyclerView.class);
    // For views that are both a field and a click target, the view is found once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.layout_comment_bottom, "field 'layoutCommentBottom' and method 'onViewClicked'");
    target.layoutCommentBottom = Utils.castView(view, R.id.layout_comment_bottom, "field 'layoutCommentBottom'", LinearLayout.class);
    viewLayoutCommentBottom = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Seven views forward here with the same method, so onViewClicked receives the clicked
        // view itself to tell them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_suport, "field 'layoutSuport' and method 'onViewClicked'");
    target.layoutSuport = Utils.castView(view, R.id.layout_suport, "field 'layoutSuport'", LinearLayout.class);
    viewLayoutSuport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.layoutGroupTv = Utils.findRequiredViewAsType(source, R.id.layout_group_tv, "field 'layoutGroupTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_group, "field 'layoutGroup' and method 'onViewClicked'");
    target.layoutGroup = Utils.castView(view, R.id.layout_group, "field 'layoutGroup'", FrameLayout.class);
    viewLayoutGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_visitor, "field 'layoutVisitor' and method 'onViewClicked'");
    target.layoutVisitor = Utils.castView(view, R.id.layout_visitor, "field 'layoutVisitor'", FrameLayout.class);
    viewLayoutVisitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // This layout is bound as a general ViewGroup and is the only view routed to onXQJClick
    // instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.mLayoutXiaoQuJun, "field 'mLayoutXiaoQuJun' and method 'onXQJClick'");
    target.mLayoutXiaoQuJun = Utils.castView(view, R.id.mLayoutXiaoQuJun, "field 'mLayoutXiaoQuJun'", ViewGroup.class);
    viewLayoutXiaoQuJun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onXQJClick(v);
      }
    });
    target.mTvXQJUnreadCount = Utils.findRequiredViewAsType(source, R.id.mTvXQJUnreadCount, "field 'mTvXQJUnreadCount'", TextView.class);
    target.mTvPrivateLetter = Utils.findRequiredViewAsType(source, R.id.mTvPrivateLetter, "field 'mTvPrivateLetter'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_class, "field 'mLayoutClass' and method 'onViewClicked'");
    target.mLayoutClass = Utils.castView(view, R.id.layout_class, "field 'mLayoutClass'", LinearLayout.class);
    viewLayoutClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvClassMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_class_count, "field 'mTvClassMsgCount'", TextView.class);
    // Bound without a cast, so the target field receives a plain View.
    target.mLayoutReConnectIm = Utils.findRequiredView(source, R.id.layout_re_connect_im, "field 'mLayoutReConnectIm'");
    // This layout and the tv_connect_im view get listeners but no target field, so the binder's
    // reference is the only handle unbind uses to detach them.
    view = Utils.findRequiredView(source, R.id.layout_new_fans, "method 'onViewClicked'");
    viewLayoutNewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_im, "method 'onViewClicked'");
    viewConnectIm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the rest of the method keep using the
    // target after the binder has marked itself unbound.
    FZMsgCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the target's hold on the views, for example after the fragment's
    // view is destroyed while the fragment lives on.
    target.mTvSuportCount = null;
    target.mTvCountNewFans = null;
    target.mTvCountVisitor = null;
    target.mTvCountGroup = null;
    target.mSrvMsgItems = null;
    target.layoutCommentBottom = null;
    target.layoutSuport = null;
    target.tvCommentCount = null;
    target.layoutGroupTv = null;
    target.layoutGroup = null;
    target.layoutVisitor = null;
    target.viewLine = null;
    target.mLayoutXiaoQuJun = null;
    target.mTvXQJUnreadCount = null;
    target.mTvPrivateLetter = null;
    target.topLayout = null;
    target.mLayoutClass = null;
    target.mTvClassMsgCount = null;
    target.mLayoutReConnectIm = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures target and would otherwise stay reachable from the view.
    viewLayoutCommentBottom.setOnClickListener(null);
    viewLayoutCommentBottom = null;
    viewLayoutSuport.setOnClickListener(null);
    viewLayoutSuport = null;
    viewLayoutGroup.setOnClickListener(null);
    viewLayoutGroup = null;
    viewLayoutVisitor.setOnClickListener(null);
    viewLayoutVisitor = null;
    viewLayoutXiaoQuJun.setOnClickListener(null);
    viewLayoutXiaoQuJun = null;
    viewLayoutClass.setOnClickListener(null);
    viewLayoutClass = null;
    viewLayoutNewFans.setOnClickListener(null);
    viewLayoutNewFans = null;
    viewConnectIm.setOnClickListener(null);
    viewConnectIm = null;
  }
}
