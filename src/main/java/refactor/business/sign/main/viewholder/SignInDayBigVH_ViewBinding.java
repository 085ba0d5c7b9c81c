/*
 * ButterKnife binding for SignInDayBigVH. The constructor looks up each annotated view by id in
 * the item view and assigns it to the holder's matching field. unbind clears those fields again
 * and may be called only once; a second call throws.
 */
package refactor.business.sign.main.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class SignInDayBigVH_ViewBinding implements Unbinder {
  private SignInDayBigVH target;

  public SignInDayBigVH_ViewBinding(SignInDayBigVH target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, ButterKnife throws. The quoted field
    // description is used only in that error message.
    target.mImgDay = Utils.findRequiredViewAsType(source, R.id.img_day, "field 'mImgDay'", ImageView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mWeek = Utils.findRequiredViewAsType(source, R.id.week, "field 'mWeek'", TextView.class);
    target.mDayLayout = Utils.findRequiredViewAsType(source, R.id.day_layout, "field 'mDayLayout'", ConstraintLayout.class);
    target.mTvDayStatus = Utils.findRequiredViewAsType(source, R.id.tv_day_status, "field 'mTvDayStatus'", TextView.class);
    target.mIvDayStatus = Utils.findRequiredViewAsType(source, R.id.iv_day_status, "field 'mIvDayStatus'", ImageView.class);
    target.mIvDayNormalStatus = Utils.findRequiredViewAsType(source, R.id.iv_day_normal_status, "field 'mIvDayNormalStatus'", ImageView.class);
    target.mTvSignMultiple = Utils.findRequiredViewAsType(source, R.id.tv_sign_multiple, "field 'mTvSignMultiple'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInDayBigVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // running again.
    this.target = null;

    // Dropping the view references stops the holder from keeping the item's views alive after
    // unbind.
    target.mImgDay = null;
    target.mTvDay = null;
    target.mWeek = null;
    target.mDayLayout = null;
    target.mTvDayStatus = null;
    target.mIvDayStatus = null;
    target.mIvDayNormalStatus = null;
    target.mTvSignMultiple = null;
  }
}
