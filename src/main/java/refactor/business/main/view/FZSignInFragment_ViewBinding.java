/*
 * Wires a FZSignInFragment to the views of an inflated layout. The constructor finds each required
 * view by id, stores typed references in the fragment's fields, and attaches debounced click
 * listeners that all forward to the fragment's single onViewClicked method. The eight clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind clears the fragment's view fields and every listener, and it may run only once, because a
 * second call throws.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSignInFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private FZSignInFragment target;

  /**
   * Every view that gets a click listener is kept here. Four of them (sign detail, both see-more
   * links and share) have no field on the fragment, so unbind could not reach them otherwise.
   */
  private View rankView;
  private View backView;
  private View canSignNumsView;
  private View signButton;
  private View signDetailView;
  private View seeMoreSignInView;
  private View seeMoreTreasureBoxView;
  private View shareView;

  /**
   * source must contain every id used below. The quoted description passed with each lookup is the
   * text reported when a required id is missing or has the wrong type.
   */
  public FZSignInFragment_ViewBinding(final FZSignInFragment target, View source) {
    this.target = target;

    // Scratch reference for views that need both a fragment field and a listener, so each such
    // view is looked up only once.
    View view;
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mVpDayBig = Utils.findRequiredViewAsType(source, R.id.vp_day_big, "field 'mVpDayBig'", LinearLayout.class);
    // Looked up once untyped and then cast, so the field, the retained reference and the listener
    // all use the same instance.
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'mTvRank' and method 'onViewClicked'");
    target.mTvRank = Utils.castView(view, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    rankView = view;
    // The debouncing listener collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call the same method, so onViewClicked must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.mTvSignInCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_count, "field 'mTvSignInCount'", TextView.class);
    target.mRvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'mRvPerson'", RecyclerView.class);
    target.mRvTreasureBox = Utils.findRequiredViewAsType(source, R.id.rv_treasure_box, "field 'mRvTreasureBox'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSwitchNotify = Utils.findRequiredViewAsType(source, R.id.switch_notify, "field 'mSwitchNotify'", SwitchCompat.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // The toolbar layout and the divider are stored as plain View with no type check.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvContinueDay = Utils.findRequiredViewAsType(source, R.id.tv_continue_day, "field 'mTvContinueDay'", TextView.class);
    target.mTvAggregateDay = Utils.findRequiredViewAsType(source, R.id.tv_aggregate_day, "field 'mTvAggregateDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textCanSignNums, "field 'mTextCanSignNums' and method 'onViewClicked'");
    target.mTextCanSignNums = Utils.castView(view, R.id.textCanSignNums, "field 'mTextCanSignNums'", TextView.class);
    canSignNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'mBtnSign' and method 'onViewClicked'");
    target.mBtnSign = Utils.castView(view, R.id.btnSign, "field 'mBtnSign'", TextView.class);
    signButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views only get a click handler and no fragment field, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.layout_sign_detail, "method 'onViewClicked'");
    signDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_more_sign_in, "method 'onViewClicked'");
    seeMoreSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_more_treasure_box, "method 'onViewClicked'");
    seeMoreTreasureBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is nulled, so the fragment's fields can still be
    // cleared below.
    FZSignInFragment target = this.target;
    // unbind cannot be repeated: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mVpDayBig = null;
    target.mTvRank = null;
    target.mTvSignInCount = null;
    target.mRvPerson = null;
    target.mRvTreasureBox = null;
    target.mImgBack = null;
    target.mSwitchNotify = null;
    target.mScrollView = null;
    target.mLayoutToolbar = null;
    target.mViewLine = null;
    target.mTvContinueDay = null;
    target.mTvAggregateDay = null;
    target.mTextCanSignNums = null;
    target.mBtnSign = null;

    // Each anonymous listener holds the fragment. Removing the listeners stops views that outlive
    // this binding from keeping the fragment reachable.
    rankView.setOnClickListener(null);
    rankView = null;
    backView.setOnClickListener(null);
    backView = null;
    canSignNumsView.setOnClickListener(null);
    canSignNumsView = null;
    signButton.setOnClickListener(null);
    signButton = null;
    signDetailView.setOnClickListener(null);
    signDetailView = null;
    seeMoreSignInView.setOnClickListener(null);
    seeMoreSignInView = null;
    seeMoreTreasureBoxView.setOnClickListener(null);
    seeMoreTreasureBoxView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
