/*
 * Renders one child category cell in the grid: the child's image is loaded from data.pic into
 * imgBg, passing color c6 twice to the image helper, and its title goes into textName. Both fields
 * are bound by ButterKnife from the ids in the layout named by getLayoutResId.
 */
package refactor.business.main.courseFilter.view.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.courseFilter.model.bean.FZCourseNature;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZCourseNatureChildVH extends FZBaseViewHolder<FZCourseNature.FZCourseNatureChild> {

    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.textName)
    TextView textName;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_course_nature_chlid_item;
    }

    @Override
    public void updateView(FZCourseNature.FZCourseNatureChild data, int position) {
        FZImageLoadHelper.create().displayImage(this, imgBg, data.pic,R.color.c6,R.color.c6);
        textName.setText(data.nature_title);
    }
}
