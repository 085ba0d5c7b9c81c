/*
 * Binds one row of a grade selection list: it shows the entry's grade name, and shows the check
 * image only when the entry is marked selected.
 */
package refactor.business.main.publishingHome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.publishingHome.model.FZGradeSelct;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZGradeSelectVH extends FZBaseViewHolder<FZGradeSelct> {
    @BindView(R.id.imgSelceted)
    ImageView imgSelceted;
    @BindView(R.id.tvGradeName)
    TextView tvGradeName;

    @Override
    public void updateView(FZGradeSelct getSelct, int position) {
        tvGradeName.setText(getSelct.GradeName);
        // GONE rather than INVISIBLE, so an unselected row gives up the space of the check image.
        imgSelceted.setVisibility(getSelct.isSelct?View.VISIBLE:View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.grade_select_popwindow_item;
    }
}
