/*
 * Binds FZVideoTopActionBar to its views: the constructor looks up the back image, the two
 * right-action images and the title text in a source view and assigns them to the target's fields.
 * Clicks on the three images go through debouncing listeners to target.onClick. unbind nulls those
 * fields and detaches the listeners.
 */
package refactor.common.baseUi.video.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVideoTopActionBar_ViewBinding implements Unbinder {
  private FZVideoTopActionBar target;

  private View backView;

  private View rightAction1View;

  private View rightAction2View;

  public FZVideoTopActionBar_ViewBinding(final FZVideoTopActionBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.vieo_back, "field 'vieo_back' and method 'onClick'");
    target.vieo_back = Utils.castView(view, R.id.vieo_back, "field 'vieo_back'", ImageView.class);
    // Kept only so unbind can remove the click listener; the title gets no listener, so no view is
    // kept for it.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_right_action1, "field 'video_right_action1' and method 'onClick'");
    target.video_right_action1 = Utils.castView(view, R.id.video_right_action1, "field 'video_right_action1'", ImageView.class);
    rightAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_right_action2, "field 'video_right_action2' and method 'onClick'");
    target.video_right_action2 = Utils.castView(view, R.id.video_right_action2, "field 'video_right_action2'", ImageView.class);
    rightAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.video_title = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'video_title'", TextView.class);
  }

  @Override
  public void unbind() {
    FZVideoTopActionBar target = this.target;
    // The target is cleared before the work, so a second unbind fails with this exception instead
    // of touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vieo_back = null;
    target.video_right_action1 = null;
    target.video_right_action2 = null;
    target.video_title = null;

    backView.setOnClickListener(null);
    backView = null;
    rightAction1View.setOnClickListener(null);
    rightAction1View = null;
    rightAction2View.setOnClickListener(null);
    rightAction2View = null;
  }
}
