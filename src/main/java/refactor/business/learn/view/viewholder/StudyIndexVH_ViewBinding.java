/*
 * ButterKnife binding for StudyIndexVH. The constructor finds the required RecyclerView in the row
 * view and stores it in the holder, unbind clears it, and a second unbind throws
 * IllegalStateException.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class StudyIndexVH_ViewBinding implements Unbinder {
  private StudyIndexVH target;

  public StudyIndexVH_ViewBinding(StudyIndexVH target, View source) {
    this.target = target;

    target.mRvStudyIndex = Utils.findRequiredViewAsType(source, R.id.rv_study_index, "field 'mRvStudyIndex'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyIndexVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvStudyIndex = null;
  }
}
