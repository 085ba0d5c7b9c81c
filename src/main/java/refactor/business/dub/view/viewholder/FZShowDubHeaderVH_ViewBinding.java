/*
 * Connects a header view holder to its inflated layout. The constructor looks up each required
 * view by id and stores it in the holder's fields. Clicks on the description arrow and on the
 * comment button are routed to the holder's onClick. unbind reverses this by nulling every field
 * it set and detaching both click listeners, and it may run only once per binding.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShowDubHeaderVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private FZShowDubHeaderVH target;

  /**
   * Kept so unbind can remove the arrow's click listener; the holder's own field is cleared
   * separately.
   */
  private View imgDescArrowView;

  /**
   * The comment button has no holder field, so this reference is the only way unbind can reach it
   * to detach its listener.
   */
  private View btnCommentView;

  public FZShowDubHeaderVH_ViewBinding(final FZShowDubHeaderVH target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent from source, so a
    // layout missing any of these views stops binding here rather than leaving a null field.
    target.mTextCooperation = Utils.findRequiredViewAsType(source, R.id.textCooperation, "field 'mTextCooperation'", TextView.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field 'mTextScore'", TextView.class);
    target.mLayoutNature = Utils.findRequiredViewAsType(source, R.id.layoutNature, "field 'mLayoutNature'", LinearLayout.class);
    target.mLayoutDesc = Utils.findRequiredViewAsType(source, R.id.layoutDesc, "field 'mLayoutDesc'", LinearLayout.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'mTextDesc'", TextView.class);
    // The arrow is looked up once and used twice: it is cast into the holder's ImageView field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.imgDescArrow, "field 'mImgDescArrow' and method 'onClick'");
    target.mImgDescArrow = Utils.castView(view, R.id.imgDescArrow, "field 'mImgDescArrow'", ImageView.class);
    imgDescArrowView = view;
    // The debouncing listener drops clicks that follow another too quickly, then passes the view
    // to the holder's shared onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutDubed = Utils.findRequiredViewAsType(source, R.id.layoutDubed, "field 'mLayoutDubed'", LinearLayout.class);
    target.mLayoutUser = Utils.findRequiredViewAsType(source, R.id.layoutUser, "field 'mLayoutUser'", LinearLayout.class);
    target.mLayoutRole = Utils.findRequiredViewAsType(source, R.id.layoutRole, "field 'mLayoutRole'", LinearLayout.class);
    target.mLayoutRoleDubed = Utils.findRequiredViewAsType(source, R.id.layoutRoleDubed, "field 'mLayoutRoleDubed'", LinearLayout.class);
    target.mLayoutAd = Utils.findRequiredViewAsType(source, R.id.layoutAd, "field 'mLayoutAd'", LinearLayout.class);
    target.mLayoutReport = Utils.findRequiredViewAsType(source, R.id.layoutReport, "field 'mLayoutReport'", LinearLayout.class);
    target.mTextTotalComments = Utils.findRequiredViewAsType(source, R.id.textTotalComments, "field 'mTextTotalComments'", TextView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mTvVipCourse = Utils.findRequiredViewAsType(source, R.id.tv_vip_course, "field 'mTvVipCourse'", TextView.class);
    // Stored as a plain View, so no cast is made here.
    target.mLayoutComment = Utils.findRequiredView(source, R.id.layout_comment, "field 'mLayoutComment'");
    target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mImgBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnComment, "method 'onClick'");
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZShowDubHeaderVH target = this.target;
    // Reading and clearing target first makes a repeated unbind fail with this exception instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCooperation = null;
    target.mTextScore = null;
    target.mLayoutNature = null;
    target.mLayoutDesc = null;
    target.mTextDesc = null;
    target.mImgDescArrow = null;
    target.mLayoutDubed = null;
    target.mLayoutUser = null;
    target.mLayoutRole = null;
    target.mLayoutRoleDubed = null;
    target.mLayoutAd = null;
    target.mLayoutReport = null;
    target.mTextTotalComments = null;
    target.mTvCourseTitle = null;
    target.mTvVipCourse = null;
    target.mLayoutComment = null;
    target.mImgBanner = null;

    // Removing the listeners stops the views from calling into the released holder.
    imgDescArrowView.setOnClickListener(null);
    imgDescArrowView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
