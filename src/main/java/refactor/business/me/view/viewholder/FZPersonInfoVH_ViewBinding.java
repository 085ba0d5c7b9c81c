/*
 * Wires the views of a personal-info layout into the fields of an FZPersonInfoVH, and later
 * releases them. The constructor looks up each view by id in the given source view and stores it
 * on the target. unbind reverses this by nulling every field it set, so the holder keeps no
 * references to the old view tree. The two steps run in that order, and unbind works only once per
 * binding object.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPersonInfoVH_ViewBinding implements Unbinder {
  private FZPersonInfoVH target;

  /**
   * Each lookup is required. If an id is absent from source, or the view found is not of the
   * requested class, the ButterKnife helper throws and uses the description string to name the
   * field.
   */
  public FZPersonInfoVH_ViewBinding(FZPersonInfoVH target, View source) {
    this.target = target;

    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
    // Stored as a plain View with no cast, so any view type under this id is accepted, unlike the
    // RelativeLayout lookups around it.
    target.mLayoutSignature = Utils.findRequiredView(source, R.id.layout_signature, "field 'mLayoutSignature'");
    target.mLayoutRegion = Utils.findRequiredViewAsType(source, R.id.layout_region, "field 'mLayoutRegion'", RelativeLayout.class);
    target.mLayoutSchool = Utils.findRequiredViewAsType(source, R.id.layout_school, "field 'mLayoutSchool'", RelativeLayout.class);
    target.mLayoutBirthday = Utils.findRequiredViewAsType(source, R.id.layout_birthday, "field 'mLayoutBirthday'", RelativeLayout.class);
    target.mTvTitleSignature = Utils.findRequiredViewAsType(source, R.id.tv_title_signature, "field 'mTvTitleSignature'", TextView.class);
    target.mLayoutNickname = Utils.findRequiredViewAsType(source, R.id.layout_nickname, "field 'mLayoutNickname'", RelativeLayout.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.textViewCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'textViewCredit'", TextView.class);
    target.mImgQuestion = Utils.findRequiredViewAsType(source, R.id.imgQuestion, "field 'mImgQuestion'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZPersonInfoVH target = this.target;
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding object also drops its reference to the
    // holder.
    this.target = null;

    target.mTvRegion = null;
    target.mTvSchool = null;
    target.mTvBirthday = null;
    target.mTvSignature = null;
    target.mLayoutSignature = null;
    target.mLayoutRegion = null;
    target.mLayoutSchool = null;
    target.mLayoutBirthday = null;
    target.mTvTitleSignature = null;
    target.mLayoutNickname = null;
    target.mTvNickname = null;
    target.textViewCredit = null;
    target.mImgQuestion = null;
  }
}
