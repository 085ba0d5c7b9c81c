/*
 * Renders one left-pane nature row: its title, styled by the isSelected flag as a rounded c1
 * background with white text, or as a white background with c5 text. The fragment flips isSelected
 * and notifies the adapter, and this method turns that flag into the visible highlight.
 */
package refactor.business.main.courseFilter.view.viewHolder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.courseFilter.model.bean.FZCourseNature;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;

public class FZCourseNatureVH extends FZBaseViewHolder<FZCourseNature> {
    @BindView(R.id.textName)
    TextView textName;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_course_nature_item;
    }

    @Override
    public void updateView(FZCourseNature data, int position) {
        // A null item skips binding, so a recycled row keeps its previous text and style.
        if(data == null) {
            return;
        }
        textName.setText(data.nature_title);
        if(data.isSelected) {
            textName.setBackgroundResource(R.drawable.fz_bg_corner360_c1);
            textName.setTextColor(FZResourceUtils.getColor(R.color.white));
        } else {
            textName.setBackgroundResource(R.color.white);
            textName.setTextColor(FZResourceUtils.getColor(R.color.c5));
        }
    }
}
