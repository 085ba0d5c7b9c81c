/*
 * Binds the light-lesson preview layout to the fragment's fields by view id and gives the publish
 * button a debounced click listener that calls onViewClicked. unbind nulls those fields and
 * removes the listener; the fragment calls it from onDestroyView.
 */
package refactor.business.dub.lightLessonPreview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.video.view.FZVideoView;

public class LightLessonPreviewFragment_ViewBinding implements Unbinder {
  private LightLessonPreviewFragment fragment;

  private View viewPublishDub;

  @UiThread
  public LightLessonPreviewFragment_ViewBinding(final LightLessonPreviewFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    fragment.mViewVideo = Utils.findRequiredViewAsType(source, R.id.view_video, "field 'mViewVideo'", FZVideoView.class);
    fragment.mTvNowScore = Utils.findRequiredViewAsType(source, R.id.tv_now_score, "field 'mTvNowScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_dub, "field 'mTvPublishDub' and method 'onViewClicked'");
    fragment.mTvPublishDub = Utils.castView(view, R.id.tv_publish_dub, "field 'mTvPublishDub'", TextView.class);
    // Kept so unbind can detach the click listener after the fragment fields are cleared.
    viewPublishDub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked();
      }
    });
    fragment.mGroupContent = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'mGroupContent'", Group.class);
    fragment.mPbAccuracy = Utils.findRequiredViewAsType(source, R.id.pb_accuracy, "field 'mPbAccuracy'", ProgressBar.class);
    fragment.mPbFluency = Utils.findRequiredViewAsType(source, R.id.pb_fluency, "field 'mPbFluency'", ProgressBar.class);
    fragment.mPbIntegrity = Utils.findRequiredViewAsType(source, R.id.pb_integrity, "field 'mPbIntegrity'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightLessonPreviewFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mViewVideo = null;
    fragment.mTvNowScore = null;
    fragment.mTvPublishDub = null;
    fragment.mGroupContent = null;
    fragment.mPbAccuracy = null;
    fragment.mPbFluency = null;
    fragment.mPbIntegrity = null;

    viewPublishDub.setOnClickListener(null);
    viewPublishDub = null;
  }
}
