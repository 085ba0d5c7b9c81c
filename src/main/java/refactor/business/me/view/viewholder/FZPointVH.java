/*
 * Draws one dot of a row of indicator dots. An enabled point uses one circle drawable and a
 * disabled point another. Every dot except the one at position 0 gets a 10dp left margin, which
 * spaces the dots apart.
 */
package refactor.business.me.view.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZPoint;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class FZPointVH extends FZBaseViewHolder<FZPoint> {
  @BindView(R.id.img_point)
  ImageView mImgPoint;
  @Override
  public int getLayoutResId() {
    return R.layout.fz_item_point;
  }

  @Override
  public void updateView(FZPoint point, int position) {
    // The image's parent must be a FrameLayout, or this cast throws.
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mImgPoint.getLayoutParams();
    // The else branch resets the margin, because the params object read from the view keeps any
    // margin set by an earlier call.
    if (position != 0) params.leftMargin = FZScreenUtils.dp2px(mContext, 10);
    else params.leftMargin = 0;
    mImgPoint.setLayoutParams(params);
    if (point.enabled) mImgPoint.setImageResource(R.drawable.img_circle_c1);
    else mImgPoint.setImageResource(R.drawable.img_circle_c7);
  }
}
