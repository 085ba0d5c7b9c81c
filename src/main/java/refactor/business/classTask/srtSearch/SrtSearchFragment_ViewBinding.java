/*
 * Wires SrtSearchFragment's fields and click handling to the inflated layout. Each id is looked up
 * as required and cast to its field type, and the clickable views get a DebouncingOnClickListener
 * forwarding to onViewClicked: cancel, three sort buttons, filter opener, confirm, back and
 * delete. The constructor fills the fields; unbind undoes this once, nulling each field, detaching
 * each listener and dropping the held views. A second unbind throws IllegalStateException.
 */
package refactor.business.classTask.srtSearch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import org.apmem.tools.layouts.FlowLayout;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.baseUi.widget.FZClearEditText;

public class SrtSearchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private SrtSearchFragment target;

  /**
   * Views carrying listeners are kept so unbind can detach them; img_back and img_delete have no
   * fragment field and are held only here.
   */
  private View cancelView;
  private View relevantView;
  private View newestView;
  private View hottestView;
  private View openFilterView;
  private View sureView;
  private View backView;
  private View deleteView;

  public SrtSearchFragment_ViewBinding(final SrtSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type, so layout and field types must agree.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", FZClearEditText.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores a click arriving right after another, then hands the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutHistoryWord = Utils.findRequiredViewAsType(source, R.id.layout_history_word, "field 'mLayoutHistoryWord'", FlowLayout.class);
    target.mLayoutHotWord = Utils.findRequiredViewAsType(source, R.id.layout_hot_word, "field 'mLayoutHotWord'", FlowLayout.class);
    target.mLayoutHistoryHot = Utils.findRequiredViewAsType(source, R.id.layout_history_hot, "field 'mLayoutHistoryHot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_relevant, "field 'mTvRelevant' and method 'onViewClicked'");
    target.mTvRelevant = Utils.castView(view, R.id.tv_relevant, "field 'mTvRelevant'", TextView.class);
    relevantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'mTvNewest' and method 'onViewClicked'");
    target.mTvNewest = Utils.castView(view, R.id.tv_newest, "field 'mTvNewest'", TextView.class);
    newestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hottest, "field 'mTvHottest' and method 'onViewClicked'");
    target.mTvHottest = Utils.castView(view, R.id.tv_hottest, "field 'mTvHottest'", TextView.class);
    hottestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_open_filter, "field 'mLayoutOpenFilter' and method 'onViewClicked'");
    target.mLayoutOpenFilter = Utils.castView(view, R.id.layout_open_filter, "field 'mLayoutOpenFilter'", FrameLayout.class);
    openFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mLayoutFilter'", LinearLayout.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
    target.mSrvSearchResult = Utils.findRequiredViewAsType(source, R.id.srv_search_result, "field 'mSrvSearchResult'", FZSwipeRefreshRecyclerView.class);
    target.mLayoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'mLayoutResult'", LinearLayout.class);
    // mLayoutHistory is bound as a plain View and gets no listener.
    target.mLayoutHistory = Utils.findRequiredView(source, R.id.layout_history, "field 'mLayoutHistory'");
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SrtSearchFragment target = this.target;
    // target is read into a local first, so the fields can still be nulled after this.target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the fragment holds no views once its view is destroyed.
    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mLayoutHistoryWord = null;
    target.mLayoutHotWord = null;
    target.mLayoutHistoryHot = null;
    target.mTvRelevant = null;
    target.mTvNewest = null;
    target.mTvHottest = null;
    target.mTvFilter = null;
    target.mImgArrow = null;
    target.mLayoutOpenFilter = null;
    target.mLayoutFilter = null;
    target.mRvFilter = null;
    target.mSrvSearchResult = null;
    target.mLayoutResult = null;
    target.mLayoutHistory = null;
    target.mTvSure = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    relevantView.setOnClickListener(null);
    relevantView = null;
    newestView.setOnClickListener(null);
    newestView = null;
    hottestView.setOnClickListener(null);
    hottestView = null;
    openFilterView.setOnClickListener(null);
    openFilterView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
