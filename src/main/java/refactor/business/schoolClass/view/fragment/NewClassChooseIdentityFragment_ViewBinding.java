/*
 * Connects NewClassChooseIdentityFragment's student and teacher images to layout views by id and
 * type, and fails at bind time if either is missing. unbind sets both fields to null and clears
 * target first, so a second call throws IllegalStateException.
 */
package refactor.business.schoolClass.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class NewClassChooseIdentityFragment_ViewBinding implements Unbinder {
  private NewClassChooseIdentityFragment target;

  public NewClassChooseIdentityFragment_ViewBinding(NewClassChooseIdentityFragment target,
      View source) {
    this.target = target;

    target.mIdentityStudentImage = Utils.findRequiredViewAsType(source, R.id.identity_student_image, "field 'mIdentityStudentImage'", ImageView.class);
    target.mIdentityTeacherImage = Utils.findRequiredViewAsType(source, R.id.identity_teacher_image, "field 'mIdentityTeacherImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewClassChooseIdentityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdentityStudentImage = null;
    target.mIdentityTeacherImage = null;
  }
}
