/*
 * Binds the selection screen's four option images and four labels from a root view. Each image
 * gets a debouncing click listener that passes the tapped view to click, which tells the options
 * apart by view id. unbind nulls every bound field, removes the four listeners and throws
 * IllegalStateException if called again.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSelectEducationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private FZSelectEducationActivity target;

  /**
   * These four fields keep the clickable images so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View viewStudent;

  private View viewParent;

  private View viewTeacher;

  private View viewWork;

  public FZSelectEducationActivity_ViewBinding(final FZSelectEducationActivity target,
      View source) {
    this.target = target;

    View view;
    // Field names differ from the ids: iv_student feeds ivSchool, iv_parent ivMiddleSchool,
    // iv_teacher ivUniversity and iv_work ivOther. click switches on these ids, not on the field
    // names.
    view = Utils.findRequiredView(source, R.id.iv_student, "field 'ivSchool' and method 'click'");
    target.ivSchool = Utils.castView(view, R.id.iv_student, "field 'ivSchool'", ImageView.class);
    viewStudent = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself after the current
    // one, so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_parent, "field 'ivMiddleSchool' and method 'click'");
    target.ivMiddleSchool = Utils.castView(view, R.id.iv_parent, "field 'ivMiddleSchool'", ImageView.class);
    viewParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_teacher, "field 'ivUniversity' and method 'click'");
    target.ivUniversity = Utils.castView(view, R.id.iv_teacher, "field 'ivUniversity'", ImageView.class);
    viewTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_work, "field 'ivOther' and method 'click'");
    target.ivOther = Utils.castView(view, R.id.iv_work, "field 'ivOther'", ImageView.class);
    viewWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Labels get no listener; only the images respond to taps.
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvSchool'", TextView.class);
    target.tvMiddleSchool = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tvMiddleSchool'", TextView.class);
    target.tvUniversity = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvUniversity'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvOther'", TextView.class);
  }

  @Override
  public void unbind() {
    FZSelectEducationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared first; the listeners are then removed through the references
    // this binding kept.
    target.ivSchool = null;
    target.ivMiddleSchool = null;
    target.ivUniversity = null;
    target.ivOther = null;
    target.tvSchool = null;
    target.tvMiddleSchool = null;
    target.tvUniversity = null;
    target.tvOther = null;

    viewStudent.setOnClickListener(null);
    viewStudent = null;
    viewParent.setOnClickListener(null);
    viewParent = null;
    viewTeacher.setOnClickListener(null);
    viewTeacher = null;
    viewWork.setOnClickListener(null);
    viewWork = null;
  }
}
