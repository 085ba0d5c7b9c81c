/*
 * Shows a series header made of a cover image, a title and a description that can be expanded or
 * collapsed, and passes back-button clicks to a listener. updateView fills the views only when the
 * item is a FZSeriesListDetail.DetailBean, then posts a line-count check so the expand toggle is
 * decided after layout. The expanded flag is shared between the toggle's click handler and later
 * rebinds.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZSeriesListDetail;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZSeriesListTopDetailVH extends FZBaseViewHolder<Object> {
  @BindView(R.id.seriesCover)
  ImageView seriesCover;
  @BindView(R.id.tvDesc)
  TextView tvDesc;
  @BindView(R.id.tv_launch)
  TextView tvLaunch;
  @BindView(R.id.imgBack)
  ImageView imgBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  /**
   * True while the description allows up to 100 lines instead of 5; updateView does not reset it.
   */
  private boolean expanded;
  SeriesTopDetailLeftClick listener;

  public FZSeriesListTopDetailVH(SeriesTopDetailLeftClick listener) {
    this.listener = listener;
  }

  @Override
  public void updateView(Object item, int position) {
    if (item instanceof FZSeriesListDetail.DetailBean) {
      FZSeriesListDetail.DetailBean detail = (FZSeriesListDetail.DetailBean) item;

      FZImageLoadHelper.create().loadImage(mContext, seriesCover, detail.pic);
      tvTitle.setText(detail.title);
      tvDesc.setText(detail.description);

      // Posted so getLineCount runs after the text is laid out, since before layout it reports 0.
      // The toggle shows only when exactly 5 lines are laid out, so a 3-line description hides it.
      tvDesc.post(new Runnable() {
        @Override
        public void run() {
          if (tvDesc.getLineCount() == 5) {
            tvLaunch.setVisibility(View.VISIBLE);
          } else {
            tvLaunch.setVisibility(View.GONE);
          }
        }
      });
    }

    // Both listeners are set on every call, including for items that are not a DetailBean; each
    // click flips the limit between 100 and 5 lines along with the toggle label.
    tvLaunch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!expanded) {
          expanded = true;
          tvDesc.setMaxLines(100);
          tvLaunch.setText("收起");
        } else {
          expanded = false;
          tvDesc.setMaxLines(5);
          tvLaunch.setText("展开");
        }
      }
    });
    imgBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onBackClick();
        }
      }
    });
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_series_list_top_detail;
  }

  public interface SeriesTopDetailLeftClick {
    void onBackClick();
  }
}
