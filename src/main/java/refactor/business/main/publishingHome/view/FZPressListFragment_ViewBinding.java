/*
 * Attaches the views of FZPressListFragment's layout to the fragment's fields, and later detaches
 * them. The constructor finds each view by resource id under the given root and assigns it to the
 * matching field. unbind sets those same fields back to null. Create one binding per inflated view
 * and call unbind once, after the views are no longer needed; a second unbind call throws.
 */
package refactor.business.main.publishingHome.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZObservableScrollView;

public class FZPressListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. A null value means the bindings are already cleared, and
   * that is what the guard in unbind tests.
   */
  private FZPressListFragment target;

  /**
   * Each ButterKnife Utils lookup fails with an exception that quotes the field description when
   * the id is absent from source or the view is not of the requested class. Binding therefore
   * stops at the first layout mismatch, and the fields after it are left unset.
   */
  public FZPressListFragment_ViewBinding(FZPressListFragment target, View source) {
    this.target = target;

    target.imglaunch = Utils.findRequiredViewAsType(source, R.id.imglaunch, "field 'imglaunch'", ImageView.class);
    target.publisherList = Utils.findRequiredViewAsType(source, R.id.publisherList, "field 'publisherList'", RecyclerView.class);
    target.myTextBookList = Utils.findRequiredViewAsType(source, R.id.myTextBookList, "field 'myTextBookList'", RecyclerView.class);
    target.layoutMyTextBook = Utils.findRequiredViewAsType(source, R.id.layout_my_textBook, "field 'layoutMyTextBook'", LinearLayout.class);
    target.TextBookChoice = Utils.findRequiredViewAsType(source, R.id.TextBookChoice, "field 'TextBookChoice'", TextView.class);
    target.textBookEdit = Utils.findRequiredViewAsType(source, R.id.textBookEdit, "field 'textBookEdit'", TextView.class);
    target.cancelEdit = Utils.findRequiredViewAsType(source, R.id.cancelEdit, "field 'cancelEdit'", TextView.class);
    target.tvLaunch = Utils.findRequiredViewAsType(source, R.id.tv_Launch, "field 'tvLaunch'", TextView.class);
    target.TextBookGrade = Utils.findRequiredViewAsType(source, R.id.TextBookGrade, "field 'TextBookGrade'", TextView.class);
    target.mScrolView = Utils.findRequiredViewAsType(source, R.id.mScrolView, "field 'mScrolView'", FZObservableScrollView.class);
    target.topChoosGrade = Utils.findRequiredViewAsType(source, R.id.top_choos_grade, "field 'topChoosGrade'", TextView.class);
    target.layoutLaunch = Utils.findRequiredViewAsType(source, R.id.layout_launch, "field 'layoutLaunch'", RelativeLayout.class);
    target.imgLoadMore = Utils.findRequiredViewAsType(source, R.id.img_loadMore, "field 'imgLoadMore'", ImageView.class);
    target.layoutLoadMore = Utils.findRequiredViewAsType(source, R.id.layout_loadMore, "field 'layoutLoadMore'", RelativeLayout.class);
    target.mImgAd = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'mImgAd'", ImageView.class);
    // Only this lookup is untyped, so the field receives the found view as a plain View with no
    // cast check.
    target.mLayoutSyncPractice = Utils.findRequiredView(source, R.id.layout_sync_practice, "field 'mLayoutSyncPractice'");
    target.mImgSyncPractice = Utils.findRequiredViewAsType(source, R.id.img_sync_practice, "field 'mImgSyncPractice'", ImageView.class);
    target.mRvSyncPractice = Utils.findRequiredViewAsType(source, R.id.rv_sync_practice, "field 'mRvSyncPractice'", RecyclerView.class);
    target.mTvSyncPracticeEdit = Utils.findRequiredViewAsType(source, R.id.tv_sync_practice_edit, "field 'mTvSyncPracticeEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before this.target is cleared, so its fields can still be
    // reached for the nulling below.
    FZPressListFragment target = this.target;
    // Because target is set to null on the next line, calling unbind twice always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so those views can
    // be collected after the fragment's view is gone.
    target.imglaunch = null;
    target.publisherList = null;
    target.myTextBookList = null;
    target.layoutMyTextBook = null;
    target.TextBookChoice = null;
    target.textBookEdit = null;
    target.cancelEdit = null;
    target.tvLaunch = null;
    target.TextBookGrade = null;
    target.mScrolView = null;
    target.topChoosGrade = null;
    target.layoutLaunch = null;
    target.imgLoadMore = null;
    target.layoutLoadMore = null;
    target.mImgAd = null;
    target.mLayoutSyncPractice = null;
    target.mImgSyncPractice = null;
    target.mRvSyncPractice = null;
    target.mTvSyncPracticeEdit = null;
  }
}
