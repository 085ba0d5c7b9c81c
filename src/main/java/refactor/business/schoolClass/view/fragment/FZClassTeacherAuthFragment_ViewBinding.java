/*
 * Wires the teacher-auth fragment to its layout by finding seven views by id and assigning them to
 * the fragment's fields. The photo, card-standard and submit views also get click handlers, and
 * all three call the fragment's single onViewClicked method, which switches on the view id. unbind
 * reverses this: it clears the fields, removes the three listeners and drops its own references,
 * and it may be called only once.
 */
package refactor.business.schoolClass.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZClassTeacherAuthFragment_ViewBinding implements Unbinder {
  private FZClassTeacherAuthFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the two fields below.
   */
  private View photoView;

  private View cardStandardView;

  private View submitView;

  public FZClassTeacherAuthFragment_ViewBinding(final FZClassTeacherAuthFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'mImgPhoto' and method 'onViewClicked'");
    target.mImgPhoto = Utils.castView(view, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    photoView = view;
    // DebouncingOnClickListener passes a click to doClick, which forwards the clicked view to
    // onViewClicked, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views have no click handler, so each is looked up and type-checked in a single
    // call.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mTvTeacherCard = Utils.findRequiredViewAsType(source, R.id.tv_teacher_card, "field 'mTvTeacherCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_standard, "field 'mTvCardStandard' and method 'onViewClicked'");
    target.mTvCardStandard = Utils.castView(view, R.id.tv_card_standard, "field 'mTvCardStandard'", TextView.class);
    cardStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZClassTeacherAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPhoto = null;
    target.mEtName = null;
    target.mEtTitle = null;
    target.mEtPhoneNumber = null;
    target.mTvTeacherCard = null;
    target.mTvCardStandard = null;
    target.mTvSubmit = null;

    // Listeners are removed before the references are dropped, so these views stop calling
    // onViewClicked on a fragment whose fields are now null.
    photoView.setOnClickListener(null);
    photoView = null;
    cardStandardView.setOnClickListener(null);
    cardStandardView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
