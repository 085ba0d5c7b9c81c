/*
 * Fills one recommended-TV row from an FZTV item: cover image, title, subtitle, view count, a tag
 * shown only for priced items, and a bottom divider that each item turns on or off.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZTVRecommendItemVH extends FZBaseViewHolder<FZTV> {
    @BindView(R.id.imgBg) ImageView imgBg;
    @BindView(R.id.textCount) TextView textCount;
    @BindView(R.id.textTag) TextView textTag;
    @BindView(R.id.textTitle) TextView textTitle;
    @BindView(R.id.textSubTitle) TextView textSubTitle;
    @BindView(R.id.lineBottom) View lineBottom;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_record_course_res_item;
    }

    /**
     * A null item leaves the row unchanged. The default cover is passed for both drawable
     * arguments of the image load. The view count is turned into text, so 1200 shows as "1200".
     * The tag shows when record_price is above 0 and is hidden at 0 or below.
     */
    @Override
    public void updateView(FZTV data, int position) {
        if(data != null) {
            FZImageLoadHelper.create().loadImage(this, imgBg, data.pic, R.drawable.img_default_cover,
                    R.drawable.img_default_cover);
            textTitle.setText(data.title);
            textSubTitle.setText(data.sub_title);
            textCount.setText(data.views + "" );

            if(data.isShowBottomLine()) {
                lineBottom.setVisibility(View.VISIBLE);
            } else {
                lineBottom.setVisibility(View.GONE);
            }

            if(data.record_price > 0) {
                textTag.setVisibility(View.VISIBLE);
            } else {
                textTag.setVisibility(View.GONE);
            }
        }
    }
}
