/*
 * Binds the fragment's annotated fields to views looked up by id in the inflated layout, and
 * attaches debouncing click listeners to the start-time row, end-time row and confirm button, each
 * forwarding to the fragment's onClick. The three clickable views are kept so that unbind can
 * detach their listeners. unbind then clears every bound field and the target, and a second call
 * throws.
 */
package refactor.business.group.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.NoScrollGridView;

public class FZTaskDetailFragment_ViewBinding implements Unbinder {
  private FZTaskDetailFragment target;

  /**
   * Kept only so that unbind can remove the listeners set in the constructor.
   */
  private View startTimeView;
  private View endTimeView;
  private View sureView;

  public FZTaskDetailFragment_ViewBinding(final FZTaskDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or has another view type, and the quoted
    // field name appears in the error message.
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", NoScrollGridView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    // These three views are both bound to a field and wired to onClick, so they are fetched
    // untyped first, cast afterwards, and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onClick'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    startTimeView = view;
    // DebouncingOnClickListener drops a second tap that arrives right after the first, so a quick
    // double tap on confirm does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onClick'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", EditText.class);
    target.leftNum = Utils.findRequiredViewAsType(source, R.id.left_num, "field 'leftNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootId = Utils.findRequiredViewAsType(source, R.id.root_id, "field 'rootId'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FZTaskDetailFragment target = this.target;
    // Nulling the target first makes any later call end here, so bindings are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseCount = null;
    target.grid = null;
    target.tvStartTime = null;
    target.ivRight1 = null;
    target.rlStartTime = null;
    target.tvEndTime = null;
    target.ivRight2 = null;
    target.rlEndTime = null;
    target.desc = null;
    target.leftNum = null;
    target.tvSure = null;
    target.rootId = null;

    // Removing the listeners breaks the views' references back to the fragment through the
    // anonymous listeners.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
