/*
 * Connects a contest-creation fragment to its inflated layout using ButterKnife. The constructor
 * looks up each view id in the source view and stores it in the matching fragment field. Fifteen
 * of those views also get a click listener, and every one of them forwards to the fragment's
 * single onClick(View), so that method must tell them apart by the clicked view. unbind() undoes
 * all of this exactly once: it clears the fragment's view fields, removes each listener and drops
 * the held views.
 */
package refactor.business.contest.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.SlipButton;

/**
 * 创建比赛
 */
public class FZContestCreateFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind(), so a null value means the bindings
   * have already been cleared.
   */
  private FZContestCreateFragment target;

  /**
   * Each clickable view is kept here so unbind() can remove its listener. These are separate from
   * the fragment's own fields because layoutCount is a click target with no fragment field.
   */
  private View viewImgBg;
  private View viewTextUpate;
  private View viewLayoutDesc;
  private View viewLayoutRule;
  private View viewLayoutStart;
  private View viewLayoutEnd;
  private View viewBtnGrouping1;
  private View viewBtnGrouping2;
  private View viewBtnGrouping3;
  private View viewLayoutCourse;
  private View viewLayoutPrize;
  private View viewLayoutCertificate;
  private View viewTextCreate;
  private View viewTextProtocol;
  private View viewLayoutCount;

  /**
   * Every lookup is a required one, so if source lacks any listed id or the view has an unexpected
   * type, ButterKnife throws instead of leaving a null field. The layout must therefore contain
   * all of these views.
   */
  public FZContestCreateFragment_ViewBinding(final FZContestCreateFragment target, View source) {
    this.target = target;

    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.mLayoutEmpty, "field 'mLayoutEmpty'", ViewGroup.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    View view;
    // Clickable views follow one pattern: find the view once, cast it into the fragment field,
    // remember the raw view for unbinding, then attach the listener.
    view = Utils.findRequiredView(source, R.id.imgBg, "field 'imgBg' and method 'onClick'");
    target.imgBg = Utils.castView(view, R.id.imgBg, "field 'imgBg'", ImageView.class);
    viewImgBg = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
    // still being handled, so a double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged, so the fragment switches on its id to decide
        // which action to run.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textUpate, "field 'textUpate' and method 'onClick'");
    target.textUpate = Utils.castView(view, R.id.textUpate, "field 'textUpate'", TextView.class);
    viewTextUpate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layoutDesc, "field 'layoutDesc' and method 'onClick'");
    target.layoutDesc = Utils.castView(view, R.id.layoutDesc, "field 'layoutDesc'", RelativeLayout.class);
    viewLayoutDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRule, "field 'layoutRule' and method 'onClick'");
    target.layoutRule = Utils.castView(view, R.id.layoutRule, "field 'layoutRule'", RelativeLayout.class);
    viewLayoutRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textRule = Utils.findRequiredViewAsType(source, R.id.textRule, "field 'textRule'", TextView.class);
    // textCount is bound as a plain field only. Its click handling comes from the enclosing
    // layoutCount view further down.
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutStart, "field 'layoutStart' and method 'onClick'");
    target.layoutStart = Utils.castView(view, R.id.layoutStart, "field 'layoutStart'", RelativeLayout.class);
    viewLayoutStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textStart = Utils.findRequiredViewAsType(source, R.id.textStart, "field 'textStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutEnd, "field 'layoutEnd' and method 'onClick'");
    target.layoutEnd = Utils.castView(view, R.id.layoutEnd, "field 'layoutEnd'", RelativeLayout.class);
    viewLayoutEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textEnd = Utils.findRequiredViewAsType(source, R.id.textEnd, "field 'textEnd'", TextView.class);
    // SlipButton is an app view class, cast like any platform widget. A different view type under
    // this id fails the cast at bind time.
    target.slipGroup = Utils.findRequiredViewAsType(source, R.id.slipGroup, "field 'slipGroup'", SlipButton.class);
    target.mLayoutGrouping = Utils.findRequiredViewAsType(source, R.id.mLayoutGrouping, "field 'mLayoutGrouping'", ViewGroup.class);
    // mDividerGrouping is stored as a bare View with no cast, so any view type under this id is
    // accepted.
    target.mDividerGrouping = Utils.findRequiredView(source, R.id.mDividerGrouping, "field 'mDividerGrouping'");
    view = Utils.findRequiredView(source, R.id.mBtnGrouping1, "field 'mBtnGrouping1' and method 'onClick'");
    target.mBtnGrouping1 = Utils.castView(view, R.id.mBtnGrouping1, "field 'mBtnGrouping1'", Button.class);
    viewBtnGrouping1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnGrouping2, "field 'mBtnGrouping2' and method 'onClick'");
    target.mBtnGrouping2 = Utils.castView(view, R.id.mBtnGrouping2, "field 'mBtnGrouping2'", Button.class);
    viewBtnGrouping2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnGrouping3, "field 'mBtnGrouping3' and method 'onClick'");
    target.mBtnGrouping3 = Utils.castView(view, R.id.mBtnGrouping3, "field 'mBtnGrouping3'", Button.class);
    viewBtnGrouping3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ViewPager comes from AndroidX, so the layout must declare the AndroidX class for the
    // type check to pass.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layoutCourse, "field 'layoutCourse' and method 'onClick'");
    target.layoutCourse = Utils.castView(view, R.id.layoutCourse, "field 'layoutCourse'", ViewGroup.class);
    viewLayoutCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textCourse = Utils.findRequiredViewAsType(source, R.id.textCourse, "field 'textCourse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutPrize, "field 'layoutPrize' and method 'onClick'");
    target.layoutPrize = Utils.castView(view, R.id.layoutPrize, "field 'layoutPrize'", RelativeLayout.class);
    viewLayoutPrize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCertificate, "field 'layoutCertificate' and method 'onClick'");
    target.layoutCertificate = Utils.castView(view, R.id.layoutCertificate, "field 'layoutCertificate'", ViewGroup.class);
    viewLayoutCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textCertificate = Utils.findRequiredViewAsType(source, R.id.textCertificate, "field 'textCertificate'", TextView.class);
    target.textPrize = Utils.findRequiredViewAsType(source, R.id.textPrize, "field 'textPrize'", TextView.class);
    // textCreate is a text view that also acts as a button. Its clicks reach the same onClick as
    // every other bound view.
    view = Utils.findRequiredView(source, R.id.textCreate, "field 'textCreate' and method 'onClick'");
    target.textCreate = Utils.castView(view, R.id.textCreate, "field 'textCreate'", TextView.class);
    viewTextCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textProtocol, "field 'textProtocol' and method 'onClick'");
    target.textProtocol = Utils.castView(view, R.id.textProtocol, "field 'textProtocol'", TextView.class);
    viewTextProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutCount is bound only for clicks: the description names just the method, and no fragment
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.layoutCount, "method 'onClick'");
    viewLayoutCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZContestCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step fails, a repeated call still
    // hits the guard above rather than clearing things twice.
    this.target = null;

    // Nulling each field removes the fragment's references to the destroyed views, so they can be
    // released even though the fragment itself stays alive.
    target.mLayoutEmpty = null;
    target.mScrollView = null;
    target.imgBg = null;
    target.textUpate = null;
    target.editName = null;
    target.layoutDesc = null;
    target.textDesc = null;
    target.layoutRule = null;
    target.textRule = null;
    target.textCount = null;
    target.layoutStart = null;
    target.textStart = null;
    target.layoutEnd = null;
    target.textEnd = null;
    target.slipGroup = null;
    target.mLayoutGrouping = null;
    target.mDividerGrouping = null;
    target.mBtnGrouping1 = null;
    target.mBtnGrouping2 = null;
    target.mBtnGrouping3 = null;
    target.mViewPager = null;
    target.layoutCourse = null;
    target.textCourse = null;
    target.layoutPrize = null;
    target.layoutCertificate = null;
    target.textCertificate = null;
    target.textPrize = null;
    target.textCreate = null;
    target.textProtocol = null;

    // Each anonymous listener captures target. Removing the listeners breaks the link from a view
    // back to the fragment, and nulling the holder lets the view go.
    viewImgBg.setOnClickListener(null);
    viewImgBg = null;
    viewTextUpate.setOnClickListener(null);
    viewTextUpate = null;
    viewLayoutDesc.setOnClickListener(null);
    viewLayoutDesc = null;
    viewLayoutRule.setOnClickListener(null);
    viewLayoutRule = null;
    viewLayoutStart.setOnClickListener(null);
    viewLayoutStart = null;
    viewLayoutEnd.setOnClickListener(null);
    viewLayoutEnd = null;
    viewBtnGrouping1.setOnClickListener(null);
    viewBtnGrouping1 = null;
    viewBtnGrouping2.setOnClickListener(null);
    viewBtnGrouping2 = null;
    viewBtnGrouping3.setOnClickListener(null);
    viewBtnGrouping3 = null;
    viewLayoutCourse.setOnClickListener(null);
    viewLayoutCourse = null;
    viewLayoutPrize.setOnClickListener(null);
    viewLayoutPrize = null;
    viewLayoutCertificate.setOnClickListener(null);
    viewLayoutCertificate = null;
    viewTextCreate.setOnClickListener(null);
    viewTextCreate = null;
    viewTextProtocol.setOnClickListener(null);
    viewTextProtocol = null;
    // layoutCount is released only here, because it has no fragment field to clear in the earlier
    // block.
    viewLayoutCount.setOnClickListener(null);
    viewLayoutCount = null;
  }
}
