/*
 * Renders one subscribed-item card with its cover, title, latest title, relative update time and
 * view count, plus toggles for a bottom divider, a TV badge, a paid tag and a new-content marker.
 * findView sizes the card from the screen width once the views are bound. updateView then fills in
 * each item's data.
 */
package refactor.business.me.subscribe.view.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.TimeUtil;

import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZSubscribeItemVH extends FZBaseViewHolder<FZSubscribe> {

  @BindView(R.id.rootLayout)
  RelativeLayout rootLayout;
  @BindView(R.id.imgBg)
  ImageView imgBg;
  @BindView(R.id.imgTV)
  ImageView imgTV;
  @BindView(R.id.imgNew)
  ImageView imgNew;
  @BindView(R.id.textCount)
  TextView textCount;
  @BindView(R.id.textTag)
  TextView textTag;
  @BindView(R.id.textTitle)
  TextView textTitle;
  @BindView(R.id.textSubTitle)
  TextView textSubTitle;
  @BindView(R.id.textTime)
  TextView textTime;
  @BindView(R.id.lineBottom)
  View lineBottom;

  @Override
  public void updateView(FZSubscribe item, int position) {
    // A null item leaves every view as the previous binding set it.
    if (item != null) {
      FZImageLoadHelper.create().loadImage(this, imgBg, item.pic, R.drawable.img_default_cover, R.drawable
          .img_default_cover);
      textTitle.setText(item.title);
      textSubTitle.setText(item.latest_title);
      textTime.setText(TimeUtil.formatRelativeTime(mContext, item.update_time));
      // Appending "" turns the count into text; if views is an int, passing it to setText directly
      // would be read as a string resource id.
      textCount.setText(item.views + "");
      // Each toggle sets both VISIBLE and GONE, so a reused holder never keeps the previous item's
      // state.
      if (item.isShowBottomLine()) {
        lineBottom.setVisibility(View.VISIBLE);
      } else {
        lineBottom.setVisibility(View.GONE);
      }
      // Only cid 2 shows the TV badge.
      if (item.cid == 2) {
        imgTV.setVisibility(View.VISIBLE);
      } else {
        imgTV.setVisibility(View.GONE);
      }
      // The tag shows only for a positive price; zero or a negative price hides it.
      if (item.price >0 ) {
        textTag.setVisibility(View.VISIBLE);
      } else {
        textTag.setVisibility(View.GONE);
      }
      if (item.hasNews()) {
        imgNew.setVisibility(View.VISIBLE);
      } else {
        imgNew.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_subscribe_item;
  }

  @Override
  public void findView(View convertView) {
    // rootLayout and imgBg are read right after this call, so they must be bound by then.
    super.findView(convertView);
    // The cover is 45.6% of the screen width; for example a 1080 px screen gives 492.48 px.
    float imgWidth = FZScreenUtils.getScreenWidth(mContext) * 0.456f;
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
    // Keeps a fixed width-to-height ratio: 492.48 / 1.8791208 ≈ 262.08, which is truncated to 262
    // px.
    int imgHeight = (int) (imgWidth / 1.8791208f);
    // Adds 30 dp below the image; if dp2px gives 90 px at 3x density, the card is 262 + 90 = 352
    // px tall.
    params.height = imgHeight + FZScreenUtils.dp2px(mContext, 30);
    rootLayout.setLayoutParams(params);

    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) imgBg.getLayoutParams();
    params1.height = imgHeight;
    // The width is truncated separately, so 492.48 becomes 492 px.
    params1.width = (int) imgWidth;
    imgBg.setLayoutParams(params1);
  }
}
