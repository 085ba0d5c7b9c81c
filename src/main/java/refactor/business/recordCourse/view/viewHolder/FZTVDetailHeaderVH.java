/*
 * Builds the header of a course detail list: the selected video's title, level rating and
 * description, a coupon area, and two child holders (episode selections and recommendations) that
 * it places inside its own root layout. Episode picks reach onVideoSelected, which rewrites the
 * header from the episode holder's selected video and then passes the pick on to the outer
 * listener. Info, more and see-more clicks are passed on to the same listener. The first
 * updateView after views are bound starts the children and shows any stored coupon; later calls
 * only refresh the header text.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.List;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.me.coupon.FZCouponGetActivty;
import refactor.business.me.coupon.FZCouponGetInfoVH;
import refactor.business.recordCourse.model.bean.FZTVVideo;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZTVDetailHeaderVH extends FZBaseViewHolder
    implements FZTVDetailSelectionsVH.RecordCourseDetailEpsListener,
    FZTVDetailRecommendVH.RecordCourseDetailResListener{

  public interface RecordCourseDetailHeaderListener {
    void onVideoSelected(FZTVVideo video);
    void onInfoClick();
    void onMoreClick();
    void onSeeMoreClick();
  }

  @BindView(R.id.layoutRoot) LinearLayout layoutRoot;
  @BindView(R.id.textTitle) public TextView textTitle;
  @BindView(R.id.ratingBarLevel) public RatingBar ratingBarLevel;
  @BindView(R.id.textInfo) public TextView textInfo;
  @BindView(R.id.layoutCoupon) LinearLayout mLayoutCoupon;//优惠券

  FZTVDetailSelectionsVH epsVH;
  FZTVDetailRecommendVH recommendVH;

  RecordCourseDetailHeaderListener headerListener;

  /**
   * Stays true until the first updateView that runs with bound views, so the child start-up and
   * coupon display run once.
   */
  boolean firstUpdate = true;
  /**
   * Guards attachTo so repeated findView calls do not add the child views to layoutRoot a second
   * time.
   */
  boolean childrenAdded;

  /**
   * Last non-null coupon given to showCoupon; it is kept so the coupon can still be shown once
   * views are bound.
   */
  FZCoupon coupon;

  FZCouponGetInfoVH couponGetInfoVH;

  public FZTVDetailHeaderVH(RecordCourseDetailHeaderListener headerListener) {
    super();
    this.headerListener = headerListener;
    epsVH = new FZTVDetailSelectionsVH(this);
    recommendVH = new FZTVDetailRecommendVH(this);
  }

  public void release() {
    epsVH.unregister();
  }

  @Override
  public void onVideoSelected(FZTVVideo video) {
    refreshHeader();
    headerListener.onVideoSelected(video);
  }

  public void setSelections(List<FZTVVideo> courseSelections, FZTVVideo selectedVideo) {
    epsVH.selectVideo(courseSelections, selectedVideo);
  }

  public void hideCoupon() {
    if (mLayoutCoupon != null) {
      mLayoutCoupon.setVisibility(View.GONE);
    }
  }

  /**
   * A null argument keeps the stored coupon, which lets updateView call this with the field
   * itself.
   */
  public void showCoupon(FZCoupon coupon) {

    if (coupon != null) {
      this.coupon = coupon;
    }

    if (this.coupon != null) {
      // Acts only while the area is hidden, so calls made while it is already visible do not
      // rebind it; before binding, mLayoutCoupon is null and only the coupon is stored.
      if (mLayoutCoupon != null && mLayoutCoupon.getVisibility() == View.GONE) {
        // The coupon holder is built and attached once; later calls reuse it.
        if (couponGetInfoVH == null) {
          couponGetInfoVH = new FZCouponGetInfoVH(true, new FZCouponGetInfoVH.CouponGetInfoListener() {
            @Override
            public void onGetCoupon(FZCoupon coupon) {
              // Started from the current top activity with request code 0, so the result goes back
              // to that activity.
              IShowDubbingApplication.getInstance().getTopActivity().startActivityForResult(
                  FZCouponGetActivty.newIntentByDetail(mContext, coupon.coupon_id, true), 0);
            }
          });
          couponGetInfoVH.attachTo(mLayoutCoupon);
        }
        mLayoutCoupon.setVisibility(View.VISIBLE);
        couponGetInfoVH.updateView(this.coupon, 0);
      }
    }
  }

  public void setInfoVisible(boolean visible) {
    if (visible) {
      textInfo.setVisibility(View.VISIBLE);
    } else {
      textInfo.setVisibility(View.GONE);
    }
  }

  public void refreshHeader() {
    // With no selected video, the title, rating and description keep their previous content.
    if (epsVH != null && epsVH.selectedVideo != null) {
      textTitle.setText(epsVH.selectedVideo.title);
      ratingBarLevel.setRating(epsVH.selectedVideo.level);

      if (TextUtils.isEmpty(epsVH.selectedVideo.desc)) {
        textInfo.setVisibility(View.GONE);
      } else {
        textInfo.setVisibility(View.VISIBLE);
        textInfo.setText(epsVH.selectedVideo.desc);
      }
    }

    // A new count listener replaces the old one on every refresh; when it fires it shows textInfo
    // for a count above zero and hides it for zero, overriding the description-based visibility
    // set above.
    epsVH.setCountChangeListener(new FZTVDetailSelectionsVH.OnTVVideoCountChangeListener() {
      @Override
      public void onCountChanged(int count) {
        if (count > 0) {
          setInfoVisible(true);
        } else {
          setInfoVisible(false);
        }
      }
    });

  }

  @Override
  public void onMoreClick() {
    headerListener.onMoreClick();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_record_course_detail_header;
  }

  @OnClick(R.id.btnInfo)
  public void onClick(View v) {
    if (v.getId() == R.id.btnInfo) {
      headerListener.onInfoClick();
    }
  }

  @Override
  public void findView(View itemView) {
    super.findView(itemView);
    if (!childrenAdded) {
      childrenAdded = true;
      epsVH.attachTo(layoutRoot);
      recommendVH.attachTo(layoutRoot);
    }
  }

  @Override
  public void updateView(Object data, int position) {
    // textInfo is null until views are bound, so an earlier call only refreshes the header and
    // leaves first-update work pending.
    if (firstUpdate && textInfo != null) {
      firstUpdate = false;
      // Null data gives the children nothing new, so each works from the state it already holds.
      epsVH.updateView(null, 0);
      recommendVH.updateView(null, 0);
      showCoupon(coupon);
    }
    refreshHeader();
  }

  @Override
  public void onSeeMoreClick() {
    headerListener.onSeeMoreClick();
  }
}
