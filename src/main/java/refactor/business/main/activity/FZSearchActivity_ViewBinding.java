/*
 * Connects a search screen's layout to its activity. The constructor looks up each required view
 * in the given root and stores it in a field on the activity. It also attaches a debounced click
 * listener to fourteen views, and every one of them forwards to the activity's single
 * onClick(View) handler. The binding keeps its own reference to each clickable view, so unbind can
 * later detach the listeners, including on the four clickable layouts that have no field on the
 * activity. The constructor must finish before the activity reads any bound field, and unbind may
 * run only once; a second call throws.
 */
package refactor.business.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZClearEditText;

public class FZSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. unbind sets this to null, and that is also how a later
   * unbind call finds out it has already run.
   */
  private FZSearchActivity target;

  /**
   * Each view* field holds one clickable view exactly as it was found. It is kept only so unbind
   * can remove that view's listener, and the activity never sees it through this field.
   */
  private View viewBackImage;

  private View viewBtnCancel;

  private View viewLayoutOpenFilter;

  private View viewLayoutUser;

  private View viewLayoutAudio;

  private View viewLayoutGroup;

  private View viewLayoutMainCourse;

  private View viewLayoutMultiple;

  private View viewLayoutVideo;

  private View viewTvRelevant;

  private View viewTvNewest;

  private View viewTvHottest;

  private View viewLayoutVideoSubtitle;

  private View viewLayoutMiniVideo;

  /**
   * Lookups run from top to bottom. The first id that is missing or has the wrong type stops
   * binding with an exception, and every field after it stays unassigned.
   */
  public FZSearchActivity_ViewBinding(FZSearchActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view while it is looked up, cast and given its
    // listener.
    View view;
    // findRequiredViewAsType both finds the view by id and casts it. The quoted text is used only
    // to name the field in the error raised when the view is missing or has another type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", FZClearEditText.class);
    // A clickable view is looked up once as a plain View and then cast separately. That one object
    // then serves as the typed field, the saved listener source and the click target.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    viewBtnCancel = view;
    // DebouncingOnClickListener drops any click that arrives before its posted re-enable runs on
    // the main thread, so a double tap reaches onClick only once. The anonymous class captures the
    // activity, which is why unbind has to clear these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls this same method with the clicked view, so the activity has to
        // branch on v's id.
        target.onClick(v);
      }
    });
    target.tvSearchMultiple = Utils.findRequiredViewAsType(source, R.id.tv_search_multiple, "field 'tvSearchMultiple'", TextView.class);
    // Bottom lines and layout_search_type are bound as plain View because no narrower type is
    // requested for them.
    target.multipleBottomLine = Utils.findRequiredView(source, R.id.multiple_bottom_line, "field 'multipleBottomLine'");
    target.tvSearchVideo = Utils.findRequiredViewAsType(source, R.id.tv_search_video, "field 'tvSearchVideo'", TextView.class);
    target.tvSearchVideoSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_search_video_subtitle, "field 'tvSearchVideoSubtitle'", TextView.class);
    target.tvSearchMainCourse = Utils.findRequiredViewAsType(source, R.id.tv_search_main_course, "field 'tvSearchMainCourse'", TextView.class);
    target.videoBottomLine = Utils.findRequiredView(source, R.id.video_bottom_line, "field 'videoBottomLine'");
    target.videoSubtitleBottomLine = Utils.findRequiredView(source, R.id.video_subtitle_bottom_line, "field 'videoSubtitleBottomLine'");
    view = Utils.findRequiredView(source, R.id.tv_relevant, "field 'mTvRelevant' and method 'onClick'");
    target.mTvRelevant = Utils.castView(view, R.id.tv_relevant, "field 'mTvRelevant'", TextView.class);
    viewTvRelevant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'mTvNewest' and method 'onClick'");
    target.mTvNewest = Utils.castView(view, R.id.tv_newest, "field 'mTvNewest'", TextView.class);
    viewTvNewest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hottest, "field 'mTvHottest' and method 'onClick'");
    target.mTvHottest = Utils.castView(view, R.id.tv_hottest, "field 'mTvHottest'", TextView.class);
    viewTvHottest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mLayoutFilter'", LinearLayout.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
    target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgArrow'", ImageView.class);
    target.mLayoutSearchType = Utils.findRequiredView(source, R.id.layout_search_type, "field 'mLayoutSearchType'");
    target.mainCourseBottomLine = Utils.findRequiredView(source, R.id.main_course_bottom_line, "field 'mainCourseBottomLine'");
    target.mImgAd = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'mImgAd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onClick'");
    target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSearchGroup = Utils.findRequiredViewAsType(source, R.id.tv_search_group, "field 'mTvSearchGroup'", TextView.class);
    target.mGroupBottomLine = Utils.findRequiredView(source, R.id.group_bottom_line, "field 'mGroupBottomLine'");
    target.mTvSearchAudio = Utils.findRequiredViewAsType(source, R.id.tv_search_audio, "field 'mTvSearchAudio'", TextView.class);
    target.mAudioBottomLine = Utils.findRequiredView(source, R.id.audio_bottom_line, "field 'mAudioBottomLine'");
    target.mTvSearchMiniVideo = Utils.findRequiredViewAsType(source, R.id.tv_mini_video, "field 'mTvSearchMiniVideo'", TextView.class);
    target.mMiniVideoBottomLine = Utils.findRequiredView(source, R.id.mini_video_bottom_line, "field 'mMiniVideoBottomLine'");
    view = Utils.findRequiredView(source, R.id.layout_group, "field 'mLayoutGroup' and method 'onClick'");
    target.mLayoutGroup = Utils.castView(view, R.id.layout_group, "field 'mLayoutGroup'", LinearLayout.class);
    viewLayoutGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSearchUser = Utils.findRequiredViewAsType(source, R.id.tv_search_user, "field 'mTvSearchUser'", TextView.class);
    target.mUserBottomLine = Utils.findRequiredView(source, R.id.user_bottom_line, "field 'mUserBottomLine'");
    view = Utils.findRequiredView(source, R.id.layout_user, "field 'mLayoutUser' and method 'onClick'");
    target.mLayoutUser = Utils.castView(view, R.id.layout_user, "field 'mLayoutUser'", LinearLayout.class);
    viewLayoutUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", FrameLayout.class);
    target.mHoriScrollView = Utils.findRequiredViewAsType(source, R.id.hori_scroll_view, "field 'mHoriScrollView'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_video, "field 'mLayoutVideo' and method 'onClick'");
    // Bound as ViewGroup rather than a concrete layout class, so the layout may use any container
    // for these ids.
    target.mLayoutVideo = Utils.castView(view, R.id.layout_video, "field 'mLayoutVideo'", ViewGroup.class);
    viewLayoutVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_audio, "field 'mLayoutAudio' and method 'onClick'");
    target.mLayoutAudio = Utils.castView(view, R.id.layout_audio, "field 'mLayoutAudio'", ViewGroup.class);
    viewLayoutAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_main_course, "field 'mLayoutMainCourse' and method 'onClick'");
    target.mLayoutMainCourse = Utils.castView(view, R.id.layout_main_course, "field 'mLayoutMainCourse'", ViewGroup.class);
    viewLayoutMainCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id gets no activity field, since the description names only the method. The view can be
    // reached afterwards only through viewLayoutMultiple.
    view = Utils.findRequiredView(source, R.id.layout_multiple, "method 'onClick'");
    viewLayoutMultiple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_video_subtitle, "method 'onClick'");
    viewLayoutVideoSubtitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_open_filter, "method 'onClick'");
    viewLayoutOpenFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mini_video, "method 'onClick'");
    viewLayoutMiniVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears in two phases: first every activity field, then each stored clickable view's listener
   * and reference. Afterwards neither the activity nor this binding holds any of the views.
   */
  @Override
  public void unbind() {
    // The value is read into a local before this.target is nulled, so any later call finds null
    // and throws.
    FZSearchActivity target = this.target;
    // A double unbind is reported only by this exception; there is no silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four onClick-only layouts have no activity field, which is why this list is shorter than
    // the listener list below.
    target.mEtSearch = null;
    target.mBtnCancel = null;
    target.tvSearchMultiple = null;
    target.multipleBottomLine = null;
    target.tvSearchVideo = null;
    target.tvSearchVideoSubtitle = null;
    target.tvSearchMainCourse = null;
    target.videoBottomLine = null;
    target.videoSubtitleBottomLine = null;
    target.mTvRelevant = null;
    target.mTvNewest = null;
    target.mTvHottest = null;
    target.mTvFilter = null;
    target.mLayoutFilter = null;
    target.mRvFilter = null;
    target.mImgArrow = null;
    target.mLayoutSearchType = null;
    target.mainCourseBottomLine = null;
    target.mImgAd = null;
    target.mBackImage = null;
    target.mTvSearchGroup = null;
    target.mGroupBottomLine = null;
    target.mTvSearchAudio = null;
    target.mAudioBottomLine = null;
    target.mTvSearchMiniVideo = null;
    target.mMiniVideoBottomLine = null;
    target.mLayoutGroup = null;
    target.mTvSearchUser = null;
    target.mUserBottomLine = null;
    target.mLayoutUser = null;
    target.mLayoutContent = null;
    target.mHoriScrollView = null;
    target.mLayoutVideo = null;
    target.mLayoutAudio = null;
    target.mLayoutMainCourse = null;

    // Removing each listener releases the activity captured by its anonymous
    // DebouncingOnClickListener. Setting the field to null then drops this binding's own hold on
    // the view.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewTvRelevant.setOnClickListener(null);
    viewTvRelevant = null;
    viewTvNewest.setOnClickListener(null);
    viewTvNewest = null;
    viewTvHottest.setOnClickListener(null);
    viewTvHottest = null;
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewLayoutGroup.setOnClickListener(null);
    viewLayoutGroup = null;
    viewLayoutUser.setOnClickListener(null);
    viewLayoutUser = null;
    viewLayoutVideo.setOnClickListener(null);
    viewLayoutVideo = null;
    viewLayoutAudio.setOnClickListener(null);
    viewLayoutAudio = null;
    viewLayoutMainCourse.setOnClickListener(null);
    viewLayoutMainCourse = null;
    viewLayoutMultiple.setOnClickListener(null);
    viewLayoutMultiple = null;
    viewLayoutVideoSubtitle.setOnClickListener(null);
    viewLayoutVideoSubtitle = null;
    viewLayoutOpenFilter.setOnClickListener(null);
    viewLayoutOpenFilter = null;
    viewLayoutMiniVideo.setOnClickListener(null);
    viewLayoutMiniVideo = null;
  }
}
