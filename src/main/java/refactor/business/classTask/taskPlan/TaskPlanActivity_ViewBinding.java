/*
 * Connects TaskPlanActivity's annotated view fields to the views of an inflated layout and clears
 * them again. The constructor looks up each id in source and assigns the cast view to the matching
 * field on the target. unbind then nulls the same fields and drops the target reference, so it can
 * run only once per binding.
 */
package refactor.business.classTask.taskPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class TaskPlanActivity_ViewBinding implements Unbinder {
  private TaskPlanActivity target;

  /**
   * Each required lookup fails at bind time if the id is missing from the layout or the view is
   * not of the requested class. Its message names the field, which is why the field name strings
   * are passed.
   */
  public TaskPlanActivity_ViewBinding(TaskPlanActivity target, View source) {
    this.target = target;

    target.mLayoutItem_1 = Utils.findRequiredViewAsType(source, R.id.layout_item_1, "field 'mLayoutItem_1'", RelativeLayout.class);
    target.mLayoutItem_2 = Utils.findRequiredViewAsType(source, R.id.layout_item_2, "field 'mLayoutItem_2'", RelativeLayout.class);
    target.mLayoutItem_3 = Utils.findRequiredViewAsType(source, R.id.layout_item_3, "field 'mLayoutItem_3'", RelativeLayout.class);
    target.mTvItem_1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'mTvItem_1'", TextView.class);
    target.mTvItem_2 = Utils.findRequiredViewAsType(source, R.id.tv_item_2, "field 'mTvItem_2'", TextView.class);
    target.mTvItem_3 = Utils.findRequiredViewAsType(source, R.id.tv_item_3, "field 'mTvItem_3'", TextView.class);
    target.mImgItemPointe_1 = Utils.findRequiredViewAsType(source, R.id.img_item_pointe_1, "field 'mImgItemPointe_1'", ImageView.class);
    target.mImgItemPointe_2 = Utils.findRequiredViewAsType(source, R.id.img_item_pointe_2, "field 'mImgItemPointe_2'", ImageView.class);
    target.mImgItemPointe_3 = Utils.findRequiredViewAsType(source, R.id.img_item_pointe_3, "field 'mImgItemPointe_3'", ImageView.class);
    target.mImgCursor_1 = Utils.findRequiredViewAsType(source, R.id.img_cursor_1, "field 'mImgCursor_1'", ImageView.class);
    target.mImgCursor_2 = Utils.findRequiredViewAsType(source, R.id.img_cursor_2, "field 'mImgCursor_2'", ImageView.class);
    target.mImgCursor_3 = Utils.findRequiredViewAsType(source, R.id.img_cursor_3, "field 'mImgCursor_3'", ImageView.class);
    target.mWrapRecycler = Utils.findRequiredViewAsType(source, R.id.wrap_reccyler, "field 'mWrapRecycler'", RelativeLayout.class);
    target.mRecyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.recycler_filter, "field 'mRecyclerViewFilter'", RecyclerView.class);
    // Only this field is a plain View, so no type check is requested.
    target.mViewLine = Utils.findRequiredView(source, R.id.line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    TaskPlanActivity target = this.target;
    // Clearing target before the fields makes a second unbind hit this check and throw rather than
    // silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItem_1 = null;
    target.mLayoutItem_2 = null;
    target.mLayoutItem_3 = null;
    target.mTvItem_1 = null;
    target.mTvItem_2 = null;
    target.mTvItem_3 = null;
    target.mImgItemPointe_1 = null;
    target.mImgItemPointe_2 = null;
    target.mImgItemPointe_3 = null;
    target.mImgCursor_1 = null;
    target.mImgCursor_2 = null;
    target.mImgCursor_3 = null;
    target.mWrapRecycler = null;
    target.mRecyclerViewFilter = null;
    target.mViewLine = null;
  }
}
