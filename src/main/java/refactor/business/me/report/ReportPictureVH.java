/*
 * Shows one cell of the report picture grid. An entry with an empty path is drawn as the add tile;
 * any other entry is loaded from its path and shown with a delete mark.
 */
package refactor.business.me.report;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZStringUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class ReportPictureVH extends FZBaseViewHolder<ReportPictureVH.ReportPicture> {

    @BindView(R.id.img_picture)
    ImageView mImgPicture;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_report_picture;
    }

    @Override
    public void updateView(ReportPicture item, int position) {
        // Both branches set the scale type and the delete mark's visibility, since a recycled cell
        // may have held the other kind of entry.
        if (FZStringUtils.isEmpty(item.getPath())){
            mImgPicture.setImageResource(R.drawable.study_icon_add2);
            mImgPicture.setBackgroundResource(R.drawable.fz_bg_add_task_course);
            mImgPicture.setScaleType(ImageView.ScaleType.CENTER);
            mImgDelete.setVisibility(View.GONE);
        }else{
            mImgDelete.setVisibility(View.VISIBLE);
            mImgPicture.setScaleType(ImageView.ScaleType.FIT_XY);
            FZImageLoadHelper.create().loadImage(mContext,mImgPicture,item.getPath());
        }
    }

    /**
     * Holds one path; the add tile uses an empty string.
     */
    public static class ReportPicture {
        private String path;

        public ReportPicture(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
