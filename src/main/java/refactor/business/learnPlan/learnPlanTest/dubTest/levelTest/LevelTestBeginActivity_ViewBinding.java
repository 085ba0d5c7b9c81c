/*
 * Binds the three views of LevelTestBeginActivity by id and clears them again on unbind. Each
 * lookup is required, so a layout missing one of these ids fails at bind time instead of leaving a
 * null field. unbind nulls the fields and throws IllegalStateException if it is called a second
 * time.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.levelTest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LevelTestBeginActivity_ViewBinding implements Unbinder {
  private LevelTestBeginActivity target;

  public LevelTestBeginActivity_ViewBinding(LevelTestBeginActivity target, View source) {
    this.target = target;

    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mLayoutCountDown = Utils.findRequiredViewAsType(source, R.id.layout_count_down, "field 'mLayoutCountDown'", LinearLayout.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LevelTestBeginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCountDown = null;
    target.mLayoutCountDown = null;
    target.mLayoutRoot = null;
  }
}
