/*
 * Binds FZCollationHomeFragment to its inflated layout. The constructor looks up each view by id,
 * casts it into the fragment's field, and routes clicks on seven views to the fragment's onClick
 * through debouncing listeners. The click-target views are also kept here so that unbind can
 * detach their listeners. unbind clears the fragment's fields and these references; it may run
 * only once, and a second call throws.
 */
package refactor.business.learn.collation.collationHome.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCollationHomeFragment_ViewBinding implements Unbinder {
  private FZCollationHomeFragment target;

  /**
   * Each of these view references is kept only so that unbind can remove its click listener.
   */
  private View layoutRootView;

  private View layoutShowView;

  private View layoutTransView;

  private View layoutSpeedView;

  private View layoutLoopView;

  private View layoutMenuView;

  private View btnBackView;

  /**
   * Utils.findRequiredView throws when an id is missing from the layout; the string argument is
   * the description used in that error message.
   */
  public FZCollationHomeFragment_ViewBinding(final FZCollationHomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'onClick'");
    target.layoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
    layoutRootView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding a click to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textCn = Utils.findRequiredViewAsType(source, R.id.textCn, "field 'textCn'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutShow, "field 'layoutShow' and method 'onClick'");
    target.layoutShow = Utils.castView(view, R.id.layoutShow, "field 'layoutShow'", LinearLayout.class);
    layoutShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgShow = Utils.findRequiredViewAsType(source, R.id.imgShow, "field 'imgShow'", ImageView.class);
    target.textShow = Utils.findRequiredViewAsType(source, R.id.textShow, "field 'textShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutTrans, "field 'layoutTrans' and method 'onClick'");
    target.layoutTrans = Utils.castView(view, R.id.layoutTrans, "field 'layoutTrans'", LinearLayout.class);
    layoutTransView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTrans = Utils.findRequiredViewAsType(source, R.id.imgTrans, "field 'imgTrans'", ImageView.class);
    target.textTrans = Utils.findRequiredViewAsType(source, R.id.textTrans, "field 'textTrans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutSpeed, "field 'layoutSpeed' and method 'onClick'");
    target.layoutSpeed = Utils.castView(view, R.id.layoutSpeed, "field 'layoutSpeed'", LinearLayout.class);
    layoutSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutLoop and layoutMenu have no field in the fragment; their views are kept here only for
    // their click listeners.
    view = Utils.findRequiredView(source, R.id.layoutLoop, "method 'onClick'");
    layoutLoopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMenu, "method 'onClick'");
    layoutMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZCollationHomeFragment target = this.target;
    // Because target is nulled first, a second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.viewPage = null;
    target.layoutTop = null;
    target.btnBack = null;
    target.textTitle = null;
    target.textCn = null;
    target.layoutBottom = null;
    target.layoutShow = null;
    target.imgShow = null;
    target.textShow = null;
    target.layoutTrans = null;
    target.imgTrans = null;
    target.textTrans = null;
    target.layoutSpeed = null;

    // The listeners are removed because each one holds the captured target, so the detached views
    // no longer reach the fragment.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    layoutShowView.setOnClickListener(null);
    layoutShowView = null;
    layoutTransView.setOnClickListener(null);
    layoutTransView = null;
    layoutSpeedView.setOnClickListener(null);
    layoutSpeedView = null;
    layoutLoopView.setOnClickListener(null);
    layoutLoopView = null;
    layoutMenuView.setOnClickListener(null);
    layoutMenuView = null;
  }
}
