/*
 * Connects FZFmCourseAudioDetailFragment to its inflated layout. The constructor looks up each
 * view by resource id under the given root and stores it in the fragment's matching field.
 * Fourteen of those views also get a click listener that forwards to the fragment's single
 * onClick(View), and each of them is kept in this object's own fields so unbind() can detach its
 * listener later. Every lookup is required, so a layout that lacks one of the ids, or holds it as
 * another widget type, fails during construction rather than leaving a null field. unbind()
 * reverses all of this and may run only once per instance.
 */
package refactor.business.learn.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class FZFmCourseAudioDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set in the constructor and set to null by unbind(), which treats
   * null as the "already cleared" marker.
   */
  private FZFmCourseAudioDetailFragment target;

  /**
   * This field and the View fields after it hold only the views that received a click listener,
   * each as the plain View returned by the lookup. unbind() can then remove exactly those
   * listeners without going through the fragment's fields, which it has already nulled by that
   * point.
   */
  private View imgBack;

  private View imgTitlePlay;

  private View imgSubscribe;

  private View imgBackNormal;

  private View imgPlay;

  private View imgPlayBack;

  private View imgPlayForward;

  private View tvCollect;

  private View tvBuy;

  private View tvList;

  private View tvSubscribe;

  private View tvChangeLanguage;

  private View tvComment;

  private View tvShare;

  /**
   * source must be a root that contains every id used below. Lookups run in the order written and
   * the first missing or mistyped one throws, so any fragment fields assigned before that point
   * stay set.
   */
  public FZFmCourseAudioDetailFragment_ViewBinding(FZFmCourseAudioDetailFragment target,
      View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is looked up once as a plain View, cast for the
    // fragment field, remembered in this object's field and then given its listener.
    View view;
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mFmLayout = Utils.findRequiredViewAsType(source, R.id.fm_layout, "field 'mFmLayout'", ConstraintLayout.class);
    target.mImgFmCover = Utils.findRequiredViewAsType(source, R.id.img_fm_cover, "field 'mImgFmCover'", ImageView.class);
    target.mLayoutBuy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'mLayoutBuy'", LinearLayout.class);
    // The description names both the field and the onClick method, so an error from a failed
    // lookup points at both uses of this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBack = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap does not reach onClick twice. The
    // anonymous class captures the constructor parameter target, not the field, so it keeps the
    // fragment reachable until unbind() removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view along unchanged, so the fragment's onClick must
        // tell the buttons apart by the view or its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_title_play, "field 'mImgTitlePlay' and method 'onClick'");
    target.mImgTitlePlay = Utils.castView(view, R.id.img_title_play, "field 'mImgTitlePlay'", ImageView.class);
    imgTitlePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_subscribe, "field 'mImgSubscribe' and method 'onClick'");
    target.mImgSubscribe = Utils.castView(view, R.id.img_subscribe, "field 'mImgSubscribe'", ImageView.class);
    imgSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back_normal, "field 'mImgBackNormal' and method 'onClick'");
    target.mImgBackNormal = Utils.castView(view, R.id.img_back_normal, "field 'mImgBackNormal'", ImageView.class);
    imgBackNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_play, "field 'mImgPlay' and method 'onClick'");
    target.mImgPlay = Utils.castView(view, R.id.img_play, "field 'mImgPlay'", ImageView.class);
    imgPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_play_back, "field 'mImgPlayBack' and method 'onClick'");
    target.mImgPlayBack = Utils.castView(view, R.id.img_play_back, "field 'mImgPlayBack'", ImageView.class);
    imgPlayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_play_forward, "field 'mImgPlayForward' and method 'onClick'");
    target.mImgPlayForward = Utils.castView(view, R.id.img_play_forward, "field 'mImgPlayForward'", ImageView.class);
    imgPlayForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onClick'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    tvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    // Bound with findRequiredView and no cast, so this field and the similar ones below receive a
    // plain View rather than a specific widget type.
    target.mLayoutOperation = Utils.findRequiredView(source, R.id.layout_operation, "field 'mLayoutOperation'");
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onClick'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    tvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'mTvList' and method 'onClick'");
    target.mTvList = Utils.castView(view, R.id.tv_list, "field 'mTvList'", TextView.class);
    tvList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mViewClickMark = Utils.findRequiredView(source, R.id.view_click_mark, "field 'mViewClickMark'");
    target.mTvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'mTvNowTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'mTvSubscribe' and method 'onClick'");
    target.mTvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'mTvSubscribe'", TextView.class);
    tvSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mTvOpenVipTip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_tip, "field 'mTvOpenVipTip'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mLayoutTab = Utils.findRequiredView(source, R.id.layout_tab, "field 'mLayoutTab'");
    view = Utils.findRequiredView(source, R.id.tv_change_language, "field 'mTvChangeLanguage' and method 'onClick'");
    target.mTvChangeLanguage = Utils.castView(view, R.id.tv_change_language, "field 'mTvChangeLanguage'", TextView.class);
    tvChangeLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLayoutAudioContent = Utils.findRequiredViewAsType(source, R.id.layout_audio_content, "field 'mLayoutAudioContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onClick'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    tvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvAISrtTip = Utils.findRequiredViewAsType(source, R.id.tv_ai_srt_tip, "field 'mTvAISrtTip'", TextView.class);
    // tv_share is wired only to onClick and the fragment has no field for it, so tvShare is the
    // only reference that lets unbind() detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Can run only once. Afterwards every bound field on the fragment is null, so fragment code that
   * touches those fields must not run after this call.
   */
  @Override
  public void unbind() {
    FZFmCourseAudioDetailFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before any field is reset, so the guard above applies from this point
    // on.
    this.target = null;

    // Only the fragment's references are dropped here. The views keep their click listeners until
    // the block below removes them.
    target.mImgCover = null;
    target.mFmLayout = null;
    target.mImgFmCover = null;
    target.mLayoutBuy = null;
    target.mImgBack = null;
    target.mImgTitlePlay = null;
    target.mImgSubscribe = null;
    target.mToolbar = null;
    target.mCollapsingToolbar = null;
    target.mAppbar = null;
    target.mImgBackNormal = null;
    target.mImgPlay = null;
    target.mImgPlayBack = null;
    target.mImgPlayForward = null;
    target.mTvCollect = null;
    target.mSeekBar = null;
    target.mLayoutOperation = null;
    target.mTvTip = null;
    target.mTvBuy = null;
    target.mTvList = null;
    target.mViewClickMark = null;
    target.mTvNowTime = null;
    target.mTvEndTime = null;
    target.mViewLine = null;
    target.mTvSubscribe = null;
    target.mProgressBar = null;
    target.mLayoutContent = null;
    target.mTvOpenVipTip = null;
    target.mTabLayout = null;
    target.mLayoutTab = null;
    target.mTvChangeLanguage = null;
    target.mLayoutAudioContent = null;
    target.mTvComment = null;
    target.mTvAISrtTip = null;

    // Each remembered view loses its listener and is then forgotten. Without this, a view that
    // outlives the binding would still hold a listener that references the fragment.
    imgBack.setOnClickListener(null);
    imgBack = null;
    imgTitlePlay.setOnClickListener(null);
    imgTitlePlay = null;
    imgSubscribe.setOnClickListener(null);
    imgSubscribe = null;
    imgBackNormal.setOnClickListener(null);
    imgBackNormal = null;
    imgPlay.setOnClickListener(null);
    imgPlay = null;
    imgPlayBack.setOnClickListener(null);
    imgPlayBack = null;
    imgPlayForward.setOnClickListener(null);
    imgPlayForward = null;
    tvCollect.setOnClickListener(null);
    tvCollect = null;
    tvBuy.setOnClickListener(null);
    tvBuy = null;
    tvList.setOnClickListener(null);
    tvList = null;
    tvSubscribe.setOnClickListener(null);
    tvSubscribe = null;
    tvChangeLanguage.setOnClickListener(null);
    tvChangeLanguage = null;
    tvComment.setOnClickListener(null);
    tvComment = null;
    tvShare.setOnClickListener(null);
    tvShare = null;
  }
}
