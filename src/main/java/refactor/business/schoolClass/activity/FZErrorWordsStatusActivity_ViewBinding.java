/*
 * Binds each @BindView field of FZErrorWordsStatusActivity to its view, found by id inside the
 * given source view, and clears them all again on unbind. The constructor runs when
 * ButterKnife.bind is called, so the fields can be used only after that call in onCreate. Each
 * field set here has a matching null assignment in unbind.
 */
package refactor.business.schoolClass.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class FZErrorWordsStatusActivity_ViewBinding implements Unbinder {
  private FZErrorWordsStatusActivity target;

  public FZErrorWordsStatusActivity_ViewBinding(FZErrorWordsStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.mLayoutUnMastered = Utils.findRequiredViewAsType(source, R.id.layout_unmastered, "field 'mLayoutUnMastered'", LinearLayout.class);
    target.mTvUnmastered = Utils.findRequiredViewAsType(source, R.id.tv_unmastered, "field 'mTvUnmastered'", TextView.class);
    // The two underline views are bound as plain View, so no type check is made for them.
    target.mLineUnmastered = Utils.findRequiredView(source, R.id.line_unmastered, "field 'mLineUnmastered'");
    target.mLayoutMastered = Utils.findRequiredViewAsType(source, R.id.layout_mastered, "field 'mLayoutMastered'", LinearLayout.class);
    target.mTvMastered = Utils.findRequiredViewAsType(source, R.id.tv_mastered, "field 'mTvMastered'", TextView.class);
    target.mLineMastered = Utils.findRequiredView(source, R.id.line_mastered, "field 'mLineMastered'");
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", CircularSeekBar.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.student_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZErrorWordsStatusActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means this binder no longer holds the
    // activity even if a caller keeps the binder.
    this.target = null;

    target.mLayoutUnMastered = null;
    target.mTvUnmastered = null;
    target.mLineUnmastered = null;
    target.mLayoutMastered = null;
    target.mTvMastered = null;
    target.mLineMastered = null;
    target.mProgress = null;
    target.mTvPercent = null;
    target.mRecyclerView = null;
  }
}
