/*
 * Shows one study course card with a cover picture and a title, and sizes the cover and its
 * background from the screen width. findView sets both heights once when the views are found, and
 * updateView then only loads the picture and sets the title for each item.
 */
package refactor.business.main.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.FZApplicationCompat;
import refactor.business.main.study.model.FZStudyCourseBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class FZStudyCourseVH extends FZBaseViewHolder<FZStudyCourseBean> {

    @BindView(R.id.viewBg) public View viewBg;
    @BindView(R.id.coverImg) public ImageView coverImg;
    @BindView(R.id.titleText) public TextView titleText;

    // 屏宽减去30dp
    private final float coverWidth = FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext()) -
            FZScreenUtils.dp2px(FZApplicationCompat.getContext(), 30);
    /**
     * 55dp in pixels, added below the cover height to get the background height. Like coverWidth,
     * it reads screen metrics once, when the holder is constructed.
     */
    private final int bgHeightOffset = FZScreenUtils.dp2px(FZApplicationCompat.getContext(), 55);

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_study_course_item;
    }

    @Override
    public void updateView(FZStudyCourseBean item, int position) {
        // 封面图
        ImageLoadHelper.getInstance().loadImage(this, coverImg, item.pic);
        // 标题
        titleText.setText(item.title);
    }

    @Override
    public void findView(View view) {
        super.findView(view);

        // Both casts require the two views to sit directly in a RelativeLayout; any other parent
        // makes them throw ClassCastException. The fields are read right after super.findView.
        RelativeLayout.LayoutParams coverImgLayoutParams = (RelativeLayout.LayoutParams) coverImg.getLayoutParams();
        RelativeLayout.LayoutParams viewBgLayoutParams = (RelativeLayout.LayoutParams) viewBg.getLayoutParams();

        // Example: with coverWidth 1050px the height is (int)(1050 × 0.4057971) = (int)426.09 =
        // 426px.
        coverImgLayoutParams.height = (int) (coverWidth * 0.4057971f); // 比例 140:345
        coverImg.setLayoutParams(coverImgLayoutParams);

        // This must come after the cover height is set because it builds on it: with a 426px cover
        // and 55dp at a 3x density (165px), the background is 591px.
        viewBgLayoutParams.height = coverImgLayoutParams.height + bgHeightOffset;
        viewBg.setLayoutParams(viewBgLayoutParams);
    }
}
