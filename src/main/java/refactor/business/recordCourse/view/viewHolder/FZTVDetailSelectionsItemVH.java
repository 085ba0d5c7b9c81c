/*
 * Renders one episode tile: its cover, a selection overlay, a formatted view count, a buy tag, a
 * title and a subtitle. findView sizes the cover and the overlay from the screen width when views
 * are bound. updateView fills the tile from one video and leaves the views unchanged for null.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.recordCourse.model.bean.FZTVVideo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZTVDetailSelectionsItemVH extends FZBaseViewHolder<FZTVVideo> {
  @BindView(R.id.imgBg) ImageView imgBg;
  @BindView(R.id.viewSelBg) LinearLayout viewSelBg;
  @BindView(R.id.textCount) TextView textCount;
  @BindView(R.id.textBuyTag) TextView textBuyTag;
  @BindView(R.id.textTitle) TextView textTitle;
  @BindView(R.id.textSubTitle) TextView textSubTitle;

  @Override
  public void updateView(FZTVVideo video, int position) {
    if (video != null) {
      // Concatenation makes a String in every case, so a null title or subtitle shows as the text
      // "null".
      textTitle.setText(video.title + "");
      textSubTitle.setText(video.sub_title + "");
      if (video.isSelected()) {
        viewSelBg.setVisibility(View.VISIBLE);
      } else {
        viewSelBg.setVisibility(View.GONE);
      }
      textCount.setText(FZUtils.formatCount(video.views) + "");

      // The same default cover drawable is passed for both fallback arguments.
      FZImageLoadHelper.create().loadImage(this, imgBg, video.pic, R.drawable.img_default_cover, R.drawable.img_default_cover);
      if (!video.isNeedBuy()) {
        textBuyTag.setVisibility(View.GONE);
      } else {
        textBuyTag.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_record_course_header_item;
  }

  @Override
  public void findView(View view) {
    super.findView(view);

    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgBg.getLayoutParams();
    int screenWidth = FZScreenUtils.getScreenWidth(mContext);
    // Three tiles share the screen width less 10dp; for example, with a 1080px screen and 10dp
    // equal to 30px, (1080 − 30) / 3 = 350px.
    int imgWidth = (screenWidth - FZScreenUtils.dp2px(mContext, 10))/3;
    // The cast truncates, so 350 × 0.5365854 = 187.8 gives a height of 187px.
    int imgHeight = (int) (imgWidth * 0.5365854f);
    layoutParams.height = imgHeight;
    layoutParams.width = imgWidth;
    imgBg.setLayoutParams(layoutParams);

    // The overlay gets the same size as the cover, so it covers the image exactly.
    RelativeLayout.LayoutParams selBgLayoutParams = (RelativeLayout.LayoutParams) viewSelBg.getLayoutParams();
    selBgLayoutParams.height = imgHeight;
    selBgLayoutParams.width = imgWidth;
    viewSelBg.setLayoutParams(selBgLayoutParams);
  }
}
