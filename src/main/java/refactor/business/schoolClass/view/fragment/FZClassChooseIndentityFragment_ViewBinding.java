/*
 * Connects the identity fragment to its inflated layout. The constructor finds the two labels, the
 * pager and the underline by id and reads the tab spacing in pixels. unbind clears the view
 * fields, and a second unbind fails.
 */
package refactor.business.schoolClass.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZClassChooseIndentityFragment_ViewBinding implements Unbinder {
  private FZClassChooseIndentityFragment target;

  public FZClassChooseIndentityFragment_ViewBinding(FZClassChooseIndentityFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type.
    target.mTvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'mTvStudent'", TextView.class);
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLineIndicator = Utils.findRequiredView(source, R.id.line_indicator, "field 'mLineIndicator'");
    target.mSpaceTab = source.getContext().getResources().getDimensionPixelSize(R.dimen.space_tab_school_choose);
  }

  @Override
  public void unbind() {
    FZClassChooseIndentityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind hits the check above. mSpaceTab is
    // a primitive and is left as is.
    this.target = null;

    target.mTvStudent = null;
    target.mTvTeacher = null;
    target.mViewPager = null;
    target.mLineIndicator = null;
  }
}
