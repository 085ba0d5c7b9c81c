/*
 * Wires the search screen's fields to views by id and type, and attaches two click handlers. The
 * clear button calls onClearClick with the clicked view, and the search button calls
 * onSearchClick. Each handler is a DebouncingOnClickListener, which ignores repeated clicks that
 * arrive in quick succession. unbind nulls the fields, removes both listeners, and throws if
 * called a second time.
 */
package refactor.business.circle.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZCircleSearchActivity_ViewBinding implements Unbinder {
  private FZCircleSearchActivity target;

  /**
   * Kept only so unbind can detach the listener from the view with id search.
   */
  private View cancelView;
  private View imgClearView;

  public FZCircleSearchActivity_ViewBinding(final FZCircleSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_group, "field 'etSearch'", EditText.class);
    // One lookup serves both the imgClear field and the onClearClick handler, so the view is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'imgClear' and method 'onClearClick'");
    target.imgClear = Utils.castView(view, R.id.search_clear, "field 'imgClear'", ImageButton.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearClick(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.topTabBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topTabBar'", FZTopTabBar.class);
    target.tvSearchGroup = Utils.findRequiredViewAsType(source, R.id.text_search_group, "field 'tvSearchGroup'", TextView.class);
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
    // The search view has no field; it is looked up only to attach onSearchClick.
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearchClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    FZCircleSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgClear = null;
    target.viewPager = null;
    target.topTabBar = null;
    target.tvSearchGroup = null;
    target.mBackImage = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // handlers after unbind.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
