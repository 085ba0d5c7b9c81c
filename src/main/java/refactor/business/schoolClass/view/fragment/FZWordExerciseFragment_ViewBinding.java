/*
 * Connects FZWordExerciseFragment's video frame, progress bar and list fields to views in the
 * inflated layout, and clears them again. The constructor looks up each view by id and required
 * type, so a missing or wrongly typed view fails at bind time. unbind sets the fields to null and
 * throws IllegalStateException on a second call.
 */
package refactor.business.schoolClass.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZWordExerciseFragment_ViewBinding implements Unbinder {
  private FZWordExerciseFragment target;

  public FZWordExerciseFragment_ViewBinding(FZWordExerciseFragment target, View source) {
    this.target = target;

    target.mFrameVideo = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'mFrameVideo'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZWordExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameVideo = null;
    target.mProgressBar = null;
    target.mRecycler = null;
  }
}
